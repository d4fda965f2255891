/*
 * Builds the app-wide ad object graph in one pass inside the constructor and exposes a few entry
 * points over it. The constructor takes the external modules (appComponent's stores, module, the
 * two RenderModule instances, dispatchers, settings, context, time and clock sources) and turns
 * them into provider factories, each fed the fields assigned before it. Some factories are
 * collected into ordered lists, sets or string- and enum-keyed maps, and those groups feed
 * registries. getAdLoader and getInterstitialLoader read the two top-level providers, gateProvider
 * and requestHandler. createSession starts a SessionComponent that shares appComponent and this
 * object.
 */
package ads.binder;

import android.content.Context;
import android.content.pm.PackageInfo;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Objects;
import java.util.Set;

public final class AdsAppComponent extends AdsComponentBase {
   /**
    * Field initializers run before the constructor body, so self already holds this object when
    * the constructor passes it to InstanceValueFactory.create and when createSession hands it to
    * each SessionComponent.
    */
   public final AdsAppComponent self = this;
   public final AppComponent appComponent;
   public final ContextModule contextStore;
   public final SettingsModule settingsStore;
   public final ExecutorSourceFactory executorSource;
   public final TimerSourceFactory timerSource;
   public final ValueProvider<Viewability> viewabilityProvider;
   public final SessionHolderFactory sessionHolder;
   public final EventBusFactory eventBus;
   public final ValueProvider<String> clockProvider;
   public final ValueProvider<RequestBuilder> requestBuilder;
   public final InstanceValueFactory timeSourceHolder;
   public final ValueProvider<RequestSource> requestSource;
   public final ValueProvider<ListenerBinding<AdEventListener>> auctionProvider;
   public final ValueProvider<BannerConfig> bannerConfig;
   public final ValueProvider<AdConfig> configProvider;
   public final ValueProvider<Placement> placementProvider;
   public final ValueProvider<AdLoaderState> adLoaderProvider;
   public final ValueProvider<ListenerBinding<AdEventListener>> loaderProvider;
   public final ValueProvider<FetchState> fetchProvider;
   public final DispatchFactory executorFactory;
   public final ListenerSourceFactory listenerSource;
   public final ContextProviderFactory contextProvider;
   public final ValueProvider<CacheState> cacheProvider;
   public final StateProviderFactory stateProvider;
   public final ValueProvider<SignalsSource> signalsProvider;
   public final ValueProvider<SignalsSource> rendererProvider;
   public final ProviderMapFactory providerMap;
   public final SessionFactory sessionFactory;
   public final ValueProvider<Set<ListenerBinding<AdapterListener>>> requestProvider;
   public final ProviderSetFactory signalSet;
   public final ValueProvider<SignalState> signalProvider;
   public final ProviderSetFactory rendererSet;
   public final ValueProvider<RendererState> rendererHolder;
   public final ValueProvider<ListenerBinding<AdapterListener>> bidProvider;
   public final BidFactory bidFactory;
   public final ValueProvider<ViewMapper> viewMapper;
   public final ViewStateFactory viewState;
   public final ValueProvider<ListenerBinding<AdapterListener>> viewProvider;
   public final ProviderSetFactory adapterSet;
   public final AdapterRegistry adapterRegistry;
   public final ValueProvider<SchedulerState> schedulerProvider;
   public final ValueProvider<Context> contextHolder;
   public final PackageHolderFactory packageHolder;
   public final ValueProvider<PackageInfo> packageInfoProvider;
   public final ValueProvider<Deferred<String>> tokenProvider;
   public final TimeSourceProvider timeSourceProvider;
   public final ValueProvider<DataState> dataProvider;
   public final ValueProvider<ConfigState> configHolder;
   public final ConfigSourceFactory configSource;
   public final SessionConfigFactory sessionConfig;
   public final SessionTimerFactory sessionTimer;
   public final EventHolderFactory eventHolder;
   public final ProviderSetFactory eventSet;
   public final DispatchFactory eventProvider;
   public final ReporterProviderFactory reporterProvider;
   public final LoggerProviderFactory loggerProvider;
   public final LoggerSourceFactory loggerSource;
   public final AnalyticsHolderFactory analyticsHolder;
   public final AnalyticsProviderFactory analyticsProvider;
   public final StateProviderFactory rendererSource;
   public final PackageProviderFactory packageProvider;
   public final TimerProviderFactory timerProvider;
   public final DispatcherProviderFactory dispatcherProvider;
   public final HandlerProviderFactory handlerProvider;
   public final ValueProvider<Deferred<String>> tokenHolder;
   public final TokenSourceFactory tokenSource;
   public final SessionSourceFactory sessionSource;
   public final NetworkProviderFactory networkProvider;
   public final TimerProviderFactory stateHolder;
   public final ClientHolderFactory clientHolder;
   public final TimerProviderFactory cacheHolder;
   public final EventHolderFactory cacheSource;
   public final NetworkProviderFactory clockHolder;
   public final ValueProvider<RequestQueue> queueProvider;
   public final SessionBuilderFactory sessionBuilder;
   public final EventHolderFactory viewabilityHolder;
   public final InstanceValueFactory clockSourceProvider;
   public final TimeHolderFactory timeHolder;
   public final ValueProvider<String> keyProvider;
   public final TokenSourceFactory keyHolder;
   public final AdLoaderFactory adLoader;
   public final LoggerProviderFactory scheduleProvider;
   public final TimerFactory timerFactory;
   public final EventHolderFactory pendingHolder;
   public final SessionEventsFactory sessionEvents;
   /**
    * Set of the 32 factories added through registryBuilder; it is consumed only by
    * registryProvider, which in turn is consumed only by bannerProvider.
    */
   public final ProviderSetFactory registry;
   public final RegistryProviderFactory registryProvider;
   public final BannerProviderFactory bannerProvider;
   public final SignalsHolderFactory signalsHolder;
   public final ViewHolderFactory viewHolder;
   public final ViewFactory viewFactory;
   public final ValueProvider<ViewsState> viewsProvider;
   public final ValueProvider<ListenerBinding<AdEventListener>> viewsHolder;
   public final ProviderSetFactory requestSet;
   /**
    * Produced from settingsStore and requestSet; it is what getInterstitialLoader returns on each
    * call.
    */
   public final ValueProvider<InterstitialLoader> requestHandler;
   public final ViewerProviderFactory viewerProvider;
   public final ValueProvider<ListenerBinding<ConsentListener>> renderProvider;
   public final ValueProvider<SettingsState> settingsHolder;
   public final ValueProvider<ListenerBinding<ConsentListener>> paramsProvider;
   public final ValueProvider<ListenerBinding<ConsentListener>> loadProvider;
   public final FetchFactory fetchFactory;
   public final StoreProviderFactory storeProvider;
   public final ViewerProviderFactory consentProvider;
   public final ConsentHolderFactory consentHolder;
   public final ValueProvider<ListenerBinding<ConsentListener>> consentSource;
   public final ProviderSetFactory consentSet;
   /**
    * One instance is shared by adsRequest and networkRegistry, so both see the same consent
    * listener set built from consentSet.
    */
   public final ConsentRegistry consentRegistry;
   public final ValueProvider<ListenerBinding<StateListener>> consentState;
   public final ProviderSetFactory stateSet;
   public final StateRegistry stateRegistry;
   public final AdsRequestFactory adsRequest;
   public final MeasurementProviderFactory measurementProvider;
   public final ProviderMapFactory measurementMap;
   public final SessionEventsFactory cookieHolder;
   public final RenderHolderFactory renderHolder;
   public final ValueProvider<ContentSetting> contentProvider;
   public final TimerProviderFactory verticalHolder;
   public final ConsentSetterFactory consentSetter;
   public final InspectorSetterFactory inspectorSetter;
   public final TestSetterFactory testSetter;
   public final ViolationSetterFactory violationSetter;
   public final ProviderMapFactory setterMap;
   public final SetterProviderFactory setterProvider;
   public final AdsFactory adsFactory;
   public final ValueProvider<Ticker> ticker;
   public final ValueProvider<BidState> bidSource;
   public final ContextHelperFactory contextHelper;
   public final ValueProvider<StateSnapshot> stateSource;
   public final InstanceValueFactory selfProvider;
   public final ValueProvider<SchedulerHandle> schedulerHolder;
   public final DataHolderFactory dataHolder;
   public final ValueProvider<ExecutorState> executorProvider;
   public final OpenProviderFactory openProvider;
   public final ProviderMapFactory openMap;
   public final ValueProvider<OpenRendererSource<AdResult>> openSource;
   public final AdsStateFactory adsState;
   public final StateProviderFactory connectorProvider;
   public final ValueProvider<ListenerBinding<ConnectorListener>> connectorSource;
   public final ProviderSetFactory connectorSet;
   public final ValueProvider<ConnectorState> connectorHolder;
   public final InstanceValueFactory nullProvider;
   public final LoggerHolderFactory loggerHolder;
   public final LoggerFactory loggerFactory;
   public final LogWriterFactory logger;
   public final NetworkHolderFactory networkHolder;
   public final NetworkFactory networkFactory;
   public final NetworkSourceFactory networkSource;
   public final DirectMapFactory networkMap;
   public final NetworkRegistry networkRegistry;
   /**
    * Assigned near the end of the constructor because it depends on almost every group built
    * before it; getAdLoader returns its get() result.
    */
   public final ValueProvider<AdLoader<AdResult>> gateProvider;
   public final ClockFactory clockFactory;
   public final EventSourceFactory eventSource;
   public final OptionsProviderFactory optionsProvider;
   public final ClientHolderFactory dataFactory;
   public final DispatcherSourceFactory dispatcherSource;
   public final OptionsHolderFactory optionsHolder;
   public final ValueProvider<ListenerBinding<BannerListener>> bannerSource;
   public final SignalFactory signalFactory;
   public final LifecycleProviderFactory lifecycleProvider;
   public final LifecycleHolderFactory lifecycleHolder;
   public final ValueProvider<ListenerBinding<SessionListener>> sessionProvider;
   public final InterstitialSourceFactory interstitialSource;
   public final DataHolderFactory interstitialHolder;
   public final InterstitialProviderFactory interstitialProvider;
   public final NativeProviderFactory nativeProvider;
   public final LifecycleProviderFactory nativeHolder;
   public final ValueProvider<ListenerBinding<RewardListener>> rewardProvider;
   public final ValueProvider<ListenerBinding<RewardListener>> rewardSource;
   public final ValueProvider<ListenerBinding<RewardListener>> rewardHolder;
   public final SessionSourceFactory appOpenFactory;
   public final AppOpenSourceFactory appOpenSource;
   public final InterstitialProviderFactory appOpenProvider;
   public final ValueProvider<ListenerBinding<RewardListener>> appOpenHolder;
   public final EventSourceFactory splashSource;
   public final SplashFactory splashFactory;
   public final SplashProviderFactory splashProvider;
   public final ProviderSetFactory splashSet;
   public final ValueProvider<SplashState> splashHolder;
   public final StoreProviderFactory bannerHolder;
   public final MediaProviderFactory mediaProvider;
   public final NativeProviderFactory mediaSource;
   public final MediaHolderFactory mediaHolder;
   public final ProviderSetFactory mediaSet;
   public final ValueProvider<MediaState> mediaRegistry;
   public final ListenerSourceFactory videoProvider;
   public final SplashProviderFactory videoSource;

