// Stand-in for Firebase encoders' Protobuf.IntEncoding (under a made-up name).
package unnamed;

public enum ProtoIntEncoding {
    DEFAULT
}
