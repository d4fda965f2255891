/*
 * Wires the app's dependency graph for Hilt. An application-level component holds twenty Provider
 * fields for shared objects such as coroutine scopes, preference storage, Firebase clients, the
 * cosmetic repository and an HTTP search API. It hands out builders that create the retained,
 * activity, ViewModel and fragment components beneath it. Control runs downward:
 * retainedComponentBuilder gives an ActivityRetainedComponent, then an ActivityComponent, then a
 * FragmentComponent, while the activity's factory uses ActivityLifecycleHolder to build a
 * ViewModelComponent on demand. Every lower component keeps the ApplicationComponent and reads its
 * provider fields, and both ViewModelProvider.get and SingletonProvider.get choose what to build
 * from an integer index.
 */
package app.di;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.PreferenceDataStoreFactory;
import androidx.datastore.preferences.core.Preferences;

import com.google.firebase.FirebaseApp;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.RemoteConfigComponent;
import com.google.firebase.firestore.FirestoreMultiDbComponent;
import com.mivivia.cosmetics.ui.MainViewModel;
import com.mivivia.cosmetics.ui.add.AddFragment;
import com.mivivia.cosmetics.ui.add.AddViewModel;
import com.mivivia.cosmetics.ui.add.template.AddTemplateFragment;
import com.mivivia.cosmetics.ui.add.template.AddTemplateViewModel;
import com.mivivia.cosmetics.ui.auth.AuthFragment;
import com.mivivia.cosmetics.ui.auth.AuthViewModel;
import com.mivivia.cosmetics.ui.color.ColorPickerFragment;
import com.mivivia.cosmetics.ui.color.ColorPickerViewModel;
import com.mivivia.cosmetics.ui.detail.DetailFragment;
import com.mivivia.cosmetics.ui.detail.DetailViewModel;
import com.mivivia.cosmetics.ui.home.HomeFragment;
import com.mivivia.cosmetics.ui.home.HomeViewModel;
import com.mivivia.cosmetics.ui.home.category.CategoryViewModel;
import com.mivivia.cosmetics.ui.home.search.HomeSearchViewModel;
import com.mivivia.cosmetics.ui.hotdeal.HotDealFragment;
import com.mivivia.cosmetics.ui.hotdeal.HotDealViewModel;
import com.mivivia.cosmetics.ui.icon.IconFragment;
import com.mivivia.cosmetics.ui.icon.IconViewModel;
import com.mivivia.cosmetics.ui.image.ImagePickerFragment;
import com.mivivia.cosmetics.ui.image.ImagePickerViewModel;
import com.mivivia.cosmetics.ui.image.webview.ImageSearchWebViewFragment;
import com.mivivia.cosmetics.ui.image.webview.ImageSearchWebViewViewModel;
import com.mivivia.cosmetics.ui.settings.SettingsFragment;
import com.mivivia.cosmetics.ui.settings.SettingsViewModel;
import com.mivivia.cosmetics.ui.settings.about.AboutFragment;
import com.mivivia.cosmetics.ui.settings.about.AboutViewModel;
import com.mivivia.cosmetics.ui.settings.contact.ContactUsFragment;
import com.mivivia.cosmetics.ui.settings.notices.NoticesFragment;
import com.mivivia.cosmetics.ui.settings.notices.NoticesViewModel;

import app.ui2.AnalyticsHelper;

import app.cosmetic.usecase.BackupDataBeforeSignInUseCase;
import app.cosmetic.usecase.ClearBackupDataForSignInUseCase;
import app.cosmetic.usecase.CosmeticByIdUseCase;
import app.cosmetic.usecase.CosmeticListFlowFactory;
import app.cosmetic.usecase.CosmeticsByCategoryUseCase;
import app.cosmetic.usecase.DeleteCustomCosmeticUseCase;
import app.cosmetic.usecase.DeleteStoredCosmeticUseCase;
import app.cosmetic.usecase.FetchRemoteCosmeticsUseCase;
import app.cosmetic.usecase.RestoreDataAfterSignInUseCase;
import app.cosmetic.usecase.SetCustomCosmeticUseCase;
import app.cosmetic.usecase.SetStoredCosmeticUseCase;
import app.cosmetic.usecase.StoredCosmeticFlowFactory;
import app.domain.usecase.SetUserUseCase;
import app.domain.usecase.UserFlowUseCase;
import app.preferences.SortingViewBundleSource;
import app.usecase.remote.GetAppVersionUseCase;
import app.usecase.remote.GetNoticesUseCase;
import app.usecase.remote.GetSearchShoppingItemsUseCase;
import app.usecase.remote.IsSupportHotDealUseCase;
import app.usecase.remote.IsSupportImageSearchUseCase;
import app.usecase.remote.IsSupportNaverShoppingSearchUseCase;

import app.cosmetics.data.CosmeticStore;
import app.cosmetics.data.ItemListSource;
import app.cosmetics.data.PreferenceStore;
import app.cosmetics.data.Refreshable;
import app.cosmetics.data.UserRepository;
import app.cosmetics.data.RemoteConfigRepository;

import app.cosmetics.repository.CosmeticRepository;
import app.data.preferences.IconListSource;
import app.data.preferences.RemoteConfigRepositoryImpl;
import app.data.preferences.SearchRepositoryImpl;
import app.data.preferences.UserStore;
import app.data.preferences.WebRepositoryImpl;

import app.datasource.CosmeticCatalog;
import app.datasource.CosmeticsRemoteDataSource;
import app.datasource.HotDealDataSource;
import app.datasource.SearchShoppingApi;
import app.datasource.SearchNetworkSource;

import app.ui2.AdManager;
import app.ui2.AuthHelper;


import domain.usecase.hotdeal.FetchHotDealPageUseCase;
import domain.usecase.hotdeal.ObserveHotDealsUseCase;
import domain.usecase.icon.GetIconsUseCase;
import domain.usecase.prefs.AddCustomColorUseCase;
import domain.usecase.prefs.DeleteCustomColorUseCase;
import domain.usecase.prefs.GetCustomColorsFlowUseCase;
import domain.usecase.prefs.GetLastHomePopupAdCheckedTimeUseCase;
import domain.usecase.prefs.GetLastNoticeCheckedTimeUseCase;
import domain.usecase.prefs.GetLastReviewRequestedTimeUseCase;
import domain.usecase.prefs.GetLastUpdateCheckedTimeUseCase;
import domain.usecase.prefs.FetchAndActivateUseCase;
import domain.usecase.prefs.GetShownAddingGuideUseCase;
import domain.usecase.prefs.GetShownChangingIconGuideUseCase;
import domain.usecase.prefs.GetShownGalleryViewTypeGuideUseCase;
import domain.usecase.prefs.SetLastHomePopupAdCheckedTimeUseCase;
import domain.usecase.prefs.SetLastNoticeCheckedTimeUseCase;
import domain.usecase.prefs.SetLastReviewRequestedTimeUseCase;
import domain.usecase.prefs.SetLastUpdateCheckedTimeUseCase;
import domain.usecase.prefs.SetShownAddingGuideUseCase;
import domain.usecase.prefs.SetShownChangingIconGuideUseCase;
import domain.usecase.prefs.SetShownGalleryViewTypeGuideUseCase;
import domain.usecase.prefs.SetSortingTypeUseCase;
import domain.usecase.prefs.SetSupportHotDealUseCase;
import domain.usecase.prefs.SetViewTypeUseCase;
import domain.usecase.prefs.ViewTypeFlowFactory;

