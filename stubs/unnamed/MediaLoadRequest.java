// Stand-in for Cast's MediaLoadRequestData (under a made-up name): what to load and from where;
// NaN startTime means unset. holder is its writer, whose delegate is this request.
package unnamed;

import com.google.android.gms.cast.MediaInfo;

import org.json.JSONException;
import org.json.JSONObject;

public final class MediaLoadRequest {
    public final MediaInfo media;
    public final int queueIndex;
    public final boolean autoplay;
    public final double startTime;
    public final double playbackDuration;
    public double preloadTime;
    public final JSONObject customData;
    public final long[] activeTrackIds;
    public final MultiHolder holder;

    public MediaLoadRequest(MediaInfo media, int queueIndex, boolean autoplay, double startTime,
            double playbackDuration, double preloadTime, JSONObject customData, long[] activeTrackIds) {
        this.media = media;
        this.queueIndex = queueIndex;
        this.autoplay = autoplay;
        this.startTime = startTime;
        this.playbackDuration = playbackDuration;
        this.preloadTime = preloadTime;
        this.customData = customData;
        this.activeTrackIds = activeTrackIds;
        this.holder = new MultiHolder(this);
    }

    /**
     * Reads only media, queueIndex, autoplay, currentTime, playbackDuration, preloadTime and
     * customData, and always leaves activeTrackIds null, unlike Cast's fromJson, which also reads
     * the active track ids.
     */
    public MediaLoadRequest(JSONObject json) throws JSONException {
        this(json.has("media") ? new MediaInfo(json.getJSONObject("media")) : null,
                json.optInt("queueIndex", 0), json.optBoolean("autoplay", true),
                json.has("currentTime") ? json.getDouble("currentTime") : Double.NaN,
                json.optDouble("playbackDuration", Double.POSITIVE_INFINITY),
                json.optDouble("preloadTime", 0.0), json.optJSONObject("customData"), null);
    }
}
