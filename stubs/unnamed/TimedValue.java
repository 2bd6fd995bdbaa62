// Stand-in for a Play services safe parcelable (under a made-up name): version, text, time, value
// and flag.
package unnamed;

public final class TimedValue {
    public final int version;
    public final String text;
    public final long time;
    public final int value;
    public final boolean flag;

    public TimedValue(int version, String text, long time, int value, boolean flag) {
        this.version = version;
        this.text = text;
        this.time = time;
        this.value = value;
        this.flag = flag;
    }
}