import app.serialization.SerializationConverterFactory;
import app.serialization.Serializer;

import kotlinx.serialization.json.Json;

import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import app.stored.CategoryFragment;
import home.FullScreenAdDialogFragment;

import retrofit2.Converter;
import retrofit2.Retrofit;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_Lifecycle_Factory;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.hilt.internal.Preconditions;
import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.Proxy;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import javax.inject.Provider;
import java.util.concurrent.Executor;

import modules.AppModule;
import modules.DataModule;
import modules.DefaultDispatcherProvider;
import modules.IoDispatcherProvider;
import modules.NetworkModule;
import modules.PreferencesFileProducer;
import modules.HostSettings;
import modules.RequestInterceptor;

import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;
import kotlinx.coroutines.SupervisorKt;



/**
 * Root of the graph: twenty Provider fields, numbered 0 to 19, supply the shared objects that
 * every nested component reaches through its component reference.
 */
public final class ApplicationComponent extends ServiceComponentBase {

    /**
     * Gives nested builders a reference to this component; retainedComponentBuilder passes it to
     * ServiceBuilder.
     */
    public final ApplicationComponent self = this;
    /**
     * Read by SingletonProvider cases 0 and 5 when they build AdManager and AnalyticsHelper, so
     * both are handed a scope from this provider.
     */
    public Provider<CoroutineScope> applicationScope;
    public Provider<AdManager> adManager;
    public Provider<AuthHelper> authHelper;
    /**
     * Read only by SingletonProvider case 3, which wraps the DataStore into localPreferences; the
     * DataStore itself comes from case 4.
     */
    public Provider<DataStore<Preferences>> dataStore;
    /**
     * Preference-backed storage behind most guide, timestamp, colour, sorting and view-type use
     * cases in the ViewModel switch.
     */
    public Provider<PreferenceStore> localPreferences;
    public Provider<AnalyticsHelper> analyticsHelper;
    /**
     * Read only by case 6, which wraps the config in RemoteConfigRepositoryImpl.
     */
    public Provider<FirebaseRemoteConfig> remoteConfig;
    public Provider<RemoteConfigRepository> remoteConfigRepository;
    /**
     * Local half of cosmeticStore; case 8 pairs it with remoteDataSource.
     */
    public Provider<CosmeticCatalog> cosmeticCatalog;
    /**
     * Feeds remoteDataSource (case 10), which in turn feeds cosmeticStore (case 8).
     */
    public Provider<FirebaseFirestore> firebaseFirestore;
    public Provider<CosmeticsRemoteDataSource> remoteDataSource;
    /**
     * Built from cosmeticCatalog and remoteDataSource; the use cases that read and write cosmetics
     * take it.
     */
    public Provider<CosmeticStore> cosmeticStore;
    public Provider<UserRepository> userRepository;
    public Provider<HotDealDataSource> hotDealDataSource;
    /**
     * Built in case 13 by wrapping hotDealDataSource; both hot-deal use cases take it.
     */
    public Provider<ItemListSource> itemListSource;
    /**
     * Typed as Refreshable but built as IconListSource in case 15; only GetIconsUseCase in the
     * icon ViewModel reads it.
     */
    public Provider<Refreshable> iconDataSource;
    /**
     * Source of both the Application handed to several ViewModels and the Context used by
     * SingletonProvider cases 0, 2 and 4.
     */
    public final ApplicationContextModule applicationContextSource;
    public final AppModule appModule;
    public final DataModule hiltModule;
    /**
     * First link of a chain built in cases 19, 18, 17 and 16: the HTTP client backs the Retrofit
     * proxy, which backs SearchNetworkSource, which backs SearchRepositoryImpl.
     */
    public Provider<OkHttpClient> okHttpClient;
    public Provider<api.ShoppingSearchApi> naverSearchApi;
    public Provider<SearchShoppingApi> searchRemoteSource;
    /**
     * Despite the field name, case 16 fills this with a SearchRepositoryImpl;
     * GetSearchShoppingItemsUseCase in the image picker ViewModel is its reader.
     */
    public Provider<app.cosmetics.data.ShoppingSearchApi> noticeDataSource;

    /**
     * Stores the three modules and then creates one provider per shared dependency.
     */
    public ApplicationComponent(AppModule appModule,
                                ApplicationContextModule applicationContextSource,
                                DataModule hiltModule) {
        this.applicationContextSource = applicationContextSource;
        this.appModule = appModule;
        this.hiltModule = hiltModule;
        // The second argument matches the case number in SingletonProvider.get that builds the
        // same type, for example 1 for the scope and 0 for AdManager. Assignment order differs
        // from numeric order, but every field is set before the constructor returns, and cases
        // read sibling fields only when their get runs.
        applicationScope = di.ProviderFactory.create(this, 1);
        adManager = di.ProviderFactory.create(this, 0);
        authHelper = di.ProviderFactory.create(this, 2);
        dataStore = di.ProviderFactory.create(this, 4);
        localPreferences = di.ProviderFactory.create(this, 3);
        analyticsHelper = di.ProviderFactory.create(this, 5);
        remoteConfig = di.ProviderFactory.create(this, 7);
        remoteConfigRepository = di.ProviderFactory.create(this, 6);
        cosmeticCatalog = di.ProviderFactory.create(this, 9);
        firebaseFirestore = di.ProviderFactory.create(this, 11);
        remoteDataSource = di.ProviderFactory.create(this, 10);
        cosmeticStore = di.ProviderFactory.create(this, 8);
        userRepository = di.ProviderFactory.create(this, 12);
        hotDealDataSource = di.ProviderFactory.create(this, 14);
        itemListSource = di.ProviderFactory.create(this, 13);
        iconDataSource = di.ProviderFactory.create(this, 15);
        okHttpClient = di.ProviderFactory.create(this, 19);
        naverSearchApi = di.ProviderFactory.create(this, 18);
        searchRemoteSource = di.ProviderFactory.create(this, 17);
        noticeDataSource = di.ProviderFactory.create(this, 16);
    }

    /**
     * Empty body, so the application object receives no field values from this component.
     */
    @Override
    public final void injectCosmeticsApplication() {
    }


    /**
     * Returns the immutable empty set, so callers cannot add to it.
     */
    @SuppressWarnings("unchecked")
    public final Set<Boolean> emptyBooleanSet() {
        return Collections.emptySet();
    }

    /**
     * Each call returns a new builder; the retained component is created only when that builder's
     * build runs.
     */
    @Override
    public final ActivityRetainedComponentBuilder retainedComponentBuilder() {
        return new ServiceBuilder(self);
    }

    /**
     * Builder for the activity-retained level; it carries only the application component, since
     * the retained component needs nothing else.
     */
    public static final class ServiceBuilder implements ActivityRetainedComponentBuilder {
        public final ApplicationComponent component;

        public ServiceBuilder(ApplicationComponent component) {
            this.component = component;
        }

        /**
         * Each call creates a separate ActivityRetainedComponent with its own lifecycle provider.
         */
        @Override
        public final ActivityRetainedComponent build() {
            return new ActivityRetainedComponent(component);
        }

    }

