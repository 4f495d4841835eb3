/*
 * Parcelable task record: writeToParcel flattens the six fields, and the Parcel constructor,
 * reached through CREATOR, reads them back in the same order.
 */
package com.lorradex.model;

import android.os.Parcel;
import android.os.Parcelable;

/** One download task as it crosses the download service's binder. */
public class DownloadInfo implements Parcelable {
    public int id;
    public String url;
    public String name;
    public String tag;
    public String group;
    public long contentLength;

    public DownloadInfo() {
    }

    /**
     * Reads must follow writeToParcel's order exactly (an int, four strings, a long); swapping two
     * would shift every later field. Null strings come back as null.
     */
    protected DownloadInfo(Parcel in) {
        id = in.readInt();
        url = in.readString();
        name = in.readString();
        tag = in.readString();
        group = in.readString();
        contentLength = in.readLong();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(url);
        dest.writeString(name);
        dest.writeString(tag);
        dest.writeString(group);
        dest.writeLong(contentLength);
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are set.
        return 0;
    }

    public static final Creator<DownloadInfo> CREATOR = new Creator<DownloadInfo>() {
        @Override
        public DownloadInfo createFromParcel(Parcel in) {
            return new DownloadInfo(in);
        }

        @Override
        public DownloadInfo[] newArray(int size) {
            return new DownloadInfo[size];
        }
    };
}
