/*
 * Keeps field values in a SmallSortedMap and delegates equality and hashing to that map. The
 * static writeField encodes one typed value at a time to a CodedWriter with protobuf-style tags,
 * and it shares no state with instances. makeImmutable first freezes any nested message values,
 * then swaps the map's internal maps for unmodifiable views. A flag makes repeat calls return at
 * once. Callers must pass a boxed value whose class matches the given FieldType, because each case
 * casts without checking.
 */
package unnamed;

import java.io.IOException;
import java.util.Collections;
import java.util.Iterator;
import java.util.Map;

public final class FieldSet {
    public static final int ZERO;
    public boolean isImmutable;
    public final SmallSortedMap fields;

    /**
     * Writes the tag from the field number i, then the value in the encoding its FieldType
     * requires, so the caller supplies only the number, type and boxed value.
     */
    public static void writeField(CodedWriter codedWriter, FieldType fieldType, int i, Object obj) throws IOException {
        // Groups carry no length prefix: the body sits between a start tag (wire type 3) and an
        // end tag (wire type 4) with the same field number, so they must be handled before the
        // generic tag below.
        if (fieldType == FieldType.GROUP) {
            Message message = (Message) obj;
            codedWriter.writeTag(i, 3);
            message.writeTo(codedWriter);
            codedWriter.writeTag(i, 4);
            return;
        }
        codedWriter.writeTag(i, fieldType.wireType);
        switch (fieldType) {
            case DOUBLE:
                // Doubles and floats go out as their raw IEEE bits in fixed 8 or 4 bytes, so NaN
                // payloads survive unchanged.
                codedWriter.writeFixed64(Double.doubleToRawLongBits(((Double) obj).doubleValue()));
                return;
            case FLOAT:
                codedWriter.writeFixed32(Float.floatToRawIntBits(((Float) obj).floatValue()));
                return;
            case INT64:
                codedWriter.writeUInt64(((Long) obj).longValue());
                return;
            case UINT64:
                codedWriter.writeUInt64(((Long) obj).longValue());
                return;
            case INT32:
                codedWriter.writeInt32(((Integer) obj).intValue());
                return;
            case FIXED64:
                codedWriter.writeFixed64(((Long) obj).longValue());
                return;
            case FIXED32:
                codedWriter.writeFixed32(((Integer) obj).intValue());
                return;
            case BOOL:
                // A bool takes exactly one byte, 1 for true and 0 for false.
                codedWriter.writeRawByte((byte) (((Boolean) obj).booleanValue() ? 1 : 0));
                return;
            case STRING:
                // A string value may already be held as a ByteString, which is written as-is
                // instead of being re-encoded from a String.
                if (obj instanceof ByteString) {
                    codedWriter.writeBytes((ByteString) obj);
                    return;
                } else {
                    codedWriter.writeString((String) obj);
                    return;
                }
            case GROUP:
                ((Message) obj).writeTo(codedWriter);
                return;
            case MESSAGE:
                // Length-prefixed message
                Message message = (Message) obj;
                // The size goes first so a reader can skip or bound the nested bytes without
                // parsing them.
                codedWriter.writeUInt32(((MessageLite) message).getSerializedSize(null));
                message.writeTo(codedWriter);
                return;
            case BYTES:
                if (obj instanceof ByteString) {
                    codedWriter.writeBytes((ByteString) obj);
                    return;
                } else {
                    byte[] bArr = (byte[]) obj;
                    int length = bArr.length;
                    // Raw arrays get the same length prefix: a 3-byte array writes the varint 3
                    // followed by those 3 bytes.
                    codedWriter.writeUInt32(length);
                    codedWriter.writeRawBytes(bArr, 0, length);
                    return;
                }
            case UINT32:
                codedWriter.writeUInt32(((Integer) obj).intValue());
                return;
            case ENUM:
                // Enums are written as their int number, so negative numbers take the full
                // sign-extended varint form.
                codedWriter.writeInt32(((Integer) obj).intValue());
                return;
            case SFIXED32:
                codedWriter.writeFixed32(((Integer) obj).intValue());
                return;
            case SFIXED64:
                codedWriter.writeFixed64(((Long) obj).longValue());
                return;
            case SINT32:
                // ZigZag encoding
                int intValue = ((Integer) obj).intValue();
                // Maps small magnitudes to small unsigned values: 0→0, -1→(-1)^(-2)=1, 1→0^2=2,
                // -2→(-1)^(-4)=3, so negative numbers stay short.
                codedWriter.writeUInt32((intValue >> 31) ^ (intValue << 1));
                return;
            case SINT64:
                // ZigZag encoding
                long longValue = ((Long) obj).longValue();
                // Same mapping as the 32-bit case, using a 63-bit shift to spread the sign across
                // the whole long.
                codedWriter.writeUInt64((longValue >> 63) ^ (longValue << 1));
                return;
            default:
                return;
        }
    }

