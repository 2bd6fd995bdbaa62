/*
 * Tests that BillingOverrideChecker reports overrides testing as enabled only when the app's
 * manifest meta-data sets the flag to true. The first test relies on the manifest as built. The
 * second rewrites the meta-data in Robolectric's package info.
 */
package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Bundle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BillingOverrideCheckerTest {
    private static final String FLAG = "com.google.android.play.billingclient.enableBillingOverridesTesting";

    @Test
    public void manifestAsWrittenLeavesOverridesOff() {
        Context context = RuntimeEnvironment.getApplication();
        assertFalse(new BillingOverrideChecker(context).isBillingOverridesTestingEnabled());
    }

    @Test
    public void readsTheMetaDataFlag() {
        Context context = RuntimeEnvironment.getApplication();
        // Robolectric's mutable package info is the record a newly built checker reads, so
        // replacing its meta-data Bundle changes what the checker sees.
        PackageInfo info = shadowOf(context.getPackageManager()).getInternalMutablePackageInfo(context.getPackageName());
        Bundle metaData = new Bundle();
        metaData.putBoolean(FLAG, false);
        info.applicationInfo.metaData = metaData;
        assertFalse(new BillingOverrideChecker(context).isBillingOverridesTestingEnabled());
        // The same Bundle is changed in place, and a fresh checker is built to read it again.
        metaData.putBoolean(FLAG, true);
        assertTrue(new BillingOverrideChecker(context).isBillingOverridesTestingEnabled());
    }
}
