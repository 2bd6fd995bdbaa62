// Stand-in for media3's DefaultTrackSelector.Parameters (under a made-up name): the parts the app sets.
package unnamed;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Keeps a single chosen track index per track group, unlike media3, whose overrides each hold a
 * list of track indices; a null builder gives the defaults.
 */
public final class SelectionParameters {
    public static final SelectionParameters DEFAULT = new SelectionParameters(null);

    public final boolean tunnelingEnabled;
    public final boolean constrainVideoSize;
    public final OffloadPreferences offloadPreferences;
    public final ImmutableList preferredAudioMimeTypes;
    public final Set<Integer> disabledTrackTypes;
    /** Track group to the chosen track's index. */
    public final Map<TrackGroup, Integer> overrides;

    public SelectionParameters(SelectionParametersBuilder builder) {
        this.tunnelingEnabled = builder != null && builder.tunnelingEnabled;
        this.constrainVideoSize = builder == null || builder.constrainVideoSize;
        this.offloadPreferences = builder == null ? null : builder.offloadPreferences;
        this.preferredAudioMimeTypes = builder == null ? RegularItemList.EMPTY : builder.preferredAudioMimeTypes;
        this.disabledTrackTypes = builder == null ? Collections.emptySet() : new HashSet<>(builder.disabledTrackTypes);
        this.overrides = builder == null ? Collections.emptyMap() : new HashMap<>(builder.overrides);
    }
}
