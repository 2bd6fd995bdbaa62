// Stand-in for a device-info library's input device record (under a made-up name): the device's name
// and its vendor id as text.
package unnamed;

public final class InputDeviceInfo {
    public final String name;
    public final String vendor;

    public InputDeviceInfo(String name, String vendor) {
        this.name = name;
        this.vendor = vendor;
    }
}
