/*
 * Under Robolectric the native library cannot load, so loadNativeLibrary returns false and records
 * -1 as the load state. A second call must return false as well.
 */
package com.rentara.tv_app;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertEquals;

import com.rentara.tv_app.security.NativeRt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NativeRtTest {
    @Test
    public void absentLibraryIsReportedOnceAndNotRetried() {
        assertFalse(NativeRt.INSTANCE.loadNativeLibrary());
        assertEquals(-1, NativeRt.libraryLoadState);
        assertFalse(NativeRt.INSTANCE.loadNativeLibrary());
    }
}
