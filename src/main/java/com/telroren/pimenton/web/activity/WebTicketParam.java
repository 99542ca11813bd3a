package com.telroren.pimenton.web.activity;

import android.view.Gravity;

import java.io.Serializable;

/** How to show a web page: its url, and for a page or dialog its size, place and behaviour. */
public class WebTicketParam implements Serializable {
    String url;
    int gravity = Gravity.BOTTOM;
    boolean cancelable = true;
    boolean lazyLoad;
    boolean fullScreen;
    int heightDp;

    public static class Builder {
        private final WebTicketParam param = new WebTicketParam();

        public Builder url(String url) {
            param.url = url;
            return this;
        }

        public Builder gravity(int gravity) {
            param.gravity = gravity;
            return this;
        }

        public Builder cancelable(boolean cancelable) {
            param.cancelable = cancelable;
            return this;
        }

        /** Loads the page only once the dialog shows. */
        public Builder lazyLoad(boolean lazyLoad) {
            param.lazyLoad = lazyLoad;
            return this;
        }

        public Builder fullScreen(boolean fullScreen) {
            param.fullScreen = fullScreen;
            return this;
        }

        /** The page's height; 0 fills the screen. */
        public Builder heightDp(int heightDp) {
            param.heightDp = heightDp;
            return this;
        }

        public WebTicketParam build() {
            return param;
        }
    }
}
