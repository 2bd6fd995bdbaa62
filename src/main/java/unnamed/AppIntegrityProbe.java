/*
 * Builds a map describing the running app's install: signing certificate digests, installer and
 * initiator packages, the debuggable flag, the data directory's shape, the version code, cached
 * code and native digests, and runtime flags. collectFingerprint is the entry point and reads the
 * cheap values synchronously. The code, native and abi values come only from a SharedPreferences
 * cache whose stored key must match the current version key. When the key does not match, the
 * method starts a low-priority daemon worker instead, and fingerprintRunning ensures that only one
 * worker is started. The static helpers hash zip entries, streams and byte arrays with SHA-256,
 * and they normalise or classify data directory paths.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.InstallSourceInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.content.pm.SigningInfo;
import android.os.Build;

import com.rentara.tv_app.security.NativeRt;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.AbstractCollection;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public abstract class AppIntegrityProbe {
    /**
     * Set by compareAndSet just before a fingerprint worker starts, so concurrent callers start
     * only one. Nothing in this class clears it.
     */
    public static final AtomicBoolean fingerprintRunning = new AtomicBoolean(false);

    /**
     * Most steps have their own catch, so a failure only omits a key or marks it ("certStatus"
     * becomes "error", installer becomes "unknown") and the map is still returned. The final "rtn"
     * step has no catch.
     */
    public static HashMap collectFingerprint(Context context) {
        HashMap fingerprint = new HashMap();
        PackageManager pm = context.getPackageManager();
        String packageName = context.getPackageName();
        
        fingerprint.put("packageName", packageName);
        
        try {
            // Collect certificate SHA-256
            AbstractCollection certHashes = new LinkedHashSet();
            // On API 28+, SigningInfo is used. With multiple signers, the content signers are
            // hashed; otherwise the signing certificate history is hashed, so a rotated key can
            // add several digests.
            if (Build.VERSION.SDK_INT >= 28) {
                PackageInfo packageInfo = pm.getPackageInfo(packageName, PackageManager.GET_SIGNING_CERTIFICATES);
                SigningInfo signingInfo = packageInfo.signingInfo;
                // A null signingInfo yields a null array, which the loop below replaces with an
                // empty one, so no digest is added.
                Signature[] signatureArray = signingInfo != null ? (signingInfo.hasMultipleSigners() ? signingInfo.getApkContentsSigners() : signingInfo.getSigningCertificateHistory()) : null;
                
                for (Signature sig : signatureArray != null ? signatureArray : new Signature[0]) {
                    byte[] sigBytes = sig.toByteArray();
                    certHashes.add(sha256Bytes(sigBytes));
                }
            } else {
                PackageInfo packageInfo = pm.getPackageInfo(packageName, PackageManager.GET_SIGNATURES);
                Signature[] sigs = packageInfo.signatures != null ? packageInfo.signatures : new Signature[0];
                
                for (Signature sig : sigs) {
                    byte[] sigBytes = sig.toByteArray();
                    certHashes.add(sha256Bytes(sigBytes));
                }
            }
            // The LinkedHashSet drops duplicate digests and keeps signer order; the set is passed
            // through firstN with a limit of 5.
            fingerprint.put("certSha256", ByteListConverter.firstN(certHashes, 5));
            // "empty" when no signature was hashed, for example when the signatures array was
            // null.
            fingerprint.put("certStatus", certHashes.isEmpty() ? "empty" : "ok");
        } catch (Throwable e) {
            // On any failure, only the status is recorded; no "certSha256" key is written.
            fingerprint.put("certStatus", "error");
        }
        
        // Collect installer info
        String installer = "unknown";
        String initiator = "none";
        // Below API 30, getInstallerPackageName is used. A null or blank result is stored as
        // "none" and an exception as "unknown".
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            installer = "unknown";
            try {
                String installerPackage = pm.getInstallerPackageName(packageName);
                if (installerPackage == null || StringUtils.isBlank(installerPackage)) {
                    installer = "none";
                } else {
                    installer = installerPackage;
                }
            } catch (Throwable e) {
                installer = "unknown";
            }
            fingerprint.put("installer", installer);
        } else {
            // Android 11+ uses InstallSourceInfo
            InstallSourceInfo installSourceInfo = null;
            // If this lookup throws, both keys become "unknown" and installSourceInfo stays null,
            // so the block below is skipped.
            try {
                installSourceInfo = pm.getInstallSourceInfo(packageName);
            } catch (Throwable e) {
                fingerprint.put("installer", "unknown");
                fingerprint.put("initiator", "unknown");
            }
            
            if (installSourceInfo != null) {
                java.lang.String installingPkg = installSourceInfo.getInstallingPackageName();
                // A null name maps to "none". A blank name maps to null, which the put below also
                // turns into "none", so both cases store "none".
                java.lang.String installingPkgNorm = installingPkg != null ? 
                    (StringUtils.isBlank(installingPkg) ? null : installingPkg) : 
                    "none";
                fingerprint.put("installer", installingPkgNorm != null ? installingPkgNorm : "none");
                
                java.lang.String initiatingPkg = installSourceInfo.getInitiatingPackageName();
                java.lang.String initiatingPkgNorm = initiatingPkg != null ?
                    (StringUtils.isBlank(initiatingPkg) ? null : initiatingPkg) :
                    "none";
                fingerprint.put("initiator", initiatingPkgNorm != null ? initiatingPkgNorm : "none");
                
                try {
                    // Only the first content signer of the initiating package is hashed. Any
                    // failure, or a missing signer, leaves "initiatorCertSha256" absent.
                    SigningInfo initiatorSignatures = installSourceInfo.getInitiatingPackageSigningInfo();
                    if (initiatorSignatures != null) {
                        Signature[] sigs = initiatorSignatures.getApkContentsSigners();
                        if (sigs != null && sigs.length > 0 && sigs[0] != null) {
                            byte[] sigBytes = sigs[0].toByteArray();
                            fingerprint.put("initiatorCertSha256", sha256Bytes(sigBytes));
                        }
                    }
                } catch (Throwable e) {}
            }
        }
        
        // Collect debug flag (null when it cannot be read)
        Boolean isDebug = null;
        try {
            ApplicationInfo appInfo = context.getApplicationInfo();
            isDebug = (appInfo.flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
        } catch (Throwable e) {}
        // Stored even when null, so the key is always present; null means the flags could not be
        // read.
        fingerprint.put("debuggable", isDebug);
        
        // Collect data directory info
        try {
            ApplicationInfo appInfo = context.getApplicationInfo();
            String dataDir = appInfo.dataDir;
            if (dataDir != null) {
                // True when the path matches none of the layouts accepted by isStandardDataDir.
                // Both keys are skipped when dataDir is null.
                fingerprint.put("dataDirSuspicious", Boolean.valueOf(!isStandardDataDir(dataDir, packageName)));
                fingerprint.put("dataDirShape", normalizeDataDir(dataDir, packageName));
            }
        } catch (Throwable e) {}
        
        // Distribution flavor
        fingerprint.put("flavor", "sideload");
        
        // Collect version and generation info
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(packageName, 0);
            // P is API 28. From that level the long version code is used; below it, the int
            // versionCode is used.
            long versionCode = Build.VERSION.SDK_INT >= Build.VERSION_CODES.P ?
                packageInfo.getLongVersionCode() :
                packageInfo.versionCode;
            
            fingerprint.put("versionCode", Long.valueOf(versionCode));
            
            ApplicationInfo appInfo = context.getApplicationInfo();
            // The cache key changes whenever the version code, last update time or APK path
            // changes, for example "42|<lastUpdateTime>|<sourceDir>".
            String key = "" + versionCode + "|" + packageInfo.lastUpdateTime + "|" + appInfo.sourceDir;
            
            SharedPreferences prefs = context.getSharedPreferences("app_integrity_probe", 0);
            String cachedKey = prefs.getString("key", null);
            
            // On a key match, each cached value is copied only if it is stored, so any of
            // "codeSha256", "nativeSha256" and "abi" may be absent.
            if (Checks.areEqual(cachedKey, key)) {
                String codeSha256 = prefs.getString("code", null);
                if (codeSha256 != null) {
                    fingerprint.put("codeSha256", codeSha256);
                }
                
                String nativeSha256 = prefs.getString("native", null);
                if (nativeSha256 != null) {
                    fingerprint.put("nativeSha256", nativeSha256);
                }
                
                String abi = prefs.getString("abi", null);
                if (abi != null) {
                    fingerprint.put("abi", abi);
                }
            } else {
                // On a key mismatch, the worker starts only if no other call has set the flag.
                // This call returns without any of the cached digest keys.
                if (fingerprintRunning.compareAndSet(false, true)) {
                    // The application context is passed, so the background thread holds no
                    // reference to a shorter-lived context such as an Activity.
                    Context appContext = context.getApplicationContext();
                    FingerprintTask task = new FingerprintTask(appInfo, appContext, key, 0);
                    
                    Thread workerThread = new Thread(task);
                    workerThread.setName("AppIntegrityFingerprint");
                    workerThread.setPriority(Thread.MIN_PRIORITY);
                    // As a daemon thread, the worker does not keep the process's JVM alive on
                    // exit.
                    workerThread.setDaemon(true);
                    workerThread.start();
                }
            }
        } catch (Throwable e) {}
        
        // Runtime info
        fingerprint.put("rt", 2);
        Boolean nativeAvailable = NativeRt.nativeAvailable;
        // Uses NativeRt.nativeAvailable when it is already set; otherwise it tries to load the
        // native library now.
        fingerprint.put("rtn", nativeAvailable != null ? nativeAvailable.booleanValue() : NativeRt.INSTANCE.loadNativeLibrary());
        
        return fingerprint;
    }
    
    /**
     * Masks variable path parts so that similar installs compare equal. After replacePackageName
     * inserts "<pkg>", the adoptable-storage volume id and numeric segments are masked, disallowed
     * characters are stripped, and the result goes through truncate with 96.
     */
    public static String normalizeDataDir(String dataDir, String packageName) {
        String normalized = PathUtils.replacePackageName(dataDir, packageName, "<pkg>");
        // Only a leading "/mnt/expand/<id>/" is rewritten; for example
        // "/mnt/expand/ab-12/user/0/x" becomes "/mnt/expand/<uuid>/user/0/x".
        normalized = Pattern.compile("^/mnt/expand/[^/]+/").matcher(normalized).replaceAll("/mnt/expand/<uuid>/");
        // The lookahead keeps the following slash and masks only whole numeric segments, so
        // "/user/10/x" becomes "/user/<n>/x" while "/app12/" is left alone.
        normalized = Pattern.compile("/\\d+(?=/|$)").matcher(normalized).replaceAll("/<n>");
        // "<" and ">" are kept in the allowed set so that the placeholders inserted above survive
        // this stripping.
        normalized = Pattern.compile("[^A-Za-z0-9._/<>-]").matcher(normalized).replaceAll("");
        return StringUtils.truncate(96, normalized);
    }
    
    /**
     * Returns null when the selection stages yield no entry names; otherwise it returns one digest
     * over every selected entry.
     */
    public static String hashZipEntries(String apkPath) throws IOException, NoSuchAlgorithmException {
        try (ZipFile zip = new ZipFile(apkPath)) {
            Enumeration entries = zip.entries();
            SingleUseSequence entrySequence = Sequences.asSequence(new EnumerationIterator(entries));
            // Zip entries pass through two derived stages (ProbeFunction 1, then 2) and an adapter
            // before being collected. The list order fixes the order of lines in the combined
            // digest.
            DerivedSequence selected = new DerivedSequence(entrySequence, new ProbeFunction(1), 1);
            DerivedSequence names = new DerivedSequence(selected, new ProbeFunction(2), 0);
            List entryNames = Sequences.toList(new SequenceAdapter(4, names));
            if (entryNames.isEmpty()) {
                return null;
            }
            
            // One "name:sha256" line per entry, hashed together
            StringBuilder builder = new StringBuilder();
            for (Object nameEntry : entryNames) {
                String name = (String) nameEntry;
                ZipEntry entry = zip.getEntry(name);
                // Names with no matching entry are skipped silently and add no line.
                if (entry != null) {
                    try (InputStream inputStream = zip.getInputStream(entry)) {
                        builder.append(name);
                        builder.append(':');
                        builder.append(sha256Stream(inputStream));
                        builder.append('\n');
                    }
                }
            }
            // Each line is "name:digest\n", so changing, renaming or reordering any selected entry
            // changes the final hash.
            return sha256Bytes(builder.toString().getBytes(TextCharsets.UTF_8));
        }
    }
    
    /**
     * Accepts exactly three layouts: "/data/data/<pkg>", "/data/user[_de]/<n>/<pkg>", and the same
     * user path under "/mnt/expand/<volume>/".
     */
    public static boolean isStandardDataDir(String dataDir, String packageName) {
        // Quoting makes the dots in the package name match literally rather than as any character.
        String quotedPackage = Pattern.quote(packageName);
        
        if (dataDir.equals("/data/data/" + packageName)) {
            return true;
        }
        
        Pattern pattern1 = Pattern.compile("^/data/user(_de)?/\\d+/" + quotedPackage + "$");
        if (pattern1.matcher(dataDir).matches()) {
            return true;
        }
        
        // The volume id may contain only letters, digits and hyphens; the whole path must match.
        Pattern pattern2 = Pattern.compile("^/mnt/expand/[A-Za-z0-9-]+/user(_de)?/\\d+/" + quotedPackage + "$");
        return pattern2.matcher(dataDir).matches();
    }
    
    /**
     * Returns the ABI and SHA-256 of libapp.so. It first checks the extracted native library
     * directory, then looks inside the base and split APKs. Returns null when no copy is found.
     */
    public static ObjectPair findNativeLib(ApplicationInfo appInfo) throws IOException, NoSuchAlgorithmException {
        String[] abis = Build.SUPPORTED_ABIS;
        List abiList = abis != null ? ByteArrays.asList(abis) : null;
        List result = abiList != null ? abiList : EmptyList.EMPTY;
        
        File nativeLib = null;
        if (appInfo.nativeLibraryDir != null) {
            nativeLib = new File(appInfo.nativeLibraryDir, "libapp.so");
        }
        
        // Only an existing regular file counts; otherwise the method falls through to searching
        // the APKs.
        if (nativeLib != null && nativeLib.isFile()) {
            String matchedAbi = null;
            Iterator<String> abiIterator = result.iterator();
            while (abiIterator.hasNext()) {
                String abi = abiIterator.next();
                
                String dirName = appInfo.nativeLibraryDir;
                // The last path segment of the library directory is compared against each
                // supported ABI in preference order.
                String nativeDirName = StringUtils.substringAfterLast(dirName, '/', dirName);
                
                boolean matches;
                // Each branch checks the string's hash code before equals. "armeabi-v7a" and
                // "armeabi" both map to the directory "arm", and "arm64-v8a" maps to "arm64". Any
                // other ABI, such as "x86_64", must equal the directory name exactly.
                if (abi.hashCode() == 145444210 && abi.equals("armeabi-v7a")) {
                    matches = nativeDirName.equals("arm");
                } else if (abi.hashCode() == -738963905 && abi.equals("armeabi")) {
                    matches = nativeDirName.equals("arm");
                } else if (abi.hashCode() == 1431565292 && abi.equals("arm64-v8a")) {
                    matches = nativeDirName.equals("arm64");
                } else {
                    matches = nativeDirName.equals(abi);
                }
                
                if (matches) {
                    matchedAbi = abi;
                    break;
                }
            }
            
            String resolvedAbi = matchedAbi;
            // If no ABI matches the directory name, the first supported ABI is reported, or
            // "unknown" when the list is empty.
            if (resolvedAbi == null) {
                String firstAbi = (String) ByteListConverter.firstOrNull(result);
                resolvedAbi = firstAbi != null ? firstAbi : "unknown";
            }
            
            String fileHash;
            try (InputStream inputStream = new FileInputStream(nativeLib)) {
                fileHash = sha256Stream(inputStream);
            }
            
            return new ObjectPair(resolvedAbi, fileHash);
        }
        
        List apkPaths = EmptyList.EMPTY;
        if (appInfo.sourceDir != null) {
            apkPaths = ActionsUtil.singleton(appInfo.sourceDir);
        }
        
        String[] splitSourceDirs = appInfo.splitSourceDirs;
        List splitPaths = splitSourceDirs != null ? ByteArrays.asList(splitSourceDirs) : null;
        List allPaths = ByteListConverter.concat(apkPaths, splitPaths != null ? splitPaths : EmptyList.EMPTY);
        
        // ABI preference is the outer loop, so the most preferred ABI found in any APK wins, even
        // if a less preferred ABI appears in an earlier path.
        for (String abi : (List<String>) result) {
            for (String apkPath : (List<String>) allPaths) {
                // Any failure opening the archive or reading the entry moves on to the next path;
                // the try-with-resources still closes the archive.
                try (ZipFile zip = new ZipFile(apkPath)) {
                    ZipEntry libEntry = zip.getEntry("lib/" + abi + "/libapp.so");
                    if (libEntry == null) {
                        continue;
                    }
                    
                    String fileHash;
                    try (InputStream inputStream = zip.getInputStream(libEntry)) {
                        fileHash = sha256Stream(inputStream);
                    }
                    
                    return new ObjectPair(abi, fileHash);
                } catch (Throwable e) {
                    // Unreadable archive or entry: try the next one
                }
            }
        }
        
        return null;
    }
    
    /**
     * Reads to end of stream in 64 KiB chunks and does not close the stream, which stays the
     * caller's responsibility.
     */
    public static String sha256Stream(InputStream inputStream) throws IOException, NoSuchAlgorithmException {
        MessageDigest digest = MessageDigest.getInstance("SHA-256");
        byte[] buffer = new byte[65536];
        while (true) {
            int read = inputStream.read(buffer);
            if (read < 0) {
                break;
            }
            digest.update(buffer, 0, read);
        }
        byte[] hash = digest.digest();
        // Each digest byte is formatted by ProbeFunction(3) and the pieces are joined with an
        // empty separator.
        return ByteArrays.joinToString(hash, "", new ProbeFunction(3), 30);
    }
    
    public static String sha256Bytes(byte[] data) throws IOException, NoSuchAlgorithmException {
        MessageDigest digest = MessageDigest.getInstance("SHA-256");
        byte[] hash = digest.digest(data);
        // Formatting uses ProbeFunction(0), a different instance kind from the one used by
        // sha256Stream.
        return ByteArrays.joinToString(hash, "", new ProbeFunction(0), 30);
    }
}
