/*
 * Wires the object graph by hand in three nested scopes. An app scope is built from a settings
 * holder and a Context. An activity scope takes the app component plus per-activity inputs, and a
 * fragment scope takes an activity component plus a lifecycle module. Each constructor builds its
 * providers after the ones they take and exposes some as public fields that the narrower scope
 * reads. The activity scope gives its binder factories two placeholder delegates before their
 * targets exist, and fills them at the end of its constructor to close those cycles.
 */
package app.injection;

import B0.ScopedProvider;

import C2.NetworkModule;

import D1.RepositoryFactory;

import E1.DelegateFactory;
import E1.ScreenModule;

import E5.BillingComponentsProvider;

import F4.ConfigStore;

import H4.LayoutHolder;

import I2.ActivityFactory;
import I2.ContextFactory;
import I2.ViewHolderFactory;

import L4.ServiceFactory;
import L4.ResourceResolver;
import L4.ResourceResolverFactory;
import L4.ViewPreloader;
import L4.StateManager;
import L4.Registry;
import L4.RegistryFactory;
import L4.ViewCreator;
import L4.ViewCreatorFactory;
import L4.ViewCache;
import L4.ViewCacheFactory;
import L4.EventDispatcher;
import L4.ModuleAdapter;
import L4.VisibilityTracker;
import L4.ComponentModule;
import L4.ActionBinder;

import N2.ScreenRoot;
import N2.ScreenState;

import O4.GridBinder;
import O4.ImageBinder;
import O4.InputBinder;
import O4.ImageBinderFactory;
import O4.InputBinderFactory;
import O4.TextViewBinder;
import O4.IndexedBinderFactory;
import O4.SelectBinder;
import O4.TextViewBinderFactory;
import O4.SwitchBinder;
import O4.IndicatorConnector;
import O4.IndicatorConnectorFactory;
import O4.IndicatorBinder;
import O4.IndicatorBinderFactory;
import O4.ContainerBinder;
import O4.TextBinderFactory;
import O4.TextConfigurator;
import O4.RangeBinder;
import O4.ViewValidator;
import O4.RangeBinderFactory;
import O4.AnimatedImageBinder;
import O4.SeparatorBinder;
import O4.BaseBinder;
import O4.ViewTrackerFactory;
import O4.AnimatedImageBinderFactory;

import Q4.PageFactory;

import android.content.Context;
import android.renderscript.RenderScript;
import android.view.ContextThemeWrapper;

import com.google.android.gms.internal.ads.QV;
import com.google.android.gms.internal.ads.Wm;
import com.google.android.gms.internal.ads.Yq;
import com.google.android.gms.internal.ads.dh;
import com.google.android.gms.internal.ads.td;
import com.google.android.gms.internal.ads.xf;
import com.zipoapps.premiumhelper.util.Y_2;

import e5.ConsentSource;

import j2.ClockProvider;

import o5.SettingsSource;

import s4.ContextModule;
import s4.SessionTracker;

import w5.ResultSource;

/**
 * App-scope graph built from the settings holder and Context. It must exist before any
 * ActivityComponent, because that constructor reads appProvider, consentProvider, billingHolder
 * and analyticsHolder from it.
 */
public final class AppComponent {
  public final AppComponent self = this;

  /**
   * Constructor argument kept as a field; the same instance is also passed into the screen module,
   * the clock and billing holders and the ScreenRoot built here.
   */
  public final W4.SettingsHolder settingsHolder;

  /**
   * Built from the wrapped Context and a ScreenModule; ActivityComponent passes it into the
   * factory behind imageResolverProvider.
   */
  public final s6.Provider<q4.ContextHolder> appProvider;

  /**
   * Passed, together with clockModule and the consent source, into analyticsHolder.
   */
  public final s6.Provider<ClockProvider> clockProvider;

  public final ClockProvider clockModule;

  /**
   * Read by ActivityComponent, which wraps it for analyticsReporterProvider.
   */
  public final W4.SettingsHolder analyticsHolder;

  /**
   * Read by ActivityComponent as an input of resourceResolverProvider.
   */
  public final com.android.billingclient.api.d_2 billingHolder;

