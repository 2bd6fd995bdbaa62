/*
 * Checks that the cast options carry the expected receiver application id and that a second
 * provider instance hands back the identical cached object.
 */
package com.norvozo.google_cast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import org.junit.Test;

import unnamed.CastConfig;

public class GoogleCastOptionsProviderTest {
    @Test
    public void buildsOptionsOnceAndCachesThem() {
        CastConfig first = new GoogleCastOptionsProvider().getCastOptions(null);
        assertEquals("CC1AD845", first.receiverApplicationId);
        assertSame(first, new GoogleCastOptionsProvider().getCastOptions(null));
    }
}
