/*
 * Registers AvatarViewModel with Hilt's ViewModel lookup through two modules. BindsModule, in the
 * ViewModel component, maps the AvatarViewModel class key to the instance. KeyModule, in the
 * activity-retained component, adds the same key to the key set.
 */
package ir.taldalia.zibazi.ui.avatar;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class AvatarViewModel_HiltModules {
  private AvatarViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The LazyClassKey must match KeyModule's key so that both entries name AvatarViewModel.
     */
    @Binds
    @IntoMap
    @LazyClassKey(AvatarViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(AvatarViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(AvatarViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The class key records AvatarViewModel in the key set, and the value is always the constant
      // true.
      return true;
    }
  }
}
