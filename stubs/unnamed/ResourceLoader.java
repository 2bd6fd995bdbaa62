// Stand-in for AndroidX's FontRequestWorker (under a made-up name): fetches a font from its
// provider through the platform FontsContract, trying each request in turn, and caches the
// typeface under the caller's name.
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.provider.FontsContract;
import android.util.LruCache;

import java.util.List;

public final class ResourceLoader {
    private ResourceLoader() {}

    /**
     * AndroidX keys its typeface cache by the requests together with the style; this stub keys it
     * by the caller's name alone, so one name loaded in two styles returns whichever typeface was
     * cached first.
     */
    public static final LruCache<String, Typeface> cache = new LruCache<>(16);

    public static LoadResult2 load(String name, Context context, List requests, int style) {
        Typeface cached = cache.get(name);
        if (cached != null) {
            return new LoadResult2(cached);
        }
        int reason = FontsContract.FontRequestCallback.FAIL_REASON_FONT_NOT_FOUND;
        for (Object item : requests) {
            LoadRequest request = (LoadRequest) item;
            FontsContract.FontFamilyResult family;
            try {
                family = FontsContract.fetchFonts(context, null, request.toPlatform());
            } catch (PackageManager.NameNotFoundException e) {
                reason = FontsContract.FontRequestCallback.FAIL_REASON_PROVIDER_NOT_FOUND;
                continue;
            }
            if (family.getStatusCode() != FontsContract.FontFamilyResult.STATUS_OK) {
                reason = family.getStatusCode() == FontsContract.FontFamilyResult.STATUS_WRONG_CERTIFICATES
                        ? FontsContract.FontRequestCallback.FAIL_REASON_WRONG_CERTIFICATES
                        : FontsContract.FontRequestCallback.FAIL_REASON_FONT_LOAD_ERROR;
                continue;
            }
            FontsContract.FontInfo[] fonts = family.getFonts();
            int fontReason = fonts == null || fonts.length == 0 ? FontsContract.FontRequestCallback.FAIL_REASON_FONT_NOT_FOUND : 0;
            for (int i = 0; fontReason == 0 && i < fonts.length; i++) {
                fontReason = fonts[i].getResultCode();
            }
            if (fontReason != 0) {
                reason = fontReason;
                continue;
            }
            Typeface typeface = FontsContract.buildTypeface(context, null, fonts);
            if (typeface == null) {
                reason = FontsContract.FontRequestCallback.FAIL_REASON_FONT_LOAD_ERROR;
                continue;
            }
            typeface = Typeface.create(typeface, style);
            cache.put(name, typeface);
            return new LoadResult2(typeface);
        }
        return new LoadResult2(reason);
    }
}
