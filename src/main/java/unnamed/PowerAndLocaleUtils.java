/*
 * Static pass-throughs reporting whether power save mode is on and a locale's BCP 47 language tag.
 */
package unnamed;

import android.os.PowerManager;

import java.util.Locale;

public abstract class PowerAndLocaleUtils {
    public static boolean isPowerSaveEnabled(PowerManager pm){
        return pm.isPowerSaveMode();
    }
    
    public static String languageTag(Locale locale){
        return locale.toLanguageTag();
    }
}
