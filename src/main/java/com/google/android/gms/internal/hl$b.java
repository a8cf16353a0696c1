/*
 * Carries a Status and a List through a Parcel, tagged with an integer version c; writeToParcel
 * hands the work to the static method a on mv, the type of CREATOR.
 */
package com.google.android.gms.internal;

import android.os.Parcel;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

import java.util.List;

public class hl$b implements SafeParcelable {
    public static final mv CREATOR;
    final int c;

    static {
        CREATOR = new mv();
    }

    /**
     * Sets only the version to 1, so a and b stay null until they are assigned.
     */
    public hl$b() {
        this.c = 1;
    }

    hl$b(final int version, Status status, List items) {
        this.c = version;
        this.a = status;
        this.b = items;
    }

    public int describeContents() {
        return 0;
    }

    public Status a;
    public List b;

    public void writeToParcel(final Parcel parcel, final int n) {
        mv.a(this, parcel, n);
    }
}
