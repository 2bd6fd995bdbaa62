// Stand-in for media3's Id3Decoder (under a made-up name): decodes an ID3v2 tag (10-byte header,
// then frames) into its PRIV frames; other frames are skipped. A filter, when given, picks the
// frames to decode.
package unnamed;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public final class FrameReader {
    public final FrameFilter filter;

    public FrameReader(FrameFilter filter) {
        this.filter = filter;
    }

    /** Returns null when the bytes do not start with a supported ID3v2 header. */
    public Result decode(int size, byte[] data) {
        ByteBuffer2 in = new ByteBuffer2(size);
        System.arraycopy(data, 0, in.data, 0, size);
        if (size < 10 || in.readInt24() != 0x494433) {
            return null;
        }
        int major = in.readUnsignedByte();
        in.skip(1);
        int flags = in.readUnsignedByte();
        int tagSize = in.readSize();
        if (major < 2 || major > 4 || (major == 2 && (flags & 0x40) != 0)) {
            return null;
        }
        if (major >= 3 && (flags & 0x40) != 0) {
            int extended = major == 3 ? in.readInt() + 4 : in.readSize();
            in.skip(extended - 4);
            tagSize -= extended;
        }
        if (major < 4 && (flags & 0x80) != 0) {
            tagSize = removeUnsynchronization(in, tagSize);
        }
        in.setLimit(Math.min(in.position + tagSize, in.limit));
        int headerSize = major == 2 ? 6 : 10;
        List<Id3Frame> frames = new ArrayList<>();
        while (in.bytesLeft() >= headerSize) {
            String id = new String(in.data, in.position, major == 2 ? 3 : 4, StandardCharsets.ISO_8859_1);
            in.skip(major == 2 ? 3 : 4);
            // Version 4 frame sizes are always read as syncsafe here, whereas media3 falls back to
            // plain 32-bit sizes when the syncsafe ones do not fit the tag.
            int frameSize = major == 2 ? in.readInt24() : major == 3 ? in.readInt() : in.readSize();
            int frameFlags = major == 2 ? 0 : (in.readUnsignedByte() << 8) | in.readUnsignedByte();
            if (id.charAt(0) == 0 || frameSize <= 0 || frameSize > in.bytesLeft()) {
                break;
            }
            int end = in.position + frameSize;
            // A version 4 frame's own unsynchronization flag is not acted on here, so such a
            // frame's bytes are read as stored, unlike media3, which removes the unsynchronization
            // before decoding the frame.
            boolean skipped = major == 3 ? (frameFlags & 0xC0) != 0 : major == 4 && (frameFlags & 0x0C) != 0;
            if (major == 4 && (frameFlags & 0x01) != 0) {
                in.skip(4);
            }
            if (!skipped && id.equals("PRIV") && (filter == null || filter.evaluate(major, id))) {
                int ownerEnd = in.position;
                while (ownerEnd < end && in.data[ownerEnd] != 0) {
                    ownerEnd++;
                }
                String owner = new String(in.data, in.position, ownerEnd - in.position, StandardCharsets.ISO_8859_1);
                int dataStart = Math.min(ownerEnd + 1, end);
                byte[] privateData = new byte[end - dataStart];
                System.arraycopy(in.data, dataStart, privateData, 0, privateData.length);
                frames.add(new PrivFrame(owner, privateData));
            }
            in.setPosition(end);
        }
        return new Result(frames);
    }

    /** Turns every 0xFF 0x00 pair after the position back into 0xFF; gives the new length. */
    private static int removeUnsynchronization(ByteBuffer2 in, int length) {
        byte[] data = in.data;
        int end = Math.min(in.position + length, in.limit);
        int write = in.position;
        for (int read = in.position; read < end; read++) {
            data[write++] = data[read];
            if ((data[read] & 0xFF) == 0xFF && read + 1 < end && data[read + 1] == 0) {
                read++;
            }
        }
        return write - in.position;
    }
}
