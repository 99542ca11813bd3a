/*
 * Parcelable row data whose parcel holds only the extras bundle. CREATOR always rebuilds a plain
 * BaseViewObject, so a subclass with its own fields needs its own writeToParcel and CREATOR.
 */
package com.telroren.listframe.component;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

/** The data a row shows; extras carry what its tap needs (such as a room id). */
public class BaseViewObject implements Parcelable {
    public static final Creator<BaseViewObject> CREATOR = new Creator<BaseViewObject>() {
        @Override
        public BaseViewObject createFromParcel(Parcel in) {
            BaseViewObject viewObject = new BaseViewObject();
            // Reading with this class's loader lets the bundle hold Parcelable values of app
            // classes.
            viewObject.extras = in.readBundle(BaseViewObject.class.getClassLoader());
            return viewObject;
        }

        @Override
        public BaseViewObject[] newArray(int size) {
            return new BaseViewObject[size];
        }
    };

    public Bundle extras = new Bundle();

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeBundle(extras);
    }
}
