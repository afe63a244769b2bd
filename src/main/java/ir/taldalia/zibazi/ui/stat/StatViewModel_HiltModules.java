package ir.taldalia.zibazi.ui.stat;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class StatViewModel_HiltModules {
  private StatViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Registers StatViewModel in the ViewModel map under its lazy class key.
     */
    @Binds
    @IntoMap
    @LazyClassKey(StatViewModel.class)
    public abstract ViewModel binds(StatViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The value true only records that StatViewModel's key is present.
     */
    @Provides
    @IntoMap
    @LazyClassKey(StatViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
