/*
 * Builds, in its constructor, the graph of factories and providers behind a measurement request
 * pipeline from the AdsComponent's data store, scheduled executor and encoder plus the
 * ClientInfoModule. Later fields take earlier ones as arguments, so the constructor order is a
 * dependency order. Settings come before the scheduler and the request builder, and the network
 * pool before the signal, cache and recorder factories. The session manager comes before the
 * recorder, and the four stage providers before the map keyed by PipelineStage. That map feeds a
 * listener set, which feeds the monitor that the pipeline provider wraps; getConfig returns the
 * pipeline, and the two create methods read from the module's params as ClientParams.
 */
package ads.binder;

import android.content.pm.PackageInfo;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ScheduledExecutorService;

import defaults.CacheConfigDefaults;
import defaults.EndpointDefaults;
import flags.SignalConfigDefaults;
import handlers.PreProcessStage;
import handlers.TimeSources;
import measurement.Checks;
import measurement.RecorderConfigs;
import sources.HttpSourceDefaults;
import stages.HttpStage;

public final class MeasurementConfigHolder {
    public final AdsComponent appInfoBundle;
    public final ClientInfoModule clientInfo;
    public final ClockFactory clock;
    public final CacheFactory cacheStore;
    public final RecorderFactory eventRecorder;
    public final ValueProvider<Pipeline> configProvider;
    public final HttpClientFactory httpClient;
    public final NetworkPoolFactory networkPool;
    public final SchedulerFactory scheduler;
    public final SignalFactory signalProvider;
    public final SettingsFactory measurementSettings;
    public final ProviderMap providerMap;
    public final PathFactory pathProvider;
    public final SessionFactory sessionManager;
    public final RequestBuilderFactory requestBuilder;
    public final PipelineMonitorFactory providerCollection;
    public final ValueProvider<Set<ListenerEntry<PipelineListener>>> signalsFactory;
    public final ProviderSet providerList;
    public final TimerFactory timer;
    public final ValueProvider<StageHandler> gmsSignalsProvider;
    public final ValueProvider<StageHandler> buildUrlProvider;
    public final ValueProvider<StageHandler> httpProvider;
    public final ValueProvider<StageHandler> preProcessProvider;

