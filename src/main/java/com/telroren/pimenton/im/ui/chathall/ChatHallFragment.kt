package com.telroren.pimenton.im.ui.chathall

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment

/** The chat hall's page: the container of its new-user list. */
class ChatHallFragment : Fragment() {
    companion object {
        fun newInstance(inRoom: Boolean): ChatHallFragment {
            return ChatHallFragment().apply { arguments = bundleOf("in_room" to inRoom) }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return FrameLayout(inflater.context)
    }
}
