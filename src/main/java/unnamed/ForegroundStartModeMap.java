/*
 * Holds a lookup table from enum ordinal to a fixed case number from 1 to 4, filled once by a
 * static initializer when the class loads. The array has one slot per enum constant, and any slot
 * that is not assigned stays 0.
 */
package unnamed;

import me.carda.awesome_notifications.core.enumerators.ForegroundStartMode;

// Maps ForegroundStartMode ordinals to switch case indexes.
public abstract class ForegroundStartModeMap {
    public static final int[] $SwitchMap$me$carda$awesome_notifications$core$enumerators$ForegroundStartMode = new int[ForegroundStartMode.values().length];

    static {
        // Each assignment is wrapped on its own, so a constant missing at run time throws
        // NoSuchFieldError for that entry only: its slot stays 0 and the remaining entries are
        // still filled.
        try {
            $SwitchMap$me$carda$awesome_notifications$core$enumerators$ForegroundStartMode[ForegroundStartMode.notStick.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            $SwitchMap$me$carda$awesome_notifications$core$enumerators$ForegroundStartMode[ForegroundStartMode.stickCompatibility.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            $SwitchMap$me$carda$awesome_notifications$core$enumerators$ForegroundStartMode[ForegroundStartMode.deliverIntent.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            $SwitchMap$me$carda$awesome_notifications$core$enumerators$ForegroundStartMode[ForegroundStartMode.stick.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {
        }
    }
}
