// Stand-in for Play services' WebImage (under a made-up name): an image URL and its size.
package unnamed;

public final class ImageRef {
    public final int version;
    public final android.net.Uri uri;
    public final int width;
    public final int height;

    public ImageRef(int version, android.net.Uri uri, int width, int height) {
        this.version = version;
        this.uri = uri;
        this.width = width;
        this.height = height;
    }
}
