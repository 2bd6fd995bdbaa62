// Stand-in for Tink's ChunkedHmac (under a made-up name); hands on to the served one for its key.
package unnamed;

import com.google.crypto.tink.mac.ChunkedMac;
import com.google.crypto.tink.mac.ChunkedMacComputation;
import com.google.crypto.tink.mac.ChunkedMacVerification;
import com.google.crypto.tink.mac.internal.ChunkedHmacImpl;

import java.security.GeneralSecurityException;

public final class MacInstance implements ChunkedMac {
    private final ChunkedMac mac;

    public MacInstance(HmacKeyData key) throws GeneralSecurityException {
        this.mac = new ChunkedHmacImpl(key.real);
    }

    @Override
    public ChunkedMacComputation createComputation() throws GeneralSecurityException {
        return mac.createComputation();
    }

    @Override
    public ChunkedMacVerification createVerification(byte[] tag) throws GeneralSecurityException {
        return mac.createVerification(tag);
    }
}
