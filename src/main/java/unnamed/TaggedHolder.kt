/*
 * Acts as one adapter for many unrelated callback and helper interfaces, keeping an int kind and a
 * single untyped delegate. Each constructor fixes kind and in most cases builds or stores the
 * delegate. Most methods then cast delegate to the one type they need, so a method called on a
 * holder built for another purpose fails with a ClassCastException. getInstance keeps one
 * process-wide holder around a session manager. Several methods share one delegate: putCacheEntry
 * fills the map that toPackedArrays flattens, addValue fills the map that toImmutableMap freezes,
 * and the list constructor builds the map that getAttributeValue reads.
 */
package unnamed

import android.content.ComponentName
import android.content.ContentResolver
import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.view.MenuItem
import android.view.View

import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

import com.android.apksig.internal.pkcs7.Attribute

import io.flutter.plugin.common.BasicMessageChannel
import io.flutter.plugin.common.BinaryMessenger
import io.flutter.plugin.common.MessageCodec

import java.nio.charset.Charset
import java.security.NoSuchAlgorithmException
import java.security.Provider
import java.security.Security
import java.util.Collections
import java.util.Objects
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean

import javax.crypto.NoSuchPaddingException

class TaggedHolder : ResultSink, Validator, unnamed.Provider, Handler1, Dispatcher, TaskCompleteListener, Inspector, Reporter {
    /**
     * On success, the stored request is asked for its remote service with a null first argument
     * and its own scopes, and nothing else happens. On failure, the result goes to the
     * connection-failure listener reached through zzl(), but only when zzl() returns non-null.
     */
    override fun onResult(result: CredentialItem) {
        val request: ServiceRequest = this.delegate as ServiceRequest
        if (result.isSuccess()) {
            request.getRemoteService(
                null,
                request.getScopes()
            )
            return
        }
        if ((request.zzl() != null)) {
            ((request.zzl() as FailureListenerAdapter).listener as ConnectionFailureListener).onConnectionFailed(result)
        }
    }

    /**
     * Acts only when the value is a non-null owner and r is true. If the fragment's view already
     * sits in a parent container, it is rejected with IllegalStateException before it can be set
     * as content. Otherwise it becomes the content of v, if v is present.
     */
    override fun attachDialogView(value: Any?) {
        val owner = value as LifecycleOwner?
        val dialogFragment = this.delegate as DialogFragment
        if (owner != null && dialogFragment.r) {
            val dialogView: View = dialogFragment.requireView()
            if ((dialogView.parent != null)) {
                throw IllegalStateException("DialogFragment can not be attached to a container view")
            }
            dialogFragment.v?.let { dialog ->
                if ((FragmentManager.isLoggingEnabled(3))) {
                    Objects.toString(dialog)
                }
                dialog.setContentView(dialogView)
            }
        }
    }

    /**
     * Returns the names array held by the Guard delegate's spec directly, not a copy.
     */
    fun decodeStrings(): Array<String> {
        val b: Array<String> = (this.delegate as Guard).spec.names
        return b
    }

    /**
     * Turns a permission-name-to-granted map into the parallel arrays of the classic permission
     * callback. Keys become the permission array, and each Boolean becomes PERMISSION_GRANTED or
     * PERMISSION_DENIED at the same position. For example, {CAMERA=true, MIC=false} gives
     * [GRANTED, DENIED].
     */
    override fun dispatchPermissionResult(result: Any?) {
        val permissionResults = result as Map<String, Boolean>
        val fragmentManager = this.delegate as FragmentManager
        val permissions = permissionResults.keys.toTypedArray()
        val grantResults = permissionResults.values.map { if (it) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED }.toIntArray()
        // pollFirst takes the oldest pending request, so results are matched to requests in
        // first-in-first-out order. The request is consumed even when no fragment with its who id
        // is found, and the result is then dropped.
        val pendingRequest = fragmentManager.requestPermissions.pollFirst() as PendingPermissionRequest?
        pendingRequest?.let { event ->
            val fragment = fragmentManager.fragmentStore.findFragmentByWho(event.who)
            fragment?.onRequestPermissionsResult(
                event.requestCode,
                permissions,
                grantResults
            )
        }
    }

