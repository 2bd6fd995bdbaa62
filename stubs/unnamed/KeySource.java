// Stand-in for kotlin.random.Random (under a made-up name).
package unnamed;

import java.util.Random;

public final class KeySource {
    public static final KeySource DEFAULT = new KeySource();

    public final Random random = new Random();

    public int next(int until) {
        return random.nextInt(until);
    }
}
