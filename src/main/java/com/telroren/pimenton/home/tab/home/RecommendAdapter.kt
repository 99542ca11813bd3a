/*
 * Binds recommended anchor cards in a RecyclerView that scrolls as if it were endless.
 * getItemCount reports Integer.MAX_VALUE for any non-empty list, and onBindViewHolder maps each
 * adapter position back into the list with a modulo, so the entries repeat. Each bind fills the
 * cover, name, tag, description, a gender-tinted age label and a horizontal tag list. It also sets
 * a click that joins the anchor's room.
 */
package com.telroren.pimenton.home.tab.home

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.telroren.pimenton.channel.api.TicketParams
import com.telroren.pimenton.home.R
import com.telroren.pimenton.home.databinding.ItemRecommendLayoutBinding
import com.telroren.pimenton.protocol.idl.RecommendAnchorInfo
import com.telroren.pimenton.router.AppRouter
import com.telroren.pimenton.ui.image.ImageLoader2
import com.telroren.wtp.app.AppContextHolder

class RecommendAdapter(private var recommendAnchorInfoList: List<RecommendAnchorInfo>) :
    RecyclerView.Adapter<RecommendAdapter.ViewHolder>() {

    /**
     * Keeps the data binding so onBindViewHolder can reach the card's views directly.
     */
    class ViewHolder(binding: ItemRecommendLayoutBinding) : RecyclerView.ViewHolder(binding.root) {
        var binding: ItemRecommendLayoutBinding
        init {
            this.binding = binding
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = DataBindingUtil.inflate<ItemRecommendLayoutBinding>(inflater, R.layout.item_recommend_layout, parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Wraps the position into the list: with 3 anchors, position 7 gives index 7 % 3 = 1.
        // getItemCount returns 0 for an empty list, so this division is not reached then.
        val safePosition = position % recommendAnchorInfoList.size
        val recommendAnchorInfo = recommendAnchorInfoList[safePosition]
        ImageLoader2.loadImage(recommendAnchorInfo.coverUrl, holder.binding.ivCover)
        holder.binding.tvNickName.text = recommendAnchorInfo.nickName
        ImageLoader2.loadTagImage(recommendAnchorInfo.tagIconUrl, holder.binding.ivTagBg)
        holder.binding.tvTagTxt.text = recommendAnchorInfo.tagTxt
        holder.binding.tvDesc.text = recommendAnchorInfo.desc

        // Gender 1 gets the male icon and its colour; any other value, including unknown ones,
        // gets the female icon and colour.
        if (recommendAnchorInfo.gender == 1) {
            setDrawableStartWithTint(holder.binding.tvAnchorInfo, R.mipmap.ic_user_male, R.color.color_2bceff)
        } else {
            setDrawableStartWithTint(holder.binding.tvAnchorInfo, R.mipmap.ic_user_female, R.color.color_ff66af)
        }
        holder.binding.tvAnchorInfo.text = recommendAnchorInfo.age.toString()

        // A new layout manager and TagItemAdapter are made on every bind, so a recycled card shows
        // the tags of the anchor now bound to it.
        val lm = LinearLayoutManager(holder.binding.rvTag.context)
        lm.orientation = LinearLayoutManager.HORIZONTAL
        holder.binding.rvTag.layoutManager = lm
        val tagItemAdapter = TagItemAdapter(recommendAnchorInfo.lableList)
        holder.binding.rvTag.adapter = tagItemAdapter
        holder.binding.getRoot().setOnClickListener(View.OnClickListener { openAnchorRoom(recommendAnchorInfo, it) })
    }

    // 数据循环展示，条目数视为无限
    override fun getItemCount(): Int {
        return if (recommendAnchorInfoList.isEmpty()) 0 else Integer.MAX_VALUE
    }

    private fun openAnchorRoom(recommendAnchorInfo: RecommendAnchorInfo, view: View) {
        AppRouter.joinRoom(
            TicketParams.Builder()
                .setRoomId(recommendAnchorInfo.roomId)
                .build()
        )
    }

    private fun setDrawableStartWithTint(view: TextView, drawableRes: Int, colorRes: Int) {
        val drawable = ContextCompat.getDrawable(view.context, drawableRes)
        drawable?.let {
            // mutate gives this wrapped drawable its own state, so tinting it does not change
            // other users of the same icon resource.
            val wrappedDrawable = DrawableCompat.wrap(it).mutate()
            DrawableCompat.setTint(wrappedDrawable, ContextCompat.getColor(view.context, colorRes))
            // The age text takes the same colour as the icon tint, resolved through the
            // application context.
            view.setTextColor(ContextCompat.getColor(AppContextHolder.getContext(), colorRes))
            view.setCompoundDrawablesRelativeWithIntrinsicBounds(wrappedDrawable, null, null, null)
        }
    }
}