    companion object {
        @Volatile
        var sInstance: TaggedHolder? = null
        var lastInstance: TaggedHolder? = null
        val lock: Any = Any()
        /**
         * Fallback resolver that the int constructor's default branch uses when the reflective
         * factory lookup throws.
         */
        val defaultFactory: TypeResolver = NullConverter()
        /**
         * Builds the shared holder at most once under lock. The session manager receives only the
         * application context and its content resolver. Later calls return that same holder,
         * whatever context they pass.
         */
        fun getInstance(context: Context): TaggedHolder {
            synchronized(lock) {
                if ((sInstance == null)) {
                    val applicationContext: Context = context.applicationContext
                    val holder = TaggedHolder(1, false)
                    val manager = SessionManagerImpl(8)
                    manager.context = applicationContext
                    manager.contentResolver = applicationContext.contentResolver
                    holder.delegate = manager
                    sInstance = holder
                }
                return sInstance!!
            }
        }
    }

    /**
     * Read only by the int constructor's branch choice and by toString. The other constructors set
     * it to a fixed code per purpose: 4, 7, 18, 21 or 29.
     */
    val kind: Int
    /**
     * The one piece of state that methods cast to their own type. It is mutable, and addValue
     * replaces it when it is null.
     */
    @JvmField
    var delegate: Any? = null

    constructor(kind: Int, delegate: Any?) {
        this.kind = kind
        this.delegate = delegate
    }

    /**
     * Leaves delegate null, so the caller must assign it before any method that casts it, as
     * getInstance does.
     */
    constructor(kind: Int, flag: Boolean) {
        this.kind = kind
    }

    /**
     * Reports every item click as not handled.
     */
    override fun onMenuItemClick(menu: MenuBuilder, item: MenuItem): Boolean {
        return false
    }

    /**
     * Picks a delegate by kind. Kind 6 gives an empty insertion-ordered map, the shape
     * putCacheEntry and toPackedArrays expect. Kind 15 gives an AtomicBoolean set to false, 25 a
     * plain Object, and 26 a Holder2. Any other code gives a composite message-info factory.
     */
    constructor(kind: Int) {
        this.kind = kind
        when (this.kind) {
            6 -> {
                this.delegate = LinkedHashMap<Any?, Any?>()
                return
            }

            15 -> {
                this.delegate = AtomicBoolean(false)
                return
            }

            25 -> {
                this.delegate = Any()
                val mainLooper = Looper.getMainLooper()
                val callback = HandlerCallback(0, this)
                Handler(mainLooper, callback)
                return
            }

            26 -> {
                this.delegate = Holder2(18)
                return
            }

            else -> {
                var protobufFactory: TypeResolver?
                try {
                    // Loading the descriptor factory by reflection lets this branch work whether
                    // or not that class is on the classpath. Any exception, such as a missing
                    // class or method, falls back to defaultFactory.
                    protobufFactory = Class.forName("com.google.protobuf.DescriptorMessageInfoFactory").getDeclaredMethod("getInstance").invoke(
                        null
                    ) as TypeResolver?
                } catch (e: Exception) {
                    protobufFactory = defaultFactory
                }

                // The built-in infoFactory is placed first in the array, ahead of the reflective
                // or fallback factory.
                val factories: Array<TypeResolver?> = arrayOf<TypeResolver?>(
                    ConstantsHolder2.infoFactory,
                    protobufFactory
                )
                val compositeFactory = CompositeInfoFactory(
                    factories
                )
                val charset: Charset = ProtoCharsets.charset
                this.delegate = compositeFactory
                return
            }
        }
    }

    /**
     * Fails fast on a null request, because onResult later casts the delegate back to
     * ServiceRequest.
     */
    constructor(request: ServiceRequest) {
        this.kind = 4
        Objects.requireNonNull(request)
        this.delegate = request
    }

