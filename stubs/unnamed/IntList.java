// Stand-in for a growable int list (under a made-up name).
package unnamed;

import java.util.Arrays;

public final class IntList {
    public int[] values = new int[8];
    public int size;

    public void add(int value) {
        if (size == values.length) {
            values = Arrays.copyOf(values, size * 2);
        }
        values[size++] = value;
    }
}
