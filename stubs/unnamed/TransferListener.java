// Stand-in for media3's TransferListener (under a made-up name): told about data transfers; does
// nothing unless overridden.
package unnamed;

public interface TransferListener {
}
