/*
 * Tests the watch-next poster content provider, which hands out a read-only descriptor for a
 * cached poster file only when the poster's source URL is in the allow list. Setup writes both the
 * allow list and the cached bytes. Each test then opens URIs through the ContentResolver and
 * checks either the bytes or a null result.
 */
package com.rentara.tv_app;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertNull;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileInputStream;
import java.nio.file.Files;
import java.util.Collections;

import unnamed.MetadataListReader;

@RunWith(RobolectricTestRunner.class)
public class WatchNextPosterProviderTest {
    static final String POSTER = "https://img.example/p.jpg";
    final Context context = RuntimeEnvironment.getApplication();
    final ContentResolver resolver = context.getContentResolver();

    static Uri uri(String url) {
        // Builds the poster URI the provider expects, with the source URL carried in the "u" query
        // parameter and encoded by the Uri builder.
        return Uri.parse("content://com.rentara.tv_app.watchnext/poster").buildUpon().appendQueryParameter("u", url).build();
    }

    @Before
    public void cachePoster() throws Exception {
        // commit writes the allow list synchronously, so it is already stored when the provider is
        // queried.
        context.getSharedPreferences("watch_next_posters", 0).edit()
                .putStringSet("allowed_urls", Collections.singleton(POSTER)).commit();
        File file = MetadataListReader.posterFile(context, POSTER);
        // The cache directory may not exist yet, so the parent is created before the three marker
        // bytes are written.
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), new byte[] {1, 2, 3});
    }

    @Test
    public void servesCachedAllowedPosterReadOnly() throws Exception {
        try (ParcelFileDescriptor pfd = resolver.openFileDescriptor(uri(POSTER), "r")) {
            assertArrayEquals(new byte[] {1, 2, 3}, new FileInputStream(pfd.getFileDescriptor()).readAllBytes());
        }
    }

    @Test
    public void refusesWhatIsNotAnAllowedCachedHttpPoster() throws Exception {
        // Each null covers one refusal: write mode, a URL not in the allow list, a non-HTTP
        // scheme, and the "logo" path in place of "poster".
        assertNull(resolver.openFileDescriptor(uri(POSTER), "w"));
        assertNull(resolver.openFileDescriptor(uri("https://img.example/other.jpg"), "r"));
        assertNull(resolver.openFileDescriptor(uri("file:///etc/passwd"), "r"));
        assertNull(resolver.openFileDescriptor(Uri.parse("content://com.rentara.tv_app.watchnext/logo?u=" + Uri.encode(POSTER)), "r"));
        // Deleting the cached file shows that an allowed URL alone is not enough; the file must
        // exist too.
        MetadataListReader.posterFile(context, POSTER).delete();
        assertNull(resolver.openFileDescriptor(uri(POSTER), "r"));
    }
}
