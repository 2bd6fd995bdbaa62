// Stand-in for media3's DrmSession.DrmSessionException (under a made-up name); only named in a throws clause here.
package unnamed;

import java.io.IOException;

public class DrmException extends IOException {
}
