// Stand-in for the Flutter engine's MessageCodec (the Flutter host is not rebuilt here). The
// stand-in messenger carries objects, so a codec is only named, never run.
package io.flutter.plugin.common;

public interface MessageCodec<T> {
}
