package com.telroren.pimenton.http;

/**
 * The reply envelope as RoomApiClient names it.
 */
public class BaseResponse<T> extends HttpResult<T> {
}
