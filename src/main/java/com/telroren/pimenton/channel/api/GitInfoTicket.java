/*
 * Parcelable pair of final ints, gift type then gift id, written and read in that order.
 */
package com.telroren.pimenton.channel.api;

import android.os.Parcel;
import android.os.Parcelable;

/** The gift to open the gift panel on when entering a room. */
public class GitInfoTicket implements Parcelable {
    public static final Creator<GitInfoTicket> CREATOR = new Creator<GitInfoTicket>() {
        @Override
        public GitInfoTicket createFromParcel(Parcel in) {
            // Arguments are evaluated left to right, so the first readInt fills giftType, matching
            // writeToParcel; swapping the writes would swap the two values.
            return new GitInfoTicket(in.readInt(), in.readInt());
        }

        @Override
        public GitInfoTicket[] newArray(int size) {
            return new GitInfoTicket[size];
        }
    };
    public final int giftType;
    public final int giftId;

    public GitInfoTicket(int giftType, int giftId) {
        this.giftType = giftType;
        this.giftId = giftId;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(giftType);
        dest.writeInt(giftId);
    }

    @Override
    public int describeContents() {
        // 0 means no file descriptors among the contents.
        return 0;
    }
}
