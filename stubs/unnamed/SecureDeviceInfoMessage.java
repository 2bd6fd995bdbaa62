// Stand-in for freeRASP's pigeon Flutter API (under a made-up name): the messenger and channel
// suffix it sends on, and the codec that writes its messages.
package unnamed;

import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MessageCodec;

public final class SecureDeviceInfoMessage {
    public static final MessageCodec<Object> codec = new MessageCodec<Object>() {};

    public final BinaryMessenger binaryMessenger;
    public final String messageChannelSuffix;

    public SecureDeviceInfoMessage(BinaryMessenger binaryMessenger, String messageChannelSuffix) {
        this.binaryMessenger = binaryMessenger;
        this.messageChannelSuffix = messageChannelSuffix;
    }
}
