// Stand-in for one format-version choice of StatusResultBase; the callers only build it.
package unnamed;

public final class VersionOneStatusResult extends StatusResultBase {
}
