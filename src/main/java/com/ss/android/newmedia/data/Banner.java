package com.ss.android.newmedia.data;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A banner handed between screens in a Parcel; BannerCreator rebuilds it.
 */
public class Banner implements Parcelable {
    public static final Parcelable.Creator CREATOR = new BannerCreator();

    Banner(Parcel parcel) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