   /**
    * Returns gateProvider.get() on each call; nothing here remembers earlier results.
    */
   @Override
   public final AdLoader<AdResult> getAdLoader() {
      return this.gateProvider.get();
   }

   /**
    * Builds a new SessionComponent on every call from the shared appComponent, this component and
    * the caller's request and options; nothing is stored here, so two calls with the same
    * arguments give two separate sessions.
    */
   @Override
   public final AdSession createSession(AdRequest adRequest, SessionOptions sessionOptions) {
      return new SessionComponent(this.appComponent, this.self, adRequest, sessionOptions);
   }

   /**
    * Returns requestHandler.get() on each call, the provider built from settingsStore and
    * requestSet.
    */
   @Override
   public final InterstitialLoader getInterstitialLoader() {
      return this.requestHandler.get();
   }

   /**
    * Reads deviceInfo straight off settingsStore; no provider field is involved.
    */
   @Override
   public final DeviceInfo getDeviceInfo() {
      return this.settingsStore.deviceInfo;
   }

   /**
    * Calls the static ContextProviderFactory.provide with contextStore on each call instead of
    * going through the contextProvider field, which wraps the same contextStore.
    */
   @Override
   public final AdsConfig getConfig() {
      return ContextProviderFactory.provide(this.contextStore);
   }

