/*
 * Tests that ComponentProvider with variant 0 builds a PlaybackRouter from seven dependency
 * sources, taking each source's value in constructor order, and that each call to get builds a new
 * router.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertNotSame;

import org.junit.Test;

public class ComponentProviderTest {
    @Test
    public void defaultVariantResolvesEachSlotInOrderOnEveryCall() {
        Object[] made = {new PlaybackControl(), new PadInput(), new SubtitleSource(), new MetadataStore(),
                new TaskRunner() {
                    @Override
                    public void runTask() {
                    }

                    @Override
                    public void cancelTask() {
                    }
                }, new NetworkClient(), new Navigator()};
        DependencySource[] slots = new DependencySource[7];
        for (int i = 0; i < 7; i++) {
            Object value = made[i];
            // Copying into the effectively final local gives each lambda its own slot's object to
            // return.
            slots[i] = () -> value;
        }
        ComponentProvider provider = new ComponentProvider(slots[0], slots[1], slots[2], slots[3], slots[4],
                slots[5], slots[6], 0);
        PlaybackRouter first = (PlaybackRouter) provider.get();
        assertArrayEquals(made, first.parts);
        assertNotSame(first, provider.get());
    }
}
