/*
 * Lays out the Dagger component tree that Hilt uses. SingletonC is the root, with
 * ActivityRetainedC and ServiceC below it. ActivityC and ViewModelC sit below the retained
 * component, FragmentC and ViewC below ActivityC, and ViewWithFragmentC below FragmentC. A parent
 * reaches each child only through a builder module that names the child as a subcomponent and
 * binds its Builder to the matching Hilt builder type. Hilt's component managers fetch that
 * builder through entry-point interfaces the parent implements. Each component also implements the
 * injector interfaces for the classes injected at its level, and children can use every binding of
 * their ancestors.
 */
package ir.taldalia.zibazi;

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
import dagger.hilt.android.scopes.ActivityRetainedScoped;
import dagger.hilt.android.scopes.ActivityScoped;
import dagger.hilt.android.scopes.FragmentScoped;
import dagger.hilt.android.scopes.ServiceScoped;
import dagger.hilt.android.scopes.ViewModelScoped;
import dagger.hilt.android.scopes.ViewScoped;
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
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import ir.taldalia.zibazi.di.ApplicationModule;
import ir.taldalia.zibazi.di.DatabaseModule;
import ir.taldalia.zibazi.di.NetworkModule;
import ir.taldalia.zibazi.ui.ChromeCustomTabFragment_GeneratedInjector;
import ir.taldalia.zibazi.ui.MainActivity_GeneratedInjector;
import ir.taldalia.zibazi.ui.SharedViewModel_HiltModules;
import ir.taldalia.zibazi.ui.avatar.AvatarFragment_GeneratedInjector;
import ir.taldalia.zibazi.ui.avatar.AvatarViewModel_HiltModules;
import ir.taldalia.zibazi.ui.dashboard.DashboardFragment_GeneratedInjector;
import ir.taldalia.zibazi.ui.dashboard.DashboardHintDialog_GeneratedInjector;
import ir.taldalia.zibazi.ui.dashboard.DashboardViewModel_HiltModules;
import ir.taldalia.zibazi.ui.dashboard.GamesDoneDialog_GeneratedInjector;
import ir.taldalia.zibazi.ui.game.GameDetailFragment_GeneratedInjector;
import ir.taldalia.zibazi.ui.game.GameFragment_GeneratedInjector;
import ir.taldalia.zibazi.ui.game.GameWebViewFragment_GeneratedInjector;
import ir.taldalia.zibazi.ui.game.GameWebViewViewModel_HiltModules;
import ir.taldalia.zibazi.ui.game.dialog.DoctorTalkDialogFragment_GeneratedInjector;
import ir.taldalia.zibazi.ui.game.dialog.GameResultDialogFragment_GeneratedInjector;
import ir.taldalia.zibazi.ui.glory.saloon.GlorySaloonFragment_GeneratedInjector;
import ir.taldalia.zibazi.ui.league.download.DownloadLeagueFragment_GeneratedInjector;
import ir.taldalia.zibazi.ui.league.download.DownloadLeagueViewModel_HiltModules;
import ir.taldalia.zibazi.ui.league.game.LeagueFragment_GeneratedInjector;
import ir.taldalia.zibazi.ui.league.game.LeagueGameViewModel_HiltModules;
import ir.taldalia.zibazi.ui.league.main.LeagueMainFragment_GeneratedInjector;
import ir.taldalia.zibazi.ui.league.main.LeagueMainViewModel_HiltModules;
import ir.taldalia.zibazi.ui.league.ranking.LeagueRankingFragment_GeneratedInjector;
import ir.taldalia.zibazi.ui.league.ranking.LeagueRankingViewModel_HiltModules;
import ir.taldalia.zibazi.ui.login.LoginFragment_GeneratedInjector;
import ir.taldalia.zibazi.ui.login.LoginViewModel_HiltModules;
import ir.taldalia.zibazi.ui.lottery.LotteryFragment_GeneratedInjector;
import ir.taldalia.zibazi.ui.lottery.LotteryViewModel_HiltModules;
import ir.taldalia.zibazi.ui.ranking.RankingFragment_GeneratedInjector;
import ir.taldalia.zibazi.ui.splash.SplashFragment_GeneratedInjector;
import ir.taldalia.zibazi.ui.splash.SplashViewModel_HiltModules;
import ir.taldalia.zibazi.ui.splash.update.ForceUpdateDialogFragment_GeneratedInjector;
import ir.taldalia.zibazi.ui.splash.update.ForceUpdateViewModel_HiltModules;
import ir.taldalia.zibazi.ui.stat.StatFragment_GeneratedInjector;
import ir.taldalia.zibazi.ui.stat.StatViewModel_HiltModules;
import ir.taldalia.zibazi.ui.story.VideoStoryFragment_GeneratedInjector;
import ir.taldalia.zibazi.ui.test.base.DownloadTestFragment_GeneratedInjector;
import ir.taldalia.zibazi.ui.test.base.video.EndVideoFragment_GeneratedInjector;
import ir.taldalia.zibazi.ui.test.base.video.StartTestViewModel_HiltModules;
import ir.taldalia.zibazi.ui.test.base.video.StartVideoFragment_GeneratedInjector;
import ir.taldalia.zibazi.ui.test.base.video.TutorialVideoFragment_GeneratedInjector;
import ir.taldalia.zibazi.ui.test.corsi.CorsiBlockTestFragment_GeneratedInjector;
import ir.taldalia.zibazi.ui.test.corsi.CorsiBlockTestViewModel_HiltModules;
import ir.taldalia.zibazi.ui.test.digit.span.DigitSpanTestFragment_GeneratedInjector;
import ir.taldalia.zibazi.ui.test.digit.span.DigitSpanTestViewModel_HiltModules;
import ir.taldalia.zibazi.ui.test.flanker.FlankerTestFragment_GeneratedInjector;
import ir.taldalia.zibazi.ui.test.flanker.FlankerTestViewModel_HiltModules;
import ir.taldalia.zibazi.ui.test.go.nogo.GoNoGoTestFragment_GeneratedInjector;
import ir.taldalia.zibazi.ui.test.nBack.NBackTestFragment_GeneratedInjector;
import ir.taldalia.zibazi.ui.test.nBack.NBackTestViewModel_HiltModules;
import ir.taldalia.zibazi.ui.test.operation.span.OperationSpanTestFragment_GeneratedInjector;
import ir.taldalia.zibazi.ui.test.operation.span.OperationSpanTestViewModel_HiltModules;
import ir.taldalia.zibazi.ui.test.raven.RavenTestFragment_GeneratedInjector;
import ir.taldalia.zibazi.ui.test.raven.RavenTestViewModel_HiltModules;
import ir.taldalia.zibazi.ui.test.stroop.StroopTestFragment_GeneratedInjector;
import ir.taldalia.zibazi.ui.test.stroop.StroopTestViewModel_HiltModules;
import ir.taldalia.zibazi.ui.test.wisconsin.WisconsinTestFragment_GeneratedInjector;
import ir.taldalia.zibazi.ui.test.wisconsin.WisconsinTestViewModel_HiltModules;
import ir.taldalia.zibazi.ui.user.stats.UserStatsDialog_GeneratedInjector;
import ir.taldalia.zibazi.ui.user.stats.UserStatsViewModel_HiltModules;
import ir.taldalia.zibazi.ui.zilibizion.ZilibizionFragment_GeneratedInjector;
import ir.taldalia.zibazi.ui.zilibizion.ZilibizionViewModel_HiltModules;
import ir.taldalia.zibazi.widget.AnswerCompoundView_GeneratedInjector;
import ir.taldalia.zibazi.widget.AvatarCatalogView_GeneratedInjector;
import ir.taldalia.zibazi.widget.AvatarItemsCatalogView_GeneratedInjector;
import ir.taldalia.zibazi.widget.GameStateView_GeneratedInjector;
import ir.taldalia.zibazi.widget.LoadingView_GeneratedInjector;
import ir.taldalia.zibazi.widget.PrizeAnimationView_GeneratedInjector;

