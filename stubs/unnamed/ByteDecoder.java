// Stand-in for Kotlin's ExceptionsKt.addSuppressed (under a made-up name).
package unnamed;

public final class ByteDecoder {
    private ByteDecoder() {}

    public static void addSuppressed(Throwable cause, Throwable other) {
        if (cause != other) {
            cause.addSuppressed(other);
        }
    }
}
