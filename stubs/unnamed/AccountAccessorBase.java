// Stand-in for the base of Play services' binder interfaces (under a made-up name); it has no
// members of its own.
package unnamed;

public interface AccountAccessorBase {
}
