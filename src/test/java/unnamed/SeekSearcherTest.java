package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

public class SeekSearcherTest {
    /** 1000 records of 100 bytes; record i holds its timestamp i * 1000 big-endian at its start. */
    private static byte[] records() {
        byte[] data = new byte[100_000];
        for (int i = 0; i < 1000; i++) {
            int t = i * 1000;
            data[i * 100] = (byte) (t >>> 24);
            data[i * 100 + 1] = (byte) (t >>> 16);
            data[i * 100 + 2] = (byte) (t >>> 8);
            data[i * 100 + 3] = (byte) t;
        }
        return data;
    }

    /** Reads the record holding the input's position and says where the target lies. */
    private static final BinarySeeker RECORDS = (input, target) -> {
        // Rounds down to the record start, so 43_250 becomes 43_200.
        long start = input.getPosition() / 100 * 100;
        if (start >= 100_000) {
            return new SeekResult(-3, 0, 0);
        }
        int t = SeekSearcher.readInt((int) start, ((ByteInput) input).data);
        // -1 means the target lies before this record. -2 means it is at or past the next record
        // and points there. 0 means the record covers [t, t + 1000).
        if (t > target) return new SeekResult(-1, t, start);
        if (t + 1000 <= target) return new SeekResult(-2, t, start + 100);
        return new SeekResult(0, t, start);
    };

    private static SeekSearcher searcher(int minSeekRange) {
        // The converter halves the time, so the search looks for half of the asked time.
        return new SeekSearcher(timeUs -> timeUs / 2, RECORDS, 0, 100_000, 1_000_000, 0, 1_000_000,
                minSeekRange);
    }

    /** Runs the search the way an extractor does: seek where asked and call again until the
     *  search is over; gives the position where it ends. */
    private static long seek(SeekSearcher searcher, long timeUs, byte[] data) {
        searcher.startSeek(timeUs);
        ByteInput input = new ByteInput(data, 0);
        PositionHolder holder = new PositionHolder();
        // Gives up after 100 rounds, so a search that never ends fails instead of hanging.
        for (int calls = 0; calls < 100; calls++) {
            int rc = searcher.searchPosition(input, holder);
            if (searcher.seekOperation == null) {
                // rc 0 means the input already sits where the search ended; otherwise the holder
                // gives the position.
                return rc == 0 ? input.getPosition() : holder.position;
            }
            input = new ByteInput(data, holder.position);
        }
        throw new AssertionError("search did not end");
    }

    @Test
    public void findsTheRecordHoldingTheConvertedTarget() {
        // 864_500 halved is 432_250, which is inside record 432 ([432_000, 433_000)). That record
        // starts at 432 * 100 = 43_200.
        assertEquals(43_200, seek(searcher(1), 864_500, records()));
        assertEquals(0, seek(searcher(1), 0, records()));
    }

    @Test
    public void stopsAtTheLowerBoundOnceTheRangeIsSmallEnough() {
        SeekSearcher s = searcher(100_000);
        s.startSeek(864_500);
        PositionHolder holder = new PositionHolder();
        holder.position = -1;
        // The whole range is within minSeekRange: the input already at 0 needs no seek.
        assertEquals(0, s.searchPosition(new ByteInput(records(), 0), holder));
        assertEquals(-1, holder.position);
        assertNull(s.seekOperation);
    }

    @Test
    public void asksForASeekWhenTheProbeIsBehindOrFarAhead() {
        byte[] data = new byte[1_000_000];
        // Identity converter over 1_000_000 bytes. An input behind the target (at 0) and one past
        // it (at 600_000) both get rc 1 with seek position 500_000.
        SeekSearcher s = new SeekSearcher(t -> t, RECORDS, 0, 1_000_000, 0, 0, 1_000_000, 1);
        s.startSeek(500_000);
        PositionHolder holder = new PositionHolder();
        assertEquals(1, s.searchPosition(new ByteInput(data, 0), holder));
        assertEquals(500_000, holder.position);
        assertEquals(1, s.searchPosition(new ByteInput(data, 600_000), holder));
        assertEquals(500_000, holder.position);
    }

    @Test
    public void startSeekKeepsTheSearchForTheSameTarget() {
        SeekSearcher s = searcher(1);
        s.startSeek(10_000);
        SeekOperation first = s.seekOperation;
        // Restarting with the same target keeps the running operation, and so does a different
        // target while one is running.
        s.startSeek(10_000);
        assertEquals(first, s.seekOperation);
        s.startSeek(20_000);
        assertEquals(10_000, s.seekOperation.seekTarget);
    }

    @Test
    public void readIntIsBigEndian() {
        // Reads the four bytes from index 1, 01 FF 80 00, high byte first.
        assertEquals(0x01FF8000, SeekSearcher.readInt(1, new byte[] {9, 1, (byte) 0xFF, (byte) 0x80, 0}));
    }
}
