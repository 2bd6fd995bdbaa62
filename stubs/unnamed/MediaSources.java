// Stand-in for media3's DefaultMediaSourceFactory (under a made-up name): where the engine takes its data sources from.
package unnamed;

import android.content.Context;

public final class MediaSources {
    public final Context context;
    public final ExtractorSet extractors;
    public SourceFactory dataSourceFactory;
    public final SourceRegistry registry = new SourceRegistry();
    public LiveLoadPolicy loadPolicy;

    public MediaSources(Context context, ExtractorSet extractors) {
        this.context = context;
        this.extractors = extractors;
    }

    public MediaSources setLoadPolicy(LiveLoadPolicy policy) {
        this.loadPolicy = policy;
        return this;
    }
}