   /**
    * Statement order follows dependencies: the compiler rejects reading a final field through this
    * before it is assigned, so a line that moves above the line assigning one of its arguments
    * stops compiling. Groups are built bottom-up: leaf providers, then lists, sets and maps of
    * them, then registries, then gateProvider and requestHandler.
    */
   public AdsAppComponent(AppComponent appComponent, AdsModule module, RenderModule reaModule, RenderModule nativeModule, Dispatchers dispatchers, SettingsModule settingsStore, ContextModule contextStore, ExecutorModule executors, TimeSource timeSource, ClockSource clockSource) {
      this.appComponent = appComponent;
      this.contextStore = contextStore;
      this.settingsStore = settingsStore;
      // executorSource wraps appComponent.dataStore and timerSource wraps appComponent.encoder;
      // executorSource is passed to many later factories, so replacing it changes most of the
      // graph.
      this.executorSource = new ExecutorSourceFactory(appComponent.dataStore);
      this.timerSource = new TimerSourceFactory(appComponent.encoder);
      this.viewabilityProvider = CachedProvider.of(new ViewabilityFactory(this.executorSource, this.timerSource, 8));
      this.sessionHolder = new SessionHolderFactory(reaModule, this.viewabilityProvider, 3);
      this.eventBus = new EventBusFactory(this.executorSource);
      // One clockProvider, from a static instance, is reused by requestBuilder, placementProvider,
      // keyHolder and bannerProvider.
      this.clockProvider = CachedProvider.of(clock.ClockProviders.instance);
      this.requestBuilder = CachedProvider.of(new RequestBuilderFactory(appComponent.dataStore, this.eventBus, appComponent.networkStore, AdsModule.dispatchHandle, this.clockProvider, 1));
      // The timeSource argument may be null, hence createNullable; the same object is kept as the
      // local passed to requestSource and as the field later given to timerProvider. The cast
      // succeeds only if createNullable returns an InstanceValueFactory, otherwise it throws
      // ClassCastException.
      ValueFactory timeSourceFactory = InstanceValueFactory.createNullable(timeSource);
      this.timeSourceHolder = (InstanceValueFactory) timeSourceFactory;
      this.requestSource = CachedProvider.of(new StateProviderFactory(this.requestBuilder, timeSourceFactory, 3));
      // A single static background executor, passed to most factories below, so they all share
      // whatever threads it supplies.
      ExecutorSupplier backgroundExecutor = app.measurement.ExecutorProviders.background;
      this.auctionProvider = CachedProvider.of(new StateProviderFactory(this.requestSource, backgroundExecutor, 2));
      this.bannerConfig = CachedProvider.of(new PackageProviderFactory(appComponent.adStore, this.timerSource, 4));
      this.configProvider = CachedProvider.of(new HandlerProviderFactory(this.bannerConfig, appComponent.adStore, 2));
      this.placementProvider = CachedProvider.of(new ConsentSetterFactory(this.clockProvider, 3));
      this.adLoaderProvider = CachedProvider.of(new ClientHolderFactory(this.placementProvider, appComponent.sessionHandler, this.timerSource, 4));
      this.loaderProvider = CachedProvider.of(new LoaderProviderFactory(this.configProvider, backgroundExecutor, this.adLoaderProvider, 1));
      this.fetchProvider = CachedProvider.of(new TokenSourceFactory(this.appComponent.selector, this.appComponent.lifecycle, 6));
      // First of several factories built from the same (dispatchers, fetchProvider) pair; the
      // others are bidFactory, fetchFactory, clockFactory, dataFactory, signalFactory,
      // interstitialSource, appOpenFactory and splashFactory.
      this.executorFactory = new DispatchFactory(dispatchers, this.fetchProvider);
      this.listenerSource = new ListenerSourceFactory(settingsStore, 0);
      this.contextProvider = new ContextProviderFactory(contextStore);
      this.cacheProvider = CachedProvider.of(new CacheProviderFactory(this.appComponent.mediator, this.contextProvider, 2));
      this.stateProvider = new StateProviderFactory(this.cacheProvider, backgroundExecutor, 4);
      this.signalsProvider = CachedProvider.of(app.measurement.SignalsProviders.instance);
      this.rendererProvider = CachedProvider.of(render.RendererProviders.instance);
      // value is not used
      int mapMarker = ProviderMapFactory.initMarker;
      // LinkedHashMap keeps insertion order, so the map iterates SIGNALS then RENDERER.
      // Objects.requireNonNull throws NullPointerException with message "provider" before each
      // put, so a null provider fails while the component is constructed rather than when the map
      // is read. The map goes into providerMap, then sessionFactory, then requestProvider, which
      // is one of the adapter collections.
      AbstractMap signalMap = new LinkedHashMap<>(CollectionSizes.capacityFor(2));
      SignalType signalsType = SignalType.SIGNALS;
      Objects.requireNonNull(this.signalsProvider, "provider");
      signalMap.put(signalsType, this.signalsProvider);
      SignalType rendererType = SignalType.RENDERER;
      Objects.requireNonNull(this.rendererProvider, "provider");
      signalMap.put(rendererType, this.rendererProvider);
      this.providerMap = new ProviderMapFactory<>(signalMap);
      this.sessionFactory = new SessionFactory(this.requestBuilder, this.providerMap);
      this.requestProvider = CachedProvider.of(new AnalyticsProviderFactory(backgroundExecutor, this.sessionFactory, 3));
      // value is not used
      int setMarker = ProviderSetFactory.initMarker;
      // Collections.emptyList is immutable: adding a collection to signalCollections, or to any
      // other list created this way below, throws UnsupportedOperationException unless it is first
      // replaced with an ArrayList.
      List signalProviders = new ArrayList<>(1);
      List signalCollections = Collections.emptyList();
      signalProviders.add(app.measurement.SignalBindings.signal);
      this.signalSet = new ProviderSetFactory<>(signalProviders, signalCollections);
      this.signalProvider = CachedProvider.of(new SignalFactory(this.bannerConfig, this.signalSet, this.appComponent.eventBus, 2));
      List rendererProviders = new ArrayList<>(1);
      List rendererCollections = Collections.emptyList();
      rendererProviders.add(app.measurement.RendererBindings.instance);
      this.rendererSet = new ProviderSetFactory<>(rendererProviders, rendererCollections);
      this.rendererHolder = CachedProvider.of(new PackageProviderFactory(this.rendererSet, this.placementProvider, 6));
      this.bidProvider = CachedProvider.of(new DispatchFactory(this.signalProvider, backgroundExecutor, this.rendererHolder, 3));
      this.bidFactory = new BidFactory(dispatchers, this.fetchProvider);
      this.viewMapper = CachedProvider.of(app.measurement.ViewMapperProviders.instance);
      this.viewState = new ViewStateFactory(this.viewMapper);
      this.viewProvider = CachedProvider.of(new AnalyticsProviderFactory(this.viewState, backgroundExecutor, 4));
      // The add calls are interleaved but each list keeps its own order: providers are bidProvider
      // then viewProvider, and collections are requestProvider then bidFactory. The ArrayList
      // sizes are only starting capacities, so adding more entries still works.
      List adapterProviders = new ArrayList<>(2);
      List adapterCollections = new ArrayList<>(2);
      adapterCollections.add(this.requestProvider);
      adapterProviders.add(this.bidProvider);
      adapterCollections.add(this.bidFactory);
      adapterProviders.add(this.viewProvider);
      this.adapterSet = new ProviderSetFactory<>(adapterProviders, adapterCollections);
      // adapterRegistry feeds schedulerProvider, which is passed on to tokenProvider,
      // bannerProvider, adsState and gateProvider.
      this.adapterRegistry = new AdapterRegistry(this.adapterSet);
      this.schedulerProvider = CachedProvider.of(new SplashFactory(backgroundExecutor, this.appComponent.scheduler, this.adapterRegistry, 3));
      // contextHolder combines contextStore with executorSource and is a shared input for
      // packageHolder, packageInfoProvider, tokenProvider, loggerProvider, sessionBuilder,
      // timerFactory, cookieHolder, stateSource, executorProvider, openProvider and networkHolder.
      this.contextHolder = CachedProvider.of(new ContextHolderFactory(contextStore, this.executorSource, 1));
      this.packageHolder = new PackageHolderFactory(this.contextHolder);
      this.packageInfoProvider = CachedProvider.of(new EventHolderFactory(this.contextHolder, this.packageHolder, 3));
      this.tokenProvider = CachedProvider.of(new PackageProviderFactory(this.schedulerProvider, this.contextHolder, 5));
      this.timeSourceProvider = new TimeSourceProvider(this.appComponent.encoder);
      // Chain dataProvider, then configHolder, then configSource; configHolder is also handed
      // directly to sessionConfig, viewerProvider, connectorProvider and the module-based options,
      // lifecycle and reward factories further down.
      this.dataProvider = CachedProvider.of(new ClientHolderFactory(this.appComponent.eventBus, this.timerSource, this.contextProvider, 1));
      this.configHolder = CachedProvider.of(new NetworkProviderFactory(this.appComponent.eventBus, this.dataProvider, 1));
      this.configSource = new ConfigSourceFactory(this.configHolder);
      this.sessionConfig = new SessionConfigFactory(this.configSource, this.appComponent.sessionToken, this.configHolder, this.viewabilityProvider, this.contextProvider);
      this.sessionTimer = new SessionTimerFactory(this.appComponent.cacheFactory, this.contextProvider, this.executorSource, this.appComponent.encoder);
      this.eventHolder = new EventHolderFactory(this.appComponent.eventBus, this.contextProvider, 4);
      List eventProviders = new ArrayList<>(1);
      List eventCollections = Collections.emptyList();
      // One static EventHandle is reused by eventSet, sessionBuilder, adLoader, timerFactory and
      // adsRequest.
      EventHandle eventHandle = EventBindings.handle;
      eventProviders.add(eventHandle);
      this.eventSet = new ProviderSetFactory<>(eventProviders, eventCollections);
      this.eventProvider = new DispatchFactory(backgroundExecutor, this.executorSource, this.eventSet, 5);
      this.reporterProvider = new ReporterProviderFactory(backgroundExecutor, this.appComponent.cacheStore, this.appComponent.bidder, this.appComponent.remoteConfig, 2);
      this.loggerProvider = new LoggerProviderFactory(this.contextHolder, backgroundExecutor, 3);
      this.loggerSource = new LoggerSourceFactory(this.eventSet, 4);
      this.analyticsHolder = new AnalyticsHolderFactory(contextStore);
      this.analyticsProvider = new AnalyticsProviderFactory(backgroundExecutor, this.analyticsHolder, 6);
      this.rendererSource = new StateProviderFactory(this.executorSource, backgroundExecutor, 5);
      this.packageProvider = new PackageProviderFactory(this.packageHolder, this.packageInfoProvider, 7);
      this.timerProvider = new TimerProviderFactory(this.timeSourceHolder, 9);
      this.dispatcherProvider = new DispatcherProviderFactory(backgroundExecutor, this.contextProvider, this.appComponent.networkStore, this.timerSource, 1);
      this.handlerProvider = new HandlerProviderFactory(backgroundExecutor, this.executorSource, 3);
      this.tokenHolder = CachedProvider.of(new ClockFactory(this.appComponent.timer, this.executorSource, backgroundExecutor, 2));
      this.tokenSource = new TokenSourceFactory(this.tokenHolder, backgroundExecutor, 9);
      this.sessionSource = new SessionSourceFactory(this.executorSource, this.appComponent.networkStore);
      this.networkProvider = new NetworkProviderFactory(backgroundExecutor, this.executorSource, 8);
      this.stateHolder = new TimerProviderFactory(backgroundExecutor, 8);
      this.clientHolder = new ClientHolderFactory(this.appComponent.pending, backgroundExecutor, this.executorSource, 5);
      this.cacheHolder = new TimerProviderFactory(backgroundExecutor, 7);
      this.cacheSource = new EventHolderFactory(backgroundExecutor, this.appComponent.renderState, 6);
      this.clockHolder = new NetworkProviderFactory(backgroundExecutor, this.appComponent.encoder, 7);
      this.queueProvider = CachedProvider.of(new InspectorSetterFactory(this.appComponent.cacheStore, 3));
      this.sessionBuilder = new SessionBuilderFactory(this.appComponent.scheduler, eventHandle, this.appComponent.timeManager, this.contextHolder, this.contextProvider, this.queueProvider, this.appComponent.cacheStore);
      this.viewabilityHolder = new EventHolderFactory(backgroundExecutor, this.executorSource, 7);
      // Same nullable wrapping as timeSource above; the local goes to timeHolder and the field
      // keeps the same object.
      ValueFactory clockSourceFactory = InstanceValueFactory.createNullable(clockSource);
      this.clockSourceProvider = (InstanceValueFactory) clockSourceFactory;
      this.timeHolder = new TimeHolderFactory(clockSourceFactory, 2);
      this.keyProvider = CachedProvider.of(keys.KeyProviders.instance);
      this.keyHolder = new TokenSourceFactory(this.clockProvider, this.keyProvider, 10);
      this.adLoader = new AdLoaderFactory(this.appComponent.slots, this.contextProvider, eventHandle);
      this.scheduleProvider = new LoggerProviderFactory(backgroundExecutor, this.appComponent.mediator, 4);
      this.timerFactory = new TimerFactory(this.appComponent.scheduler, eventHandle, this.contextHolder, this.contextProvider, this.appComponent.lifecycle);
      this.pendingHolder = new EventHolderFactory(backgroundExecutor, this.contextProvider, 5);
      this.sessionEvents = new SessionEventsFactory(this.executorSource, 3);
      // The first builder argument, 32, equals the number of add calls that follow. Two entries,
      // cacheFactory and loaderFactory, come from appComponent; every other entry must already be
      // assigned above this point.
      SetFactoryBuilder registryBuilder = new SetFactoryBuilder(32, 0);
      registryBuilder.add(this.sessionConfig);
      registryBuilder.add(this.sessionTimer);
      registryBuilder.add(this.eventHolder);
      registryBuilder.add(this.eventProvider);
      registryBuilder.add(this.reporterProvider);
      registryBuilder.add(this.loggerProvider);
      registryBuilder.add(this.loggerSource);
      registryBuilder.add(this.analyticsProvider);
      registryBuilder.add(this.rendererSource);
      registryBuilder.add(this.packageProvider);
      registryBuilder.add(this.timerProvider);
      registryBuilder.add(this.dispatcherProvider);
      registryBuilder.add(this.handlerProvider);
      registryBuilder.add(this.tokenSource);
      registryBuilder.add(this.sessionSource);
      registryBuilder.add(this.appComponent.cacheFactory);
      registryBuilder.add(this.networkProvider);
      registryBuilder.add(this.appComponent.loaderFactory);
      registryBuilder.add(this.stateHolder);
      registryBuilder.add(this.clientHolder);
      registryBuilder.add(this.cacheHolder);
      registryBuilder.add(this.cacheSource);
      registryBuilder.add(this.clockHolder);
      registryBuilder.add(this.sessionBuilder);
      registryBuilder.add(this.viewabilityHolder);
      registryBuilder.add(this.timeHolder);
      registryBuilder.add(this.keyHolder);
      registryBuilder.add(this.adLoader);
      registryBuilder.add(this.scheduleProvider);
      registryBuilder.add(this.timerFactory);
      registryBuilder.add(this.pendingHolder);
      registryBuilder.add(this.sessionEvents);
      this.registry = registryBuilder.build();
      this.registryProvider = new RegistryProviderFactory<>(this.registry);
      // bannerProvider combines schedulerProvider, package info, token, time source, clock and the
      // registry; the same instance is passed to viewFactory and to gateProvider.
      this.bannerProvider = new BannerProviderFactory(this.schedulerProvider, this.appComponent.networkStore, this.packageHolder, this.eventBus, this.packageInfoProvider, this.tokenProvider, this.timeSourceProvider, this.clockProvider, this.registryProvider);
      this.signalsHolder = new SignalsHolderFactory(this.executorSource);
      this.viewHolder = new ViewHolderFactory(this.signalsHolder, this.appComponent.clientFactory);
      this.viewFactory = new ViewFactory(this.executorSource, this.bannerProvider, this.viewMapper, this.viewHolder, this.timeSourceProvider);
      this.viewsProvider = CachedProvider.of(new TokenSourceFactory(this.viewFactory, this.timeSourceProvider, 8));
      this.viewsHolder = CachedProvider.of(new ViewsHolderFactory(this.viewsProvider, backgroundExecutor, 5));
      // requestSet holds five single providers (sessionHolder, auctionProvider, loaderProvider,
      // stateProvider, viewsHolder) and two collection factories (executorFactory,
      // listenerSource); requestHandler below is built from it.
      List requestProviders = new ArrayList<>(5);
      List requestCollections = new ArrayList<>(2);
      requestProviders.add(this.sessionHolder);
      requestProviders.add(this.auctionProvider);
      requestProviders.add(this.loaderProvider);
      requestCollections.add(this.executorFactory);
      requestCollections.add(this.listenerSource);
      requestProviders.add(this.stateProvider);
      requestProviders.add(this.viewsHolder);
      this.requestSet = new ProviderSetFactory<>(requestProviders, requestCollections);
      this.requestHandler = CachedProvider.of(new RequestHandlerFactory(settingsStore, this.requestSet, 1));
      // Built from module and configHolder; it is the first single provider in consentSet.
      this.viewerProvider = new ViewerProviderFactory(module, this.configHolder);
      this.renderProvider = CachedProvider.of(new PackageProviderFactory(this.requestSource, backgroundExecutor, 3));
      this.settingsHolder = CachedProvider.of(new NetworkSourceFactory(this.executorSource, this.contextProvider, this.appComponent.networkStore, this.timeSourceProvider, this.appComponent.bidder, 0));
      this.paramsProvider = CachedProvider.of(new SessionHolderFactory(nativeModule, this.settingsHolder, 1));
      this.loadProvider = CachedProvider.of(new LoadProviderFactory(this.configProvider, backgroundExecutor, this.adLoaderProvider, 3));
      this.fetchFactory = new FetchFactory(dispatchers, this.fetchProvider);
      this.storeProvider = new StoreProviderFactory(settingsStore, 1);
      this.consentProvider = new ViewerProviderFactory(this.cacheProvider, backgroundExecutor, 3);
      this.consentHolder = new ConsentHolderFactory(this.executorSource, this.appComponent.pending);
      this.consentSource = CachedProvider.of(new ViewsHolderFactory(this.consentHolder, backgroundExecutor, 4));
      // consentSet lists six single providers in the order viewerProvider, renderProvider,
      // paramsProvider, loadProvider, consentProvider, consentSource, plus the collection
      // factories fetchFactory and storeProvider.
      List consentProviders = new ArrayList<>(6);
      List consentCollections = new ArrayList<>(2);
      consentProviders.add(this.viewerProvider);
      consentProviders.add(this.renderProvider);
      consentProviders.add(this.paramsProvider);
      consentProviders.add(this.loadProvider);
      consentCollections.add(this.fetchFactory);
      consentCollections.add(this.storeProvider);
      consentProviders.add(this.consentProvider);
      consentProviders.add(this.consentSource);
      this.consentSet = new ProviderSetFactory<>(consentProviders, consentCollections);
      this.consentRegistry = new ConsentRegistry(this.consentSet);
      this.consentState = CachedProvider.of(new ConsentStateFactory(this.configProvider, backgroundExecutor, this.adLoaderProvider, 2));
      // stateSet holds only consentState and wraps an immutable empty collection list.
      List stateProviders = new ArrayList<>(1);
      List stateCollections = Collections.emptyList();
      stateProviders.add(this.consentState);
      this.stateSet = new ProviderSetFactory<>(stateProviders, stateCollections);
      this.stateRegistry = new StateRegistry(this.stateSet);
      // adsRequest receives both consentRegistry and stateRegistry, so both must exist first; it
      // is the first input of gateProvider.
      this.adsRequest = new AdsRequestFactory(this.appComponent.lifecycle, this.executorSource, this.appComponent.networkStore, this.contextProvider, eventHandle, this.consentRegistry, this.stateRegistry);
      this.measurementProvider = new MeasurementProviderFactory(this.appComponent.router, 1);
      // A one-entry map keyed "setAppMeasurementNPA" is kept apart from the eight-entry setterMap;
      // setterProvider takes the two maps as separate arguments.
      AbstractMap measurementSetters = new LinkedHashMap<>(CollectionSizes.capacityFor(1));
      Objects.requireNonNull(this.measurementProvider, "provider");
      measurementSetters.put("setAppMeasurementNPA", this.measurementProvider);
      this.measurementMap = new ProviderMapFactory<>(measurementSetters);
      this.cookieHolder = new SessionEventsFactory(this.contextHolder, 0);
      this.renderHolder = new RenderHolderFactory(this.appComponent.renderState, 0);
      this.contentProvider = CachedProvider.of(new LoggerSourceFactory(this.timeSourceProvider, 1));
      this.verticalHolder = new TimerProviderFactory(this.timeSourceProvider, 0);
      this.consentSetter = new ConsentSetterFactory(this.executorSource, 0);
      this.inspectorSetter = new InspectorSetterFactory(this.appComponent.mediator, 0);
      this.testSetter = new TestSetterFactory(this.appComponent.mediator, 0);
      this.violationSetter = new ViolationSetterFactory(this.appComponent.mediator, 0);
      // The builder is sized for 8 entries and exactly eight string keys are put, each paired with
      // the factory built just above it.
      MapFactoryBuilder setterBuilder = new MapFactoryBuilder<>(8);
      setterBuilder.put("setCookie", this.cookieHolder);
      setterBuilder.put("setRenderInBrowser", this.renderHolder);
      setterBuilder.put("contentUrlOptedOutSetting", this.contentProvider);
      setterBuilder.put("contentVerticalOptedOutSetting", this.verticalHolder);
      setterBuilder.put("setAppMeasurementConsentConfig", this.consentSetter);
      setterBuilder.put("setInspectorGesture", this.inspectorSetter);
      setterBuilder.put("setTestMode", this.testSetter);
      setterBuilder.put("setPolicyViolations", this.violationSetter);
      this.setterMap = setterBuilder.build();
      this.setterProvider = new SetterProviderFactory(this.measurementMap, this.setterMap);
      this.adsFactory = new AdsFactory(this.appComponent.tokenStore, this.appComponent.sessionStore, this.appComponent.resolver, this.appComponent.sessionHandler);
      this.ticker = CachedProvider.of(EventBindings.ticker);
      // bidSource takes settings, the app event bus, adsFactory, ticker and config, and is then
      // read by stateSource and adsState.
      this.bidSource = CachedProvider.of(new BidSourceFactory(settingsStore, this.appComponent.eventBus, this.adsFactory, this.ticker, this.appComponent.config));
      this.contextHelper = new ContextHelperFactory(contextStore);
      this.stateSource = CachedProvider.of(new StateSourceFactory(this.bidSource, this.appComponent.networkStore, this.configSource, this.appComponent.sessionToken, this.contextHolder, this.contextHelper, this.appComponent.eventBus, this.appComponent.timer));
      // Uses create rather than createNullable because self is never null here; the result goes to
      // openProvider and the cast follows the same rule as the earlier ones.
      ValueFactory selfFactory = InstanceValueFactory.create(this.self);
      this.selfProvider = (InstanceValueFactory) selfFactory;
      this.schedulerHolder = CachedProvider.of(new DispatchFactory(this.executorSource, this.appComponent.scheduler, this.appComponent.tracker, 0));
      this.dataHolder = new DataHolderFactory(this.appComponent.batchHandler, 0);
      this.executorProvider = CachedProvider.of(new ExecutorProviderFactory(this.contextHolder, this.appComponent.timer, this.schedulerHolder, this.appComponent.networkStore, this.appComponent.requestHolder, this.requestBuilder, this.dataHolder));
      this.openProvider = new OpenProviderFactory(selfFactory, this.contextHolder, this.appComponent.executor, this.executorProvider, 2);
      // A single renderer entry keyed "FirstPartyRendererAppOpen", with a null check as in
      // signalMap; it flows through openMap and openSource into adsState.
      AbstractMap openRenderers = new LinkedHashMap<>(CollectionSizes.capacityFor(1));
      Objects.requireNonNull(this.openProvider, "provider");
      openRenderers.put("FirstPartyRendererAppOpen", this.openProvider);
      this.openMap = new ProviderMapFactory<>(openRenderers);
      this.openSource = CachedProvider.of(new TimeHolderFactory(this.openMap, 0));
      // Raw-typed locals hand appComponent's config and scheduler to the generic AdsStateFactory,
      // so no generic type checking happens on these two arguments.
      ValueProvider configValues = this.appComponent.config;
      ValueProvider scheduler = this.appComponent.scheduler;
      this.adsState = new AdsStateFactory<>(this.schedulerProvider, this.bidSource, this.requestHandler, this.stateSource, configValues, this.openSource, scheduler, this.ticker);
      // connectorSet holds connectorProvider and connectorSource and an immutable empty collection
      // list; connectorHolder built from it is one of gateProvider's inputs.
      this.connectorProvider = new StateProviderFactory(module, this.configHolder);
      this.connectorSource = CachedProvider.of(new NetworkProviderFactory(this.requestSource, backgroundExecutor, 4));
      List connectorProviders = new ArrayList<>(2);
      List connectorCollections = Collections.emptyList();
      connectorProviders.add(this.connectorProvider);
      connectorProviders.add(this.connectorSource);
      this.connectorSet = new ProviderSetFactory<>(connectorProviders, connectorCollections);
      this.connectorHolder = CachedProvider.of(new ConsentSetterFactory(this.connectorSet, 2));
      // Wraps null instead of an instance; it is passed to gateProvider in the slot after
      // connectorHolder.
      this.nullProvider = (InstanceValueFactory) InstanceValueFactory.createNullable(null);
      // loggerHolder and loggerFactory both read appComponent.dataStore; logger combines them, and
      // loggerFactory is reused by networkFactory below.
      this.loggerHolder = new LoggerHolderFactory(this.appComponent.dataStore);
      this.loggerFactory = new LoggerFactory(this.appComponent.dataStore, this.appComponent.executor, app.measurement.SignalBindings.dispatcher, this.appComponent.eventHandler, this.appComponent.adapterFactory, this.appComponent.pendingQueue, logging.LogDefaults.config, 1);
      this.logger = new LogWriterFactory(this.loggerHolder, this.loggerFactory);
      this.networkHolder = new NetworkHolderFactory(this.contextHolder);
      this.networkFactory = new NetworkFactory(this.networkHolder, this.loggerFactory);
      this.networkSource = new NetworkSourceFactory(this.contextProvider, this.networkFactory, backgroundExecutor, this.appComponent.scheduler, this.viewMapper, 1);
      // One source keyed "Network"; networkRegistry pairs this map with the same consentRegistry
      // that adsRequest uses.
      AbstractMap networkSources = new LinkedHashMap<>(CollectionSizes.capacityFor(1));
      networkSources.put("Network", this.networkSource);
      this.networkMap = new DirectMapFactory<>(networkSources);
      this.networkRegistry = new NetworkRegistry(this.networkMap, this.consentRegistry);
      // Takes eleven inputs, all assigned above: adsRequest, contextProvider, schedulerProvider,
      // setterProvider, adsState, connectorHolder, nullProvider, logger, bannerProvider,
      // networkRegistry and ticker.
      this.gateProvider = CachedProvider.of(new GateProviderFactory<>(this.adsRequest, this.contextProvider, this.schedulerProvider, this.setterProvider, this.adsState, this.connectorHolder, this.nullProvider, this.logger, this.bannerProvider, this.networkRegistry, this.ticker));
      // None of the fields from here to the end is an input to gateProvider or requestHandler;
      // they are built from dispatchers with fetchProvider, settingsStore, module with
      // configHolder, or requestSource, configProvider and adLoaderProvider with the background
      // executor.
      this.clockFactory = new ClockFactory(dispatchers, this.fetchProvider);
      this.eventSource = new EventSourceFactory(settingsStore, 0);
      this.optionsProvider = new OptionsProviderFactory(module, this.configHolder, 0);
      this.dataFactory = new ClientHolderFactory(dispatchers, this.fetchProvider);
      this.dispatcherSource = new DispatcherSourceFactory(settingsStore, 2);
      this.optionsHolder = new OptionsHolderFactory(module, this.configHolder, 1);
      this.bannerSource = CachedProvider.of(new ViewerProviderFactory(this.requestSource, backgroundExecutor, 2));
      this.signalFactory = new SignalFactory(dispatchers, this.fetchProvider);
      this.lifecycleProvider = new LifecycleProviderFactory(settingsStore, 0);
      this.lifecycleHolder = new LifecycleHolderFactory(module, this.configHolder, 2);
      this.sessionProvider = CachedProvider.of(new CacheProviderFactory(this.requestSource, backgroundExecutor, 1));
      this.interstitialSource = new InterstitialSourceFactory(dispatchers, this.fetchProvider, backgroundExecutor, 1);
      this.interstitialHolder = new DataHolderFactory(settingsStore, 5);
      this.interstitialProvider = new InterstitialProviderFactory(settingsStore, 1);
      this.nativeProvider = new NativeProviderFactory(settingsStore, 1);
      this.nativeHolder = new LifecycleProviderFactory(settingsStore, 1);
      this.rewardProvider = CachedProvider.of(new RewardProviderFactory(module, this.configHolder, 1));
      this.rewardSource = CachedProvider.of(new LoggerProviderFactory(this.requestSource, backgroundExecutor, 2));
      this.rewardHolder = CachedProvider.of(new ClientHolderFactory(this.configProvider, backgroundExecutor, this.adLoaderProvider, 3));
      this.appOpenFactory = new SessionSourceFactory(dispatchers, this.fetchProvider);
      this.appOpenSource = new AppOpenSourceFactory(settingsStore, 1);
      this.appOpenProvider = new InterstitialProviderFactory(settingsStore, 0);
      this.appOpenHolder = CachedProvider.of(new ViewabilityFactory(this.viewsProvider, backgroundExecutor, 6));
      this.splashSource = new EventSourceFactory(settingsStore, 1);
      this.splashFactory = new SplashFactory(dispatchers, this.fetchProvider);
      this.splashProvider = new SplashProviderFactory(settingsStore, 1);
      // The mirror image of the earlier sets: the provider list is the immutable empty one and
      // both entries (splashFactory, splashProvider) go in as collections.
      List splashProviders = Collections.emptyList();
      List splashCollections = new ArrayList<>(2);
      splashCollections.add(this.splashFactory);
      splashCollections.add(this.splashProvider);
      this.splashSet = new ProviderSetFactory<>(splashProviders, splashCollections);
      this.splashHolder = CachedProvider.of(new SessionEventsFactory(this.splashSet, 1));
      this.bannerHolder = new StoreProviderFactory(settingsStore, 0);
      this.mediaProvider = new MediaProviderFactory();
      this.mediaSource = new NativeProviderFactory(settingsStore, 0);
      this.mediaHolder = new MediaHolderFactory(settingsStore, 1);
      // mediaSet has only mediaHolder as a collection and no single providers; mediaRegistry is
      // built from it.
      List mediaProviders = Collections.emptyList();
      List mediaCollections = new ArrayList<>(1);
      mediaCollections.add(this.mediaHolder);
      this.mediaSet = new ProviderSetFactory<>(mediaProviders, mediaCollections);
      this.mediaRegistry = CachedProvider.of(new MeasurementProviderFactory(this.mediaSet, 2));
      this.videoProvider = new ListenerSourceFactory(settingsStore, 1);
      this.videoSource = new SplashProviderFactory(settingsStore, 0);
   }
}
