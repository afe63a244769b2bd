/*
 * Builds CorsiBlockTestViewModel, which needs no dependencies, so get simply calls newInstance.
 * create returns one shared factory held in a nested class that the JVM initializes only on first
 * use.
 */
package ir.taldalia.zibazi.ui.test.corsi;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CorsiBlockTestViewModel_Factory implements Factory<CorsiBlockTestViewModel> {
  @Override
  public CorsiBlockTestViewModel get() {
    return newInstance();
  }

  public static CorsiBlockTestViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CorsiBlockTestViewModel newInstance() {
    return new CorsiBlockTestViewModel();
  }

  private static final class InstanceHolder {
    private static final CorsiBlockTestViewModel_Factory INSTANCE = new CorsiBlockTestViewModel_Factory();
  }
}
