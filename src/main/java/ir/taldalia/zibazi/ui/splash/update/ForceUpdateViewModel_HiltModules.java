/*
 * Registers ForceUpdateViewModel for Hilt view-model lookup in two halves. BindsModule, in the
 * ViewModel component, maps the ForceUpdateViewModel class key to the instance typed as ViewModel.
 * KeyModule, in the activity-retained component, places the same key in the key set, so the class
 * is recognised as injectable before any instance is requested.
 */
package ir.taldalia.zibazi.ui.splash.update;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ForceUpdateViewModel_HiltModules {
  /**
   * The private constructor prevents instances; the class only groups the modules.
   */
  private ForceUpdateViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ForceUpdateViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ForceUpdateViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ForceUpdateViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The constant true only marks membership in the key set.
      return true;
    }
  }
}
