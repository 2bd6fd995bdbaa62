// Stand-in for the check base class of the runtime-protection SDK (under a made-up name): a check
// is set up from the SDK's exchange, can be switched on or off, and keeps the name pairs its string
// tasks register. The static decoders serve only the SDK's hidden strings and are not rebuilt.
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public abstract class AbstractCertChecker {
    public final Exchange exchange;
    public final Map<String, String> names = new LinkedHashMap<>();

    public AbstractCertChecker(Exchange exchange) {
        this.exchange = exchange;
    }

    public abstract boolean isEnabled();

    public final void addNamePair(String name, String value) {
        names.put(name, value);
    }

    public static void scrambleForward(byte[] data, byte[] key) {
        throw new UnsupportedOperationException();
    }

    public static void unscrambleBytes(byte[] data, byte[] key) {
        throw new UnsupportedOperationException();
    }

    public static void transformBytes(byte[] data, byte[] key) {
        throw new UnsupportedOperationException();
    }

    public static void mixBackward(byte[] data, byte[] key) {
        throw new UnsupportedOperationException();
    }
}
