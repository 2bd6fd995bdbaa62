/*
 * Applies one track choice to the player's engine when run. It copies the engine's current
 * selection parameters, then either disables the whole track type for a null id, or enables the
 * type and overrides the named group with one track, and writes the parameters back. With no
 * engine, or an id that does not match a track of the right type, nothing is written.
 */
package unnamed;

/**
 * Selects track "group/track" of the given type (1 audio, 3 text); a null id turns that type off.
 * Kind 5 is the player's track selection.
 */
public final class TrackSelectCommand implements Runnable {
    public final TextureVideoPlayer player;
    public final String trackId;
    public final int trackType;
    public final int kind;

    public TrackSelectCommand(TextureVideoPlayer player, String trackId, int trackType, int kind) {
        this.player = player;
        this.trackId = trackId;
        this.trackType = trackType;
        this.kind = kind;
    }

    @Override
    public void run() {
        ExoPlayerEngine engine = player.player;
        if (engine == null) return;
        SelectionParametersBuilder builder = new SelectionParametersBuilder(engine.getTrackSelectionParameters());
        if (trackId == null) {
            builder.setTrackTypeDisabled(trackType, true);
            engine.setTrackSelectionParameters(builder.build());
            return;
        }
        // For "2/1" the slash is at 1, giving group 2 and track 1; without a slash this is -1 and
        // the substring call below throws into the catch.
        int slash = trackId.indexOf('/');
        ImmutableList groups = engine.getCurrentTracks().groups;
        try {
            int group = Integer.parseInt(trackId.substring(0, slash));
            int track = Integer.parseInt(trackId.substring(slash + 1));
            TrackGroupInfo info = (TrackGroupInfo) groups.get(group);
            // A group of another type, or a track index outside the group's length, returns before
            // the builder is written back.
            if (info.trackGroup.type != trackType || track < 0 || track >= info.length) return;
            builder.setTrackTypeDisabled(trackType, false);
            builder.setOverride(info.trackGroup, track);
        } catch (RuntimeException e) {
            // An id that names no track changes nothing.
            return;
        }
        engine.setTrackSelectionParameters(builder.build());
    }
}
