/*
 * Contract for processing a string key with a ValueMapper under a continuation.
 */
package unnamed;

public interface RequestHandler {
    Object process(String key, ValueMapper mapper, BaseContinuation continuation);
}
