/*
 * Pairs a non-null workSpecId with an int generation as a value key. equals, hashCode and toString
 * all use both parts, so one id with two generations gives two distinct keys.
 */
package unnamed;

public final class WorkGenerationalId {
    public final String workSpecId;

    public final int generation;

    public WorkGenerationalId(final String workSpecId, final int generation) {
        super();
        Checks.checkParameterNotNull(workSpecId, "workSpecId");
        this.workSpecId = workSpecId;
        this.generation = generation;
    }

    @Override
    public final boolean equals(final Object other) {
        if (this == other) return true;
        if (!(other instanceof WorkGenerationalId)) return false;
        final WorkGenerationalId workGenerationalId = (WorkGenerationalId) other;
        return Checks.areEqual(this.workSpecId, workGenerationalId.workSpecId) && this.generation == workGenerationalId.generation;
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode returns the int itself, so id "a" (hash 97) with generation 2 hashes to
        // 97 times 31 plus 2, which is 3009.
        return (this.workSpecId.hashCode() * 31) + Integer.hashCode(this.generation);
    }

    @Override
    public final String toString() {
        return "WorkGenerationalId(workSpecId=" + this.workSpecId + ", generation=" + this.generation + ')';
    }
}
