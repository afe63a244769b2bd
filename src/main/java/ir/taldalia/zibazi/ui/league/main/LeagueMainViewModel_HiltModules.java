package ir.taldalia.zibazi.ui.league.main;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class LeagueMainViewModel_HiltModules {
  private LeagueMainViewModel_HiltModules() {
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
    @LazyClassKey(LeagueMainViewModel.class)
    public abstract ViewModel binds(LeagueMainViewModel vm);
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
    @LazyClassKey(LeagueMainViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
