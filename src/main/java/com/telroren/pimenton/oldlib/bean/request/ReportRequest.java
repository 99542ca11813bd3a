package com.telroren.pimenton.oldlib.bean.request;

/** A report of a user (userId) for a category (content). */
public class ReportRequest {
    public String userId;
    public String content;
}
