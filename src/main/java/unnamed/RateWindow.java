/*
 * A first-in first-out queue whose count is reset to the deque's size after every change, so
 * isEmpty reads the field without touching the deque.
 */
package unnamed;

import java.util.ArrayDeque;

/** Timestamps of recent attempts, oldest first, for the players' retry limits. */
public class RateWindow {
    public final ArrayDeque<Object> items = new ArrayDeque<>();
    public int count;

    public boolean isEmpty() {
        return count == 0;
    }

    public Object first() {
        // Throws NoSuchElementException when the window is empty, as removeFirst does, so check
        // isEmpty first.
        return items.getFirst();
    }

    public Object removeFirst() {
        Object first = items.removeFirst();
        count = items.size();
        return first;
    }

    public void addLast(Object item) {
        items.addLast(item);
        count = items.size();
    }

    public void clear() {
        items.clear();
        count = 0;
    }
}
