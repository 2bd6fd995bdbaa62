// Stand-in for AndroidX DataStore's preferencesDataStoreFile (under a made-up name): stores live in
// the app's files directory under datastore/.
package unnamed;

import android.content.Context;

import java.io.File;

public final class LongMath {
    private LongMath() {}

    public static File create(Context context, String fileName) {
        // fileName is used as given; preferencesDataStoreFile appends ".preferences_pb" to the
        // name.
        return new File(context.getApplicationContext().getFilesDir(), "datastore/" + fileName);
    }
}
