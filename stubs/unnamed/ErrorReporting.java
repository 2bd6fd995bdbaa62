// Stand-in for the error reporter hook's holder (under a made-up name); none is set.
package unnamed;

public final class ErrorReporting {
    public static volatile ErrorReporter reporter;
}
