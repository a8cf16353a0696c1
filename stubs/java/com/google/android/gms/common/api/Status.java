// Stand-in for Google Play services' Status, which is not served here: a Parcelable status code.
package com.google.android.gms.common.api;

import android.os.Parcel;
import android.os.Parcelable;

public final class Status implements Parcelable {
    public static final Creator<Status> CREATOR = new Creator<Status>() {
        public Status createFromParcel(Parcel parcel) {
            return new Status(parcel.readInt());
        }

        public Status[] newArray(int size) {
            return new Status[size];
        }
    };

    private final int statusCode;

    public Status(int statusCode) {
        this.statusCode = statusCode;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public int describeContents() {
        return 0;
    }

    /**
     * Writes only the code; Play services' Status also parcels a message and a resolution.
     */
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(statusCode);
    }
}
