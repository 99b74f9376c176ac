/*
 * Wires the crossword app's object graph for Hilt by building every shared service once and
 * handing the same instances to the application, the backup worker, the activity, the fragments
 * and the view models. A root component owns the app-wide services and creates them lazily on
 * first request. Nested component classes follow the Android lifecycle, from activity-retained to
 * activity to fragment to view. View models come from a keyed map of providers. Each nested
 * component reaches back to the root instance for app-wide services, so every screen sees the same
 * user, billing, database and network objects.
 */
package com.calvario.thecrosswordpuzzle;

import android.app.Activity;
import android.app.Service;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.android.volley.RequestQueue;
import com.calvario.thecrosswordpuzzle.ad.AdMan;
import com.calvario.thecrosswordpuzzle.auth.BackupWorker;
import com.calvario.thecrosswordpuzzle.auth.BackupWorker_MembersInjector;
import com.calvario.thecrosswordpuzzle.auth.GetProducts;
import com.calvario.thecrosswordpuzzle.auth.Prepare;
import com.calvario.thecrosswordpuzzle.auth.RegisterDevice;
import com.calvario.thecrosswordpuzzle.auth.SetCoin;
import com.calvario.thecrosswordpuzzle.auth.SetLevels;
import com.calvario.thecrosswordpuzzle.auth.UserInfo;
import com.calvario.thecrosswordpuzzle.database.crossword.CrosswordDao;
import com.calvario.thecrosswordpuzzle.database.crossword.CrosswordDatabase;
import com.calvario.thecrosswordpuzzle.database.crossword.CrosswordRepository;
import com.calvario.thecrosswordpuzzle.database.iap.IapDao;
import com.calvario.thecrosswordpuzzle.database.iap.IapDatabase;
import com.calvario.thecrosswordpuzzle.database.iap.IapRepository;
import com.calvario.thecrosswordpuzzle.datastore.navigation.Navigation;
import com.calvario.thecrosswordpuzzle.datastore.navigation.NavigationDataStore;
import com.calvario.thecrosswordpuzzle.datastore.settings.SettingsDataStore;
import com.calvario.thecrosswordpuzzle.datastore.settings.UserSettings;
import com.calvario.thecrosswordpuzzle.datastore.user.User;
import com.calvario.thecrosswordpuzzle.datastore.user.UserDataStore;
import com.calvario.thecrosswordpuzzle.di.DatabaseModule;
import com.calvario.thecrosswordpuzzle.di.DatabaseModule_ProvideDaoFactory;
import com.calvario.thecrosswordpuzzle.di.DatabaseModule_ProvideDatabaseFactory;
import com.calvario.thecrosswordpuzzle.di.DifficultyModule;
import com.calvario.thecrosswordpuzzle.di.DifficultyModule_ProvideDifficultiesFactory;
import com.calvario.thecrosswordpuzzle.di.IapDatabaseModule;
import com.calvario.thecrosswordpuzzle.di.IapDatabaseModule_ProvideDaoFactory;
import com.calvario.thecrosswordpuzzle.di.IapDatabaseModule_ProvideDatabaseFactory;
import com.calvario.thecrosswordpuzzle.di.LevelsModule_ProvideDiffUtilFactory;
import com.calvario.thecrosswordpuzzle.di.SettingsModule_ProvideDiffUtilFactory;
import com.calvario.thecrosswordpuzzle.di.ShopModule_ProvideDiffUtilFactory;
import com.calvario.thecrosswordpuzzle.di.VolleyModule;
import com.calvario.thecrosswordpuzzle.di.VolleyModule_ProvideAndroidIdFactory;
import com.calvario.thecrosswordpuzzle.di.VolleyModule_ProvideRequestQueueFactory;
import com.calvario.thecrosswordpuzzle.iap.CrosswordBilling;
import com.calvario.thecrosswordpuzzle.iap.ShopRepository;
import com.calvario.thecrosswordpuzzle.ui.CrosswordActivity;
import com.calvario.thecrosswordpuzzle.ui.CrosswordActivity_MembersInjector;
import com.calvario.thecrosswordpuzzle.ui.CrosswordSoundEffects;
import com.calvario.thecrosswordpuzzle.ui.CrosswordViewModel;
import com.calvario.thecrosswordpuzzle.ui.CrosswordViewModel_HiltModules_KeyModule_ProvideFactory;
import com.calvario.thecrosswordpuzzle.ui.crossword.CrossViewModel;
import com.calvario.thecrosswordpuzzle.ui.crossword.CrossViewModel_HiltModules_KeyModule_ProvideFactory;
import com.calvario.thecrosswordpuzzle.ui.crossword.CrosswordFragment;
import com.calvario.thecrosswordpuzzle.ui.crossword.CrosswordFragment_MembersInjector;
import com.calvario.thecrosswordpuzzle.ui.home.HomeBottomNavigationObservable;
import com.calvario.thecrosswordpuzzle.ui.home.HomeFragment;
import com.calvario.thecrosswordpuzzle.ui.home.HomeFragment_MembersInjector;
import com.calvario.thecrosswordpuzzle.ui.home.HomeViewModel;
import com.calvario.thecrosswordpuzzle.ui.home.HomeViewModel_HiltModules_KeyModule_ProvideFactory;
import com.calvario.thecrosswordpuzzle.ui.home.difficulties.DifficultiesAdapter;
import com.calvario.thecrosswordpuzzle.ui.home.difficulties.DifficultiesFragment;
import com.calvario.thecrosswordpuzzle.ui.home.difficulties.DifficultiesFragment_MembersInjector;
import com.calvario.thecrosswordpuzzle.ui.home.difficulties.Homiculties;
import com.calvario.thecrosswordpuzzle.ui.home.difficulties.Homiculties_MembersInjector;
import com.calvario.thecrosswordpuzzle.ui.home.settings.SettingsAdapter;
import com.calvario.thecrosswordpuzzle.ui.home.settings.SettingsFragment;
import com.calvario.thecrosswordpuzzle.ui.home.settings.SettingsFragment_MembersInjector;
import com.calvario.thecrosswordpuzzle.ui.home.settings.SettingsViewModel;
import com.calvario.thecrosswordpuzzle.ui.home.settings.SettingsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.calvario.thecrosswordpuzzle.ui.home.shop.ShopAdapter;
import com.calvario.thecrosswordpuzzle.ui.home.shop.ShopBottomSheet;
import com.calvario.thecrosswordpuzzle.ui.home.shop.ShopBottomSheet_MembersInjector;
import com.calvario.thecrosswordpuzzle.ui.home.shop.ShopFragment;
import com.calvario.thecrosswordpuzzle.ui.home.shop.ShopFragment_MembersInjector;
import com.calvario.thecrosswordpuzzle.ui.home.shop.ShopViewModel;
import com.calvario.thecrosswordpuzzle.ui.home.shop.ShopViewModel_HiltModules_KeyModule_ProvideFactory;
import com.calvario.thecrosswordpuzzle.ui.levels.LevelsAdapter;
import com.calvario.thecrosswordpuzzle.ui.levels.LevelsFragment;
import com.calvario.thecrosswordpuzzle.ui.levels.LevelsFragment_MembersInjector;
import com.calvario.thecrosswordpuzzle.ui.splash.SplashFragment;
import com.calvario.thecrosswordpuzzle.ui.splash.SplashFragment_MembersInjector;
import com.calvario.thecrosswordpuzzle.ui.splash.SplashViewModel;
import com.calvario.thecrosswordpuzzle.ui.splash.SplashViewModel_HiltModules_KeyModule_ProvideFactory;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_Lifecycle_Factory;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;
import dagger.internal.MemoizedSentinel;
import dagger.internal.Preconditions;
import dagger.internal.SetBuilder;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

