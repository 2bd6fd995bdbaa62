// Stand-in for Dagger's InstanceFactory (under a made-up name): a provider of one fixed instance.
package unnamed;

/**
 * A null value is kept here; Dagger's InstanceFactory.create rejects null.
 */
public final class TranslitParams implements Provider {
    public final Object value;

    public TranslitParams(Object value) {
        this.value = value;
    }

    @Override
    public Object get() {
        return value;
    }
}
