package com.gjwh.voice.listframe.binding

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.telroren.listframe.adapter.ListLineAdapter
import com.telroren.listframe.component.LineItem

/** Shows the line items in the list, in a horizontal row unless the list has its own layout manager. */
fun RecyclerView.bindItems(items: List<LineItem<*, *>>) {
    if (layoutManager == null) layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
    val lineAdapter = adapter as? ListLineAdapter ?: ListLineAdapter(context, true).also { adapter = it }
    lineAdapter.setItems(items)
}
