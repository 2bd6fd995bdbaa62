// Stand-in for Kotlin's Function2 (under a made-up name).
package unnamed;

public interface TwoArgFunction extends kotlin.jvm.functions.Function2 {
}
