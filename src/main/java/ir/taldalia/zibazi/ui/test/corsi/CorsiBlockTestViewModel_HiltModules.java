/*
 * Registers CorsiBlockTestViewModel with Hilt's view model lookup through two modules.
 * BindsModule, installed in the ViewModel component, maps the class key to the instance Dagger
 * builds, so it can be returned as a plain ViewModel. KeyModule, installed in the
 * activity-retained component, adds the same class key to a key set. That set tells a lookup the
 * view model is available before any ViewModel component has been created.
 */
package ir.taldalia.zibazi.ui.test.corsi;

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

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CorsiBlockTestViewModel_HiltModules {
  private CorsiBlockTestViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(CorsiBlockTestViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(CorsiBlockTestViewModel vm);
  }

  @Module
  @SuppressWarnings({
      "unchecked",
      "rawtypes"
  })
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(CorsiBlockTestViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
