// Stand-in for Guava's CollectPreconditions (under a made-up name).
package unnamed;

public final class ExtensionParser {
    private ExtensionParser() {}

    public static int checkNonnegative(int value, String name) {
        if (value < 0) {
            throw new IllegalArgumentException(name + " cannot be negative but was: " + value);
        }
        return value;
    }
}
