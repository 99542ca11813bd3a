/*
 * Carries the room to enter and what to open there as a Parcelable built through Builder, whose
 * setters cover exactly the fields that cross a Parcel. Each private field has a getter except
 * actEnterTag, and the gift ticket is a public field.
 */
package com.telroren.pimenton.channel.api;

import android.os.Parcel;
import android.os.Parcelable;

import com.telroren.pimenton.oldbean.EnterVoiceColumnBean;

/** How to enter a room: which room, and what to open in it (activity page, gift panel). */
public class TicketParams implements Parcelable {
    public static final Creator<TicketParams> CREATOR = new Creator<TicketParams>() {
        @Override
        public TicketParams createFromParcel(Parcel in) {
            // Fields are read in exactly the order writeToParcel writes them, so a new field must
            // go at the same position in both.
            TicketParams params = new TicketParams();
            params.roomId = in.readString();
            params.actEnterTag = in.readString();
            params.actEnterUrl = in.readString();
            // Booleans travel as ints: 1 reads as true and any other value as false.
            params.actContainerFullScreen = in.readInt() == 1;
            params.actContainerHeight = in.readInt();
            // Uses GitInfoTicket's class loader to find its CREATOR; a null ticket written by
            // writeParcelable reads back as null.
            params.mGifInfoTicket = in.readParcelable(GitInfoTicket.class.getClassLoader());
            params.isFromFloat = in.readInt() == 1;
            return params;
        }

        @Override
        public TicketParams[] newArray(int size) {
            return new TicketParams[size];
        }
    };
    private String roomId;
    private String actEnterTag;
    private String actEnterUrl;
    private boolean actContainerFullScreen;
    /**
     * Stored and returned as given; getActContainerHeightDp applies no unit conversion.
     */
    private int actContainerHeight;
    /**
     * Public and mutable, so callers can replace the ticket after build.
     */
    public GitInfoTicket mGifInfoTicket;
    private boolean isFromFloat;
    private boolean forceJoin;
    private boolean autoOpenGuGu;
    private boolean autoOpenBox;
    private boolean teenagerPopup;
    private String lastRef;
    private String openActPageUrl;
    private EnterVoiceColumnBean enterVoiceColumnBean;

    public String getRoomId() {
        return roomId;
    }

    public String getActEnterUrl() {
        return actEnterUrl;
    }

    public boolean isActContainerFullScreen() {
        return actContainerFullScreen;
    }

    public int getActContainerHeightDp() {
        return actContainerHeight;
    }

    public boolean isIsFromFloat() {
        return isFromFloat;
    }

    public boolean isForceJoin() {
        return forceJoin;
    }

    public boolean isAutoOpenGuGu() {
        return autoOpenGuGu;
    }

    public boolean isAutoOpenBox() {
        return autoOpenBox;
    }

    public boolean isIsTeenagerPopup() {
        return teenagerPopup;
    }

    public String getLastRef() {
        return lastRef;
    }

    public String getOpenActPageUrl() {
        return openActPageUrl;
    }

    public EnterVoiceColumnBean getEnterVoiceColumnBean() {
        return enterVoiceColumnBean;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Nulls are allowed: writeString and readString carry a null roomId or url through
        // unchanged.
        dest.writeString(roomId);
        dest.writeString(actEnterTag);
        dest.writeString(actEnterUrl);
        dest.writeInt(actContainerFullScreen ? 1 : 0);
        dest.writeInt(actContainerHeight);
        dest.writeParcelable(mGifInfoTicket, flags);
        // Writing stops after isFromFloat, so forceJoin and every later field arrive as false or
        // null in a copy read from a Parcel.
        dest.writeInt(isFromFloat ? 1 : 0);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static class Builder {
        /**
         * One instance per Builder, and each setter writes straight into it.
         */
        private final TicketParams params = new TicketParams();

        public Builder setRoomId(String roomId) {
            params.roomId = roomId;
            return this;
        }

        public Builder setActEnterTag(String actEnterTag) {
            params.actEnterTag = actEnterTag;
            return this;
        }

        public Builder setActEnterUrl(String actEnterUrl) {
            params.actEnterUrl = actEnterUrl;
            return this;
        }

        public Builder setActContainerFullScreen(boolean fullScreen) {
            params.actContainerFullScreen = fullScreen;
            return this;
        }

        public Builder setActContainerHeight(int height) {
            params.actContainerHeight = height;
            return this;
        }

        public Builder setGifTicket(GitInfoTicket gifTicket) {
            params.mGifInfoTicket = gifTicket;
            return this;
        }

        public Builder setIsFromFloat(boolean isFromFloat) {
            params.isFromFloat = isFromFloat;
            return this;
        }

        /**
         * Returns that same instance, not a copy, so setters called on the Builder after build
         * still change the built params.
         */
        public TicketParams build() {
            return params;
        }
    }
}
