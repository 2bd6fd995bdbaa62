// Stand-in for a library parcelable (under a made-up name) holding two times in order.
package unnamed;

public final class TimeSpan {
    public final long first;
    public final long second;

    public TimeSpan(long first, long second) {
        this.first = first;
        this.second = second;
    }
}