    /**
     * Wraps a ConnectionPoolCore driven by the shared TaskScheduler instance. The count, duration
     * and time unit are passed through unchanged.
     */
    constructor(
        count: Int,
        duration: Long,
        timeUnit: TimeUnit
    ) {
        this.kind = 7
        this.delegate = ConnectionPoolCore(
            TaskScheduler.INSTANCE,
            count,
            duration,
            timeUnit
        )
    }

    constructor(context: Context, holder: SettingsHolder) {
        this.kind = 18
        val settings = (holder.config as SettingsConfig).settings
        Collections.synchronizedSet<Any?>(HashSet())
        // Chooses the settings delegate by platform level: Api29Delegate from API 29 on and
        // LegacyDelegate below. Both get the same context and the settings from the holder's
        // SettingsConfig.
        this.delegate = if (Build.VERSION.SDK_INT >= 29) {
            Api29Delegate(
                context,
                settings
            )
        } else {
            LegacyDelegate(
                context,
                settings
            )
        }
    }

    /**
     * Indexes signed attributes by type for getAttributeValue, in a map presized to the list
     * length. put returns the earlier value when a type repeats, which aborts construction with
     * PluginException naming that type. For example, types [A, B, A] fail on the third item. An
     * element that is not an Attribute fails the cast.
     */
    @Throws(PluginException::class)
    constructor(arrayList: ArrayList<*>) {
        this.kind = 29
        val size: Int = arrayList.size
        val hashMap: HashMap<Any?, Any?> = HashMap(size)
        for (item in arrayList) {
            val attribute = item as Attribute
            if ((hashMap.put(attribute.attrType, attribute.attrValues) != null)) {
                throw PluginException("Duplicate signed attribute: " + attribute.attrType)
            }
        }
        this.delegate = hashMap
    }

    constructor(holder: SourceHolder) {
        this.kind = 21
        // The holder's value must be a SourceValue, or the cast throws.
        this.delegate = holder.value as SourceValue
    }

    /**
     * Keys each chunk table by its first timestamp. A table with no timestamps is ignored, and so
     * is one whose first timestamp is already a key. The first table seen for a start time
     * therefore wins, and insertion order is kept for toPackedArrays.
     */
    fun putCacheEntry(chunkTable: ChunkTable) {
        val linkedHashMap: LinkedHashMap<Long?, ChunkTable> =
            this.delegate as LinkedHashMap<Long?, ChunkTable>
        val timestamps = chunkTable.timestamps
        if ((timestamps.size > 0) && !linkedHashMap.containsKey(timestamps[0])) {
            linkedHashMap[chunkTable.timestamps[0]] = chunkTable
        }
    }

    @Throws(NoSuchAlgorithmException::class, NoSuchPaddingException::class)
    override fun getCipher(algorithm: String): Any? {
        // Delegate must be a non-null EngineWrapper; the later non-null assertions throw
        // otherwise.
        val engine: EngineWrapper? = this.delegate as EngineWrapper?
        val providerNames: Array<String> = arrayOf<String>(
            "GmsCore_OpenSSL",
            "AndroidOpenSSL"
        )
        val providers: ArrayList<Any> = ArrayList<Any>()
        // The range 0..1 covers exactly the two entries of providerNames. A name with no installed
        // provider is skipped.
        for (i in 0..1) {
            val provider: Provider? = Security.getProvider(providerNames[i])
            if ((provider != null)) {
                providers.add(provider)
            }
        }
        // the preferred providers are tried first, then the default lookup
        var firstException: Exception? = null
        val iterator: Iterator<Any> = providers.iterator()
        while (iterator.hasNext()) {
            val provider = iterator.next() as Provider
            try {
                return engine!!.getInstance(
                    algorithm,
                    provider
                )
            } catch (e: Exception) {
                if (firstException == null) {
                    firstException = e
                }
            }
        }
        // Reached when neither named provider is installed or every named attempt threw.
        // Exceptions from those attempts are discarded, so only an exception from this
        // null-provider call reaches the caller.
        return engine!!.getInstance(algorithm, null)
    }

