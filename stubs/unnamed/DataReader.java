// Stand-in for media3's DataReader (under a made-up name): reads up to length bytes, or -1 at the
// end of input.
package unnamed;

public interface DataReader {
    int read(byte[] buffer, int offset, int length);
}
