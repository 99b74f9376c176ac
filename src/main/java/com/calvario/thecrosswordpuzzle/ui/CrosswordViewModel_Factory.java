/*
 * Builds CrosswordViewModel objects from four providers: CrosswordRepository, User, UserSettings
 * and HomeBottomNavigationObservable. The constructor stores the providers. get() reads each
 * provider once and passes the values to newInstance, which calls the CrosswordViewModel
 * constructor with the arguments in that same order. create() wraps the constructor, and
 * newInstance serves callers that already hold the four values.
 */
package com.calvario.thecrosswordpuzzle.ui;

import com.calvario.thecrosswordpuzzle.database.crossword.CrosswordRepository;
import com.calvario.thecrosswordpuzzle.datastore.settings.UserSettings;
import com.calvario.thecrosswordpuzzle.datastore.user.User;
import com.calvario.thecrosswordpuzzle.ui.home.HomeBottomNavigationObservable;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CrosswordViewModel_Factory implements Factory<CrosswordViewModel> {
  private final Provider<CrosswordRepository> crosswordRepoProvider;

  private final Provider<User> userProvider;

  private final Provider<UserSettings> settingsProvider;

  /**
   * Feeds the fourth constructor argument, so it must stay last in the argument list of both get()
   * and newInstance.
   */
  private final Provider<HomeBottomNavigationObservable> homeBottomNavigatorProvider;

  public CrosswordViewModel_Factory(Provider<CrosswordRepository> crosswordRepoProvider,
      Provider<User> userProvider, Provider<UserSettings> settingsProvider,
      Provider<HomeBottomNavigationObservable> homeBottomNavigatorProvider) {
    this.crosswordRepoProvider = crosswordRepoProvider;
    this.userProvider = userProvider;
    this.settingsProvider = settingsProvider;
    this.homeBottomNavigatorProvider = homeBottomNavigatorProvider;
  }

  @Override
  public CrosswordViewModel get() {
    // The providers are read in argument order: repository, user, settings, then the navigation
    // observable. Each call constructs a new view model, so caching belongs to whoever calls
    // get().
    return newInstance(crosswordRepoProvider.get(), userProvider.get(), settingsProvider.get(), homeBottomNavigatorProvider.get());
  }

  public static CrosswordViewModel_Factory create(
      Provider<CrosswordRepository> crosswordRepoProvider, Provider<User> userProvider,
      Provider<UserSettings> settingsProvider,
      Provider<HomeBottomNavigationObservable> homeBottomNavigatorProvider) {
    return new CrosswordViewModel_Factory(crosswordRepoProvider, userProvider, settingsProvider, homeBottomNavigatorProvider);
  }

  public static CrosswordViewModel newInstance(CrosswordRepository crosswordRepo, User user,
      UserSettings settings, HomeBottomNavigationObservable homeBottomNavigator) {
    return new CrosswordViewModel(crosswordRepo, user, settings, homeBottomNavigator);
  }
}
