/*
 * Creates SplashViewModel instances from five dependencies: Prepare, RegisterDevice, UserInfo,
 * User and ShopRepository. The factory keeps one provider per dependency. get() draws a value from
 * each and passes them in constructor order to newInstance, which calls the SplashViewModel
 * constructor. create() is a static shortcut that builds the factory from the same five providers.
 */
package com.calvario.thecrosswordpuzzle.ui.splash;

import com.calvario.thecrosswordpuzzle.auth.Prepare;
import com.calvario.thecrosswordpuzzle.auth.RegisterDevice;
import com.calvario.thecrosswordpuzzle.auth.UserInfo;
import com.calvario.thecrosswordpuzzle.datastore.user.User;
import com.calvario.thecrosswordpuzzle.iap.ShopRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SplashViewModel_Factory implements Factory<SplashViewModel> {
  /**
   * The provider fields follow the view model constructor's parameter order. Adding a dependency
   * means adding a field, a parameter in the constructor and in create(), and an argument in both
   * get() and newInstance.
   */
  private final Provider<Prepare> prepareProvider;

  private final Provider<RegisterDevice> registerDeviceProvider;

  private final Provider<UserInfo> userInfoProvider;

  private final Provider<User> userProvider;

  private final Provider<ShopRepository> shopProvider;

  public SplashViewModel_Factory(Provider<Prepare> prepareProvider,
      Provider<RegisterDevice> registerDeviceProvider, Provider<UserInfo> userInfoProvider,
      Provider<User> userProvider, Provider<ShopRepository> shopProvider) {
    this.prepareProvider = prepareProvider;
    this.registerDeviceProvider = registerDeviceProvider;
    this.userInfoProvider = userInfoProvider;
    this.userProvider = userProvider;
    this.shopProvider = shopProvider;
  }

  @Override
  public SplashViewModel get() {
    // The providers are queried left to right on every call, so any side effects of their get()
    // methods happen in that order.
    return newInstance(prepareProvider.get(), registerDeviceProvider.get(), userInfoProvider.get(), userProvider.get(), shopProvider.get());
  }

  public static SplashViewModel_Factory create(Provider<Prepare> prepareProvider,
      Provider<RegisterDevice> registerDeviceProvider, Provider<UserInfo> userInfoProvider,
      Provider<User> userProvider, Provider<ShopRepository> shopProvider) {
    return new SplashViewModel_Factory(prepareProvider, registerDeviceProvider, userInfoProvider, userProvider, shopProvider);
  }

  public static SplashViewModel newInstance(Prepare prepare, RegisterDevice registerDevice,
      UserInfo userInfo, User user, ShopRepository shop) {
    return new SplashViewModel(prepare, registerDevice, userInfo, user, shop);
  }
}
