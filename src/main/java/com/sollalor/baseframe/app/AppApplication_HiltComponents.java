/*
 * Declares the app's Hilt component tree as nested Dagger types. SingletonC is the root. It
 * installs the network and service modules and is the parent of ActivityRetainedC and ServiceC.
 * ActivityRetainedC is the parent of ActivityC and ViewModelC, and ActivityC is the parent of
 * FragmentC and ViewC. FragmentC is in turn the parent of ViewWithFragmentC. Each parent-child
 * link is made by a small builder module at the bottom of the class. The parent lists that module,
 * and the module binds the child's Builder to Hilt's builder interface. The entry-point interfaces
 * each component implements are how Hilt's component managers reach those builders at runtime.
 */
package com.sollalor.baseframe.app;

import com.sollalor.baseframe.base.mvvm.vm.EmptyViewModel_HiltModules;
import com.sollalor.baseframe.common.di.DINetworkModule;
import com.sollalor.baseframe.common.ui.BaseWebActivity_GeneratedInjector;
import com.sollalor.module.home.di.DIHomeNetServiceModule;
import com.sollalor.module.home.di.DIUserNetServiceModule;
import com.sollalor.module.home.ui.activity.BookDetailActivity_GeneratedInjector;
import com.sollalor.module.home.ui.activity.CartoonActivity_GeneratedInjector;
import com.sollalor.module.home.ui.activity.CartoonAdaptionActivity_GeneratedInjector;
import com.sollalor.module.home.ui.activity.ChatActivity_GeneratedInjector;
import com.sollalor.module.home.ui.activity.MainActivity_GeneratedInjector;
import com.sollalor.module.home.ui.activity.QuestionsAnswerActivity_GeneratedInjector;
import com.sollalor.module.home.ui.activity.SplashActivity_GeneratedInjector;
import com.sollalor.module.home.ui.fragment.HomeBooksItemFragment_GeneratedInjector;
import com.sollalor.module.home.ui.fragment.HomeFragment_GeneratedInjector;
import com.sollalor.module.home.ui.fragment.PlanFragment_GeneratedInjector;
import com.sollalor.module.home.ui.vm.BookDetailVM_HiltModules;
import com.sollalor.module.home.ui.vm.CartoonInfoVM_HiltModules;
import com.sollalor.module.home.ui.vm.ChatVM_HiltModules;
import com.sollalor.module.home.ui.vm.HomeBooksItemFragmentVM_HiltModules;
import com.sollalor.module.home.ui.vm.HomeFragmentVM_HiltModules;
import com.sollalor.module.home.ui.vm.HomeViewModel_HiltModules;
import com.sollalor.module.home.ui.vm.PlanFragmentVM_HiltModules;
import com.sollalor.module.home.ui.vm.QuestionsAnswerVM_HiltModules;
import com.sollalor.module.user.ui.activity.AboutUsActivity_GeneratedInjector;
import com.sollalor.module.user.ui.activity.AccountSecurityActivity_GeneratedInjector;
import com.sollalor.module.user.ui.activity.ChangeNicknameActivity_GeneratedInjector;
import com.sollalor.module.user.ui.activity.FeedbackActivity_GeneratedInjector;
import com.sollalor.module.user.ui.activity.LoginActivity_GeneratedInjector;
import com.sollalor.module.user.ui.activity.LoginAuthActivity_GeneratedInjector;
import com.sollalor.module.user.ui.activity.PersonalInformationActivity_GeneratedInjector;
import com.sollalor.module.user.ui.activity.SettingActivity_GeneratedInjector;
import com.sollalor.module.user.ui.activity.WriteOffAccountActivity_GeneratedInjector;
import com.sollalor.module.user.ui.fragment.LoginQuickFragment_GeneratedInjector;
import com.sollalor.module.user.ui.fragment.LoginVerificationFragment_GeneratedInjector;
import com.sollalor.module.user.ui.fragment.MeFragment_GeneratedInjector;
import com.sollalor.module.user.ui.vm.ChangeNicknameVm_HiltModules;
import com.sollalor.module.user.ui.vm.FeedbackVm_HiltModules;
import com.sollalor.module.user.ui.vm.LoginVM_HiltModules;
import com.sollalor.module.user.ui.vm.MeVm_HiltModules;
import com.sollalor.module.user.ui.vm.SettingVm_HiltModules;
import com.sollalor.module.user.ui.vm.UserInfoVm_HiltModules;
import com.sollalor.module.user.ui.vm.WriteOffAccountVm_HiltModules;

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
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

/**
 * A collection of {@link dagger.hilt.DefineComponent}s used internally for Hilt's code generation.
 */
public final class AppApplication_HiltComponents {
  /**
   * The class is only a namespace for the nested components and modules, so the private
   * constructor keeps it from being instantiated.
   */
  private AppApplication_HiltComponents() {
  }

