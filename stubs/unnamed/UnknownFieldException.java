// Stand-in for kotlinx.serialization's UnknownFieldException (under a made-up name).
package unnamed;

public final class UnknownFieldException extends IllegalArgumentException {
    public UnknownFieldException(int index) {
        super("An unknown field for index " + index);
    }
}
