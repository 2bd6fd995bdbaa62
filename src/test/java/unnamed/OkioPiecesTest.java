/*
 * Tests SourceInputStream over two kinds of input: a Buffer2 used directly, and a
 * BufferedByteSource that pulls from ChunkSource in small pieces. The tests check unsigned byte
 * values, -1 at the end, how available() tracks buffered bytes, bounds and null checks, and
 * failures after close. ChunkSource lets a test limit how much each refill brings and make close()
 * throw. The last two tests check that closing a BufferedBody swallows an error from its source.
 * They also check that AlpnProtocolSupport leaves a BouncyCastle JSSE socket's application
 * protocols untouched.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.IOException;
import java.util.Arrays;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import okhttp3.Protocol;
import org.bouncycastle.jsse.BCSSLSocket;
import org.bouncycastle.jce.provider.BouncyCastleProvider;
import org.bouncycastle.jsse.provider.BouncyCastleJsseProvider;
import org.junit.Test;

public class OkioPiecesTest {
    /** A source that hands out its bytes in chunks of at most chunk bytes. */
    static final class ChunkSource implements RawSource {
        final byte[] data;
        final int chunk;
        /**
         * Index of the next byte to hand out; once it reaches data.length, readInto reports the
         * end with -1.
         */
        int pos;
        boolean closed;
        /**
         * When set, close() still marks the source closed before throwing, so a test can see that
         * the close was attempted.
         */
        IOException closeError;

        ChunkSource(int chunk, byte... data) {
            this.chunk = chunk;
            this.data = data;
        }

        @Override
        public long readInto(long byteCount, Buffer2 sink) {
            if (pos == data.length) {
                return -1;
            }
            // n is the smallest of the request, the chunk size and the bytes left. With chunk 2
            // and three bytes, a request for 8 gets 2, then 1, then -1.
            int n = (int) Math.min(Math.min(byteCount, chunk), data.length - pos);
            sink.write(Arrays.copyOfRange(data, pos, pos + n));
            pos += n;
            return n;
        }

        @Override
        public void close() throws IOException {
            closed = true;
            if (closeError != null) {
                throw closeError;
            }
        }
    }

    @Test
    public void bufferStreamReturnsBytesAsUnsignedAndMinusOneAtEnd() throws IOException {
        // 0xff must come back from read() as 255, not -1, or it could not be told apart from end
        // of stream.
        Buffer2 buffer = new Buffer2().write(new byte[]{(byte) 0xff, 1});
        SourceInputStream in = new SourceInputStream(buffer, 0);
        assertEquals(2, in.available());
        assertEquals(255, in.read());
        byte[] sink = new byte[4];
        // Four bytes are asked for but one is left, so the count returned is 1.
        assertEquals(1, in.read(sink, 0, 4));
        assertEquals(1, sink[0]);
        assertEquals(-1, in.read());
        in.close();
        // The Buffer2-backed stream reports 0 after close. The source-backed stream throws
        // "closed" instead, as the later test shows.
        assertEquals(0, in.available());
    }

    @Test
    public void bufferStreamRejectsNullSink() throws IOException {
        try {
            new SourceInputStream(new Buffer2(), 0).read(null, 0, 1);
            fail();
        } catch (NullPointerException expected) {
            assertTrue(expected.getMessage().endsWith("sink"));
        }
    }

    @Test
    public void sourceStreamRefillsFromTheSourceUntilItEnds() throws IOException {
        ChunkSource source = new ChunkSource(2, (byte) 0x80, (byte) 2, (byte) 3);
        SourceInputStream in = new SourceInputStream(new BufferedByteSource(source), 1);
        // Nothing has been pulled from the source yet, so no bytes count as available.
        assertEquals(0, in.available());
        assertEquals(0x80, in.read());
        // The first read pulled a chunk of 2 and consumed one byte, leaving one buffered.
        assertEquals(1, in.available());
        byte[] sink = new byte[8];
        // Only the one buffered byte is returned, although 8 were asked for and the source still
        // holds one. The next read triggers the refill that brings 3.
        assertEquals(1, in.read(sink, 0, 8));
        assertEquals(1, in.read(sink, 1, 7));
        assertEquals(3, sink[1]);
        assertEquals(-1, in.read());
        assertEquals(-1, in.read(sink, 0, 8));
    }

    @Test
    public void sourceStreamChecksBoundsEvenAtTheEnd() throws IOException {
        // The source is empty, yet offset 1 plus count 2 exceeds the array length of 2. Bounds are
        // checked before the end-of-stream result would be returned.
        SourceInputStream in = new SourceInputStream(new BufferedByteSource(new ChunkSource(8)), 1);
        try {
            in.read(new byte[2], 1, 2);
            fail();
        } catch (ArrayIndexOutOfBoundsException expected) {
        }
        try {
            in.read(null, 0, 1);
            fail();
        } catch (NullPointerException expected) {
            assertTrue(expected.getMessage().endsWith("data"));
        }
    }

    @Test
    public void closedSourceStreamFailsAndClosesItsSource() throws IOException {
        ChunkSource source = new ChunkSource(8, (byte) 1);
        SourceInputStream in = new SourceInputStream(new BufferedByteSource(source), 1);
        in.close();
        assertTrue(source.closed);
        // Tries read(), read(array) and available() in turn. Each must throw IOException "closed".
        for (int i = 0; i < 3; i++) {
            try {
                if (i == 0) {
                    in.read();
                } else if (i == 1) {
                    in.read(new byte[1], 0, 1);
                } else {
                    in.available();
                }
                fail();
            } catch (IOException expected) {
                assertEquals("closed", expected.getMessage());
            }
        }
    }

    @Test
    public void closingABodyIgnoresErrorsFromItsSource() {
        ChunkSource source = new ChunkSource(8);
        source.closeError = new IOException("boom");
        BufferedByteSource buffered = new BufferedByteSource(source);
        // The body reports length 0 and a source whose close throws "boom". body.close() must not
        // propagate it, but must still reach the source.
        BufferedBody body = new BufferedBody() {
            @Override
            public long contentLength() {
                return 0;
            }

            @Override
            public ByteSource source() {
                return buffered;
            }

            @Override
            public TimeoutSpec timeout() {
                return new TimeoutSpec();
            }
        };
        body.close();
        assertTrue(source.closed);
    }

    /**
     * The logger is kept in a static field because java.util.logging holds loggers only weakly, so
     * a level set on an unreferenced logger could be lost.
     */
    private static final java.util.logging.Logger BC_LOG = java.util.logging.Logger.getLogger("org.bouncycastle.jsse");

    private static SSLSocket bcSocket() throws Exception {
        BC_LOG.setLevel(java.util.logging.Level.SEVERE);
        SSLContext context = SSLContext.getInstance("TLS", new BouncyCastleJsseProvider(new BouncyCastleProvider()));
        // Null key managers, trust managers and random make the context use its defaults. An
        // unconnected socket is enough to read and set its parameters.
        context.init(null, null, null);
        return (SSLSocket) context.getSocketFactory().createSocket();
    }

    @Test
    public void alpnIsNeverWrittenToTheSocketAndNoProtocolReadsAsNull() throws Exception {
        AlpnProtocolSupport adapter = new AlpnProtocolSupport();
        SSLSocket socket = bcSocket();
        // Before any protocols are set, the negotiated protocol reads as null.
        assertNull(adapter.getApplicationProtocol2(socket));
        adapter.setApplicationProtocols(socket, "example.com", Arrays.asList(Protocol.HTTP_2, Protocol.HTTP_1_1));
        // Even after HTTP_2 and HTTP_1_1 are passed, the socket's parameters hold no application
        // protocols.
        assertEquals(0, ((BCSSLSocket) socket).getParameters().getApplicationProtocols().length);
        try {
            // A null protocol list fails fast with a message naming "protocols".
            adapter.setApplicationProtocols(socket, "example.com", null);
            fail();
        } catch (NullPointerException expected) {
            assertTrue(expected.getMessage().endsWith("protocols"));
        }
    }
}
