/*
 * Holds a byte array together with its content type string as given.
 */
package unnamed;

public final class ByteContent {

    public final byte[] bytes;

    public final String contentType;

    public ByteContent(byte[] bytes, String contentType) {

        this.bytes = bytes;

        this.contentType = contentType;
    }
}
