/*
 * Creates NBackTestViewModel through its no-argument constructor. Because the factory holds no
 * providers, create reuses one shared instance from InstanceHolder, while get still returns a new
 * view model on every call.
 */
package ir.taldalia.zibazi.ui.test.nBack;

import dagger.internal.Factory;

public final class NBackTestViewModel_Factory implements Factory<NBackTestViewModel> {
  @Override
  public NBackTestViewModel get() {
    return newInstance();
  }

  public static NBackTestViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NBackTestViewModel newInstance() {
    return new NBackTestViewModel();
  }

  private static final class InstanceHolder {
    private static final NBackTestViewModel_Factory INSTANCE = new NBackTestViewModel_Factory();
  }
}
