package ir.taldalia.zibazi.ui.league.ranking;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class LeagueRankingViewModel_HiltModules {
  private LeagueRankingViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Adds the ViewModel to a map keyed by its class, so it can be looked up and built by type.
     */
    @Binds
    @IntoMap
    @LazyClassKey(LeagueRankingViewModel.class)
    public abstract ViewModel binds(LeagueRankingViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The value is only a marker and is always true. What matters is the entry existing under this
     * key.
     */
    @Provides
    @IntoMap
    @LazyClassKey(LeagueRankingViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