    /**
     * Level that outlives configuration changes; it owns one lifecycle object and creates activity
     * builders that share this component.
     */
    public static final class ActivityRetainedComponent extends ActivityComponentBase {
        public final ActivityRetainedComponent self = this;
        public final ApplicationComponent component;
        /**
         * Raw Provider wrapped in DoubleCheck, so the first lifecycle created is cached and
         * returned on every later get.
         */
        public Provider lifecycleProvider;

        public ActivityRetainedComponent(ApplicationComponent component) {
            this.component = component;
            initialize();
        }

        @SuppressWarnings("unchecked")
        private void initialize() {
            // DoubleCheck builds the lifecycle lazily on first get and then returns the same
            // instance, so all callers on this retained component share one lifecycle.
            this.lifecycleProvider = 
                    DoubleCheck.provider(new ActivityRetainedProvider<>());
        }

        @Override
        public final ActivityRetainedLifecycle getActivityRetainedLifecycle() {
            // The cast is needed because lifecycleProvider is a raw Provider; the object always
            // comes from ActivityRetainedProvider.
            return ((ActivityRetainedLifecycle) lifecycleProvider.get());
        }

        @Override
        public final ActivityComponentBuilder activityComponentBuilder() {
            // Passes both this retained component and the root, so the activity component can
            // reach application providers and the shared lifecycle.
            return new ActivityBuilder(component, self);
        }

        /**
         * Creates a fresh lifecycle on each get; caching is left to the DoubleCheck wrapper in
         * initialize.
         */
        public static final class ActivityRetainedProvider<T> implements Provider<T> {
            @SuppressWarnings("unchecked")
            @Override
            public final T get() {
                return ((T) ActivityRetainedComponentManager_Lifecycle_Factory.newInstance());
            }
        }
    }

    /**
     * Per-ViewModel-store component holding sixteen providers; each creates a ViewModel on request
     * from application-level dependencies.
     */
    public static final class ViewModelComponent extends ViewComponentBase {
        public final ApplicationComponent component;
        public ViewModelProvider aboutViewModel;
        public ViewModelProvider addTemplateViewModel;
        public ViewModelProvider addViewModel;
        public ViewModelProvider authViewModel;
        public ViewModelProvider categoryViewModel;
        public ViewModelProvider colorPickerViewModel;
        public ViewModelProvider detailViewModel;
        public ViewModelProvider homeSearchViewModel;
        public ViewModelProvider homeViewModel;
        public ViewModelProvider hotDealViewModel;
        public ViewModelProvider iconViewModel;
        public ViewModelProvider imagePickerViewModel;
        public ViewModelProvider imageSearchWebViewViewModel;
        public ViewModelProvider mainViewModel;
        public ViewModelProvider noticesViewModel;
        public ViewModelProvider settingsViewModel;

        /**
         * Keeps only the application component; every ViewModel dependency below is read from that
         * component's fields.
         */
        public ViewModelComponent(ApplicationComponent component,
                                  ActivityRetainedComponent activityRetainedComponent) {
            this.component = component;
            initialize();
        }

        @SuppressWarnings("unchecked")
        private void initialize() {
            // Each index here must equal the matching case in ViewModelProvider.get, for example 0
            // for AboutViewModel and 15 for SettingsViewModel.
            this.aboutViewModel = 
                    new ViewModelProvider<>(component, this, 0);
            this.addTemplateViewModel = 
                    new ViewModelProvider<>(component, this, 1);
            this.addViewModel = 
                    new ViewModelProvider<>(component, this, 2);
            this.authViewModel = 
                    new ViewModelProvider<>(component, this, 3);
            this.categoryViewModel = 
                    new ViewModelProvider<>(component, this, 4);
            this.colorPickerViewModel = 
                    new ViewModelProvider<>(component, this, 5);
            this.detailViewModel = 
                    new ViewModelProvider<>(component, this, 6);
            this.homeSearchViewModel = 
                    new ViewModelProvider<>(component, this, 7);
            this.homeViewModel = 
                    new ViewModelProvider<>(component, this, 8);
            this.hotDealViewModel = 
                    new ViewModelProvider<>(component, this, 9);
            this.iconViewModel = 
                    new ViewModelProvider<>(component, this, 10);
            this.imagePickerViewModel = 
                    new ViewModelProvider<>(component, this, 11);
            this.imageSearchWebViewViewModel = 
                    new ViewModelProvider<>(component, this, 12);
            this.mainViewModel = 
                    new ViewModelProvider<>(component, this, 13);
            this.noticesViewModel = 
                    new ViewModelProvider<>(component, this, 14);
            this.settingsViewModel = 
                    new ViewModelProvider<>(component, this, 15);
        }

        @SuppressWarnings("unchecked")
        @Override
        public final Map<String, Provider<ViewModel>> getHiltViewModelMap() {
            // Capacity 16 matches the sixteen entries put below.
            MapBuilder builder = MapBuilder.newMapBuilder(16);
            // Keys are fully qualified ViewModel class names, so a ViewModel is found by its class
            // name; the same sixteen names must appear in ActivityComponent's key set or the
            // factory will not route that class here.
            builder.put("com.mivivia.cosmetics.ui.settings.about.AboutViewModel", aboutViewModel);
            builder.put("com.mivivia.cosmetics.ui.add.template.AddTemplateViewModel", addTemplateViewModel);
            builder.put("com.mivivia.cosmetics.ui.add.AddViewModel", addViewModel);
            builder.put("com.mivivia.cosmetics.ui.auth.AuthViewModel", authViewModel);
            builder.put("com.mivivia.cosmetics.ui.home.category.CategoryViewModel", categoryViewModel);
            builder.put("com.mivivia.cosmetics.ui.color.ColorPickerViewModel", colorPickerViewModel);
            builder.put("com.mivivia.cosmetics.ui.detail.DetailViewModel", detailViewModel);
            builder.put("com.mivivia.cosmetics.ui.home.search.HomeSearchViewModel", homeSearchViewModel);
            builder.put("com.mivivia.cosmetics.ui.home.HomeViewModel", homeViewModel);
            builder.put("com.mivivia.cosmetics.ui.hotdeal.HotDealViewModel", hotDealViewModel);
            builder.put("com.mivivia.cosmetics.ui.icon.IconViewModel", iconViewModel);
            builder.put("com.mivivia.cosmetics.ui.image.ImagePickerViewModel", imagePickerViewModel);
            builder.put("com.mivivia.cosmetics.ui.image.webview.ImageSearchWebViewViewModel",
                    imageSearchWebViewViewModel);
            builder.put("com.mivivia.cosmetics.ui.MainViewModel", mainViewModel);
            builder.put("com.mivivia.cosmetics.ui.settings.notices.NoticesViewModel", noticesViewModel);
            builder.put("com.mivivia.cosmetics.ui.settings.SettingsViewModel", settingsViewModel);
            // The built map pairs each class name with the provider field set in initialize.
            return builder.build();
        }


        /**
         * Sign-in use case shared by the auth, home, main and settings ViewModels (cases 3, 8, 13
         * and 15); each call builds a new instance from userRepository and cosmeticStore on the IO
         * dispatcher.
         */
        public static SetUserUseCase createLoginUseCase(ViewModelComponent component) {
            return new SetUserUseCase(
                    component.component.userRepository.get(), component.component.cosmeticStore.get(), 
                    IoDispatcherProvider.provide());
        }

        


