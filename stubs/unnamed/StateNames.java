// Stand-in for the runtime-protection SDK's state-code naming helper (under a made-up name): gives
// the text of a state code for its log lines.
package unnamed;

public final class StateNames {
    private StateNames() {}

    public static String describe(int state) {
        return Integer.toString(state);
    }
}
