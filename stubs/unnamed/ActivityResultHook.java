// Stand-in for a library marker interface that the merged holder class carries (under a made-up
// name); the holder implements none of its members.
package unnamed;

public interface ActivityResultHook {
}
