// Stand-in for Firebase Performance's Trace. The Firebase servers are not rebuilt: a trace read
// from a parcel keeps its name and times only.
package com.google.firebase.perf.metrics;

import android.os.Parcel;

public final class Trace {
    public final String name;
    public final long startTime;
    public final long endTime;
    public final boolean isDataCollectionEnabled;

    public Trace(Parcel parcel, boolean isDataCollectionEnabled) {
        this.name = parcel.readString();
        this.startTime = parcel.readLong();
        this.endTime = parcel.readLong();
        this.isDataCollectionEnabled = isDataCollectionEnabled;
    }
}