        /**
         * Backup use case used by the home and settings ViewModels (cases 8 and 15); unlike the
         * other use cases it runs on the main dispatcher.
         */
        public static BackupDataBeforeSignInUseCase createProfileUseCase(ViewModelComponent component) {
            CosmeticStore store = component.component.cosmeticStore.get();
            // The immediate main dispatcher skips re-dispatching when the caller is already on the
            // main thread; Dispatchers.getMain throws if no main dispatcher is available.
            MainCoroutineDispatcher mainDispatcher = Dispatchers.getMain().getImmediate();
            // Throws NullPointerException with this message if the dispatcher were null, so a bad
            // value fails here rather than inside the use case.
            Objects.requireNonNull(mainDispatcher, "Cannot return null from a non-@Nullable @Provides method");
            return new BackupDataBeforeSignInUseCase(store, mainDispatcher);
        }

        /**
         * Builds a CosmeticListFlowFactory from cosmeticStore on the IO dispatcher; the category,
         * home search and home ViewModels (cases 4, 7 and 8) use it.
         */
        public static CosmeticListFlowFactory createSearchUseCase(ViewModelComponent component) {
            return new CosmeticListFlowFactory(component.component.cosmeticStore.get(),
                    IoDispatcherProvider.provide());
        }

        /**
         * Used by the category and detail ViewModels (cases 4 and 6). It passes 1 as the last
         * argument, while MainViewModel (case 13) builds the same type directly with 0, so the two
         * groups get differently configured sources.
         */
        public static SortingViewBundleSource createTemplateUseCase(ViewModelComponent component) {
            return 
                    new SortingViewBundleSource(
                    component.component.localPreferences.get(), 
                    IoDispatcherProvider.provide(),
                    1);
        }

        /**
         * One instance per ViewModel type; the index chooses the switch case in get.
         */
        public static final class ViewModelProvider<T> implements Provider<T> {
            public final ApplicationComponent component;
            public final ViewModelComponent viewModelComponent;
            /**
             * Fixed at construction by ViewModelComponent.initialize, in the range 0 to 15.
             */
            public final int index;

            public ViewModelProvider(ApplicationComponent component,
                                     ViewModelComponent viewModelComponent,
                                     int index) {
                this.component = component;
                this.viewModelComponent = viewModelComponent;
                this.index = index;
            }

