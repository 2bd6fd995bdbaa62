// Stand-in for Tink's Mac primitive (under a made-up name); the code only hands one back.
package unnamed;

public interface AnimatorBase {
}
