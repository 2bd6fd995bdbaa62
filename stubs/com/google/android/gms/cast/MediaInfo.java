// Stand-in for Cast's MediaInfo: the content id and type of a media item, read from its JSON.
package com.google.android.gms.cast;

import org.json.JSONObject;

public final class MediaInfo {
    public final String contentId;
    public final String contentType;

    public MediaInfo(String contentId, String contentType) {
        this.contentId = contentId;
        this.contentType = contentType;
    }

    public MediaInfo(JSONObject json) {
        this(json.optString("contentId", null), json.optString("contentType", null));
    }
}
