/*
 * Registers ZilibizionViewModel with Hilt's view model lookup. BindsModule puts the injected
 * instance into a ViewModel map inside ViewModelComponent. KeyModule adds the class key to a key
 * set inside ActivityRetainedComponent.
 */
package ir.taldalia.zibazi.ui.zilibizion;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ZilibizionViewModel_HiltModules {
  /**
   * Only holds the nested modules and is never instantiated.
   */
  private ZilibizionViewModel_HiltModules() {}

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {}

    @Binds
    @IntoMap
    @LazyClassKey(ZilibizionViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ZilibizionViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoMap
    @LazyClassKey(ZilibizionViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
