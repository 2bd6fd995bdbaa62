// Stand-in for the Cast SDK's Cast.MessageReceivedCallback (under a made-up name).
package unnamed;

public interface MessageChannel {
}
