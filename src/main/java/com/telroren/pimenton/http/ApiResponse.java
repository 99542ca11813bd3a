package com.telroren.pimenton.http;

/**
 * The reply envelope as the ranking screens name it.
 */
public class ApiResponse<T> extends HttpResult<T> {
}
