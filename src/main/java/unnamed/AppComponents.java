/*
 * Holds the application's module objects and exposes its components through typed getters, each
 * backed by a LazyValue. The constructor stores the modules it is given, then builds every
 * LazyValue around a ComponentFactory or ComponentSwitch that receives this container and a
 * selector number. A getter asks its LazyValue for the value and casts it to the component type.
 * The field, the factory type, the selector and the getter's cast must therefore all agree. All
 * module fields are assigned before any factory gets a reference to this container.
 */
package unnamed;

/**
 * Represents a class that holds references to other classes. This class serves as a container for
 * various components of an application.
 */
public final class AppComponents {

    /**
     * These module references are public and final, and they are set once in the constructor
     * before any LazyValue is built.
     */
    public final RootModule rootModule;
    public final DataModule dataModule;
    public final StoreModule storeModule;
    public final PreferencesModule preferencesModule;
    public final ServiceModule serviceModule;
    public final NetworkModule networkModule;
    public final ServiceModule secondServiceModule;
    public final ServiceModule thirdServiceModule;
    public final DataModule secondDataModule;
    public final StoreModule secondStoreModule;
    public final JobModule jobModule;
    public final UserModule userModule;
    public final EventModule eventModule;

    // Each component is created on first access.
    public final LazyValue workManagerLazy;
    public final LazyValue httpClientLazy;
    public final LazyValue routerLazy;
    public final LazyValue configLazy;
    public final LazyValue authStateLazy;
    public final LazyValue userRepoLazy;
    public final LazyValue billingLazy;
    public final LazyValue dispatcherLazy;
    public final LazyValue schedulerLazy;
    public final LazyValue sessionStoreLazy;
    public final LazyValue settingsLazy;
    public final LazyValue networkClientLazy;
    public final LazyValue storageLazy;
    public final LazyValue imageLoaderLazy;
    public final LazyValue eventQueueLazy;
    public final LazyValue localeLazy;
    public final LazyValue tokenProviderLazy;
    public final LazyValue auditLazy;
    public final LazyValue pluginsLazy;
    public final LazyValue networkLazy;
    public final LazyValue metricsLazy;
    public final LazyValue reporterLazy;
    public final LazyValue lifecycleLazy;
    public final LazyValue clockLazy;
    public final LazyValue analyticsLazy;
    public final LazyValue streamsLazy;
    public final LazyValue cacheLazy;
    public final LazyValue permissionsLazy;
    public final LazyValue shareLazy;
    public final LazyValue eventsLazy;
    public final LazyValue paywallLazy;
    public final LazyValue linksLazy;
    public final LazyValue mediaLazy;
    public final LazyValue fileStoreLazy;
    public final LazyValue flagsLazy;
    public final LazyValue loggerLazy;
    public final LazyValue backupLazy;
    public final LazyValue storageHelperLazy;
    public final LazyValue healthLazy;