  /**
   * Read by ActivityComponent when it builds settingsSourceProvider, so every activity built from
   * this component shares this provider.
   */
  public final s6.Provider<o5.OptionsRepository> consentProvider;

  /**
   * Builds each app-scope provider only after the providers and modules it takes; Java rejects
   * reading a blank final field before it is assigned, so reordering these lines stops compilation
   * rather than passing null.
   */
  public AppComponent(W4.SettingsHolder settingsHolder, Context context) {
    this.settingsHolder = settingsHolder;
    // Wraps the Context with InstanceProvider.of so it can be passed to td next to the screen
    // module.
    r6.InstanceProvider contextInstance = r6.InstanceProvider.of(context);
    ScreenModule screenModule = new ScreenModule(settingsHolder, 6);
    appProvider = r6.CachedProvider.of(new td(contextInstance, screenModule));
    clockProvider = r6.CachedProvider.of(new N5.ComponentFactory(settingsHolder, 8));
    this.clockModule = new ClockProvider(settingsHolder, 9);
    // Taken from a static INSTANCE holder, so every AppComponent wraps the same factory object.
    s6.Provider consentSource = r6.CachedProvider.of(ConsentSource.InstanceHolder.INSTANCE);
    ClockProvider clockModule = this.clockModule;
    analyticsHolder = new W4.SettingsHolder(clockModule, clockProvider, consentSource);
    billingHolder = new com.android.billingclient.api.d_2(settingsHolder, 8);
    r6.CachedProvider.of(new com.android.billingclient.api.c_2(clockModule, analyticsHolder, billingHolder));
    s6.Provider screenRootProvider = r6.CachedProvider.of(new ScreenRoot(settingsHolder, 6));
    // Must follow screenRootProvider, which is its only provider input.
    consentProvider = r6.CachedProvider.of(new com.android.billingclient.api.d_2(screenRootProvider, 9));
  }

  /**
   * Activity-scope graph built from the app component and per-activity inputs. FragmentComponent
   * reads several of its fields, so an instance must be fully constructed before a fragment
   * component is made from it.
   */
  public static final class ActivityComponent implements ActivityInjector {
    public final ActivityComponent self = this;

    public final s4.ActivityModule activityModule;

    public final ContextModule contextModule;

    /**
     * Kept as a field because FragmentComponent reuses it for its view preloader; here it also
     * feeds contextProvider and renderScriptProvider.
     */
    public final r6.InstanceProvider themeContextInstance;

    public final s6.Provider<Context> contextProvider;

    public final Wm adsModule;

    public final s6.Provider<SettingsSource> settingsSourceProvider;

    public final s6.Provider<Registry> registryProvider;

    public final s6.Provider<ViewCreator> viewCreatorProvider;

    public final com.google.android.gms.common.api.internal.x_2 servicesModule;

    public final s6.Provider<ViewValidator> viewValidatorProvider;

    /**
     * Placeholder handed to the layout holder and task resolver factories before its target
     * exists; near the end of the constructor it receives the layout provider.
     */
    public final B3.DelegateProvider resolverDelegate;

    public final A4.TrackerFactory trackerFactory;

    public final com.android.billingclient.api.d_2 billingModule;

    public final Z.ResourceFactory resourceFactory;

    public final B3.DelegateProvider delegateModule;

    public final s6.Provider<O4.ImageResolver> imageResolverProvider;

    public final s6.Provider<EventDispatcher> eventDispatcherProvider;

    public final s6.Provider<ActionBinder> actionBinderProvider;

    /**
     * Shared with SessionProvider and the ads binder factory here, and read by FragmentComponent
     * for its view tracker.
     */
    public final ClockProvider clockModule;

    /**
     * Used by the base, ads and root binders and by SessionProvider, and read by FragmentComponent
     * for its view tracker.
     */
    public final s6.Provider<A4.Tracker> trackerProvider;

    public final s6.Provider<SessionTracker> sessionTrackerProvider;

    public final s6.Provider<LayoutHolder> layoutHolderProvider;

    public final NetworkModule networkModule;

    public final s6.Provider<O4.TextBinder> textBinderProvider;

    public final s6.Provider<TextConfigurator> textConfiguratorProvider;

    public final s6.Provider<BaseBinder> baseBinderProvider;

    public final ScreenState screenState;

