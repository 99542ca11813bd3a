/*
 * Turns a JSON string into a checked relation-encounter payload and can narrow it to the room the
 * caller is in. Malformed, mistyped or incomplete input gives null rather than an exception. Kept
 * payloads are rebuilt so that nullable text fields become empty strings or a placeholder
 * nickname.
 */
package com.telroren.pimenton.channel.container.paipai

import com.blankj.utilcode.util.GsonUtils

object PaipaiRelationEncounterProtocol {
    const val TYPE = "PAIPAI_RELATION_ENCOUNTER"
    const val VC_TYPE = 935

    fun parseForRoom(
        json: String?,
        currentRoomId: String?,
    ): PaipaiRelationEncounterPayload? {
        // The room id must parse as a positive Long, so "abc", "0" or null return null before any
        // JSON is parsed.
        val roomId = currentRoomId?.toLongOrNull() ?: return null
        if (roomId <= 0L) return null

        val payload = parse(json) ?: return null
        return if (payload.roomId != roomId) null else payload
    }

    /**
     * Exceptions thrown while parsing become null via runCatching; the inner returns leave parse
     * itself, since runCatching is inline.
     */
    fun parse(json: String?): PaipaiRelationEncounterPayload? =
        runCatching {
            val raw = json?.takeIf { it.isNotBlank() } ?: return null
            val parsed = GsonUtils.fromJson(raw, PaipaiRelationEncounterPayload::class.java) ?: return null
            val type = parsed.type ?: return null
            val deviceId = parsed.deviceId ?: return null
            val relations = parsed.relations ?: return null

            if (type != TYPE || deviceId.isBlank() || parsed.roomId == null || relations.isEmpty()) {
                return null
            }
            // Deserialized lists may hold entries of other types; reject the whole payload then.
            if (relations.any { it !is PaipaiRelationEncounterRelation }) {
                return null
            }

            PaipaiRelationEncounterPayload(
                type,
                deviceId,
                parsed.roomId,
                parsed.timestamp,
                parsed.user?.toSafeUser(),
                relations.filterIsInstance<PaipaiRelationEncounterRelation>().map { it.toSafeRelation() },
            )
        }.getOrNull()

    /**
     * A null or blank nickname becomes the fixed placeholder, and a null avatar becomes an empty
     * string.
     */
    private fun PaipaiRelationEncounterUser.toSafeUser(): PaipaiRelationEncounterUser =
        PaipaiRelationEncounterUser(
            uid,
            nickname.orEmpty().ifBlank { "神秘用户" },
            avatar.orEmpty(),
        )

    /**
     * A null partner stays null; only the text fields are defaulted.
     */
    private fun PaipaiRelationEncounterRelation.toSafeRelation(): PaipaiRelationEncounterRelation =
        PaipaiRelationEncounterRelation(
            relationName.orEmpty(),
            relationId,
            description.orEmpty(),
            score,
            level,
            count,
            partner?.toSafeUser(),
        )
}
