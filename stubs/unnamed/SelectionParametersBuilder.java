// Stand-in for media3's DefaultTrackSelector.Parameters.Builder (under a made-up name).
package unnamed;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Copies a parameter set, edits it and builds a new one; clearVideoSizeConstraints here only
 * clears a flag, whereas media3 resets the maximum video width and height to their largest values.
 */
public final class SelectionParametersBuilder {
    public boolean tunnelingEnabled;
    public boolean constrainVideoSize;
    public OffloadPreferences offloadPreferences;
    public ImmutableList preferredAudioMimeTypes;
    public final Set<Integer> disabledTrackTypes;
    public final Map<TrackGroup, Integer> overrides;

    public SelectionParametersBuilder(SelectionParameters params) {
        this.tunnelingEnabled = params.tunnelingEnabled;
        this.constrainVideoSize = params.constrainVideoSize;
        this.offloadPreferences = params.offloadPreferences;
        this.preferredAudioMimeTypes = params.preferredAudioMimeTypes;
        this.disabledTrackTypes = new HashSet<>(params.disabledTrackTypes);
        this.overrides = new HashMap<>(params.overrides);
    }

    public SelectionParametersBuilder clearVideoSizeConstraints() {
        constrainVideoSize = false;
        return this;
    }

    public SelectionParametersBuilder setTrackTypeDisabled(int trackType, boolean disabled) {
        if (disabled) {
            disabledTrackTypes.add(trackType);
        } else {
            disabledTrackTypes.remove(trackType);
        }
        return this;
    }

    /** Selects one track of a group, replacing any choice for other groups of its type. */
    public SelectionParametersBuilder setOverride(TrackGroup group, int trackIndex) {
        overrides.keySet().removeIf(g -> g.type == group.type);
        overrides.put(group, trackIndex);
        return this;
    }

    public SelectionParameters build() {
        return new SelectionParameters(this);
    }
}
