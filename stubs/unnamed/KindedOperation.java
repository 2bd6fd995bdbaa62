// Stand-in for a media3 lambda class (under a made-up name) that the code creates by kind; kind 6
// is the CEA-708 caption default instance.
package unnamed;

public final class KindedOperation {
    public final int kind;

    public KindedOperation(int kind) {
        this.kind = kind;
    }
}
