/*
 * Wraps KeyModule.provide() as a Factory<Boolean> so the container can fetch the key-set marker
 * for UserStatsViewModel. All callers share one instance.
 */
package ir.taldalia.zibazi.ui.user.stats;

import dagger.internal.Factory;

public final class UserStatsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Boxes the primitive value returned by provide().
    return provide();
  }

  public static UserStatsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return UserStatsViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final UserStatsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new UserStatsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
