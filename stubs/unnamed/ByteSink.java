// Stand-in for Okio's BufferedSink (under a made-up name); the code calls none of its members.
package unnamed;

public interface ByteSink {
}
