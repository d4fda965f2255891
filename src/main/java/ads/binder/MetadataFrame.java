package ads.binder;

import android.os.Parcelable;

/** A metadata frame, identified by its frame id (for example "CHAP"). */
public abstract class MetadataFrame implements Parcelable {
    public final String id;

    public MetadataFrame(String id) {
        this.id = id;
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
