/*
 * Value wrapper around a list of rollout assignments whose equality, hash and text all come from
 * that list.
 */
package unnamed;

import java.util.List;

public final class RolloutsState
        extends RolloutsStateBase {

    public final List rolloutAssignments;

    public RolloutsState(List rolloutAssignments) {
        this.rolloutAssignments = rolloutAssignments;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Only another RolloutsState can be equal, and then only when the two lists are equal
        // element by element under List.equals.
        if (o instanceof RolloutsState) {
            return this.rolloutAssignments.equals(((RolloutsState) o).rolloutAssignments);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Equal lists give equal hashes, so the XOR with a fixed constant keeps hashCode
        // consistent with equals.
        return this.rolloutAssignments.hashCode() ^ 0xf4243;
    }

    @Override
    public final String toString() {
        return "RolloutsState{rolloutAssignments=" + this.rolloutAssignments + "}";
    }
}
