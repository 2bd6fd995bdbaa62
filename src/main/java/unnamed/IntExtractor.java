/*
 * Maps an object to an int chosen by mode: mode 0 reads a SortableItem's sortKey, and any other
 * mode reads a KeyedItem's key.
 */
package unnamed;

import java.util.function.ToIntFunction;

public final class IntExtractor implements ToIntFunction {
    public final int mode;

    public IntExtractor(int i) {
        this.mode = i;
    }

    @Override // java.util.function.ToIntFunction
    public final int applyAsInt(Object obj) {
        // An object of the wrong type for the mode throws ClassCastException.
        switch (this.mode) {
            case 0:
                return ((SortableItem) obj).sortKey;
            case 1:
                return ((KeyedItem) obj).key;
            default:
                return ((KeyedItem) obj).key;
        }
    }
}
