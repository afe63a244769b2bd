package ir.taldalia.zibazi.ui.test.base.video;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class StartTestViewModel_HiltModules {
  private StartTestViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Adds StartTestViewModel to a class-keyed map from which ViewModel instances are created.
     */
    @Binds
    @IntoMap
    @LazyClassKey(StartTestViewModel.class)
    public abstract ViewModel binds(StartTestViewModel vm);
  }

  @Module
  @SuppressWarnings({
      "unchecked",
      "rawtypes"
  })
  public static final class KeyModule {
    private KeyModule() {
    }

    // The boolean value itself is unused. The map entry's key registers the class.
    @Provides
    @IntoMap
    @LazyClassKey(StartTestViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
