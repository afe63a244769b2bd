/*
 * Exposes AvatarViewModel's key-set entry as a Factory<Boolean>. Both get() and provide() return
 * AvatarViewModel_HiltModules.KeyModule.provide(), which is true.
 */
package ir.taldalia.zibazi.ui.avatar;

import dagger.internal.Factory;

public final class AvatarViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AvatarViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The holder class is initialized on first use, and class initialization guarantees that
    // INSTANCE is built exactly once.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AvatarViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final AvatarViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AvatarViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
