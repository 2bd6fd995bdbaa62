package unnamed;

import java.util.Locale;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;

import kotlin.jvm.functions.Function1;

/**
 * AppIntegrityProbe's small functions. Kinds 0 and 3 write a byte as two hex digits; kind 1 keeps
 * the archive entries whose hash makes the code fingerprint (the dex files); kind 2 takes an
 * entry's name.
 */
public final class ProbeFunction implements Function1<Object, Object> {
    /**
     * Matches classes.dex, classes2.dex and so on. matches() needs the whole name, so entries
     * inside folders do not match.
     */
    static final Pattern DEX = Pattern.compile("classes\\d*\\.dex");

    public final int kind;

    public ProbeFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        switch (kind) {
            case 1: {
                ZipEntry entry = (ZipEntry) value;
                return !entry.isDirectory() && DEX.matcher(entry.getName()).matches();
            }
            case 2:
                return ((ZipEntry) value).getName();
            default:
                // Any kind but 1 and 2 formats a byte; a negative byte still gives two digits,
                // e.g. -1 gives ff.
                return String.format(Locale.ROOT, "%02x", (Byte) value);
        }
    }
}
