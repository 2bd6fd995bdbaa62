// Stand-in for kotlin's IntRange (under a made-up name): first, last and step, shown as "first..last".
package unnamed;

public final class LO {
    public final int first;
    public final int last;
    public final int step;

    public LO(int first, int last, int step) {
        this.first = first;
        this.last = last;
        this.step = step;
    }

    @Override
    public String toString() {
        return first + ".." + last;
    }
}
