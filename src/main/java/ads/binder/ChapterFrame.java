/*
 * Parcelable metadata frame tagged CHAP that records a chapter id, start and end offsets, start
 * and end times, and an array of nested frames. The Parcel constructor reads fields in exactly the
 * order writeToParcel writes them. The sub-frame count is written before the frames, so a change
 * to either side must be mirrored in the other.
 */
package ads.binder;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class ChapterFrame extends MetadataFrame {
    public static final Parcelable.Creator<ChapterFrame> CREATOR = new ChapterFrameCreator();
    public final String chapterId;
    public final int endOffset;
    public final long endTime;
    public final MetadataFrame[] subFrames;
    public final int startOffset;
    public final long startTime;

    public ChapterFrame(Parcel parcel) {
        super("CHAP");
        String readString = parcel.readString();
        int i = MediaUtil.sdkVersion;
        this.chapterId = readString;
        this.startOffset = parcel.readInt();
        this.endOffset = parcel.readInt();
        this.startTime = parcel.readLong();
        this.endTime = parcel.readLong();
        int readInt = parcel.readInt();
        this.subFrames = new MetadataFrame[readInt];
        for (int index = 0; index < readInt; index++) {
            // Each nested frame is read with MetadataFrame's class loader. The array takes
            // whatever count was written, and a count of zero gives an empty array.
            this.subFrames[index] = (MetadataFrame) parcel.readParcelable(MetadataFrame.class.getClassLoader());
        }
    }

    public ChapterFrame(String str, int i, int i2, long j, long j2, MetadataFrame[] frames) {
        super("CHAP");
        this.chapterId = str;
        this.startOffset = i;
        this.endOffset = i2;
        this.startTime = j;
        this.endTime = j2;
        this.subFrames = frames;
    }

    @Override // ads.binder.MetadataFrame, android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Requires the exact same class. It then compares the four numeric fields first, and only
        // then the id and the element-wise contents of subFrames.
        if (obj != null && ChapterFrame.class == obj.getClass()) {
            ChapterFrame chapterFrame = (ChapterFrame) obj;
            if (this.startOffset != chapterFrame.startOffset || this.endOffset != chapterFrame.endOffset || this.startTime != chapterFrame.startTime || this.endTime != chapterFrame.endTime) {
                return false;
            }
            return MediaUtil.areEqual(this.chapterId, chapterFrame.chapterId) && Arrays.equals(this.subFrames, chapterFrame.subFrames);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // subFrames stays out of the hash, so equal frames still hash equally, and times are cut
        // to their low 32 bits. With all numbers zero and a null id, i3 is 527 times 31 times 31
        // times 31 = 15699857, and the result is 15699857 times 31 = 486695567.
        int i3 = (((((this.startOffset + 527) * 31) + this.endOffset) * 31) + ((int) this.startTime)) * 31;
        long j = this.endTime;
        String str = this.chapterId;
        int hashCode;
        if (str != null) {
            hashCode = str.hashCode();
        } else {
            hashCode = 0;
        }
        return ((i3 + ((int) j)) * 31) + hashCode;
    }

    @Override // ads.binder.MetadataFrame, android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.chapterId);
        parcel.writeInt(this.startOffset);
        parcel.writeInt(this.endOffset);
        parcel.writeLong(this.startTime);
        parcel.writeLong(this.endTime);
        parcel.writeInt(this.subFrames.length);
        MetadataFrame[] subFrameArray = this.subFrames;
        for (int index = 0; index < subFrameArray.length; index++) {
            parcel.writeParcelable(subFrameArray[index], 0);
        }
    }
}
