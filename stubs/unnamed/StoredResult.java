// Stand-in for the stored value a supplier hands back (under a made-up name).
package unnamed;

public class StoredResult {
}
