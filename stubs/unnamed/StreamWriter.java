// Stand-in for AndroidX DataStore's file writer (under a made-up name).
package unnamed;

public interface StreamWriter {
    Object write(Object value, Continuation continuation);
}
