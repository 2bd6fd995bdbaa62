// Stand-in for a lambda class (under a made-up name). Kind 5 ends a fragment transition effect on
// its container.
package unnamed;

import android.view.ViewGroup;

public final class TextureCommand implements Runnable {
    public final Object owner;
    public final int kind;
    public final Object argument;

    public TextureCommand(Object owner, int kind, Object argument) {
        this.owner = owner;
        this.kind = kind;
        this.argument = argument;
    }

    @Override
    public void run() {
        ((androidx.fragment.app.g) owner).a((ViewGroup) argument);
    }
}
