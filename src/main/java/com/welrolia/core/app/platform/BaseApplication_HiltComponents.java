/*
 * Declares the Dagger component tree behind the application's dependency injection. SingletonC is
 * the root and owns ActivityRetainedC and ServiceC. ActivityRetainedC owns ActivityC and
 * ViewModelC, ActivityC owns FragmentC and ViewC, and FragmentC owns ViewWithFragmentC. Each
 * builder module names one child subcomponent and binds that child's Builder to the matching Hilt
 * builder interface, so a parent can hand out child builders through the entry-point interfaces it
 * implements. A child sees every binding of its ancestors, so ContextModule and NetworkModule,
 * installed at the root, are reachable from every activity, fragment and view model listed here.
 */
package com.welrolia.core.app.platform;

import com.welrolia.core.app.di.ContextModule;
import com.welrolia.core.app.di.NetworkModule;
import com.welrolia.core.app.ui.main.MainActivity_GeneratedInjector;
import com.welrolia.core.app.ui.main.MainViewModel_HiltModules;
import com.welrolia.core.app.ui.main.ui.connected_device.ConnectedDeviceFragment_GeneratedInjector;
import com.welrolia.core.app.ui.main.ui.deviceinfo.DeviceInformationFragment_GeneratedInjector;
import com.welrolia.core.app.ui.main.ui.home.HomeNavFragment_GeneratedInjector;
import com.welrolia.core.app.ui.main.ui.home.HomeNavViewModel_HiltModules;
import com.welrolia.core.app.ui.main.ui.home.screens.HomeMenuFragment_GeneratedInjector;
import com.welrolia.core.app.ui.main.ui.home.screens.WifiDetailFragment_GeneratedInjector;
import com.welrolia.core.app.ui.main.ui.livelocation.LiveLocationFragment_GeneratedInjector;
import com.welrolia.core.app.ui.main.ui.passwordgenerator.PasswordGenerator_GeneratedInjector;
import com.welrolia.core.app.ui.main.ui.setting.SettingFragment_GeneratedInjector;
import com.welrolia.core.app.ui.main.ui.setting.language.LanguageViewModel_HiltModules;
import com.welrolia.core.app.ui.main.ui.showpassword.ShowPasswordFragment_GeneratedInjector;
import com.welrolia.core.app.ui.main.ui.signal_strength.SignalStrengthFragment_GeneratedInjector;
import com.welrolia.core.app.ui.main.ui.speedtest.SpeedTestFragment_GeneratedInjector;
import com.welrolia.core.app.ui.main.ui.wifilist.WifiListFragment_GeneratedInjector;
import com.welrolia.core.app.ui.main.ui.wifilocation.WifiLocationFragment_GeneratedInjector;
import com.welrolia.core.app.ui.main.ui.wifiqrcode.ScanWifiQrcodeFragment_GeneratedInjector;
import com.welrolia.core.app.ui.main.ui.wifiqrshare.CreateQRCodeFragment_GeneratedInjector;
import com.welrolia.core.app.ui.main.ui.wifitimer.WifiTimerFragment_GeneratedInjector;
import com.welrolia.core.app.ui.splash.SplashViewModel_HiltModules;
import com.welrolia.core.app.ui.splash.ui.first_language.FirstLanguageFragment2_GeneratedInjector;
import com.welrolia.core.app.ui.splash.ui.first_language.FirstLanguageFragment_GeneratedInjector;
import com.welrolia.core.app.ui.splash.ui.onboarding.OnboardingFragment_GeneratedInjector;
import com.welrolia.core.app.ui.splash.ui.onboarding.OnboardingViewModel_HiltModules;
import com.welrolia.core.app.ui.splash.ui.onboarding.screen.NativeFullScreenFragment_GeneratedInjector;
import com.welrolia.core.app.ui.splash.ui.onboarding.screen.OnboardChildFragment_GeneratedInjector;

import dagger.Binds;
import dagger.Component;
import dagger.Module;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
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
import dagger.hilt.android.internal.managers.HiltWrapper_SavedStateHandleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.android.scopes.ActivityRetainedScoped;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

public final class BaseApplication_HiltComponents {
  /**
   * The private constructor keeps this class a namespace for the nested components and modules; it
   * is never instantiated.
   */
  private BaseApplication_HiltComponents() {
  }

  /**
   * Listing ServiceC under subcomponents makes it a child of whichever component installs this
   * module, which here is SingletonC.
   */
  @Module(
      subcomponents = ServiceC.class
  )
  interface ServiceCBuilderModule {
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }

  /**
   * Installed in ActivityRetainedC, which makes ViewModelC a child of the retained component
   * rather than of an activity.
   */
  @Module(
      subcomponents = ViewModelC.class
  )
  interface ViewModelCBuilderModule {
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  /**
   * Installed in SingletonC, which makes ActivityRetainedC a direct child of the root.
   */
  @Module(
      subcomponents = ActivityRetainedC.class
  )
  interface ActivityRetainedCBuilderModule {
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  /**
   * Installed in ActivityRetainedC, so every ActivityC is created beneath a retained component and
   * can read its bindings.
   */
  @Module(
      subcomponents = ActivityC.class
  )
  interface ActivityCBuilderModule {
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * Installed in ActivityC, so plain views are parented to the activity component.
   */
  @Module(
      subcomponents = ViewC.class
  )
  interface ViewCBuilderModule {
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * Installed in FragmentC, so views that belong to a fragment get a component nested under that
   * fragment's component.
   */
  @Module(
      subcomponents =
          BaseApplication_HiltComponents.ViewWithFragmentC.class
  )
  interface ViewWithFragmentCBuilderModule {
    @Binds
    ViewWithFragmentComponentBuilder bind(
        BaseApplication_HiltComponents.ViewWithFragmentC.Builder builder);
  }

