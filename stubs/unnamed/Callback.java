// Stand-in for a callback type (under a made-up name); the code only hands it on. media3's load
// events carry their MediaLoadData under this name too.
package unnamed;

public interface Callback {
}
