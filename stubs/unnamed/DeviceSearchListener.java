// Stand-in for the listener a Play services call completes (under a made-up name); the code only
// hands it on.
package unnamed;

public interface DeviceSearchListener {
}
