/*
 * Registers StatViewModel for Hilt view-model lookup in two halves. BindsModule, in the ViewModel
 * component, maps the StatViewModel class key to the instance typed as ViewModel. KeyModule, in
 * the activity-retained component, adds the same key to the key set, so the class is known as
 * injectable before any instance exists.
 */
package ir.taldalia.zibazi.ui.stat;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class StatViewModel_HiltModules {
  /**
   * The private constructor prevents instances; the class only groups the modules.
   */
  private StatViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(StatViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(StatViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(StatViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The constant true only marks membership in the key set.
      return true;
    }
  }
}