    public MeasurementConfigHolder(AdsComponent component, ClientInfoModule module) {
        this.appInfoBundle = component;
        this.clientInfo = module;

        this.measurementSettings = new SettingsFactory(module);
        EndpointConfig sdkEndpoints = EndpointDefaults.INSTANCE;

        DataStore dataStore = component.dataStore;
        // This one executor provider is shared by the scheduler, the request builder, the HTTP
        // client and the recorder, and the component's field is read again further down for the
        // pipeline provider.
        final ValueProvider<ScheduledExecutorService> scheduler = component.scheduledExecutor;
        TimeSource timeSource = TimeSources.INSTANCE;
        this.scheduler = new SchedulerFactory(dataStore, scheduler, this.measurementSettings);
        this.networkPool = new NetworkPoolFactory(module);

        ConfigSource signalConfig = SignalConfigDefaults.INSTANCE;
        this.signalProvider = new SignalFactory(signalConfig, dataStore, this.networkPool, timeSource, 3);

        final ValueProvider<Encoder> enc = component.encoder;

        this.requestBuilder = new RequestBuilderFactory(
                sdkEndpoints,
                this.measurementSettings,
                dataStore,
                enc,
                scheduler,
                timeSource,
                this.networkPool,
                0
        );

        final PathSource pathSource = PathDefaults.INSTANCE;
        this.pathProvider = new PathFactory(pathSource, timeSource, dataStore, 2);

        ConfigSource clientData = CacheConfigDefaults.INSTANCE;
        this.cacheStore = new CacheFactory(clientData, timeSource, this.networkPool, 4);

        HttpSource jsonSource = HttpSourceDefaults.INSTANCE;
        this.httpClient = new HttpClientFactory(jsonSource, scheduler, dataStore, 4);
        this.timer = new TimerFactory(timeSource, 4);
        this.sessionManager = new SessionFactory(module);
        RecorderConfig recorderConfig = RecorderConfigs.INSTANCE;
        // The recorder takes the session manager built just above, which is why sessionManager
        // must be assigned first.
        this.eventRecorder = new RecorderFactory(enc, this.sessionManager, recorderConfig, timeSource, this.networkPool, scheduler, 1);
        this.clock = new ClockFactory(module);
        // Each stage provider is wrapped once, and the same wrapped instance is both stored in its
        // field and put into the map below, so the two share it.
        this.gmsSignalsProvider = ScopedProviders.cached(GmsSignalsStage.PROVIDER);
        this.buildUrlProvider = ScopedProviders.cached(androidx.fragment.app.u0.A);
        this.httpProvider = ScopedProviders.cached(HttpStage.PROVIDER);
        this.preProcessProvider = ScopedProviders.cached(PreProcessStage.PROVIDER);
        int map0size = ProviderMap.marker;

        // A LinkedHashMap keeps insertion order, so the stages iterate as GMS_SIGNALS, BUILD_URL,
        // HTTP, PRE_PROCESS.
        AbstractMap<PipelineStage, ValueProvider<StageHandler>> providers = new LinkedHashMap<>(CollectionSizes.capacityFor(4));
        PipelineStage key0 = PipelineStage.GMS_SIGNALS;
        // If a wrapped provider is null, construction fails here with the message "provider"
        // before the provider could enter the map.
        Objects.requireNonNull(this.gmsSignalsProvider, "provider");
        providers.put(key0, this.gmsSignalsProvider);

        PipelineStage key1 = PipelineStage.BUILD_URL;
        Objects.requireNonNull(this.buildUrlProvider, "provider");
        providers.put(key1, this.buildUrlProvider);

        PipelineStage key2 = PipelineStage.HTTP;
        Objects.requireNonNull(this.httpProvider, "provider");
        providers.put(key2, this.httpProvider);

        PipelineStage key3 = PipelineStage.PRE_PROCESS;
        Objects.requireNonNull(this.preProcessProvider, "provider");
        providers.put(key3, this.preProcessProvider);

        this.providerMap = new ProviderMap<>(providers);
        DataStore listenerDataStore = component.dataStore;
        // The listener set is built from the clock, the component's data store, the shared time
        // source and the stage map, so the map must be complete before this line.
        this.signalsFactory = ScopedProviders.cached(new ListenerSetFactory(this.clock, listenerDataStore, timeSource, this.providerMap, 2));

        int setSize = ProviderSet.marker;

        // ProviderSet gets an empty first list and a second list holding only signalsFactory, so
        // signalsFactory is its only contributor.
        List<ValueProvider<Set<ListenerEntry<PipelineListener>>>> factoryList = Collections.emptyList();

        List<ValueProvider<Set<ListenerEntry<PipelineListener>>>> providerFactories = new ArrayList<>(1);
        providerFactories.add(this.signalsFactory);
        this.providerList = new ProviderSet<>(factoryList, providerFactories);

        this.providerCollection = new PipelineMonitorFactory(this.providerList);
        final ValueProvider<ScheduledExecutorService> executor = component.scheduledExecutor;
        // The pipeline provider depends on the monitor built just above, so it must be built last.
        this.configProvider = ScopedProviders.cached(new PipelineProviderFactory(timeSource, executor, this.providerCollection, 3));
    }

    public final AppInfo createAppInfo() {
        PackageRef packageName = PackageRefs.DEFAULT;
        Checks.checkNotNull(packageName);
        // Casting params to ClientParams throws ClassCastException if the module holds another
        // type; the "ms" extra is read from its extras.
        String ms = ((ClientParams) this.clientInfo.params).extras.getString("ms");
        Checks.checkNotNull(ms);
        PackageInfo pkgInfo = ((ClientParams) this.clientInfo.params).packageInfo;
        return new AppInfo(packageName, ms);
    }

    public final ClientInfo createClientInfo() {
        PackageRef packageName = PackageRefs.DEFAULT;
        Checks.checkNotNull(packageName);
        // The module's identifier list is checked and then handed to ClientInfo together with the
        // default package reference.
        List<String> list = ((ClientParams) this.clientInfo.params).identifiers;
        Checks.checkNotNull(list);
        return new ClientInfo(packageName, list);
    }

    public final Pipeline getConfig() {
        // Each call goes through configProvider rather than a field of this class holding a
        // pipeline.
        return this.configProvider.get();
    }
}