    public final s6.Provider<StateManager> stateManagerProvider;

    public final DelegateFactory delegateFactory;

    public final s6.Provider<TextViewBinder> textViewBinderProvider;

    public final s6.Provider<v4.TaskRegistry> taskRegistryProvider;

    public final s6.Provider<v4.TaskResolver> taskResolverProvider;

    /**
     * Placeholder for the root binder provider. The container, grid, list, indicator and input
     * binder factories receive it before the root binder exists. getRootBinder and
     * FragmentComponent's settings providers read through it.
     */
    public final B3.DelegateProvider rootBinderDelegate;

    /**
     * Shared by most binders here and read by FragmentComponent for its error view.
     */
    public final s6.Provider<T4.ErrorCollectors> errorCollectorsProvider;

    public final s6.Provider<ContainerBinder> containerBinderProvider;

    public final s6.Provider<SeparatorBinder> separatorBinderProvider;

    public final ScreenRoot screenRoot;

    public final s6.Provider<ResourceResolver> resourceResolverProvider;

    public final s6.Provider<ImageBinder> imageBinderProvider;

    public final s6.Provider<AnimatedImageBinder> animatedImageBinderProvider;

    public final s6.Provider<GridBinder> gridBinderProvider;

    public final s6.Provider<P4.ListBinder> listBinderProvider;

    public final s6.Provider<IndicatorConnector> indicatorConnectorProvider;

    public final s6.Provider<IndicatorBinder> indicatorBinderProvider;

    public final s6.Provider<ResultSource> resultSourceProvider;

    public final s6.Provider<Q4.PageBinder> pageBinderProvider;

    public final ScreenModule screenModule;

    public final s6.Provider<ConfigStore> configStoreProvider;

    public final s6.Provider<InputBinder> inputBinderProvider;

    public final N5.ComponentFactory componentFactory;

    public final dh adsBinderFactory;

    public final IndexedBinderFactory connectorFactory;

    public final s6.Provider<x4.Reporter> reporterProvider;

    public final s6.Provider<z4.StateController> stateControllerProvider;

    /**
     * Read by FragmentComponent as an input of its error view.
     */
    public final com.android.billingclient.api.c_2 billingComponents;

    public final BillingComponentsProvider billingComponentsProvider;

    public final s6.Provider<z4.StateHandler> stateHandlerProvider;

    public final s6.Provider<SelectBinder> selectBinderProvider;

    public final s6.Provider<RangeBinder> rangeBinderProvider;

    public final s6.Provider<SwitchBinder> switchBinderProvider;

    public final s6.Provider<G4.OverlayController> overlayControllerProvider;

    public final s6.Provider<D4.ChangeTracker> changeTrackerProvider;

    public final s6.Provider<F4.ConfigManager> configManagerProvider;

    public final s6.Provider<g5.AnalyticsReporter> analyticsReporterProvider;

    public final s6.Provider<RenderScript> renderScriptProvider;

    /**
     * Read by FragmentComponent for its settings binder.
     */
    public final ComponentModule componentModule;

