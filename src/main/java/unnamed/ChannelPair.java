/*
 * Immutable holder pairing one primary channel with one secondary channel as public final fields.
 */
package unnamed;

public final class ChannelPair {
    public final PrimaryChannel primary;
    public final SecondaryChannel secondary;

    public ChannelPair(PrimaryChannel primary, SecondaryChannel secondary) {
        this.primary = primary;
        this.secondary = secondary;
    }
}
