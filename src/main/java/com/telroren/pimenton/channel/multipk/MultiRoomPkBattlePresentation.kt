/*
 * Turns a round into a left-versus-right battle view. It picks this room and one other room,
 * parses their point strings, and computes the left share of the bar. It labels each side's result
 * from the round's winner list. Phase, clock and presence texts come from MultiRoomPkPresentation.
 */
package com.telroren.pimenton.channel.multipk

import com.telroren.pimenton.oldbean.multipk.MultiRoomPkResponseModels

/** The battle view of a two-room round: this room on the left, its opponent on the right. */
object MultiRoomPkBattlePresentation {
    /**
     * score is 0 and scoreLabel "待同步" while the room's points can't be parsed.
     */
    data class Side(
        val roomId: String,
        val name: String,
        val score: Long,
        val scoreLabel: String,
        val statusText: String,
        val coverUrl: String?,
        val result: String?,
        val canSpeak: Boolean,
    )

    /**
     * leftRatio is the left share in ten-thousandths of the combined score; scoresKnown tells
     * whether both scores parsed.
     */
    data class Battle(
        val leftSide: Side,
        val rightSide: Side,
        val phaseText: String,
        val clockText: String,
        val leftRatio: Int,
        val scoresKnown: Boolean,
    )

    /** Null unless the round has this room and one opponent. */
    fun from(round: MultiRoomPkResponseModels.Round, roomId: String, currentUid: String): Battle? {
        val rooms = round.rooms.orEmpty()
        val left = rooms.firstOrNull { it.roomId == roomId } ?: return null
        /**
         * The first room that isn't this one; any further rooms are left out of the view.
         */
        val right = rooms.firstOrNull { it.roomId != roomId } ?: return null
        val leftScore = left.points?.toLongOrNull()
        val rightScore = right.points?.toLongOrNull()
        val known = leftScore != null && rightScore != null
        val total = (leftScore ?: 0L) + (rightScore ?: 0L)
        /**
         * With 300 and 100 points the ratio is 300*10000/400 = 7500; with an unparsed score or 0
         * points in total it stays at the even 5000.
         */
        val ratio = if (!known || total == 0L) 5000 else (leftScore!! * 10_000 / total).toInt()
        return Battle(
            side(left, round, leftScore), side(right, round, rightScore),
            MultiRoomPkPresentation.state(round.phase),
            MultiRoomPkPresentation.remaining(round.deadlineAt, System.currentTimeMillis()),
            ratio, known,
        )
    }

    private fun side(room: MultiRoomPkResponseModels.Room, round: MultiRoomPkResponseModels.Round, score: Long?): Side {
        val winners = round.result?.winnerRoomIds.orEmpty()
        val result = when {
            round.result == null -> null
            // A room among several winners gets "TIE", e.g. winners A and B both show TIE; a room
            // that isn't listed gets "LOSE".
            winners.size > 1 && room.roomId in winners -> "TIE"
            room.roomId in winners -> "WIN"
            else -> "LOSE"
        }
        // The name falls back to the room id, and canSpeak holds only for an ACTIVE room.
        return Side(room.roomId, room.roomName ?: room.roomId, score ?: 0L, score?.toString() ?: "待同步",
            MultiRoomPkPresentation.state(room.presence), room.coverUrl, result, room.eligibility == "ACTIVE")
    }
}
