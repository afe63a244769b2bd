/*
 * Registers LeagueRankingViewModel with Hilt through two Dagger modules. BindsModule, installed in
 * the view-model component, puts the instance into a map keyed by its class. KeyModule, installed
 * in the activity-retained component, adds the same class key to a key set with the value true.
 * The outer class only groups the two modules and cannot be instantiated.
 */
package ir.taldalia.zibazi.ui.league.ranking;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class LeagueRankingViewModel_HiltModules {
  private LeagueRankingViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(LeagueRankingViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(LeagueRankingViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(LeagueRankingViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