    /**
     * Creates a new ValueWrapper on every call around the value the ValueProvider delegate returns
     * at that moment; nothing is cached.
     */
    override fun get(): Any {
        return ValueWrapper(
            (this.delegate as ValueProvider).getValue() as ProvidedValue
        )
    }

    /**
     * Freezes the builders collected by addValue into a ListMultimap. A null delegate and an empty
     * map both give the shared empty instance. Otherwise each key's builder is built into a list,
     * and the list counts are summed: a→[x, y] and b→[z] give a total of 3.
     */
    fun toImmutableMap(): ListMultimap {
        val map = this.delegate as CompactMap<Any?, Any?>?
            ?: return EmptyListMultimap.INSTANCE
        val entries = map.entries
        if (entries.isEmpty()) {
            return EmptyListMultimap.INSTANCE
        }
        // The builder is sized from the backing map's entry count, which requires the entry set to
        // be an EntrySetView.
        val builder = MapBuilder((entries as EntrySetView).map.size)
        var totalCount = 0
        for (entry in entries) {
            val key: Any? = entry.key
            val list = (entry.value as FrozenListBuilder).build()
            builder.put(key, list)
            totalCount += list.count
        }
        return ListMultimap(
            builder.build(true),
            totalCount
        )
    }

    /**
     * When presenter is null or its overflow menu is not showing, each registered
     * MenuProviderAdapter's owner prepares the options menu. Iterating a CopyOnWriteArrayList
     * walks a snapshot, so adapters added or removed meanwhile do not disturb the loop. The
     * mode-change listener, if set, is notified either way.
     */
    override fun collapseMenu(menu: MenuBuilder) {
        val toolbar: Toolbar = this.delegate as Toolbar
        val presenter = toolbar.m.F
        if ((presenter == null) || !presenter.isOverflowMenuShowing()) {
            val iterator = (toolbar.S.b as CopyOnWriteArrayList<*>).iterator()
            while (iterator.hasNext()) {
                (iterator.next() as MenuProviderAdapter).owner.dispatchPrepareOptionsMenu(menu)
            }
        }
        val modeChangeListener = toolbar.d0
        if (modeChangeListener != null) {
            modeChangeListener.onMenuModeChange(menu)
        }
    }

    /**
     * Reads the values stored by the list constructor for one attribute. A missing or empty list
     * gives null, a single value is returned, and two or more raise PluginException.
     */
    @Throws(PluginException::class)
    fun getAttributeValue(attributeName: String): OpaqueValue? {
        val list: List<OpaqueValue>? =
            (this.delegate as HashMap<String?, List<OpaqueValue>?>)[attributeName]
        if ((list == null) || list.isEmpty()) {
            return null
        }
        if ((list.size > 1)) {
            throw PluginException(ErrorText.concat(
                    "Attribute ",
                    attributeName,
                    " has multiple values"
                )
            )
        }
        return list[0]
    }

    /**
     * Decides whether a remote caller may control media sessions. A package that PackageManager
     * cannot resolve gives false. Below API 28 the caller's reported uid is replaced with the
     * installed application's uid before any check.
     */
    fun isNotificationAccessAllowed(user: RemoteUserInfo): Boolean {
        val manager: SessionManagerImpl = this.delegate as SessionManagerImpl
        val info = user.impl
        var uid: Int = info.uid
        val packageName = info.packageName
        val context = manager.context as Context
        try {
            val sdkInt = Build.VERSION.SDK_INT
            val application = context.packageManager.getApplicationInfo(packageName, 0)
                ?: return false
            if ((sdkInt < 28)) {
                uid = application.uid
            }
        } catch (e: PackageManager.NameNotFoundException) {
            SupportUtil.logDebug("Package $packageName doesn't exist")
            return false
        }
        // Access is granted outright to uid 1000 or this process's own uid. It is also granted
        // when the pid/uid permission check for MEDIA_CONTENT_CONTROL returns 0, or when the
        // manager finds either of the two named permissions granted.
        if (!((uid == 1000)
            || (uid == android.os.Process.myUid())
            || (context.checkPermission(
                "android.permission.MEDIA_CONTENT_CONTROL",
                info.pid,
                info.uid
            ) == 0)
            || manager.isPermissionGranted(
                info,
                "android.permission.STATUS_BAR_SERVICE"
            )
            || manager.isPermissionGranted(
                info,
                "android.permission.MEDIA_CONTENT_CONTROL"
            ))
        ) {
            // an enabled notification listener of the same package is trusted as well
            val enabledListeners: String = Settings.Secure.getString(
                manager.contentResolver as ContentResolver,
                "enabled_notification_listeners"
            )
                ?: return false
            // The setting is split on colons, and each part is parsed as a flattened component
            // name. Parts that fail to parse are skipped. Only the package is compared, so any
            // listener component from the caller's package is enough.
            val listenerNames = enabledListeners.split(":")
            for (index in 0 until listenerNames.size) {
                val component: ComponentName? =
                    ComponentName.unflattenFromString(
                        listenerNames[index]
                    )
                if ((component != null) && component.packageName == packageName) {
                    return true
                }
            }
            return false
        }
        return true
    }

