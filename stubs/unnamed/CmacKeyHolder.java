// Stand-in for Tink's pure-Java AES-CMAC (PrfMac over PrfAesCmac, under a made-up name); the code
// only builds it.
package unnamed;

public final class CmacKeyHolder implements AnimatorBase {
    public final byte[] key;

    public CmacKeyHolder(byte[] key) {
        this.key = key;
    }
}
