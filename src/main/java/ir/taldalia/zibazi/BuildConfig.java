package ir.taldalia.zibazi;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "ir.taldalia.zibazi";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "myket";
  public static final int VERSION_CODE = 38;
  public static final String VERSION_NAME = "2.7.0";
  public static final boolean IS_MARKET = true;
}
