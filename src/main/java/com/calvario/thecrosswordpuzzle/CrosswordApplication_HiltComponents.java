/*
 * Wires the app's dependency graph as a tree of Dagger components rooted at SingletonC. Each
 * builder module names one subcomponent and binds its Builder to a library builder interface, and
 * installing that module in a parent hangs the child below it: SingletonC holds ActivityRetainedC
 * and ServiceC, ActivityRetainedC holds ActivityC and ViewModelC, ActivityC holds FragmentC and
 * ViewC, and FragmentC holds ViewWithFragmentC. A child sees all bindings of its ancestors. The
 * injector and entry-point interfaces each component implements are how callers inject instances
 * or obtain child builders.
 */
package com.calvario.thecrosswordpuzzle;

import com.calvario.thecrosswordpuzzle.auth.BackupWorker;
import com.calvario.thecrosswordpuzzle.di.DatabaseModule;
import com.calvario.thecrosswordpuzzle.di.DifficultyModule;
import com.calvario.thecrosswordpuzzle.di.IapDatabaseModule;
import com.calvario.thecrosswordpuzzle.di.LevelsModule;
import com.calvario.thecrosswordpuzzle.di.SettingsModule;
import com.calvario.thecrosswordpuzzle.di.ShopModule;
import com.calvario.thecrosswordpuzzle.di.VolleyModule;
import com.calvario.thecrosswordpuzzle.ui.CrosswordActivity_GeneratedInjector;
import com.calvario.thecrosswordpuzzle.ui.CrosswordViewModel_HiltModules;
import com.calvario.thecrosswordpuzzle.ui.crossword.CrossViewModel_HiltModules;
import com.calvario.thecrosswordpuzzle.ui.crossword.CrosswordFragment_GeneratedInjector;
import com.calvario.thecrosswordpuzzle.ui.home.HomeFragment_GeneratedInjector;
import com.calvario.thecrosswordpuzzle.ui.home.HomeViewModel_HiltModules;
import com.calvario.thecrosswordpuzzle.ui.home.difficulties.DifficultiesFragment_GeneratedInjector;
import com.calvario.thecrosswordpuzzle.ui.home.difficulties.Homiculties_GeneratedInjector;
import com.calvario.thecrosswordpuzzle.ui.home.settings.SettingsFragment_GeneratedInjector;
import com.calvario.thecrosswordpuzzle.ui.home.settings.SettingsViewModel_HiltModules;
import com.calvario.thecrosswordpuzzle.ui.home.shop.ShopBottomSheet_GeneratedInjector;
import com.calvario.thecrosswordpuzzle.ui.home.shop.ShopFragment_GeneratedInjector;
import com.calvario.thecrosswordpuzzle.ui.home.shop.ShopViewModel_HiltModules;
import com.calvario.thecrosswordpuzzle.ui.levels.LevelsFragment_GeneratedInjector;
import com.calvario.thecrosswordpuzzle.ui.splash.SplashFragment_GeneratedInjector;
import com.calvario.thecrosswordpuzzle.ui.splash.SplashViewModel_HiltModules;

import dagger.Binds;
import dagger.Component;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

public final class CrosswordApplication_HiltComponents {
  /**
   * Private because the class only serves as a namespace for the nested modules and components and
   * is never instantiated.
   */
  private CrosswordApplication_HiltComponents() {
  }

  /**
   * Installed in ActivityRetainedC, so each ViewModelC is created from there, and view-model
   * bindings can use activity-retained and singleton bindings but not activity or fragment ones.
   */
  @dagger.Module(
      subcomponents = CrosswordApplication_HiltComponents.ViewModelC.class
  )
  abstract static interface ViewModelCBuilderModule {
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  @dagger.Module(
      subcomponents = CrosswordApplication_HiltComponents.ActivityRetainedC.class
  )
  abstract static interface ActivityRetainedCBuilderModule {
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  /**
   * Installed in SingletonC, so services see only singleton bindings and nothing from activity or
   * fragment components.
   */
  @dagger.Module(
      subcomponents = CrosswordApplication_HiltComponents.ServiceC.class
  )
  abstract static interface ServiceCBuilderModule {
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }

