package unnamed;

/**
 * Builds the AppComponents component its id selects (the first of the container's two
 * switching providers).
 */
public final class ComponentSwitch implements InstanceProvider {
    public final AppComponents components;
    public final int id;

    /**
     * The arguments come in the reverse order of ComponentFactory's.
     */
    public ComponentSwitch(AppComponents components, int id) {
        this.components = components;
        this.id = id;
    }

    /**
     * Every call returns a new instance. A shared one needs caching around this provider.
     */
    @Override
    public Object get() {
        // Ids 0-28 map one to one to components. 16-25 here are not ComponentFactory's 16-25.
        switch (id) {
            case 0:
                return new ClockComponent();
            case 1:
                return new NetworkComponent();
            case 2:
                return new CacheComponent();
            case 3:
                return new LoggerComponent();
            case 4:
                return new DispatcherComponent();
            case 5:
                return new SchedulerComponent();
            case 6:
                return new TokenProviderComponent();
            case 7:
                return new PermissionsComponent();
            case 8:
                return new AnalyticsComponent();
            case 9:
                return new MetricsComponent();
            case 10:
                return new LocaleComponent();
            case 11:
                return new ShareComponent();
            case 12:
                return new FileStoreComponent();
            case 13:
                return new EventsComponent();
            case 14:
                return new SessionStoreComponent();
            case 15:
                return new BillingComponent();
            case 16:
                return new MediaComponent();
            case 17:
                return new AuthStateComponent();
            case 18:
                return new BackupComponent();
            case 19:
                return new FlagsComponent();
            case 20:
                return new PaywallComponent();
            case 21:
                return new UserRepoComponent();
            case 22:
                return new PluginsComponent();
            case 23:
                return new LinksComponent();
            case 24:
                return new ConfigComponent();
            case 25:
                return new RouterComponent();
            case 26:
                return new StreamsComponent();
            case 27:
                return new ReporterComponent();
            case 28:
                return new LifecycleComponent();
            default:
                // Any other id throws AssertionError at get(), not at construction, so a wiring
                // error shows only on first use.
                throw new AssertionError(id);
        }
    }
}
