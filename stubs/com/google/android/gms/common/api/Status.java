// Stand-in for Play services' Status: a status code and message, written as a safe parcel.
// q is the success status (RESULT_SUCCESS under a made-up name).
package com.google.android.gms.common.api;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

import unnamed.AbstractSafeParcelable;
import unnamed.CallResult;
import unnamed.ParcelReader;
import unnamed.ParcelWriter;

public final class Status extends AbstractSafeParcelable implements CallResult {
    public static final Status q = new Status(0, null);
    public static final Parcelable.Creator<Status> CREATOR = new Parcelable.Creator<Status>() {
        @Override
        public Status createFromParcel(Parcel parcel) {
            int end = ParcelReader.readHeader(parcel);
            int code = 0;
            String message = null;
            while (parcel.dataPosition() < end) {
                int header = parcel.readInt();
                switch ((char) header) {
                    case 1: code = ParcelReader.readInt(header, parcel); break;
                    case 2: message = ParcelReader.readString(header, parcel); break;
                    default: ParcelReader.skipField(header, parcel); break;
                }
            }
            ParcelReader.ensureAtEnd(end, parcel);
            return new Status(code, message);
        }

        @Override
        public Status[] newArray(int size) {
            return new Status[size];
        }
    };

    public final int statusCode;
    public final String statusMessage;
    /** The resolution (mPendingIntent under a made-up name); null when there is none. */
    public android.app.PendingIntent o;

    public Status(int statusCode, String statusMessage) {
        this.statusCode = statusCode;
        this.statusMessage = statusMessage;
    }

    public boolean isSuccess() {
        return statusCode <= 0;
    }

    @Override
    public Status getStatus() {
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        // Unlike Play services, which also compares the resolution, equality and hash use only
        // code and message.
        return obj instanceof Status && statusCode == ((Status) obj).statusCode
                && Objects.equals(statusMessage, ((Status) obj).statusMessage);
    }

    @Override
    public int hashCode() {
        return Objects.hash(statusCode, statusMessage);
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Only code and message are parcelled, and reading keeps only these; Play services also
        // parcels the resolution, so here it is lost across a parcel.
        int start = ParcelWriter.beginObjectHeader(20293, parcel);
        ParcelWriter.writeHeader(parcel, 1, 4);
        parcel.writeInt(statusCode);
        if (statusMessage != null) {
            int field = ParcelWriter.beginObjectHeader(2, parcel);
            parcel.writeString(statusMessage);
            ParcelWriter.finishObjectHeader(field, parcel);
        }
        ParcelWriter.finishObjectHeader(start, parcel);
    }
}
