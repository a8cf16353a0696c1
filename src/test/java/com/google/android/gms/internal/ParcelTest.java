/*
 * Round-trips hl$a and hl$b through a Parcel, writing with writeToParcel and reading with their
 * CREATOR. Instances built with no-argument constructors must read back with their Parcelable and
 * list fields null.
 */
package com.google.android.gms.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.accounts.Account;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Status;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ParcelTest {
    private static <T> T readBack(Parcelable value, Parcelable.Creator<T> creator) {
        Parcel parcel = Parcel.obtain();
        value.writeToParcel(parcel, 0);
        // Rewinds so that reading starts at the first int written; otherwise createFromParcel
        // would read from the end.
        parcel.setDataPosition(0);
        return creator.createFromParcel(parcel);
    }

    @Test
    public void accountRequestReadsBackWhatWasWritten() {
        hl$a read = readBack(new hl$a(new Account("reader@news.example", "com.example")), hl$a.CREATOR);
        // a reads back as 1 even though the constructor was given only the account.
        assertEquals(1, read.a);
        assertEquals(new Account("reader@news.example", "com.example"), read.b);
        // A null account survives the trip as null.
        assertNull(readBack(new hl$a(), hl$a.CREATOR).b);
    }

    @Test
    public void resultReadsBackWhatWasWritten() {
        hl$b read = readBack(new hl$b(3, new Status(7), Arrays.asList("first", "second")), hl$b.CREATOR);
        assertEquals(3, read.c);
        // The Status stub carries only its code, so the code is all that is compared.
        assertEquals(7, read.a.getStatusCode());
        assertEquals(Arrays.asList("first", "second"), read.b);
        hl$b empty = readBack(new hl$b(), hl$b.CREATOR);
        assertNull(empty.a);
        // A null list comes back as null, not as an empty list.
        assertNull(empty.b);
    }
}
