// Stand-in for media3's DefaultMediaSourceFactory's DelegateFactoryLoader (under a made-up name).
package unnamed;

import java.util.HashMap;
import java.util.Map;

public final class SourceRegistry {
    public SourceFactory dataSourceFactory;
    public final Map factories = new HashMap();
    public final Map suppliers = new HashMap();
}
