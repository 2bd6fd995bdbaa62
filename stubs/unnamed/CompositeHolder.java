// Stand-in for two media3 pieces merged under one made-up name: kind 7 is HttpDataSource.RequestProperties, kind 5 the data-source factory that resolves a source through a callback.
package unnamed;

import java.util.HashMap;
import java.util.Map;

public final class CompositeHolder implements SourceFactory {
    public final int kind;
    public Map snapshot;
    public final Object values;
    public final SourceFactory upstream;
    public final CallbackResolver resolver;

    public CompositeHolder(int kind) {
        this.kind = kind;
        this.values = new HashMap();
        this.upstream = null;
        this.resolver = null;
    }

    public CompositeHolder(SourceFactory upstream, int kind, CallbackResolver resolver) {
        this.kind = kind;
        this.values = null;
        this.upstream = upstream;
        this.resolver = resolver;
    }

    @Override
    public DataSource createDataSource() {
        return resolver.resolve(upstream.createDataSource());
    }
}
