// Stand-in for a Play services parcelable message (under a made-up name).
package unnamed;

import android.os.Parcelable;

public interface ProtoMessage extends Parcelable {
}
