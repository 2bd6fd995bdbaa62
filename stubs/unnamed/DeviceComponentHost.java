// Stand-in for the runtime-protection SDK's device host (under a made-up name): a host that runs
// on a known kind of device.
package unnamed;

public class DeviceComponentHost extends ComponentHost {
    public final Enum<?> device;

    public DeviceComponentHost(Object chainInfo, Enum<?> device) {
        super(chainInfo);
        this.device = device;
    }
}
