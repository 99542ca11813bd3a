/*
 * Holds the parsed message fields as nullable values, so a missing key stays null. The display
 * item uses the user and the first relation, and builds its event id from device, room, timestamp
 * and uid.
 */
package com.telroren.pimenton.channel.container.paipai

/** The vcType 935 message: a user with relations entered the room. */
data class PaipaiRelationEncounterPayload(
    val type: String?,
    val deviceId: String?,
    val roomId: Long?,
    val timestamp: Long?,
    val user: PaipaiRelationEncounterUser?,
    val relations: List<PaipaiRelationEncounterRelation>?,
)

data class PaipaiRelationEncounterUser(
    val uid: Long?,
    val nickname: String?,
    val avatar: String?,
)

/**
 * The partner reuses the user type, so a relation's peer carries the same uid, nickname and avatar
 * fields.
 */
data class PaipaiRelationEncounterRelation(
    val relationName: String?,
    val relationId: Long?,
    val description: String?,
    val score: Long?,
    val level: Int?,
    val count: Int?,
    val partner: PaipaiRelationEncounterUser?,
)