  /**
   * Installed in ActivityC, so each FragmentC is a child of its activity's component.
   */
  @Module(
      subcomponents = FragmentC.class
  )
  interface FragmentCBuilderModule {
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * Holds the BindsModule of each of the five view models, HomeNav, Language, Main, Onboarding and
   * Splash, together with the factory module. Through ViewModelFactoriesEntryPoint the Hilt
   * factory reads those bindings to build view model instances. Because it is a child of
   * ActivityRetainedC, it also sees the retained component's bindings.
   */
  @Subcomponent(
      modules = {
          HomeNavViewModel_HiltModules.BindsModule.class,
          LanguageViewModel_HiltModules.BindsModule.class,
          MainViewModel_HiltModules.BindsModule.class,
          OnboardingViewModel_HiltModules.BindsModule.class,
          SplashViewModel_HiltModules.BindsModule.class,
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class
      }
  )
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint,
      GeneratedComponent {
    // The builder inherits its methods from ViewModelComponentBuilder. Only this interface, bound
    // in ViewModelCBuilderModule, is what outside code requests.
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  @Subcomponent(
      modules = {
          ActivityCBuilderModule.class,
          ViewModelCBuilderModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          HiltWrapper_SavedStateHandleModule.class,
          HomeNavViewModel_HiltModules.KeyModule.class,
          LanguageViewModel_HiltModules.KeyModule.class,
          MainViewModel_HiltModules.KeyModule.class,
          OnboardingViewModel_HiltModules.KeyModule.class,
          SplashViewModel_HiltModules.KeyModule.class
      }
  )
  @ActivityRetainedScoped
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    // Reached by the root through the ActivityRetainedComponentBuilder entry point that SingletonC
    // implements.
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * MainActivity_GeneratedInjector is the only activity injector this component implements, so
   * MainActivity is the one activity that receives injection here. The remaining interfaces expose
   * the default view model factories and the fragment and view builders to the component managers.
   */
  @Subcomponent(
      modules = {
          FragmentCBuilderModule.class,
          ViewCBuilderModule.class,
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class
      }
  )
  public abstract static class ActivityC implements MainActivity_GeneratedInjector,
      ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      GeneratedComponent {
    // ActivityRetainedC hands this builder out through ActivityComponentBuilderEntryPoint.
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * Implements one injector interface for each of the 21 injected fragments, covering both the
   * main and the splash flows. A fragment that is not listed has no method on this component to
   * receive its fields. DefaultViewModelFactories.FragmentEntryPoint lets those fragments obtain
   * view models through the Hilt factory.
   */
  @Subcomponent(
      modules = {
          ViewWithFragmentCBuilderModule.class
      }
  )
  public abstract static class FragmentC implements ConnectedDeviceFragment_GeneratedInjector,
      DeviceInformationFragment_GeneratedInjector,
      HomeNavFragment_GeneratedInjector,
      HomeMenuFragment_GeneratedInjector,
      WifiDetailFragment_GeneratedInjector,
      LiveLocationFragment_GeneratedInjector,
      PasswordGenerator_GeneratedInjector,
      SettingFragment_GeneratedInjector,
      ShowPasswordFragment_GeneratedInjector,
      SignalStrengthFragment_GeneratedInjector,
      SpeedTestFragment_GeneratedInjector,
      WifiListFragment_GeneratedInjector,
      WifiLocationFragment_GeneratedInjector,
      ScanWifiQrcodeFragment_GeneratedInjector,
      CreateQRCodeFragment_GeneratedInjector,
      WifiTimerFragment_GeneratedInjector,
      FirstLanguageFragment2_GeneratedInjector,
      FirstLanguageFragment_GeneratedInjector,
      OnboardingFragment_GeneratedInjector,
      NativeFullScreenFragment_GeneratedInjector,
      OnboardChildFragment_GeneratedInjector,
      FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent {
    // ActivityC exposes this builder through FragmentComponentBuilderEntryPoint.
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * It has no modules of its own, so every binding it offers comes from FragmentC and its
   * ancestors.
   */
  @Subcomponent
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    /**
     * FragmentC exposes this builder through ViewWithFragmentComponentBuilderEntryPoint.
     */
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * It declares no modules, so views resolve their dependencies from ActivityC and the components
   * above it.
   */
  @Subcomponent
  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
    /**
     * ActivityC exposes this builder through ViewComponentBuilderEntryPoint.
     */
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * A service component with no modules. It draws only on SingletonC bindings, since it hangs
   * directly off the root.
   */
  @Subcomponent
  public abstract static class ServiceC implements ServiceComponent, GeneratedComponent {
    /**
     * Reached through ServiceComponentBuilderEntryPoint on SingletonC.
     */
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }

  @Component(
      modules = {
          ApplicationContextModule.class,
          ActivityRetainedCBuilderModule.class,
          ServiceCBuilderModule.class,
          ContextModule.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
          NetworkModule.class
      }
  )
  @Singleton
  public abstract static class SingletonC implements BaseApplication_GeneratedInjector,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      SingletonComponent,
      GeneratedComponent {
  }
}
