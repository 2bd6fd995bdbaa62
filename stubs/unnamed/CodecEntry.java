// Stand-in for a device-info library's media codec record (under a made-up name): the codec's name
// and the MIME types it supports.
package unnamed;

import java.util.List;

public final class CodecEntry {
    public final String name;
    public final List<String> supportedTypes;

    public CodecEntry(String name, List<String> supportedTypes) {
        this.name = name;
        this.supportedTypes = supportedTypes;
    }
}
