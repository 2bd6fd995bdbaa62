// Stand-in for a Kotlin Ref-style holder of one value (library internals under a made-up name).
package unnamed;

public class BooleanArrayHolder {
    public Object target;
}