    /**
     * Builds providers bottom-up, each after those it takes. The two placeholder delegates let
     * factories that need the root binder or the layout provider be created before those exist.
     * Both placeholders are filled only after every binder factory has been built.
     */
    public ActivityComponent(AppComponent appComponent, s4.ActivityModule activityModule,
        ContextThemeWrapper themeContext, Integer themeId, ContextModule contextModule,
        z4.StateSource stateSource) {
      this.activityModule = activityModule;
      this.contextModule = contextModule;
      themeContextInstance = r6.InstanceProvider.of(themeContext);
      r6.InstanceProvider themeIdInstance = r6.InstanceProvider.of(themeId);
      O1.ThemeFactory themeFactory = new O1.ThemeFactory(activityModule, 3);
      // Combines the themed context, the theme id and a theme factory; later used by the view
      // creator and the page binder.
      contextProvider = r6.CachedProvider.of(new QV(themeContextInstance, themeIdInstance, themeFactory));
      adsModule = new Wm(activityModule, 9);
      ContextFactory flagFactory = new ContextFactory(activityModule, 4);
      s4.OptionBuilderFactory optionBuilderFactory = new s4.OptionBuilderFactory(activityModule);
      // The value depends on flagFactory's Boolean; OptionalProvider yields null when that flag is
      // false.
      s6.Provider optionalProvider = r6.CachedProvider.of(new OptionalProvider(flagFactory, optionBuilderFactory));
      // The app-scope consent provider is reused here rather than rebuilt per activity.
      s6.Provider<o5.OptionsRepository> consentProvider = appComponent.consentProvider;
      settingsSourceProvider = r6.CachedProvider.of(new xf(adsModule, optionalProvider, consentProvider, 5));
      // Taken from a static INSTANCE holder; also passed to the root binder factory through this
      // field.
      this.registryProvider = r6.CachedProvider.of(RegistryFactory.InstanceHolder.INSTANCE);
      viewCreatorProvider = r6.CachedProvider.of(
          new ViewCreatorFactory(contextProvider, settingsSourceProvider, this.registryProvider));
      servicesModule = new com.google.android.gms.common.api.internal.x_2(activityModule);
      viewValidatorProvider = r6.CachedProvider.of(new ServiceFactory(servicesModule, 1));
      resolverDelegate = new B3.DelegateProvider(3);
      trackerFactory = new A4.TrackerFactory(activityModule, 6);
      billingModule = new com.android.billingclient.api.d_2(activityModule, 7);
      resourceFactory = new Z.ResourceFactory(activityModule, 7);
      delegateModule = new B3.DelegateProvider(activityModule, 4);
      ActivityFactory activityFactory = new ActivityFactory(activityModule);
      ViewHolderFactory viewHolderFactory = new ViewHolderFactory(activityModule);
      s6.Provider<q4.ContextHolder> appProvider = appComponent.appProvider;
      imageResolverProvider = r6.CachedProvider.of(new xf(appProvider, activityFactory, viewHolderFactory, 2));
      // Kept local because eventDispatcherProvider is its only user.
      s6.Provider repositoryProvider = r6.CachedProvider.of(
          new RepositoryFactory(billingModule, resourceFactory, delegateModule, imageResolverProvider));
      eventDispatcherProvider = r6.CachedProvider.of(new DelegateFactory(repositoryProvider, 1));
      actionBinderProvider = r6.CachedProvider.of(new ServiceFactory(servicesModule, 0));
      clockModule = new ClockProvider(activityModule, 8);
      I2.SourceFactory sourceFactory = new I2.SourceFactory(activityModule, 5);
      trackerProvider = r6.CachedProvider.of(new A4.TrackerFactory(sourceFactory, 0));
      // SessionProvider reads actionBinderProvider and trackerProvider, so both are built above
      // it.
      sessionTrackerProvider = r6.CachedProvider.of(
          new SessionProvider(clockModule, actionBinderProvider, trackerProvider));
      // resolverDelegate is still empty here; the factory only receives the placeholder object.
      layoutHolderProvider = r6.CachedProvider.of(new H4.HolderFactory(resolverDelegate, trackerFactory,
          eventDispatcherProvider, sessionTrackerProvider));
      ModuleAdapter moduleAdapter = new ModuleAdapter(activityModule);
      K3.SettingsAdapter settingsAdapter = new K3.SettingsAdapter(activityModule);
      networkModule = new NetworkModule(activityModule, 8);
      // Shared by the text configurator, indicator, page and input binders.
      textBinderProvider = r6.CachedProvider.of(new TextBinderFactory(delegateModule, billingModule,
          imageResolverProvider, moduleAdapter, settingsAdapter, networkModule));
      textConfiguratorProvider = r6.CachedProvider.of(new A4.TrackerFactory(textBinderProvider, 2));
      s6.Provider networkProvider = r6.CachedProvider.of(new I2.SourceFactory(networkModule, 1));
      // Base binder is an input of each binder that follows, so it is built before all of them.
      baseBinderProvider = r6.CachedProvider.of(new O4.BaseBinderFactory(viewValidatorProvider,
          layoutHolderProvider, trackerProvider, textConfiguratorProvider, networkProvider));
      screenState = new ScreenState(activityModule, 8);
      I2.StateFactory stateFactory = new I2.StateFactory(activityModule, 2);
      stateManagerProvider = r6.CachedProvider.of(new B0.StateManagerFactory(screenState, stateFactory));
      delegateFactory = new DelegateFactory(activityModule, 4);
      textViewBinderProvider = r6.CachedProvider.of(new TextViewBinderFactory(baseBinderProvider,
          stateManagerProvider, servicesModule, delegateFactory));
      taskRegistryProvider = r6.CachedProvider.of(v4.TaskRegistryFactory.InstanceHolder.INSTANCE);
      // Also receives the still-empty resolverDelegate.
      taskResolverProvider = r6.CachedProvider.of(
          new X4.TaskResolverFactory(taskRegistryProvider, resolverDelegate));
      // Second placeholder, empty until the root binder provider exists.
      rootBinderDelegate = new B3.DelegateProvider(3);
      errorCollectorsProvider = r6.CachedProvider.of(T4.ErrorCollectorsFactory.InstanceHolder.INSTANCE);
      // Container binder needs the root binder for its children, so it gets rootBinderDelegate
      // instead of the root provider, which cannot exist yet.
      containerBinderProvider = r6.CachedProvider.of(new O4.ContainerBinderFactory(rootBinderDelegate,
          baseBinderProvider, viewCreatorProvider, taskResolverProvider, taskRegistryProvider,
          errorCollectorsProvider));
      separatorBinderProvider = r6.CachedProvider.of(new ClockProvider(baseBinderProvider, 2));
      screenRoot = new ScreenRoot(activityModule, 5);
      com.android.billingclient.api.d_2 billingHolder = appComponent.billingHolder;
      // Combines the activity's ScreenRoot with the app-scope billing holder.
      resourceResolverProvider = r6.CachedProvider.of(new ResourceResolverFactory(screenRoot, billingHolder));
      imageBinderProvider = r6.CachedProvider.of(new ImageBinderFactory(baseBinderProvider, servicesModule,
          resourceResolverProvider, errorCollectorsProvider));
      animatedImageBinderProvider = r6.CachedProvider.of(new AnimatedImageBinderFactory(baseBinderProvider,
          servicesModule, resourceResolverProvider, errorCollectorsProvider));
      gridBinderProvider = r6.CachedProvider.of(new O4.GridBinderFactory(rootBinderDelegate,
          baseBinderProvider, taskResolverProvider, taskRegistryProvider));
      listBinderProvider = r6.CachedProvider.of(new P4.ListBinderFactory(rootBinderDelegate,
          baseBinderProvider, viewCreatorProvider, taskRegistryProvider));
      indicatorConnectorProvider = r6.CachedProvider.of(IndicatorConnectorFactory.InstanceHolder.INSTANCE);
      indicatorBinderProvider = r6.CachedProvider.of(new IndicatorBinderFactory(rootBinderDelegate,
          baseBinderProvider, viewCreatorProvider, taskRegistryProvider, textBinderProvider,
          indicatorConnectorProvider));
      resultSourceProvider = r6.CachedProvider.of(new ContextFactory(screenState, 5));
      // Page binder pulls nine inputs from across this scope, so it sits after all of them.
      pageBinderProvider = r6.CachedProvider.of(new PageFactory(baseBinderProvider, viewCreatorProvider,
          settingsSourceProvider, resultSourceProvider, textBinderProvider, billingModule,
          eventDispatcherProvider, taskRegistryProvider, contextProvider));
      screenModule = new ScreenModule(activityModule, 5);
      configStoreProvider = r6.CachedProvider.of(F4.ConfigStoreFactory.InstanceHolder.INSTANCE);
      // Input binder takes eleven inputs, including the root delegate and the shared task registry
      // and resolver.
      inputBinderProvider = r6.CachedProvider.of(new InputBinderFactory(baseBinderProvider,
          viewCreatorProvider, rootBinderDelegate, screenModule, configStoreProvider, textBinderProvider,
          taskResolverProvider, taskRegistryProvider, billingModule, eventDispatcherProvider,
          errorCollectorsProvider));
      componentFactory = new N5.ComponentFactory(activityModule, 7);
      // Passed to the root binder factory directly, without CachedProvider.of, like
      // connectorFactory and billingComponentsProvider below.
      adsBinderFactory = new dh(baseBinderProvider, componentFactory, clockModule, trackerProvider);
      connectorFactory = new IndexedBinderFactory(baseBinderProvider, indicatorConnectorProvider, 0);
      r6.InstanceProvider stateSourceInstance = r6.InstanceProvider.of(stateSource);
      // The reporter is the only consumer of the state source passed to this constructor.
      reporterProvider = r6.CachedProvider.of(new B0.ReporterFactory(stateSourceInstance, delegateModule,
          errorCollectorsProvider, billingModule));
      stateControllerProvider = r6.CachedProvider.of(
          new IndexedBinderFactory(errorCollectorsProvider, reporterProvider, 1));
      billingComponents = new com.android.billingclient.api.c_2(activityModule, 2);
      billingComponentsProvider = new BillingComponentsProvider(baseBinderProvider, billingModule,
          screenState, stateControllerProvider, errorCollectorsProvider, billingComponents);
      stateHandlerProvider = r6.CachedProvider.of(
          new z4.StateHandlerFactory(errorCollectorsProvider, reporterProvider));
      selectBinderProvider = r6.CachedProvider.of(new H4.HolderFactory(baseBinderProvider,
          stateManagerProvider, stateHandlerProvider, errorCollectorsProvider));
      rangeBinderProvider = r6.CachedProvider.of(new RangeBinderFactory(baseBinderProvider,
          stateManagerProvider, stateHandlerProvider, errorCollectorsProvider));
      switchBinderProvider = r6.CachedProvider.of(
          new I2.BinderFactory(baseBinderProvider, stateControllerProvider, delegateModule));
      // Gathers every binder built above plus the registry, tracker and indicator connector.
      // Because it takes those binders, the binders that themselves need the root binder had to
      // receive rootBinderDelegate rather than this provider.
      s6.Provider rootBinderProvider = r6.CachedProvider.of(new L4.RootBinderFactory(this.registryProvider,
          textViewBinderProvider, containerBinderProvider, separatorBinderProvider, imageBinderProvider,
          animatedImageBinderProvider, gridBinderProvider, listBinderProvider, indicatorBinderProvider,
          pageBinderProvider, inputBinderProvider, adsBinderFactory, connectorFactory,
          billingComponentsProvider, selectBinderProvider, rangeBinderProvider, switchBinderProvider,
          trackerProvider, indicatorConnectorProvider));
      // Close the dependency cycles; each delegate may be set only once.
      B3.DelegateProvider rootDelegate = rootBinderDelegate;
      // A non-null delegate means it was already assigned, and throwing stops a second assignment
      // from replacing the root binder.
      if ((s6.Provider) rootDelegate.delegate != null) {
        throw new IllegalStateException();
      }
      // rootBinderDelegate now holds rootBinderProvider, closing the cycle through the container,
      // grid, list, indicator and input binders.
      rootDelegate.delegate = rootBinderProvider;
      B3.DelegateProvider resolver = resolverDelegate;
      // Takes viewCreatorProvider and rootBinderDelegate, and becomes the target of
      // resolverDelegate.
      s6.Provider layoutProvider = r6.CachedProvider.of(
          new L4.LayoutFactory(viewCreatorProvider, 0, rootBinderDelegate));
      if ((s6.Provider) resolver.delegate != null) {
        throw new IllegalStateException();
      }
      // resolverDelegate now holds the layout provider, closing the loop from layoutHolderProvider
      // and taskResolverProvider.
      resolver.delegate = layoutProvider;
      // None of the providers from here on is an input to a binder above, so they can be built
      // after the cycles are closed.
      overlayControllerProvider = r6.CachedProvider.of(new ScopedProvider(delegateModule, errorCollectorsProvider));
      changeTrackerProvider = r6.CachedProvider.of(D4.ChangeTrackerFactory.InstanceHolder.INSTANCE);
      configManagerProvider = r6.CachedProvider.of(new Yq(screenModule, configStoreProvider));
      W4.SettingsHolder analyticsHolder = appComponent.analyticsHolder;
      // Wraps the app-scope analyticsHolder for this activity.
      analyticsReporterProvider = r6.CachedProvider.of(new B3.DelegateProvider(analyticsHolder, 5));
      renderScriptProvider = r6.CachedProvider.of(new Wm(themeContextInstance, 10));
      componentModule = new ComponentModule(activityModule, 5);
    }

