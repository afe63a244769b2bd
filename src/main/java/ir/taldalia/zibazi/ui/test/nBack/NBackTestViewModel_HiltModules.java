package ir.taldalia.zibazi.ui.test.nBack;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class NBackTestViewModel_HiltModules {
  private NBackTestViewModel_HiltModules() {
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
    @LazyClassKey(NBackTestViewModel.class)
    public abstract ViewModel binds(NBackTestViewModel vm);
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
    @LazyClassKey(NBackTestViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
