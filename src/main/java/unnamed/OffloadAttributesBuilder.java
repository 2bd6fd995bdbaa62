/*
 * Mutable builder for OffloadAttributes that hands itself to the OffloadAttributes constructor.
 */
package unnamed;

public final class OffloadAttributesBuilder {
    public boolean formatSupported;
    public int encoding = 0;
    public boolean secondaryOffloadFlagC;
    public boolean secondaryOffloadFlagD;

    public OffloadAttributesBuilder() {
    }

    public OffloadAttributesBuilder(int ignored) {
    }

    public OffloadAttributes build() {
        // Throws when either secondary flag is true while formatSupported is false. With
        // formatSupported true, or with all flags false, it always builds.
        if (!formatSupported && (secondaryOffloadFlagC || secondaryOffloadFlagD)) {
            throw new IllegalStateException("Secondary offload attribute fields are true but primary isFormatSupportedForOffload is false");
        }
        return new OffloadAttributes(this);
    }
}
