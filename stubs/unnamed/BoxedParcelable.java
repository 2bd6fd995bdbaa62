// Stand-in for a Play services request holder (under a made-up name): the parcelable it sends.
package unnamed;

import android.os.Parcelable;

public final class BoxedParcelable {
    public final Parcelable payload;

    public BoxedParcelable(Parcelable payload) {
        this.payload = payload;
    }
}