/**
 * Root component: holds one lazily filled slot per app-wide service and exposes injection entry
 * points plus builders for the retained and service child components. Instances come only from the
 * nested Builder, which requires an ApplicationContextModule.
 */
public final class DaggerCrosswordApplication_HiltComponents_SingletonC extends CrosswordApplication_HiltComponents.SingletonC {
  /**
   * Each scoped slot starts as its own MemoizedSentinel and is replaced by the real object on
   * first use. The sentinel also serves as that slot's lock, so building one service never blocks
   * callers of another. The fields are volatile so a thread that sees the finished object also
   * sees it fully constructed.
   */
  private volatile Object userDataStore = new MemoizedSentinel();

  private volatile Object user = new MemoizedSentinel();

  private volatile Object adMan = new MemoizedSentinel();

  private volatile Object settingsDataStore = new MemoizedSentinel();

  private volatile Object userSettings = new MemoizedSentinel();

  private volatile Object crosswordSoundEffects = new MemoizedSentinel();

  private volatile Object iapDatabase = new MemoizedSentinel();

  private volatile Object iapRepository = new MemoizedSentinel();

  private volatile Object crosswordBilling = new MemoizedSentinel();

  private volatile Object crosswordDatabase = new MemoizedSentinel();

  private volatile Object crosswordRepository = new MemoizedSentinel();

  private volatile Object homeBottomNavigationObservable = new MemoizedSentinel();

  private volatile Object navigationDataStore = new MemoizedSentinel();

  private volatile Object navigation = new MemoizedSentinel();

  private volatile Object requestQueue = new MemoizedSentinel();

  private volatile Object getProducts = new MemoizedSentinel();

  private volatile Object shopRepository = new MemoizedSentinel();

  private volatile Object prepare = new MemoizedSentinel();

  private volatile Object registerDevice = new MemoizedSentinel();

  private volatile Object userInfo = new MemoizedSentinel();

  private volatile Object setCoin = new MemoizedSentinel();

  private volatile Object setLevels = new MemoizedSentinel();

  /**
   * Source of the application Context for every service that needs one; it is the only module
   * instance this component keeps.
   */
  private final ApplicationContextModule applicationContextModule;

  /**
   * Private so that construction goes through Builder.build(), which checks that the context
   * module was supplied.
   */
  private DaggerCrosswordApplication_HiltComponents_SingletonC(
      ApplicationContextModule applicationContextModuleParam) {
    this.applicationContextModule = applicationContextModuleParam;
  }

