/*
 * Operation object holding up to two value/list pairs that its owner applies. accept hands the
 * object to the visitor. apply ignores its argument and calls owner.applyOperations for the first
 * pair, then for the second, always with null as the third argument.
 */
package unnamed;

import java.util.ArrayList;

public final class PendingOperations extends TrackOperation {
    public final Object firstValue;
    public final ArrayList firstList;
    public final Object secondValue;
    public final ArrayList secondList;
    public final OperationOwner owner;

    public PendingOperations(OperationOwner owner2, Object firstValue2, ArrayList firstList2, Object secondValue2, ArrayList secondList2) {
        this.owner = owner2;
        this.firstValue = firstValue2;
        this.firstList = firstList2;
        this.secondValue = secondValue2;
        this.secondList = secondList2;
    }

    @Override
    public final void accept(TrackOperationVisitor visitor) {
        visitor.visit(this);
    }

    @Override
    public final void apply(TrackOperationVisitor receiver) {
        // A pair is skipped when its value is null, whatever its list holds.
        if (this.firstValue != null) {
            this.owner.applyOperations(this.firstValue, this.firstList, null);
        }
        if (this.secondValue != null) {
            this.owner.applyOperations(this.secondValue, this.secondList, null);
        }
    }
}
