/*
 * Declares one callback that takes an object and a Continuation and returns an object.
 */
package unnamed;

public interface Emitter {
    Object emit(Object object, Continuation continuation);
}
