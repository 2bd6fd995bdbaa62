/*
 * Holds one shared instance, created once when the class is first initialized.
 */
package unnamed;

import java.util.LinkedHashMap;

public final class InstanceHolder {

    public static final InstanceHolder instance;

    static {
        InstanceHolder ret = new InstanceHolder();
        new LinkedHashMap<>();
        instance = ret;
    }

}
