/*
 * Unit tests that pin down three SupportUtil behaviours. The certificate pin it computes must
 * equal OkHttp's CertificatePinner pin for the same parsed certificate. The significand it
 * extracts from a double keeps the leading bit and refuses non-finite input. decode accepts only a
 * heap buffer that sits at position zero. Each test builds its inputs directly and checks the
 * results with JUnit assertions.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.nio.ByteBuffer;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.Base64;

import org.junit.Test;

public class SupportUtilTest {
    /**
     * Base64 DER text that is parsed into an X509Certificate before use; the test needs only that
     * it is a valid certificate.
     */
    private static final String CERT = "MIIBLjCB1qADAgECAgkA82vsVsyDHOcwCgYIKoZIzj0EAwIwDDEKMAgGA1UEAxMBdDAeFw0yNjEyMTQwMjMwMzJaFw"
            + "0zNjEyMTEwMjMwMzJaMAwxCjAIBgNVBAMTAXQwWTATBgcqhkjOPQIBBggqhkjOPQMBBwNCAAS54H77L79USqEssqUi"
            + "qkER0Lnzw1O/phOPYDUeUtS6Xxb4YSqR6UC6l4pSk3chX2/lJImQrf3nmkfE+d4IzfmOoyEwHzAdBgNVHQ4EFgQUQo"
            + "IYVYiea0FKuXpPpNzoLISDS4QwCgYIKoZIzj0EAwIDRwAwRAIfOs2CAIe8eNVukLNRvFygiRr6o5AkFcZS7K06FcfX"
            + "yQIhAPLNpBQyh/KxojBPvpbUAgHUcc+VkzK+bRvR1nUr5nOF";

    @Test
    public void pinIsTheBase64Sha256OfThePublicKey() throws Exception {
        X509Certificate cert = (X509Certificate) CertificateFactory.getInstance("X.509")
                .generateCertificate(new ByteArrayInputStream(Base64.getDecoder().decode(CERT)));
        // OkHttp's own pin is the expected value, so the test never hard-codes a hash.
        assertEquals(okhttp3.CertificatePinner.pin(cert), SupportUtil.toPin(cert));
    }

    @Test
    public void significandNeedsAFiniteValueAndKeepsTheHiddenBit() {
        // For 1.0 the stored fraction bits are zero, so the result is only the hidden bit, 1
        // shifted to position 52.
        assertEquals(1L << 52, SupportUtil.getSignificand(1.0));
        // Double.MIN_VALUE is subnormal with a raw fraction of 1, and the expected 2 is that
        // fraction shifted left by one, with no hidden bit added.
        assertEquals(2L, SupportUtil.getSignificand(Double.MIN_VALUE));
        assertFalse(SupportUtil.isFinite(Double.NaN));
        assertTrue(SupportUtil.isFinite(Double.MAX_VALUE));
        // Infinity fails the finiteness precondition and throws IllegalStateException instead of
        // returning a value.
        assertThrows(IllegalStateException.class, () -> SupportUtil.getSignificand(Double.POSITIVE_INFINITY));
    }

    @Test
    public void decodeTakesOnlyAWholeArrayBufferAtPositionZero() {
        // The anonymous subclass stubs decodeWith, so only the checks that decode makes before
        // delegating are exercised.
        SupportUtil decoder = new SupportUtil() {
            @Override
            public Result decodeWith(BufferInput bufferInput, ByteBuffer buffer) {
                return null;
            }
        };
        BufferInput input = new BufferInput();
        input.buffer = ByteBuffer.wrap(new byte[4]);
        // A freshly wrapped array at position 0 passes.
        decoder.decode(input);
        // Moving the same buffer to position 1 is enough to make the next decode throw.
        input.buffer.position(1);
        assertThrows(IllegalStateException.class, () -> decoder.decode(input));
        // A direct buffer has no accessible backing array, so it is refused as well.
        input.buffer = ByteBuffer.allocateDirect(4);
        assertThrows(IllegalStateException.class, () -> decoder.decode(input));
    }
}
