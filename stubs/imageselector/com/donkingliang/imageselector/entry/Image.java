// Stand-in for ImageSelector (com.donkingliang.imageselector.entry.Image): one image (path or URL, and its content Uri).
package com.donkingliang.imageselector.entry;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

public class Image implements Parcelable {

    private final String path;
    private final long time;
    private final String name;
    private final String mimeType;
    private final Uri uri;

    public Image(String path, long time, String name, String mimeType, Uri uri) {
        this.path = path;
        this.time = time;
        this.name = name;
        this.mimeType = mimeType;
        this.uri = uri;
    }

    protected Image(Parcel in) {
        path = in.readString();
        time = in.readLong();
        name = in.readString();
        mimeType = in.readString();
        uri = in.readParcelable(Uri.class.getClassLoader());
    }

    public String getPath() {
        return path;
    }

    public long getTime() {
        return time;
    }

    public String getName() {
        return name;
    }

    public String getMimeType() {
        return mimeType;
    }

    public Uri getUri() {
        return uri;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(path);
        dest.writeLong(time);
        dest.writeString(name);
        dest.writeString(mimeType);
        dest.writeParcelable(uri, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Image> CREATOR = new Creator<Image>() {
        @Override
        public Image createFromParcel(Parcel in) {
            return new Image(in);
        }

        @Override
        public Image[] newArray(int size) {
            return new Image[size];
        }
    };
}
