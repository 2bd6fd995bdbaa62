// Stand-in for AndroidX media's MediaSessionCompat.QueueItem (under a made-up name): a media
// description and its queue id, read in that order.
package unnamed;

import android.media.MediaDescription;
import android.os.Parcel;

public final class MediaEntry {
    public final MediaDescription description;
    public final long queueId;

    public MediaEntry(Parcel parcel) {
        this.description = MediaDescription.CREATOR.createFromParcel(parcel);
        this.queueId = parcel.readLong();
    }
}
