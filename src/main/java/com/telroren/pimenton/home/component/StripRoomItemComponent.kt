/*
 * Binds one room card of the home lists through data binding. RoomItemFactory fills a ViewObject
 * with per-view params, and bind hands that object, the row position and a click model to the row
 * layout's variables. Taps from the layout reach itemViewModel, which forwards them to the item's
 * event if one is set.
 */
package com.telroren.pimenton.home.component

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.telroren.listframe.component.BaseLineEvent
import com.telroren.listframe.component.BaseViewObject
import com.telroren.listframe.component.BindingViewHolder
import com.telroren.listframe.component.ItemClickListener
import com.telroren.listframe.component.LineItem
import com.telroren.listframe.component.LineItemStrategy
import com.telroren.listframe.params.BaseViewParams
import com.telroren.listframe.params.ImageViewParams
import com.telroren.listframe.params.TextViewParams
import com.telroren.pimenton.home.BR

/** A room card of the home lists: cover, name, tag, popularity and host; a tap goes to its event. */
class StripRoomItemComponent(item: LineItem<*, *>, type: Int) :
    LineItemStrategy<StripRoomItemComponent.ViewObject, StripRoomItemComponent.Event>(item, type) {

    /**
     * One params object per card view; the layout reads them through its item variable.
     */
    class ViewObject : BaseViewObject() {
        val coverParams = ImageViewParams()
        val iconParams = ImageViewParams()
        val tagIconParams = ImageViewParams()
        val hostIdentityParams = ImageViewParams()
        val lockParams = BaseViewParams()
        val roomNameParams = TextViewParams()
        val classifyParams = TextViewParams()
        val tagParams = TextViewParams()
        val labelParams = TextViewParams()
        val popularityParams = TextViewParams()
        val hostNameParams = TextViewParams()
        val userIdParams = TextViewParams()

        fun getTagInfo(): TextViewParams = tagParams
    }

    /**
     * Type of the layout's viewModel variable; its click method receives the card's ViewObject and
     * position.
     */
    interface ItemViewModel : ItemClickListener<ViewObject>

    open class Event : BaseLineEvent()

    class ViewHolder(context: Context, layoutId: Int, parent: ViewGroup?, attachToParent: Boolean) :
        BindingViewHolder(context, layoutId, parent, attachToParent)

    /**
     * executePendingBindings applies the three variables now rather than on the next frame, so a
     * recycled row doesn't show the previous room. Nothing happens when the holder has no binding.
     */
    override fun bind(holder: BindingViewHolder, position: Int) {
        holder.binding?.apply {
            setVariable(BR.item, viewObject)
            setVariable(BR.position, position)
            setVariable(BR.viewModel, itemViewModel)
            executePendingBindings()
        }
    }

    /**
     * Created once per strategy. event is read at tap time, so a tap with no event set does
     * nothing.
     */
    private val itemViewModel = object : ItemViewModel {
        override fun onItemClick(view: View, item: ViewObject, position: Int) {
            event?.clickItem(view, item, position)
        }
    }
}
