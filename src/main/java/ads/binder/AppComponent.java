/*
 * Builds the app's dependency graph once, in the constructor. Each field is a factory or a
 * provider, most wrapped with CachingProvider.wrap, and later factories take earlier fields as
 * inputs, so assignment order is dependency order. A final field read before its assignment passes
 * null. Getter methods return the value of one provider via get(), while each create method builds
 * a new session around selfComponent on every call. The constructor arguments and a few shared
 * static bindings are the roots from which every value is derived.
 */
package ads.binder;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadFactory;

public final class AppComponent extends ComponentBase {
    /**
     * Same reference as this; it is handed to every session built by the create methods.
     */
    public final AppComponent selfComponent = this;
    public final AppModule context;
    /**
     * Wraps the IndexedAction constructor argument. settings reads it through this field
     * explicitly, while unqualified uses of module in the constructor get the raw argument.
     */
    public final ModuleValueFactory module;
    public final ValueProvider<String> applicationId;
    public final ValueProvider<AppSettings> settings;
    public final DependencyPairFactory loadTaskFactory;
    public final ValueProvider<LoadTask> loadTask;
    public final DataStoreProvider dataStore;
    public final OptionsProvider options;
    public final StoreGroup storeGroup;
    public final ValueProvider<LoaderState> loader;
    public final CompositeFactory timeSource;
    public final ValueProvider<ThreadFactory> threadFactory;
    public final ValueProvider<ScheduledExecutorService> scheduler;
    public final ValueProvider<RequestCallback> sessionHandler;
    public final ValueProvider<Executor> executor;
    public final ValueProvider<RequestClient> clientFactory;
    public final ValueProvider<events.EventBus> eventBus;
    public final ValueProvider<SessionStore> sessionStore;
    public final ValueProvider<CacheStore> cacheStore;
    public final ValueProvider<KeyedStore<RequestKey, RequestEntry>> requestMap;
    public final ValueProvider<TimeManager> timeManager;
    public final SessionDataProvider sessionData;
    public final ValueProvider<String> sessionToken;
    public final ValueProvider<AdStore> adStore;
    public final ValueProvider<LoadTracker> loadTracker;
    public final ValueProvider<ConsentStore> consentStore;
    public final ValueProvider<Set<ListenerBinding<AdEventListener>>> listenerSet;
    public final SetBinding listenerSetBinding;
    public final ListenerGroup listenerGroup;
    public final ValueProvider<Bidder> bidder;
    public final ValueProvider<AdRegistry> adRegistry;
    public final ValueProvider<SlotStore> slots;
    public final ValueProvider<AuctionStore> auctions;
    public final ValueProvider<BidStore> bidStore;
    public final ValueProvider<PlacementStore> placements;
    public final ValueProvider<AdapterStore> adapters;
    public final ValueProvider<Mediator> mediator;
    public final ModuleFlags moduleFlags;
    public final ValueProvider<Refresher> refresher;
    public final InstanceProvider componentInstance;
    public final ValueProvider<AdTimer> timer;
    public final AdapterFactory adapterModule;
    public final ValueProvider<AdScanner> scanner;
    public final ValueProvider<AppConfig> config;
    public final ValueProvider<Resolver> resolver;
    public final ValueProvider<Validator> validator;
    public final ValueProvider<Filter<FilterTarget>> filter;
    public final ValueProvider<reporting.Reporter> reporter;
    public final ValueProvider<reporting.Logger> logger;
    public final ValueProvider<Converter> converter;
    public final ValueProvider<RewardStore> rewardStore;
    public final ValueProvider<LoadState> loadState;
    public final ValueProvider<VisibilityTracker> visibility;
    public final ValueProvider<RequestClient> fallbackClient;
    public final RequestScheduler requestScheduler;
    public final ValueProvider<Pool<CacheEntry>> cacheFactory;
    public final ValueProvider<PendingQueue> pendingQueue;
    public final Storage storage;
    public final ValueProvider<Pool<LoaderEntry>> loaderFactory;
    public final ValueProvider<RenderState> renderState;
    public final Router router;
    public final ValueProvider<TokenStore> tokenStore;
    public final ModuleTransform moduleTransform;
    public final ValueProvider<KeyedStore<RequestKey, EventEntry>> eventMap;
    public final InstanceWrapper instanceWrapper;
    public final DataReader dataReader;
    public final ValueProvider<ArrayDeque<PendingChange>> pendingChanges;
    public final NamedValueFactory namedValue;
    public final ValueProvider<SettingsStore> settingsStore;
    public final ModuleWrapper moduleWrapper;
    public final ScheduledTask scheduledTask;
    public final ValueProvider<AuctionSource> auctionFactory;
    public final ValueProvider<AuctionState> auctionState;
    public final ValueProvider<HttpSource> httpSource;
    public final ValueProvider<ChangeObserver> observer;
    /**
     * Raw-typed provider, so whatever get() returns must be cast by the caller.
     */
    public final ValueProvider handler;

