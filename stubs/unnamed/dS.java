// Stand-in for kotlin-stdlib's LazyThreadSafetyMode (under a made-up name).
package unnamed;

public enum dS {
    SYNCHRONIZED,
    PUBLICATION,
    NONE
}