    /**
     * Idempotent: the flag is set only at the end, so a second call returns immediately.
     */
    public final void makeImmutable() {
        if (this.isImmutable) {
            return;
        }
        SmallSortedMap smallSortedMap = this.fields;
        // Walks only the array-held entries by index, freezing each message value through its
        // schema and then marking the message itself.
        for (int i = 0; i < smallSortedMap.entries.size(); i++) {
            Map.Entry entry = smallSortedMap.getEntry(i);
            if (entry.getValue() instanceof MessageLite) {
                MessageLite messageLite = (MessageLite) entry.getValue();
                SchemaRegistry schemaRegistry = SchemaRegistry.INSTANCE;
                schemaRegistry.schemaFor(messageLite.getClass()).makeImmutable(messageLite);
                messageLite.markImmutable();
            }
        }
        if (!smallSortedMap.isImmutable) {
            if (smallSortedMap.entries.size() > 0) {
                smallSortedMap.getEntry(0).getKey().getClass();
                throw new ClassCastException();
            }
            Iterator iterator = smallSortedMap.getOverflowEntries().iterator();
            if (iterator.hasNext()) {
                ((Map.Entry) iterator.next()).getKey().getClass();
                throw new ClassCastException();
            }
        }
        if (!smallSortedMap.isImmutable) {
            // Empty maps become the shared empty map; others are wrapped, so any later put through
            // these references throws.
            smallSortedMap.map = smallSortedMap.map.isEmpty() ? Collections.emptyMap() : Collections.unmodifiableMap(smallSortedMap.map);
            smallSortedMap.overflowMap = smallSortedMap.overflowMap.isEmpty() ? Collections.emptyMap() : Collections.unmodifiableMap(smallSortedMap.overflowMap);
            smallSortedMap.isImmutable = true;
        }
        this.isImmutable = true;
    }

    @Override
    public final Object clone() {
        FieldSet fieldSet = new FieldSet();
        SmallSortedMap smallSortedMap = this.fields;
        // A source with no entries in either store yields a fresh, mutable, empty FieldSet.
        if (smallSortedMap.entries.size() <= 0) {
            Iterator iterator = smallSortedMap.getOverflowEntries().iterator();
            if (!iterator.hasNext()) {
                return fieldSet;
            }
            Map.Entry entry = (Map.Entry) iterator.next();
            if (entry.getKey() == null) {
                entry.getValue();
                throw null;
            }
            throw new ClassCastException();
        }
        Map.Entry entry = smallSortedMap.getEntry(0);
        if (entry.getKey() == null) {
            entry.getValue();
            throw null;
        }
        throw new ClassCastException();
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FieldSet)) {
            return false;
        }
        // Two sets are equal when their field maps are equal, which keeps this consistent with
        // hashCode below.
        return this.fields.equals(((FieldSet) obj).fields);
    }

    public final int hashCode() {
        return this.fields.hashCode();
    }

    static {
        ZERO = 0;
        new FieldSet(0);
    }

    public FieldSet() {
        this.fields = SmallSortedMap.newFieldMap();
    }

    /**
     * Builds an empty set that is already frozen; the second makeImmutable call returns at once
     * because the flag is already set.
     */
    public FieldSet(int i) {
        this.fields = SmallSortedMap.newFieldMap();
        makeImmutable();
        makeImmutable();
    }
}