    /**
     * The arguments are positional. There are three ServiceModule parameters at positions five,
     * seven and nine, two DataModules at two and ten, and two StoreModules at three and eleven. A
     * mix-up among arguments of the same type still compiles, so check the order against the
     * assignments below.
     */
    public AppComponents(RootModule rootModule, DataModule dataModule, StoreModule storeModule,
            PreferencesModule preferencesModule, ServiceModule serviceModule, NetworkModule networkModule,
            ServiceModule secondServiceModule, TrackingModule trackingModule, ServiceModule thirdServiceModule,
            DataModule secondDataModule, StoreModule secondStoreModule, JobModule jobModule, UserModule userModule,
            EventModule eventModule) {
        this.rootModule = rootModule;
        this.dataModule = dataModule;
        this.storeModule = storeModule;
        this.preferencesModule = preferencesModule;
        this.serviceModule = serviceModule;
        this.networkModule = networkModule;
        this.secondServiceModule = secondServiceModule;
        this.thirdServiceModule = thirdServiceModule;
        this.secondDataModule = secondDataModule;
        this.secondStoreModule = secondStoreModule;
        this.jobModule = jobModule;
        this.userModule = userModule;
        this.eventModule = eventModule;
        // Each LazyValue wraps a ComponentFactory or a ComponentSwitch with a numeric selector.
        // The same number can appear under both types (21, 22, 24, 25 and others) and selects a
        // different component in each, so the pair of type and number identifies the component,
        // not the number alone.
        workManagerLazy = new LazyValue(new ComponentFactory(21, this));
        httpClientLazy = new LazyValue(new ComponentFactory(22, this));
        // ComponentSwitch takes this container first and the selector second, the reverse of
        // ComponentFactory's argument order; swapping them would not compile only if the types
        // differ, so keep the order when adding entries.
        routerLazy = new LazyValue(new ComponentSwitch(this, 25));
        configLazy = new LazyValue(new ComponentSwitch(this, 24));
        authStateLazy = new LazyValue(new ComponentSwitch(this, 17));
        userRepoLazy = new LazyValue(new ComponentSwitch(this, 21));
        billingLazy = new LazyValue(new ComponentSwitch(this, 15));
        dispatcherLazy = new LazyValue(new ComponentSwitch(this, 4));
        schedulerLazy = new LazyValue(new ComponentSwitch(this, 5));
        sessionStoreLazy = new LazyValue(new ComponentSwitch(this, 14));
        // The ComponentFactory selectors in this constructor cover 16 through 25, with each number
        // used once. They are spread through the list rather than grouped.
        settingsLazy = new LazyValue(new ComponentFactory(16, this));
        networkClientLazy = new LazyValue(new ComponentFactory(18, this));
        storageLazy = new LazyValue(new ComponentFactory(17, this));
        imageLoaderLazy = new LazyValue(new ComponentFactory(23, this));
        eventQueueLazy = new LazyValue(new ComponentFactory(20, this));
        localeLazy = new LazyValue(new ComponentSwitch(this, 10));
        tokenProviderLazy = new LazyValue(new ComponentSwitch(this, 6));
        auditLazy = new LazyValue(new ComponentFactory(24, this));
        pluginsLazy = new LazyValue(new ComponentSwitch(this, 22));
        networkLazy = new LazyValue(new ComponentSwitch(this, 1));
        metricsLazy = new LazyValue(new ComponentSwitch(this, 9));
        reporterLazy = new LazyValue(new ComponentSwitch(this, 27));
        lifecycleLazy = new LazyValue(new ComponentSwitch(this, 28));
        // The ComponentSwitch selectors here cover 0 through 28, with each number used once: clock
        // takes 0 and lifecycle takes 28. A new switch entry must use the number that
        // ComponentSwitch maps to the wanted component, and its getter's cast must match that
        // component.
        clockLazy = new LazyValue(new ComponentSwitch(this, 0));
        analyticsLazy = new LazyValue(new ComponentSwitch(this, 8));
        streamsLazy = new LazyValue(new ComponentSwitch(this, 26));
        cacheLazy = new LazyValue(new ComponentSwitch(this, 2));
        permissionsLazy = new LazyValue(new ComponentSwitch(this, 7));
        shareLazy = new LazyValue(new ComponentSwitch(this, 11));
        eventsLazy = new LazyValue(new ComponentSwitch(this, 13));
        paywallLazy = new LazyValue(new ComponentSwitch(this, 20));
        linksLazy = new LazyValue(new ComponentSwitch(this, 23));
        mediaLazy = new LazyValue(new ComponentSwitch(this, 16));
        fileStoreLazy = new LazyValue(new ComponentSwitch(this, 12));
        flagsLazy = new LazyValue(new ComponentSwitch(this, 19));
        loggerLazy = new LazyValue(new ComponentSwitch(this, 3));
        backupLazy = new LazyValue(new ComponentSwitch(this, 18));
        storageHelperLazy = new LazyValue(new ComponentFactory(19, this));
        healthLazy = new LazyValue(new ComponentFactory(25, this));
    }

    /**
     * The cast is checked only when the getter runs. If ComponentSwitch selector 20 produced some
     * other type, ClassCastException would surface here and not in the constructor.
     */
    public PaywallComponent getPaywall() {
        return (PaywallComponent) this.paywallLazy.getValue();
    }

    /**
     * Built by ComponentFactory with selector 23.
     */
    public ImageLoaderComponent getImageLoader() {
        return (ImageLoaderComponent) this.imageLoaderLazy.getValue();
    }

    /**
     * Built by ComponentFactory with selector 24.
     */
    public AuditComponent getAudit() {
        return (AuditComponent) this.auditLazy.getValue();
    }

    /**
     * Built by ComponentSwitch with selector 21; workManager uses ComponentFactory 21.
     */
    public UserRepoComponent getUserRepo() {
        return (UserRepoComponent) this.userRepoLazy.getValue();
    }

    /**
     * Built by ComponentSwitch with selector 22.
     */
    public PluginsComponent getPlugins() {
        return (PluginsComponent) this.pluginsLazy.getValue();
    }

    /**
     * Built by ComponentSwitch with selector 23.
     */
    public LinksComponent getLinks() {
        return (LinksComponent) this.linksLazy.getValue();
    }

    /**
     * Built by ComponentFactory with selector 25.
     */
    public HealthComponent getHealth() {
        return (HealthComponent) this.healthLazy.getValue();
    }

    /**
     * Built by ComponentSwitch with selector 24.
     */
    public ConfigComponent getConfig() {
        return (ConfigComponent) this.configLazy.getValue();
    }

    /**
     * Built by ComponentSwitch with selector 25.
     */
    public RouterComponent getRouter() {
        return (RouterComponent) this.routerLazy.getValue();
    }

    /**
     * Built by ComponentSwitch with selector 26.
     */
    public StreamsComponent getStreams() {
        return (StreamsComponent) this.streamsLazy.getValue();
    }

    /**
     * Built by ComponentSwitch with selector 27.
     */
    public ReporterComponent getReporter() {
        return (ReporterComponent) this.reporterLazy.getValue();
    }

    /**
     * Built by ComponentSwitch with selector 28, the highest switch number used.
     */
    public LifecycleComponent getLifecycle() {
        return (LifecycleComponent) this.lifecycleLazy.getValue();
    }

