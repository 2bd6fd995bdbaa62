// Stand-in for media3's Cue (under a made-up name).
package unnamed;

public final class Cue {
    public final CharSequence text;

    public Cue(CharSequence text) {
        this.text = text;
    }
}
