/*
 * Declares a single-method callback that takes an Emitter and a Continuation and returns an
 * Object.
 */
package unnamed;

public interface Collector {
    Object collect(Emitter collector, Continuation continuation);
}
