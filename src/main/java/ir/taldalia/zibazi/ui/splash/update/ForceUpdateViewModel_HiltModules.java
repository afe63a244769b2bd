package ir.taldalia.zibazi.ui.splash.update;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ForceUpdateViewModel_HiltModules {
  private ForceUpdateViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Registers ForceUpdateViewModel in the ViewModel map under its lazy class key.
     */
    @Binds
    @IntoMap
    @LazyClassKey(ForceUpdateViewModel.class)
    public abstract ViewModel binds(ForceUpdateViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The value true only records that ForceUpdateViewModel's key is present.
     */
    @Provides
    @IntoMap
    @LazyClassKey(ForceUpdateViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
