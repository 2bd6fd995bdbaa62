// Stand-in for kotlinx-coroutines' failed channel result (under a made-up name).
package unnamed;

public class ChannelState {
}
