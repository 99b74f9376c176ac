/*
 * Connects Homiculties to dependency injection. onAttach sets up the wrapped context and then runs
 * injectHomiculties once through the fragment component. The component is reached via a component
 * manager that is created on first demand under a lock. inject() must run after the wrapper
 * exists, and the cast in it expects the object to be a Homiculties.
 */
package com.calvario.thecrosswordpuzzle.ui.home.difficulties;

import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base of Homiculties. Fields are injected in onAttach.
 * getContext() and the layout inflater hand out a context wrapper that carries this fragment.
 */
public abstract class Hilt_Homiculties extends Fragment implements GeneratedComponentManagerHolder {
  /**
   * Stays fixed after the first attach; a new host context on a later attach does not replace it.
   */
  private ContextWrapper componentContext;

  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Flipped to true before the injector call, so a nested call to inject() made during injection
   * does nothing.
   */
  private boolean injected = false;

  @CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    // inject() comes after the wrapper is built, so the component is requested with the context
    // already in place.
    inject();
  }

  private void initializeComponentContext() {
    if (componentContext == null) {
      // Reads the superclass's context directly; calling getContext() here would loop back into
      // this method.
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
    }
  }

  @Override
  public Context getContext() {
    // Null before the first attach, as Fragment.getContext() is.
    if (super.getContext() == null && componentContext == null) {
      // Before any attach both sources are null, matching the plain fragment behaviour.
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Unlike getContext(), the wrapper here is not stored; a new one is made per call.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final FragmentComponentManager componentManager() {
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
    if (!injected) {
      injected = true;
      ((Homiculties_GeneratedInjector) this.generatedComponent()).injectHomiculties(UnsafeCasts.<Homiculties>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this);
  }
}
