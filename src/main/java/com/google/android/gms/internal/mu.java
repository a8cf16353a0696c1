/*
 * Writes and reads hl$a on a Parcel as an int followed by a Parcelable. The static writer and
 * createFromParcel must keep the same order.
 */
package com.google.android.gms.internal;

import android.accounts.Account;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Creator of hl$a: the version a, then the account b.
 */
public class mu implements Parcelable.Creator<hl$a> {
    static void a(final hl$a value, final Parcel parcel, final int flags) {
        parcel.writeInt(value.a);
        parcel.writeParcelable(value.b, flags);
    }

    public hl$a createFromParcel(final Parcel parcel) {
        final int version = parcel.readInt();
        // Passes Account's class loader so that the Account inside can be rebuilt.
        return new hl$a(version, (Account) parcel.readParcelable(Account.class.getClassLoader()));
    }

    public hl$a[] newArray(final int size) {
        return new hl$a[size];
    }
}
