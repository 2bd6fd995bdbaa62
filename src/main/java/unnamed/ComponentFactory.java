package unnamed;

/**
 * Builds the AppComponents component its id selects (the second of the container's two
 * switching providers).
 */
public final class ComponentFactory implements InstanceProvider {
    public final AppComponents components;
    public final int id;

    public ComponentFactory(int id, AppComponents components) {
        this.id = id;
        this.components = components;
    }

    /**
     * Builds a new instance on every call. Nothing is cached here.
     */
    @Override
    public Object get() {
        // Ids 16-25 only. They overlap ComponentSwitch's ids but build other components.
        switch (id) {
            case 16:
                return new SettingsComponent();
            case 17:
                return new StorageComponent();
            case 18:
                return new NetworkClientComponent();
            case 19:
                return new StorageHelperComponent();
            case 20:
                return new EventQueueComponent();
            case 21:
                return new WorkManagerComponent();
            case 22:
                return new HttpClientComponent();
            case 23:
                return new ImageLoaderComponent();
            case 24:
                return new AuditComponent();
            case 25:
                return new HealthComponent();
            default:
                // A wrong id fails only when get() is called, not when the provider is built.
                throw new AssertionError(id);
        }
    }
}
