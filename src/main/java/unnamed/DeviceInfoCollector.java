package unnamed;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicReference;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Gathers hardware identifiers into one map. Each value sits next to a status string, and the
 * value is non-null only when its status is "ok".
 */
public abstract class DeviceInfoCollector {
    public static final UUID uuid = new UUID(-1301668207276963122L, -6645017420763422227L);

    /**
     * Readings equal to any of these, after trimming and lowercasing, count as absent rather than
     * as a real identifier.
     */
    public static final Set placeholderValues = ByteArrays.setOf(new String[]{"", "unknown", "none", "null", "empty", "default", "0123456789abcdef", "123456789abcdef"});

    /**
     * All eight keys are always present in the result, even when a value is null.
     */
    public static HashMap collectDeviceIds() {
        HashMap map = new HashMap();
        AtomicReference<DrmInfo> atomicRef = new AtomicReference<>();
        // The DRM lookup runs on its own daemon thread, so a hang there cannot block the caller or
        // keep the process alive.
        Thread thread = new Thread(new DispatchRunnable(4, atomicRef));
        thread.setDaemon(true);
        thread.start();
        try {
            // This waits at most 2.5 seconds. A result the thread writes later is never read, and
            // the entry is reported as "timeout".
            thread.join(2500L);
        } catch (InterruptedException unused) {
            // Restores the interrupt flag that join cleared, then carries on with whatever result
            // exists.
            Thread.currentThread().interrupt();
        }
        DrmInfo drmInfo = atomicRef.get();
        if (drmInfo == null) {
            drmInfo = new DrmInfo(null, null, "timeout");
        }
        String id = (String) drmInfo.first;
        String level = (String) drmInfo.second;
        String status = (String) drmInfo.third;
        map.put("widevineId", id);
        map.put("widevineLevel", level);
        map.put("widevineStatus", status);
        String emmcCid = null;
        String emmcCidStatus = "unsupported";
        // Tries card indices 0 to 2 and stops at the first whose cid file exists.
        for (int i = 0; i < 3; i++) {
            File file = new File(Closer.concat(i, "/sys/block/mmcblk", "/device/cid"));
            if (file.exists()) {
                // This is set before reading, so an exception caught below leaves the status
                // "denied".
                emmcCidStatus = "denied";
                try {
                    String text = StringSearch.trim(ContextFactory.readText(file)).toString().toLowerCase(Locale.ROOT);
                    Checks.checkNotNullExpressionValue(text, "toLowerCase(...)");
                    if (isPlaceholderValue(text)) {
                        emmcCidStatus = "empty";
                    } else {
                        emmcCid = text;
                        emmcCidStatus = "ok";
                    }
                } catch (Throwable unused) {
                }
                // Only the first existing card is read
                break;
            }
        }
        map.put("emmcCid", emmcCid);
        map.put("emmcCidStatus", emmcCidStatus);
        String socSerial = null;
        String socSerialStatus;
        try {
            // The boot property is tried before ro.serialno, and the first usable value wins.
            List<String> strings = ActionsUtil.listOf(new String[]{"ro.boot.serialno", "ro.serialno"});
            socSerialStatus = "unsupported";
            for (String str : strings) {
                String systemProperty = readSystemProperty(str);
                String trimmed = systemProperty != null ? StringSearch.trim(systemProperty).toString() : null;
                // A missing or blank property leaves the status unchanged, so the next key or the
                // cpuinfo fallback can still set it.
                if (trimmed == null || trimmed.length() <= 0) {
                    socSerial = null;
                } else {
                    String text2 = trimmed.toLowerCase(Locale.ROOT);
                    Checks.checkNotNullExpressionValue(text2, "toLowerCase(...)");
                    if (isPlaceholderValue(text2)) {
                        socSerialStatus = "empty";
                    } else {
                        socSerial = trimmed;
                        socSerialStatus = "ok";
                    }
                }
                if (socSerial != null) {
                    break;
                }
            }
            if (socSerial == null) {
                File file2 = new File("/proc/cpuinfo");
                if (file2.exists()) {
                    // Flag 8 is Pattern.MULTILINE, so ^ matches at each line start. For a line
                    // "Serial : 00000000abcd" the group captures "00000000abcd".
                    Pattern pattern = Pattern.compile("^Serial\\s*:\\s*(\\S+)", 8);
                    Checks.checkNotNullExpressionValue(pattern, "compile(...)");
                    String text3 = ContextFactory.readText(file2);
                    Matcher matcher = pattern.matcher(text3);
                    Checks.checkNotNullExpressionValue(matcher, "matcher(...)");
                    PathMatcher matched = !matcher.find(0) ? null : new PathMatcher(matcher, text3);
                    String value = matched != null ? (String) ((StringList) matched.getGroupValues()).get(1) : null;
                    String cpuSerial = value != null ? StringSearch.trim(value).toString() : null;
                    if (cpuSerial != null && cpuSerial.length() > 0) {
                        // A non-blank cpuinfo serial shows a source exists, so "unsupported"
                        // becomes at least "empty" even when the value is a placeholder.
                        if (socSerialStatus.equals("unsupported")) {
                            socSerialStatus = "empty";
                        }
                        String text4 = cpuSerial.toLowerCase(Locale.ROOT);
                        Checks.checkNotNullExpressionValue(text4, "toLowerCase(...)");
                        if (!isPlaceholderValue(text4)) {
                            socSerial = cpuSerial;
                            socSerialStatus = "ok";
                        }
                    }
                }
            }
        } catch (SecurityException unused) {
            // Any failure in the property or cpuinfo path discards the reading. Permission errors
            // report "denied" and everything else reports "error".
            socSerialStatus = "denied";
        } catch (Throwable unused) {
            socSerialStatus = "error";
        }
        map.put("socSerial", socSerial);
        map.put("socSerialStatus", socSerialStatus);
        String ethMac = null;
        String ethMacStatus = "unsupported";
        for (String iface : (List<String>) ActionsUtil.listOf(new String[]{"eth0", "eth1"})) {
            File file3 = new File(ErrorText.concat("/sys/class/net/", iface, "/address"));
            if (file3.exists()) {
                try {
                    String text5 = StringSearch.trim(ContextFactory.readText(file3)).toString().toLowerCase(Locale.ROOT);
                    Checks.checkNotNullExpressionValue(text5, "toLowerCase(...)");
                    // The all-zero MAC has colons, so the "0+" check would miss it and it is
                    // tested explicitly. Addresses starting "02:00:00:00:00" are also reported as
                    // "empty".
                    if (!isPlaceholderValue(text5) && !text5.equals("00:00:00:00:00:00") && !PathUtils.startsWith(text5, "02:00:00:00:00", false)) {
                        ethMac = text5;
                        ethMacStatus = "ok";
                    } else {
                        ethMacStatus = "empty";
                    }
                } catch (Throwable unused) {
                    ethMacStatus = "denied";
                }
                // Only the first existing interface is read
                break;
            }
        }
        map.put("ethMac", ethMac);
        map.put("ethMacStatus", ethMacStatus);
        return map;
    }

    /**
     * True for listed placeholders, all-zero strings such as "0000", and anything shorter than 4
     * characters, such as "abc". Callers pass lowercased text.
     */
    public static boolean isPlaceholderValue(String value) {
        return placeholderValues.contains(value) || Pattern.compile("0+").matcher(value).matches() || value.length() < 4;
    }

    /**
     * Reads an Android system property through reflection. It returns null on any failure or when
     * the result is not a String.
     */
    public static String readSystemProperty(String key) {
        try {
            Class<?> systemProperties = Class.forName("android.os.SystemProperties");
            Object result = systemProperties.getMethod("get", String.class).invoke(null, key);
            if (result instanceof String) {
                return (String) result;
            }
            return null;
        } catch (Throwable unused) {
            return null;
        }
    }
}
