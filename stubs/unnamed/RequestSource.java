// Stand-in for Kotlin's callable-reference reflection hook (under a made-up name).
package unnamed;

public interface RequestSource {
    kotlin.reflect.KCallable asRequest();
}
