/*
 * Wraps KeyModule.provide as a Dagger Factory of Boolean, shared as one lazily created instance.
 */
package ir.taldalia.zibazi.ui.zilibizion;

import dagger.internal.Factory;

public final class ZilibizionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ZilibizionViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ZilibizionViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holder idiom: INSTANCE is created on the first create call, and JVM class initialization makes
   * that creation thread safe.
   */
  private static final class InstanceHolder {
    private static final ZilibizionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ZilibizionViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
