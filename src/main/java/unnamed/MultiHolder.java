/*
 * Wraps one untyped delegate and implements many unrelated callbacks over it. Each method casts
 * delegate to the type it needs, such as CountDownLatch, TaggedHolder, Intent, CoordinatorLayout
 * or MessageDigest[], so the constructor used decides which methods can work, and a mismatched
 * delegate makes the cast throw ClassCastException. The int constructor picks a collection, latch,
 * header store or message-info chain by number. The header constructor builds on number 24 and
 * then adds headers through putHeader. The segment-index methods ignore delegate and return fixed
 * values.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.work.impl.WorkDatabase;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;

import me.carda.awesome_notifications.core.completion_handlers.NotificationThreadCompletionHandler;
import me.carda.awesome_notifications.core.exceptions.AwesomeNotificationsException;
import me.carda.awesome_notifications_fcm.core.mocking_google.NotificationAnalytics;

public class MultiHolder implements BoundsCallback, ActivityResultHook, SuccessListener, FailureListener, CancelListener, NotificationThreadCompletionHandler, SegmentIndex, DigestSink, InsetsListener, PageListener, ResultSupplier {

    /**
     * Used only when the reflective lookup in the default branch fails.
     */
    public static final BasicInfoFactory fallbackValue = new BasicInfoFactory(1);
    /**
     * Second factory in the chain built for number 1.
     */
    public static final NullConverter defaultValue = new NullConverter();

    /**
     * Its type depends on the constructor and is not checked until a method casts it.
     */
    public Object delegate;

    /**
     * Rejects a null database through checkNotNull before storing it.
     */
    public MultiHolder(WorkDatabase workDatabase) {
        Checks.checkNotNull(workDatabase, "workDatabase");
        delegate = workDatabase;
    }

    // The number selects which object this holder wraps.
    public MultiHolder(int capacity) {
        // 14 gives a BoundedCache, 10 a ConcurrentHashMap, 6 a CountDownLatch released by the
        // three listener callbacks, 4 a CopyOnWriteArrayList and 24 the TaggedHolder that
        // putHeader needs. Number 1 and every number not listed build message-info chains.
        switch (capacity){
            case 14:
                this.delegate = new BoundedCache(5, 1.0F, false, 0);
                break;
            case 1: {
                ProtoRuntime instance = ProtoRuntime.INSTANCE;
                TypeResolver[] factories = new TypeResolver[]{ConstantsHolder2.infoFactory, defaultValue};
                // Resolution order is ConstantsHolder2.infoFactory first, then defaultValue.
                CompositeInfoFactory chain = new CompositeInfoFactory(factories);
                Charset charset = ProtoCharsets.DEFAULT_CHARSET;
                this.delegate = chain;
                break;
            }
            case 10:
                this.delegate = new ConcurrentHashMap<>(16);
                break;
            case 6:
                this.delegate = new CountDownLatch(1);
                break;
            case 17:
                // The third argument makes iteration order follow access, least recently used
                // first.
                this.delegate = new LinkedHashMap<>(0, 0.75F, true);
                break;
            case 4:
                this.delegate = new CopyOnWriteArrayList<>();
                break;
            case 24:
                this.delegate = new TaggedHolder(16, false);
                break;
            default: {
                SchemaRegistry registry = SchemaRegistry.INSTANCE;
                MessageInfoFactory factory;
                try {
                    // Looks up a factory by class name through reflection; any failure, including
                    // a missing class, falls back to fallbackValue instead of propagating.
                    factory = (MessageInfoFactory) Class.forName("androidx.datastore.preferences.protobuf.DescriptorMessageInfoFactory").getDeclaredMethod("getInstance").invoke(null);
                } catch (Exception e) {
                    factory = fallbackValue;
                }
                // BasicInfoFactory.SHARED is consulted before the factory that was found.
                MessageInfoFactory[] factories = new MessageInfoFactory[]{BasicInfoFactory.SHARED, factory};
                CompositeMessageInfoFactory chain = new CompositeMessageInfoFactory();
                chain.factories = factories;
                Charset charset = DataStoreCharsets.DEFAULT_CHARSET;
                this.delegate = chain;
                break;
            }
        }

    }

    /**
     * Leaves delegate null; of the methods here, only validateProductList assigns it later.
     */
    public MultiHolder() {}

    public MultiHolder(Object delegate) {
        this.delegate = delegate;
    }


    public MultiHolder(int cSeq, String userAgent, String session) {
        // Number 24 must come first so that delegate is the TaggedHolder that putHeader casts to.
        // For cSeq 3 the CSeq header gets the text 3; Session is added only when it is not null.
        this(24);
        putHeader("User-Agent", userAgent);
        putHeader("CSeq", String.valueOf(cSeq));
        if (session != null) {
            putHeader("Session", session);
        }
    }

    public MultiHolder(Context context) {
        // Mode 0 opens the preferences as private to the app.
        SharedPreferences prefs = context.getSharedPreferences("com.google.android.gms.appid", 0);
        delegate = prefs;
        File noBackupDir = context.getNoBackupFilesDir();
        File legacy = new File(noBackupDir, "com.google.android.gms.appid-no-backup");
        // The marker file in the no-backup directory limits the clear to the call that creates it:
        // only then are non-empty preferences wiped. An existing file or a false createNewFile
        // leaves them as they are.
        if (!legacy.exists()) {
            try {
                if (!legacy.createNewFile()) {
                    return;
                }
                boolean hasData;
                // Reads and the clear both lock this holder; commit writes synchronously before
                // returning.
                synchronized (this) {
                    hasData = !prefs.getAll().isEmpty();
                }
                if (hasData) {
                    synchronized (this) {
                        prefs.edit().clear().commit();
                    }
                }
            } catch (IOException e) {
                // Level 3 is Log.DEBUG; an IOException goes no further, and the constructor still
                // completes with delegate set.
                if (Log.isLoggable("FirebaseMessaging", 3)) {
                    String msg = e.getMessage();
                }
            }

        }
    }

    @Override
    public View getChildAt(int index) {
        // Forwards to the wrapped AudioSinkWrapper.
        return ((AudioSinkWrapper) this.delegate).getChildAt(index);
    }

    /**
     * The segment-index methods ignore delegate: one segment, numbered from 0, at time 0, with
     * each duration equal to the max chunk duration passed in.
     */
    @Override
    public long getSegmentCount(long mediaTimeUs) {
        return 1L;
    }

    @Override
    public long getAvailableSegmentCount(long positionUs, long bufferedDurationUs) {
        return 1L;
    }

    /**
     * onFailure, onSuccess and onCanceled all count down the same latch, so a thread waiting on it
     * is released by whichever outcome comes first; this needs the number-6 constructor.
     */
    @Override
    public void onFailure(Exception result) {
        ((CountDownLatch) this.delegate).countDown();
    }

    @Override
    public void onSuccess(Object result) {
        ((CountDownLatch) this.delegate).countDown();
    }

    @Override
    public Object apply() {
        // The cast checks that delegate is a StoredResult; any other type throws
        // ClassCastException.
        return (StoredResult) this.delegate;
    }

    @Override
    public long getTimeUs(long value) {
        return 0L;
    }
    @Override
    public SegmentUri getSegmentUri(long uptimeMillis) {
        // Returns the same SegmentUri for every time given.
        return (SegmentUri) this.delegate;
    }

    @Override
    public long getDurationUs(long offsetUs, long maxChunkDurationUs) {
        return maxChunkDurationUs;
    }

    @Override
    public long getSegmentNum(long positionUs, long liveOffsetUs) {
        return 0L;
    }

    @Override
    public long getNextSegmentAvailableTimeUs(long positionUs, long liveOffsetUs) {
        // The same sentinel that syncPlaybackPosition stores when no timestamp is flagged.
        return -9223372036854775807L;
    }

    @Override
    public void onCanceled() {
        ((CountDownLatch) this.delegate).countDown();
    }

    @Override
    public void handle(boolean pushIsSilent, AwesomeNotificationsException exception) {
        // The exception is not examined; the _nf event is logged with the intent's extras only for
        // a silent push that NotificationAnalytics.shouldLog accepts.
        Intent intent = (Intent) this.delegate;
        if (pushIsSilent && NotificationAnalytics.shouldLog(intent)) NotificationAnalytics.logEvent("_nf", intent.getExtras());
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        InsetsImpl insetsCompat = insets.impl;
        CoordinatorLayout coordinatorLayout = (CoordinatorLayout) this.delegate;
        // Equal insets return at once with no layout pass.
        if (!Objects.equals(coordinatorLayout.mLastInsets, insets)) {
            coordinatorLayout.mLastInsets = insets;
            // A positive top inset turns on the status bar background; the layout skips drawing
            // only when it has neither that background nor a view background.
            boolean hasTopInset = insets.getTopInset() > 0;
            coordinatorLayout.mDrawStatusBarBackground = hasTopInset;
            coordinatorLayout.setWillNotDraw(!hasTopInset && coordinatorLayout.getBackground() == null);
            // Insets that are already consumed skip the children but still lead to a layout
            // request.
            if (!insetsCompat.isConsumed()) {
                int count = coordinatorLayout.getChildCount();
                int i = 0;
                while (i < count) {
                    View child = coordinatorLayout.getChildAt(i);
                    WeakHashMap viewCompatMap = ViewCompat.viewMap;
                    // Each fitting child's behavior takes the insets in turn; the loop only stops
                    // early once the insets are consumed.
                    if (child.getFitsSystemWindows() && ((CoordinatorParams) child.getLayoutParams()).behavior != null) {
                        insets = ((CoordinatorParams) child.getLayoutParams()).behavior.onApplyWindowInsets(coordinatorLayout, child, insets);
                        insetsCompat = insets.impl;
                        if (insetsCompat.isConsumed()) {
                            break;
                        }
                    }
                    ++i;
                }
            }
            coordinatorLayout.requestLayout();
        }
        // Returns the insets as changed by the last behavior that handled them.
        return insets;
    }

    /**
     * The page and scroll callbacks do nothing.
     */
    @Override
    public void onScrollStateChanged(int state) {
    }

    @Override
    public void onPageScrolled(int position, float positionOffset) {
    }

    @Override
    public void onPageSelected(int mediaSourceEvent) {
    }

    @Override
    public boolean isEnabled() {
        return true;
    }

    @Override
    public long getFirstSegmentNum() {
        return 0L;
    }

    @Override
    public int getViewTopInset(View view) {
        // Top edge less the decor top inset and the top margin: top 100, decor 8 and margin 4 give
        // 88.
        ViewGroup.MarginLayoutParams lp = (LayoutParamsWrapper) view.getLayoutParams();
        return view.getTop() - ((LayoutParamsWrapper) view.getLayoutParams()).decorInsets.top - lp.topMargin;
    }

    public static String formatKeyPair(String name, String value) {
        // Joins as name|T|value|*, so a and b give a|T|b|*.
        return name + "|T|" + value + "|*";
    }

    /**
     * Both parts are trimmed and the name is normalized by HeaderNames before being added to the
     * TaggedHolder, which must be the delegate.
     */
    public void putHeader(String name, String value) {
        ((TaggedHolder) delegate).addValue(HeaderNames.normalize(name.trim()), value.trim());
    }

    @Override
    public int getViewBottomInset(View view) {
        // Bottom edge plus the decor bottom inset and the bottom margin: bottom 200, decor 8 and
        // margin 4 give 212.
        ViewGroup.MarginLayoutParams lp = (LayoutParamsWrapper) view.getLayoutParams();
        return view.getBottom() + ((LayoutParamsWrapper) view.getLayoutParams()).decorInsets.bottom
                + lp.bottomMargin;
    }

    public void parseHeaders(List headerLines) {
        for (int i = 0; i < headerLines.size(); i++) {
            String line = (String) headerLines.get(i);
            String value = AppThreads.DEVICE_INFO;
            // Splits at the first colon plus one optional space; the limit of 2 keeps later colons
            // in the value, so Host: a:80 gives Host and a:80. Lines with no colon are skipped.
            String[] parts = line.split(":\\s?", 2);
            if (parts.length == 2) {
                putHeader(parts[0], parts[1]);
            }
        }

    }

    /**
     * Writes key=value pairs with the TextJoiner delegate's separator between them and none before
     * the first. With separator & the pairs a=1 and b=2 give a=1&b=2, and an empty iterator writes
     * nothing.
     */
    public void appendQueryParams(StringBuilder output, Iterator parameters) throws IOException {
        TextJoiner formatter = (TextJoiner) delegate;
        if (parameters.hasNext()) {
            Map.Entry entry = (Map.Entry) parameters.next();
            output.append(TextJoiner.toText(entry.getKey()));
            output.append((CharSequence) "=");
            output.append((CharSequence) TextJoiner.toText(entry.getValue()));
            while (parameters.hasNext()) {
                output.append((CharSequence) formatter.separator);
                Map.Entry next = (Map.Entry) parameters.next();
                output.append(TextJoiner.toText(next.getKey()));
                output.append((CharSequence) "=");
                output.append((CharSequence) TextJoiner.toText(next.getValue()));
            }
        }
    }

    @Override
    public long getFirstAvailableSegmentNum(long outputMediaTimeUs, long inputMediaTimeUs) {
        return 0L;
    }

    @Override
    public int getChildCount() {
        return ((AudioSinkWrapper) this.delegate).getPaddingTop();
    }

    public void syncPlaybackPosition() {
        PositionTracker this_ = (PositionTracker) this.delegate;
        long position;
        // The flag and timestamp are read together under ntpLock; with the flag clear the position
        // becomes the sentinel. update(true) runs only after the new position is stored.
        synchronized (TaskUtils.ntpLock) {
            position = TaskUtils.flag ? TaskUtils.timestamp : -9223372036854775807L;
        }
        this_.syncedPosition = position;
        this_.update(true);
    }

    @Override
    public int getScrollRange() {
        AudioSinkWrapper this_ = (AudioSinkWrapper) this.delegate;
        // Height less the bottom padding of the wrapped view.
        return this_.height - this_.getPaddingBottom();
    }

    public void validateProductList(List products) {
        // Null and empty lists are rejected alike.
        if (products == null || products.isEmpty()) {
            throw new IllegalArgumentException("Product list cannot be empty.");
        }
        HashSet productTypes = new HashSet<>();
        for (Object product : products) {
            // play_pass_subs entries are left out of the type check, so they may mix with one
            // other type: subs with play_pass_subs passes, while inapp with subs throws.
            if (!"play_pass_subs".equals(((ProductEntry) product).productType)) {
                productTypes.add(((ProductEntry) product).productType);
            }
        }
        if (productTypes.size() > 1) {
            throw new IllegalArgumentException("All products should be of the same product type.");
        }
        // Stored only after both checks pass.
        delegate = ListUtils.copyOf(products);
    }

    @Override
    public void updateDigests(byte[] input, int offset, int update) {
        MessageDigest[] digests = (MessageDigest[]) this.delegate;

        // Every digest receives the same byte range.
        for (MessageDigest currentDigest : digests) {
            currentDigest.update(input, offset, update);
        }
    }

    @Override
    public void updateDigestsFromBuffer(ByteBuffer input) {
        int initialPosition = input.position();
        for (MessageDigest currentDigest : ((MessageDigest[]) delegate)) {
            // Each update consumes the buffer, so its position is reset before every digest;
            // afterwards it is left where the last update stopped.
            input.position(initialPosition);
            currentDigest.update(input);
        }
    }
}
