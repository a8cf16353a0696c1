/*
 * Writes and reads hl$b on a Parcel as an int, then a Parcelable, then a list. The static writer
 * and createFromParcel must keep this order.
 */
package com.google.android.gms.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Status;

/**
 * Creator of hl$b: the version c, then the status a, then the list b.
 */
public class mv implements Parcelable.Creator<hl$b> {
    static void a(final hl$b value, final Parcel parcel, final int flags) {
        parcel.writeInt(value.c);
        parcel.writeParcelable(value.a, flags);
        // A null list is written as a marker, and readArrayList gives it back as null.
        parcel.writeList(value.b);
    }

    public hl$b createFromParcel(final Parcel parcel) {
        final int version = parcel.readInt();
        final Status status = parcel.readParcelable(Status.class.getClassLoader());
        // The list's elements are loaded with this class's loader.
        return new hl$b(version, status, parcel.readArrayList(mv.class.getClassLoader()));
    }

    public hl$b[] newArray(final int size) {
        return new hl$b[size];
    }
}
