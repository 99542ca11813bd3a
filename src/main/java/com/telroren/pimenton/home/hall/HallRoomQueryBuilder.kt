/*
 * Assembles the request parameters for one page of hall rooms. It returns null when the definition
 * has no typeId and adds column only when that is non-blank.
 */
package com.telroren.pimenton.home.hall

/** 拼装大厅房间列表的请求参数。 */
object HallRoomQueryBuilder {

    const val PAGE = "ROOM_TAG"

    const val PAGE_SIZE = 20

    fun build(definition: HallRoomDefinition, pageNumber: Int): Map<String, Any>? {
        val typeId = definition.typeId ?: return null
        // Insertion order is kept, so column, when added, comes last.
        val params = linkedMapOf<String, Any>(
            "page" to PAGE,
            "typeId" to typeId,
            "pageNumber" to pageNumber,
            "pageSize" to PAGE_SIZE
        )
        definition.column?.takeIf { it.isNotBlank() }?.let { params["column"] = it }
        return params
    }
}
