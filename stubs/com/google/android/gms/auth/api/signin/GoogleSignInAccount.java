// Stand-in for Play services' GoogleSignInAccount. Sign-in is not rebuilt: only the account id,
// id token, email and display name are read from the safe parcel.
package com.google.android.gms.auth.api.signin;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.ParcelReader;

/**
 * Unlike the real class, which is a Parcelable safe-parcel type, this stub implements no
 * Parcelable and has no writeToParcel, so it can only be read from a parcel.
 */
public final class GoogleSignInAccount {
    public static final Parcelable.Creator<GoogleSignInAccount> CREATOR = new Parcelable.Creator<GoogleSignInAccount>() {
        @Override
        public GoogleSignInAccount createFromParcel(Parcel parcel) {
            int end = ParcelReader.readHeader(parcel);
            String id = null;
            String idToken = null;
            String email = null;
            String displayName = null;
            while (parcel.dataPosition() < end) {
                int header = parcel.readInt();
                switch ((char) header) {
                    case 2: id = ParcelReader.readString(header, parcel); break;
                    case 3: idToken = ParcelReader.readString(header, parcel); break;
                    case 4: email = ParcelReader.readString(header, parcel); break;
                    case 5: displayName = ParcelReader.readString(header, parcel); break;
                    default: ParcelReader.skipField(header, parcel); break;
                }
            }
            ParcelReader.ensureAtEnd(end, parcel);
            return new GoogleSignInAccount(id, idToken, email, displayName);
        }

        @Override
        public GoogleSignInAccount[] newArray(int size) {
            return new GoogleSignInAccount[size];
        }
    };

    public final String id;
    public final String idToken;
    public final String email;
    public final String displayName;

    public GoogleSignInAccount(String id, String idToken, String email, String displayName) {
        this.id = id;
        this.idToken = idToken;
        this.email = email;
        this.displayName = displayName;
    }
}
