/*
 * Runs a resource load as a Callable task, choosing by mode how the stored payload is passed to
 * ResourceLoader.load together with the name, context and flags.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Objects;
import java.util.concurrent.Callable;

public final class CallableLoader implements Callable
{
    public final int mode;

    public final String   name;
    public final Object   payload;
    public final int      flags;
    public final Context  context;

    public CallableLoader(String name, Context context, Object payload, int flags, int mode)
    {
        this.mode    = mode;
        this.name    = name;
        this.context = context;
        this.payload = payload;
        this.flags   = flags;
    }

    /**
     * Returns whatever ResourceLoader.load produces. In the non-zero modes, a failure is turned
     * into a LoadResult2 result rather than an exception.
     */
    @Override
    public final Object call()
    {
        Object resource;
        switch (this.mode)
        {
            // Mode 0 treats the payload as one LoadRequest and wraps it in a one-element
            // unmodifiable list. A null payload throws NullPointerException here, and nothing in
            // this case catches it.
            case 0:
                resource = ResourceLoader.load(this.name, this.context, Collections.unmodifiableList(new ArrayList(Arrays.asList(Objects.requireNonNull((LoadRequest) this.payload)))), this.flags);
                break;

            default:
                try
                {
                    resource = ResourceLoader.load(this.name, this.context, (ArrayList) this.payload, this.flags);
                }
                catch (Throwable ex)
                {
                    // Any Throwable from the load becomes a LoadResult2 carrying -3. This includes
                    // a ClassCastException when the payload is not an ArrayList.
                    resource = new LoadResult2(-3);
                }
        }
        return resource;
    }

}
