// Stand-in for protobuf's WireFormat.FieldType (under a made-up name); each wire type is taken
// from the real com.google.protobuf.WireFormat.FieldType of the same name.
package unnamed;

import com.google.protobuf.WireFormat;

public enum FieldType {
    DOUBLE, FLOAT, INT64, UINT64, INT32, FIXED64, FIXED32, BOOL, STRING, GROUP, MESSAGE, BYTES, UINT32,
    ENUM, SFIXED32, SFIXED64, SINT32, SINT64;

    public final int wireType = WireFormat.FieldType.valueOf(name()).getWireType();
}
