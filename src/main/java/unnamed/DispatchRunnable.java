package unnamed;

import android.media.MediaDrm;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Kind 4 reads the Widevine identity for DeviceInfoCollector on its own thread (MediaDrm can block):
 * a triple of the device-unique id in hex, the security level and a status ("ok", "unsupported"
 * when the scheme is missing, "error").
 */
public final class DispatchRunnable implements Runnable {
    public static final java.util.UUID WIDEVINE = DeviceInfoCollector.uuid;

    public final int kind;
    public final AtomicReference<DrmInfo> result;

    public DispatchRunnable(int kind, AtomicReference<DrmInfo> result) {
        this.kind = kind;
        this.result = result;
    }

    @Override
    public void run() {
        // Checked first, because constructing MediaDrm for a missing scheme throws.
        if (!MediaDrm.isCryptoSchemeSupported(WIDEVINE)) {
            result.set(new DrmInfo(null, null, "unsupported"));
            return;
        }
        MediaDrm drm = null;
        try {
            drm = new MediaDrm(WIDEVINE);
            byte[] id = drm.getPropertyByteArray(MediaDrm.PROPERTY_DEVICE_UNIQUE_ID);
            result.set(new DrmInfo(ByteDecoder.bytesToHex(id), drm.getPropertyString("securityLevel"), "ok"));
        } catch (Throwable t) {
            result.set(new DrmInfo(null, null, "error"));
        } finally {
            // Closed in finally, so the DRM session is released after errors too.
            if (drm != null) {
                drm.close();
            }
        }
    }
}