    public AppComponent(
            AppModule context,
            IndexedAction module,
            Dispatcher dispatcher,
            InputReader reader,
            core.SchedulerModule schedulerModule) {

        this.context = context;
        // Inside this constructor the parameter named module shadows the field. So this line, and
        // the unqualified uses for adapterModule, moduleTransform, namedValue and moduleWrapper,
        // receive the IndexedAction itself rather than this wrapper.
        this.module = new ModuleValueFactory(module, 1);
        this.applicationId = CachingProvider.wrap(new NamedValueFactory(context, 0));
        // settings comes from the module wrapper and the application id. It then feeds loadTask,
        // adStore, config and converter, so it must be assigned before all four.
        this.settings = OnceProvider.wrap(new SettingsFactory(this.module, applicationId, 0));
        // This one shared binding object is handed to many factories below, among them loadTask,
        // timeManager, adStore, listenerSet, slots, scanner, config, resolver, filter and
        // reporter.
        SharedSource shared = core.SharedBindings.INSTANCE;
        this.loadTaskFactory = new DependencyPairFactory(shared, settings, 11);
        this.loadTask = CachingProvider.wrap(loadTaskFactory);

        // dataStore and options are built straight from context and are the most widely shared
        // inputs in the graph.
        this.dataStore = new DataStoreProvider(context);
        this.options = new OptionsProvider(context);
        // Combines dataStore and options for loader, timeSource and adStore; most later factories
        // take the two separately.
        this.storeGroup = new StoreGroup(dataStore, options);

        // The same default key handler is shared by loader, timeSource and adStore.
        KeyHandler keyHandler = KeyBindings.DEFAULT;
        this.loader = CachingProvider.wrap(new LoaderFactory(loadTask, keyHandler, storeGroup, 5));

        this.timeSource = new CompositeFactory(keyHandler, storeGroup, 7);
        this.threadFactory = CachingProvider.wrap(ThreadFactorySource.INSTANCE);
        // The scheduler is built from threadFactory and reused by sessionHandler, bidder,
        // reporter, scheduledTask and createSessionManager.
        this.scheduler = CachingProvider.wrap(new SingleArgFactory(threadFactory, 5));

        // sessionHandler needs loader, timeSource and scheduler first. In turn it feeds
        // consentStore, validator, reporter and converter, and it is what getSessionHandler
        // returns.
        this.sessionHandler = CachingProvider.wrap(new SessionHandlerFactory(loader, timeSource, scheduler, 2));
        this.executor = CachingProvider.wrap(core.ExecutorSource.INSTANCE);
        this.clientFactory = CachingProvider.wrap(support.ClientBindings.PRIMARY);
        // The event bus is the only value built from the scheduler-module argument. visibility,
        // cacheFactory, loaderFactory, renderState, scheduledTask and createSessionManager all
        // depend on it.
        this.eventBus = CachingProvider.wrap(new AdapterFactory(schedulerModule, 4));

        this.sessionStore = CachingProvider.wrap(common.Checks.SESSION_STORE);
        // cacheStore is derived from sessionStore and later used by requestMap, bidder, refresher
        // and eventMap.
        this.cacheStore = CachingProvider.wrap(new SingleArgFactory(sessionStore, 3));
        this.requestMap = CachingProvider.wrap(new RequestMapFactory(context, cacheStore, 0));
        this.timeManager = CachingProvider.wrap(new TimeManagerFactory(shared, 4));

        this.sessionData = new SessionDataProvider(context);
        this.sessionToken = CachingProvider.wrap(new ModuleValueFactory(context, 0));

        this.adStore = CachingProvider.wrap(new AdStoreFactory(shared, settings, storeGroup, keyHandler, 0));
        this.loadTracker = CachingProvider.wrap(new DependencyPairFactory(sessionToken, adStore, 5));
        this.consentStore = CachingProvider.wrap(new ChainFactory(sessionToken, sessionHandler, 6));
        this.listenerSet = CachingProvider.wrap(new ChainFactory(consentStore, shared, 0));
        int capacityHint = SetBinding.capacityHint;
        List list = Collections.emptyList();
        // The set binding gets an empty first list and a one-element second list holding
        // listenerSet. listenerGroup wraps it and must exist before bidder, which takes it as its
        // last input.
        List list1 = new ArrayList<>(1);
        list1.add(listenerSet);
        this.listenerSetBinding = new SetBinding<>(list, list1);
        this.listenerGroup = new ListenerGroup(listenerSetBinding);

        // bidder is a hub: adapters depends on it, mediator depends on adapters, and refresher
        // takes both bidder and mediator.
        this.bidder = CachingProvider.wrap(new BidderFactory(executor, dataStore, sessionData, cacheStore, scheduler, loadTracker, options, listenerGroup));
        // adRegistry is the only value built from the input-reader argument.
        this.adRegistry = CachingProvider.wrap(new InputFactory(reader, 1));
        this.slots = CachingProvider.wrap(new SlotFactory(shared, 2));
        this.auctions = CachingProvider.wrap(new AuctionStoreFactory(dataStore, options, 2));
        this.bidStore = CachingProvider.wrap(new BidStoreFactory(dataStore, 6));
        this.placements = CachingProvider.wrap(new PlacementFactory(dataStore, 6));
        this.adapters = CachingProvider.wrap(new DualFactory(bidder, sessionStore, 5));
        // mediator needs auctions, bidStore, placements and adapters already assigned, along with
        // dataStore and options.
        this.mediator = CachingProvider.wrap(new MediatorFactory(auctions, bidStore, placements, dataStore, options, adapters));
        this.moduleFlags = new ModuleFlags(context);
        // refresher takes ten earlier values plus the trailing integer, so it has to stay after
        // every one of them.
        this.refresher = CachingProvider.wrap(new RefresherFactory(dataStore, options, cacheStore, requestMap, timeManager, bidder, adRegistry, slots, mediator, moduleFlags, 0));

        // componentFactory wraps this component itself. It is stored cast back to InstanceProvider
        // and also given to reporter and instanceWrapper.
        ValueFactory componentFactory = InstanceProvider.of(this);
        this.componentInstance = (InstanceProvider) componentFactory;
        this.timer = CachingProvider.wrap(new TimerFactory(context, 0));
        this.adapterModule = new AdapterFactory(module, 0);
        this.scanner = CachingProvider.wrap(new ScannerFactory(dataStore, shared, 3));
        this.config = CachingProvider.wrap(new ChainFactory(shared, settings, 9));
        this.resolver = CachingProvider.wrap(new DualFactory(adStore, shared, 4));
        ValidationDefaults validationDefaults = defaults.ValidationBindings.DEFAULT;
        // validator and reporter come from two different ReportFactory constructors. validator
        // must precede filter, and filter must precede reporter, which takes it as an input.
        this.validator = CachingProvider.wrap(new reporting.ReportFactory(dataStore, executor, timer, options, adapterModule, validationDefaults, scanner, config, resolver, sessionHandler, 1));
        this.filter = CachingProvider.wrap(new CompositeFactory(validator, shared, 0));
        this.reporter = CachingProvider.wrap(new reporting.ReportFactory(componentFactory, dataStore, timer, filter, shared, scheduler, resolver, sessionHandler, config, options, 0));
        this.logger = CachingProvider.wrap(defaults.LoggerBindings.INSTANCE);
        this.converter = CachingProvider.wrap(new ConverterFactory(dataStore, scanner, settings, resolver, sessionHandler, 1));
        RewardPolicy rewardPolicy = base.Defaults.REWARD_POLICY;
        RewardLimits rewardLimits = core.LimitBindings.INSTANCE;
        this.rewardStore = CachingProvider.wrap(new RewardStoreFactory(dataStore, options, rewardPolicy, rewardLimits, 4));
        this.loadState = CachingProvider.wrap(new InputFactory(context, 0));
        this.visibility = CachingProvider.wrap(new VisibilityFactory(eventBus, 3));
        this.fallbackClient = CachingProvider.wrap(support.FallbackBindings.CLIENT);
        // requestScheduler, storage and router are plain objects over dataStore. The first two
        // feed cacheFactory and loaderFactory together with the event bus.
        this.requestScheduler = new RequestScheduler(dataStore);
        this.cacheFactory = CachingProvider.wrap(new CompositeFactory(requestScheduler, eventBus, 5));
        this.pendingQueue = CachingProvider.wrap(PendingQueueSource.INSTANCE);
        this.storage = new Storage(dataStore);
        this.loaderFactory = CachingProvider.wrap(new DualFactory(storage, eventBus, 7));
        this.renderState = CachingProvider.wrap(new RenderFactory(eventBus, 3));
        this.router = new Router(dataStore);
        this.tokenStore = CachingProvider.wrap(CommonUtil.TOKEN_STORE);
        this.moduleTransform = new ModuleTransform(module, 2);
        this.eventMap = CachingProvider.wrap(new EventMapFactory(context, cacheStore, 0));
        this.instanceWrapper = new InstanceWrapper(componentFactory);
        this.dataReader = new DataReader(dataStore);
        this.pendingChanges = CachingProvider.wrap(core.QueueBindings.INSTANCE);
        this.namedValue = new NamedValueFactory(module, 1);
        // settingsStore is the only value that uses the dispatcher argument.
        this.settingsStore = CachingProvider.wrap(new SettingsStoreFactory(dispatcher, dataStore, options, 2));
        this.moduleWrapper = new ModuleWrapper(module, 2);
        this.scheduledTask = new ScheduledTask(scheduler, eventBus);
        this.auctionFactory = CachingProvider.wrap(AuctionBindings.INSTANCE);
        this.auctionState = CachingProvider.wrap(AuctionStateSource.INSTANCE);
        this.httpSource = CachingProvider.wrap(new HttpSourceFactory(dataStore, 0));
        this.observer = CachingProvider.wrap(core.ObserverBindings.INSTANCE);
        this.handler = CachingProvider.wrap(new RenderFactory(dataStore, 4));
    }