  /**
   * This is the innermost component, with no modules and no injectors of its own. FragmentC
   * becomes its parent by listing ViewWithFragmentCBuilderModule, so its bindings are the
   * fragment's bindings plus everything above.
   */
  @Subcomponent
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    /**
     * The Builder extends Hilt's ViewWithFragmentComponentBuilder so that code holding only that
     * interface can create this component once the binding in ViewWithFragmentCBuilderModule
     * exists.
     */
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * This is a child of ActivityC, through FragmentCBuilderModule, so each fragment component can
   * see its activity's bindings. It implements the injector interfaces of six fragments, one per
   * fragment class. It also exposes the default ViewModel factory entry point for fragments, and
   * the entry point through which ViewComponentManager obtains the ViewWithFragmentC builder.
   */
  @Subcomponent(
      modules = ViewWithFragmentCBuilderModule.class
  )
  public abstract static class FragmentC implements HomeBooksItemFragment_GeneratedInjector,
      HomeFragment_GeneratedInjector,
      PlanFragment_GeneratedInjector,
      LoginQuickFragment_GeneratedInjector,
      LoginVerificationFragment_GeneratedInjector,
      MeFragment_GeneratedInjector,
      FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent {
    /**
     * This is bound to FragmentComponentBuilder in FragmentCBuilderModule, which
     * FragmentComponentManager reaches through ActivityC's FragmentComponentBuilderEntryPoint.
     */
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * This is a child of ActivityC through ViewCBuilderModule, with no modules of its own. It offers
   * views only the bindings inherited from the activity and above.
   */
  @Subcomponent
  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
    /**
     * This is bound to ViewComponentBuilder in ViewCBuilderModule and obtained through ActivityC's
     * ViewComponentBuilderEntryPoint.
     */
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * This is a child of ActivityRetainedC, through ViewModelCBuilderModule, so ViewModels can use
   * retained-scoped and singleton bindings but nothing activity-scoped. It installs one
   * BindsModule per ViewModel, and the sixteen entries here match the sixteen KeyModule entries in
   * ActivityRetainedC one for one. A ViewModel added to one list without the other leaves the two
   * sets out of step. HiltViewModelFactory reads the providers through
   * ViewModelFactoriesEntryPoint.
   */
  @Subcomponent(
      modules = {
          BookDetailVM_HiltModules.BindsModule.class,
          CartoonInfoVM_HiltModules.BindsModule.class,
          ChangeNicknameVm_HiltModules.BindsModule.class,
          ChatVM_HiltModules.BindsModule.class,
          EmptyViewModel_HiltModules.BindsModule.class,
          FeedbackVm_HiltModules.BindsModule.class,
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          HomeBooksItemFragmentVM_HiltModules.BindsModule.class,
          HomeFragmentVM_HiltModules.BindsModule.class,
          HomeViewModel_HiltModules.BindsModule.class,
          LoginVM_HiltModules.BindsModule.class,
          MeVm_HiltModules.BindsModule.class,
          PlanFragmentVM_HiltModules.BindsModule.class,
          QuestionsAnswerVM_HiltModules.BindsModule.class,
          SettingVm_HiltModules.BindsModule.class,
          UserInfoVm_HiltModules.BindsModule.class,
          WriteOffAccountVm_HiltModules.BindsModule.class,
      }
  )
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint,
      GeneratedComponent {
    // This is bound to ViewModelComponentBuilder in ViewModelCBuilderModule.
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * This is a child of ActivityRetainedC through ActivityCBuilderModule. Installing
   * FragmentCBuilderModule and ViewCBuilderModule here is what makes fragment and view components
   * children of their activity's component. It implements the injector interfaces of seventeen
   * activities. Its entry points hand out the default ViewModel factories, the activity creator,
   * and the fragment and view component builders to Hilt's managers.
   */
  @Subcomponent(
      modules = {
          FragmentCBuilderModule.class,
          ViewCBuilderModule.class,
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class,
      }
  )
  public abstract static class ActivityC implements BaseWebActivity_GeneratedInjector,
      BookDetailActivity_GeneratedInjector,
      CartoonActivity_GeneratedInjector,
      CartoonAdaptionActivity_GeneratedInjector,
      ChatActivity_GeneratedInjector,
      MainActivity_GeneratedInjector,
      QuestionsAnswerActivity_GeneratedInjector,
      SplashActivity_GeneratedInjector,
      AboutUsActivity_GeneratedInjector,
      AccountSecurityActivity_GeneratedInjector,
      ChangeNicknameActivity_GeneratedInjector,
      FeedbackActivity_GeneratedInjector,
      LoginActivity_GeneratedInjector,
      LoginAuthActivity_GeneratedInjector,
      PersonalInformationActivity_GeneratedInjector,
      SettingActivity_GeneratedInjector,
      WriteOffAccountActivity_GeneratedInjector,
      ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      GeneratedComponent {
    // This is bound to ActivityComponentBuilder in ActivityCBuilderModule and obtained through
    // ActivityRetainedC's ActivityComponentBuilderEntryPoint.
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * This is a child of SingletonC through ActivityRetainedCBuilderModule. Because it installs both
   * ActivityCBuilderModule and ViewModelCBuilderModule, activity and ViewModel components are
   * siblings here. They share one instance of any ActivityRetainedScoped binding for as long as
   * this component lives. The ViewModel KeyModules and the retained lifecycle module are installed
   * at this level.
   */
  @Subcomponent(
      modules = {
          ActivityCBuilderModule.class,
          ViewModelCBuilderModule.class,
          BookDetailVM_HiltModules.KeyModule.class,
          CartoonInfoVM_HiltModules.KeyModule.class,
          ChangeNicknameVm_HiltModules.KeyModule.class,
          ChatVM_HiltModules.KeyModule.class,
          EmptyViewModel_HiltModules.KeyModule.class,
          FeedbackVm_HiltModules.KeyModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          HomeBooksItemFragmentVM_HiltModules.KeyModule.class,
          HomeFragmentVM_HiltModules.KeyModule.class,
          HomeViewModel_HiltModules.KeyModule.class,
          LoginVM_HiltModules.KeyModule.class,
          MeVm_HiltModules.KeyModule.class,
          PlanFragmentVM_HiltModules.KeyModule.class,
          QuestionsAnswerVM_HiltModules.KeyModule.class,
          SettingVm_HiltModules.KeyModule.class,
          UserInfoVm_HiltModules.KeyModule.class,
          WriteOffAccountVm_HiltModules.KeyModule.class,
      }
  )
  @dagger.hilt.android.scopes.ActivityRetainedScoped
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    // This is bound to ActivityRetainedComponentBuilder in ActivityRetainedCBuilderModule and
    // reached from SingletonC through the ActivityRetainedComponentBuilderEntryPoint.
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * This is a child of SingletonC through ServiceCBuilderModule. It implements no service
   * injectors and installs no modules, so services see only singleton bindings.
   */
  @Subcomponent
  public abstract static class ServiceC implements ServiceComponent, GeneratedComponent {
    /**
     * This is bound to ServiceComponentBuilder in ServiceCBuilderModule and obtained through
     * SingletonC's ServiceComponentBuilderEntryPoint.
     */
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }

  /**
   * A component whose lifetime is the life of the application.
   */
  @Component(
      modules = {
          ActivityRetainedCBuilderModule.class,
          ServiceCBuilderModule.class,
          ApplicationContextModule.class,
          DIHomeNetServiceModule.class,
          DINetworkModule.class,
          DIUserNetServiceModule.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
      }
  )
  @Singleton
  public abstract static class SingletonC implements AppApplication_GeneratedInjector,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      SingletonComponent,
      GeneratedComponent {
  }

  /**
   * Naming ViewWithFragmentC in subcomponents makes it a child of whichever component installs
   * this module, which here is only FragmentC.
   */
  @dagger.Module(
      subcomponents = ViewWithFragmentC.class
  )
  interface ViewWithFragmentCBuilderModule {
    /**
     * Dagger can supply ViewWithFragmentC.Builder because the module declares the subcomponent.
     * This binding exposes that builder under Hilt's interface type without a separate provider.
     */
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  /**
   * Installed only in ActivityC, this module makes FragmentC a child of the activity component.
   */
  @dagger.Module(
      subcomponents = FragmentC.class
  )
  interface FragmentCBuilderModule {
    /**
     * This lets FragmentComponentManager ask for a FragmentComponentBuilder and receive
     * FragmentC's builder.
     */
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * Installed only in ActivityC, this module makes ViewC a child of the activity component.
   */
  @dagger.Module(
      subcomponents = ViewC.class
  )
  interface ViewCBuilderModule {
    /**
     * This exposes ViewC.Builder as ViewComponentBuilder for ViewComponentManager.
     */
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * Installed in ActivityRetainedC, not ActivityC, so ViewModel components outlive individual
   * activity instances' components.
   */
  @dagger.Module(
      subcomponents = ViewModelC.class
  )
  interface ViewModelCBuilderModule {
    /**
     * This exposes ViewModelC.Builder as ViewModelComponentBuilder for HiltViewModelFactory.
     */
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  /**
   * Installed only in ActivityRetainedC, this module makes each activity component a child of the
   * retained component.
   */
  @dagger.Module(
      subcomponents = ActivityC.class
  )
  interface ActivityCBuilderModule {
    /**
     * This exposes ActivityC.Builder as ActivityComponentBuilder for ActivityComponentManager.
     */
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * Installed only in SingletonC, this module puts the retained component directly under the
   * application root.
   */
  @dagger.Module(
      subcomponents = ActivityRetainedC.class
  )
  interface ActivityRetainedCBuilderModule {
    /**
     * This exposes ActivityRetainedC.Builder as ActivityRetainedComponentBuilder for the retained
     * component manager.
     */
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  /**
   * Installed only in SingletonC, this module makes ServiceC a direct child of the application
   * root.
   */
  @dagger.Module(
      subcomponents = ServiceC.class
  )
  interface ServiceCBuilderModule {
    /**
     * This exposes ServiceC.Builder as ServiceComponentBuilder for ServiceComponentManager.
     */
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }
}
