package ir.taldalia.zibazi.ui.league.game;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class LeagueGameViewModel_HiltModules {
  private LeagueGameViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Adds the view model to the ViewModel map under its class key so the view-model factory can
     * build it.
     */
    @Binds
    @IntoMap
    @LazyClassKey(LeagueGameViewModel.class)
    public abstract ViewModel binds(LeagueGameViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Marks the class key as present in the key map; only the key matters and the value is always
     * true.
     */
    @Provides
    @IntoMap
    @LazyClassKey(LeagueGameViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
