// Stand-in for the cloneable marker of persistent holders (library internals under a made-up name).
package unnamed;

public interface PersistentCloneable extends Cloneable {
}
