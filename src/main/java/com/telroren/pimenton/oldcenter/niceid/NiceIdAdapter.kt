/*
 * Lists the user's nice IDs in a RecyclerView. submit replaces the item list, the busy flag and
 * the in-progress record id together, then redraws every row. onBindViewHolder derives each row's
 * number, expiry text, button label and enabled state from those three values. The bean behind a
 * tapped button goes to onAction, and the caller then calls submit again to show the new state.
 */
package com.telroren.pimenton.oldcenter.niceid

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.telroren.pimenton.oldbean.mine.NiceIdInventoryBean
import com.telroren.pimenton.oldcenter.R

/**
 * The nice IDs: number, expiry and a wear / take-off button. While busy the buttons are off; the
 * record being operated shows as in progress.
 */
class NiceIdAdapter(private val onAction: (NiceIdInventoryBean) -> Unit) :
    RecyclerView.Adapter<NiceIdAdapter.Holder>() {
    private var items: List<NiceIdInventoryBean> = emptyList()
    private var busy = false
    /**
     * Null when no record is being operated; a null never equals a bean's recordId.
     */
    private var recordId: Long? = null

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * The views are found once per holder and reused when the holder is recycled.
         */
        val number: TextView = view.findViewById(R.id.nice_id_item_number)
        val expiry: TextView = view.findViewById(R.id.nice_id_item_expiry)
        val action: Button = view.findViewById(R.id.nice_id_item_action)
    }

    fun submit(items: List<NiceIdInventoryBean>, busy: Boolean, recordId: Long?) {
        this.items = items
        this.busy = busy
        this.recordId = recordId
        // Each row is rebound, because busy and recordId can change the button on every row, not
        // only on rows whose data moved.
        notifyDataSetChanged()
    }

    /**
     * An empty list shows no rows; getItemCount reads the list last passed to submit.
     */
    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(LayoutInflater.from(parent.context).inflate(R.layout.item_nice_id, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val bean = items[position]
        val context = holder.itemView.context
        holder.number.text = bean.niceId.toString()
        // Order matters: days of -1 wins even if expireAt is set. For any other expireAt, T
        // becomes a space and everything from the first dot on is dropped. So "…T12:30:00.000Z"
        // shows as "… 12:30:00", and a value with no dot keeps its full text.
        holder.expiry.text = when {
            bean.days == -1 -> context.getString(R.string.nice_id_permanent)
            // Null, empty and whitespace-only expiry all fall back to the unknown text.
            bean.expireAt.isNullOrBlank() -> context.getString(R.string.nice_id_expiry_unknown)
            else -> context.getString(R.string.nice_id_expires, bean.expireAt.replace('T', ' ').substringBefore('.'))
        }
        holder.action.setText(
            when {
                // The in-progress check comes before wear, so the operated row shows progress
                // whether it is being worn or taken off.
                bean.recordId == recordId -> R.string.nice_id_progress
                // Any wear value other than 1 shows the wear label.
                bean.wear == 1 -> R.string.nice_id_unwear
                else -> R.string.nice_id_wear
            }
        )
        // While busy, every button is off, the in-progress row's button too, so no second action
        // can start.
        holder.action.isEnabled = !busy
        // Set again on every bind, so a recycled holder acts on the bean it now shows, not an
        // earlier one.
        holder.action.setOnClickListener { onAction(bean) }
    }
}
