/*
 * Parcelable progress record of one thread's slice of a task; CREATOR rebuilds it from a Parcel
 * that writeToParcel filled.
 */
package com.lorradex.model;

import android.os.Parcel;
import android.os.Parcelable;

/** One thread's range of a download task. */
public class DownloadSegment implements Parcelable {
    public int taskId;
    public int threadId;
    public long downloadedSize;
    public long totalSize;

    public DownloadSegment() {
    }

    /**
     * Order must mirror writeToParcel, two ints then two longs; swapping the longs would exchange
     * downloaded and total size on the reading side.
     */
    protected DownloadSegment(Parcel in) {
        taskId = in.readInt();
        threadId = in.readInt();
        downloadedSize = in.readLong();
        totalSize = in.readLong();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(taskId);
        dest.writeInt(threadId);
        dest.writeLong(downloadedSize);
        dest.writeLong(totalSize);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Parcel uses this to unmarshal single segments and arrays of them.
     */
    public static final Creator<DownloadSegment> CREATOR = new Creator<DownloadSegment>() {
        @Override
        public DownloadSegment createFromParcel(Parcel in) {
            return new DownloadSegment(in);
        }

        @Override
        public DownloadSegment[] newArray(int size) {
            return new DownloadSegment[size];
        }
    };
}
