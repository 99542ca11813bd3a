package com.telroren.pimenton.channel.api;

import android.os.Parcel;
import android.os.Parcelable;

/** How to enter a room: which room, and what to open in it (activity page, gift panel). */
public class TicketParams implements Parcelable {
    public static final Creator<TicketParams> CREATOR = new Creator<TicketParams>() {
        @Override
        public TicketParams createFromParcel(Parcel in) {
            TicketParams params = new TicketParams();
            params.roomId = in.readString();
            params.actEnterTag = in.readString();
            params.actEnterUrl = in.readString();
            params.actContainerFullScreen = in.readInt() == 1;
            params.actContainerHeight = in.readInt();
            params.gifTicket = in.readParcelable(GitInfoTicket.class.getClassLoader());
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
    private int actContainerHeight;
    private GitInfoTicket gifTicket;

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(roomId);
        dest.writeString(actEnterTag);
        dest.writeString(actEnterUrl);
        dest.writeInt(actContainerFullScreen ? 1 : 0);
        dest.writeInt(actContainerHeight);
        dest.writeParcelable(gifTicket, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static class Builder {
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
            params.gifTicket = gifTicket;
            return this;
        }

        public TicketParams build() {
            return params;
        }
    }
}
