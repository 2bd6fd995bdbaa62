/*
 * Robolectric tests for two Android-facing behaviours of TaggedHolder. The first checks whether a
 * remote caller may use notification access, which depends on its uid and on the
 * enabled_notification_listeners secure setting. The second checks how malware findings are
 * forwarded to Flutter over a Pigeon channel. A stub BinaryMessenger captures the outgoing
 * messages, so no Flutter engine has to run.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.provider.Settings;

import io.flutter.plugin.common.BinaryMessenger;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TaggedHolderAndroidTest {
    @Test
    public void notificationAccessGoesToOwnUidOrAnEnabledListenerOfThePackage() {
        Context context = RuntimeEnvironment.getApplication();
        String pkg = context.getPackageName();
        TaggedHolder access = TaggedHolder.Companion.getInstance(context);
        // A caller with this app's own package and uid is allowed even though no listener setting
        // exists yet.
        assertTrue(access.isNotificationAccessAllowed(new RemoteUserInfo(pkg, -1, android.os.Process.myUid())));
        // While no listener is enabled, an unknown package is refused, and so is the right package
        // with a foreign uid.
        assertFalse(access.isNotificationAccessAllowed(new RemoteUserInfo("no.such.app", -1, 4321)));
        assertFalse(access.isNotificationAccessAllowed(new RemoteUserInfo(pkg, -1, 4321)));
        // The setting holds colon-separated component names. A malformed entry and another app's
        // listener sit beside this package's listener, and this package's listener is what lets
        // the foreign-uid caller through.
        Settings.Secure.putString(context.getContentResolver(), "enabled_notification_listeners",
                "other.app/.Listener:bad entry:" + pkg + "/.Listener");
        assertTrue(access.isNotificationAccessAllowed(new RemoteUserInfo(pkg, -1, 4321)));
    }

    /**
     * Records the channel and payload of every send and ignores both handler registration and
     * replies.
     */
    static final class Capture implements BinaryMessenger {
        final List<Object[]> sent = new ArrayList<>();

        @Override
        public void setMessageHandler(String channel, BinaryMessageHandler handler) {
        }

        @Override
        public void send(String channel, Object message, BinaryReply reply) {
            sent.add(new Object[]{channel, message});
        }
    }

    @Test
    public void malwareReportGoesOnTheSuffixedPigeonChannel() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        PluginHost host = new PluginHost();
        // Here the host has neither a context nor an api; the call only has to return without
        // throwing.
        new TaggedHolder(0, host).reportMalware(new ArrayList<>());
        Capture messenger = new Capture();
        host.context = context;
        host.api = new SecureDeviceInfoMessage(messenger, "x");
        ArrayList<FlaggedPackage> flagged = new ArrayList<>();
        flagged.add(new FlaggedPackage(info, Arrays.asList("blocklist"), null));
        new TaggedHolder(0, host).reportMalware(flagged);
        // Same messenger but an empty suffix, which should produce the bare channel name with no
        // trailing dot.
        host.api = new SecureDeviceInfoMessage(messenger, "");
        new TaggedHolder(0, host).reportMalware(flagged);

        // A non-empty suffix is appended to the channel name after a dot.
        assertEquals("dev.flutter.pigeon.freerasp.TalsecPigeonApi.onMalwareDetected.x", messenger.sent.get(0)[0]);
        assertEquals("dev.flutter.pigeon.freerasp.TalsecPigeonApi.onMalwareDetected", messenger.sent.get(1)[0]);
        // The payload is a list whose first element is the list of entries; the first entry
        // carries the package info mapped from the flagged package.
        MalwareEntry entry = (MalwareEntry) ((List<?>) ((List<?>) messenger.sent.get(0)[1]).get(0)).get(0);
        assertEquals(info.packageName, entry.packageInfo.packageName);
        // The version is the long version code written as a decimal string.
        assertEquals(String.valueOf(info.getLongVersionCode()), entry.packageInfo.version);
        assertEquals(Arrays.asList("blocklist"), entry.reasons);
        assertNull(entry.details);
    }
}
