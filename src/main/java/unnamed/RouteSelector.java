/*
 * Describes a media route selector by a list of control categories that is read lazily from an
 * extras Bundle. ensureCategories fills the list the first time it is needed.
 * getControlCategoriesCopy, equals, hashCode and toString all call it before touching the list, so
 * a selector built with null categories behaves as if they had been read from its extras.
 */
package unnamed;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class RouteSelector {
    public static final RouteSelector EMPTY;
    public final Bundle extras;
    /**
     * Null until ensureCategories runs; after that it is never null.
     */
    public List controlCategories;

    static {
        // EMPTY has no extras, so its categories resolve to an empty list.
        RouteSelector selector = new RouteSelector(new Bundle(), null);
        EMPTY = selector;
    }

    public RouteSelector(Bundle extras, ArrayList controlCategories) {
        this.extras = extras;
        this.controlCategories = controlCategories;
    }

    public final void ensureCategories() {
        if (controlCategories == null) {
            ArrayList categories = extras.getStringArrayList("controlCategories");
            controlCategories = categories;
            // A missing or empty list becomes the shared empty list, so a selector with no
            // categories and one with an empty list compare equal.
            if (categories == null || categories.isEmpty()) {
                controlCategories = Collections.EMPTY_LIST;
            }
        }
    }

    public final ArrayList getControlCategoriesCopy() {
        ensureCategories();
        // Returns a new list so callers cannot change this selector's categories.
        return new ArrayList<String>(controlCategories);
    }

    @Override
    public final boolean equals(Object obj) {
        // Only categories count; the extras themselves are not compared.
        if (obj instanceof RouteSelector) {
            RouteSelector other = (RouteSelector) obj;
            ensureCategories();
            other.ensureCategories();
            return controlCategories.equals(other.controlCategories);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        ensureCategories();
        return controlCategories.hashCode();
    }

    @Override
    public final String toString() {
        return "MediaRouteSelector{ controlCategories=" + Arrays.toString(getControlCategoriesCopy().toArray()) + " }";
    }
}
