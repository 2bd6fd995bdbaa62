// Stand-in for AndroidX's Fragment (under a made-up name).
package androidx.fragment.app;

public class o {
    public o() {
    }
}
