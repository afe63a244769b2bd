package ir.taldalia.zibazi.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base of the @AndroidEntryPoint GameStateView: injects it through GameStateView_GeneratedInjector from the
 * constructor, with the component of the activity whose context inflates it.
 */
public abstract class Hilt_GameStateView extends ConstraintLayout implements GeneratedComponentManagerHolder {
  private ViewComponentManager componentManager;

  // No initializer: it would run after the super constructor and could reset the flag.
  private boolean injected;

  Hilt_GameStateView(Context context, AttributeSet attrs) {
    super(context, attrs);
    inject();
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  protected ViewComponentManager createComponentManager() {
    return new ViewComponentManager(this, false /* hasFragmentBindings */);
  }

  @Override
  public final ViewComponentManager componentManager() {
    if (componentManager == null) {
      componentManager = createComponentManager();
    }
    return componentManager;
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      ((GameStateView_GeneratedInjector) this.generatedComponent()).injectGameStateView(UnsafeCasts.<GameStateView>unsafeCast(this));
    }
  }
}
