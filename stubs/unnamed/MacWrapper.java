// Stand-in for Tink's PrfMac over HMAC (under a made-up name); hands on to the served one.
package unnamed;

import com.google.crypto.tink.Mac;
import com.google.crypto.tink.subtle.PrfMac;

import java.security.GeneralSecurityException;

public final class MacWrapper implements Mac {
    private final Mac mac;

    public MacWrapper(HmacKeyData key) throws GeneralSecurityException {
        this.mac = PrfMac.create(key.real);
    }

    @Override
    public byte[] computeMac(byte[] data) throws GeneralSecurityException {
        return mac.computeMac(data);
    }

    @Override
    public void verifyMac(byte[] mac, byte[] data) throws GeneralSecurityException {
        this.mac.verifyMac(mac, data);
    }
}
