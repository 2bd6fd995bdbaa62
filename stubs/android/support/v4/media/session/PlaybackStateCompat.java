// Stand-in for AndroidX media's PlaybackStateCompat: the playback state read from a parcel in
// the library's field order (custom actions are not kept).
package android.support.v4.media.session;

import android.os.Bundle;
import android.os.Parcel;
import android.text.TextUtils;

public final class PlaybackStateCompat {
    public final int state;
    public final long position;
    public final float speed;
    public final long updateTime;
    public final long bufferedPosition;
    public final long actions;
    public final CharSequence errorMessage;
    public final long activeItemId;
    public final Bundle extras;
    public final int errorCode;

    public PlaybackStateCompat(Parcel parcel) {
        state = parcel.readInt();
        position = parcel.readLong();
        speed = parcel.readFloat();
        updateTime = parcel.readLong();
        bufferedPosition = parcel.readLong();
        actions = parcel.readLong();
        errorMessage = TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel);
        // The library reads a custom-action list here, but this stub does not.
        activeItemId = parcel.readLong();
        extras = parcel.readBundle(PlaybackStateCompat.class.getClassLoader());
        errorCode = parcel.readInt();
    }
}
