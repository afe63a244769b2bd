/*
 * Registers GameWebViewViewModel with Hilt's view-model lookup in two halves. The construction
 * binding lives in the ViewModel component, and the class key lives in the activity-retained
 * component, so Hilt knows this class is one it may build.
 */
package ir.taldalia.zibazi.ui.game;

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

public final class GameWebViewViewModel_HiltModules {
  private GameWebViewViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Maps GameWebViewViewModel's class to its instance in Hilt's view-model map, which lets
     * Hilt's factory construct it on request.
     */
    @Binds
    @IntoMap
    @LazyClassKey(GameWebViewViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(GameWebViewViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Contributes the class key to Hilt's key set. The true value is only a marker, and the key's
     * presence is what counts.
     */
    @Provides
    @IntoMap
    @LazyClassKey(GameWebViewViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
