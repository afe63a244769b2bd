package ir.taldalia.zibazi.ui.user.stats;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class UserStatsViewModel_HiltModules {
  private UserStatsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Registers the view model in the class-keyed map that Hilt's view model factory consults.
     */
    @Binds
    @IntoMap
    @LazyClassKey(UserStatsViewModel.class)
    public abstract ViewModel binds(UserStatsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * This makes the class a Hilt view model key. The value is always true, and only the key's
     * presence is used.
     */
    @Provides
    @IntoMap
    @LazyClassKey(UserStatsViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
