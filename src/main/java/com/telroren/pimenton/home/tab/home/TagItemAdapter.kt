/*
 * Shows a list of label strings as plain TextViews built in code, one view per label, with no
 * layout file.
 */
package com.telroren.pimenton.home.tab.home

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

/** A host's labels, one after another. */
class TagItemAdapter(private val labels: List<String>?) : RecyclerView.Adapter<TagItemAdapter.Holder>() {
    class Holder(val text: TextView) : RecyclerView.ViewHolder(text)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val text = TextView(parent.context)
        /**
         * Padding is in pixels: 8 on the left and right.
         */
        text.setPadding(8, 0, 8, 0)
        return Holder(text)
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        // labels!! is reached only when getItemCount is positive, which it never is for a null
        // list.
        holder.text.text = labels!![position]
    }

    override fun getItemCount(): Int = labels?.size ?: 0
}
