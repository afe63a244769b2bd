package ir.taldalia.zibazi.ui.test.stroop;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class StroopTestViewModel_HiltModules {
  private StroopTestViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Adds the view model to the class-keyed map that Hilt's view model factory looks up.
     */
    @Binds
    @IntoMap
    @LazyClassKey(StroopTestViewModel.class)
    public abstract ViewModel binds(StroopTestViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Marks the class as a Hilt view model key. The value is always true, and only the entry's
     * presence counts.
     */
    @Provides
    @IntoMap
    @LazyClassKey(StroopTestViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
