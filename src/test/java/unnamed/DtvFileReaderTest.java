/*
 * Writes a DTV1 file with the test writer and reads it back through openDtv1File, checking full
 * recovery, footer authentication and truncation. writeFile fills the shared key and plaintext
 * fields before writing, so each test calls it before relying on them.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.RandomAccessFile;
import java.util.Arrays;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class DtvFileReaderTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private final byte[] key = new byte[32];
    private final byte[] plaintext = new byte[2500];

    private File writeFile() throws Exception {
        Arrays.fill(key, (byte) 7);
        for (int i = 0; i < plaintext.length; i++) {
            // Varying bytes mean that a misplaced or wrong chunk cannot compare equal.
            plaintext[i] = (byte) (i * 31);
        }
        File file = folder.newFile("movie.dtv");
        // 2500 bytes in 1024-byte chunks gives three chunks: 1024, 1024 and 452.
        DtvTestFiles.write(file, key, 1024, plaintext);
        return file;
    }

    @Test
    public void readsEveryChunkBackAndWipesTheReplacedOne() throws Exception {
        File file = writeFile();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (DtvFileReader reader = Dtv1Helper.openDtv1File(file, key, 1)) {
            assertEquals(3, reader.chunkCount);
            byte[] first = reader.readChunk(0);
            out.write(first);
            out.write(reader.readChunk(1));
            // Once chunk 1 has been read, the array returned for chunk 0 is all zeros. It was
            // written to out before that, so the final comparison still sees the plaintext.
            assertTrue(Arrays.equals(first, new byte[1024]));
            out.write(reader.readChunk(2));
        }
        assertArrayEquals(plaintext, out.toByteArray());
    }

    @Test
    public void wrongKeyFailsFooterAuthentication() throws Exception {
        File file = writeFile();
        byte[] wrong = key.clone();
        // Flipping one bit of the key is enough to fail the footer check.
        wrong[0] ^= 1;
        try {
            Dtv1Helper.openDtv1File(file, wrong, 1);
            fail();
        } catch (DtvException e) {
            assertEquals("DTV1 footer authentication failed", e.getMessage());
        }
    }

    @Test
    public void truncatedFileIsIncomplete() throws Exception {
        File file = writeFile();
        try (RandomAccessFile raf = new RandomAccessFile(file, "rw")) {
            // Cutting 10 bytes from the end truncates the 52-byte footer.
            raf.setLength(raf.length() - 10);
        }
        try {
            Dtv1Helper.openDtv1File(file, key, 1);
            fail();
        } catch (DtvException e) {
            assertTrue(e.getMessage(), e.getMessage().startsWith("DTV1 source is incomplete"));
        }
    }
}
