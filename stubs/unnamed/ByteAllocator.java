// Stand-in for media3's DefaultAllocator (under a made-up name).
package unnamed;

public final class ByteAllocator {
    public final int individualAllocationSize = 65536;
}
