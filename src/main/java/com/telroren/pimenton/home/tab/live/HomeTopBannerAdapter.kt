/*
 * Binds HomeBannerItem data into the banner library's pages. onCreateHolder inflates
 * item_home_banner and keeps its three child views, and onBindView copies one item's resources and
 * texts into them.
 */
package com.telroren.pimenton.home.tab.live

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.telroren.pimenton.home.R
import com.youth.banner.adapter.BannerAdapter

/** Draws the home tab's banners: background, icon, title and subtitle. */
class HomeTopBannerAdapter(data: List<HomeBannerItem>) :
    BannerAdapter<HomeBannerItem, HomeTopBannerAdapter.Holder>(data) {

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val icon: ImageView = view.findViewById(R.id.iv_banner_icon)
        val title: TextView = view.findViewById(R.id.tv_banner_title)
        val subtitle: TextView = view.findViewById(R.id.tv_banner_subtitle)
    }

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): Holder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_home_banner, parent, false)
        // The inflated size is replaced so each page fills the banner, whatever the layout file
        // sets.
        view.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        return Holder(view)
    }

    override fun onBindView(holder: Holder, data: HomeBannerItem, position: Int, size: Int) {
        // The background goes on the page's root view, not on a child.
        holder.itemView.setBackgroundResource(data.bgRes)
        holder.icon.setImageResource(data.iconRes)
        holder.title.text = data.title
        holder.subtitle.text = data.subtitle
    }
}
