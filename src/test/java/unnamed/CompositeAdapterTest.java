/*
 * Tests several roles of CompositeAdapter, chosen by its constructor number. These are parsing a
 * Tink HMAC key record, writing it back, building a Mac and a ChunkedMac from it, and reading a
 * registration reply from a finished task. HMAC results are checked against the JDK's HmacSHA256,
 * truncated to the 16-byte tag size set in the key parameters.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.os.Bundle;

import com.google.crypto.tink.mac.ChunkedMac;
import com.google.crypto.tink.mac.ChunkedMacComputation;
import com.google.crypto.tink.proto.HashType;
import com.google.crypto.tink.proto.HmacKey;
import com.google.crypto.tink.proto.HmacParams;
import com.google.crypto.tink.shaded.protobuf.ByteString;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;
import java.util.Arrays;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CompositeAdapterTest {
    private static final String HMAC_URL = "type.googleapis.com/google.crypto.tink.HmacKey";

    /**
     * Builds a serialized HmacKey with SHA-256 and a 16-byte tag, wrapped as a RAW-prefix
     * symmetric record under the HMAC type URL. The version argument lets a test ask for one the
     * parser does not accept.
     */
    private static ProtoKeyRecord hmacRecord(int version, byte[] key) throws GeneralSecurityException {
        HmacKey proto = HmacKey.newBuilder().setVersion(version).setKeyValue(ByteString.copyFrom(key))
                .setParams(HmacParams.newBuilder().setHash(HashType.SHA256).setTagSize(16)).build();
        return ProtoKeyRecord.create(HMAC_URL, new ByteStringValue(proto.toByteString()), KeyMaterialKind.SYMMETRIC, OutputPrefixType.RAW, null);
    }

    @Test
    public void hmacKeyParsesWritesBackAndMacsAsHmacSha256() throws Exception {
        byte[] key = new byte[32];
        Arrays.fill(key, (byte) 7);
        ProtoKeyRecord record = hmacRecord(0, key);
        HmacKeyData parsed = (HmacKeyData) new CompositeAdapter(17).parseKey(record);
        // Thirty-two bytes of key material give a key size of 32 in the parsed parameters.
        assertEquals(32, parsed.parameters.keySize);

        ProtoKeyRecord written = new CompositeAdapter(16).serializeKeyFormat(parsed);
        // Writing the parsed key back yields the same bytes as the original record, so nothing is
        // lost in the round trip.
        assertArrayEquals(record.value.toByteArray(), written.value.toByteArray());
        assertEquals(OutputPrefixType.RAW, written.outputPrefixType);

        com.google.crypto.tink.Mac mac = (com.google.crypto.tink.Mac) new CompositeAdapter(13).parseKeyFormat(parsed);
        Mac expected = Mac.getInstance("HmacSHA256");
        expected.init(new SecretKeySpec(key, "HmacSHA256"));
        byte[] tag = mac.computeMac("data".getBytes());
        // The JDK tag is 32 bytes; only its first 16 are compared, matching the tag size of 16.
        assertArrayEquals(Arrays.copyOf(expected.doFinal("data".getBytes()), 16), tag);
        mac.verifyMac(tag, "data".getBytes());
        // A tag made for "data" must fail against "other", which shows that verifyMac checks the
        // input and not just the tag.
        assertThrows(GeneralSecurityException.class, () -> mac.verifyMac(tag, "other".getBytes()));

        ChunkedMacComputation chunked = ((ChunkedMac) new CompositeAdapter(12).parseKeyFormat(parsed)).createComputation();
        chunked.update(ByteBuffer.wrap("data".getBytes()));
        // Feeding the same bytes through a chunked computation gives the same tag as the one-shot
        // Mac.
        assertArrayEquals(tag, chunked.computeMac());
    }

    @Test
    public void hmacKeyOfOtherVersionOrTypeIsRefused() throws Exception {
        CompositeAdapter parser = new CompositeAdapter(17);
        // Version 1 is refused with GeneralSecurityException. A valid HMAC payload under the
        // AesGcmKey type URL is refused with IllegalArgumentException.
        assertThrows(GeneralSecurityException.class, () -> parser.parseKey(hmacRecord(1, new byte[32])));
        ProtoKeyRecord other = ProtoKeyRecord.create("type.googleapis.com/google.crypto.tink.AesGcmKey",
                hmacRecord(0, new byte[32]).value, KeyMaterialKind.SYMMETRIC, OutputPrefixType.RAW, null);
        assertThrows(IllegalArgumentException.class, () -> parser.parseKey(other));
    }

    @Test
    public void registrationReplyIsReadInOrder() throws Exception {
        CompositeAdapter adapter = new CompositeAdapter(0);
        Bundle ok = new Bundle();
        ok.putString("registration_id", "token");
        ok.putString("error", "ignored");
        // registration_id is taken even when an error is also present.
        assertEquals("token", adapter.then(done(ok)));

        Bundle reset = new Bundle();
        reset.putString("error", "RST");
        // An error of RST becomes an IOException with message INSTANCE_ID_RESET; a reply with
        // neither field becomes SERVICE_NOT_AVAILABLE.
        assertEquals("INSTANCE_ID_RESET", assertThrows(IOException.class, () -> adapter.then(done(reset))).getMessage());
        assertEquals("SERVICE_NOT_AVAILABLE", assertThrows(IOException.class, () -> adapter.then(done(new Bundle()))).getMessage());

        TaskState failed = new TaskState();
        IOException cause = new IOException("TIMEOUT");
        failed.setException(cause);
        // A task that failed with an IOException has that same exception rethrown. A task with
        // neither a result nor an exception set gives IllegalStateException.
        assertEquals(cause, assertThrows(IOException.class, () -> adapter.then(failed)));
        assertThrows(IllegalStateException.class, () -> adapter.then(new TaskState()));
    }

    private static TaskState done(Bundle reply) {
        TaskState task = new TaskState();
        task.setResult(reply);
        return task;
    }
}
