/*
 * Single-choice list over the relation configs. The tapped position is kept and every row is
 * redrawn so only that row looks selected. The chosen config is read back on demand.
 */
package com.telroren.pimenton.channel.mic.pat.container

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.telroren.pimenton.channel.R
import com.telroren.pimenton.protocol.idl.room.marry.PaipaiRelationConfInfo

/** The relations a settled pair may bind; a tap selects one. */
class RelationAdapter(relations: List<PaipaiRelationConfInfo>) :
    BaseQuickAdapter<PaipaiRelationConfInfo, BaseViewHolder>(R.layout.item_pat_relation, relations) {
    /**
     * -1 stands for no choice, which getSelectedItem turns into null.
     */
    private var selected = -1

    init {
        setOnItemClickListener { _, _, position ->
            selected = position
            // Redraws all rows so the previously selected row drops its selected state.
            notifyDataSetChanged()
        }
    }

    override fun convert(helper: BaseViewHolder, item: PaipaiRelationConfInfo) {
        helper.setText(R.id.tv_pat_relation, item.relationName)
        helper.itemView.isSelected = helper.adapterPosition == selected
    }

    /**
     * getOrNull gives null both for -1 and for a position past the end once the data shrinks.
     */
    fun getSelectedItem(): PaipaiRelationConfInfo? = data.getOrNull(selected)
}
