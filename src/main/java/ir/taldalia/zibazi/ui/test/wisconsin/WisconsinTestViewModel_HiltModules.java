package ir.taldalia.zibazi.ui.test.wisconsin;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class WisconsinTestViewModel_HiltModules {
  private WisconsinTestViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This places the view model in the class-keyed map used by Hilt's view model factory.
     */
    @Binds
    @IntoMap
    @LazyClassKey(WisconsinTestViewModel.class)
    public abstract ViewModel binds(WisconsinTestViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Declares the class as a Hilt view model key. The value is always true, so only its presence
     * matters.
     */
    @Provides
    @IntoMap
    @LazyClassKey(WisconsinTestViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
