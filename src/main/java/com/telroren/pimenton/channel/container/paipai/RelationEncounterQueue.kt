/*
 * Holds display items in first-in, first-out order and rejects any item whose eventId has been
 * offered before, until clear resets both.
 */
package com.telroren.pimenton.channel.container.paipai

import java.util.ArrayDeque

class RelationEncounterQueue {
    private val seenEventIds = mutableSetOf<String>()
    private val pending = ArrayDeque<PaipaiRelationEncounterDisplayItem>()

    fun offer(item: PaipaiRelationEncounterDisplayItem): Boolean {
        // Seen ids stay recorded after polling, so a repeated event is still rejected.
        if (!seenEventIds.add(item.eventId)) {
            return false
        }
        pending.addLast(item)
        return true
    }

    fun poll(): PaipaiRelationEncounterDisplayItem? {
        return if (pending.isEmpty()) null else pending.removeFirst()
    }

    fun clear() {
        seenEventIds.clear()
        pending.clear()
    }
}
