/*
 * Exception carrying a message and an optional cause, both passed straight to ParseException.
 */
package unnamed;

public class GenericException extends ParseException {
    public GenericException(String str) {
        super(str);
    }

    public GenericException(String str, Throwable th) {
        super(str, th);
    }
}
