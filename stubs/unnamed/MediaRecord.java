// Stand-in for AndroidX media's MediaBrowserCompat.MediaItem (under a made-up name): flags and a
// media description, read in that order.
package unnamed;

import android.media.MediaDescription;
import android.os.Parcel;

public final class MediaRecord {
    public final int flags;
    public final MediaDescription description;

    public MediaRecord(Parcel parcel) {
        this.flags = parcel.readInt();
        this.description = MediaDescription.CREATOR.createFromParcel(parcel);
    }
}
