/*
 * Registers StroopTestViewModel with Hilt's ViewModel support in two parts. BindsModule puts the
 * view model into the ViewModel map of the ViewModelComponent. KeyModule adds the same class key
 * to a key set in the ActivityRetainedComponent. Both use the same LazyClassKey, so the key-set
 * entry and the map entry stay paired.
 */
package ir.taldalia.zibazi.ui.test.stroop;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class StroopTestViewModel_HiltModules {
  private StroopTestViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Exposes the injected StroopTestViewModel as a ViewModel map entry. The binding only aliases
     * the type and runs no code.
     */
    @Binds
    @IntoMap
    @LazyClassKey(StroopTestViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(StroopTestViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(StroopTestViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The boolean only marks that the key is present; the key itself carries the meaning.
      return true;
    }
  }
}