    /**
     * Resolves through rootBinderDelegate, which the constructor pointed at rootBinderProvider;
     * the cast narrows the delegate's result to RootBinder.
     */
    public final L4.RootBinder getRootBinder() {
      return (L4.RootBinder) rootBinderDelegate.get();
    }

    public final F4.ConfigManager getConfigManager() {
      return configManagerProvider.get();
    }

    public final EventDispatcher getEventDispatcher() {
      return eventDispatcherProvider.get();
    }
  }

  /**
   * Fragment-scope graph that builds its own providers from the lifecycle module. It reuses the
   * activity's themed context, clock module, tracker, root binder delegate, component module,
   * error collectors and billing components instead of building new ones.
   */
  public static final class FragmentComponent implements FragmentInjector {
    public final ActivityComponent activityComponent;

    public final s6.Provider<ViewCache> viewCacheProvider;

    public final s6.Provider<ViewPreloader> viewPreloaderProvider;

    public final r6.InstanceProvider lifecycleInstance;

    public final s6.Provider<R4.ViewTracker> viewTrackerProvider;

    public final s6.Provider<W4.Settings> settingsProvider;

    public final s6.Provider<W4.SettingsBinder> settingsBinderProvider;

    public final s6.Provider<W4.SettingsObserver> settingsObserverProvider;