            @SuppressWarnings("unchecked")
            @Override
            public final T get() {
                // component and viewModelComponent.component refer to the same
                // ApplicationComponent, because initialize passes its own component field for
                // both, so the two spellings below read the same providers.
                switch (index) {
                    default: {
                        // An index outside 0 to 15 means a provider was created without a matching
                        // case; the error carries that index.
                        throw new AssertionError(index);
                    }
                    // Needs only the app-version use case, backed by remote config, plus
                    // analytics.
                    case 0: {
                        // com.mivivia.cosmetics.ui.settings.about.AboutViewModel 
                        return (T) 
                                new AboutViewModel(
                                new GetAppVersionUseCase(
                                viewModelComponent.component.remoteConfigRepository.get(), 
                                IoDispatcherProvider.provide()),
                                component.analyticsHelper.get());
                    }
                    case 1: {
                        // com.mivivia.cosmetics.ui.add.template.AddTemplateViewModel 
                        return (T) 
                                new AddTemplateViewModel(
                                new SetCustomCosmeticUseCase(
                                viewModelComponent.component.cosmeticStore.get(), 
                                IoDispatcherProvider.provide()),
                                new GetShownChangingIconGuideUseCase(
                                viewModelComponent.component.localPreferences.get(), 
                                IoDispatcherProvider.provide()),
                                new SetShownChangingIconGuideUseCase(
                                viewModelComponent.component.localPreferences.get(), 
                                IoDispatcherProvider.provide()),
                                component.analyticsHelper.get());
                    }
                    // FetchRemoteCosmeticsUseCase runs on the default dispatcher, while the
                    // category lookup and custom-item delete run on IO; all three share
                    // cosmeticStore.
                    case 2: {
                        // com.mivivia.cosmetics.ui.add.AddViewModel 
                        return (T) 
                                new AddViewModel(
                                ApplicationContextModule_ProvideApplicationFactory.provideApplication(component.applicationContextSource), 
                                component.authHelper.get(),
                                new FetchRemoteCosmeticsUseCase(
                                viewModelComponent.component.cosmeticStore.get(), 
                                DefaultDispatcherProvider.provide()),
                                new CosmeticsByCategoryUseCase(
                                viewModelComponent.component.cosmeticStore.get(), 
                                IoDispatcherProvider.provide()),
                                new DeleteCustomCosmeticUseCase(
                                viewModelComponent.component.cosmeticStore.get(), 
                                IoDispatcherProvider.provide()),
                                component.analyticsHelper.get());
                    }
                    // Sign-in goes through the shared createLoginUseCase helper.
                    case 3: {
                        // com.mivivia.cosmetics.ui.auth.AuthViewModel 
                        return (T) 
                                new AuthViewModel(
                                createLoginUseCase(viewModelComponent),
                                component.analyticsHelper.get());
                    }
                    // Takes the application, two flow factories built from localPreferences, and
                    // the two shared helpers for sorting and the cosmetic list.
                    case 4: {
                        // com.mivivia.cosmetics.ui.home.category.CategoryViewModel 
                        return (T) 
                                new CategoryViewModel(
                                ApplicationContextModule_ProvideApplicationFactory.provideApplication(component.applicationContextSource), 
                                new StoredCosmeticFlowFactory(
                                viewModelComponent.component.localPreferences.get(), 
                                IoDispatcherProvider.provide()),
                                new ViewTypeFlowFactory(
                                viewModelComponent.component.localPreferences.get(), 
                                IoDispatcherProvider.provide()),
                                createTemplateUseCase(viewModelComponent),
                                createSearchUseCase(viewModelComponent),
                                new DeleteStoredCosmeticUseCase(
                                viewModelComponent.component.cosmeticStore.get(), 
                                IoDispatcherProvider.provide()),
                                component.analyticsHelper.get());
                    }
                    case 5: {
                        // com.mivivia.cosmetics.ui.color.ColorPickerViewModel 
                        return (T) 
                                new ColorPickerViewModel(
                                ApplicationContextModule_ProvideApplicationFactory.provideApplication(component.applicationContextSource), 
                                new GetCustomColorsFlowUseCase(
                                viewModelComponent.component.localPreferences.get(), 
                                IoDispatcherProvider.provide()),
                                new AddCustomColorUseCase(
                                viewModelComponent.component.localPreferences.get(), 
                                IoDispatcherProvider.provide()),
                                new DeleteCustomColorUseCase(
                                viewModelComponent.component.localPreferences.get(), 
                                IoDispatcherProvider.provide()),
                                component.analyticsHelper.get());
                    }
                    // Largest case: cosmetic reads and writes go through cosmeticStore, guide
                    // flags and view type through localPreferences, and two feature switches
                    // through remoteConfigRepository.
                    case 6: {
                        // com.mivivia.cosmetics.ui.detail.DetailViewModel 
                        return (T) 
                                new DetailViewModel(
                                component.authHelper.get(),
                                new FetchRemoteCosmeticsUseCase(
                                viewModelComponent.component.cosmeticStore.get(), 
                                DefaultDispatcherProvider.provide()),
                                new StoredCosmeticFlowFactory(
                                viewModelComponent.component.cosmeticStore.get(), 
                                IoDispatcherProvider.provide()),
                                new SetStoredCosmeticUseCase(
                                viewModelComponent.component.cosmeticStore.get(), 
                                IoDispatcherProvider.provide()),
                                new CosmeticByIdUseCase(
                                viewModelComponent.component.cosmeticStore.get(), 
                                IoDispatcherProvider.provide()),
                                new DeleteStoredCosmeticUseCase(
                                viewModelComponent.component.cosmeticStore.get(), 
                                IoDispatcherProvider.provide()),
                                new GetShownChangingIconGuideUseCase(
                                viewModelComponent.component.localPreferences.get(), 
                                IoDispatcherProvider.provide()),
                                new SetShownChangingIconGuideUseCase(
                                viewModelComponent.component.localPreferences.get(), 
                                IoDispatcherProvider.provide()),
                                new GetShownGalleryViewTypeGuideUseCase(
                                viewModelComponent.component.localPreferences.get(), 
                                IoDispatcherProvider.provide()),
                                new SetShownGalleryViewTypeGuideUseCase(
                                viewModelComponent.component.localPreferences.get(), 
                                IoDispatcherProvider.provide()),
                                createTemplateUseCase(viewModelComponent),
                                new SetViewTypeUseCase(
                                viewModelComponent.component.localPreferences.get(), 
                                IoDispatcherProvider.provide()),
                                new IsSupportNaverShoppingSearchUseCase(
                                viewModelComponent.component.remoteConfigRepository.get(), 
                                IoDispatcherProvider.provide()),
                                new IsSupportImageSearchUseCase(
                                viewModelComponent.component.remoteConfigRepository.get(), 
                                IoDispatcherProvider.provide()),
                                component.analyticsHelper.get());
                    }
                    // Reuses the cosmetic-list helper, so it reads the same cosmeticStore source
                    // as the home and category screens.
                    case 7: {
                        // com.mivivia.cosmetics.ui.home.search.HomeSearchViewModel 
                        return (T) 
                                new HomeSearchViewModel(
                                ApplicationContextModule_ProvideApplicationFactory.provideApplication(component.applicationContextSource), 
                                createSearchUseCase(viewModelComponent),
                                component.analyticsHelper.get());
                    }
                    // Mixes user, cosmetic and preference use cases with both sign-in helpers
                    // (createLoginUseCase and createProfileUseCase) and the restore and clear use
                    // cases, so the whole sign-in data path is available from the home screen.
                    case 8: {
                        // com.mivivia.cosmetics.ui.home.HomeViewModel 
                        return (T) 
                                new HomeViewModel(
                                new StoredCosmeticFlowFactory(
                                viewModelComponent.component.localPreferences.get(), 
                                IoDispatcherProvider.provide()),
                                new ViewTypeFlowFactory(
                                viewModelComponent.component.localPreferences.get(), 
                                IoDispatcherProvider.provide()),
                                new UserFlowUseCase(
                                viewModelComponent.component.userRepository.get(), 
                                IoDispatcherProvider.provide()),
                                createSearchUseCase(viewModelComponent),
                                createLoginUseCase(viewModelComponent),
                                new SetSortingTypeUseCase(
                                viewModelComponent.component.localPreferences.get(), 
                                IoDispatcherProvider.provide()),
                                new SetViewTypeUseCase(
                                viewModelComponent.component.localPreferences.get(), 
                                IoDispatcherProvider.provide()),
                                new GetShownAddingGuideUseCase(
                                viewModelComponent.component.localPreferences.get(), 
                                IoDispatcherProvider.provide()),
                                new SetShownAddingGuideUseCase(
                                viewModelComponent.component.localPreferences.get(), 
                                IoDispatcherProvider.provide()),
                                createProfileUseCase(viewModelComponent),
                                new RestoreDataAfterSignInUseCase(
                                viewModelComponent.component.cosmeticStore.get(), 
                                IoDispatcherProvider.provide()),
                                new ClearBackupDataForSignInUseCase(
                                viewModelComponent.component.cosmeticStore.get(), 
                                DefaultDispatcherProvider.provide()),
                                new GetLastReviewRequestedTimeUseCase(
                                viewModelComponent.component.localPreferences.get(), 
                                IoDispatcherProvider.provide()),
                                new SetLastReviewRequestedTimeUseCase(
                                viewModelComponent.component.localPreferences.get(), 
                                IoDispatcherProvider.provide()),
                                new CosmeticListFlowFactory(
                                viewModelComponent.component.localPreferences.get(), 
                                IoDispatcherProvider.provide()),
                                new GetLastHomePopupAdCheckedTimeUseCase(
                                viewModelComponent.component.localPreferences.get(), 
                                IoDispatcherProvider.provide()),
                                component.analyticsHelper.get());
                    }
                    // Both hot-deal use cases take itemListSource, so paging and observation go
                    // through the same source object when its provider returns one.
                    case 9: {
                        // com.mivivia.cosmetics.ui.hotdeal.HotDealViewModel 
                        return (T) 
                                new HotDealViewModel(
                                new FetchHotDealPageUseCase(
                                viewModelComponent.component.itemListSource.get(), 
                                IoDispatcherProvider.provide()),
                                new ObserveHotDealsUseCase(
                                viewModelComponent.component.itemListSource.get(), 
                                IoDispatcherProvider.provide()),
                                component.analyticsHelper.get());
                    }
                    // Icon loading runs on the default dispatcher.
                    case 10: {
                        // com.mivivia.cosmetics.ui.icon.IconViewModel 
                        return (T) 
                                new IconViewModel(
                                new GetIconsUseCase(
                                viewModelComponent.component.iconDataSource.get(), 
                                DefaultDispatcherProvider.provide()),
                                component.analyticsHelper.get());
                    }
                    // The search use case reads both the search repository and remote config.
                    case 11: {
                        // com.mivivia.cosmetics.ui.image.ImagePickerViewModel 
                        return (T) 
                                new ImagePickerViewModel(
                                new GetSearchShoppingItemsUseCase(
                                viewModelComponent.component.noticeDataSource.get(), 
                                viewModelComponent.component.remoteConfigRepository.get(), 
                                IoDispatcherProvider.provide()),
                                component.analyticsHelper.get());
                    }
                    // Needs only analytics.
                    case 12: {
                        // com.mivivia.cosmetics.ui.image.webview.ImageSearchWebViewViewModel 
                        return (T) 
                                new ImageSearchWebViewViewModel(component.analyticsHelper.get());
                    }
                    // Unlike most cases, analyticsHelper is not the last argument here but the
                    // fourth, and the list ends with a SortingViewBundleSource built with 0;
                    // update-check, notice-check and hot-deal flags use localPreferences while
                    // version, notices and hot-deal support come from remote config.
                    case 13: {
                        // com.mivivia.cosmetics.ui.MainViewModel 
                        return (T) 
                                new MainViewModel(
                                ApplicationContextModule_ProvideApplicationFactory.provideApplication(component.applicationContextSource), 
                                component.authHelper.get(),
                                component.adManager.get(),
                                component.analyticsHelper.get(),
                                createLoginUseCase(viewModelComponent),
                                new FetchAndActivateUseCase(
                                viewModelComponent.component.remoteConfigRepository.get(), 
                                IoDispatcherProvider.provide()),
                                new GetLastUpdateCheckedTimeUseCase(
                                viewModelComponent.component.localPreferences.get(), 
                                IoDispatcherProvider.provide()),
                                new SetLastUpdateCheckedTimeUseCase(
                                viewModelComponent.component.localPreferences.get(), 
                                IoDispatcherProvider.provide()),
                                new GetLastNoticeCheckedTimeUseCase(
                                viewModelComponent.component.localPreferences.get(), 
                                IoDispatcherProvider.provide()),
                                new SetLastNoticeCheckedTimeUseCase(
                                viewModelComponent.component.localPreferences.get(), 
                                IoDispatcherProvider.provide()),
                                new GetAppVersionUseCase(
                                viewModelComponent.component.remoteConfigRepository.get(), 
                                IoDispatcherProvider.provide()),
                                new GetNoticesUseCase(
                                viewModelComponent.component.remoteConfigRepository.get(), 
                                IoDispatcherProvider.provide()),
                                new IsSupportHotDealUseCase(
                                viewModelComponent.component.remoteConfigRepository.get(), 
                                IoDispatcherProvider.provide()),
                                new SetSupportHotDealUseCase(
                                viewModelComponent.component.localPreferences.get(), 
                                IoDispatcherProvider.provide()),
                                new SortingViewBundleSource(
                                viewModelComponent.component.localPreferences.get(), 
                                IoDispatcherProvider.provide(),
                                0));
                    }
                    // Reads notices from remote config on IO.
                    case 14: {
                        // com.mivivia.cosmetics.ui.settings.notices.NoticesViewModel 
                        return (T) 
                                new NoticesViewModel(
                                new GetNoticesUseCase(
                                viewModelComponent.component.remoteConfigRepository.get(), 
                                IoDispatcherProvider.provide()),
                                component.analyticsHelper.get());
                    }
                    // Shares the sign-in, backup, restore and clear use cases with HomeViewModel,
                    // each built anew for this instance.
                    case 15: {
                        // com.mivivia.cosmetics.ui.settings.SettingsViewModel 
                        return (T) 
                                new SettingsViewModel(
                                new UserFlowUseCase(
                                viewModelComponent.component.userRepository.get(), 
                                IoDispatcherProvider.provide()),
                                createLoginUseCase(viewModelComponent),
                                createProfileUseCase(viewModelComponent),
                                new RestoreDataAfterSignInUseCase(
                                viewModelComponent.component.cosmeticStore.get(), 
                                IoDispatcherProvider.provide()),
                                new ClearBackupDataForSignInUseCase(
                                viewModelComponent.component.cosmeticStore.get(), 
                                DefaultDispatcherProvider.provide()),
                                component.analyticsHelper.get());
                    }
                }
            }
        }
    }

