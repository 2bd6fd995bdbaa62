/*
 * Labeled sink that records named long values and can be flushed.
 */
package unnamed;

public interface StatsSink {

    void flush();

    String getLabel();

    void record(String name, long value);
}
