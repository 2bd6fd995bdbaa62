// Stand-in for a library's checked validation failure (under a made-up name).
package unnamed;

public class ValidationException extends Exception {
    public final String field;

    public ValidationException(String field, String message) {
        super(message);
        this.field = field;
    }

    public static ValidationException create(String field, String message) {
        return new ValidationException(field, message);
    }
}
