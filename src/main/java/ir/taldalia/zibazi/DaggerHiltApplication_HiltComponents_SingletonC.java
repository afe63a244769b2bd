/*
 * Wires the app's dependency graph for Hilt: a root component built from an
 * ApplicationContextModule hands out builders for the child components (activity-retained,
 * activity, fragment, view, view-with-fragment, ViewModel and service), and each child keeps
 * references to every ancestor so it can reach the root's factory methods. The root caches only
 * the DataStoreManager and AccountDatabase through DoubleCheck. Repositories, data sources and
 * FileManager objects are assembled by fresh calls down a chain of private methods each time one
 * is requested. Activities, fragments and views receive a FileManager through their members
 * injectors, and four fragments also receive an assisted ViewModel factory. Other ViewModels are
 * built on demand by integer-switched providers, which Hilt finds through class-name-keyed maps
 * published by the activity and ViewModel components.
 */
package ir.taldalia.zibazi;

import android.app.Activity;
import android.app.Service;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.LazyClassKeyMap;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.SingleCheck;

import ir.taldalia.zibazi.data.local.AccountDatabase;
import ir.taldalia.zibazi.data.local.DataStoreManager;
import ir.taldalia.zibazi.data.local.LocalDataSourceImp;
import ir.taldalia.zibazi.data.remote.AuthInterceptor;
import ir.taldalia.zibazi.data.remote.RemoteDataSourceImp;
import ir.taldalia.zibazi.data.remote.UploadsApiService;
import ir.taldalia.zibazi.data.remote.ZibaziApiService;
import ir.taldalia.zibazi.data.repository.DashboardRepositoryImp;
import ir.taldalia.zibazi.data.repository.DownloadRepositoryImp;
import ir.taldalia.zibazi.data.repository.GameInfoRepositoryImp;
import ir.taldalia.zibazi.data.repository.LeagueRepositoryImp;
import ir.taldalia.zibazi.data.repository.LoginRepositoryImp;
import ir.taldalia.zibazi.di.DatabaseModule_ProvideAccountDatabaseFactory;
import ir.taldalia.zibazi.di.DatabaseModule_ProvideCurrentAccountPhoneNumberFactory;
import ir.taldalia.zibazi.di.DatabaseModule_ProvideDataStoreManagerFactory;
import ir.taldalia.zibazi.di.DatabaseModule_ProvideFileManagerFactory;
import ir.taldalia.zibazi.di.NetworkModule_ProvideApiServiceFactory;
import ir.taldalia.zibazi.di.NetworkModule_ProvideJsonConverterFactoryFactory;
import ir.taldalia.zibazi.di.NetworkModule_ProvideJsonFactory;
import ir.taldalia.zibazi.di.NetworkModule_ProvideOkHttpClientFactory;
import ir.taldalia.zibazi.di.NetworkModule_ProvideUploadsApiServiceFactory;
import ir.taldalia.zibazi.model.DownloadableFile;
import ir.taldalia.zibazi.model.game_data.Test;
import ir.taldalia.zibazi.ui.ChromeCustomTabFragment;
import ir.taldalia.zibazi.ui.MainActivity;
import ir.taldalia.zibazi.ui.MainActivity_MembersInjector;
import ir.taldalia.zibazi.ui.SharedViewModel;
import ir.taldalia.zibazi.ui.SharedViewModel_HiltModules;
import ir.taldalia.zibazi.ui.avatar.AvatarFragment;
import ir.taldalia.zibazi.ui.avatar.AvatarFragment_MembersInjector;
import ir.taldalia.zibazi.ui.avatar.AvatarViewModel;
import ir.taldalia.zibazi.ui.avatar.AvatarViewModel_HiltModules;
import ir.taldalia.zibazi.ui.dashboard.DashboardFragment;
import ir.taldalia.zibazi.ui.dashboard.DashboardFragment_MembersInjector;
import ir.taldalia.zibazi.ui.dashboard.DashboardHintDialog;
import ir.taldalia.zibazi.ui.dashboard.DashboardHintDialog_MembersInjector;
import ir.taldalia.zibazi.ui.dashboard.DashboardViewModel;
import ir.taldalia.zibazi.ui.dashboard.DashboardViewModel_HiltModules;
import ir.taldalia.zibazi.ui.dashboard.GamesDoneDialog;
import ir.taldalia.zibazi.ui.dashboard.GamesDoneDialog_MembersInjector;
import ir.taldalia.zibazi.ui.game.DownloadGameDetailViewModel;
import ir.taldalia.zibazi.ui.game.GameDetailFragment;
import ir.taldalia.zibazi.ui.game.GameDetailFragment_MembersInjector;
import ir.taldalia.zibazi.ui.game.GameFragment;
import ir.taldalia.zibazi.ui.game.GameFragment_MembersInjector;
import ir.taldalia.zibazi.ui.game.GameWebViewFragment;
import ir.taldalia.zibazi.ui.game.GameWebViewViewModel;
import ir.taldalia.zibazi.ui.game.GameWebViewViewModel_HiltModules;
import ir.taldalia.zibazi.ui.game.dialog.DoctorTalkDialogFragment;
import ir.taldalia.zibazi.ui.game.dialog.GameResultDialogFragment;
import ir.taldalia.zibazi.ui.game.dialog.GameResultDialogFragment_MembersInjector;
import ir.taldalia.zibazi.ui.glory.saloon.GlorySaloonFragment;
import ir.taldalia.zibazi.ui.glory.saloon.GlorySaloonFragment_MembersInjector;
import ir.taldalia.zibazi.ui.league.download.DownloadLeagueFragment;
import ir.taldalia.zibazi.ui.league.download.DownloadLeagueFragment_MembersInjector;
import ir.taldalia.zibazi.ui.league.download.DownloadLeagueViewModel;
import ir.taldalia.zibazi.ui.league.download.DownloadLeagueViewModel_HiltModules;
import ir.taldalia.zibazi.ui.league.game.LeagueFragment;
import ir.taldalia.zibazi.ui.league.game.LeagueFragment_MembersInjector;
import ir.taldalia.zibazi.ui.league.game.LeagueGameViewModel;
import ir.taldalia.zibazi.ui.league.game.LeagueGameViewModel_HiltModules;
import ir.taldalia.zibazi.ui.league.main.LeagueMainFragment;
import ir.taldalia.zibazi.ui.league.main.LeagueMainFragment_MembersInjector;
import ir.taldalia.zibazi.ui.league.main.LeagueMainViewModel;
import ir.taldalia.zibazi.ui.league.main.LeagueMainViewModel_HiltModules;
import ir.taldalia.zibazi.ui.league.ranking.LeagueRankingFragment;
import ir.taldalia.zibazi.ui.league.ranking.LeagueRankingFragment_MembersInjector;
import ir.taldalia.zibazi.ui.league.ranking.LeagueRankingViewModel;
import ir.taldalia.zibazi.ui.league.ranking.LeagueRankingViewModel_HiltModules;
import ir.taldalia.zibazi.ui.login.LoginFragment;
import ir.taldalia.zibazi.ui.login.LoginViewModel;
import ir.taldalia.zibazi.ui.login.LoginViewModel_HiltModules;
import ir.taldalia.zibazi.ui.lottery.LotteryFragment;
import ir.taldalia.zibazi.ui.lottery.LotteryFragment_MembersInjector;
import ir.taldalia.zibazi.ui.lottery.LotteryViewModel;
import ir.taldalia.zibazi.ui.lottery.LotteryViewModel_HiltModules;
import ir.taldalia.zibazi.ui.ranking.RankingFragment;
import ir.taldalia.zibazi.ui.ranking.RankingFragment_MembersInjector;
import ir.taldalia.zibazi.ui.ranking.RankingViewModel;
import ir.taldalia.zibazi.ui.splash.SplashFragment;
import ir.taldalia.zibazi.ui.splash.SplashFragment_MembersInjector;
import ir.taldalia.zibazi.ui.splash.SplashViewModel;
import ir.taldalia.zibazi.ui.splash.SplashViewModel_HiltModules;
import ir.taldalia.zibazi.ui.splash.update.ForceUpdateDialogFragment;
import ir.taldalia.zibazi.ui.splash.update.ForceUpdateViewModel;
import ir.taldalia.zibazi.ui.splash.update.ForceUpdateViewModel_HiltModules;
import ir.taldalia.zibazi.ui.stat.StatFragment;
import ir.taldalia.zibazi.ui.stat.StatViewModel;
import ir.taldalia.zibazi.ui.stat.StatViewModel_HiltModules;
import ir.taldalia.zibazi.ui.story.StoryViewModel;
import ir.taldalia.zibazi.ui.story.VideoStoryFragment;
import ir.taldalia.zibazi.ui.story.VideoStoryFragment_MembersInjector;
import ir.taldalia.zibazi.ui.test.base.DownloadTestFragment;
import ir.taldalia.zibazi.ui.test.base.DownloadTestFragment_MembersInjector;
import ir.taldalia.zibazi.ui.test.base.DownloadTestViewModel;
import ir.taldalia.zibazi.ui.test.base.video.EndVideoFragment;
import ir.taldalia.zibazi.ui.test.base.video.EndVideoFragment_MembersInjector;
import ir.taldalia.zibazi.ui.test.base.video.StartTestViewModel;
import ir.taldalia.zibazi.ui.test.base.video.StartTestViewModel_HiltModules;
import ir.taldalia.zibazi.ui.test.base.video.StartVideoFragment;
import ir.taldalia.zibazi.ui.test.base.video.StartVideoFragment_MembersInjector;
import ir.taldalia.zibazi.ui.test.base.video.TutorialVideoFragment;
import ir.taldalia.zibazi.ui.test.base.video.TutorialVideoFragment_MembersInjector;
import ir.taldalia.zibazi.ui.test.corsi.CorsiBlockTestFragment;
import ir.taldalia.zibazi.ui.test.corsi.CorsiBlockTestFragment_MembersInjector;
import ir.taldalia.zibazi.ui.test.corsi.CorsiBlockTestViewModel;
import ir.taldalia.zibazi.ui.test.corsi.CorsiBlockTestViewModel_HiltModules;
import ir.taldalia.zibazi.ui.test.digit.span.DigitSpanTestFragment;
import ir.taldalia.zibazi.ui.test.digit.span.DigitSpanTestViewModel;
import ir.taldalia.zibazi.ui.test.digit.span.DigitSpanTestViewModel_HiltModules;
import ir.taldalia.zibazi.ui.test.flanker.FlankerTestFragment;
import ir.taldalia.zibazi.ui.test.flanker.FlankerTestViewModel;
import ir.taldalia.zibazi.ui.test.flanker.FlankerTestViewModel_HiltModules;
import ir.taldalia.zibazi.ui.test.go.nogo.GoNoGoTestFragment;
import ir.taldalia.zibazi.ui.test.go.nogo.GoNoGoTestFragment_MembersInjector;
import ir.taldalia.zibazi.ui.test.nBack.NBackTestFragment;
import ir.taldalia.zibazi.ui.test.nBack.NBackTestFragment_MembersInjector;
import ir.taldalia.zibazi.ui.test.nBack.NBackTestViewModel;
import ir.taldalia.zibazi.ui.test.nBack.NBackTestViewModel_HiltModules;
import ir.taldalia.zibazi.ui.test.operation.span.OperationSpanTestFragment;
import ir.taldalia.zibazi.ui.test.operation.span.OperationSpanTestFragment_MembersInjector;
import ir.taldalia.zibazi.ui.test.operation.span.OperationSpanTestViewModel;
import ir.taldalia.zibazi.ui.test.operation.span.OperationSpanTestViewModel_HiltModules;
import ir.taldalia.zibazi.ui.test.raven.RavenTestFragment;
import ir.taldalia.zibazi.ui.test.raven.RavenTestFragment_MembersInjector;
import ir.taldalia.zibazi.ui.test.raven.RavenTestViewModel;
import ir.taldalia.zibazi.ui.test.raven.RavenTestViewModel_HiltModules;
import ir.taldalia.zibazi.ui.test.stroop.StroopTestFragment;
import ir.taldalia.zibazi.ui.test.stroop.StroopTestFragment_MembersInjector;
import ir.taldalia.zibazi.ui.test.stroop.StroopTestViewModel;
import ir.taldalia.zibazi.ui.test.stroop.StroopTestViewModel_HiltModules;
import ir.taldalia.zibazi.ui.test.wisconsin.WisconsinTestFragment;
import ir.taldalia.zibazi.ui.test.wisconsin.WisconsinTestFragment_MembersInjector;
import ir.taldalia.zibazi.ui.test.wisconsin.WisconsinTestViewModel;
import ir.taldalia.zibazi.ui.test.wisconsin.WisconsinTestViewModel_HiltModules;
import ir.taldalia.zibazi.ui.user.stats.UserStatsDialog;
import ir.taldalia.zibazi.ui.user.stats.UserStatsDialog_MembersInjector;
import ir.taldalia.zibazi.ui.user.stats.UserStatsViewModel;
import ir.taldalia.zibazi.ui.user.stats.UserStatsViewModel_HiltModules;
import ir.taldalia.zibazi.ui.zilibizion.ZilibizionFragment;
import ir.taldalia.zibazi.ui.zilibizion.ZilibizionFragment_MembersInjector;
import ir.taldalia.zibazi.ui.zilibizion.ZilibizionViewModel;
import ir.taldalia.zibazi.ui.zilibizion.ZilibizionViewModel_HiltModules;
import ir.taldalia.zibazi.util.FileManager;
import ir.taldalia.zibazi.widget.AnswerCompoundView;
import ir.taldalia.zibazi.widget.AnswerCompoundView_MembersInjector;
import ir.taldalia.zibazi.widget.AvatarCatalogView;
import ir.taldalia.zibazi.widget.AvatarCatalogView_MembersInjector;
import ir.taldalia.zibazi.widget.AvatarItemsCatalogView;
import ir.taldalia.zibazi.widget.AvatarItemsCatalogView_MembersInjector;
import ir.taldalia.zibazi.widget.GameStateView;
import ir.taldalia.zibazi.widget.GameStateView_MembersInjector;
import ir.taldalia.zibazi.widget.LoadingView;
import ir.taldalia.zibazi.widget.LoadingView_MembersInjector;
import ir.taldalia.zibazi.widget.PrizeAnimationView;
import ir.taldalia.zibazi.widget.PrizeAnimationView_MembersInjector;

