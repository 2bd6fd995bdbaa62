/*
 * Lookup table that turns a ForegroundServiceType constant into a fixed case number: the slot at
 * the constant's ordinal holds a value from 1 to 16. Switch statements on the table use those
 * numbers instead of the ordinals. The static initializer fills the table once, when the class
 * loads. Any constant without an entry keeps a 0 slot, which a switch then treats as matching no
 * numbered case.
 */
package unnamed;

import me.carda.awesome_notifications.core.enumerators.ForegroundServiceType;

public abstract class ForegroundServiceTypeMap {
    /**
     * The array is sized from values() at class load, so it has one slot per constant, and case
     * numbers do not depend on the enum's declaration order. For example, if connectedDevice is
     * the enum's fifth constant, slot 4 holds 2.
     */
    public static final int[] $SwitchMap$me$carda$awesome_notifications$core$enumerators$ForegroundServiceType = new int[ForegroundServiceType.values().length];

    static {
        // Each assignment has its own try block. If a named constant is absent from the enum at
        // run time, the NoSuchFieldError leaves only that slot at 0 and the other slots still
        // fill.
        try {
            $SwitchMap$me$carda$awesome_notifications$core$enumerators$ForegroundServiceType[ForegroundServiceType.camera.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$me$carda$awesome_notifications$core$enumerators$ForegroundServiceType[ForegroundServiceType.connectedDevice.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$me$carda$awesome_notifications$core$enumerators$ForegroundServiceType[ForegroundServiceType.dataSync.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$me$carda$awesome_notifications$core$enumerators$ForegroundServiceType[ForegroundServiceType.location.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$me$carda$awesome_notifications$core$enumerators$ForegroundServiceType[ForegroundServiceType.manifest.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$me$carda$awesome_notifications$core$enumerators$ForegroundServiceType[ForegroundServiceType.mediaPlayback.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$me$carda$awesome_notifications$core$enumerators$ForegroundServiceType[ForegroundServiceType.mediaProjection.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$me$carda$awesome_notifications$core$enumerators$ForegroundServiceType[ForegroundServiceType.microphone.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$me$carda$awesome_notifications$core$enumerators$ForegroundServiceType[ForegroundServiceType.phoneCall.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$me$carda$awesome_notifications$core$enumerators$ForegroundServiceType[ForegroundServiceType.health.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$me$carda$awesome_notifications$core$enumerators$ForegroundServiceType[ForegroundServiceType.remoteMessaging.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$me$carda$awesome_notifications$core$enumerators$ForegroundServiceType[ForegroundServiceType.shortService.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$me$carda$awesome_notifications$core$enumerators$ForegroundServiceType[ForegroundServiceType.specialUse.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$me$carda$awesome_notifications$core$enumerators$ForegroundServiceType[ForegroundServiceType.systemExempted.ordinal()] = 14;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$me$carda$awesome_notifications$core$enumerators$ForegroundServiceType[ForegroundServiceType.mediaProcessing.ordinal()] = 15;
        } catch (NoSuchFieldError e) {}
        try {
            // none is numbered last, as 16, like any other constant rather than as a default.
            $SwitchMap$me$carda$awesome_notifications$core$enumerators$ForegroundServiceType[ForegroundServiceType.none.ordinal()] = 16;
        } catch (NoSuchFieldError e) {}
    }
}
