package ir.taldalia.zibazi.ui.zilibizion;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ZilibizionViewModel_HiltModules {
  private ZilibizionViewModel_HiltModules() {}

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {}

    /**
     * Adds the view model to the ViewModel map under its class key; LazyClassKey avoids loading
     * the class until the key is read.
     */
    @Binds
    @IntoMap
    @LazyClassKey(ZilibizionViewModel.class)
    public abstract ViewModel binds(ZilibizionViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {}

    /**
     * Records the class as a key the view model factory accepts; only the key's presence matters,
     * not the value.
     */
    @Provides
    @IntoMap
    @LazyClassKey(ZilibizionViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