    /**
     * Activity-level component; it supplies the ViewModel factory and creates fragment builders
     * for this activity.
     */
    public static final class ActivityComponent extends DataStorePreferenceStorage {
        public final ActivityComponent self = this;
        public final ApplicationComponent component;
        public final ActivityRetainedComponent retainedComponent;

        public ActivityComponent(ApplicationComponent component,
                                 ActivityRetainedComponent retainedComponent) {
            this.component = component;
            this.retainedComponent = retainedComponent;
        }

        @Override
        public final DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
            Application application = ApplicationContextModule_ProvideApplicationFactory.provideApplication(component.applicationContextSource);
            // Ten names that fill slots 6 to 15 of keys; this array's length must be exactly 10
            // for the arraycopy below.
            String[] laterKeys = {"com.mivivia.cosmetics.ui.detail.DetailViewModel",
                    "com.mivivia.cosmetics.ui.home.search.HomeSearchViewModel",
                    "com.mivivia.cosmetics.ui.home.HomeViewModel", "com.mivivia.cosmetics.ui.hotdeal.HotDealViewModel",
                    "com.mivivia.cosmetics.ui.icon.IconViewModel", "com.mivivia.cosmetics.ui.image.ImagePickerViewModel",
                    "com.mivivia.cosmetics.ui.image.webview.ImageSearchWebViewViewModel",
                    "com.mivivia.cosmetics.ui.MainViewModel",
                    "com.mivivia.cosmetics.ui.settings.notices.NoticesViewModel",
                    "com.mivivia.cosmetics.ui.settings.SettingsViewModel"};
            // Sixteen slots: six filled one by one, then ten copied in.
            Object[] keys = new Object[16];
            keys[0] = "com.mivivia.cosmetics.ui.settings.about.AboutViewModel";
            keys[1] = "com.mivivia.cosmetics.ui.add.template.AddTemplateViewModel";
            keys[2] = "com.mivivia.cosmetics.ui.add.AddViewModel";
            keys[3] = "com.mivivia.cosmetics.ui.auth.AuthViewModel";
            keys[4] = "com.mivivia.cosmetics.ui.home.category.CategoryViewModel";
            keys[5] = "com.mivivia.cosmetics.ui.color.ColorPickerViewModel";
            // Copies laterKeys[0..9] into keys[6..15], so keys[6] becomes the DetailViewModel name
            // and keys[15] the SettingsViewModel name; a shorter laterKeys would make arraycopy
            // throw IndexOutOfBoundsException.
            System.arraycopy(laterKeys, 0, keys, 6, 10);
            // The set holds the same sixteen names as getHiltViewModelMap; a repeated name would
            // collapse into one entry.
            Set<String> keySet = new HashSet<>((List) Arrays.asList(keys));
            // New builder per call, tied to this activity's application and retained components.
            ActivityLifecycleHolder viewModelBuilder = new ActivityLifecycleHolder(component, retainedComponent);
            return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(application, keySet, viewModelBuilder);
        }

        @Override
        public final FragmentComponentBuilder fragmentComponentBuilder() {
            // Each call returns a new fragment builder sharing this activity component.
            return new ViewComponent(component, retainedComponent, self);
        }

        /**
         * Empty hooks: inject and the lifecycle methods below do nothing for this component.
         */
        @Override
        public final void inject() {
        }

        @Override
        public final void run() {
        }

        public final void onResume() {
        }

        public final void onPause() {
        }

        public final void onDestroy() {
        }

