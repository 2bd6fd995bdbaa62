// Stand-in for Tink's AeadParameters of a data key (under a made-up name); wraps the served ones.
package unnamed;

import com.google.crypto.tink.aead.AeadParameters;

public final class DekParameters {
    public final AeadParameters parameters;

    public DekParameters(AeadParameters parameters) {
        this.parameters = parameters;
    }
}