    @Override
    public final Filter<FilterTarget> filter() {
        // Whether get() gives a new or a shared object depends on the provider wrapper, not on
        // this method.
        return filter.get();
    }

    @Override
    public final RequestCallback getSessionHandler() {
        return this.sessionHandler.get();
    }

    public final RequestClient getClientFactory() {
        return this.clientFactory.get();
    }

    @Override
    public final RewardStore getRewards() {
        return this.rewardStore.get();
    }

    @Override
    public final Executor getExecutor() {
        return this.executor.get();
    }

    @Override
    public final ScheduledExecutorService getScheduler() {
        return this.scheduler.get();
    }

    @Override
    public final Refresher getRefresher() {
        return this.refresher.get();
    }

    @Override
    public final EncoderSession createEncoder() {
        // Each call returns a new session bound to selfComponent; nothing is kept in a field here.
        return new EncoderSession(selfComponent);
    }

    @Override
    public final LoaderSession createLoader() {
        return new LoaderSession(selfComponent);
    }

    @Override
    public final TimerSession createTimer() {
        return new TimerSession(selfComponent);
    }

    @Override
    public final SessionManager createSessionManager() {
        // Unlike the other create methods, this reads scheduler and eventBus at call time and
        // builds the manager from those two values only.
        return new SessionManager(scheduler.get(), eventBus.get());
    }

