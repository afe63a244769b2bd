/*
 * Registers FlankerTestViewModel with Hilt's view model lookup. BindsModule, in the
 * ViewModelComponent, puts the view model into a ViewModel map keyed by its class. KeyModule, in
 * the ActivityRetainedComponent, adds that class key to the key set Hilt uses to find which view
 * models exist. Private constructors block instantiation of the holder and modules.
 */
package ir.taldalia.zibazi.ui.test.flanker;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class FlankerTestViewModel_HiltModules {
  private FlankerTestViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(FlankerTestViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(FlankerTestViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(FlankerTestViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value true is a placeholder entry, because the key alone marks membership.
      return true;
    }
  }
}
