// Stand-in for Kotlin's Function marker interface (under a made-up name).
package unnamed;

public interface AccountAccessorBase extends kotlin.Function<Object> {
}