    public final s6.Provider<VisibilityTracker> visibilityTrackerProvider;

    public final s6.Provider<T4.ErrorView> errorViewProvider;

    public FragmentComponent(ActivityComponent activityComponent, L4.LifecycleModule lifecycleModule) {
      this.activityComponent = activityComponent;
      viewCacheProvider = r6.CachedProvider.of(ViewCacheFactory.InstanceHolder.INSTANCE);
      r6.InstanceProvider themeContextInstance = activityComponent.themeContextInstance;
      // Preloads views into the cache above using the activity's themed context.
      viewPreloaderProvider = r6.CachedProvider.of(new D.ViewPreloaderFactory(themeContextInstance, viewCacheProvider));
      // Wrapped once and shared by the view tracker, settings, settings reader and settings
      // observer providers.
      lifecycleInstance = r6.InstanceProvider.of(lifecycleModule);
      ClockProvider clockModule = activityComponent.clockModule;
      s6.Provider<A4.Tracker> trackerProvider = activityComponent.trackerProvider;
      viewTrackerProvider = r6.CachedProvider.of(
          new ViewTrackerFactory(lifecycleInstance, clockModule, trackerProvider));
      B3.DelegateProvider rootBinderDelegate = activityComponent.rootBinderDelegate;
      // Settings and its reader both take the activity's rootBinderDelegate; the two locals hold
      // the same activity field, so both reach the same root binder as the activity.
      settingsProvider = r6.CachedProvider.of(new W4.SettingsHolder(lifecycleInstance, 0, rootBinderDelegate));
      B3.DelegateProvider rootDelegate = activityComponent.rootBinderDelegate;
      s6.Provider settingsReaderProvider = r6.CachedProvider.of(new W4.SettingsReader(lifecycleInstance, rootDelegate));
      ComponentModule componentModule = activityComponent.componentModule;
      // Combines the activity's component module with the settings and settings reader built just
      // above, so it must come after them.
      settingsBinderProvider = r6.CachedProvider.of(
          new Y_2(componentModule, settingsProvider, settingsReaderProvider));
      settingsObserverProvider = r6.CachedProvider.of(new N5.ComponentFactory(lifecycleInstance, 2));
      visibilityTrackerProvider = r6.CachedProvider.of(L4.VisibilityTrackerFactory.InstanceHolder.INSTANCE);
      s6.Provider<T4.ErrorCollectors> errorCollectorsProvider = activityComponent.errorCollectorsProvider;
      com.android.billingclient.api.c_2 billingComponents = activityComponent.billingComponents;
      // Mixes activity-scope error collectors and billing components with this fragment's own
      // visibility tracker.
      errorViewProvider = r6.CachedProvider.of(
          new T4.ErrorViewFactory(errorCollectorsProvider, billingComponents, visibilityTrackerProvider));
    }
  }
}
