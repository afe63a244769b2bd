/*
 * Registers LeagueMainViewModel for Hilt's lookup. BindsModule adds it to the ViewModel map in the
 * view-model component, and KeyModule lists its class key in the activity-retained component.
 */
package ir.taldalia.zibazi.ui.league.main;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class LeagueMainViewModel_HiltModules {
  private LeagueMainViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * No construction happens here; the entry resolves via Dagger's binding for
     * LeagueMainViewModel.
     */
    @Binds
    @IntoMap
    @LazyClassKey(LeagueMainViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(LeagueMainViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(LeagueMainViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the key matters; true merely occupies the map slot.
      return true;
    }
  }
}
