package ir.taldalia.zibazi.ui.test.flanker;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class FlankerTestViewModel_HiltModules {
  private FlankerTestViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Puts the view model into the ViewModel multibinding map, keyed by its class.
     */
    @Binds
    @IntoMap
    @LazyClassKey(FlankerTestViewModel.class)
    public abstract ViewModel binds(FlankerTestViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Only the key matters here; the constant true just marks the class as present.
     */
    @Provides
    @IntoMap
    @LazyClassKey(FlankerTestViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
