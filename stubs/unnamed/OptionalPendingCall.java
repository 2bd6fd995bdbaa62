// Stand-in for Play services' OptionalPendingResult (under a made-up name).
package unnamed;

public class OptionalPendingCall extends PendingCall {
}
