/*
 * Wraps an Android Account and an integer version a so they can travel through a Parcel;
 * writeToParcel hands the work to the static method a on mu, the type of CREATOR.
 */
package com.google.android.gms.internal;

import android.accounts.Account;
import android.os.Parcel;

import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

public class hl$a implements SafeParcelable {
    public static final mu CREATOR;
    public final Account b;
    final int a;

    static {
        CREATOR = new mu();
    }

    /**
     * Chains through the one-argument constructor, so b ends up null and a is 1.
     */
    public hl$a() {
        this(null);
    }

    hl$a(final int n, final Account account) {
        this.a = n;
        this.b = account;
    }

    public hl$a(final Account account) {
        this(1, account);
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(final Parcel parcel, final int n) {
        mu.a(this, parcel, n);
    }
}
