/*
 * Immutable serializable pair whose left and right accessors return the same values as first and
 * second. Equality compares both values null-safely through Checks.areEqual.
 */
package unnamed;

import java.io.Serializable;

public final class ObjectPair<A, B> implements Serializable {
    /**
     * Declared as Object, so the type parameters A and B are not enforced on the stored values.
     */
    public final Object first;
    public final Object second;

    public ObjectPair(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    public final Object getFirst() {
        return first;
    }

    public final Object getSecond() {
        return second;
    }

    public final Object getLeft() {
        return first;
    }

    public final Object getRight() {
        return second;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ObjectPair)) {
            return false;
        }
        ObjectPair pair = (ObjectPair) other;
        if (!Checks.areEqual(first, pair.first)) {
            return false;
        }
        return Checks.areEqual(second, pair.second);
    }

    public final int hashCode() {
        Object left = first;
        // A null value counts as hash 0. For example, a first hash of 2 and a second hash of 5
        // give 2*31+5 = 67, the same for any equal pair.
        int result = (left == null ? 0 : left.hashCode()) * 31;
        Object right = second;
        int next = result + (right != null ? right.hashCode() : 0);
        return next;
    }

    public final String toString() {
        return "(" + first + ", " + second + ")";
    }
}
