/*
 * Builds WisconsinTestViewModel objects, which take no dependencies, so all callers share one
 * factory object.
 */
package ir.taldalia.zibazi.ui.test.wisconsin;

import dagger.internal.Factory;

public final class WisconsinTestViewModel_Factory implements Factory<WisconsinTestViewModel> {
  @Override
  public WisconsinTestViewModel get() {
    return newInstance();
  }

  public static WisconsinTestViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static WisconsinTestViewModel newInstance() {
    return new WisconsinTestViewModel();
  }

  /**
   * Java creates this holder class, and with it the single factory, only when create() first reads
   * INSTANCE. No locking is needed.
   */
  private static final class InstanceHolder {
    private static final WisconsinTestViewModel_Factory INSTANCE = new WisconsinTestViewModel_Factory();
  }
}
