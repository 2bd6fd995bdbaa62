// Stand-in for media3's DefaultTrackSelector (under a made-up name): holds the parameters; the engine applies them.
package unnamed;

import android.content.Context;

public final class StreamTrackSelector {
    public final Context context;
    public volatile SelectionParameters parameters = SelectionParameters.DEFAULT;
    public ExoPlayerEngine player;

    public StreamTrackSelector(Context context) {
        this.context = context;
    }

    public SelectionParameters getParameters() {
        return parameters;
    }

    public void setParameters(SelectionParameters parameters) {
        this.parameters = parameters;
        if (player != null) {
            player.applySelection();
        }
    }
}
