// Stand-in for an AndroidX saved-state parcelable (under a made-up name): its state Bundle.
package unnamed;

import android.os.Bundle;
import android.os.Parcel;

public final class SavedEntry {
    public final Bundle state;

    public SavedEntry(Parcel parcel) {
        this.state = parcel.readBundle(SavedEntry.class.getClassLoader());
    }
}
