/*
 * Hands Dagger one shared factory whose get builds a new HomeBottomNavigationObservable on every
 * call, so observables are never cached here.
 */
package com.calvario.thecrosswordpuzzle.ui.home;

import dagger.internal.Factory;

public final class HomeBottomNavigationObservable_Factory implements Factory<HomeBottomNavigationObservable> {
  @Override
  public HomeBottomNavigationObservable get() {
    return newInstance();
  }

  public static HomeBottomNavigationObservable_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static HomeBottomNavigationObservable newInstance() {
    return new HomeBottomNavigationObservable();
  }

  /**
   * Holder idiom: the JVM creates INSTANCE once, on first use by create, under
   * class-initialization locking.
   */
  private static final class InstanceHolder {
    private static final HomeBottomNavigationObservable_Factory INSTANCE = new HomeBottomNavigationObservable_Factory();
  }
}
