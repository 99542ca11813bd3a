/*
 * Describes a relation option by its config id and its displayed name.
 */
package com.telroren.pimenton.protocol.idl.room.marry;

public class PaipaiRelationConfInfo {
    public long configId;
    public String relationName;
}
