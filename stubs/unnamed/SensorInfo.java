// Stand-in for a device-info library's sensor record (under a made-up name): the sensor's name and
// vendor.
package unnamed;

public final class SensorInfo {
    public final String name;
    public final String vendor;

    public SensorInfo(String name, String vendor) {
        this.name = name;
        this.vendor = vendor;
    }
}