    /**
     * Built by ComponentSwitch with selector 16. getSettings below uses ComponentFactory 16 and
     * gets a different component.
     */
    public MediaComponent getMedia() {
        return (MediaComponent) this.mediaLazy.getValue();
    }

    /**
     * Built by ComponentFactory with selector 16.
     */
    public SettingsComponent getSettings() {
        return (SettingsComponent) this.settingsLazy.getValue();
    }

    /**
     * Built by ComponentSwitch with selector 0.
     */
    public ClockComponent getClock() {
        return (ClockComponent) this.clockLazy.getValue();
    }

    /**
     * Built by ComponentSwitch with selector 1.
     */
    public NetworkComponent getNetwork() {
        return (NetworkComponent) this.networkLazy.getValue();
    }

    /**
     * Built by ComponentSwitch with selector 2.
     */
    public CacheComponent getCache() {
        return (CacheComponent) this.cacheLazy.getValue();
    }

    /**
     * Built by ComponentFactory with selector 17; authState uses ComponentSwitch 17.
     */
    public StorageComponent getStorage() {
        return (StorageComponent) this.storageLazy.getValue();
    }

    /**
     * Built by ComponentSwitch with selector 3.
     */
    public LoggerComponent getLogger() {
        return (LoggerComponent) this.loggerLazy.getValue();
    }

    /**
     * Built by ComponentSwitch with selector 4.
     */
    public DispatcherComponent getDispatcher() {
        return (DispatcherComponent) this.dispatcherLazy.getValue();
    }

    /**
     * Built by ComponentSwitch with selector 5.
     */
    public SchedulerComponent getScheduler() {
        return (SchedulerComponent) this.schedulerLazy.getValue();
    }

    /**
     * Built by ComponentSwitch with selector 6.
     */
    public TokenProviderComponent getTokenProvider() {
        return (TokenProviderComponent) this.tokenProviderLazy.getValue();
    }

    /**
     * Built by ComponentFactory with selector 18.
     */
    public NetworkClientComponent getNetworkClient() {
        return (NetworkClientComponent) this.networkClientLazy.getValue();
    }

    /**
     * Built by ComponentSwitch with selector 7.
     */
    public PermissionsComponent getPermissions() {
        return (PermissionsComponent) this.permissionsLazy.getValue();
    }

    /**
     * Built by ComponentSwitch with selector 8.
     */
    public AnalyticsComponent getAnalytics() {
        return (AnalyticsComponent) this.analyticsLazy.getValue();
    }

    /**
     * Built by ComponentFactory with selector 19.
     */
    public StorageHelperComponent getStorageHelper() {
        return (StorageHelperComponent) this.storageHelperLazy.getValue();
    }

    /**
     * Built by ComponentSwitch with selector 9.
     */
    public MetricsComponent getMetrics() {
        return (MetricsComponent) this.metricsLazy.getValue();
    }

    /**
     * Built by ComponentSwitch with selector 10.
     */
    public LocaleComponent getLocale() {
        return (LocaleComponent) this.localeLazy.getValue();
    }

    /**
     * Built by ComponentSwitch with selector 11.
     */
    public ShareComponent getShare() {
        return (ShareComponent) this.shareLazy.getValue();
    }

    /**
     * Built by ComponentSwitch with selector 12.
     */
    public FileStoreComponent getFileStore() {
        return (FileStoreComponent) this.fileStoreLazy.getValue();
    }

    /**
     * Built by ComponentSwitch with selector 13.
     */
    public EventsComponent getEvents() {
        return (EventsComponent) this.eventsLazy.getValue();
    }

    /**
     * Built by ComponentSwitch with selector 14.
     */
    public SessionStoreComponent getSessionStore() {
        return (SessionStoreComponent) this.sessionStoreLazy.getValue();
    }

    /**
     * Built by ComponentSwitch with selector 15.
     */
    public BillingComponent getBilling() {
        return (BillingComponent) this.billingLazy.getValue();
    }

    /**
     * Built by ComponentFactory with selector 20.
     */
    public EventQueueComponent getEventQueue() {
        return (EventQueueComponent) this.eventQueueLazy.getValue();
    }

    /**
     * Built by ComponentFactory with selector 21.
     */
    public WorkManagerComponent getWorkManager() {
        return (WorkManagerComponent) this.workManagerLazy.getValue();
    }

    /**
     * Built by ComponentFactory with selector 22.
     */
    public HttpClientComponent getHttpClient() {
        return (HttpClientComponent) this.httpClientLazy.getValue();
    }

    /**
     * Built by ComponentSwitch with selector 17.
     */
    public AuthStateComponent getAuthState() {
        return (AuthStateComponent) this.authStateLazy.getValue();
    }

    /**
     * Built by ComponentSwitch with selector 18.
     */
    public BackupComponent getBackup() {
        return (BackupComponent) this.backupLazy.getValue();
    }

    /**
     * Built by ComponentSwitch with selector 19.
     */
    public FlagsComponent getFlags() {
        return (FlagsComponent) this.flagsLazy.getValue();
    }

}
