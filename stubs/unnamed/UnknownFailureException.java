// Stand-in for androidx.credentials' FrameworkClassParsingException (under a made-up name): a type
// string that names no known exception.
package unnamed;

public final class UnknownFailureException extends Exception {
}
