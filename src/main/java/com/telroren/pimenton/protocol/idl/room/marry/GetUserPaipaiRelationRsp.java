/*
 * Declares a response type with no fields, so it holds no data.
 */
package com.telroren.pimenton.protocol.idl.room.marry;

public class GetUserPaipaiRelationRsp {
}
