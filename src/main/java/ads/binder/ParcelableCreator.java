/*
 * Rebuilds ParcelableRecord instances from a Parcel and allocates ParcelableRecord arrays of the
 * requested size for Parcel array reads.
 */
package ads.binder;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        return new ParcelableRecord(parcel);
    }

    @Override
    public final Object[] newArray(int size) {
        return new ParcelableRecord[size];
    }
}
