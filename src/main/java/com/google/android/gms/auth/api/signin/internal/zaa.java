/*
 * Rebuilds a GoogleSignInOptionsExtensionParcelable from a parcel. It reads tagged fields until
 * the end position that ParcelFieldReader.readHeaderEnd reports, then builds the object from the
 * fields it found. newArray supplies the typed array that Parcelable needs.
 */
package com.google.android.gms.auth.api.signin.internal;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import unnamed.ParcelFieldReader;

/**
 * Creator for GoogleSignInOptionsExtensionParcelable.
 */
public final class zaa implements Parcelable.Creator {

    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelFieldReader.readHeaderEnd(parcel);
        // A field missing from the parcel keeps its default here, so a parcel with no field 3
        // gives a null bundle.
        int versionCode = 0;
        int type = 0;
        Bundle options = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // Only the low 16 bits of the header choose the field: a header of 0x00080002 casts to
            // 2 and is read as the type.
            switch ((char) header) {
                case 1:
                    versionCode = ParcelFieldReader.readIntField(header, parcel);
                    break;
                case 2:
                    type = ParcelFieldReader.readIntField(header, parcel);
                    break;
                case 3:
                    options = ParcelFieldReader.readBundle(header, parcel);
                    break;
                default:
                    // Unknown field ids are skipped rather than rejected, so extra fields in the
                    // parcel do not stop parsing.
                    ParcelFieldReader.skipField(header, parcel);
                    break;
            }
        }
        ParcelFieldReader.checkEnd(end, parcel);
        return new GoogleSignInOptionsExtensionParcelable(versionCode, type, options);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new GoogleSignInOptionsExtensionParcelable[i];
    }
}
