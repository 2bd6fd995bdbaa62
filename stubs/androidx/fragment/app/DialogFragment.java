// Stand-in for AndroidX Fragment's DialogFragment (members under the shrunk names the code reads):
// r is whether it shows a dialog and v the dialog.
package androidx.fragment.app;

import android.app.Dialog;
import android.view.View;

public class DialogFragment extends Fragment {
    public boolean r = true;
    public Dialog v;
}
