// Stand-in for media3's SampleStream (under a made-up name; the short member names are the
// code's): isReady, maybeThrowError (a), readData (k) and skipData (i).
package unnamed;

public interface SampleStream {
    boolean isReady();

    void a();

    int k(FormatHolder formatHolder, DecoderInputBuffer buffer, int readFlags);

    int i(long positionUs);
}
