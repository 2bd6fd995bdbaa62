/*
 * Callable whose call runs one of 18 numbered tasks or a default, chosen by selector, casting
 * source to whatever type that task needs. Several cases read device data through Android system
 * services and return it as strings or lists of small entry objects. Others hand work to
 * executors, remove a registry entry, dispose a resource, or check window extension classes
 * through a class loader. Tasks with nothing to return yield Unit.INSTANCE. A source of the wrong
 * type fails with ClassCastException, and every throwable is rethrown unchanged through
 * sneakyRethrow.
 */
package unnamed;

import android.app.ActivityManager;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.ConfigurationInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.hardware.input.InputManager;
import android.media.MediaCodecInfo;
import android.media.MediaCodecList;
import android.net.Uri;
import android.provider.Settings;
import android.view.InputDevice;

import java.io.File;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;

public final class MultiTaskCallable extends ProducerBlockType implements Factory {
    /**
     * Values 0 to 17 each have a case. 18 or any other value, negative ones included, falls to the
     * default.
     */
    public final int selector;
    /**
     * Its expected type depends on selector: a MultiHolder for 0, 13 and 16, a Counter for 1, 2, 8
     * and 15, and a File for 5.
     */
    public final Object source;

    public MultiTaskCallable(int selector, Object source) {
        super(0);
        this.selector = selector;
        this.source = source;
    }

