/*
 * Parcelable creator for Banner: the raw-typed interface methods delegate to typed helpers that
 * rebuild a Banner from a parcel or allocate a Banner array.
 */
package com.ss.android.newmedia.data;

import android.os.Parcel;
import android.os.Parcelable;

final class BannerCreator
    implements Parcelable.Creator
{

    BannerCreator()
    {
    }

    public Banner fromParcel(Parcel parcel)
    {
        return new Banner(parcel);
    }

    public Banner[] newBannerArray(int size)
    {
        return new Banner[size];
    }

    @Override
    public Object createFromParcel(Parcel parcel)
    {
        return fromParcel(parcel);
    }

    @Override
    public Object[] newArray(int size)
    {
        return newBannerArray(size);
    }
}
