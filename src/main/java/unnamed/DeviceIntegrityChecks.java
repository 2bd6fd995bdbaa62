/*
 * Collects device and app integrity findings into one report map, built from a caller's settings
 * map and receive time. runIntegrityChecks drives everything. It reads an optional native report,
 * then runs Java probes for hook-framework classes and stack frames, a debugger, emulator and root
 * build properties, package name, debuggable flag, signing certificates, data directory and UID
 * sharing. Most probes are wrapped so that a thrown error marks that check "unavailable" instead
 * of aborting the run. Finding codes collect in an ordered set, per-check statuses in a checks map
 * and boolean facts in a signals map. A time section runs under the shared stateLock, may store a
 * new TimeSnapshot on it, and merges in the codes and statuses that lock computes.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.content.pm.SigningInfo;
import android.os.Build;
import android.os.Debug;
import android.provider.Settings;
import android.util.Base64;

import com.rentara.tv_app.security.NativeRt;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public abstract class DeviceIntegrityChecks {
    /**
     * Shared lock that also holds the accepted TimeSnapshot. runIntegrityChecks reads and writes
     * it only inside synchronized (stateLock), so concurrent calls take turns through the time
     * section.
     */
    public static final EmojiMetadataRepo stateLock = new EmojiMetadataRepo(8);
    /**
     * Package names of app-cloning hosts. They are matched against the owner segment of a data
     * path and against the packages that share this process UID.
     */
    public static final Set cloneAppPackages = ByteArrays.asSet(new String[]{"", "com.lbe.parallel.intl", "", "", "com.parallel.space.pro", "com.excelliance.dualaid", "com.ludashi.dualspace", "com.ludashi.dualspaceprox"});

    /**
     * Returns the empty string when dataDir is a standard per-app path for packageName. Returns
     * "detected" when the path lies under a clone host's directory and its remainder contains
     * packageName. Returns "unknown" otherwise, including for null or empty input.
     */
    public static String checkDataDirectory(String dataDir, String packageName) {
        if (dataDir != null && !StringUtils.isNullOrEmpty(dataDir) && !StringUtils.isNullOrEmpty(packageName)) {
            // Quoting makes dots in the package name match literally. Without it, com.a.b would
            // also match comxaxb.
            String quote = Pattern.quote(packageName);
            Checks.checkNotNullExpressionValue(quote, "quote(...)");
            // Fast path: for com.example.app, the path /data/data/com.example.app returns at once
            // without compiling any pattern.
            if (dataDir.equals("/data/data/".concat(packageName))) {
                return "";
            }
            // Covers per-user and device-encrypted storage, e.g. /data/user/0/com.example.app or
            // /data/user_de/10/com.example.app. matches() needs the whole path to fit, so a deeper
            // path like .../com.example.app/files falls through.
            String userDirRegex = "^/data/user(_de)?/\\d+/" + quote + "$";
            Checks.checkNotNullParameter(userDirRegex, "pattern");
            Pattern matchClause = Pattern.compile(userDirRegex);
            Checks.checkNotNullExpressionValue(matchClause, "compile(...)");
            if (matchClause.matcher(dataDir).matches()) {
                return "";
            }
            String suffixRegex = "" + quote + "$";
            Checks.checkNotNullParameter(suffixRegex, "pattern");
            Pattern matchClause2 = Pattern.compile(suffixRegex);
            Checks.checkNotNullExpressionValue(matchClause2, "compile(...)");
            if (matchClause2.matcher(dataDir).matches()) {
                return "";
            }
            // Group 1 captures the directory owner and group 2 the rest of the path. For
            // /data/user/0/host.pkg/x/com.example.app, group 1 is host.pkg and group 2 is
            // x/com.example.app.
            Pattern matchClause3 = Pattern.compile("^/data/(?:data|user(?:_de)?/\\d+)/([^/]+)/(.*)$");
            Checks.checkNotNullExpressionValue(matchClause3, "compile(...)");
            Matcher matcher = matchClause3.matcher(dataDir);
            Checks.checkNotNullExpressionValue(matcher, "matcher(...)");
            PathMatch pathMatch = matcher.matches() ? new PathMatch(matcher, dataDir) : null;
            // A path outside /data/data and /data/user(_de)/N cannot be attributed to an owner, so
            // it yields "unknown" rather than a finding.
            if (pathMatch == null) {
                return "unknown";
            }
            // the data directory belongs to a known app-cloning host package
            Object hostPackage = ((StringList) pathMatch.groups()).get(1);
            // Both conditions are needed. A clone host's own directory is not enough: the pieces
            // returned by splitting the remainder must also include this package.
            if (cloneAppPackages.contains(hostPackage)
                    && StringUtils.split((CharSequence) ((StringList) pathMatch.groups()).get(2), new char[0], 0, 6).contains(packageName)) {
                return "detected";
            }
            return "unknown";
        }
        return "unknown";
    }

    /**
     * Adds one code when Build fields look like an emulator. It returns early only if every test
     * below fails, so any single hit falls through to the add at the end.
     */
    public static void checkEmulatorBuildProps(LinkedHashSet linkedHashSet) {
        String fingerprint = Build.FINGERPRINT;
        String hardware = Build.HARDWARE;
        String product = Build.PRODUCT;
        String model = Build.MODEL;
        String brand = Build.BRAND;
        String manufacturer = Build.MANUFACTURER;

        Locale locale = Locale.ROOT;
        // Null Build fields become the empty string before lowercasing, so a null cannot throw
        // here. Locale.ROOT keeps the comparisons independent of the device locale, e.g. the
        // Turkish dotted I.
        String fingerprintLower = (fingerprint == null ? "" : fingerprint).toLowerCase(locale);
        Checks.checkNotNullExpressionValue(fingerprintLower, "toLowerCase(...)");

        String hardwareLower = (hardware == null ? "" : hardware).toLowerCase(locale);
        Checks.checkNotNullExpressionValue(hardwareLower, "toLowerCase(...)");

        String productLower = (product == null ? "" : product).toLowerCase(locale);
        Checks.checkNotNullExpressionValue(productLower, "toLowerCase(...)");

        String modelLower = (model == null ? "" : model).toLowerCase(locale);
        Checks.checkNotNullExpressionValue(modelLower, "toLowerCase(...)");

        // Element at index 1 of the split fingerprint, or the empty string when there is none. It
        // only matters together with the generic prefix test below.
        String secondSegment = (String) ByteListConverter.getOrNull(1, StringUtils.split(fingerprintLower, new char[0], 0, 6));
        if (secondSegment == null) {
            secondSegment = "";
        }
        boolean sdkSegment = secondSegment.equals("sdk")
                || secondSegment.equals("google_sdk")
                || PathUtils.startsWith(secondSegment, "sdk_", false)
                || PathUtils.startsWith(secondSegment, "", false);

        // Written as negations, so the block is entered only when no indicator matched. A generic
        // prefix alone is not an indicator; it counts only together with an sdk-like second
        // segment.
        if ((!PathUtils.startsWith(fingerprintLower, "generic", false) || !sdkSegment)
                && !StringUtils.contains(fingerprintLower, "sdk_gphone", false)
                && !StringUtils.contains(fingerprintLower, "emulator", false)
                && !hardwareLower.equals("goldfish") && !hardwareLower.equals("ranchu")
                && !PathUtils.startsWith(hardwareLower, "", false)
                && !productLower.equals("sdk") && !productLower.equals("google_sdk")
                && !StringUtils.contains(productLower, "sdk_gphone", false)
                && !StringUtils.contains(productLower, "emulator", false)
                && !PathUtils.startsWith(productLower, "", false)
                && !StringUtils.contains(modelLower, "android sdk built for", false)
                && !StringUtils.contains(modelLower, "emulator", false)) {
            String brandLower = (brand == null ? "" : brand).toLowerCase(locale);
            Checks.checkNotNullExpressionValue(brandLower, "toLowerCase(...)");
            // Brand and manufacturer are lowercased only once the earlier tests have passed,
            // because only then are they consulted.
            if (!StringUtils.contains(brandLower, "bluestacks", false)) {
                String manufacturerLower = (manufacturer == null ? "" : manufacturer).toLowerCase(locale);
                Checks.checkNotNullExpressionValue(manufacturerLower, "toLowerCase(...)");
                if (!StringUtils.contains(manufacturerLower, "genymotion", false)
                        && !PathUtils.startsWith(hardwareLower, "", false)
                        && !PathUtils.startsWith(productLower, "", false)) {
                    return;
                }
            }
        }
        // Reached when any indicator matched. The set keeps a single copy however many indicators
        // hit.
        linkedHashSet.add("");
    }

    /**
     * Adds codes for a test-keys build tag, ro.debuggable equal to 1 and a verified boot state of
     * orange. Both properties are read by reflection on the hidden SystemProperties.get(String).
     * Reflection failures propagate, and the caller then marks rootProps unavailable.
     */
    public static void checkRootProps(LinkedHashSet linkedHashSet) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        String TAGS = Build.TAGS;
        String DEBUGGABLE = TAGS == null ? "" : TAGS;
        if (StringUtils.contains(DEBUGGABLE, "test-keys", false)) {
            linkedHashSet.add("");
        }
        // Looked up once and reused for both property reads. The instance argument is null because
        // get is static.
        Method method = Class.forName("android.os.SystemProperties").getMethod("get", String.class);
        Object invoke = method.invoke(null, "ro.debuggable");
        // A non-String result is treated like an absent property, i.e. the empty string, which
        // matches neither test value.
        if (!(invoke instanceof String)) {
            invoke = null;
        }
        String value = (String) invoke;
        if (value == null) {
            value = "";
        }
        if (value.equals("1")) {
            linkedHashSet.add("");
        }

        Object invoke2 = method.invoke(null, "ro.boot.verifiedbootstate");
        if (!(invoke2 instanceof String)) {
            invoke2 = null;
        }
        String bootState = (String) invoke2;
        if (bootState == null) {
            bootState = "";
        }
        // Only the exact lowercase value orange counts; any other state, including an empty one,
        // adds nothing.
        if (bootState.equals("orange")) {
            linkedHashSet.add("");
        }
    }

    /**
     * map may be null, since every lookup below is null-guarded. With a null map, development mode
     * is off and package and signature fall back to "unknown". receivedElapsedMs is compared with
     * the sample's elapsedRealtimeMs to age the server time.
     */
    public static Map runIntegrityChecks(Context context, Map map, long receivedElapsedMs) {
        // Finding codes, kept in first-found order without duplicates.
        LinkedHashSet linkedHashSet = new LinkedHashSet();
        // Maps each check name to its status string, e.g. "unavailable", "mismatch", "unknown" or
        // "detected".
        LinkedHashMap skipped = new LinkedHashMap();
        // Boolean facts such as processUidMismatch and localPortOpen.
        LinkedHashMap verified = new LinkedHashMap();
        boolean isDevelopment = false;

        String nativeSignals;
        // If the library cannot load, the native flag is set to false and native parsing is
        // skipped.
        if (!NativeRt.INSTANCE.loadNativeLibrary()) {
            NativeRt.nativeAvailable = Boolean.FALSE;
            nativeSignals = null;
        } else {
            try {
                nativeSignals = NativeRt.a();
                // a valid native report consists of exactly three '|'-separated sections
                if (PathUtils.startsWith(nativeSignals, "", false)) {
                    // Counts separators: a report like a|b|c has two and is kept, while a|b or
                    // a|b|c|d is dropped as malformed.
                    int count = 0;
                    for (int i = 0; i < nativeSignals.length(); i++) {
                        if (nativeSignals.charAt(i) == '|') {
                            count++;
                        }
                    }
                    if (count != 2) {
                        nativeSignals = null;
                    }
                } else {
                    nativeSignals = null;
                }
                // Set to true only for a report that passed the checks above. Any exception from
                // the native call clears the flag in the catch below.
                NativeRt.nativeAvailable = nativeSignals != null;
            } catch (Throwable t) {
                NativeRt.nativeAvailable = Boolean.FALSE;
                nativeSignals = null;
            }
        }
        // The native status is stored before parsing, so the entry exists even if no section
        // yields anything.
        skipped.put("native", nativeSignals != null ? "" : "unavailable");
        if (nativeSignals != null) {
            // Section 1 holds comma-separated codes merged into the set, and section 2 holds
            // per-check pairs. Empty items from stray commas are skipped.
            List parts = StringUtils.split(nativeSignals, new char[0], 3, 2);
            for (String part : (List<String>) StringUtils.split((CharSequence) parts.get(1), new char[]{','}, 0, 6)) {
                if (part.length() > 0) {
                    linkedHashSet.add(part);
                }
            }

            for (String part : (List<String>) StringUtils.split((CharSequence) parts.get(2), new char[]{','}, 0, 6)) {
                // Each item is split into at most two parts. Items without both parts, or whose
                // parts fail the two patterns, are dropped. A native entry whose key equals a
                // later Java check name is overwritten by that check's status.
                List checkHashes = StringUtils.split(part, new char[0], 2, 2);
                if (checkHashes.size() == 2) {
                    Pattern pattern = Pattern.compile("");
                    Checks.checkNotNullExpressionValue(pattern, "compile(...)");
                    CharSequence input = (CharSequence) checkHashes.get(0);

                    Checks.checkNotNullParameter(input, "input");
                    if (pattern.matcher(input).matches()) {
                        Pattern pattern2 = Pattern.compile("");
                        Checks.checkNotNullExpressionValue(pattern2, "compile(...)");
                        CharSequence input2 = (CharSequence) checkHashes.get(1);

                        Checks.checkNotNullParameter(input2, "input");
                        if (pattern2.matcher(input2).matches()) {
                            skipped.put(checkHashes.get(0), checkHashes.get(1));
                        }
                    }
                }
            }
        }

        // Each Java probe first stores its success status, then overwrites it with "unavailable"
        // if the probe throws. Findings go into the code set, not into the status.
        skipped.put("xposedClasses", "");
        try {
            checkXposedClasses(linkedHashSet);
        } catch (Throwable t) {
            skipped.put("xposedClasses", "unavailable");
        }

        skipped.put("xposedStack", "");
        try {
            checkXposedStack(linkedHashSet);
        } catch (Throwable t) {
            skipped.put("xposedStack", "unavailable");
        }

        skipped.put("javaDebugger", "");
        try {
            // Both a connected debugger and one the process is still waiting for count as a
            // finding.
            if (Debug.isDebuggerConnected() || Debug.waitingForDebugger()) {
                linkedHashSet.add("");
            }
        } catch (Throwable t) {
            skipped.put("javaDebugger", "unavailable");
        }

        skipped.put("emulatorProps", "");
        try {
            checkEmulatorBuildProps(linkedHashSet);
        } catch (Throwable t) {
            skipped.put("emulatorProps", "unavailable");
        }
        skipped.put("rootProps", "");
        try {
            checkRootProps(linkedHashSet);
        } catch (Throwable t) {
            skipped.put("rootProps", "unavailable");
        }

        if (map != null) {
            // Comparing with Boolean.TRUE means only a real true value enables development mode; a
            // string "true" does not.
            isDevelopment = Checks.areEqual(map.get("isDevelopment"), Boolean.TRUE);
        }
        if (isDevelopment) {
            // Development runs skip the package, signature and build checks entirely, so none of
            // the ai: codes can be added.
            skipped.put("package", "skipped-development");
            skipped.put("signature", "skipped-development");
            skipped.put("build", "skipped-development");
        } else {
            // The expected package must be a String that fits the pattern. Anything else leaves
            // the package status "unknown" without adding a finding.
            Object expectedPackage = map != null ? map.get("androidPackageName") : null;
            if (!(expectedPackage instanceof String)) {
                expectedPackage = null;
            }

            if (expectedPackage != null) {
                Pattern pattern3 = Pattern.compile("");
                Checks.checkNotNullExpressionValue(pattern3, "compile(...)");
                if (!pattern3.matcher((CharSequence) expectedPackage).matches()) {
                    expectedPackage = null;
                }
            }

            Object hashesValue = map != null ? map.get("androidSigningCertHashes") : null;
            if (!(hashesValue instanceof List)) {
                hashesValue = null;
            }

            Set set = null;
            if (hashesValue != null) {
                ArrayList stringHashes = new ArrayList();
                // Non-String items are dropped, the rest go through firstN with 8, and entries
                // failing the hash pattern are filtered out before the set is formed.
                for (Object item : (Iterable) hashesValue) {
                    if (item instanceof String) {
                        stringHashes.add(item);
                    }
                }
                Iterable limitedHashes = ByteListConverter.firstN(stringHashes, 8);

                ArrayList validHashes = new ArrayList();
                for (Object item : limitedHashes) {
                    String hash = (String) item;
                    Pattern pattern4 = Pattern.compile("");
                    Checks.checkNotNullExpressionValue(pattern4, "compile(...)");
                    Checks.checkNotNullParameter(hash, "input");
                    if (pattern4.matcher(hash).matches()) {
                        validHashes.add(item);
                    }
                }
                set = ByteListConverter.toSet(validHashes);
            }
            if (set == null) {
                set = EmptySet.INSTANCE;
            }

            String packageStatus;
            if (expectedPackage == null) {
                packageStatus = "unknown";
            } else if (Checks.areEqual(context.getPackageName(), expectedPackage)) {
                packageStatus = "";
            } else {
                // A package mismatch records both a status and the ai:package code.
                linkedHashSet.add("ai:package");
                packageStatus = "mismatch";
            }

            skipped.put("package", packageStatus);
            // Status used while expected hashes exist; matchSignatures replaces it once hashes are
            // computed.
            String signatureOk = "";
            // Build starts as passing and becomes "mismatch" plus ai:debuggable when the running
            // app is debuggable.
            skipped.put("build", "");
            try {
                // ApplicationInfo.FLAG_DEBUGGABLE
                if ((context.getApplicationInfo().flags & 2) != 0) {
                    skipped.put("build", "mismatch");
                    linkedHashSet.add("ai:debuggable");
                }
            } catch (Throwable t) {
                skipped.put("build", "unavailable");
            }

            // With no expected hashes, the signature stays "unknown" and the package manager is
            // never queried.
            skipped.put("signature", "unknown");
            if (!set.isEmpty()) {
                skipped.put("signature", signatureOk);
                try {
                    PackageManager packageManager = context.getPackageManager();
                    Signature[] signers = null;
                    boolean multipleSigners;
                    // On API 28 and up, signing info is used. With several signers, all current
                    // APK signers are compared. Otherwise the rotation history is used, so a key
                    // rotated from an expected one can still match under the any-match rule.
                    if (Build.VERSION.SDK_INT >= 28) {
                        SigningInfo signingInfo = packageManager.getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNING_CERTIFICATES).signingInfo;
                        multipleSigners = signingInfo != null && signingInfo.hasMultipleSigners();

                        if (multipleSigners) {
                            signers = signingInfo.getApkContentsSigners();
                        } else if (signingInfo != null) {
                            signers = signingInfo.getSigningCertificateHistory();
                        }
                    } else {
                        // Before API 28 the legacy signatures array is used. More than one entry
                        // switches matchSignatures to the every-signer rule.
                        signers = packageManager.getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES).signatures;
                        if ((signers != null ? signers.length : 0) > 1) {
                            multipleSigners = true;
                        } else {
                            multipleSigners = false;
                        }
                    }
                    List hashes;
                    if (signers != null) {
                        List signerHashes = new ArrayList(signers.length);
                        int length = signers.length;
                        int index = 0;
                        while (index < length) {
                            Signature signature = signers[index];
                            index++;
                            // Each signature's bytes are hashed with SHA-256 and Base64-encoded
                            // with flag 2 (NO_WRAP). That gives a 44-character string without a
                            // line break, the form the expected hashes must use to match.
                            MessageDigest digest = MessageDigest.getInstance("SHA-256");
                            signerHashes.add(Base64.encodeToString(digest.digest(signature.toByteArray()), 2));
                        }
                        hashes = signerHashes;
                    } else {
                        hashes = null;
                    }

                    // A null signer array becomes an empty list, which matchSignatures reports as
                    // "unknown" rather than "mismatch".
                    if (hashes == null) {
                        hashes = EmptyList.INSTANCE;
                    }

                    skipped.put("signature", matchSignatures(hashes, set, multipleSigners));

                    // Only an explicit "mismatch" adds ai:signature; "unknown" and "unavailable"
                    // do not.
                    if (Checks.areEqual(skipped.get("signature"), "mismatch")) {
                        linkedHashSet.add("ai:signature");
                    }
                } catch (Throwable t) {
                    skipped.put("signature", "unavailable");
                }
            }
        }

        skipped.put("multiInstance", "");
        try {
            String dataDir = context.getApplicationInfo().dataDir;
            String packageName = context.getPackageName();
            Checks.checkNotNullExpressionValue(packageName, "getPackageName(...)");
            // The returned string is stored as the status directly, and only "detected" adds
            // mi:data_dir.
            String dataDirStatus = checkDataDirectory(dataDir, packageName);
            skipped.put("multiInstance", dataDirStatus);
            if (dataDirStatus.equals("detected")) {
                linkedHashSet.add("mi:data_dir");
            }
        } catch (Throwable t) {
            skipped.put("multiInstance", "unavailable");
        }

        skipped.put("processIdentity", "");
        try {
            int myUid = android.os.Process.myUid();
            int uid = context.getApplicationInfo().uid;
            // The packages sharing this process UID decide the identity status. A null result
            // leaves the status "unknown".
            String[] packagesForUid = context.getPackageManager().getPackagesForUid(myUid);
            List list = null;
            if (packagesForUid != null) {
                list = ByteArrays.toList(packagesForUid);
            }
            // True when ApplicationInfo.uid differs from Process.myUid(). It is recorded whatever
            // the identity status turns out to be.
            boolean isUid = uid != myUid;
            verified.put("processUidMismatch", isUid);
            String packageName = context.getPackageName();
            Checks.checkNotNullExpressionValue(packageName, "getPackageName(...)");
            String identityStatus = "unknown";

            // If the list has the own package and the UIDs agree, the status is the empty string.
            // If the own package is absent and any listed package is a clone host, it is
            // "detected". The own package present with differing UIDs, or absent with no host,
            // stays "unknown".
            if (list != null && !list.isEmpty()) {
                if (list.contains(packageName) && myUid == uid) {
                    identityStatus = "";
                } else if (!list.contains(packageName) && !list.isEmpty()) {
                    Iterator it = list.iterator();
                    while (true) {
                        if (!it.hasNext()) {
                            break;
                        }
                        String uidPackage = (String) it.next();
                        if (cloneAppPackages.contains(uidPackage)) {
                            identityStatus = "detected";
                            break;
                        }
                    }
                }
            }
            skipped.put("processIdentity", identityStatus);
            if (identityStatus.equals("detected")) {
                linkedHashSet.add("mi:uid");
            }
        } catch (Throwable t) {
            skipped.put("processIdentity", "unavailable");
        }

        // The snapshot update and computeState run under this one lock, so two concurrent calls
        // cannot interleave them.
        EmojiMetadataRepo lock = stateLock;
        synchronized (lock) {
            // When sample is null, no new snapshot is stored and computeState gets NaN times and 0
            // uncertainty.
            TimeSample sample = Logger2.sample(new CacheSpec(9), new CacheSpec(10));
            if (sample != null) {
                Object serverTimeValue = map != null ? map.get("serverTimeMs") : null;
                Number serverTimeNumber = serverTimeValue instanceof Number ? (Number) serverTimeValue : null;
                Double serverTimeMs = serverTimeNumber != null ? serverTimeNumber.doubleValue() : null;

                Object uncertaintyValue = map != null ? map.get("uncertaintyMs") : null;
                Number uncertaintyNumber = uncertaintyValue instanceof Number ? (Number) uncertaintyValue : null;
                Double uncertaintyMs = uncertaintyNumber != null ? uncertaintyNumber.doubleValue() : null;

                // Example: received at 1000 ms, sample at 1500 ms and sampleAgeMs 200 give
                // totalAge 1500 - 1000 + 200 = 700, which is accepted. A sample taken before the
                // receive time is rejected.
                double receivedMs = (double) receivedElapsedMs;
                double sampleElapsedMs = sample.elapsedRealtimeMs;

                // a missing "sampleAgeMs" counts as 0, a non-numeric one invalidates the sample
                Double reportedAge;
                if (map != null && map.containsKey("sampleAgeMs")) {
                    Object sampleAgeValue = map.get("sampleAgeMs");
                    Number sampleAgeNumber = sampleAgeValue instanceof Number ? (Number) sampleAgeValue : null;
                    reportedAge = sampleAgeNumber != null ? sampleAgeNumber.doubleValue() : null;
                } else {
                    reportedAge = 0.0;
                }

                // Math.abs(x) <= Double.MAX_VALUE rejects NaN and infinities
                Double sampleAge = null;
                if (reportedAge != null) {
                    double reportedAgeMs = reportedAge;
                    if (Math.abs(reportedAgeMs) <= Double.MAX_VALUE && 0.0 <= reportedAgeMs && reportedAgeMs <= 30000.0
                            && Math.abs(receivedMs) <= Double.MAX_VALUE && !(receivedMs < 0.0)
                            && Math.abs(sampleElapsedMs) <= Double.MAX_VALUE && !(sampleElapsedMs < receivedMs)) {
                        // Time since the map arrived plus the age the server reported, both capped
                        // at 30000 ms.
                        double totalAge = sampleElapsedMs - receivedMs + reportedAgeMs;
                        if (Math.abs(totalAge) <= Double.MAX_VALUE && 0.0 <= totalAge && totalAge <= 30000.0) {
                            sampleAge = totalAge;
                        }
                    }
                }

                // All three values must be present. A missing server time or uncertainty leaves
                // any earlier snapshot in place.
                if (serverTimeMs != null && uncertaintyMs != null && sampleAge != null) {
                    double serverTime = serverTimeMs;
                    double uncertainty = uncertaintyMs;
                    double age = sampleAge;
                    double elapsedMs = sample.elapsedRealtimeMs;
                    // server time must lie between 2000-01-01 and 2200-01-01 (epoch ms)
                    if (Math.abs(serverTime) <= Double.MAX_VALUE && 9.466848E11 <= serverTime
                            && serverTime <= 7.2581184E12 && Math.abs(uncertainty) <= Double.MAX_VALUE
                            && 0.0 <= uncertainty && uncertainty <= 5000.0
                            && Math.abs(age) <= Double.MAX_VALUE && 0.0 <= age
                            && age <= 30000.0 && Math.abs(elapsedMs) <= Double.MAX_VALUE && !(elapsedMs < 0.0)) {
                        // The server time is advanced by the age and paired with the sample's
                        // elapsed time. For example, server 1.7e12 and age 700 store 1.7e12 + 700
                        // against elapsedMs.
                        lock.timeSnapshot = new TimeSnapshot(serverTime + age, elapsedMs, uncertainty);
                    }
                }
            }

            // The pair's first element is merged into the codes and its second into the checks
            // map. putAll replaces any same-named statuses set earlier.
            ObjectPair state = sample == null ? lock.computeState(Double.NaN, Double.NaN, 0.0) : lock.computeState(sample.serverTimeMs, sample.elapsedRealtimeMs, sample.uncertaintyMs);
            linkedHashSet.addAll((Collection) state.first);
            skipped.putAll((Map) state.second);
        }

        ContentResolver contentResolver = context.getContentResolver();
        Set scan = ByteArrays.asSet(new String[]{"", "open", "detected"});
        // localPortOpen is recorded only when fridaPort holds one of the three listed statuses. It
        // is true unless that status is the empty string.
        if (ByteListConverter.contains(scan, skipped.get("fridaPort"))) {
            verified.put("localPortOpen", !Checks.areEqual(skipped.get("fridaPort"), ""));
        }

        Integer integer = 2;
        ObjectPair versionPair = new ObjectPair("", integer);
        Boolean nativePresent = nativeSignals != null;
        ObjectPair nativePair = new ObjectPair("native", nativePresent);
        ObjectPair codesPair = new ObjectPair("codes", ByteListConverter.toList(linkedHashSet));
        ObjectPair checksPair = new ObjectPair("checks", skipped);
        ObjectPair signalsPair = new ObjectPair("signals", verified);
        Checks.checkNotNull(contentResolver);

        // Each settings read is independent. If a read throws, its flag stays null and is reported
        // as null rather than false, while a missing setting reads as 0 and gives false.
        Boolean devOptions = null;
        try {
            devOptions = Settings.Global.getInt(contentResolver, "development_settings_enabled", 0) == 1;
        } catch (Throwable t) {
        }
        ObjectPair devOptionsPair = new ObjectPair("devOptions", devOptions);

        Boolean adbEnabled = null;
        try {
            adbEnabled = Settings.Global.getInt(contentResolver, "adb_enabled", 0) == 1;
        } catch (Throwable t) {
        }
        return MapUtils.mapOf(versionPair, nativePair, codesPair, checksPair, signalsPair, devOptionsPair, new ObjectPair("", adbEnabled));
    }

    /**
     * Empty input on either side gives "unknown". The multi-signer rule needs every computed hash
     * to be expected, and the single rule needs any one. E.g. computed [A, B] against expected
     * {A}: the multi rule gives "mismatch", the single rule gives the empty-string pass.
     */
    public static String matchSignatures(List list, Set set, boolean multipleSigners) {
        if (list.isEmpty() || set.isEmpty()) {
            return "unknown";
        }
        if (multipleSigners) {
            // every signer must be expected
            Iterator it = list.iterator();
            while (it.hasNext()) {
                if (!set.contains((String) it.next())) {
                    return "mismatch";
                }
            }
            return "";
        }
        // any expected signer is enough
        for (Object obj : list) {
            if (set.contains((String) obj)) {
                return "";
            }
        }
        return "mismatch";
    }

    /**
     * Tries each class name with each loader, without initialising the class, and adds one code on
     * the first hit. ClassNotFoundException just moves on; other errors propagate to the caller's
     * catch.
     */
    public static void checkXposedClasses(LinkedHashSet linkedHashSet) throws IOException {
        List arrayList;
        List listOf = ActionsUtil.listOf(new String[]{ByteArrays.join(62, new String[]{"", "android.", "xposed.", "XposedBridge"}), ByteArrays.join(62, new String[]{"", "android.", "xposed.", "XposedHelpers"}), ByteArrays.join(62, new String[]{"org.", "lsposed.", "", "core.", "Main"})});
        // Both the system loader and this class's own loader are tried, since a class may be
        // visible to only one of them.
        arrayList = ByteArrays.arrayListOf(new ClassLoader[]{ClassLoader.getSystemClassLoader(), DeviceIntegrityChecks.class.getClassLoader()});
        Iterator it = listOf.iterator();
        while (it.hasNext()) {
            String className = (String) it.next();
            Iterator it2 = arrayList.iterator();
            while (it2.hasNext()) {
                try {
                    Class.forName(className, false, (ClassLoader) it2.next());
                    linkedHashSet.add("");
                    return;
                } catch (ClassNotFoundException unused) {
                }
            }
        }
    }

    /**
     * Creates a Throwable only to read the current call stack. Adds one code as soon as any
     * frame's class name contains one of the markers, and stops scanning there.
     */
    public static void checkXposedStack(LinkedHashSet linkedHashSet) throws IOException {
        List listOf = ActionsUtil.listOf(new String[]{ByteArrays.join(62, new String[]{"", "android.", "xposed"}), ByteArrays.join(62, new String[]{"", "Hooker"}), ByteArrays.join(62, new String[]{"", "Hooker"}), ByteArrays.join(62, new String[]{"org.", "lsposed"}), ByteArrays.join(62, new String[]{"", "elderdrivers"})});
        StackTraceElement[] stackTrace = new Throwable().getStackTrace();
        Checks.checkNotNull(stackTrace);
        for (StackTraceElement stackTraceElement : stackTrace) {
            for (String marker : (List<String>) listOf) {
                String className = stackTraceElement.getClassName();
                Checks.checkNotNullExpressionValue(className, "getClassName(...)");
                if (StringUtils.contains(className, marker, false)) {
                    linkedHashSet.add("");
                    return;
                }
            }
        }
    }
}