  /**
   * Installed in ActivityRetainedC, so each activity component sits below its retained component
   * and can reach its bindings.
   */
  @dagger.Module(
      subcomponents = CrosswordApplication_HiltComponents.ActivityC.class
  )
  abstract static interface ActivityCBuilderModule {
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * Installed in ActivityC, which makes fragment components children of their host activity's
   * component.
   */
  @dagger.Module(
      subcomponents = CrosswordApplication_HiltComponents.FragmentC.class
  )
  abstract static interface FragmentCBuilderModule {
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * Installed in ActivityC next to the fragment builder module, so plain views attach at activity
   * level rather than under a fragment.
   */
  @dagger.Module(
      subcomponents = CrosswordApplication_HiltComponents.ViewC.class
  )
  abstract static interface ViewCBuilderModule {
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * Installed only in FragmentC, which gives views built inside a fragment access to that
   * fragment's bindings.
   */
  @dagger.Module(
      subcomponents = CrosswordApplication_HiltComponents.ViewWithFragmentC.class
  )
  abstract static interface ViewWithFragmentCBuilderModule {
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  /**
   * Declares no modules of its own, so every binding it offers comes from FragmentC and the
   * components above it.
   */
  @Subcomponent
  abstract public static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    @Subcomponent.Builder
    static interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * LevelsModule, SettingsModule and ShopModule are installed only here, so fragments and views
   * inside fragments see their bindings, while activities, view models and services do not. Each
   * *_GeneratedInjector it extends adds an inject method for one fragment type, and the two entry
   * points let library code fetch a fragment's default view-model factory and its view builder.
   */
  @Subcomponent(
      modules = {
          CrosswordApplication_HiltComponents.ViewWithFragmentCBuilderModule.class,
          LevelsModule.class,
          SettingsModule.class,
          ShopModule.class
      }
  )
  abstract public static class FragmentC implements CrosswordFragment_GeneratedInjector,
      HomeFragment_GeneratedInjector,
      DifficultiesFragment_GeneratedInjector,
      Homiculties_GeneratedInjector,
      SettingsFragment_GeneratedInjector,
      ShopBottomSheet_GeneratedInjector,
      ShopFragment_GeneratedInjector,
      LevelsFragment_GeneratedInjector,
      SplashFragment_GeneratedInjector,
      FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent {
    @Subcomponent.Builder
    static interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * Leaf component for views created outside a fragment. It has no modules and draws only on
   * ActivityC and its ancestors.
   */
  @Subcomponent
  abstract public static class ViewC implements ViewComponent, GeneratedComponent {
    @Subcomponent.Builder
    static interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * Component built per view model. The six BindsModules here pair with the six KeyModules on
   * ActivityRetainedC, one pair per view-model class. The factories entry point exposes the
   * view-model providers to HiltViewModelFactory.
   */
  @Subcomponent(
      modules = {
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          CrossViewModel_HiltModules.BindsModule.class,
          CrosswordViewModel_HiltModules.BindsModule.class,
          HomeViewModel_HiltModules.BindsModule.class,
          SettingsViewModel_HiltModules.BindsModule.class,
          ShopViewModel_HiltModules.BindsModule.class,
          SplashViewModel_HiltModules.BindsModule.class
      }
  )
  abstract public static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint,
      GeneratedComponent {
    @Subcomponent.Builder
    static interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * Per-activity component. It installs the fragment and view builder modules and implements the
   * activity injector. Its entry points give component managers the default view-model factories
   * and the builders for child fragment and view components.
   */
  @Subcomponent(
      modules = {
          CrosswordApplication_HiltComponents.FragmentCBuilderModule.class,
          CrosswordApplication_HiltComponents.ViewCBuilderModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class,
          HiltWrapper_ActivityModule.class
      }
  )
  abstract public static class ActivityC implements CrosswordActivity_GeneratedInjector,
      ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      GeneratedComponent {
    @Subcomponent.Builder
    static interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * Holds the activity and view-model builder modules and the lifecycle module. It also holds one
   * KeyModule per view model, matching a BindsModule for the same class in ViewModelC.
   */
  @Subcomponent(
      modules = {
          CrosswordApplication_HiltComponents.ActivityCBuilderModule.class,
          CrosswordApplication_HiltComponents.ViewModelCBuilderModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          CrossViewModel_HiltModules.KeyModule.class,
          CrosswordViewModel_HiltModules.KeyModule.class,
          HomeViewModel_HiltModules.KeyModule.class,
          SettingsViewModel_HiltModules.KeyModule.class,
          ShopViewModel_HiltModules.KeyModule.class,
          SplashViewModel_HiltModules.KeyModule.class
      }
  )
  abstract public static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    @Subcomponent.Builder
    static interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * Leaf component for services. It has no modules, so only singleton bindings are available to
   * it.
   */
  @Subcomponent
  abstract public static class ServiceC implements ServiceComponent, GeneratedComponent {
    @Subcomponent.Builder
    static interface Builder extends ServiceComponentBuilder {
    }
  }

  @Singleton
  @Component(
      modules = {
          CrosswordApplication_HiltComponents.ActivityRetainedCBuilderModule.class,
          CrosswordApplication_HiltComponents.ServiceCBuilderModule.class,
          ApplicationContextModule.class,
          DatabaseModule.class,
          DifficultyModule.class,
          IapDatabaseModule.class,
          VolleyModule.class
      }
  )
  abstract public static class SingletonC implements CrosswordApplication_GeneratedInjector,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      SingletonComponent,
      GeneratedComponent {
    // Abstract, so Dagger supplies the body. Calling it on the root component fills BackupWorker's
    // injected members from singleton-level bindings, and no other component declares such a
    // method.
    public abstract void injectBackupWorker(BackupWorker backupWorker);
  }
}