    @Override
    public final RouterSession createRouter() {
        return new RouterSession(selfComponent);
    }

    @Override
    public final CacheSession createCache() {
        return new CacheSession(selfComponent);
    }

    @Override
    public final components.PlayerSession createPlayer() {
        return new components.PlayerSession(selfComponent);
    }

    @Override
    public final CacheStore getCacheStore() {
        return cacheStore.get();
    }

    @Override
    public final builders.ClockSession createClock() {
        return new builders.ClockSession(selfComponent);
    }

    @Override
    public final Mediator getMediator() {
        return mediator.get();
    }

    @Override
    public final Converter getConverter() {
        return converter.get();
    }

    @Override
    public final reporting.Logger getLogger() {
        return logger.get();
    }

    @Override
    public final Broker createBroker() {
        return new Broker(selfComponent);
    }

    @Override
    public final reporting.Reporter getReporter() {
        return reporter.get();
    }

    @Override
    public final MeasurementConfigHolder createProcessor(
            ProcessorInput proto) {
        return new MeasurementConfigHolder(selfComponent, proto);
    }

    @Override
    public final DispatcherSession createDispatcher() {
        return new DispatcherSession(selfComponent);
    }

    @Override
    public final BroadcasterSession createBroadcaster() {
        return new BroadcasterSession(selfComponent);
    }

    @Override
    public final factories.HandlerSession createHandler() {
        return new factories.HandlerSession(selfComponent);
    }

    @Override
    public final builders.ClockSession createClock2() {
        // Builds the same ClockSession type as createClock, as a separate new instance.
        return new builders.ClockSession(selfComponent);
    }
}