  /**
   * Entry point for creating the root component; set applicationContextModule on the result before
   * calling build().
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Lazily creates the single UserDataStore. The pattern here repeats for every scoped service:
   * read the slot, and if it still holds the sentinel, lock on that sentinel, read again, and
   * build only if no other thread finished first.
   */
  @SuppressWarnings("unchecked")
  private UserDataStore userDataStore() {
    Object local = userDataStore;
    if (local instanceof MemoizedSentinel) {
      // Locking on the sentinel read just before, not on this component, keeps contention to
      // callers of this one service; a thread that loses the race re-reads the slot below and
      // returns the winner's object.
      synchronized (local) {
        local = userDataStore;
        if (local instanceof MemoizedSentinel) {
          local = new UserDataStore(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
          // DoubleCheck.reentrantCheck stores the new object but throws if the slot was already
          // filled with a different instance during construction, which catches a dependency cycle
          // that re-enters this method.
          userDataStore = DoubleCheck.reentrantCheck(userDataStore, local);
        }
      }
    }
    return (UserDataStore) local;
  }

  /**
   * One User for the whole app, built on the shared UserDataStore; the first call to user()
   * therefore also builds the data store if nothing needed it before.
   */
  @SuppressWarnings("unchecked")
  private User user() {
    Object local = user;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = user;
        if (local instanceof MemoizedSentinel) {
          // Calling userDataStore() while holding this slot's lock is fine because each slot has
          // its own lock object, so no lock is taken twice in a nested order that could deadlock
          // with another thread.
          local = new User(userDataStore());
          user = DoubleCheck.reentrantCheck(user, local);
        }
      }
    }
    return (User) local;
  }

  /**
   * Single AdMan shared by the application, the activity and several fragments; it depends on the
   * context and on the shared User.
   */
  @SuppressWarnings("unchecked")
  private AdMan adMan() {
    Object local = adMan;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = adMan;
        if (local instanceof MemoizedSentinel) {
          local = new AdMan(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), user());
          adMan = DoubleCheck.reentrantCheck(adMan, local);
        }
      }
    }
    return (AdMan) local;
  }

  /**
   * Lazily built settings store; UserSettings and, through it, the sound effects and settings view
   * model all read from this one instance.
   */
  @SuppressWarnings("unchecked")
  private SettingsDataStore settingsDataStore() {
    Object local = settingsDataStore;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = settingsDataStore;
        if (local instanceof MemoizedSentinel) {
          local = new SettingsDataStore(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
          settingsDataStore = DoubleCheck.reentrantCheck(settingsDataStore, local);
        }
      }
    }
    return (SettingsDataStore) local;
  }

  /**
   * Single UserSettings wrapping the settings store; shared by the sound effects, the crossword
   * view model and the settings view model, so a change made through one is seen by the others.
   */
  @SuppressWarnings("unchecked")
  private UserSettings userSettings() {
    Object local = userSettings;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = userSettings;
        if (local instanceof MemoizedSentinel) {
          local = new UserSettings(settingsDataStore());
          userSettings = DoubleCheck.reentrantCheck(userSettings, local);
        }
      }
    }
    return (UserSettings) local;
  }

  /**
   * Single sound-effects object that reads UserSettings; the first call here builds the settings
   * store and UserSettings as well if they do not exist yet.
   */
  @SuppressWarnings("unchecked")
  private CrosswordSoundEffects crosswordSoundEffects() {
    Object local = crosswordSoundEffects;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = crosswordSoundEffects;
        if (local instanceof MemoizedSentinel) {
          local = new CrosswordSoundEffects(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), userSettings());
          crosswordSoundEffects = DoubleCheck.reentrantCheck(crosswordSoundEffects, local);
        }
      }
    }
    return (CrosswordSoundEffects) local;
  }

  /**
   * One in-app-purchase database per process; IapDatabaseModule supplies it from the application
   * context.
   */
  @SuppressWarnings("unchecked")
  private IapDatabase iapDatabase() {
    Object local = iapDatabase;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = iapDatabase;
        if (local instanceof MemoizedSentinel) {
          // The module's provider is called without a module object, which is why the Builder's
          // iapDatabaseModule setter can discard what it receives.
          local = IapDatabaseModule_ProvideDatabaseFactory.provideDatabase(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
          iapDatabase = DoubleCheck.reentrantCheck(iapDatabase, local);
        }
      }
    }
    return (IapDatabase) local;
  }

  /**
   * Not memoized: each call asks the module for a DAO from the single cached database. It is only
   * reached from iapRepository(), which runs once, so in practice the repository holds one DAO.
   */
  private IapDao iapDao() {
    return IapDatabaseModule_ProvideDaoFactory.provideDao(iapDatabase());
  }

  /**
   * Single repository over the purchase DAO; shared by CrosswordBilling and GetProducts so both
   * work on the same purchase data.
   */
  @SuppressWarnings("unchecked")
  private IapRepository iapRepository() {
    Object local = iapRepository;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = iapRepository;
        if (local instanceof MemoizedSentinel) {
          local = new IapRepository(iapDao());
          iapRepository = DoubleCheck.reentrantCheck(iapRepository, local);
        }
      }
    }
    return (IapRepository) local;
  }

  /**
   * Single billing object used by the shop screens and ShopRepository; it needs the context, the
   * shared User and the shared IapRepository.
   */
  @SuppressWarnings("unchecked")
  private CrosswordBilling crosswordBilling() {
    Object local = crosswordBilling;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = crosswordBilling;
        if (local instanceof MemoizedSentinel) {
          // Argument order is evaluation order: user() is resolved before iapRepository(), so on a
          // cold start the user store is built before the purchase database.
          local = new CrosswordBilling(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), user(), iapRepository());
          crosswordBilling = DoubleCheck.reentrantCheck(crosswordBilling, local);
        }
      }
    }
    return (CrosswordBilling) local;
  }

  /**
   * One crossword database per process, supplied by DatabaseModule from the application context;
   * it is read by both the repository and SetLevels.
   */
  @SuppressWarnings("unchecked")
  private CrosswordDatabase crosswordDatabase() {
    Object local = crosswordDatabase;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = crosswordDatabase;
        if (local instanceof MemoizedSentinel) {
          local = DatabaseModule_ProvideDatabaseFactory.provideDatabase(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
          crosswordDatabase = DoubleCheck.reentrantCheck(crosswordDatabase, local);
        }
      }
    }
    return (CrosswordDatabase) local;
  }

  /**
   * Not memoized: every call fetches a DAO from the cached database. It is used twice, by
   * crosswordRepository() and by setLevels(), so those two each ask the module for a DAO.
   */
  private CrosswordDao crosswordDao() {
    return DatabaseModule_ProvideDaoFactory.provideDao(crosswordDatabase());
  }

  /**
   * Single crossword repository backed by the crossword DAO; the crossword view model reads
   * puzzles through it.
   */
  @SuppressWarnings("unchecked")
  private CrosswordRepository crosswordRepository() {
    Object local = crosswordRepository;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = crosswordRepository;
        if (local instanceof MemoizedSentinel) {
          local = new CrosswordRepository(crosswordDao());
          crosswordRepository = DoubleCheck.reentrantCheck(crosswordRepository, local);
        }
      }
    }
    return (CrosswordRepository) local;
  }

  /**
   * One bottom-navigation observable with no dependencies; because it is app-wide, every
   * CrosswordViewModel created later receives this same object.
   */
  @SuppressWarnings("unchecked")
  private HomeBottomNavigationObservable homeBottomNavigationObservable() {
    Object local = homeBottomNavigationObservable;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = homeBottomNavigationObservable;
        if (local instanceof MemoizedSentinel) {
          local = new HomeBottomNavigationObservable();
          homeBottomNavigationObservable = DoubleCheck.reentrantCheck(homeBottomNavigationObservable, local);
        }
      }
    }
    return (HomeBottomNavigationObservable) local;
  }

  /**
   * Lazily built navigation store on the application context; only Navigation reads it directly.
   */
  @SuppressWarnings("unchecked")
  private NavigationDataStore navigationDataStore() {
    Object local = navigationDataStore;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = navigationDataStore;
        if (local instanceof MemoizedSentinel) {
          local = new NavigationDataStore(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
          navigationDataStore = DoubleCheck.reentrantCheck(navigationDataStore, local);
        }
      }
    }
    return (NavigationDataStore) local;
  }

  /**
   * Single Navigation wrapper used by HomeViewModel; the first home screen triggers creation of
   * the navigation store too.
   */
  @SuppressWarnings("unchecked")
  private Navigation navigation() {
    Object local = navigation;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = navigation;
        if (local instanceof MemoizedSentinel) {
          local = new Navigation(navigationDataStore());
          navigation = DoubleCheck.reentrantCheck(navigation, local);
        }
      }
    }
    return (Navigation) local;
  }

  /**
   * One Volley RequestQueue for the whole app, so all network helpers (products, prepare,
   * register, user info, coins, levels) share the same queue.
   */
  @SuppressWarnings("unchecked")
  private RequestQueue requestQueue() {
    Object local = requestQueue;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = requestQueue;
        if (local instanceof MemoizedSentinel) {
          local = VolleyModule_ProvideRequestQueueFactory.provideRequestQueue(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
          requestQueue = DoubleCheck.reentrantCheck(requestQueue, local);
        }
      }
    }
    return (RequestQueue) local;
  }

  /**
   * Single product fetcher combining the network queue, the shared User and the purchase
   * repository.
   */
  @SuppressWarnings("unchecked")
  private GetProducts getProducts() {
    Object local = getProducts;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = getProducts;
        if (local instanceof MemoizedSentinel) {
          local = new GetProducts(requestQueue(), user(), iapRepository());
          getProducts = DoubleCheck.reentrantCheck(getProducts, local);
        }
      }
    }
    return (GetProducts) local;
  }

  /**
   * Single shop repository. On a cold start the first call builds GetProducts, which in turn
   * builds the request queue, User (and its data store) and IapRepository (and its database);
   * crosswordBilling() then reuses the User and IapRepository that already exist instead of
   * creating new ones.
   */
  @SuppressWarnings("unchecked")
  private ShopRepository shopRepository() {
    Object local = shopRepository;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = shopRepository;
        if (local instanceof MemoizedSentinel) {
          // GetProducts is resolved before CrosswordBilling, so the network queue is created
          // before the billing object.
          local = new ShopRepository(getProducts(), crosswordBilling());
          shopRepository = DoubleCheck.reentrantCheck(shopRepository, local);
        }
      }
    }
    return (ShopRepository) local;
  }

  /**
   * Not memoized: the device id is read through VolleyModule each time this runs. It is only
   * called while building Prepare, which happens once.
   */
  private String androidId() {
    return VolleyModule_ProvideAndroidIdFactory.provideAndroidId(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
  }

  /**
   * Single Prepare helper holding the request queue, the device id and the shared User; used only
   * by SplashViewModel.
   */
  @SuppressWarnings("unchecked")
  private Prepare prepare() {
    Object local = prepare;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = prepare;
        if (local instanceof MemoizedSentinel) {
          local = new Prepare(requestQueue(), androidId(), user());
          prepare = DoubleCheck.reentrantCheck(prepare, local);
        }
      }
    }
    return (Prepare) local;
  }

  /**
   * Single device-registration helper on the shared request queue and User; used only by
   * SplashViewModel.
   */
  @SuppressWarnings("unchecked")
  private RegisterDevice registerDevice() {
    Object local = registerDevice;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = registerDevice;
        if (local instanceof MemoizedSentinel) {
          local = new RegisterDevice(requestQueue(), user());
          registerDevice = DoubleCheck.reentrantCheck(registerDevice, local);
        }
      }
    }
    return (RegisterDevice) local;
  }

  /**
   * Single user-info helper on the shared request queue and User; used only by SplashViewModel.
   */
  @SuppressWarnings("unchecked")
  private UserInfo userInfo() {
    Object local = userInfo;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = userInfo;
        if (local instanceof MemoizedSentinel) {
          local = new UserInfo(requestQueue(), user());
          userInfo = DoubleCheck.reentrantCheck(userInfo, local);
        }
      }
    }
    return (UserInfo) local;
  }

  /**
   * Single coin helper on the shared queue and User; handed to BackupWorker through
   * injectBackupWorker.
   */
  @SuppressWarnings("unchecked")
  private SetCoin setCoin() {
    Object local = setCoin;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = setCoin;
        if (local instanceof MemoizedSentinel) {
          local = new SetCoin(requestQueue(), user());
          setCoin = DoubleCheck.reentrantCheck(setCoin, local);
        }
      }
    }
    return (SetCoin) local;
  }

  /**
   * Single level-sync helper needing the queue, User and a crossword DAO; handed to BackupWorker.
   */
  @SuppressWarnings("unchecked")
  private SetLevels setLevels() {
    Object local = setLevels;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = setLevels;
        if (local instanceof MemoizedSentinel) {
          // crosswordDao() is called afresh here rather than taken from the repository, so the
          // crossword database is built now if the repository has not been requested yet.
          local = new SetLevels(requestQueue(), user(), crosswordDao());
          setLevels = DoubleCheck.reentrantCheck(setLevels, local);
        }
      }
    }
    return (SetLevels) local;
  }

  /**
   * Called with the application object; fills its AdMan field, which builds the AdMan, User and
   * user store on first use.
   */
  @Override
  public void injectCrosswordApplication(CrosswordApplication crosswordApplication) {
    injectCrosswordApplicationInstance(crosswordApplication);
  }

  /**
   * Fills the worker's SetCoin and SetLevels fields; both share the root request queue and User
   * with the UI.
   */
  @Override
  public void injectBackupWorker(BackupWorker backupWorker) {
    injectBackupWorkerInstance(backupWorker);
  }

  /**
   * Each call returns a new builder, so each caller gets its own activity-retained component.
   */
  @Override
  public ActivityRetainedComponentBuilder retainedComponentBuilder() {
    return new ActivityRetainedCBuilder();
  }

  /**
   * Each call returns a new builder for a service component.
   */
  @Override
  public ServiceComponentBuilder serviceComponentBuilder() {
    return new ServiceCBuilder();
  }

  /**
   * Injects the single AdMan into the application and returns the same object.
   */
  private CrosswordApplication injectCrosswordApplicationInstance(
      CrosswordApplication instance) {
    CrosswordApplication_MembersInjector.injectAdMan(instance, adMan());
    return instance;
  }

  /**
   * Order matters only for creation: setCoin() runs first and builds the request queue and User,
   * which setLevels() then reuses.
   */
  private BackupWorker injectBackupWorkerInstance(BackupWorker instance) {
    BackupWorker_MembersInjector.injectSetcoin(instance, setCoin());
    BackupWorker_MembersInjector.injectSetLevels(instance, setLevels());
    return instance;
  }

  /**
   * Service component with no bindings of its own; the Service passed in is not kept.
   */
  private final class ServiceCImpl extends CrosswordApplication_HiltComponents.ServiceC {
    private ServiceCImpl(Service service) {

    }
  }

  /**
   * Collects the Service for a service component; build() fails until service() has been called
   * with a non-null value.
   */
  private final class ServiceCBuilder implements CrosswordApplication_HiltComponents.ServiceC.Builder {
    private Service service;

    @Override
    public ServiceCBuilder service(Service service) {
      // Preconditions.checkNotNull rejects null at this call, so a missing Service is caught here
      // rather than at build time.
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public CrosswordApplication_HiltComponents.ServiceC build() {
      // Throws IllegalStateException if service() was never called.
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(service);
    }
  }

  /**
   * Activity-retained component: survives configuration changes and is the parent of both activity
   * and view-model components, so both reach the root services through the enclosing root
   * instance.
   */
  private final class ActivityRetainedCImpl extends CrosswordApplication_HiltComponents.ActivityRetainedC {
    /**
     * Holds the retained lifecycle object, created lazily with the same sentinel-and-lock pattern
     * as the root services, one per retained component.
     */
    private volatile Object lifecycle = new MemoizedSentinel();

    @SuppressWarnings("unchecked")
    private Object lifecycle() {
      Object local = lifecycle;
      if (local instanceof MemoizedSentinel) {
        synchronized (local) {
          local = lifecycle;
          if (local instanceof MemoizedSentinel) {
            local = ActivityRetainedComponentManager_Lifecycle_Factory.newInstance();
            lifecycle = DoubleCheck.reentrantCheck(lifecycle, local);
          }
        }
      }
      return local;
    }

    /**
     * Each activity instance gets a fresh activity component built from this retained component.
     */
    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      return new ActivityCBuilder();
    }

    /**
     * Returns the memoized lifecycle; the cast holds because lifecycle() only ever stores the
     * object from ActivityRetainedComponentManager_Lifecycle_Factory.
     */
    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      return (ActivityRetainedLifecycle) lifecycle();
    }

    /**
     * View-model component: supplies one Provider per view-model class, keyed by class name in
     * getHiltViewModelMap(). The providers are cached per component, but each get() builds a new
     * view model, while the services passed in are the root's single instances.
     */
    private final class ViewModelCImpl extends CrosswordApplication_HiltComponents.ViewModelC {
      /**
       * Provider slots start null and are filled on first request; unlike the root slots they are
       * filled without a lock, since a provider carries only its switch id.
       */
      private volatile Provider<CrossViewModel> crossViewModelProvider;

      private volatile Provider<CrosswordViewModel> crosswordViewModelProvider;

      private volatile Provider<HomeViewModel> homeViewModelProvider;

      private volatile Provider<SettingsViewModel> settingsViewModelProvider;

      private volatile Provider<ShopViewModel> shopViewModelProvider;

      private volatile Provider<SplashViewModel> splashViewModelProvider;

      /**
       * The SavedStateHandle is accepted but not stored; none of the view models here take one.
       */
      private ViewModelCImpl(SavedStateHandle savedStateHandleParam) {

      }

      /**
       * A new CrossViewModel on each call, always given the root's single User.
       */
      @SuppressWarnings("unchecked")
      private CrossViewModel crossViewModel() {
        return new CrossViewModel(DaggerCrosswordApplication_HiltComponents_SingletonC.this.user());
      }

      /**
       * Lazily creates the provider with id 0; calling get() on it routes to crossViewModel().
       */
      @SuppressWarnings("unchecked")
      private Provider<CrossViewModel> crossViewModelProvider() {
        Object local = crossViewModelProvider;
        if (local == null) {
          local = new SwitchingProvider<>(0);
          crossViewModelProvider = (Provider<CrossViewModel>) local;
        }
        return (Provider<CrossViewModel>) local;
      }

      /**
       * A new CrosswordViewModel on each call; the repository, User, UserSettings and navigation
       * observable it receives are shared app-wide.
       */
      @SuppressWarnings("unchecked")
      private CrosswordViewModel crosswordViewModel() {
        return new CrosswordViewModel(DaggerCrosswordApplication_HiltComponents_SingletonC.this.crosswordRepository(), DaggerCrosswordApplication_HiltComponents_SingletonC.this.user(), DaggerCrosswordApplication_HiltComponents_SingletonC.this.userSettings(), DaggerCrosswordApplication_HiltComponents_SingletonC.this.homeBottomNavigationObservable());
      }

      @SuppressWarnings("unchecked")
      private Provider<CrosswordViewModel> crosswordViewModelProvider() {
        Object local = crosswordViewModelProvider;
        if (local == null) {
          local = new SwitchingProvider<>(1);
          crosswordViewModelProvider = (Provider<CrosswordViewModel>) local;
        }
        return (Provider<CrosswordViewModel>) local;
      }

      /**
       * A new HomeViewModel each time, sharing the root Navigation.
       */
      @SuppressWarnings("unchecked")
      private HomeViewModel homeViewModel() {
        return new HomeViewModel(DaggerCrosswordApplication_HiltComponents_SingletonC.this.navigation());
      }

      @SuppressWarnings("unchecked")
      private Provider<HomeViewModel> homeViewModelProvider() {
        Object local = homeViewModelProvider;
        if (local == null) {
          local = new SwitchingProvider<>(2);
          homeViewModelProvider = (Provider<HomeViewModel>) local;
        }
        return (Provider<HomeViewModel>) local;
      }

      /**
       * A new SettingsViewModel each time, sharing the root UserSettings.
       */
      @SuppressWarnings("unchecked")
      private SettingsViewModel settingsViewModel() {
        return new SettingsViewModel(DaggerCrosswordApplication_HiltComponents_SingletonC.this.userSettings());
      }

      @SuppressWarnings("unchecked")
      private Provider<SettingsViewModel> settingsViewModelProvider() {
        Object local = settingsViewModelProvider;
        if (local == null) {
          local = new SwitchingProvider<>(3);
          settingsViewModelProvider = (Provider<SettingsViewModel>) local;
        }
        return (Provider<SettingsViewModel>) local;
      }

      /**
       * A new ShopViewModel each time; resolving shopRepository() may build the product fetcher
       * and billing chain on the first shop visit.
       */
      @SuppressWarnings("unchecked")
      private ShopViewModel shopViewModel() {
        return new ShopViewModel(DaggerCrosswordApplication_HiltComponents_SingletonC.this.shopRepository(), DaggerCrosswordApplication_HiltComponents_SingletonC.this.user());
      }

      @SuppressWarnings("unchecked")
      private Provider<ShopViewModel> shopViewModelProvider() {
        Object local = shopViewModelProvider;
        if (local == null) {
          local = new SwitchingProvider<>(4);
          shopViewModelProvider = (Provider<ShopViewModel>) local;
        }
        return (Provider<ShopViewModel>) local;
      }

      /**
       * A new SplashViewModel each time; on a cold start this call alone builds most of the root
       * graph, because Prepare, RegisterDevice, UserInfo and ShopRepository together need the
       * queue, User, purchase data and billing.
       */
      @SuppressWarnings("unchecked")
      private SplashViewModel splashViewModel() {
        return new SplashViewModel(DaggerCrosswordApplication_HiltComponents_SingletonC.this.prepare(), DaggerCrosswordApplication_HiltComponents_SingletonC.this.registerDevice(), DaggerCrosswordApplication_HiltComponents_SingletonC.this.userInfo(), DaggerCrosswordApplication_HiltComponents_SingletonC.this.user(), DaggerCrosswordApplication_HiltComponents_SingletonC.this.shopRepository());
      }

      @SuppressWarnings("unchecked")
      private Provider<SplashViewModel> splashViewModelProvider() {
        Object local = splashViewModelProvider;
        if (local == null) {
          local = new SwitchingProvider<>(5);
          splashViewModelProvider = (Provider<SplashViewModel>) local;
        }
        return (Provider<SplashViewModel>) local;
      }

      /**
       * Builds a fresh six-entry map on each call, keyed by fully qualified view-model class name.
       * Hilt's factory looks up the requested class name here; a view model whose name is missing
       * cannot be created through this map.
       */
      @Override
      public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
        // The raw Provider casts let typed providers sit in a map of Provider<ViewModel>; the key
        // strings must match the class names exactly.
        return MapBuilder.<String, Provider<ViewModel>>newMapBuilder(6).put("com.calvario.thecrosswordpuzzle.ui.crossword.CrossViewModel", ((Provider) crossViewModelProvider())).put("com.calvario.thecrosswordpuzzle.ui.CrosswordViewModel", ((Provider) crosswordViewModelProvider())).put("com.calvario.thecrosswordpuzzle.ui.home.HomeViewModel", ((Provider) homeViewModelProvider())).put("com.calvario.thecrosswordpuzzle.ui.home.settings.SettingsViewModel", ((Provider) settingsViewModelProvider())).put("com.calvario.thecrosswordpuzzle.ui.home.shop.ShopViewModel", ((Provider) shopViewModelProvider())).put("com.calvario.thecrosswordpuzzle.ui.splash.SplashViewModel", ((Provider) splashViewModelProvider())).build();
      }

      /**
       * One provider class serves all six view models, choosing what to build from the id given at
       * construction rather than having a class per view model.
       */
      private final class SwitchingProvider<T> implements Provider<T> {
        private final int id;

        SwitchingProvider(int id) {
          this.id = id;
        }

        @SuppressWarnings("unchecked")
        @Override
        public T get() {
          // Example: the provider made with id 4 returns shopViewModel(), so each get() on it
          // yields a new ShopViewModel. Ids must stay aligned with the numbers used in the
          // provider methods above.
          switch (id) {
            case 0: // com.calvario.thecrosswordpuzzle.ui.crossword.CrossViewModel 
            return (T) crossViewModel();

            case 1: // com.calvario.thecrosswordpuzzle.ui.CrosswordViewModel 
            return (T) crosswordViewModel();

            case 2: // com.calvario.thecrosswordpuzzle.ui.home.HomeViewModel 
            return (T) homeViewModel();

            case 3: // com.calvario.thecrosswordpuzzle.ui.home.settings.SettingsViewModel 
            return (T) settingsViewModel();

            case 4: // com.calvario.thecrosswordpuzzle.ui.home.shop.ShopViewModel 
            return (T) shopViewModel();

            case 5: // com.calvario.thecrosswordpuzzle.ui.splash.SplashViewModel 
            return (T) splashViewModel();

            // Any id outside 0 to 5 is a programming error and fails at once with the id in the
            // message.
            default: throw new AssertionError(id);
          }
        }
      }
    }

    /**
     * Collects the SavedStateHandle required to build a view-model component; it lives in the
     * retained component, so activities reach it through their outer instance.
     */
    private final class ViewModelCBuilder implements CrosswordApplication_HiltComponents.ViewModelC.Builder {
      private SavedStateHandle savedStateHandle;

      @Override
      public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
        this.savedStateHandle = Preconditions.checkNotNull(handle);
        return this;
      }

      @Override
      public CrosswordApplication_HiltComponents.ViewModelC build() {
        // Throws IllegalStateException if savedStateHandle() was not called before build().
        Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
        return new ViewModelCImpl(savedStateHandle);
      }
    }

    /**
     * Activity component: injects the activity, gives Hilt the view-model factory inputs and
     * creates fragment and view components. The Activity passed in is not kept.
     */
    private final class ActivityCImpl extends CrosswordApplication_HiltComponents.ActivityC {
      private ActivityCImpl(Activity activity) {

      }

      @Override
      public void injectCrosswordActivity(CrosswordActivity crosswordActivity) {
        injectCrosswordActivityInstance(crosswordActivity);
      }

      /**
       * Combines the application, the six view-model keys and a new view-model component builder
       * into Hilt's factory. The two empty sets mean no extra keys or default factories are added
       * at the activity level.
       */
      @Override
      public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // A new ViewModelCBuilder is passed on every call, so each view-model component the
        // factory makes gets its own builder state.
        return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(ApplicationContextModule_ProvideApplicationFactory.provideApplication(DaggerCrosswordApplication_HiltComponents_SingletonC.this.applicationContextModule), getViewModelKeys(), new ViewModelCBuilder(), Collections.emptySet(), Collections.emptySet());
      }

      /**
       * Builds a new set of the six view-model keys on each call; it tells the factory which view
       * models are Hilt-managed.
       */
      @Override
      public Set<String> getViewModelKeys() {
        return SetBuilder.<String>newSetBuilder(6).add(CrossViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(CrosswordViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(HomeViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(SettingsViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(ShopViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(SplashViewModel_HiltModules_KeyModule_ProvideFactory.provide()).build();
      }

      @Override
      public ViewModelComponentBuilder getViewModelComponentBuilder() {
        return new ViewModelCBuilder();
      }

      @Override
      public FragmentComponentBuilder fragmentComponentBuilder() {
        return new FragmentCBuilder();
      }

      @Override
      public ViewComponentBuilder viewComponentBuilder() {
        return new ViewCBuilder();
      }

      /**
       * Injects the root AdMan, so the activity shares it with the application and every fragment.
       */
      private CrosswordActivity injectCrosswordActivityInstance(CrosswordActivity instance) {
        CrosswordActivity_MembersInjector.injectAdMan(instance, DaggerCrosswordApplication_HiltComponents_SingletonC.this.adMan());
        return instance;
      }

      /**
       * View component with no bindings of its own.
       */
      private final class ViewCImpl extends CrosswordApplication_HiltComponents.ViewC {
        private ViewCImpl(View view) {

        }
      }

      /**
       * Requires a non-null View before build(); otherwise build() throws IllegalStateException.
       */
      private final class ViewCBuilder implements CrosswordApplication_HiltComponents.ViewC.Builder {
        private View view;

        @Override
        public ViewCBuilder view(View view) {
          this.view = Preconditions.checkNotNull(view);
          return this;
        }

        @Override
        public CrosswordApplication_HiltComponents.ViewC build() {
          Preconditions.checkBuilderRequirement(view, View.class);
          return new ViewCImpl(view);
        }
      }

      /**
       * Fragment component: one instance per fragment it is built for. The list adapters are
       * scoped here, so each fragment component holds at most one adapter of each kind, while ads,
       * billing and sound come from the root.
       */
      private final class FragmentCImpl extends CrosswordApplication_HiltComponents.FragmentC {
        /**
         * Fragment-scoped adapter slots using the same sentinel-and-lock pattern as the root, but
         * living only as long as this fragment component.
         */
        private volatile Object difficultiesAdapter = new MemoizedSentinel();

        private volatile Object settingsAdapter = new MemoizedSentinel();

        private volatile Object shopAdapter = new MemoizedSentinel();

        private volatile Object levelsAdapter = new MemoizedSentinel();

        private FragmentCImpl(Fragment fragmentParam) {

        }

        /**
         * Lazily builds the difficulties adapter from the application context and the list from
         * DifficultyModule; both DifficultiesFragment and Homiculties use this method.
         */
        @SuppressWarnings("unchecked")
        private DifficultiesAdapter difficultiesAdapter() {
          Object local = difficultiesAdapter;
          if (local instanceof MemoizedSentinel) {
            synchronized (local) {
              local = difficultiesAdapter;
              if (local instanceof MemoizedSentinel) {
                local = new DifficultiesAdapter(ApplicationContextModule_ProvideContextFactory.provideContext(DaggerCrosswordApplication_HiltComponents_SingletonC.this.applicationContextModule), DifficultyModule_ProvideDifficultiesFactory.provideDifficulties());
                difficultiesAdapter = DoubleCheck.reentrantCheck(difficultiesAdapter, local);
              }
            }
          }
          return (DifficultiesAdapter) local;
        }

        /**
         * Lazily builds the settings adapter around the diff helper from SettingsModule.
         */
        @SuppressWarnings("unchecked")
        private SettingsAdapter settingsAdapter() {
          Object local = settingsAdapter;
          if (local instanceof MemoizedSentinel) {
            synchronized (local) {
              local = settingsAdapter;
              if (local instanceof MemoizedSentinel) {
                local = new SettingsAdapter(SettingsModule_ProvideDiffUtilFactory.provideDiffUtil());
                settingsAdapter = DoubleCheck.reentrantCheck(settingsAdapter, local);
              }
            }
          }
          return (SettingsAdapter) local;
        }

        /**
         * Lazily builds the shop adapter; within one fragment component it is shared by the shop
         * sheet, the shop fragment and the splash fragment injections.
         */
        @SuppressWarnings("unchecked")
        private ShopAdapter shopAdapter() {
          Object local = shopAdapter;
          if (local instanceof MemoizedSentinel) {
            synchronized (local) {
              local = shopAdapter;
              if (local instanceof MemoizedSentinel) {
                local = new ShopAdapter(ShopModule_ProvideDiffUtilFactory.provideDiffUtil());
                shopAdapter = DoubleCheck.reentrantCheck(shopAdapter, local);
              }
            }
          }
          return (ShopAdapter) local;
        }

        /**
         * Lazily builds the levels adapter around the diff helper from LevelsModule.
         */
        @SuppressWarnings("unchecked")
        private LevelsAdapter levelsAdapter() {
          Object local = levelsAdapter;
          if (local instanceof MemoizedSentinel) {
            synchronized (local) {
              local = levelsAdapter;
              if (local instanceof MemoizedSentinel) {
                local = new LevelsAdapter(LevelsModule_ProvideDiffUtilFactory.provideDiffUtil());
                levelsAdapter = DoubleCheck.reentrantCheck(levelsAdapter, local);
              }
            }
          }
          return (LevelsAdapter) local;
        }

        /**
         * Each inject method delegates to a private helper that sets the fragment's fields and
         * returns the fragment.
         */
        @Override
        public void injectCrosswordFragment(CrosswordFragment crosswordFragment) {
          injectCrosswordFragmentInstance(crosswordFragment);
        }

        @Override
        public void injectHomeFragment(HomeFragment homeFragment) {
          injectHomeFragmentInstance(homeFragment);
        }

        @Override
        public void injectDifficultiesFragment(DifficultiesFragment difficultiesFragment) {
          injectDifficultiesFragmentInstance(difficultiesFragment);
        }

        @Override
        public void injectHomiculties(Homiculties homiculties) {
          injectHomicultiesInstance(homiculties);
        }

        @Override
        public void injectSettingsFragment(SettingsFragment settingsFragment) {
          injectSettingsFragmentInstance(settingsFragment);
        }

        @Override
        public void injectShopBottomSheet(ShopBottomSheet shopBottomSheet) {
          injectShopBottomSheetInstance(shopBottomSheet);
        }

        @Override
        public void injectShopFragment(ShopFragment shopFragment) {
          injectShopFragmentInstance(shopFragment);
        }

        @Override
        public void injectLevelsFragment(LevelsFragment levelsFragment) {
          injectLevelsFragmentInstance(levelsFragment);
        }

        @Override
        public void injectSplashFragment(SplashFragment splashFragment) {
          injectSplashFragmentInstance(splashFragment);
        }

        /**
         * Delegates to the enclosing activity component, so fragments use the same view-model keys
         * and application as their activity.
         */
        @Override
        public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
          return ActivityCImpl.this.getHiltInternalFactoryFactory();
        }

        /**
         * Each call returns a new builder for a view component that lives under this fragment.
         */
        @Override
        public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
          return new ViewWithFragmentCBuilder();
        }

        /**
         * The fragment receives the root AdMan and sound effects; asking for sound effects builds
         * the settings chain if nothing else has.
         */
        private CrosswordFragment injectCrosswordFragmentInstance(CrosswordFragment instance) {
          CrosswordFragment_MembersInjector.injectAdMan(instance, DaggerCrosswordApplication_HiltComponents_SingletonC.this.adMan());
          CrosswordFragment_MembersInjector.injectCrosswordSoundEffects(instance, DaggerCrosswordApplication_HiltComponents_SingletonC.this.crosswordSoundEffects());
          return instance;
        }

        private HomeFragment injectHomeFragmentInstance(HomeFragment instance) {
          HomeFragment_MembersInjector.injectAdMan(instance, DaggerCrosswordApplication_HiltComponents_SingletonC.this.adMan());
          return instance;
        }

        /**
         * Uses this component's difficulties adapter; a second call within the same fragment
         * component returns the same adapter.
         */
        private DifficultiesFragment injectDifficultiesFragmentInstance(
            DifficultiesFragment instance) {
          DifficultiesFragment_MembersInjector.injectAdapter(instance, difficultiesAdapter());
          return instance;
        }

        /**
         * Homiculties gets the same difficulties adapter method as DifficultiesFragment.
         */
        private Homiculties injectHomicultiesInstance(Homiculties instance) {
          Homiculties_MembersInjector.injectAdapter(instance, difficultiesAdapter());
          return instance;
        }

        private SettingsFragment injectSettingsFragmentInstance(SettingsFragment instance) {
          SettingsFragment_MembersInjector.injectAdapter(instance, settingsAdapter());
          return instance;
        }

        /**
         * Sets three fields: the root AdMan, this component's shop adapter and the root
         * CrosswordBilling.
         */
        private ShopBottomSheet injectShopBottomSheetInstance(ShopBottomSheet instance) {
          ShopBottomSheet_MembersInjector.injectAdMan(instance, DaggerCrosswordApplication_HiltComponents_SingletonC.this.adMan());
          ShopBottomSheet_MembersInjector.injectAdapter(instance, shopAdapter());
          ShopBottomSheet_MembersInjector.injectCrosswordBilling(instance, DaggerCrosswordApplication_HiltComponents_SingletonC.this.crosswordBilling());
          return instance;
        }

        private ShopFragment injectShopFragmentInstance(ShopFragment instance) {
          ShopFragment_MembersInjector.injectAdMan(instance, DaggerCrosswordApplication_HiltComponents_SingletonC.this.adMan());
          ShopFragment_MembersInjector.injectAdapter(instance, shopAdapter());
          ShopFragment_MembersInjector.injectCrosswordBilling(instance, DaggerCrosswordApplication_HiltComponents_SingletonC.this.crosswordBilling());
          return instance;
        }

        /**
         * LevelsFragment gets the root AdMan and this component's levels adapter.
         */
        private LevelsFragment injectLevelsFragmentInstance(LevelsFragment instance) {
          LevelsFragment_MembersInjector.injectAdMan(instance, DaggerCrosswordApplication_HiltComponents_SingletonC.this.adMan());
          LevelsFragment_MembersInjector.injectAdapter(instance, levelsAdapter());
          return instance;
        }

        /**
         * SplashFragment receives a shop adapter, not a splash-specific one, along with the root
         * AdMan.
         */
        private SplashFragment injectSplashFragmentInstance(SplashFragment instance) {
          SplashFragment_MembersInjector.injectAdMan(instance, DaggerCrosswordApplication_HiltComponents_SingletonC.this.adMan());
          SplashFragment_MembersInjector.injectAdapter(instance, shopAdapter());
          return instance;
        }

        /**
         * View component created under a fragment, with no bindings of its own.
         */
        private final class ViewWithFragmentCImpl extends CrosswordApplication_HiltComponents.ViewWithFragmentC {
          private ViewWithFragmentCImpl(View view) {

          }
        }

        /**
         * Requires a non-null View before build(); otherwise build() throws IllegalStateException.
         */
        private final class ViewWithFragmentCBuilder implements CrosswordApplication_HiltComponents.ViewWithFragmentC.Builder {
          private View view;

          @Override
          public ViewWithFragmentCBuilder view(View view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
          }

          @Override
          public CrosswordApplication_HiltComponents.ViewWithFragmentC build() {
            Preconditions.checkBuilderRequirement(view, View.class);
            return new ViewWithFragmentCImpl(view);
          }
        }
      }

      /**
       * Collects the Fragment before build(); the Fragment is checked but not kept by
       * FragmentCImpl.
       */
      private final class FragmentCBuilder implements CrosswordApplication_HiltComponents.FragmentC.Builder {
        private Fragment fragment;

        @Override
        public FragmentCBuilder fragment(Fragment fragment) {
          this.fragment = Preconditions.checkNotNull(fragment);
          return this;
        }

        @Override
        public CrosswordApplication_HiltComponents.FragmentC build() {
          Preconditions.checkBuilderRequirement(fragment, Fragment.class);
          return new FragmentCImpl(fragment);
        }
      }
    }

    /**
     * Collects the Activity before build(); a missing Activity makes build() throw
     * IllegalStateException.
     */
    private final class ActivityCBuilder implements CrosswordApplication_HiltComponents.ActivityC.Builder {
      private Activity activity;

      @Override
      public ActivityCBuilder activity(Activity activity) {
        this.activity = Preconditions.checkNotNull(activity);
        return this;
      }

      @Override
      public CrosswordApplication_HiltComponents.ActivityC build() {
        Preconditions.checkBuilderRequirement(activity, Activity.class);
        return new ActivityCImpl(activity);
      }
    }
  }

  /**
   * Needs no input: every call to build() returns a new retained component.
   */
  private final class ActivityRetainedCBuilder implements CrosswordApplication_HiltComponents.ActivityRetainedC.Builder {
    @Override
    public CrosswordApplication_HiltComponents.ActivityRetainedC build() {
      return new ActivityRetainedCImpl();
    }
  }

  /**
   * Builder for the root component; only the application-context module is required.
   */
  public static final class Builder {
    private ApplicationContextModule applicationContextModule;

    private Builder() {
    }

    /**
     * Stores the module after rejecting null; it is the one value build() insists on.
     */
    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    /**
     * The module is checked for null and then dropped: this component calls its provider
     * statically, so no instance is needed. The same holds for the three setters below.
     */
    @Deprecated
    public Builder databaseModule(DatabaseModule databaseModule) {
      Preconditions.checkNotNull(databaseModule);
      return this;
    }

    @Deprecated
    public Builder difficultyModule(DifficultyModule difficultyModule) {
      Preconditions.checkNotNull(difficultyModule);
      return this;
    }

    @Deprecated
    public Builder iapDatabaseModule(IapDatabaseModule iapDatabaseModule) {
      Preconditions.checkNotNull(iapDatabaseModule);
      return this;
    }

    @Deprecated
    public Builder volleyModule(VolleyModule volleyModule) {
      Preconditions.checkNotNull(volleyModule);
      return this;
    }

    /**
     * Creates the root component; none of the services are built yet, since each is created on
     * first request.
     */
    public CrosswordApplication_HiltComponents.SingletonC build() {
      // Throws IllegalStateException if applicationContextModule() was never called.
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      return new DaggerCrosswordApplication_HiltComponents_SingletonC(applicationContextModule);
    }
  }
}
