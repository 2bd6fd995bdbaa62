// Stand-in for Kotlin's Continuation (under a made-up name); kotlin-stdlib's interface does the work.
package unnamed;

public interface Continuation extends kotlin.coroutines.Continuation<Object> {
}
