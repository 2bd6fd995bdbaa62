/*
 * Exposes a singleton and a channel buffer size read once at class load from a system property,
 * passing 64 as fallback and 1 to 2147483646 as bounds.
 */
package unnamed;

public final class ChannelDefaults {
    public static final ChannelDefaults instance = new ChannelDefaults();
    public static final int defaultBuffer = (int) CountryCodes.systemIntProperty("kotlinx.coroutines.channels.defaultBuffer", 64, 1, 2147483646);
}
