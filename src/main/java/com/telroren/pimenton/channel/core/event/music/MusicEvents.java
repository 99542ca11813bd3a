package com.telroren.pimenton.channel.core.event.music;

/** The background-music screens' EventBus events. */
public final class MusicEvents {
    private MusicEvents() {
    }

    /** Where songs are uploaded, for the upload notice. */
    public static class UploadLinkEvent {
        public final String link;

        public UploadLinkEvent(String link) {
            this.link = link;
        }
    }
}
