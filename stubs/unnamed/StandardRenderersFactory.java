// Stand-in for media3's DefaultRenderersFactory as built plain (under a made-up name).
package unnamed;

import android.content.Context;

public final class StandardRenderersFactory extends BaseRenderersFactory {
    public StandardRenderersFactory(Context context) {
        super(context);
    }
}
