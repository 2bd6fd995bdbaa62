// Stand-in for kotlin-stdlib's TextStreamsKt.lineSequence (under a made-up name): the lines of a
// reader, read lazily by kotlin-stdlib.
package unnamed;

import java.io.BufferedReader;

import kotlin.io.TextStreamsKt;

public final class LineReader {
    private LineReader() {}

    public static LineIterable lines(BufferedReader reader) {
        // Each iterator() call wraps the reader anew, so a second pass yields only the lines not
        // yet read, whereas kotlin-stdlib's lineSequence may be iterated only once and throws
        // IllegalStateException on a second pass.
        return () -> TextStreamsKt.lineSequence(reader).iterator();
    }
}
