package com.telroren.pimenton.home.component

import com.telroren.listframe.component.ItemClickListener
import com.telroren.listframe.params.BaseViewParams
import com.telroren.listframe.params.ImageViewParams
import com.telroren.listframe.params.TextViewParams

class StripRoomItemComponent {
    class ViewObject {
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
    }

    interface ItemViewModel : ItemClickListener<ViewObject>
}