import java.io.File;
import java.util.Map;
import java.util.Set;

import okhttp3.OkHttpClient;

import retrofit2.Converter;

/**
 * Entry point to the graph. The private constructor means this class is never instantiated, and
 * only the static builder() is used to obtain the root component.
 */
public final class DaggerHiltApplication_HiltComponents_SingletonC {
  private DaggerHiltApplication_HiltComponents_SingletonC() {
  }

  /**
   * Returns a fresh Builder on each call. Builders share no state, so two builds produce two
   * independent root components, each with its own DataStoreManager and AccountDatabase cache.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Collects the single module the root component needs and turns it into a SingletonCImpl. The
   * module must be set before build().
   */
  public static final class Builder {
    /**
     * Stays null until applicationContextModule(...) is called, and build() rejects that null.
     */
    private ApplicationContextModule applicationContextModule;

    private Builder() {
    }

    /**
     * Rejects null immediately through checkNotNull, so a null module fails at this call rather
     * than later inside build(). Calling the setter twice keeps the last module given.
     */
    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    /**
     * Returns the root typed as the SingletonC contract, so callers never depend on SingletonCImpl
     * directly.
     */
    public HiltApplication_HiltComponents.SingletonC build() {
      // Throws if the setter was never called. Every context-dependent provider below reads this
      // module, so building without it is refused up front instead of failing on first use.
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      return new SingletonCImpl(applicationContextModule);
    }
  }

  /**
   * Creates one activity-retained component per SavedStateHandleHolder. It holds only the root,
   * which is all the retained component needs to reach the shared singletons.
   */
  private static final class ActivityRetainedCBuilder implements HiltApplication_HiltComponents.ActivityRetainedC.Builder {
    private final SingletonCImpl singletonCImpl;

    /**
     * Null until the setter runs; build() checks it.
     */
    private SavedStateHandleHolder savedStateHandleHolder;

    private ActivityRetainedCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ActivityRetainedCBuilder savedStateHandleHolder(
        SavedStateHandleHolder savedStateHandleHolder) {
      // Null is refused here, while build() separately refuses the case where the setter was never
      // called.
      this.savedStateHandleHolder = Preconditions.checkNotNull(savedStateHandleHolder);
      return this;
    }

    @Override
    public HiltApplication_HiltComponents.ActivityRetainedC build() {
      // Fails when no holder was supplied before build().
      Preconditions.checkBuilderRequirement(savedStateHandleHolder, SavedStateHandleHolder.class);
      return new ActivityRetainedCImpl(singletonCImpl, savedStateHandleHolder);
    }
  }

  /**
   * Builds an activity component bound to one Activity instance, placed under the already existing
   * retained component passed to the constructor.
   */
  private static final class ActivityCBuilder implements HiltApplication_HiltComponents.ActivityC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Null until activity(...) is called.
     */
    private Activity activity;

