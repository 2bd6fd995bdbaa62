// Stand-in for kotlin-stdlib's Triple (under a made-up name).
package unnamed;

public final class DrmInfo {
    public final Object first;
    public final Object second;
    public final Object third;

    public DrmInfo(Object first, Object second, Object third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
