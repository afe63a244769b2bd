/*
 * Wraps KeyModule.provide as a Dagger Factory of Boolean; having no state, it returns one shared
 * instance from create.
 */
package ir.taldalia.zibazi.ui.lottery;

import dagger.internal.Factory;

public final class LotteryViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static LotteryViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return LotteryViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holder idiom: INSTANCE is built thread-safely when this class is first touched.
   */
  private static final class InstanceHolder {
    private static final LotteryViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LotteryViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
