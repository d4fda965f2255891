package ads.binder;

import android.os.Parcel;
import android.os.Parcelable;

/** Rebuilds a ChapterFrame from the fields its writeToParcel wrote. */
public final class ChapterFrameCreator implements Parcelable.Creator<ChapterFrame> {
    @Override
    public ChapterFrame createFromParcel(Parcel parcel) {
        return new ChapterFrame(parcel);
    }

    @Override
    public ChapterFrame[] newArray(int size) {
        return new ChapterFrame[size];
    }
}
