// Stand-in for media3's Id3Frame (under the code's short name): an ID3 frame with its id in a.
package unnamed;

public abstract class gN {
    public final String a;

    public gN(String id) {
        this.a = id;
    }
}