    /**
     * Concatenates all cached chunk tables into one table, in the map's insertion order. Sizes are
     * copied block by block: tables with 3 and 2 sizes give one array of 5, with the second
     * table's sizes starting at index 3. Offsets, durations and timestamps are joined in the same
     * table order.
     */
    fun toPackedArrays(): ChunkTable {
        val sizesList = ArrayList<IntArray>()
        val offsetsList = ArrayList<LongArray>()
        val durationsList = ArrayList<LongArray>()
        val timestampsList = ArrayList<LongArray>()
        for (value in (this.delegate as LinkedHashMap<Any, ChunkTable>).values) {
            sizesList.add(value.sizes)
            offsetsList.add(value.offsets)
            durationsList.add(value.durations)
            timestampsList.add(value.timestamps)
        }
        val sizeArrays: Array<IntArray> = sizesList.toTypedArray()
        var totalSize: Long = 0
        for (sizes in sizeArrays) {
            totalSize += sizes.size.toLong()
        }
        // The total is summed as a Long and narrowed here. The check below compares the two before
        // the Int-sized array is allocated, so a total too large for an Int cannot silently wrap.
        val totalCount: Int = totalSize.toInt()
        ArgumentChecks.checkArgument(
            totalSize == totalCount.toLong(),
            "the total number of elements (%s) in the arrays must fit in an int",
            totalSize
        )
        val allSizes = IntArray(totalCount)
        var position = 0
        for (chunkSizes in sizeArrays) {
            System.arraycopy(
                chunkSizes,
                0,
                allSizes,
                position,
                chunkSizes.size
            )
            position += chunkSizes.size
        }
        val offsets = ArgumentChecks.concat(
            offsetsList.toTypedArray<LongArray>()
        )
        val durations = ArgumentChecks.concat(
            durationsList.toTypedArray<LongArray>()
        )
        val timestamps = ArgumentChecks.concat(
            timestampsList.toTypedArray<LongArray>()
        )
        return ChunkTable(
            allSizes,
            offsets,
            durations,
            timestamps
        )
    }

