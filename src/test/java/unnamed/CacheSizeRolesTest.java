/*
 * Tests two roles of CacheSize. With variant 4 it reads key-value rows from a content URI into a
 * map; with variant 0 it measures a view's horizontal extent, including decoration insets and
 * margins. A local provider serves whatever rows the test sets and keeps the last cursor, so the
 * test can check that it was closed.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.view.View;
import java.util.Collections;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CacheSizeRolesTest {
    /** Serves rows for the test's uri, remembering the last cursor it gave. */
    public static final class Rows extends ContentProvider {
        /**
         * Static so the query helper can set the rows before Robolectric creates the provider;
         * null makes query return no cursor.
         */
        static Object[][] rows;
        static MatrixCursor last;

        @Override public boolean onCreate() { return true; }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            if (rows == null) return null;
            last = new MatrixCursor(projection);
            for (Object[] row : rows) last.addRow(row);
            return last;
        }

        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }

    private static Object query(Object[][] rows) {
        Rows.rows = rows;
        // Registers the provider under the authority "test.settings", so the query URI below
        // resolves to it.
        Robolectric.setupContentProvider(Rows.class, "test.settings");
        ContentResolverQuery q = new ContentResolverQuery(
                RuntimeEnvironment.getApplication().getContentResolver(), Uri.parse("content://test.settings/all"));
        return new CacheSize(4, q).queryAsMap();
    }

    @Test
    public void settingsRowsBecomeAMapWhereTheLaterDuplicateWins() {
        // Rows a=1, b=2, a=3 give {a=3, b=2}: the later value for a key replaces the earlier one,
        // and the cursor is closed afterwards.
        Map map = (Map) query(new Object[][] {{"a", "1"}, {"b", "2"}, {"a", "3"}});
        assertEquals(Map.of("a", "3", "b", "2"), map);
        assertTrue(Rows.last.isClosed());
        // No rows yields the shared Collections.EMPTY_MAP instance and still closes the cursor; a
        // null cursor gives the same instance.
        assertSame(Collections.EMPTY_MAP, query(new Object[][] {}));
        assertTrue(Rows.last.isClosed());
        assertSame(Collections.EMPTY_MAP, query(null));
    }

    @Test
    public void viewBoundsAddDecorationInsetsAndMargins() {
        View view = new View(RuntimeEnvironment.getApplication());
        LayoutParamsWrapper params = new LayoutParamsWrapper(10, 10);
        params.decorInsets.set(4, 0, 4, 0);
        params.leftMargin = 8;
        params.rightMargin = 8;
        view.setLayoutParams(params);
        view.layout(50, 0, 100, 10);
        CacheSize bounds = new CacheSize(0, null);
        // getViewTopInset gives left 50 minus decor inset 4 minus margin 8, which is 38.
        // getViewBottomInset gives right 100 plus 4 plus 8, which is 112.
        assertEquals(38, bounds.getViewTopInset(view));
        assertEquals(112, bounds.getViewBottomInset(view));
    }
}
