// Stand-in for FileDownloadHeader (outside ad SDK, not available here): extra request headers of a download, sent over binder.
package com.kwad.framework.filedownloader.d;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public class FileDownloadHeader implements Parcelable {
    private final Bundle headers;

    public FileDownloadHeader() { this(new Bundle()); }

    private FileDownloadHeader(Bundle headers) { this.headers = headers; }

    /**
     * Here a repeated name replaces the earlier value, whereas the SDK's header keeps every value
     * added under one name.
     */
    public void add(String name, String value) { headers.putString(name, value); }

    public String get(String name) { return headers.getString(name); }

    @Override
    public int describeContents() { return 0; }

    @Override
    public void writeToParcel(Parcel dest, int flags) { dest.writeBundle(headers); }

    public static final Creator<FileDownloadHeader> CREATOR = new Creator<FileDownloadHeader>() {
        @Override
        public FileDownloadHeader createFromParcel(Parcel source) {
            return new FileDownloadHeader(source.readBundle(FileDownloadHeader.class.getClassLoader()));
        }

        @Override
        public FileDownloadHeader[] newArray(int size) { return new FileDownloadHeader[size]; }
    };
}
