/*
 * Serves as the application's base class and owns its singleton dependency component. The
 * component manager wraps a supplier that builds the component, with this application as its
 * context module, and generatedComponent reads that component through the manager. onCreate casts
 * the component to the application injector and passes itself in, so the subclass's fields are set
 * by the time its own onCreate body runs.
 */
package com.calvario.thecrosswordpuzzle;

import android.app.Application;

import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base of CrosswordApplication. Holds the SingletonC component, built on first request from this
 * application's context.
 */
public abstract class Hilt_CrosswordApplication extends Application implements GeneratedComponentManagerHolder {
  /**
   * Final and set at construction, so each caller of componentManager gets this same manager.
   */
  private final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
    @Override
    public Object get() {
      return DaggerCrosswordApplication_HiltComponents_SingletonC.builder()
          .applicationContextModule(new ApplicationContextModule(Hilt_CrosswordApplication.this))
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

  /**
   * Injects the application's fields before the subclass's onCreate body runs.
   */
  @CallSuper
  @Override
  public void onCreate() {
    ((CrosswordApplication_GeneratedInjector) generatedComponent()).injectCrosswordApplication(UnsafeCasts.<CrosswordApplication>unsafeCast(this));
    super.onCreate();
  }
}
