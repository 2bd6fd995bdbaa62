/*
 * Models an ID3 "PRIV" frame made of an owner string and a byte array. equals compares the owner
 * with null-tolerant Objects.equals and the bytes by content. hashCode combines both the same way,
 * and toString shows only the id and the owner.
 */
package unnamed;

import java.util.Arrays;
import java.util.Objects;

public final class PrivFrame extends Id3Frame {

    public final byte[] c;

    public final String owner;

    public PrivFrame(final String owner, final byte[] data) {
        super("PRIV");
        this.owner = owner;
        this.c = data;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) return true;
        if (o == null || PrivFrame.class != o.getClass()) return false;
        final PrivFrame privFrame = (PrivFrame) o;
        return Objects.equals(this.owner, privFrame.owner) && Arrays.equals(this.c, privFrame.c);
    }

    @Override
    public final int hashCode() {
        // 527 is 17 times 31, and a null owner contributes 0.
        return ((527 + (this.owner != null ? this.owner.hashCode() : 0)) * 31) + Arrays.hashCode(this.c);
    }

    @Override
    public final String toString() {
        return id + ": owner=" + this.owner;
    }
}
