/*
 * Builds RavenTestViewModel objects, which take no dependencies, so all callers share one factory
 * object.
 */
package ir.taldalia.zibazi.ui.test.raven;

import dagger.internal.Factory;

public final class RavenTestViewModel_Factory implements Factory<RavenTestViewModel> {
  @Override
  public RavenTestViewModel get() {
    return newInstance();
  }

  public static RavenTestViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RavenTestViewModel newInstance() {
    return new RavenTestViewModel();
  }

  /**
   * Java creates this holder class, and with it the single factory, only when create() first reads
   * INSTANCE.
   */
  private static final class InstanceHolder {
    private static final RavenTestViewModel_Factory INSTANCE = new RavenTestViewModel_Factory();
  }
}
