// Stand-in for Firebase encoders' ObjectEncoder (under a made-up name).
package unnamed;

import java.io.IOException;

public interface ObjectEncoder {
    void encode(Object value, Object context) throws IOException;
}