    private ActivityCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public HiltApplication_HiltComponents.ActivityC build() {
      // The Activity is mandatory. A builder obtained from activityComponentBuilder() but built
      // without activity(...) throws here.
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityCImpl(singletonCImpl, activityRetainedCImpl, activity);
    }
  }

  /**
   * Builds a fragment component under a specific activity component. Through these ancestors,
   * fragments reach the activity's ViewModel factory source and the root's FileManager.
   */
  private static final class FragmentCBuilder implements HiltApplication_HiltComponents.FragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    /**
     * Set by fragment(...) and checked in build().
     */
    private Fragment fragment;

    private FragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public HiltApplication_HiltComponents.FragmentC build() {
      // Throws if fragment(...) was never called.
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragment);
    }
  }

  /**
   * Builds a component for a View attached directly to an activity. ViewWithFragmentCBuilder, by
   * contrast, also carries the fragment component.
   */
  private static final class ViewCBuilder implements HiltApplication_HiltComponents.ViewC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    /**
     * Null until view(...) supplies a value.
     */
    private View view;

    private ViewCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public ViewCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public HiltApplication_HiltComponents.ViewC build() {
      // Requires the View, so build() throws before any ViewCImpl exists.
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, view);
    }
  }

  /**
   * Builds a view component nested inside a fragment component. It keeps all four ancestors so the
   * result can reach fragment-level state.
   */
  private static final class ViewWithFragmentCBuilder implements HiltApplication_HiltComponents.ViewWithFragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    /**
     * Null until view(...); build() refuses the unset case.
     */
    private View view;

    private ViewWithFragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }

    @Override
    public ViewWithFragmentCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public HiltApplication_HiltComponents.ViewWithFragmentC build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewWithFragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
    }
  }

  /**
   * Builds the per-ViewModel component. It takes only the root and the retained component and
   * never an ActivityCImpl, so nothing it builds can reach an Activity or Fragment.
   */
  private static final class ViewModelCBuilder implements HiltApplication_HiltComponents.ViewModelC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Passed straight to ViewModelCImpl, where only the SharedViewModel case reads it.
     */
    private SavedStateHandle savedStateHandle;

    private ViewModelLifecycle viewModelLifecycle;

    private ViewModelCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
      this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
      return this;
    }

    @Override
    public HiltApplication_HiltComponents.ViewModelC build() {
      // Both inputs are mandatory and are checked in this order, so a builder missing both reports
      // the SavedStateHandle first.
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
      return new ViewModelCImpl(singletonCImpl, activityRetainedCImpl, savedStateHandle, viewModelLifecycle);
    }
  }

  /**
   * Builds a service component that holds only the root.
   */
  private static final class ServiceCBuilder implements HiltApplication_HiltComponents.ServiceC.Builder {
    private final SingletonCImpl singletonCImpl;

    /**
     * Null until service(...) is called; build() requires it.
     */
    private Service service;

    private ServiceCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ServiceCBuilder service(Service service) {
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public HiltApplication_HiltComponents.ServiceC build() {
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(singletonCImpl, service);
    }
  }

  /**
   * Component for views inside fragments. It stores its ancestors but declares no injection
   * methods of its own.
   */
  private static final class ViewWithFragmentCImpl extends HiltApplication_HiltComponents.ViewWithFragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private final ViewWithFragmentCImpl viewWithFragmentCImpl = this;

    private ViewWithFragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;


    }
  }

  /**
   * Fragment-level component. It owns four memoized assisted ViewModel factories and routes each
   * fragment type to a private helper that sets its FileManager and, where needed, a factory. Each
   * of the four factories is used by exactly one fragment type.
   */
  private static final class FragmentCImpl extends HiltApplication_HiltComponents.FragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    /**
     * Alias of this. The field initializer runs before the constructor body, so initialize() can
     * already hand this alias to each SwitchingProvider.
     */
    private final FragmentCImpl fragmentCImpl = this;

    /**
     * Assigned in initialize(). All four of these fields are wrapped in SingleCheck, so the first
     * get() builds the factory and later calls within the same fragment component return that same
     * object.
     */
    private Provider<DownloadGameDetailViewModel.Factory> downloadGameDetailViewModelFactoryProvider;

    private Provider<RankingViewModel.Factory> rankingViewModelFactoryProvider;

    private Provider<StoryViewModel.StoryViewModelFactory> storyViewModelFactoryProvider;

    private Provider<DownloadTestViewModel.Factory> downloadTestViewModelFactoryProvider;

    private FragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        Fragment fragmentParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;

      initialize(fragmentParam);

    }

    /**
     * Ids 0 to 3 must stay aligned with the case labels in SwitchingProvider.get(). Swapping them
     * would hand a fragment a factory of the wrong type, which fails with ClassCastException at
     * the injection site.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final Fragment fragmentParam) {
      // SingleCheck caches the first result without the locking that DoubleCheck adds. Concurrent
      // first calls could therefore each build a factory, but a factory here holds nothing beyond
      // references to the components.
      this.downloadGameDetailViewModelFactoryProvider = SingleCheck.provider(new SwitchingProvider<DownloadGameDetailViewModel.Factory>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 0));
      this.rankingViewModelFactoryProvider = SingleCheck.provider(new SwitchingProvider<RankingViewModel.Factory>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 1));
      this.storyViewModelFactoryProvider = SingleCheck.provider(new SwitchingProvider<StoryViewModel.StoryViewModelFactory>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 2));
      this.downloadTestViewModelFactoryProvider = SingleCheck.provider(new SwitchingProvider<DownloadTestViewModel.Factory>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 3));
    }

    /**
     * Fragments use the same ViewModel factory source as their activity, and each call builds a
     * new one through the activity component.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    /**
     * Each call returns a fresh builder tied to this fragment component, so views built through it
     * share the fragment's ancestors.
     */
    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      return new ViewWithFragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl);
    }

    /**
     * Does nothing, because this fragment gets no members from this component. The same holds for
     * the login, stat, force-update dialog, game web view, doctor-talk dialog, digit span and
     * flanker overrides.
     */
    @Override
    public void injectChromeCustomTabFragment(ChromeCustomTabFragment chromeCustomTabFragment) {
    }

    @Override
    public void injectLoginFragment(LoginFragment loginFragment) {
    }

    @Override
    public void injectStatFragment(StatFragment statFragment) {
    }

    /**
     * Public overrides forward to the numbered private helpers below, which perform the actual
     * writes.
     */
    @Override
    public void injectAvatarFragment(AvatarFragment avatarFragment) {
      injectAvatarFragment2(avatarFragment);
    }

    @Override
    public void injectDashboardFragment(DashboardFragment dashboardFragment) {
      injectDashboardFragment2(dashboardFragment);
    }

    @Override
    public void injectDashboardHintDialog(DashboardHintDialog dashboardHintDialog) {
      injectDashboardHintDialog2(dashboardHintDialog);
    }

    @Override
    public void injectGamesDoneDialog(GamesDoneDialog gamesDoneDialog) {
      injectGamesDoneDialog2(gamesDoneDialog);
    }

    @Override
    public void injectForceUpdateDialogFragment(ForceUpdateDialogFragment forceUpdateDialogFragment) {
    }

    @Override
    public void injectGameDetailFragment(GameDetailFragment gameDetailFragment) {
      injectGameDetailFragment2(gameDetailFragment);
    }

    @Override
    public void injectGameFragment(GameFragment gameFragment) {
      injectGameFragment2(gameFragment);
    }

    @Override
    public void injectGameWebViewFragment(GameWebViewFragment gameWebViewFragment) {
    }

    @Override
    public void injectGameResultDialogFragment(GameResultDialogFragment gameResultDialogFragment) {
      injectGameResultDialogFragment2(gameResultDialogFragment);
    }

    @Override
    public void injectDoctorTalkDialogFragment(DoctorTalkDialogFragment doctorTalkDialogFragment) {
    }

    @Override
    public void injectGlorySaloonFragment(GlorySaloonFragment glorySaloonFragment) {
      injectGlorySaloonFragment2(glorySaloonFragment);
    }

    @Override
    public void injectDownloadLeagueFragment(DownloadLeagueFragment downloadLeagueFragment) {
      injectDownloadLeagueFragment2(downloadLeagueFragment);
    }

    @Override
    public void injectLeagueFragment(LeagueFragment leagueFragment) {
      injectLeagueFragment2(leagueFragment);
    }

    @Override
    public void injectLeagueMainFragment(LeagueMainFragment leagueMainFragment) {
      injectLeagueMainFragment2(leagueMainFragment);
    }

    @Override
    public void injectLeagueRankingFragment(LeagueRankingFragment leagueRankingFragment) {
      injectLeagueRankingFragment2(leagueRankingFragment);
    }

    @Override
    public void injectLotteryFragment(LotteryFragment lotteryFragment) {
      injectLotteryFragment2(lotteryFragment);
    }

    @Override
    public void injectRankingFragment(RankingFragment rankingFragment) {
      injectRankingFragment2(rankingFragment);
    }

    @Override
    public void injectSplashFragment(SplashFragment splashFragment) {
      injectSplashFragment2(splashFragment);
    }

    @Override
    public void injectVideoStoryFragment(VideoStoryFragment videoStoryFragment) {
      injectVideoStoryFragment2(videoStoryFragment);
    }

    @Override
    public void injectDownloadTestFragment(DownloadTestFragment downloadTestFragment) {
      injectDownloadTestFragment2(downloadTestFragment);
    }

    @Override
    public void injectEndVideoFragment(EndVideoFragment endVideoFragment) {
      injectEndVideoFragment2(endVideoFragment);
    }

    @Override
    public void injectStartVideoFragment(StartVideoFragment startVideoFragment) {
      injectStartVideoFragment2(startVideoFragment);
    }

    @Override
    public void injectTutorialVideoFragment(TutorialVideoFragment tutorialVideoFragment) {
      injectTutorialVideoFragment2(tutorialVideoFragment);
    }

    @Override
    public void injectCorsiBlockTestFragment(CorsiBlockTestFragment corsiBlockTestFragment) {
      injectCorsiBlockTestFragment2(corsiBlockTestFragment);
    }

    /**
     * Also a no-op. Unlike most test fragments, digit span and flanker get no FileManager here;
     * their ViewModels (ViewModel cases 3 and 5) receive one instead.
     */
    @Override
    public void injectDigitSpanTestFragment(DigitSpanTestFragment digitSpanTestFragment) {
    }

    @Override
    public void injectFlankerTestFragment(FlankerTestFragment flankerTestFragment) {
    }

    @Override
    public void injectGoNoGoTestFragment(GoNoGoTestFragment goNoGoTestFragment) {
      injectGoNoGoTestFragment2(goNoGoTestFragment);
    }

    @Override
    public void injectNBackTestFragment(NBackTestFragment nBackTestFragment) {
      injectNBackTestFragment2(nBackTestFragment);
    }

    @Override
    public void injectOperationSpanTestFragment(OperationSpanTestFragment operationSpanTestFragment) {
      injectOperationSpanTestFragment2(operationSpanTestFragment);
    }

    @Override
    public void injectRavenTestFragment(RavenTestFragment ravenTestFragment) {
      injectRavenTestFragment2(ravenTestFragment);
    }

    @Override
    public void injectStroopTestFragment(StroopTestFragment stroopTestFragment) {
      injectStroopTestFragment2(stroopTestFragment);
    }

    @Override
    public void injectWisconsinTestFragment(WisconsinTestFragment wisconsinTestFragment) {
      injectWisconsinTestFragment2(wisconsinTestFragment);
    }

    @Override
    public void injectUserStatsDialog(UserStatsDialog userStatsDialog) {
      injectUserStatsDialog2(userStatsDialog);
    }

    @Override
    public void injectZilibizionFragment(ZilibizionFragment zilibizionFragment) {
      injectZilibizionFragment2(zilibizionFragment);
    }

    /**
     * Each call to singletonCImpl.fileManager() builds from the account string read at that
     * moment. Two fragments injected before and after a change to the stored account can therefore
     * hold FileManagers built from different strings.
     */
    private AvatarFragment injectAvatarFragment2(AvatarFragment instance) {
      AvatarFragment_MembersInjector.injectFileManager(instance, singletonCImpl.fileManager());
      return instance;
    }

    private DashboardFragment injectDashboardFragment2(DashboardFragment instance) {
      DashboardFragment_MembersInjector.injectFileManager(instance, singletonCImpl.fileManager());
      return instance;
    }

    private DashboardHintDialog injectDashboardHintDialog2(DashboardHintDialog instance) {
      DashboardHintDialog_MembersInjector.injectFileManager(instance, singletonCImpl.fileManager());
      return instance;
    }

    private GamesDoneDialog injectGamesDoneDialog2(GamesDoneDialog instance) {
      GamesDoneDialog_MembersInjector.injectFileManager(instance, singletonCImpl.fileManager());
      return instance;
    }

    /**
     * Receives two members: a FileManager and the cached DownloadGameDetailViewModel factory
     * (SwitchingProvider id 0).
     */
    private GameDetailFragment injectGameDetailFragment2(GameDetailFragment instance) {
      GameDetailFragment_MembersInjector.injectFileManager(instance, singletonCImpl.fileManager());
      // Because of SingleCheck, get() returns the same factory on every injection within this
      // fragment component.
      GameDetailFragment_MembersInjector.injectViewModelFactory(instance, downloadGameDetailViewModelFactoryProvider.get());
      return instance;
    }

    private GameFragment injectGameFragment2(GameFragment instance) {
      GameFragment_MembersInjector.injectFileManager(instance, singletonCImpl.fileManager());
      return instance;
    }

    private GameResultDialogFragment injectGameResultDialogFragment2(
        GameResultDialogFragment instance) {
      GameResultDialogFragment_MembersInjector.injectFileManager(instance, singletonCImpl.fileManager());
      return instance;
    }

    private GlorySaloonFragment injectGlorySaloonFragment2(GlorySaloonFragment instance) {
      GlorySaloonFragment_MembersInjector.injectFileManager(instance, singletonCImpl.fileManager());
      return instance;
    }

    private DownloadLeagueFragment injectDownloadLeagueFragment2(
        DownloadLeagueFragment instance) {
      DownloadLeagueFragment_MembersInjector.injectFileManager(instance, singletonCImpl.fileManager());
      return instance;
    }

    private LeagueFragment injectLeagueFragment2(LeagueFragment instance) {
      LeagueFragment_MembersInjector.injectFileManager(instance, singletonCImpl.fileManager());
      return instance;
    }

    private LeagueMainFragment injectLeagueMainFragment2(LeagueMainFragment instance) {
      LeagueMainFragment_MembersInjector.injectFileManager(instance, singletonCImpl.fileManager());
      return instance;
    }

    private LeagueRankingFragment injectLeagueRankingFragment2(LeagueRankingFragment instance) {
      LeagueRankingFragment_MembersInjector.injectFileManager(instance, singletonCImpl.fileManager());
      return instance;
    }

    private LotteryFragment injectLotteryFragment2(LotteryFragment instance) {
      LotteryFragment_MembersInjector.injectFileManager(instance, singletonCImpl.fileManager());
      return instance;
    }

    /**
     * Uses the ranking factory (id 1), whose create(String) builds one RankingViewModel per
     * subject string.
     */
    private RankingFragment injectRankingFragment2(RankingFragment instance) {
      RankingFragment_MembersInjector.injectViewModelAssistedFactory(instance, rankingViewModelFactoryProvider.get());
      RankingFragment_MembersInjector.injectFileManager(instance, singletonCImpl.fileManager());
      return instance;
    }

    private SplashFragment injectSplashFragment2(SplashFragment instance) {
      SplashFragment_MembersInjector.injectFileManager(instance, singletonCImpl.fileManager());
      return instance;
    }

    /**
     * The only fragment helper here that sets no FileManager. It receives just the story factory
     * (id 2).
     */
    private VideoStoryFragment injectVideoStoryFragment2(VideoStoryFragment instance) {
      VideoStoryFragment_MembersInjector.injectViewModelStoryAssistedFactory(instance, storyViewModelFactoryProvider.get());
      return instance;
    }

    /**
     * Receives a FileManager plus the factory (id 3) that builds a DownloadTestViewModel from a
     * Test and its directory.
     */
    private DownloadTestFragment injectDownloadTestFragment2(DownloadTestFragment instance) {
      DownloadTestFragment_MembersInjector.injectFileManager(instance, singletonCImpl.fileManager());
      DownloadTestFragment_MembersInjector.injectViewModelAssistedFactory(instance, downloadTestViewModelFactoryProvider.get());
      return instance;
    }

    private EndVideoFragment injectEndVideoFragment2(EndVideoFragment instance) {
      EndVideoFragment_MembersInjector.injectFileManager(instance, singletonCImpl.fileManager());
      return instance;
    }

    private StartVideoFragment injectStartVideoFragment2(StartVideoFragment instance) {
      StartVideoFragment_MembersInjector.injectFileManager(instance, singletonCImpl.fileManager());
      return instance;
    }

    private TutorialVideoFragment injectTutorialVideoFragment2(TutorialVideoFragment instance) {
      TutorialVideoFragment_MembersInjector.injectFileManager(instance, singletonCImpl.fileManager());
      return instance;
    }

    private CorsiBlockTestFragment injectCorsiBlockTestFragment2(CorsiBlockTestFragment instance) {
      CorsiBlockTestFragment_MembersInjector.injectFileManager(instance, singletonCImpl.fileManager());
      return instance;
    }

    private GoNoGoTestFragment injectGoNoGoTestFragment2(GoNoGoTestFragment instance) {
      GoNoGoTestFragment_MembersInjector.injectFileManager(instance, singletonCImpl.fileManager());
      return instance;
    }

    private NBackTestFragment injectNBackTestFragment2(NBackTestFragment instance) {
      NBackTestFragment_MembersInjector.injectFileManager(instance, singletonCImpl.fileManager());
      return instance;
    }

    private OperationSpanTestFragment injectOperationSpanTestFragment2(
        OperationSpanTestFragment instance) {
      OperationSpanTestFragment_MembersInjector.injectFileManager(instance, singletonCImpl.fileManager());
      return instance;
    }

    private RavenTestFragment injectRavenTestFragment2(RavenTestFragment instance) {
      RavenTestFragment_MembersInjector.injectFileManager(instance, singletonCImpl.fileManager());
      return instance;
    }

    private StroopTestFragment injectStroopTestFragment2(StroopTestFragment instance) {
      StroopTestFragment_MembersInjector.injectFileManager(instance, singletonCImpl.fileManager());
      return instance;
    }

    private WisconsinTestFragment injectWisconsinTestFragment2(WisconsinTestFragment instance) {
      WisconsinTestFragment_MembersInjector.injectFileManager(instance, singletonCImpl.fileManager());
      return instance;
    }

    private UserStatsDialog injectUserStatsDialog2(UserStatsDialog instance) {
      UserStatsDialog_MembersInjector.injectFileManager(instance, singletonCImpl.fileManager());
      return instance;
    }

    private ZilibizionFragment injectZilibizionFragment2(ZilibizionFragment instance) {
      ZilibizionFragment_MembersInjector.injectFileManager(instance, singletonCImpl.fileManager());
      return instance;
    }

    /**
     * Maps an integer id to one assisted factory, so a single class serves all four fields and the
     * dispatch lives in one switch.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ActivityCImpl activityCImpl;

      private final FragmentCImpl fragmentCImpl;

      /**
       * Selects the case in get(); values outside 0 to 3 throw AssertionError.
       */
      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl,
          ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
          FragmentCImpl fragmentCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.activityCImpl = activityCImpl;
        this.fragmentCImpl = fragmentCImpl;
        this.id = id;
      }

      /**
       * Each call returns a new anonymous factory. Caching comes only from the SingleCheck wrapper
       * applied in initialize().
       */
      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // ir.taldalia.zibazi.ui.game.DownloadGameDetailViewModel.Factory
          // The factory captures the root component, so every create(file) call builds new
          // GameInfo and Download repositories, each with its own remote data source chain.
          return (T) new DownloadGameDetailViewModel.Factory() {
            @Override
            public DownloadGameDetailViewModel create(DownloadableFile downloadableFile) {
              return new DownloadGameDetailViewModel(downloadableFile, singletonCImpl.gameInfoRepositoryImp(), singletonCImpl.downloadRepositoryImp());
            }
          };

          // The String is passed through unchanged as the first constructor argument. For example,
          // create(x) yields a RankingViewModel built from x and a newly built LoginRepositoryImp.
          case 1: // ir.taldalia.zibazi.ui.ranking.RankingViewModel.Factory
          return (T) new RankingViewModel.Factory() {
            @Override
            public RankingViewModel create(String rankingSubject) {
              return new RankingViewModel(rankingSubject, singletonCImpl.loginRepositoryImp());
            }
          };

          // Takes the same DownloadableFile type as case 0 but pairs it with the login and
          // download repositories.
          case 2: // ir.taldalia.zibazi.ui.story.StoryViewModel.StoryViewModelFactory
          return (T) new StoryViewModel.StoryViewModelFactory() {
            @Override
            public StoryViewModel create(DownloadableFile downloadableFile) {
              return new StoryViewModel(downloadableFile, singletonCImpl.loginRepositoryImp(), singletonCImpl.downloadRepositoryImp());
            }
          };

          // The argument order differs from create(): the repository comes first, then test and
          // testDir.
          case 3: // ir.taldalia.zibazi.ui.test.base.DownloadTestViewModel.Factory
          return (T) new DownloadTestViewModel.Factory() {
            @Override
            public DownloadTestViewModel create(Test test, File testDir) {
              return new DownloadTestViewModel(singletonCImpl.downloadRepositoryImp(), test, testDir);
            }
          };

          // Reached only for an id outside 0 to 3, which initialize() never passes.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Per-ViewModel component. It holds the SavedStateHandle it was built with and 24 providers, one
   * per Hilt ViewModel, and exposes them as a class-keyed map to Hilt's ViewModel factory.
   */
  private static final class ViewModelCImpl extends HiltApplication_HiltComponents.ViewModelC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Stored because case 16 of SwitchingProvider reads it; every other ViewModel here ignores it.
     */
    private final SavedStateHandle savedStateHandle;

    private final ViewModelCImpl viewModelCImpl = this;

    /**
     * These are plain SwitchingProviders with no DoubleCheck or SingleCheck, so each get()
     * constructs a new ViewModel. Keeping a single instance is left to the ViewModelStore that
     * requested it.
     */
    private Provider<AvatarViewModel> avatarViewModelProvider;

    private Provider<CorsiBlockTestViewModel> corsiBlockTestViewModelProvider;

    private Provider<DashboardViewModel> dashboardViewModelProvider;

    private Provider<DigitSpanTestViewModel> digitSpanTestViewModelProvider;

    private Provider<DownloadLeagueViewModel> downloadLeagueViewModelProvider;

    private Provider<FlankerTestViewModel> flankerTestViewModelProvider;

    private Provider<ForceUpdateViewModel> forceUpdateViewModelProvider;

    private Provider<GameWebViewViewModel> gameWebViewViewModelProvider;

    private Provider<LeagueGameViewModel> leagueGameViewModelProvider;

    private Provider<LeagueMainViewModel> leagueMainViewModelProvider;

    private Provider<LeagueRankingViewModel> leagueRankingViewModelProvider;

    private Provider<LoginViewModel> loginViewModelProvider;

    private Provider<LotteryViewModel> lotteryViewModelProvider;

    private Provider<NBackTestViewModel> nBackTestViewModelProvider;

    private Provider<OperationSpanTestViewModel> operationSpanTestViewModelProvider;

    private Provider<RavenTestViewModel> ravenTestViewModelProvider;

    private Provider<SharedViewModel> sharedViewModelProvider;

    private Provider<SplashViewModel> splashViewModelProvider;

    private Provider<StartTestViewModel> startTestViewModelProvider;

    private Provider<StatViewModel> statViewModelProvider;

    private Provider<StroopTestViewModel> stroopTestViewModelProvider;

    private Provider<UserStatsViewModel> userStatsViewModelProvider;

    private Provider<WisconsinTestViewModel> wisconsinTestViewModelProvider;

    private Provider<ZilibizionViewModel> zilibizionViewModelProvider;

    private ViewModelCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam,
        ViewModelLifecycle viewModelLifecycleParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.savedStateHandle = savedStateHandleParam;
      initialize(savedStateHandleParam, viewModelLifecycleParam);

    }

    /**
     * The id given to each field must match its case in SwitchingProvider.get(). The ids run 0 to
     * 23 in alphabetical order of simple class name, which is also the put order in
     * getHiltViewModelMap().
     */
    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandle savedStateHandleParam,
        final ViewModelLifecycle viewModelLifecycleParam) {
      this.avatarViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 0);
      this.corsiBlockTestViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 1);
      this.dashboardViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 2);
      this.digitSpanTestViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 3);
      this.downloadLeagueViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 4);
      this.flankerTestViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 5);
      this.forceUpdateViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 6);
      this.gameWebViewViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 7);
      this.leagueGameViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 8);
      this.leagueMainViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 9);
      this.leagueRankingViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 10);
      this.loginViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 11);
      this.lotteryViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 12);
      this.nBackTestViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 13);
      this.operationSpanTestViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 14);
      this.ravenTestViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 15);
      this.sharedViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 16);
      this.splashViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 17);
      this.startTestViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 18);
      this.statViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 19);
      this.stroopTestViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 20);
      this.userStatsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 21);
      this.wisconsinTestViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 22);
      this.zilibizionViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 23);
    }

    /**
     * Hilt looks up a ViewModel class here to find its provider. The 24-entry map is rebuilt on
     * every call and keyed by class-name strings, which LazyClassKeyMap matches against
     * Class.getName(). For example, asking for DashboardViewModel.class finds the key
     * ir.taldalia.zibazi.ui.dashboard.DashboardViewModel and returns dashboardViewModelProvider,
     * whose get() runs case 2.
     */
    @Override
    public Map<Class<?>, javax.inject.Provider<ViewModel>> getHiltViewModelMap() {
      // The raw (Provider) casts bridge Provider<SpecificViewModel> to Provider<ViewModel>. Each
      // key string must equal the ViewModel's fully qualified name, or the lookup misses.
      return LazyClassKeyMap.<javax.inject.Provider<ViewModel>>of(ImmutableMap.<String, javax.inject.Provider<ViewModel>>builderWithExpectedSize(24).put(LazyClassKeyProvider.ir_taldalia_zibazi_ui_avatar_AvatarViewModel, ((Provider) avatarViewModelProvider)).put(LazyClassKeyProvider.ir_taldalia_zibazi_ui_test_corsi_CorsiBlockTestViewModel, ((Provider) corsiBlockTestViewModelProvider)).put(LazyClassKeyProvider.ir_taldalia_zibazi_ui_dashboard_DashboardViewModel, ((Provider) dashboardViewModelProvider)).put(LazyClassKeyProvider.ir_taldalia_zibazi_ui_test_digit_span_DigitSpanTestViewModel, ((Provider) digitSpanTestViewModelProvider)).put(LazyClassKeyProvider.ir_taldalia_zibazi_ui_league_download_DownloadLeagueViewModel, ((Provider) downloadLeagueViewModelProvider)).put(LazyClassKeyProvider.ir_taldalia_zibazi_ui_test_flanker_FlankerTestViewModel, ((Provider) flankerTestViewModelProvider)).put(LazyClassKeyProvider.ir_taldalia_zibazi_ui_splash_update_ForceUpdateViewModel, ((Provider) forceUpdateViewModelProvider)).put(LazyClassKeyProvider.ir_taldalia_zibazi_ui_game_GameWebViewViewModel, ((Provider) gameWebViewViewModelProvider)).put(LazyClassKeyProvider.ir_taldalia_zibazi_ui_league_game_LeagueGameViewModel, ((Provider) leagueGameViewModelProvider)).put(LazyClassKeyProvider.ir_taldalia_zibazi_ui_league_main_LeagueMainViewModel, ((Provider) leagueMainViewModelProvider)).put(LazyClassKeyProvider.ir_taldalia_zibazi_ui_league_ranking_LeagueRankingViewModel, ((Provider) leagueRankingViewModelProvider)).put(LazyClassKeyProvider.ir_taldalia_zibazi_ui_login_LoginViewModel, ((Provider) loginViewModelProvider)).put(LazyClassKeyProvider.ir_taldalia_zibazi_ui_lottery_LotteryViewModel, ((Provider) lotteryViewModelProvider)).put(LazyClassKeyProvider.ir_taldalia_zibazi_ui_test_nBack_NBackTestViewModel, ((Provider) nBackTestViewModelProvider)).put(LazyClassKeyProvider.ir_taldalia_zibazi_ui_test_operation_span_OperationSpanTestViewModel, ((Provider) operationSpanTestViewModelProvider)).put(LazyClassKeyProvider.ir_taldalia_zibazi_ui_test_raven_RavenTestViewModel, ((Provider) ravenTestViewModelProvider)).put(LazyClassKeyProvider.ir_taldalia_zibazi_ui_SharedViewModel, ((Provider) sharedViewModelProvider)).put(LazyClassKeyProvider.ir_taldalia_zibazi_ui_splash_SplashViewModel, ((Provider) splashViewModelProvider)).put(LazyClassKeyProvider.ir_taldalia_zibazi_ui_test_base_video_StartTestViewModel, ((Provider) startTestViewModelProvider)).put(LazyClassKeyProvider.ir_taldalia_zibazi_ui_stat_StatViewModel, ((Provider) statViewModelProvider)).put(LazyClassKeyProvider.ir_taldalia_zibazi_ui_test_stroop_StroopTestViewModel, ((Provider) stroopTestViewModelProvider)).put(LazyClassKeyProvider.ir_taldalia_zibazi_ui_user_stats_UserStatsViewModel, ((Provider) userStatsViewModelProvider)).put(LazyClassKeyProvider.ir_taldalia_zibazi_ui_test_wisconsin_WisconsinTestViewModel, ((Provider) wisconsinTestViewModelProvider)).put(LazyClassKeyProvider.ir_taldalia_zibazi_ui_zilibizion_ZilibizionViewModel, ((Provider) zilibizionViewModelProvider)).build());
    }

    /**
     * Empty because none of these 24 ViewModels is created through Hilt's assisted path. The four
     * assisted ViewModels are built by the fragment component's factories instead.
     */
    @Override
    public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
      return ImmutableMap.<Class<?>, Object>of();
    }

    /**
     * Holds the class-name strings used as map keys. Each must equal the fully qualified name of
     * its class, so renaming or moving a ViewModel means updating the matching string here and in
     * the activity component's table.
     */
    private static final class LazyClassKeyProvider {
      static String ir_taldalia_zibazi_ui_SharedViewModel = "ir.taldalia.zibazi.ui.SharedViewModel";

      static String ir_taldalia_zibazi_ui_avatar_AvatarViewModel = "ir.taldalia.zibazi.ui.avatar.AvatarViewModel";

      static String ir_taldalia_zibazi_ui_dashboard_DashboardViewModel = "ir.taldalia.zibazi.ui.dashboard.DashboardViewModel";

      static String ir_taldalia_zibazi_ui_game_GameWebViewViewModel = "ir.taldalia.zibazi.ui.game.GameWebViewViewModel";

      static String ir_taldalia_zibazi_ui_login_LoginViewModel = "ir.taldalia.zibazi.ui.login.LoginViewModel";

      static String ir_taldalia_zibazi_ui_splash_update_ForceUpdateViewModel = "ir.taldalia.zibazi.ui.splash.update.ForceUpdateViewModel";

      static String ir_taldalia_zibazi_ui_league_game_LeagueGameViewModel = "ir.taldalia.zibazi.ui.league.game.LeagueGameViewModel";

      static String ir_taldalia_zibazi_ui_league_download_DownloadLeagueViewModel = "ir.taldalia.zibazi.ui.league.download.DownloadLeagueViewModel";

      static String ir_taldalia_zibazi_ui_league_main_LeagueMainViewModel = "ir.taldalia.zibazi.ui.league.main.LeagueMainViewModel";

      static String ir_taldalia_zibazi_ui_league_ranking_LeagueRankingViewModel = "ir.taldalia.zibazi.ui.league.ranking.LeagueRankingViewModel";

      static String ir_taldalia_zibazi_ui_lottery_LotteryViewModel = "ir.taldalia.zibazi.ui.lottery.LotteryViewModel";

      static String ir_taldalia_zibazi_ui_splash_SplashViewModel = "ir.taldalia.zibazi.ui.splash.SplashViewModel";

      static String ir_taldalia_zibazi_ui_test_base_video_StartTestViewModel = "ir.taldalia.zibazi.ui.test.base.video.StartTestViewModel";

      static String ir_taldalia_zibazi_ui_stat_StatViewModel = "ir.taldalia.zibazi.ui.stat.StatViewModel";

      static String ir_taldalia_zibazi_ui_user_stats_UserStatsViewModel = "ir.taldalia.zibazi.ui.user.stats.UserStatsViewModel";

      static String ir_taldalia_zibazi_ui_test_corsi_CorsiBlockTestViewModel = "ir.taldalia.zibazi.ui.test.corsi.CorsiBlockTestViewModel";

      static String ir_taldalia_zibazi_ui_test_digit_span_DigitSpanTestViewModel = "ir.taldalia.zibazi.ui.test.digit.span.DigitSpanTestViewModel";

      static String ir_taldalia_zibazi_ui_test_flanker_FlankerTestViewModel = "ir.taldalia.zibazi.ui.test.flanker.FlankerTestViewModel";

      static String ir_taldalia_zibazi_ui_test_nBack_NBackTestViewModel = "ir.taldalia.zibazi.ui.test.nBack.NBackTestViewModel";

      static String ir_taldalia_zibazi_ui_test_operation_span_OperationSpanTestViewModel = "ir.taldalia.zibazi.ui.test.operation.span.OperationSpanTestViewModel";

      static String ir_taldalia_zibazi_ui_test_raven_RavenTestViewModel = "ir.taldalia.zibazi.ui.test.raven.RavenTestViewModel";

      static String ir_taldalia_zibazi_ui_test_stroop_StroopTestViewModel = "ir.taldalia.zibazi.ui.test.stroop.StroopTestViewModel";

      static String ir_taldalia_zibazi_ui_test_wisconsin_WisconsinTestViewModel = "ir.taldalia.zibazi.ui.test.wisconsin.WisconsinTestViewModel";

      static String ir_taldalia_zibazi_ui_zilibizion_ZilibizionViewModel = "ir.taldalia.zibazi.ui.zilibizion.ZilibizionViewModel";

      SharedViewModel ir_taldalia_zibazi_ui_SharedViewModel2;

      AvatarViewModel ir_taldalia_zibazi_ui_avatar_AvatarViewModel2;

      DashboardViewModel ir_taldalia_zibazi_ui_dashboard_DashboardViewModel2;

      GameWebViewViewModel ir_taldalia_zibazi_ui_game_GameWebViewViewModel2;

      LoginViewModel ir_taldalia_zibazi_ui_login_LoginViewModel2;

      ForceUpdateViewModel ir_taldalia_zibazi_ui_splash_update_ForceUpdateViewModel2;

      LeagueGameViewModel ir_taldalia_zibazi_ui_league_game_LeagueGameViewModel2;

      DownloadLeagueViewModel ir_taldalia_zibazi_ui_league_download_DownloadLeagueViewModel2;

      LeagueMainViewModel ir_taldalia_zibazi_ui_league_main_LeagueMainViewModel2;

      LeagueRankingViewModel ir_taldalia_zibazi_ui_league_ranking_LeagueRankingViewModel2;

      LotteryViewModel ir_taldalia_zibazi_ui_lottery_LotteryViewModel2;

      SplashViewModel ir_taldalia_zibazi_ui_splash_SplashViewModel2;

      StartTestViewModel ir_taldalia_zibazi_ui_test_base_video_StartTestViewModel2;

      StatViewModel ir_taldalia_zibazi_ui_stat_StatViewModel2;

      UserStatsViewModel ir_taldalia_zibazi_ui_user_stats_UserStatsViewModel2;

      CorsiBlockTestViewModel ir_taldalia_zibazi_ui_test_corsi_CorsiBlockTestViewModel2;

      DigitSpanTestViewModel ir_taldalia_zibazi_ui_test_digit_span_DigitSpanTestViewModel2;

      FlankerTestViewModel ir_taldalia_zibazi_ui_test_flanker_FlankerTestViewModel2;

      NBackTestViewModel ir_taldalia_zibazi_ui_test_nBack_NBackTestViewModel2;

      OperationSpanTestViewModel ir_taldalia_zibazi_ui_test_operation_span_OperationSpanTestViewModel2;

      RavenTestViewModel ir_taldalia_zibazi_ui_test_raven_RavenTestViewModel2;

      StroopTestViewModel ir_taldalia_zibazi_ui_test_stroop_StroopTestViewModel2;

      WisconsinTestViewModel ir_taldalia_zibazi_ui_test_wisconsin_WisconsinTestViewModel2;

      ZilibizionViewModel ir_taldalia_zibazi_ui_zilibizion_ZilibizionViewModel2;
    }

    /**
     * Dispatches on id to construct one of the 24 ViewModels, pulling repositories and the
     * FileManager from the root anew for each construction.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ViewModelCImpl viewModelCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl,
          ActivityRetainedCImpl activityRetainedCImpl, ViewModelCImpl viewModelCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // ir.taldalia.zibazi.ui.avatar.AvatarViewModel
          // Each repository argument comes from a new call on the root, so two ViewModels never
          // share a repository instance, even when they use the same type.
          return (T) new AvatarViewModel(singletonCImpl.loginRepositoryImp());

          case 1: // ir.taldalia.zibazi.ui.test.corsi.CorsiBlockTestViewModel
          // Cases 1, 13, 14, 15 and 22 take no constructor arguments, so they draw nothing from
          // the graph.
          return (T) new CorsiBlockTestViewModel();

          case 2: // ir.taldalia.zibazi.ui.dashboard.DashboardViewModel
          return (T) new DashboardViewModel(singletonCImpl.loginRepositoryImp(), singletonCImpl.downloadRepositoryImp(), singletonCImpl.gameInfoRepositoryImp());

          case 3: // ir.taldalia.zibazi.ui.test.digit.span.DigitSpanTestViewModel
          // Digit span (here) and flanker (case 5) are the ViewModels that receive a FileManager,
          // built from the account string current at creation time.
          return (T) new DigitSpanTestViewModel(singletonCImpl.fileManager());

          case 4: // ir.taldalia.zibazi.ui.league.download.DownloadLeagueViewModel
          return (T) new DownloadLeagueViewModel(singletonCImpl.leagueRepositoryImp(), singletonCImpl.downloadRepositoryImp());

          case 5: // ir.taldalia.zibazi.ui.test.flanker.FlankerTestViewModel
          return (T) new FlankerTestViewModel(singletonCImpl.fileManager());

          case 6: // ir.taldalia.zibazi.ui.splash.update.ForceUpdateViewModel
          return (T) new ForceUpdateViewModel(singletonCImpl.loginRepositoryImp());

          case 7: // ir.taldalia.zibazi.ui.game.GameWebViewViewModel
          return (T) new GameWebViewViewModel(singletonCImpl.gameInfoRepositoryImp());

          case 8: // ir.taldalia.zibazi.ui.league.game.LeagueGameViewModel
          return (T) new LeagueGameViewModel(singletonCImpl.leagueRepositoryImp());

          case 9: // ir.taldalia.zibazi.ui.league.main.LeagueMainViewModel
          return (T) new LeagueMainViewModel(singletonCImpl.leagueRepositoryImp());

          case 10: // ir.taldalia.zibazi.ui.league.ranking.LeagueRankingViewModel
          return (T) new LeagueRankingViewModel(singletonCImpl.leagueRepositoryImp());

          case 11: // ir.taldalia.zibazi.ui.login.LoginViewModel
          return (T) new LoginViewModel(singletonCImpl.loginRepositoryImp());

          case 12: // ir.taldalia.zibazi.ui.lottery.LotteryViewModel
          return (T) new LotteryViewModel(singletonCImpl.dashboardRepositoryImp());

          case 13: // ir.taldalia.zibazi.ui.test.nBack.NBackTestViewModel
          return (T) new NBackTestViewModel();

          case 14: // ir.taldalia.zibazi.ui.test.operation.span.OperationSpanTestViewModel
          return (T) new OperationSpanTestViewModel();

          case 15: // ir.taldalia.zibazi.ui.test.raven.RavenTestViewModel
          return (T) new RavenTestViewModel();

          // The only case that reads this component's own state: the SavedStateHandle passed to
          // ViewModelCBuilder.
          case 16: // ir.taldalia.zibazi.ui.SharedViewModel
          return (T) new SharedViewModel(viewModelCImpl.savedStateHandle);

          case 17: // ir.taldalia.zibazi.ui.splash.SplashViewModel
          // Takes four repositories, the most of any case. Building it runs remoteDataSourceImp()
          // four times, once per repository. Because each remote chain builds its own
          // AuthInterceptor with a LocalDataSourceImp, localDataSourceImp() runs six times in
          // total, and fileManager() runs twice, for the login and game info repositories.
          return (T) new SplashViewModel(singletonCImpl.loginRepositoryImp(), singletonCImpl.downloadRepositoryImp(), singletonCImpl.gameInfoRepositoryImp(), singletonCImpl.leagueRepositoryImp());

          case 18: // ir.taldalia.zibazi.ui.test.base.video.StartTestViewModel
          return (T) new StartTestViewModel(singletonCImpl.gameInfoRepositoryImp());

          case 19: // ir.taldalia.zibazi.ui.stat.StatViewModel
          return (T) new StatViewModel(singletonCImpl.dashboardRepositoryImp());

          case 20: // ir.taldalia.zibazi.ui.test.stroop.StroopTestViewModel
          return (T) new StroopTestViewModel(singletonCImpl.gameInfoRepositoryImp());

          case 21: // ir.taldalia.zibazi.ui.user.stats.UserStatsViewModel
          return (T) new UserStatsViewModel(singletonCImpl.dashboardRepositoryImp(), singletonCImpl.loginRepositoryImp());

          case 22: // ir.taldalia.zibazi.ui.test.wisconsin.WisconsinTestViewModel
          return (T) new WisconsinTestViewModel();

          case 23: // ir.taldalia.zibazi.ui.zilibizion.ZilibizionViewModel
          return (T) new ZilibizionViewModel(singletonCImpl.dashboardRepositoryImp());

          // Unreachable with the ids set in initialize(). An added provider needs both a new id
          // there and a matching case here.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Activity-retained component, one per SavedStateHandleHolder. It holds a single cached
   * ActivityRetainedLifecycle and creates activity builders under itself.
   */
  private static final class ActivityRetainedCImpl extends HiltApplication_HiltComponents.ActivityRetainedC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    /**
     * Wrapped in DoubleCheck, so getActivityRetainedLifecycle() returns the same lifecycle object
     * for the life of this component, even across threads.
     */
    private Provider<ActivityRetainedLifecycle> provideActivityRetainedLifecycleProvider;

    private ActivityRetainedCImpl(SingletonCImpl singletonCImpl,
        SavedStateHandleHolder savedStateHandleHolderParam) {
      this.singletonCImpl = singletonCImpl;

      initialize(savedStateHandleHolderParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandleHolder savedStateHandleHolderParam) {
      this.provideActivityRetainedLifecycleProvider = DoubleCheck.provider(new SwitchingProvider<ActivityRetainedLifecycle>(singletonCImpl, activityRetainedCImpl, 0));
    }

    /**
     * Each activity instance gets a new ActivityCBuilder from here, yet all of them share this
     * retained component and its lifecycle.
     */
    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      return new ActivityCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      return provideActivityRetainedLifecycleProvider.get();
    }

    /**
     * Single-case provider in which id 0 is the only valid value.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      /**
       * Always 0 as set in initialize(); any other value reaches the AssertionError branch.
       */
      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl,
          ActivityRetainedCImpl activityRetainedCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // dagger.hilt.android.ActivityRetainedLifecycle
          return (T) ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();

          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Service component that keeps only the root and declares no injection methods or providers.
   */
  private static final class ServiceCImpl extends HiltApplication_HiltComponents.ServiceC {
    private final SingletonCImpl singletonCImpl;

    private final ServiceCImpl serviceCImpl = this;

    private ServiceCImpl(SingletonCImpl singletonCImpl, Service serviceParam) {
      this.singletonCImpl = singletonCImpl;


    }
  }

  /**
   * Root component. Two bindings are cached for its whole life through DoubleCheck. Every other
   * object comes from a private method that runs its factory chain again on each call, from the
   * data store and database up through network clients and data sources to repositories.
   */
  private static final class SingletonCImpl extends HiltApplication_HiltComponents.SingletonC {
    /**
     * Source of the application Context for every provider below, including the nested
     * SwitchingProvider, which reads it through singletonCImpl.
     */
    private final ApplicationContextModule applicationContextModule;

    /**
     * The same this-alias pattern as the other components, assigned before initialize() runs.
     */
    private final SingletonCImpl singletonCImpl = this;

    /**
     * Created on first get() and then reused by every FileManager, LocalDataSourceImp and
     * account-string lookup in this component.
     */
    private Provider<DataStoreManager> provideDataStoreManagerProvider;

    /**
     * Also created lazily, once, and shared by each LocalDataSourceImp built below.
     */
    private Provider<AccountDatabase> provideAccountDatabaseProvider;

    /**
     * initialize() must run before any provider method. Because it runs in the constructor, the
     * DoubleCheck fields are non-null by the time build() returns the component.
     */
    private SingletonCImpl(ApplicationContextModule applicationContextModuleParam) {
      this.applicationContextModule = applicationContextModuleParam;
      initialize(applicationContextModuleParam);

    }

    /**
     * Reads the account string through the cached DataStoreManager. The result is not memoized, so
     * each FileManager receives the value current at its creation.
     */
    private String namedString() {
      return DatabaseModule_ProvideCurrentAccountPhoneNumberFactory.provideCurrentAccountPhoneNumber(provideDataStoreManagerProvider.get());
    }

    /**
     * Combines that string with the application Context. It is called for each injected activity,
     * fragment and widget, for two ViewModels and two repositories, and each call invokes
     * provideFileManager again.
     */
    private FileManager fileManager() {
      return DatabaseModule_ProvideFileManagerFactory.provideFileManager(namedString(), ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    /**
     * A new object per call, but it wraps the two shared singletons, so every instance sees the
     * same database and data store.
     */
    private LocalDataSourceImp localDataSourceImp() {
      return new LocalDataSourceImp(provideAccountDatabaseProvider.get(), provideDataStoreManagerProvider.get());
    }

    /**
     * Calls provideJson and provideJsonConverterFactory on every use. One remoteDataSourceImp()
     * reaches this method three times: for the uploads service inside the interceptor, for the API
     * service, and for the direct uploads service.
     */
    private Converter.Factory converterFactory() {
      return NetworkModule_ProvideJsonConverterFactoryFactory.provideJsonConverterFactory(NetworkModule_ProvideJsonFactory.provideJson());
    }

    /**
     * Called twice per remote chain: once inside AuthInterceptor and once as RemoteDataSourceImp's
     * own uploads service.
     */
    private UploadsApiService uploadsApiService() {
      return NetworkModule_ProvideUploadsApiServiceFactory.provideUploadsApiService(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), converterFactory());
    }

    /**
     * The interceptor gets a local source and an uploads service that are separate from the ones
     * handed to the repositories.
     */
    private AuthInterceptor authInterceptor() {
      return new AuthInterceptor(localDataSourceImp(), uploadsApiService());
    }

    /**
     * The client is passed only to provideApiService. uploadsApiService() does not take this
     * client as an argument.
     */
    private OkHttpClient okHttpClient() {
      return NetworkModule_ProvideOkHttpClientFactory.provideOkHttpClient(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), authInterceptor());
    }

    /**
     * The only path that uses okHttpClient(). The Retrofit service gets its converter factory from
     * a separate call.
     */
    private ZibaziApiService zibaziApiService() {
      return NetworkModule_ProvideApiServiceFactory.provideApiService(okHttpClient(), converterFactory());
    }

    /**
     * Every repository below starts with one of these, so each repository call runs the whole
     * network chain again: one okHttpClient() call, one AuthInterceptor, two uploadsApiService()
     * calls and three converterFactory() calls.
     */
    private RemoteDataSourceImp remoteDataSourceImp() {
      return new RemoteDataSourceImp(zibaziApiService(), uploadsApiService());
    }

    /**
     * The largest repository: a remote chain, another LocalDataSourceImp, a FileManager and the
     * Context.
     */
    private GameInfoRepositoryImp gameInfoRepositoryImp() {
      return new GameInfoRepositoryImp(remoteDataSourceImp(), localDataSourceImp(), fileManager(), ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    /**
     * DownloadRepositoryImp, LeagueRepositoryImp and DashboardRepositoryImp need only a remote
     * data source.
     */
    private DownloadRepositoryImp downloadRepositoryImp() {
      return new DownloadRepositoryImp(remoteDataSourceImp());
    }

    /**
     * Login takes local storage and a FileManager in addition to the remote source.
     */
    private LoginRepositoryImp loginRepositoryImp() {
      return new LoginRepositoryImp(remoteDataSourceImp(), localDataSourceImp(), fileManager());
    }

    private LeagueRepositoryImp leagueRepositoryImp() {
      return new LeagueRepositoryImp(remoteDataSourceImp());
    }

    private DashboardRepositoryImp dashboardRepositoryImp() {
      return new DashboardRepositoryImp(remoteDataSourceImp());
    }

    /**
     * Ids 0 and 1 line up with the cases in SwitchingProvider.get(). DoubleCheck makes each first
     * construction happen once, even under concurrent calls.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final ApplicationContextModule applicationContextModuleParam) {
      this.provideDataStoreManagerProvider = DoubleCheck.provider(new SwitchingProvider<DataStoreManager>(singletonCImpl, 0));
      this.provideAccountDatabaseProvider = DoubleCheck.provider(new SwitchingProvider<AccountDatabase>(singletonCImpl, 1));
    }

    /**
     * Nothing is injected into the application object itself.
     */
    @Override
    public void injectHiltApplication(HiltApplication hiltApplication) {
    }

    /**
     * An empty set means no module supplies a value, so Hilt falls back to its default fragment
     * getContext behaviour.
     */
    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
      return ImmutableSet.<Boolean>of();
    }

    /**
     * A new builder per call. Each build() yields an independent retained component with its own
     * lifecycle.
     */
    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      return new ActivityRetainedCBuilder(singletonCImpl);
    }

    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
      return new ServiceCBuilder(singletonCImpl);
    }

    /**
     * Lazily constructs the two cached bindings. Thanks to the DoubleCheck wrappers, it runs at
     * most once per id.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // ir.taldalia.zibazi.data.local.DataStoreManager
          // Both cases read the module through singletonCImpl, which is why the root keeps it as a
          // field.
          return (T) DatabaseModule_ProvideDataStoreManagerFactory.provideDataStoreManager(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 1: // ir.taldalia.zibazi.data.local.AccountDatabase
          return (T) DatabaseModule_ProvideAccountDatabaseFactory.provideAccountDatabase(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          // Only ids 0 and 1 are ever passed.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Activity component. It publishes which classes are Hilt ViewModels, supplies the factory Hilt
   * uses to create them, and hands out fragment, view and ViewModel builders tied to this
   * activity.
   */
  private static final class ActivityCImpl extends HiltApplication_HiltComponents.ActivityC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl = this;

    private ActivityCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, Activity activityParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;


    }

    /**
     * Builds a new InternalFactoryFactory on every call from the key map and a fresh
     * ViewModelCBuilder. That builder links the ViewModels it creates to the retained component,
     * not to this activity.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl));
    }

    /**
     * Marks the 24 classes Hilt may create. Its keys must form the same set as
     * ViewModelCImpl.getHiltViewModelMap(); a class listed here but absent there would have no
     * provider.
     */
    @Override
    public Map<Class<?>, Boolean> getViewModelKeys() {
      // Values come from each ViewModel's KeyModule.provide(). The keys use the same fully
      // qualified names as the ViewModel component's LazyClassKeyProvider.
      return LazyClassKeyMap.<Boolean>of(ImmutableMap.<String, Boolean>builderWithExpectedSize(24).put(LazyClassKeyProvider.ir_taldalia_zibazi_ui_avatar_AvatarViewModel, AvatarViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.ir_taldalia_zibazi_ui_test_corsi_CorsiBlockTestViewModel, CorsiBlockTestViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.ir_taldalia_zibazi_ui_dashboard_DashboardViewModel, DashboardViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.ir_taldalia_zibazi_ui_test_digit_span_DigitSpanTestViewModel, DigitSpanTestViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.ir_taldalia_zibazi_ui_league_download_DownloadLeagueViewModel, DownloadLeagueViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.ir_taldalia_zibazi_ui_test_flanker_FlankerTestViewModel, FlankerTestViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.ir_taldalia_zibazi_ui_splash_update_ForceUpdateViewModel, ForceUpdateViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.ir_taldalia_zibazi_ui_game_GameWebViewViewModel, GameWebViewViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.ir_taldalia_zibazi_ui_league_game_LeagueGameViewModel, LeagueGameViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.ir_taldalia_zibazi_ui_league_main_LeagueMainViewModel, LeagueMainViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.ir_taldalia_zibazi_ui_league_ranking_LeagueRankingViewModel, LeagueRankingViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.ir_taldalia_zibazi_ui_login_LoginViewModel, LoginViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.ir_taldalia_zibazi_ui_lottery_LotteryViewModel, LotteryViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.ir_taldalia_zibazi_ui_test_nBack_NBackTestViewModel, NBackTestViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.ir_taldalia_zibazi_ui_test_operation_span_OperationSpanTestViewModel, OperationSpanTestViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.ir_taldalia_zibazi_ui_test_raven_RavenTestViewModel, RavenTestViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.ir_taldalia_zibazi_ui_SharedViewModel, SharedViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.ir_taldalia_zibazi_ui_splash_SplashViewModel, SplashViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.ir_taldalia_zibazi_ui_test_base_video_StartTestViewModel, StartTestViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.ir_taldalia_zibazi_ui_stat_StatViewModel, StatViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.ir_taldalia_zibazi_ui_test_stroop_StroopTestViewModel, StroopTestViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.ir_taldalia_zibazi_ui_user_stats_UserStatsViewModel, UserStatsViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.ir_taldalia_zibazi_ui_test_wisconsin_WisconsinTestViewModel, WisconsinTestViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.ir_taldalia_zibazi_ui_zilibizion_ZilibizionViewModel, ZilibizionViewModel_HiltModules.KeyModule.provide()).build());
    }

    /**
     * The same builder type that getHiltInternalFactoryFactory() embeds; both bind to the retained
     * component.
     */
    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      return new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      return new FragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    /**
     * Views attached directly to the activity get a component with no fragment ancestor.
     */
    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      return new ViewCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    @Override
    public void injectMainActivity(MainActivity mainActivity) {
      injectMainActivity2(mainActivity);
    }

    /**
     * The activity receives the same kind of FileManager as fragments, built from the account
     * string at injection time.
     */
    private MainActivity injectMainActivity2(MainActivity instance) {
      MainActivity_MembersInjector.injectFileManager(instance, singletonCImpl.fileManager());
      return instance;
    }

    /**
     * A second name table, used by getViewModelKeys(). Its strings must agree with the ViewModel
     * component's table entry for entry.
     */
    private static final class LazyClassKeyProvider {
      static String ir_taldalia_zibazi_ui_avatar_AvatarViewModel = "ir.taldalia.zibazi.ui.avatar.AvatarViewModel";

      static String ir_taldalia_zibazi_ui_test_corsi_CorsiBlockTestViewModel = "ir.taldalia.zibazi.ui.test.corsi.CorsiBlockTestViewModel";

      static String ir_taldalia_zibazi_ui_dashboard_DashboardViewModel = "ir.taldalia.zibazi.ui.dashboard.DashboardViewModel";

      static String ir_taldalia_zibazi_ui_test_digit_span_DigitSpanTestViewModel = "ir.taldalia.zibazi.ui.test.digit.span.DigitSpanTestViewModel";

      static String ir_taldalia_zibazi_ui_league_download_DownloadLeagueViewModel = "ir.taldalia.zibazi.ui.league.download.DownloadLeagueViewModel";

      static String ir_taldalia_zibazi_ui_test_flanker_FlankerTestViewModel = "ir.taldalia.zibazi.ui.test.flanker.FlankerTestViewModel";

      static String ir_taldalia_zibazi_ui_splash_update_ForceUpdateViewModel = "ir.taldalia.zibazi.ui.splash.update.ForceUpdateViewModel";

      static String ir_taldalia_zibazi_ui_game_GameWebViewViewModel = "ir.taldalia.zibazi.ui.game.GameWebViewViewModel";

      static String ir_taldalia_zibazi_ui_league_game_LeagueGameViewModel = "ir.taldalia.zibazi.ui.league.game.LeagueGameViewModel";

      static String ir_taldalia_zibazi_ui_league_main_LeagueMainViewModel = "ir.taldalia.zibazi.ui.league.main.LeagueMainViewModel";

      static String ir_taldalia_zibazi_ui_league_ranking_LeagueRankingViewModel = "ir.taldalia.zibazi.ui.league.ranking.LeagueRankingViewModel";

      static String ir_taldalia_zibazi_ui_login_LoginViewModel = "ir.taldalia.zibazi.ui.login.LoginViewModel";

      static String ir_taldalia_zibazi_ui_lottery_LotteryViewModel = "ir.taldalia.zibazi.ui.lottery.LotteryViewModel";

      static String ir_taldalia_zibazi_ui_test_nBack_NBackTestViewModel = "ir.taldalia.zibazi.ui.test.nBack.NBackTestViewModel";

      static String ir_taldalia_zibazi_ui_test_operation_span_OperationSpanTestViewModel = "ir.taldalia.zibazi.ui.test.operation.span.OperationSpanTestViewModel";

      static String ir_taldalia_zibazi_ui_test_raven_RavenTestViewModel = "ir.taldalia.zibazi.ui.test.raven.RavenTestViewModel";

      static String ir_taldalia_zibazi_ui_SharedViewModel = "ir.taldalia.zibazi.ui.SharedViewModel";

      static String ir_taldalia_zibazi_ui_splash_SplashViewModel = "ir.taldalia.zibazi.ui.splash.SplashViewModel";

      static String ir_taldalia_zibazi_ui_test_base_video_StartTestViewModel = "ir.taldalia.zibazi.ui.test.base.video.StartTestViewModel";

      static String ir_taldalia_zibazi_ui_stat_StatViewModel = "ir.taldalia.zibazi.ui.stat.StatViewModel";

      static String ir_taldalia_zibazi_ui_test_stroop_StroopTestViewModel = "ir.taldalia.zibazi.ui.test.stroop.StroopTestViewModel";

      static String ir_taldalia_zibazi_ui_user_stats_UserStatsViewModel = "ir.taldalia.zibazi.ui.user.stats.UserStatsViewModel";

      static String ir_taldalia_zibazi_ui_test_wisconsin_WisconsinTestViewModel = "ir.taldalia.zibazi.ui.test.wisconsin.WisconsinTestViewModel";

      static String ir_taldalia_zibazi_ui_zilibizion_ZilibizionViewModel = "ir.taldalia.zibazi.ui.zilibizion.ZilibizionViewModel";

      SharedViewModel ir_taldalia_zibazi_ui_SharedViewModel2;

      AvatarViewModel ir_taldalia_zibazi_ui_avatar_AvatarViewModel2;

      DashboardViewModel ir_taldalia_zibazi_ui_dashboard_DashboardViewModel2;

      GameWebViewViewModel ir_taldalia_zibazi_ui_game_GameWebViewViewModel2;

      DownloadLeagueViewModel ir_taldalia_zibazi_ui_league_download_DownloadLeagueViewModel2;

      LeagueGameViewModel ir_taldalia_zibazi_ui_league_game_LeagueGameViewModel2;

      LeagueMainViewModel ir_taldalia_zibazi_ui_league_main_LeagueMainViewModel2;

      LeagueRankingViewModel ir_taldalia_zibazi_ui_league_ranking_LeagueRankingViewModel2;

      LoginViewModel ir_taldalia_zibazi_ui_login_LoginViewModel2;

      LotteryViewModel ir_taldalia_zibazi_ui_lottery_LotteryViewModel2;

      SplashViewModel ir_taldalia_zibazi_ui_splash_SplashViewModel2;

      ForceUpdateViewModel ir_taldalia_zibazi_ui_splash_update_ForceUpdateViewModel2;

      StatViewModel ir_taldalia_zibazi_ui_stat_StatViewModel2;

      StartTestViewModel ir_taldalia_zibazi_ui_test_base_video_StartTestViewModel2;

      CorsiBlockTestViewModel ir_taldalia_zibazi_ui_test_corsi_CorsiBlockTestViewModel2;

      DigitSpanTestViewModel ir_taldalia_zibazi_ui_test_digit_span_DigitSpanTestViewModel2;

      FlankerTestViewModel ir_taldalia_zibazi_ui_test_flanker_FlankerTestViewModel2;

      NBackTestViewModel ir_taldalia_zibazi_ui_test_nBack_NBackTestViewModel2;

      OperationSpanTestViewModel ir_taldalia_zibazi_ui_test_operation_span_OperationSpanTestViewModel2;

      RavenTestViewModel ir_taldalia_zibazi_ui_test_raven_RavenTestViewModel2;

      StroopTestViewModel ir_taldalia_zibazi_ui_test_stroop_StroopTestViewModel2;

      WisconsinTestViewModel ir_taldalia_zibazi_ui_test_wisconsin_WisconsinTestViewModel2;

      UserStatsViewModel ir_taldalia_zibazi_ui_user_stats_UserStatsViewModel2;

      ZilibizionViewModel ir_taldalia_zibazi_ui_zilibizion_ZilibizionViewModel2;
    }
  }

  /**
   * Component for views directly under an activity. Six widget types each receive a FileManager
   * and nothing else.
   */
  private static final class ViewCImpl extends HiltApplication_HiltComponents.ViewC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final ViewCImpl viewCImpl = this;

    private ViewCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }

    /**
     * The same forwarding pattern as the fragment component: the override calls a private helper
     * that performs the write.
     */
    @Override
    public void injectAnswerCompoundView(AnswerCompoundView answerCompoundView) {
      injectAnswerCompoundView2(answerCompoundView);
    }

    @Override
    public void injectAvatarCatalogView(AvatarCatalogView avatarCatalogView) {
      injectAvatarCatalogView2(avatarCatalogView);
    }

    @Override
    public void injectAvatarItemsCatalogView(AvatarItemsCatalogView avatarItemsCatalogView) {
      injectAvatarItemsCatalogView2(avatarItemsCatalogView);
    }

    @Override
    public void injectGameStateView(GameStateView gameStateView) {
      injectGameStateView2(gameStateView);
    }

    @Override
    public void injectLoadingView(LoadingView loadingView) {
      injectLoadingView2(loadingView);
    }

    @Override
    public void injectPrizeAnimationView(PrizeAnimationView prizeAnimationView) {
      injectPrizeAnimationView2(prizeAnimationView);
    }

    /**
     * Each widget injection calls fileManager() again, so every widget instance gets its own
     * FileManager from the account string current at that moment.
     */
    private AnswerCompoundView injectAnswerCompoundView2(AnswerCompoundView instance) {
      AnswerCompoundView_MembersInjector.injectFileManager(instance, singletonCImpl.fileManager());
      return instance;
    }

    private AvatarCatalogView injectAvatarCatalogView2(AvatarCatalogView instance) {
      AvatarCatalogView_MembersInjector.injectFileManager(instance, singletonCImpl.fileManager());
      return instance;
    }

    private AvatarItemsCatalogView injectAvatarItemsCatalogView2(AvatarItemsCatalogView instance) {
      AvatarItemsCatalogView_MembersInjector.injectFileManager(instance, singletonCImpl.fileManager());
      return instance;
    }

    private GameStateView injectGameStateView2(GameStateView instance) {
      GameStateView_MembersInjector.injectFileManager(instance, singletonCImpl.fileManager());
      return instance;
    }

    private LoadingView injectLoadingView2(LoadingView instance) {
      LoadingView_MembersInjector.injectFileManager(instance, singletonCImpl.fileManager());
      return instance;
    }

    /**
     * The last of the six widget helpers. Like the others, PrizeAnimationView receives only the
     * FileManager.
     */
    private PrizeAnimationView injectPrizeAnimationView2(PrizeAnimationView instance) {
      PrizeAnimationView_MembersInjector.injectFileManager(instance, singletonCImpl.fileManager());
      return instance;
    }
  }
}