        public final void onStart() {
        }

    }

    /**
     * Builder for ViewModelComponent; the ViewModel factory uses it to create the component that
     * holds ViewModel providers.
     */
    public static final class ActivityLifecycleHolder implements ViewModelComponentBuilder {
        public SavedStateHandle lifecycleOwner;
        public final ApplicationComponent component;
        public final ActivityRetainedComponent retainedComponent;

        public ActivityLifecycleHolder(ApplicationComponent component,
                                       ActivityRetainedComponent retainedComponent) {
            this.component = component;
            this.retainedComponent = retainedComponent;
        }

        @Override
        public final ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle) {
            lifecycleOwner = handle;
            return this;
        }

        @Override
        public final ViewModelComponent build() {
            return new ViewModelComponent(component, retainedComponent);
        }

    }

    /**
     * Builder for the activity level; activity records the Activity and returns this for chaining.
     */
    public static final class ActivityBuilder implements ActivityComponentBuilder {
        public Activity activity;
        public final ApplicationComponent component;
        public final ActivityRetainedComponent retainedComponent;

        public ActivityBuilder(ApplicationComponent component,
                               ActivityRetainedComponent retainedComponent) {
            this.component = component;
            this.retainedComponent = retainedComponent;
        }

        @Override
        public final ActivityComponentBuilder activity(Activity activity) {
            this.activity = activity;
            return this;
        }

        @Override
        public final ActivityComponent build() {
            return new ActivityComponent(component, retainedComponent);
        }

    }

    /**
     * Builder for the fragment level, holding the three parent references that the new
     * FragmentComponent may need.
     */
    public static final class ViewComponent implements FragmentComponentBuilder {
        public Fragment fragment;
        public final ApplicationComponent component;
        public final ActivityRetainedComponent retainedComponent;
        public final ActivityComponent activityComponent;

        public ViewComponent(ApplicationComponent component,
                             ActivityRetainedComponent retainedComponent,
                             ActivityComponent activityComponent) {
            this.component = component;
            this.retainedComponent = retainedComponent;
            this.activityComponent = activityComponent;
        }

        @Override
        public final FragmentComponentBuilder fragment(Fragment fragment) {
            this.fragment = fragment;
            return this;
        }

        @Override
        public final FragmentComponent build() {
            return new FragmentComponent(component, activityComponent);
        }

    }

    /**
     * Fragment-level component that fills fragment fields from application providers.
     */
    public static final class FragmentComponent extends FragmentComponentBase {
        public final ApplicationComponent component;
        public final ActivityComponent activityComponent;

        public FragmentComponent(ApplicationComponent component,
                                 ActivityComponent activityComponent) {
            this.component = component;
            this.activityComponent = activityComponent;
        }

        @Override
        public final DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
            return activityComponent.getHiltInternalFactoryFactory();
        }

        @Override
        public final void inject(AddFragment fragment) {
            fragment.adManager = component.adManager.get();
        }

        @Override
        public final void injectFragment(AddTemplateFragment fragment) {
            fragment.adManager = component.adManager.get();
        }

        @Override
        public final void injectFragment(AuthFragment fragment) {
            fragment.authHelper = component.authHelper.get();
        }

        @Override
        public final void inject(ColorPickerFragment fragment) {
            fragment.adManager = component.adManager.get();
        }

        @Override
        public final void inject(DetailFragment fragment) {
            fragment.adManager = component.adManager.get();
        }

        @Override
        public final void injectHomeFragment(HomeFragment fragment) {
            fragment.authHelper = component.authHelper.get();
        }

        @Override
        public final void inject(HotDealFragment fragment) {
            fragment.adManager = component.adManager.get();
        }

        @Override
        public final void injectImagePickerFragment(ImagePickerFragment fragment) {
            fragment.adManager = component.adManager.get();
        }

        @Override
        public final void injectFragment(
                ImageSearchWebViewFragment fragment) {
            // 인스턴스를 생성만 하고 프래그먼트에는 저장하지 않는다
            component.adManager.get();
        }

        @Override
        public final void injectAboutFragment(AboutFragment fragment) {
            fragment.adManager = component.adManager.get();
        }

        @Override
        public final void injectContactUsFragment(ContactUsFragment fragment) {
            fragment.adManager = component.adManager.get();
            fragment.analyticsHelper = component.analyticsHelper.get();
        }

        @Override
        public final void injectNoticesFragment(NoticesFragment fragment) {
            fragment.adManager = component.adManager.get();
        }

        @Override
        public final void injectSettingsFragment(SettingsFragment fragment) {
            fragment.adManager = component.adManager.get();
            fragment.authHelper = component.authHelper.get();
        }

        @Override
        public final void inject(IconFragment fragment) {
            fragment.adManager = component.adManager.get();
        }

        @Override
        public final void onAttached(CategoryFragment fragment) {
            fragment.adManager = component.adManager.get();
        }

        @Override
        public final void injectFullScreenAdDialogFragment(FullScreenAdDialogFragment fragment) {
            fragment.setLastHomePopupAdCheckedTimeUseCase = new SetLastHomePopupAdCheckedTimeUseCase(
                    component.localPreferences.get(),
                    IoDispatcherProvider.provide());
        }

        public final void onFragmentDestroy() {
        }

        @Override
        public final void injectFragment(SettingsFragment fragment) {
            injectSettingsFragment(fragment);
        }

        @Override
        public final void inject() {
        }


    }

    /**
     * Builds each application-level dependency from the numeric id given at construction; ids 0 to
     * 19 line up with the provider fields set in the ApplicationComponent constructor.
     */
    public static final class SingletonProvider<T>
            implements Provider<T> {
        public final ApplicationComponent component;
        public final int providerId;

        public SingletonProvider(ApplicationComponent component, int providerId) {
            this.component = component;
            this.providerId = providerId;
        }

        @SuppressWarnings("unchecked")
        @Override
        public final T get() {
            switch (providerId) {
                default: {
                    // Any id outside 0 to 19 has no case, so the error carries that id.
                    throw new AssertionError(providerId);
                }
                case 0: {
                    Context context = ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextSource);
                    CoroutineScope scope = component.applicationScope.get();
                    // AdManager runs in the application scope from case 1.
                    return (T) new AdManager(context, scope);
                }
                case 1: {
                    CoroutineDispatcher dispatcher = DefaultDispatcherProvider.provide();
                    // SupervisorJob with a null parent is a root job in which a failing child does
                    // not cancel its siblings or the scope; work runs on the default dispatcher.
                    return (T) CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null).plus(dispatcher));
                }
                case 2: {
                    Context context = ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextSource);
                    // AuthHelper needs only the application context.
                    return (T) new AuthHelper(context);
                }
                case 3: {
                    DataStore<Preferences> store = component.dataStore.get();
                    // localPreferences is this wrapper around the DataStore from case 4.
                    return (T) new preferences.DataStorePreferenceStorage(store);
                }
                case 4: {
                    // 환경설정 DataStore를 IO 디스패처 기반 스코프로 만든다
                    Context context = ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextSource);
                    // The file producer resolves the preferences file from the context.
                    PreferencesFileProducer produceFile = new PreferencesFileProducer(context);
                    // No migrations, so an existing file is read as is.
                    List migrations = Collections.emptyList();
                    CoroutineDispatcher ioDispatcher = Dispatchers.getIO();
                    // A separate root job, not the application scope, so cancelling
                    // applicationScope does not stop DataStore I/O.
                    CompletableJob job = SupervisorKt.SupervisorJob(null);
                    CoroutineScope scope = CoroutineScopeKt.CoroutineScope(ioDispatcher.plus(job));
                    // A null corruption handler means a corrupt file surfaces as an exception when
                    // read instead of being replaced. DataStore allows only one active instance
                    // per file in a process, so this case must not be built twice for the same
                    // file.
                    return (T) PreferenceDataStoreFactory.INSTANCE.create(null, migrations, scope, produceFile);
                }
                case 5: {
                    CoroutineScope scope = component.applicationScope.get();
                    // Analytics runs in the shared application scope.
                    return (T) new AnalyticsHelper(scope);
                }
                case 6: {
                    FirebaseRemoteConfig config = component.remoteConfig.get();
                    // The repository wraps the remote config from case 7.
                    return (T) new RemoteConfigRepositoryImpl(config);
                }
                case 7: {
                    // Uses the default FirebaseApp; getInstance throws IllegalStateException if
                    // that app has not been initialised.
                    FirebaseRemoteConfig config = FirebaseApp.getInstance().get(RemoteConfigComponent.class).getDefault();
                    return (T) config;
                }
                case 8: {
                    CosmeticCatalog local = component.cosmeticCatalog.get();
                    CosmeticsRemoteDataSource remote = component.remoteDataSource.get();
                    // Combines the local catalog (case 9) and the Firestore-backed remote source
                    // (case 10).
                    return (T) new CosmeticRepository(local, remote);
                }
                case 9: {
                    return (T) new CosmeticCatalog();
                }
                case 10: {
                    FirebaseFirestore firestore = component.firebaseFirestore.get();
                    // The remote data source talks to the Firestore instance from case 11.
                    return (T) new CosmeticsRemoteDataSource(firestore);
                }
                case 11: {
                    // 기본 데이터베이스의 Firestore 인스턴스를 재사용하거나 새로 만든다
                    FirestoreMultiDbComponent multiDbComponent =
                            FirebaseApp.getInstance().get(FirestoreMultiDbComponent.class);
                    // Fails with a NullPointerException carrying this message if the Firestore
                    // component is not registered.
                    Preconditions.checkNotNull(multiDbComponent, "Firestore component is not present.");
                    FirebaseFirestore firestore;
                    // Locking on the component stops two threads from both seeing no instance and
                    // each creating one.
                    synchronized (multiDbComponent) {
                        firestore = (FirebaseFirestore) multiDbComponent.instances.get("(default)");
                        if (firestore == null) {
                            firestore = FirebaseFirestore.newInstance(multiDbComponent.context, multiDbComponent.app,
                                    multiDbComponent.authProvider, multiDbComponent.appCheckProvider, multiDbComponent, multiDbComponent.metadataProvider);
                            // Caching under the default-database key lets later lookups on the
                            // same component return this instance.
                            multiDbComponent.instances.put("(default)", firestore);
                        }
                    }
                    return (T) firestore;
                }
                case 12: {
                    // UserStore takes no dependencies; userRepository is this object.
                    return (T) new UserStore();
                }
                case 13: {
                    HotDealDataSource dataSource = component.hotDealDataSource.get();
                    // itemListSource wraps the hot-deal source from case 14.
                    return (T) new WebRepositoryImpl(dataSource);
                }
                case 14: {
                    return (T) new HotDealDataSource();
                }
                case 15: {
                    // IconListSource takes no dependencies and is exposed as Refreshable.
                    return (T) new IconListSource();
                }
                case 16: {
                    SearchShoppingApi searchApi = component.searchRemoteSource.get();
                    // Wraps the search source from case 17.
                    return (T) new SearchRepositoryImpl(searchApi);
                }
                case 17: {
                    api.ShoppingSearchApi searchApi = component.naverSearchApi.get();
                    // Wraps the Retrofit proxy from case 18.
                    return (T) new SearchNetworkSource(searchApi);
                }
                case 18: {
                    // Retrofit을 구성하고 API 인터페이스를 검증한 뒤 프록시를 만든다
                    OkHttpClient client = component.okHttpClient.get();
                    // 클래스 초기화를 위해 읽는다
                    NetworkModule networkModule = NetworkModule.INSTANCE;
                    // Only converterFactories is filled below; exactly one JSON converter is
                    // added.
                    ArrayList converterFactories = new ArrayList<>();
                    ArrayList callAdapterFactories = new ArrayList<>();
                    // The API's host comes from a setting (the local stand-in server unless told otherwise).
                    HttpUrl baseUrl = HttpUrl.get(HostSettings.baseUrl());
                    List<String> pathSegments = baseUrl.pathSegments();
                    if (!"".equals(pathSegments.get(pathSegments.size() - 1))) {
                        throw new IllegalArgumentException("baseUrl must end in /: " + baseUrl);
                    }
                    // Uses the shared Json configuration from NetworkModule, so request and
                    // response bodies follow its settings.
                    Json json = NetworkModule.json;
                    MediaType contentType = MediaType.get("application/json");
                    // Bodies are converted as application/json text through the serializer.
                    converterFactories.add(new SerializationConverterFactory(contentType, new Serializer.TextSerializer(json)));
                    // All calls use the client from case 19, so its interceptors apply to every
                    // request.
                    Retrofit.Builder builder = new Retrofit.Builder().client(client).baseUrl(baseUrl);
                    for (Object converterFactory : converterFactories) {
                        builder.addConverterFactory((Converter.Factory) converterFactory);
                    }
                    Retrofit retrofit = builder.build();
                    // Retrofit can proxy only interfaces, so a class here fails before create.
                    if (!api.ShoppingSearchApi.class.isInterface()) {
                        throw new IllegalArgumentException("API declarations must be interfaces.");
                    }
                    // Breadth-first walk over the API interface and all of its super-interfaces.
                    ArrayDeque deque = new ArrayDeque<>(1);
                    deque.add(api.ShoppingSearchApi.class);
                    while (!deque.isEmpty()) {
                        Class candidate = (Class) deque.removeFirst();
                        // Any generic interface in the hierarchy is rejected, and the message
                        // names the offending interface and, when different, the API it belongs
                        // to.
                        if (candidate.getTypeParameters().length != 0) {
                            StringBuilder message = new StringBuilder("Type parameters are unsupported on ");
                            message.append(candidate.getName());
                            if (candidate != api.ShoppingSearchApi.class) {
                                message.append(" which is an interface of ");
                                message.append(api.ShoppingSearchApi.class.getName());
                            }
                            throw new IllegalArgumentException(message.toString());
                        }
                        // Adds the super-interfaces of the current candidate so the walk reaches
                        // the top of the hierarchy; it ends when no interfaces remain.
                        Collections.addAll(deque, candidate.getInterfaces());
                    }
                    // The proxy turns each interface method call into an HTTP request on the base
                    // URL.
                    Object service = retrofit.create(api.ShoppingSearchApi.class);
                    return (T) service;
                }
                case 19: {
                    // 클래스 초기화를 위해 읽는다
                    NetworkModule networkModule = NetworkModule.INSTANCE;
                    // RequestInterceptor is added before the logger; application interceptors run
                    // in the order added, so the logger sees each request after RequestInterceptor
                    // has handled it.
                    RequestInterceptor requestInterceptor = RequestInterceptor.INSTANCE;
                    OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
                    clientBuilder.interceptors().add(requestInterceptor);
                    // HttpLoggingInterceptor starts at level NONE, so it logs nothing unless its
                    // level is changed.
                    HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
                    clientBuilder.interceptors().add(loggingInterceptor);
                    // Creates the client from the builder's settings, the two interceptors
                    // included.
                    return (T) new OkHttpClient(clientBuilder);
                }
            }
        }
    }
}
