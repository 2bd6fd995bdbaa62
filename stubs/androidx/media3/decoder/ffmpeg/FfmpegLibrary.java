// Stand-in for media3's FfmpegLibrary. The FFmpeg native library is not part of this build, so it
// is never available, has no version and supports no format.
package androidx.media3.decoder.ffmpeg;

public final class FfmpegLibrary {
    private FfmpegLibrary() {}

    public static boolean isAvailable() {
        return false;
    }

    public static String getVersion() {
        return isAvailable() ? "" : null;
    }

    public static boolean supportsFormat(String mimeType) {
        return isAvailable();
    }
}
