// Stand-in for a library value chosen by format version (version 1 or the default); the callers
// only build it.
package unnamed;

public abstract class StatusResultBase {
}
