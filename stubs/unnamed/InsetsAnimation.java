// Stand-in for AndroidX's WindowInsetsAnimationCompat (under a made-up name); the code reads none
// of its members.
package unnamed;

public class InsetsAnimation {
}
