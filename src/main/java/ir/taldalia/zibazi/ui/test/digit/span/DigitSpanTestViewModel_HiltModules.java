package ir.taldalia.zibazi.ui.test.digit.span;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class DigitSpanTestViewModel_HiltModules {
  private DigitSpanTestViewModel_HiltModules() {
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
    @LazyClassKey(DigitSpanTestViewModel.class)
    public abstract ViewModel binds(DigitSpanTestViewModel vm);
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
    @LazyClassKey(DigitSpanTestViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
