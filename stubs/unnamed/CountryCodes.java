// Stand-in for kotlinx-coroutines' system property reader (under a made-up name); hands on to it.
package unnamed;

public final class CountryCodes {
    private CountryCodes() {}

    public static int systemIntProperty(String name, int defaultValue, int min, int max) {
        return kotlinx.coroutines.internal.SystemPropsKt.systemProp(name, defaultValue, min, max);
    }
}
