/*
 * Adapts one object to many callback, view-inset, media-codec, menu and content interfaces,
 * choosing behaviour from an int `kind` fixed at construction and an untyped `target` that each
 * method casts to the type it needs. Calling a method on an instance whose target has a different
 * type fails with ClassCastException, so the constructor and kind must match the interface the
 * caller uses. Many audio-sink callbacks share one pattern: they reach the WakeupHost's
 * ProcessHolder and post an event task to its Handler, dropping the event when no handler is set.
 * Other members build a provider graph, validate media load requests, scan peeked input for tagged
 * blocks, and send Binder transactions.
 */
package unnamed;

import android.content.ClipData;
import android.content.Context;
import android.database.Cursor;
import android.media.MediaCodec;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcel;
import android.os.SystemClock;
import android.view.ContentInfo;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;

import androidx.profileinstaller.ProfileInstallReceiver;

import com.google.android.gms.cast.MediaInfo;

import java.io.EOFException;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Objects;

import me.carda.awesome_notifications.core.exceptions.ExceptionFactory;
import me.carda.awesome_notifications.core.logs.Logger;
import me.carda.awesome_notifications_fcm.core.listeners.AwesomeFcmTokenListener;
import me.carda.awesome_notifications_fcm.core.managers.TokenManager;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements ten interfaces at once; only the methods matching the target's runtime type are
 * meaningful for a given instance.
 */
