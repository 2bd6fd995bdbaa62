// Stand-in for a library value in three parts (under a made-up name) that the code joins into one
// BigInteger.
package unnamed;

public final class PackedLongs {
    public long high;
    public long middle;
    public long low;
}
