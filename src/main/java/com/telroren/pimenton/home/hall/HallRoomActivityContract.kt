package com.telroren.pimenton.home.hall

/** The hall list page's extras, read into its title and room definition. */
class HallRoomActivityContract private constructor(val definition: HallRoomDefinition) {
    val title: String? get() = definition.title

    companion object {
        fun from(hallKey: String?, typeId: String?, title: String?, column: String?): HallRoomActivityContract =
            HallRoomActivityContract(HallRoomDefinition.create(hallKey, typeId, title, column))
    }
}