public final class CacheSize
        implements BufferSink,
        ViewInsets,
        MenuCallback,
        Marker,
        ContentSource,
        ThreadHandler,
        DiagnosticsSink,
        MenuBuilderCallback,
        ChoreographerCallbackHolder,
        WakeupCallbackHolder {

    /**
     * Fallback used by the kind-default constructor when the reflective descriptor factory lookup
     * throws.
     */
    public static final ProtoLoader fallbackFactory = new ProtoLoader(1);
    /**
     * Fallback used by the kind-1 constructor when the reflective descriptor factory lookup
     * throws.
     */
    public static final ProtoLoaderAlt defaultFactory = new ProtoLoaderAlt(1);

    /**
     * Selects behaviour in accept, toString and the int constructor; values used here include 7
     * for ContentInfo, 13 for a byte buffer, 15 for a media load request, 21 from forKey and 27
     * for the Binder message path.
     */
    public final int kind;
    /**
     * The single piece of state every method reads; it stays null after the (int, boolean)
     * constructor and after the int constructor with kind 12.
     */
    public Object target;

    public CacheSize(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Converts the int key to bytes, copies them into a BytesValue and wraps the copy with kind
     * 21.
     */
    public static CacheSize forKey(int key) {
        return new CacheSize(21, BytesValue.copyOf(IntBytes.toBytes(key)));
    }

    @Override
    public View getChildAt(int index) {
        return ((AudioSinkWrapper) target).getChildAt(index);
    }

    /**
     * Returns the view's right edge plus its decor right inset and right margin; for example right
     * 100, decor inset 4 and margin 8 give 112. The layout params must be a LayoutParamsWrapper.
     */
    @Override
    public int getViewBottomInset(View view) {
        return (((LayoutParamsWrapper) view.getLayoutParams())).decorInsets.right + view
                .getRight() + (
                (LayoutParamsWrapper) view.getLayoutParams())
                .rightMargin;
    }

    /**
     * Requires the target to be a Context and throws IllegalStateException when it is null. Steps
     * run in dependency order: appContext must exist before both GraphFactory instances,
     * graph.factory before the download provider built from it, and the shared store before the
     * three nodes that all receive it.
     */
    public Graph buildGraph() {
        Context context = (Context) this.target;
        if (context == null) {
            throw new IllegalStateException(Context.class.getCanonicalName() + " must be set");
        }
        
        var graph = new Graph();
        graph.moduleProvider = Providers.wrap(ContextModule.INSTANCE);
        var appContext = new AppContext(context);
        graph.appContext = appContext;
        // This kind-7 factory feeds only the chain provider; graph.factory below is a separate
        // kind-23 instance.
        var factory = new GraphFactory(7, appContext);
        graph.chainProvider = Providers.wrap(new ChainInfoNode(appContext, 8, factory));
        graph.factory = new GraphFactory(23, graph.appContext);
        // A CacheSize over appContext; its get() asks the wrapped provider for a Context and
        // returns that Context's package name.
        var nameProvider = Providers.wrap(new CacheSize(11, graph.appContext));
        var downloadProvider = Providers.wrap(new DownloadManager(graph.factory, 11, nameProvider));
        graph.downloadProvider = downloadProvider;
        var rootSource = new RootSourceC(0);
        // One store instance is shared by the Crl, the connection listener collection and
        // ProcessInfo, so all three see the same state.
        var store = new Doh(graph.appContext, downloadProvider, rootSource, 16);
        
        graph.rootProvider = Providers.wrap(new Doh(new Crl(graph.moduleProvider,
                graph.chainProvider,
                store,
                downloadProvider,
                downloadProvider,
                3
        ),
                new ConnectionListenerCollection(graph.appContext,
                        graph.chainProvider,
                        downloadProvider,
                        store,
                        graph.moduleProvider,
                        downloadProvider,
                        downloadProvider
                ),
                new ProcessInfo(graph.moduleProvider,
                        downloadProvider,
                        store,
                        downloadProvider
                ),
                18
        ));
        return graph;
    }

    /**
     * Sets the host's enabled flag to true and returns nothing, despite reading like a query.
     */
    @Override
    public void isEnabled() {
        ((WakeupHost) target).enabled = true;
    }

    /**
     * Expects the target to be a Provider of a Context and returns its package name, failing with
     * NullPointerException instead of returning null.
     */
    @Override
    public Object get() {
        String packageName = ((Context) ((Provider) target).get()).getPackageName();
        if (packageName == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return packageName;
    }

    /**
     * Checks the target MediaLoadRequest and returns it unchanged. A NaN startTime passes, while
     * any other negative start fails; playbackDuration may be negative or infinite but not NaN;
     * preloadTime must be zero or more. For example startTime NaN, duration positive infinity and
     * preloadTime 0 pass, but preloadTime -0.5 throws.
     */
    public MediaLoadRequest validate() {
        MediaLoadRequest cast = (MediaLoadRequest) this.target;
        if (cast.media == null) {
            throw new IllegalArgumentException("media cannot be null.");
        }
        if (!Double.isNaN(cast.startTime) && cast.startTime < 0.0d) {
            throw new IllegalArgumentException("startTime cannot be negative or NaN.");
        } else if (Double.isNaN(cast.playbackDuration)) {
            throw new IllegalArgumentException("playbackDuration cannot be NaN.");
        } else if (Double.isNaN(cast.preloadTime) || cast.preloadTime < 0.0d) {
            throw new IllegalArgumentException("preloadTime cannot be negative or Nan.");
        } else {
            return cast;
        }
    }

    /**
     * Peeks 10-byte windows through the target buffer, reading back-to-back tagged blocks until it
     * meets a valid frame header, exhausts maxAttempts or hits end of input. Only the first block
     * is decoded; later ones are skipped by size. On every exit it resets the peek position and
     * consumes just the bytes of the whole tagged blocks it found, so the caller's read position
     * lands after them. It returns null when no block was found.
     */
    public Result findFrame(ExtractorInput extractorInput, FrameFilter frameFilter, int maxAttempts) {
        ByteBuffer2 buffer = (ByteBuffer2) this.target;
        Result result = null;
        int skipped = 0;
        while (true) {
            // Each pass of the outer loop starts a fresh 10-byte window just after the last block
            // read.
            int attempt = 0;
            while (true) {
                // After the first full read, each attempt slides the window by one byte; offset
                // cycles 0 to 9, so the window spans indices offset to offset+9.
                int offset = attempt % 10;
                int end = offset + 10;
                // When offset wraps back to 0, the nine newest bytes at indices 10 to 18 move to 0
                // to 8, and the new byte then lands at index 9, keeping the last ten bytes
                // contiguous.
                if (offset == 0 && attempt != 0) {
                    byte[] data = buffer.data;
                    System.arraycopy(data, 10, data, 0, 9);
                }
                int length;
                if (attempt == 0) {
                    length = 10;
                } else {
                    length = 1;
                }
                try {
                    // lets the EOFException handler compile when the peek call declares no checked exception
                    if (false) {
                        throw (EOFException) null;
                    }
                    // Attempt 0 fills indices 0 to 9; each later attempt appends one byte at
                    // end-1, so attempt 1 writes index 10 and attempt 9 writes index 18.
                    extractorInput.appendPeekedBytes(buffer.data, end - length, length);
                } catch (EOFException e) {
                    extractorInput.resetPeekPosition();
                    extractorInput.skipFully(skipped);
                    return result;
                }
                buffer.setPosition(offset);
                buffer.setLimit(end);
                if (buffer.bytesLeft() < 3) {
                    throw new IndexOutOfBoundsException("position=" + buffer.position + ", limit=" + buffer.limit);
                }
                // Reads three bytes, then steps the position back so tagStart marks the window
                // start for both the tag copy and the frame-header check.
                int tag = buffer.readInt24();
                int tagStart = buffer.position -= 3;
                if (tag == 4801587) {
                    // Moves from the window start past six header bytes to the size field; total
                    // adds the 10-byte header to the body size.
                    buffer.skip(6);
                    int size = buffer.readSize();
                    int total = size + 10;
                    // Only the first block is copied into a header-plus-body array and decoded;
                    // later blocks just advance the peek position by their size. For example a
                    // 100-byte body gives total 110 and skipped grows by 110.
                    if (result == null) {
                        byte[] header = new byte[total];
                        System.arraycopy(buffer.data, tagStart, header, 0, 10);
                        extractorInput.appendPeekedBytes(header, 10, size);
                        result = new FrameReader(frameFilter).decode(total, header);
                    } else {
                        extractorInput.advancePeekPosition(size);
                    }
                    skipped += total;
                    break;
                }
                // Reads four bytes from the window start; a result of -1 means they are not a
                // frame header, so the scan slides one byte while attempts remain.
                if (FrameHeaders.frameLength(buffer.readInt()) == -1) {
                    if (attempt == 0) {
                        // Called once, on the first miss, before any one-byte slide writes beyond
                        // index 9.
                        buffer.reset(20);
                    }
                    if (++attempt <= maxAttempts) {
                        continue;
                    }
                }
                // A valid frame header or too many attempts ends the scan here; bytes slid over
                // are not added to skipped.
                extractorInput.resetPeekPosition();
                extractorInput.skipFully(skipped);
                return result;
            }
        }
    }

    /**
     * Validates like validate() does for preloadTime, then writes to the holder's delegate request
     * rather than to the target itself.
     */
    public void setPreloadTime(double preloadTime) {
        MultiHolder multiHolder = ((MediaLoadRequest) this.target).holder;
        boolean isNaN = Double.isNaN(preloadTime);
        
        if (isNaN || preloadTime < 0.0d) {
            throw new IllegalArgumentException("preloadTime cannot be negative or NaN.");
        }
        ((MediaLoadRequest) multiHolder.delegate).preloadTime = preloadTime;
    }

    /**
     * Runs the target's query and returns column 0 mapped to column 1 for each row; a later row
     * with a duplicate key overwrites the earlier value.
     */
    public Object queryAsMap() {
        ContentResolverQuery contentResolverQuery = (ContentResolverQuery) this.target;
        Cursor query = contentResolverQuery.resolver
                .query(contentResolverQuery.uri, ContentResolverQuery.PROJECTION, null, null, null);
        if (query == null) {
            // A null cursor or an empty result yields the shared empty map, so callers must not
            // modify it.
            return Collections.EMPTY_MAP;
        }
        try {
            int count = query.getCount();
            if (count == 0) {
                return Collections.EMPTY_MAP;
            }
            // Up to 256 rows use a CompactMap sized to the row count; larger results use a HashMap
            // with load factor 1.0, so the count fits without rehashing, for example 300 rows in a
            // 512-slot table.
            Map hashMap = count <= 256 ? new CompactMap(count) : new HashMap(count, 1.0f);
            while (query.moveToNext()) {
                hashMap.put(query.getString(0), query.getString(1));
            }
            return hashMap;
        } finally {
            query.close();
        }
    }

    @Override
    public boolean onSubMenuOpened(MenuBuilder menuBuilder) {
        PopupMenuHost popupMenuHost = (PopupMenuHost) this.target;
        if (menuBuilder == menuBuilder.getRootMenu() && popupMenuHost.actionBarShown) {
            Window.Callback windowCallback = popupMenuHost.window.getCallback();
            if (windowCallback != null && !popupMenuHost.destroyed) {
                windowCallback.onMenuOpened(108, menuBuilder);
            }
        }
        return true;
    }

    @Override
    public void onMenuClosed(MenuBuilder menuBuilder, boolean allMenusClosing) {
        PopupMenuHost popupMenuHost = (PopupMenuHost) this.target;
        MenuBuilder rootMenu = menuBuilder.getRootMenu();
        boolean isSubMenu = rootMenu != menuBuilder;
        if (isSubMenu) {
            menuBuilder = rootMenu;
        }
        PanelState[] panels = popupMenuHost.panels;
        int length = panels == null ? 0 : panels.length;
        PanelState panelState = null;
        int index = 0;
        while (true) {
            if (index >= length) {
                break;
            }
            PanelState candidate = panels[index];
            if (candidate != null && candidate.menu == menuBuilder) {
                panelState = candidate;
                break;
            }
            index++;
        }
        if (panelState != null) {
            // A submenu close first notifies the panel as closed with the root menu, then closes
            // it with true whatever allMenusClosing was.
            if (isSubMenu) {
                popupMenuHost.notifyPanelClosed(panelState.featureId, panelState, rootMenu);
                popupMenuHost.closePanel(panelState, true);
                return;
            }
            popupMenuHost.closePanel(panelState, allMenusClosing);
        }
    }

    @Override
    public void accept(Object client, Object completionSource) {
        try {
            switch (kind) {
                case 27:
                    PluginCallback taskCompletionSource = (PluginCallback) completionSource;
                    BaseRemoteProxy basePlayIntegrityEventProxy = (ServiceProxy)
                            ((ServiceHolderBase) client).getService();
                    ProtoMessage playIntegrityErrorResponse =
                            (ProtoMessage) this.target;
                    // Dereferences the proxy so a null service fails before a parcel is obtained.
                    basePlayIntegrityEventProxy.getClass();
                    Parcel parcel = Parcel.obtain();
                    parcel.writeInterfaceToken(basePlayIntegrityEventProxy.descriptor);
                    int i = ParcelConstants.value;
                    // Writes a 0 or 1 presence flag before the optional message, so the receiver
                    // can tell a null message apart.
                    if (playIntegrityErrorResponse == null) {
                        parcel.writeInt(0);
                    } else {
                        parcel.writeInt(1);
                        playIntegrityErrorResponse.writeToParcel(parcel, 0);
                    }
                    // The parcel is recycled even if the transaction throws.
                    try {
                        basePlayIntegrityEventProxy.binder.transact(1, parcel, null, 1);
                    } finally {
                        parcel.recycle();
                    }
                    taskCompletionSource.setResult(null);
                    return;

                default:
                    ServiceRequest serviceHolder = (ServiceHolder) client;
                    PluginCallback taskCompletionSource2 = (PluginCallback) completionSource;
                    BaseRemoteProxy service = (ServiceImpl)
                            serviceHolder.getService();
                    BoxedParcelable boxedParcelable = (BoxedParcelable) this.target;
                    // Sends the payload with code 18, then fetches the service again and sends an
                    // empty parcel with code 17; the order is kept as written.
                    Parcel writeToParcel = service.newParcel();
                    ParcelWriter.write(writeToParcel, boxedParcelable.payload);
                    service.sendOneway(18, writeToParcel);
                    BaseRemoteProxy service2 = (ServiceImpl)
                            serviceHolder.getService();
                    service2.sendOneway(17, service2.newParcel());
                    taskCompletionSource2.setResult(null);
                    return;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }


    @Override
    public void setParameters(Bundle bundle) {
        ((MediaCodec) target).setParameters(bundle);
    }

    @Override
    public void onTrimMemory(final int audioSessionId) {
        WakeupHost wakeupHost = (WakeupHost) this.target;
        if (Build.VERSION.SDK_INT >= 35) {
            AudioSessionTracker sessionTracker = wakeupHost.sessionTracker;
            if (sessionTracker != null) {
                sessionTracker.update(audioSessionId);
            }
        }
        ProcessHolder processHolder = wakeupHost.processHolder;
        Handler handler = processHolder.handler;
        if (handler != null) {
            handler.post(new ChoreographerCallback(audioSessionId, 1, processHolder));
        }
    }

    @Override
    public int getSource() {
        return ((ContentInfo) target).getSource();
    }

    @Override
    public void queueSecureInputBuffer(int index, CryptoBuffer cryptoBuffer, long presentationTimeUs, int flags) {
        ((MediaCodec) target).queueSecureInputBuffer(index, 0, cryptoBuffer.cryptoInfo, presentationTimeUs, flags);
    }

    @Override
    public void onEnabledChanged(boolean skipSilenceEnabled) {
        ProcessHolder processHolder = ((WakeupHost) target).processHolder;
        Handler handler = processHolder.handler;
        if (handler != null) {
            handler.post(new FlagEventTask(0, processHolder, skipSilenceEnabled));
        }
    }

    @Override
    public void queueInputBuffer(int index, int size, long presentationTimeUs, int flags) {
        ((MediaCodec) target).queueInputBuffer(index, 0, size, presentationTimeUs, flags);
    }

    @Override
    public void flush() {

    }

    @Override
    public void notifyEmpty(Empty falseEmptyIgnorer) {
        ProcessHolder processHolder = ((WakeupHost) target).processHolder;
        Handler handler = processHolder.handler;
        if (handler != null) {
            handler.post(new EventTask(processHolder, falseEmptyIgnorer, 3));
        }
    }

    @Override
    public ContentInfo getContentInfo() {
        return (ContentInfo) target;
    }

    @Override
    public int getFlags() {
        return ((ContentInfo) target).getFlags();
    }

    @Override
    public int getScrollStart() {
        return ((AudioSinkWrapper) target).getPaddingTop();
    }

    @Override
    public int getScrollRange() {
        AudioSinkWrapper unboundedAudioSinkWrapper = (AudioSinkWrapper) this.target;
        return unboundedAudioSinkWrapper.height - unboundedAudioSinkWrapper.getPaddingBottom();
    }

    @Override
    public void onError(Exception error) {
        SupportUtil.logErrorWithCause("Audio sink error", error);
        ProcessHolder processHolder = ((WakeupHost) target).processHolder;
        Handler handler = processHolder.handler;
        if (handler != null) {
            handler.post(new ErrorEventTask(processHolder, error, 1));
        }
    }

    @Override
    public void release() {

    }

    @Override
    public void onPanelOpenDelayed(MenuBuilder menuBuilder, MenuEntry controlItem) {
        MediaRouteHost mediaRouter = (MediaRouteHost) this.target;
        mediaRouter.handler.removeCallbacksAndMessages(null);
        ArrayList<RouteListener> listeners = mediaRouter.listeners;
        RouteListener routeListener = null;
        int ownerIndex = -1;
        int index = 0;
        while (true) {
            if (index >= listeners.size()) {
                break;
            } else if (menuBuilder == listeners.get(index).menu) {
                ownerIndex = index;
                break;
            } else {
                index++;
            }
        }
        if (ownerIndex != -1) {
            int nextIndex = ownerIndex + 1;
            if (nextIndex < listeners.size()) {
                routeListener = listeners.get(nextIndex);
            }
            // Uses the menu as the message token so onMenuItemSelected can cancel just this task.
            mediaRouter.handler.postAtTime(new DelayedMenuTask(this, routeListener, controlItem, menuBuilder, 1), menuBuilder, SystemClock.uptimeMillis() + 200);
        }
    }

    @Override
    public void onTokenResult(PendingOutcome pendingOutcome) {
        AwesomeFcmTokenListener fcmTokenListener = (AwesomeFcmTokenListener) this.target;
        String token;
        boolean successful = pendingOutcome.isSuccessful();
        if (successful) {
            token = (String) pendingOutcome.getResult();
        } else {
            token = "";
        }
        if (successful) {
            TokenManager.getInstance().setLastToken(token);
            Logger.d(TokenManager.TAG, "FCM token successfully registered");
        } else {
            ExceptionFactory.getInstance()
                    .registerNewAwesomeException(TokenManager.TAG, "MISSING_ARGUMENTS", "Fetching FCM registration token failed", "arguments.required.fcm.token");
        }
        fcmTokenListener.onNewNativeTokenReceived(token);
        fcmTokenListener.onNewFcmTokenReceived(token);
    }

    @Override
    public int getViewTopInset(View view) {
        return view.getLeft() - (
                (LayoutParamsWrapper) view.getLayoutParams())
                .decorInsets.left - (
                (LayoutParamsWrapper) view.getLayoutParams())
                .leftMargin;
    }

    @Override
    public void onWakeupRelease() {
        WakeupListener
                onBackInvokedCallback = ((WakeupHost) this.target).getWakeupListener();
        if (onBackInvokedCallback != null) {
            ((WakeupCallback) onBackInvokedCallback).host.released = true;
        }
    }

    @Override
    public ClipData getClip() {
        return ((ContentInfo) target).getClip();
    }

    @Override
    public void onDirty() {
        WakeupHost wakeupHost = (WakeupHost) target;
        wakeupHost.dirty = true;
    }

    @Override
    public void requestWakeup() {
        WakeupListener wakeupListener = ((WakeupHost) target).
                getWakeupListener();
        if (wakeupListener != null) {
            ((WakeupCallback) wakeupListener).wakeup();
        }
    }

    @Override
    public void notifyFailure(Empty falseEmptyIgnorer) {
        ProcessHolder processHolder = ((WakeupHost) target).processHolder;
        Handler handler = processHolder.handler;
        if (handler != null) {
            handler.post(new EventTask(processHolder, falseEmptyIgnorer, 4));
        }
    }

    @Override
    public void onTimeout(long playoutStartSystemTimeMs) {
        WakeupHost queueSizeEstimator = ((WakeupHost) target);
        queueSizeEstimator.timedOut = true;
        ProcessHolder processHolder = queueSizeEstimator.processHolder;
        Handler handler = processHolder.handler;
        if (handler != null) {
            handler.post(new EventTask(processHolder, playoutStartSystemTimeMs));
        }
    }

    @Override
    public void shutdown() {
    }

    @Override
    public void start() {

    }

    @Override
    public void onMenuItemSelected(MenuBuilder menuBuilder, MenuItem menuItem) {
        ((MediaRouteHost) this.target).handler.removeCallbacksAndMessages(menuBuilder);
    }

    @Override
    public void setResult(int resultCode, Object outputData) {
        if (resultCode == 6 || resultCode == 7 || resultCode == 8) {
            Throwable throwable = (Throwable) outputData;
        }
        ((ProfileInstallReceiver) this.target).setResultCode(resultCode);
    }

    @Override
    public void onProgress(int bufferSize, long bufferSizeMs, long elapsedSinceLastFeedMs) {
        ProcessHolder processHolder = ((WakeupHost) target).processHolder;
        Handler handler = processHolder.handler;
        if (handler != null) {
            handler.post(new EventTask(processHolder, bufferSize, bufferSizeMs, elapsedSinceLastFeedMs));
        }
    }

    @Override
    public void onRendererCapabilitiesChanged() {
        ((WakeupHost) target).onRendererCapabilitiesChanged();
    }

    @Override
    public String toString() {
        switch (kind) {
            case 7:
                return "ContentInfoCompat{" + ((ContentInfo) target) + "}";
            default:
                return super.toString();
        }
        }

    /**
     * The boolean is ignored and target stays null.
     */
    public CacheSize(int kind, boolean unused) {
        this.kind = kind;
    }

    /**
     * Builds the request with default values before rejecting a null media object, so a null
     * argument throws IllegalArgumentException and no instance is returned.
     */
    public CacheSize(MediaInfo mediaInfo) {
        this.kind = 15;
        MediaLoadRequest mediaLoadRequest =
                new MediaLoadRequest(mediaInfo, 0, true, Double.NaN, Double.POSITIVE_INFINITY, 0.0,
                        null, null);
        if (mediaInfo == null) {
            throw new IllegalArgumentException("media cannot be null.");
        }
        this.target = mediaLoadRequest;
    }

    /**
     * Parsing is delegated to MediaLoadRequest; a JSONException from it propagates.
     */
    public CacheSize(JSONObject jSONObject) throws JSONException {
        this.kind = 15;
        this.target = new MediaLoadRequest(jSONObject);
    }

    /**
     * Kinds 1 and the default both try to load a descriptor factory reflectively and fall back to
     * a static factory on any Exception, pairing the result after a shared loader. Kind 12 leaves
     * target null, kind 13 makes the byte buffer findFrame expects, and kind 20 an
     * insertion-ordered set.
     */
    public CacheSize(int kind) {
        this.kind = kind;

        switch (kind) {
            case 1:
                ProtoInfo descriptorFactory;
                try {
                    descriptorFactory = (ProtoInfo)
                            Class.forName("com.google.protobuf.DescriptorMessageInfoFactory")
                                    .getDeclaredMethod("getInstance")
                                    .invoke(null);
                } catch (Exception e) {
                    descriptorFactory = defaultFactory;
                }
                ProtoInfo protoInfoNewDelegatingMessageInfo =
                        new ProtoInfoSet(new ProtoInfo[]{ProtoLoaderAlt.SHARED,
                                descriptorFactory});
                Charset charset = ProtoCharsets.charset;
                this.target = protoInfoNewDelegatingMessageInfo;
                return;
            case 12:
                this.target = null;
                return;
            case 13:
                this.target = new ByteBuffer2(10);
                return;
            case 20:
                this.target = new LinkedHashSet();
                return;
            default:
                ProtoFactoryBase protoInfoNewDelegatingMessageInfo2;
                try {
                    protoInfoNewDelegatingMessageInfo2 =
                            (ProtoFactoryBase) Class.forName("com.google.protobuf.DescriptorMessageInfoFactory")
                                    .getDeclaredMethod("getInstance")
                                    .invoke(null);
                } catch (Exception e) {
                    protoInfoNewDelegatingMessageInfo2 = fallbackFactory;
                }
                ProtoRegistry factory = new ProtoRegistry();
                factory.factories = new ProtoFactoryBase[]{ProtoLoader.SHARED,
                        protoInfoNewDelegatingMessageInfo2};
                Charset charset2 = ProtoSettings.charset;
                this.target = factory;
                return;
        }
    }

    public CacheSize(ContentInfo contentInfo) {
        this.kind = 7;
        // A null ContentInfo throws NullPointerException here rather than on later use.
        this.target = Objects.requireNonNull(contentInfo);
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so no runtime check happens and the original throwable
        // propagates; the RuntimeException return type only lets callers write throw before the
        // call.
        throw (T) thrown;
    }
}
