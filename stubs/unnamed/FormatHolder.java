// Stand-in for media3's FormatHolder (under a made-up name): where a read puts a new format.
package unnamed;

public final class FormatHolder {
    public Object format;
}