    /**
     * Sends one message to the Flutter side describing every flagged package. Nothing is sent when
     * the host has no context or no api. Each entry carries the package name, the app label (null
     * without ApplicationInfo), the version code as text, the installer, and the flagged reasons
     * and details.
     */
    fun reportMalware(list: ArrayList<FlaggedPackage>) {
        val host: PluginHost = this.delegate as PluginHost
        val context: Context? = host.context
        if ((context != null)) {
            val entries = list.map { flagged ->
                val packageInfo: PackageInfo = flagged.packageInfo
                val appPackageName: String = packageInfo.packageName
                val applicationInfo: ApplicationInfo? = packageInfo.applicationInfo
                val label: String? = if (applicationInfo != null) {
                    context.packageManager.getApplicationLabel(applicationInfo).toString()
                } else {
                    null
                }
                val sdkInt: Int = Build.VERSION.SDK_INT
                // From API 28 the long version code is used; older levels read the int
                // versionCode.
                val version: String = if (sdkInt >= 28) packageInfo.longVersionCode.toString() else packageInfo.versionCode.toString()
                val packageName: String = packageInfo.packageName
                // From API 30 getInstallSourceInfo is used, and getInstallerPackageName below. Any
                // exception, for example for a package that is gone, yields a null installer
                // instead of aborting the whole report.
                val installer: String? = kotlin.runCatching<String?> {
                    if ((sdkInt >= 30)) {
                        context.packageManager.getInstallSourceInfo(
                            packageName
                        ).installingPackageName
                    } else context.packageManager.getInstallerPackageName(packageName)
                }.getOrNull()
                MalwareEntry(
                    PackageSummary(
                        appPackageName,
                        null,
                        label,
                        version,
                        installer
                    ),
                    flagged.reasons.toList(),
                    flagged.details?.toList()
                )
            }
            val secureDeviceInfoMessage: SecureDeviceInfoMessage? = host.api
            if (secureDeviceInfoMessage != null) {
                val callback = PigeonCallback(13)
                val suffix = secureDeviceInfoMessage.messageChannelSuffix
                // A dot and the suffix are appended only when the suffix is non-empty, so suffix
                // "a" gives a name ending in ".a", and an empty suffix leaves the base name.
                val channelName = "dev.flutter.pigeon.freerasp.TalsecPigeonApi.onMalwareDetected" +
                    (if (suffix.length > 0) ".$suffix" else "")
                val messenger: BinaryMessenger = secureDeviceInfoMessage.binaryMessenger
                val codec: MessageCodec<Any?> = SecureDeviceInfoMessage.codec
                // The entries list is wrapped in one more list as the message's single argument.
                // The reply goes to ReplyForwarder together with the channel name.
                BasicMessageChannel<Any?>(messenger, channelName, codec).send(
                    listOf(entries),
                    ReplyForwarder(callback, channelName)
                )
            }
        }
    }

    /**
     * Appends a value under a key. The map is created lazily on first use, and a builder with an
     * expected size of 4 is created the first time a key appears. Values build up per key until
     * toImmutableMap freezes them.
     */
    fun addValue(key: String, value: String) {
        TypeChecker.checkEntryNotNull(key, value)
        var map: CompactMap<Any?, Any?>? = this.delegate as CompactMap<Any?, Any?>?
        if (map == null) {
            map = CompactMap.create()
            this.delegate = map
        }
        var builder: CollectionBuilder? = map.get(key) as CollectionBuilder?
        if (builder == null) {
            val emptyIterator = FrozenLists.EMPTY

            val size = 4
            TypeChecker.checkNonnegative(
                size,
                "expectedSize"
            )
            builder = FrozenListBuilder(size)
            var currentMap: CompactMap<Any?, Any?>? = this.delegate as CompactMap<Any?, Any?>?
            if (currentMap == null) {
                currentMap = CompactMap.create()
                this.delegate = currentMap
            }
            currentMap.put(key, builder)
        }
        builder.add(value)
    }

    /**
     * Bridges a finished task to a suspended coroutine, checking the error first. A task with an
     * error resumes the continuation with that failure, whatever its canceled flag. With no error,
     * a canceled task cancels the continuation with no cause, and any other task resumes with its
     * value.
     */
    override fun onTaskComplete(task: PendingOutcome) {
        val error: Exception? = task.error()
        when (error) {
            null -> {
                if ((task as PendingTask).canceled) {
                    (this.delegate as CancellableContinuation<Any?>).cancel(null)
                } else {
                    (this.delegate as CancellableContinuation<Any?>).resumeWith(kotlin.Result.success(task.value()))
                }
            }

            else -> {
                (this.delegate as CancellableContinuation<Any?>).resumeWith(kotlin.Result.failure(error))
            }
        }
    }

    /**
     * Only kind 19 has a custom form, which shows the ComponentName delegate in its short
     * flattened form. Every other kind uses the default Object string.
     */
    override fun toString(): String {
        when (kind) {
            19 -> return "ProviderMetadata{ componentName=" + (this.delegate as ComponentName).flattenToShortString() + " }"
            else -> return super.toString()
        }
    }
}
