/*
 * Base activity that owns the activity's dependency component and injects CrosswordActivity's
 * fields once. componentManager builds the manager lazily under a lock, generatedComponent reads
 * the component through it, and inject casts that component to the activity injector. onCreate
 * calls inject first, and getDefaultViewModelProviderFactory returns the factory that
 * DefaultViewModelFactories gives for this activity.
 */
package com.calvario.thecrosswordpuzzle.ui;

import android.os.Bundle;

import androidx.annotation.CallSuper;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base of CrosswordActivity. The activity component is built on first request, under the
 * retained component that outlives configuration changes.
 */
public abstract class Hilt_CrosswordActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
  /**
   * Volatile, so the unlocked null check in componentManager sees a manager that another thread
   * has fully built.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  /**
   * Fields are injected before super.onCreate, so fragments restored there already find them.
   */
  @CallSuper
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    inject();
    super.onCreate(savedInstanceState);
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  /**
   * Protected, so a subclass can override it to supply a different manager.
   */
  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final ActivityComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected void inject() {
    // The flag keeps repeated calls from injecting twice.
    if (!injected) {
      injected = true;
      ((CrosswordActivity_GeneratedInjector) this.generatedComponent()).injectCrosswordActivity(UnsafeCasts.<CrosswordActivity>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this);
  }
}
