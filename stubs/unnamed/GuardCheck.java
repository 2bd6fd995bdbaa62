// Stand-in for the runtime-protection SDK's guard base class (under a made-up name): a guard keeps
// its results in the store's bitmap, registers each check's outcome and collects what it flags and
// reports. Its static decoder serves only the SDK's hidden strings and is not rebuilt.
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public abstract class GuardCheck {
    public final Exchange api;
    public final SecureStore exchange;
    public final Broadcaster broadcaster;
    public final Map<String, CheckResult> results = new LinkedHashMap<>();
    public final Map<String, String> reports = new LinkedHashMap<>();
    public final List<String> flags = new ArrayList<>();

    public GuardCheck(Exchange api, SecureStore store, Broadcaster broadcaster) {
        this.api = api;
        this.exchange = store;
        this.broadcaster = broadcaster;
    }

    public abstract void start(Context context);

    public static void decrypt(byte[] data, byte[] key) {
        throw new UnsupportedOperationException();
    }

    public final void register(String name, CheckResult result) {
        results.put(name, result);
    }

    public final void flag(String text) {
        flags.add(text);
    }

    public final void report(String name, String value) {
        reports.put(name, value);
    }
}
