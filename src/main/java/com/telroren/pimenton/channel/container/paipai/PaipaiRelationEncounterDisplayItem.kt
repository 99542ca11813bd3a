package com.telroren.pimenton.channel.container.paipai

/** One banner: the entering user and the relation shown, once per event. */
data class PaipaiRelationEncounterDisplayItem(
    val eventId: String,
    val entrant: Person,
    val relation: Relation,
) {
    data class Person(val nickname: String, val avatarUrl: String)

    data class Relation(val relationName: String, val peer: Person?)

    companion object {
        /** The payload's first relation, or null when it has no user or relation. */
        fun fromPayload(payload: PaipaiRelationEncounterPayload): PaipaiRelationEncounterDisplayItem? {
            val user = payload.user ?: return null
            val relation = payload.relations?.firstOrNull() ?: return null
            return PaipaiRelationEncounterDisplayItem(
                eventId = "${payload.deviceId}-${payload.roomId}-${payload.timestamp}-${user.uid}",
                entrant = Person(user.nickname.orEmpty(), user.avatar.orEmpty()),
                relation = Relation(relation.relationName.orEmpty(), relation.partner?.let { Person(it.nickname.orEmpty(), it.avatar.orEmpty()) }),
            )
        }
    }
}
