// Stand-in for Tink's Aead primitive (under a made-up name).
package unnamed;

import com.google.crypto.tink.Aead;

public interface AeadPrimitive extends Aead {
}
