package com.rentara.tv_app;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.List;
import java.util.Set;

import unnamed.ByteListConverter;
import unnamed.Checks;
import unnamed.EmptyValues;
import unnamed.MetadataListReader;

public final class WatchNextPosterProvider extends ContentProvider {
    public static final int flags = 0;

    @Override
    public final int delete(Uri uri, String str, String[] strArr) {
        Checks.checkParameterNotNull(uri, "uri");
        return 0;
    }

    @Override
    public final String getType(Uri uri) {
        Checks.checkParameterNotNull(uri, "uri");
        return "image/*";
    }

    @Override
    public final Uri insert(Uri uri, ContentValues contentValues) {
        Checks.checkParameterNotNull(uri, "uri");
        return null;
    }

    @Override
    public final boolean onCreate() {
        // No setup is needed, because every request reads its preferences and files on demand.
        return true;
    }

    @Override
    public final ParcelFileDescriptor openFile(Uri uri, String str) throws FileNotFoundException {
        Checks.checkParameterNotNull(uri, "uri");
        Checks.checkParameterNotNull(str, "mode");
        Context context = getContext();
        // Other modes, such as "w" or "rw", get null, as does a provider that has no context yet.
        if (context == null || !str.equals("r")) {
            return null;
        }
        List<String> pathSegments = uri.getPathSegments();
        Checks.checkExpressionNotNull(pathSegments, "getPathSegments(...)");
        // The path segment picked by ByteListConverter.pickElement must equal "poster".
        if (!Checks.areEqual(ByteListConverter.pickElement(pathSegments), "poster")) {
            return null;
        }
        String queryParameter = uri.getQueryParameter("u");
        if (queryParameter == null) {
            return null;
        }
        Uri parse = Uri.parse(queryParameter);
        if (!Checks.areEqual(parse.getScheme(), "http") && !Checks.areEqual(parse.getScheme(), "https")) {
            return null;
        }
        // Only URLs previously registered for posters may be served
        Set<String> stringSet = context.getSharedPreferences("watch_next_posters", 0).getStringSet("allowed_urls", EmptyValues.instance);
        // When the key is absent, the default empty set applies and nothing is allowed. Matching
        // is on the exact string, so a URL that differs in even one character is refused.
        if (stringSet == null || !stringSet.contains(queryParameter)) {
            return null;
        }
        // Only a file that is already cached can be served; this method does not fetch anything
        // when none is found.
        File f = MetadataListReader.getCachedFile(context, queryParameter);
        if (f == null) {
            return null;
        }
        // 268435456 is ParcelFileDescriptor.MODE_READ_ONLY, which matches the "r" check above.
        return ParcelFileDescriptor.open(f, 268435456);
    }

    @Override
    public final Cursor query(Uri uri, String[] strArr, String str, String[] strArr2, String str2) {
        Checks.checkParameterNotNull(uri, "uri");
        return null;
    }

    @Override
    public final int update(Uri uri, ContentValues contentValues, String str, String[] strArr) {
        Checks.checkParameterNotNull(uri, "uri");
        return 0;
    }
}
