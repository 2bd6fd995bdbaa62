/*
 * Interface constants set when the interface initializes: threadCount is 0 and ready is true,
 * because checkProcessors returns true whatever the processor count.
 */
package unnamed;

public interface StartupFlags {

    int threadCount = defaultThreadCount();
    boolean ready = checkProcessors();

    static int defaultThreadCount() {
        return 0;
    }

    static boolean checkProcessors() {
        int processors = Runtime.getRuntime().availableProcessors();
        Math.min(32, processors);
        return true;
    }
}
