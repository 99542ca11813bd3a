package com.telroren.pimenton.oldlib.base;

/**
 * Replies of the account calls (SMS code, phone change).
 */
public class ApiResponse {
    public static class Result {
    }
}