    @Override
    public final Object call() {
        try {
            switch (selector) {
                case 0:
                    ContentResolver r = (ContentResolver) ((MultiHolder) source).delegate;
                    Checks.checkNotNull(r);
                    String androidId = Settings.Secure.getString(r, "android_id");
                    Checks.checkNotNull(androidId);
                    return androidId;

                case 1:
                    // Registering a null receiver only returns the last sticky battery-changed
                    // broadcast, without subscribing to later ones.
                    Intent batteryIntent = ((Context) ((Counter) source).value)
                            .registerReceiver(null, new IntentFilter("android.intent.action.BATTERY_CHANGED"));
                    Checks.checkNotNull(batteryIntent);
                    int health = batteryIntent.getIntExtra("health", -1);
                    // A missing health extra gives -1 and so an empty string. Codes 2 to 7 map to
                    // names, while 1 or any unlisted code gives unknown; for example, 8 returns
                    // unknown.
                    String healthStr = health == -1 ? "" :
                            health == 2 ? "good" :
                            health == 3 ? "overheat" :
                            health == 4 ? "dead" :
                            health == 5 ? "over voltage" :
                            health == 6 ? "unspecified failure" :
                            health == 7 ? "cold" : "unknown";
                    return healthStr;

                case 2:
                    MediaCodecList codecList = (MediaCodecList) ((Counter) source).value;
                    Checks.checkNotNull(codecList);
                    MediaCodecInfo[] infos = codecList.getCodecInfos();
                    Checks.checkNotNullExpressionValue(infos, "getCodecInfos(...)");
                    // Builds one CodecEntry per codec, in the order getCodecInfos returns them,
                    // each with its name and a copy of its supported types.
                    List<CodecEntry> codecEntries = new ArrayList<>(infos.length);
                    for (MediaCodecInfo info : infos) {
                        Checks.checkNotNull(info);
                        String name = info.getName();
                        Checks.checkNotNull(name);
                        String[] types = info.getSupportedTypes();
                        Checks.checkNotNull(types);
                        List<String> supportedTypes = new ArrayList<>(types.length);
                        for (String t : types) {
                            supportedTypes.add(String.valueOf(t));
                        }
                        codecEntries.add(new CodecEntry(name, supportedTypes));
                    }
                    return codecEntries;

                case 3:
                    ExecutorHolder holder = (ExecutorHolder) source;
                    // Only submits a ReleaseRunnable with kind 15, then returns Unit without
                    // waiting for the runnable to run.
                    holder.getExecutor().execute(new ReleaseRunnable(15, holder));
                    return Unit.INSTANCE;

                case 4:
                    BackgroundExecutorHolder bHolder = (BackgroundExecutorHolder) source;
                    // Same as case 3, but with kind 16 on the background executor.
                    bHolder.getBackgroundExecutor().execute(new ReleaseRunnable(16, bHolder));
                    return Unit.INSTANCE;

                case 5:
                    Object refLock = FileRegistry.lock;
                    File file = (File) source;
                    // Holding FileRegistry.lock keeps this removal exclusive with any other code
                    // that takes the same lock while touching entries.
                    synchronized (refLock) {
                        FileRegistry.entries.remove(file.getAbsolutePath());
                    }
                    return Unit.INSTANCE;

                case 6:
                    Handle h = (Handle) ((TaggedHolder) source).delegate;
                    Checks.checkNotNull(h);
                    // The delegate is only null-checked. This case always reports NOT_SUPPORTED.
                    return Status.NOT_SUPPORTED;

                case 7:
                    Event current = (Event) source;
                    Object hasher;
                    try {
                        // Any throwable from the supplier or from the Hasher cast becomes the
                        // value of ResultChecker.failure, so both outcomes end up wrapped in a new
                        // Failure.
                        hasher = (Hasher) ((HasherSupplier) current.producer).get();
                    } catch (Throwable t) {
                        hasher = ResultChecker.failure(t);
                    }
                    return new Failure(hasher);

                case 8:
                    ActivityManager am = (ActivityManager) ((Counter) source).value;
                    Checks.checkNotNull(am);
                    ConfigurationInfo configInfo = am.getDeviceConfigurationInfo();
                    Checks.checkNotNull(configInfo);
                    String glVersion = configInfo.getGlEsVersion();
                    Checks.checkNotNull(glVersion);
                    return glVersion;

                case 9:
                    ContentResolverHolder cHolder = (ContentResolverHolder) source;
                    cHolder.getClass();
                    try {
                        // Queries a content provider for android_id and returns column 1 of the
                        // first row, parsed as a decimal long and printed in hex; for example, 255
                        // gives ff and -1 gives ffffffffffffffff.
                        Uri uri = Uri.parse("content://com.google.android.gsf.gservices");
                        ContentResolver cr = cHolder.resolver;
                        Checks.checkNotNull(cr);
                        Cursor cursor = cr.query(uri, null, null, new String[]{"android_id"}, null);
                        Checks.checkNotNull(cursor);
                        try {
                            // An empty cursor, or one with fewer than two columns, throws here;
                            // the catch below closes the cursor and the outer catch turns this
                            // into null.
                            if (!cursor.moveToFirst() || cursor.getColumnCount() < 2) {
                                throw new IllegalStateException("Check failed.");
                            }
                            String value = cursor.getString(1);
                            Checks.checkNotNullExpressionValue(value, "getString(...)");
                            // A value that is not a decimal long throws NumberFormatException,
                            // which also ends as null.
                            String hex = Long.toHexString(Long.parseLong(value));
                            try {
                                cursor.close();
                                return hex;
                            } catch (Exception e) {
                                return null;
                            }
                        } catch (Throwable th) {
                            try {
                                ResourceCloser.closeFinally(cursor, th);
                            } catch (Exception e) {
                                return null;
                            }
                            throw th;
                        }
                    } catch (Exception e) {
                        return null;
                    }

                case 10:
                    // Returns source itself as the result. A source that is not a List throws
                    // ClassCastException.
                    return (List<Object>) source;

                case 11:
                    InputManager im = (InputManager) ((InputHolder) source).value;
                    Checks.checkNotNull(im);
                    int[] ids = im.getInputDeviceIds();
                    Checks.checkNotNull(ids);
                    List<InputDeviceInfo> devices = new ArrayList<>(ids.length);
                    // Adds one InputDeviceInfo per id, pairing the device name with its vendor id
                    // written in decimal.
                    for (int deviceId : ids) {
                        InputDevice dev = im.getInputDevice(deviceId);
                        Checks.checkNotNull(dev);
                        String vId = String.valueOf(dev.getVendorId());
                        String devName = dev.getName();
                        Checks.checkNotNull(devName);
                        devices.add(new InputDeviceInfo(devName, vId));
                    }
                    return devices;

                case 12:
                    ((Disposable) source).dispose();
                    return Unit.INSTANCE;

                case 13:
                    PackageManager pm = (PackageManager) ((MultiHolder) source).delegate;
                    Checks.checkNotNull(pm);
                    // Keeps only applications whose sourceDir starts with /system/, and returns
                    // their package names as PackageEntry objects in list order.
                    Iterable appsList = pm.getInstalledApplications(128);
                    Checks.checkNotNullExpressionValue(appsList, "getInstalledApplications(...)");
                    List<ApplicationInfo> filtered = new ArrayList<>();
                    for (Object item : appsList) {
                        ApplicationInfo ai = (ApplicationInfo) item;
                        Checks.checkNotNull(ai);
                        String sourceDir = ai.sourceDir;
                        Checks.checkNotNull(sourceDir);
                        if (StringUtils.startsWith(sourceDir, "/system/", false)) {
                            filtered.add(ai);
                        }
                    }
                    List<PackageEntry> pkgEntries = new ArrayList<>(CapacityHints.collectionSizeOrDefault(filtered, 10));
                    for (ApplicationInfo ai : filtered) {
                        Checks.checkNotNull(ai);
                        String pkgName = ai.packageName;
                        Checks.checkNotNull(pkgName);
                        pkgEntries.add(new PackageEntry(pkgName));
                    }
                    return pkgEntries;

                case 14:
                    File f = (File) ((DelegatingWorkTask) source).run();
                    String name = f.getName();
                    Checks.checkNotNullExpressionValue(name, "getName(...)");
                    // Only the text after the last dot counts, and it is empty when there is no
                    // dot. So data.preferences_pb passes, while data.pb or a name with no dot
                    // throws.
                    if (!StringUtils.substringAfterLast(name, '.', "").equals("preferences_pb")) {
                        throw new IllegalStateException(("File extension for file: " + f + 
                                " does not match required extension for Preferences file: preferences_pb").toString());
                    }
                    File abs = f.getAbsoluteFile();
                    Checks.checkNotNullExpressionValue(abs, "file.absoluteFile");
                    return abs;

                case 15:
                    Counter cl = (Counter) source;
                    Class<?> providerClass = ((ClassLoader) cl.value).loadClass("androidx.window.extensions.WindowExtensionsProvider");
                    Checks.checkNotNullExpressionValue(providerClass, 
                            "loader.loadClass(WindowE\u2026XTENSIONS_PROVIDER_CLASS)");
                    // A missing class or method throws a checked reflection exception, which
                    // reaches the caller unchanged through sneakyRethrow.
                    Method getWindowExtensionsMethod = providerClass.getDeclaredMethod("getWindowExtensions", (Class<?>[]) null);
                    Class<?> extensionsClass = ((ClassLoader) cl.value).loadClass(
                            "androidx.window.extensions.WindowExtensions");
                    Checks.checkNotNullExpressionValue(extensionsClass, 
                            "loader.loadClass(WindowE\u2026.WINDOW_EXTENSIONS_CLASS)");
                    Checks.checkNotNullExpressionValue(getWindowExtensionsMethod, "getWindowExtensionsMethod");
                    // True only when the method is public and its declared return type is exactly
                    // the WindowExtensions class from the same loader, not a subtype.
                    boolean ok = getWindowExtensionsMethod.getReturnType().equals(extensionsClass)
                            && Modifier.isPublic(getWindowExtensionsMethod.getModifiers());
                    return ok;

                case 16:
                    SensorManager sm = (SensorManager) ((MultiHolder) source).delegate;
                    Checks.checkNotNull(sm);
                    // Maps each sensor in the returned list to a SensorInfo of name and vendor, in
                    // list order.
                    Iterable sensors = sm.getSensorList(-1);
                    Checks.checkNotNull(sensors);
                    List<SensorInfo> sensorInfos = new ArrayList<>(CapacityHints.collectionSizeOrDefault(sensors, 10));
                    for (Object item : sensors) {
                        Sensor s = (Sensor) item;
                        Checks.checkNotNull(s);
                        String sName = s.getName();
                        Checks.checkNotNull(sName);
                        String sVendor = s.getVendor();
                        Checks.checkNotNull(sVendor);
                        sensorInfos.add(new SensorInfo(sName, sVendor));
                    }
                    return sensorInfos;

                case 17:
                    PackedLongs pl = (PackedLongs) source;
                    // Builds high·2^64 + middle·2^32 + low; for example, high 1, middle 2 and low
                    // 3 give 18446744082299486211. The three fields stay apart only when middle
                    // and low lie in 0 to 4294967295, because ORing a wider or negative value
                    // overlaps the higher bits.
                    BigInteger big = BigInteger.valueOf(pl.high);
                    BigInteger result = big.shiftLeft(32)
                            .or(BigInteger.valueOf(pl.middle))
                            .shiftLeft(32)
                            .or(BigInteger.valueOf(pl.low));
                    return result;

                default:
                    Collector[] slots = (Collector[]) source;
                    // Returns a new Slot array the size of source with every element null. The
                    // collectors themselves are only used for their count.
                    Slot[] emptySlots = new Slot[slots.length];
                    return emptySlots;
            }
        } catch (Throwable thrown) {
            // Rethrows every throwable from the cases unchanged and unwrapped. The throw keyword
            // only satisfies the compiler, since sneakyRethrow never returns.
            throw sneakyRethrow(thrown);
        }
    }

    // Rethrows checked exceptions (e.g. from reflection) without declaring them.
    private static <T extends Throwable> RuntimeException sneakyRethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
