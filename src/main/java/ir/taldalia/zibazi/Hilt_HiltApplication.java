/*
 * Supplies the application's root dependency component and injects the application exactly once at
 * startup. The component manager holds a supplier that builds the singleton component with this
 * application as its context module, and generatedComponent asks the manager for it. onCreate runs
 * hiltInternalInject before the platform's onCreate, so injected fields are set before code after
 * super.onCreate() in a subclass uses them.
 */
package ir.taldalia.zibazi;

import android.app.Application;

import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base of the @HiltAndroidApp HiltApplication: builds the root component on first use with this
 * application as its context, and injects the application in onCreate before super.onCreate().
 */
public abstract class Hilt_HiltApplication extends Application implements GeneratedComponentManagerHolder {
  /**
   * hiltInternalInject may be reached more than once; this flag makes only the first call inject.
   */
  private boolean injected = false;

  /**
   * The manager calls this supplier to build the component; passing Hilt_HiltApplication.this
   * makes this application the component's application context.
   */
  private final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
    @Override
    public Object get() {
      return DaggerHiltApplication_HiltComponents_SingletonC.builder()
          .applicationContextModule(new ApplicationContextModule(Hilt_HiltApplication.this))
          .build();
    }
  });

  @Override
  public final ApplicationComponentManager componentManager() {
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  @CallSuper
  @Override
  public void onCreate() {
    hiltInternalInject();
    super.onCreate();
  }

  /**
   * The flag is set before the inject call, so a call that re-enters during injection does not
   * inject a second time.
   */
  protected void hiltInternalInject() {
    if (!injected) {
      injected = true;
      ((HiltApplication_GeneratedInjector) generatedComponent()).injectHiltApplication(UnsafeCasts.<HiltApplication>unsafeCast(this));
    }
  }
}
