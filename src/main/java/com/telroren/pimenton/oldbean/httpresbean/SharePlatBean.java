package com.telroren.pimenton.oldbean.httpresbean;

/** What to share: its title and link. */
public class SharePlatBean {
    private String title;
    private String url;

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }
}