import javax.inject.Singleton;

/**
 * Serves only as a namespace for the nested modules and components; Dagger reads their annotations
 * to assemble the graph.
 */
public final class HiltApplication_HiltComponents {
  /**
   * The private constructor keeps the holder from being instantiated; every member is a static
   * nested class or an implicitly static nested interface.
   */
  private HiltApplication_HiltComponents() {
  }

  /**
   * Installed in FragmentC, so FragmentC's graph can create ViewWithFragmentC; the subcomponents
   * attribute puts ViewWithFragmentC.Builder into that graph.
   */
  @Module(
      subcomponents = ViewWithFragmentC.class
  )
  interface ViewWithFragmentCBuilderModule {
    /**
     * No body runs here: Dagger treats this as an alias, so a request for
     * ViewWithFragmentComponentBuilder is answered with ViewWithFragmentC.Builder. FragmentC hands
     * it out through ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint.
     */
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  /**
   * Installed in ActivityC, which makes FragmentC a child of the activity component, so fragment
   * bindings may depend on activity-scoped and higher bindings.
   */
  @Module(
      subcomponents = FragmentC.class
  )
  interface FragmentCBuilderModule {
    /**
     * Backs FragmentComponentManager.FragmentComponentBuilderEntryPoint on ActivityC, which is how
     * a fragment gets a builder for its own FragmentC from its host activity's component.
     */
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * Also installed in ActivityC, so ViewC is a sibling of FragmentC rather than its child and
   * cannot see fragment-scoped bindings.
   */
  @Module(
      subcomponents = ViewC.class
  )
  interface ViewCBuilderModule {
    /**
     * Serves ViewComponentManager.ViewComponentBuilderEntryPoint, which ActivityC implements.
     */
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * Installed in ActivityRetainedC, not ActivityC, so a ViewModelC sees retained-scope and
   * singleton bindings but nothing from ActivityC or FragmentC.
   */
  @Module(
      subcomponents = ViewModelC.class
  )
  interface ViewModelCBuilderModule {
    /**
     * Lets Hilt's ViewModel factory ask for the generic ViewModelComponentBuilder; subcomponent
     * builders are unscoped, so each request yields a fresh builder and therefore a separate
     * ViewModelC.
     */
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  /**
   * Installed in ActivityRetainedC, which makes ActivityC its child and lets each activity
   * component see retained-scope bindings.
   */
  @Module(
      subcomponents = ActivityC.class
  )
  interface ActivityCBuilderModule {
    /**
     * Satisfies ActivityComponentManager.ActivityComponentBuilderEntryPoint, which
     * ActivityRetainedC implements; a recreated activity can therefore build a new ActivityC under
     * an existing retained component.
     */
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * Installed in the root SingletonC, so the retained component is created from, and can use, the
   * application graph.
   */
  @Module(
      subcomponents = ActivityRetainedC.class
  )
  interface ActivityRetainedCBuilderModule {
    /**
     * Reached through
     * HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint on
     * SingletonC.
     */
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  /**
   * Installed in SingletonC, so service components hang directly off the application graph and see
   * no activity-level bindings.
   */
  @Module(
      subcomponents = ServiceC.class
  )
  interface ServiceCBuilderModule {
    /**
     * Serves ServiceComponentManager.ServiceComponentBuilderEntryPoint, which SingletonC
     * implements.
     */
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }

  @Subcomponent
  @ViewScoped
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    /**
     * Declares nothing itself; all of its methods, including the one that builds the component,
     * come from ViewWithFragmentComponentBuilder.
     */
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  @Subcomponent(
      modules = ViewWithFragmentCBuilderModule.class
  )
  @FragmentScoped
  public abstract static class FragmentC implements FragmentComponent, DefaultViewModelFactories.FragmentEntryPoint, ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint, GeneratedComponent, ChromeCustomTabFragment_GeneratedInjector, AvatarFragment_GeneratedInjector, DashboardFragment_GeneratedInjector, DashboardHintDialog_GeneratedInjector, GamesDoneDialog_GeneratedInjector, GameDetailFragment_GeneratedInjector, GameFragment_GeneratedInjector, GameWebViewFragment_GeneratedInjector, DoctorTalkDialogFragment_GeneratedInjector, GameResultDialogFragment_GeneratedInjector, GlorySaloonFragment_GeneratedInjector, DownloadLeagueFragment_GeneratedInjector, LeagueFragment_GeneratedInjector, LeagueMainFragment_GeneratedInjector, LeagueRankingFragment_GeneratedInjector, LoginFragment_GeneratedInjector, LotteryFragment_GeneratedInjector, RankingFragment_GeneratedInjector, SplashFragment_GeneratedInjector, ForceUpdateDialogFragment_GeneratedInjector, StatFragment_GeneratedInjector, VideoStoryFragment_GeneratedInjector, DownloadTestFragment_GeneratedInjector, EndVideoFragment_GeneratedInjector, StartVideoFragment_GeneratedInjector, TutorialVideoFragment_GeneratedInjector, CorsiBlockTestFragment_GeneratedInjector, DigitSpanTestFragment_GeneratedInjector, FlankerTestFragment_GeneratedInjector, GoNoGoTestFragment_GeneratedInjector, NBackTestFragment_GeneratedInjector, OperationSpanTestFragment_GeneratedInjector, RavenTestFragment_GeneratedInjector, StroopTestFragment_GeneratedInjector, WisconsinTestFragment_GeneratedInjector, UserStatsDialog_GeneratedInjector, ZilibizionFragment_GeneratedInjector {
    // Inherits every method from FragmentComponentBuilder.
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  @Subcomponent
  @ViewScoped
  public abstract static class ViewC implements ViewComponent, GeneratedComponent, AnswerCompoundView_GeneratedInjector, AvatarCatalogView_GeneratedInjector, AvatarItemsCatalogView_GeneratedInjector, GameStateView_GeneratedInjector, LoadingView_GeneratedInjector, PrizeAnimationView_GeneratedInjector {
    /**
     * Inherits every method from ViewComponentBuilder.
     */
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  @Subcomponent(
      modules = {
          AvatarViewModel_HiltModules.BindsModule.class,
          CorsiBlockTestViewModel_HiltModules.BindsModule.class,
          DashboardViewModel_HiltModules.BindsModule.class,
          DigitSpanTestViewModel_HiltModules.BindsModule.class,
          DownloadLeagueViewModel_HiltModules.BindsModule.class,
          FlankerTestViewModel_HiltModules.BindsModule.class,
          ForceUpdateViewModel_HiltModules.BindsModule.class,
          GameWebViewViewModel_HiltModules.BindsModule.class,
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          LeagueGameViewModel_HiltModules.BindsModule.class,
          LeagueMainViewModel_HiltModules.BindsModule.class,
          LeagueRankingViewModel_HiltModules.BindsModule.class,
          LoginViewModel_HiltModules.BindsModule.class,
          LotteryViewModel_HiltModules.BindsModule.class,
          NBackTestViewModel_HiltModules.BindsModule.class,
          OperationSpanTestViewModel_HiltModules.BindsModule.class,
          RavenTestViewModel_HiltModules.BindsModule.class,
          SharedViewModel_HiltModules.BindsModule.class,
          SplashViewModel_HiltModules.BindsModule.class,
          StartTestViewModel_HiltModules.BindsModule.class,
          StatViewModel_HiltModules.BindsModule.class,
          StroopTestViewModel_HiltModules.BindsModule.class,
          UserStatsViewModel_HiltModules.BindsModule.class,
          WisconsinTestViewModel_HiltModules.BindsModule.class,
          ZilibizionViewModel_HiltModules.BindsModule.class
      }
  )
  @ViewModelScoped
  public abstract static class ViewModelC implements ViewModelComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
    // Inherits every method from ViewModelComponentBuilder.
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  @Subcomponent(
      modules = {
          FragmentCBuilderModule.class,
          ViewCBuilderModule.class,
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class
      }
  )
  @ActivityScoped
  public abstract static class ActivityC implements ActivityComponent, DefaultViewModelFactories.ActivityEntryPoint, HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint, FragmentComponentManager.FragmentComponentBuilderEntryPoint, ViewComponentManager.ViewComponentBuilderEntryPoint, GeneratedComponent, MainActivity_GeneratedInjector {
    // Inherits every method from ActivityComponentBuilder.
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  @Subcomponent(
      modules = {
          ActivityCBuilderModule.class,
          ViewModelCBuilderModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          HiltWrapper_SavedStateHandleModule.class,
          AvatarViewModel_HiltModules.KeyModule.class,
          CorsiBlockTestViewModel_HiltModules.KeyModule.class,
          DashboardViewModel_HiltModules.KeyModule.class,
          DigitSpanTestViewModel_HiltModules.KeyModule.class,
          DownloadLeagueViewModel_HiltModules.KeyModule.class,
          FlankerTestViewModel_HiltModules.KeyModule.class,
          ForceUpdateViewModel_HiltModules.KeyModule.class,
          GameWebViewViewModel_HiltModules.KeyModule.class,
          LeagueGameViewModel_HiltModules.KeyModule.class,
          LeagueMainViewModel_HiltModules.KeyModule.class,
          LeagueRankingViewModel_HiltModules.KeyModule.class,
          LoginViewModel_HiltModules.KeyModule.class,
          LotteryViewModel_HiltModules.KeyModule.class,
          NBackTestViewModel_HiltModules.KeyModule.class,
          OperationSpanTestViewModel_HiltModules.KeyModule.class,
          RavenTestViewModel_HiltModules.KeyModule.class,
          SharedViewModel_HiltModules.KeyModule.class,
          SplashViewModel_HiltModules.KeyModule.class,
          StartTestViewModel_HiltModules.KeyModule.class,
          StatViewModel_HiltModules.KeyModule.class,
          StroopTestViewModel_HiltModules.KeyModule.class,
          UserStatsViewModel_HiltModules.KeyModule.class,
          WisconsinTestViewModel_HiltModules.KeyModule.class,
          ZilibizionViewModel_HiltModules.KeyModule.class
      }
  )
  @ActivityRetainedScoped
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent, ActivityComponentManager.ActivityComponentBuilderEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, GeneratedComponent {
    // Inherits every method from ActivityRetainedComponentBuilder.
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * Per-service component; it implements no injector interfaces, so no service in this tree is
   * members-injected here.
   */
  @Subcomponent
  @ServiceScoped
  public abstract static class ServiceC implements ServiceComponent, GeneratedComponent {
    /**
     * Inherits every method from ServiceComponentBuilder.
     */
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }

  @Component(
      modules = {
          ApplicationContextModule.class,
          ApplicationModule.class,
          DatabaseModule.class,
          ActivityRetainedCBuilderModule.class,
          ServiceCBuilderModule.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
          NetworkModule.class
      }
  )
  @Singleton
  public abstract static class SingletonC implements FragmentGetContextFix.FragmentGetContextFixEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, ServiceComponentManager.ServiceComponentBuilderEntryPoint, SingletonComponent, GeneratedComponent, HiltApplication_GeneratedInjector {
  }
}
