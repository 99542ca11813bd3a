/*
 * The chat hall page: a bare FrameLayout with the id fl_chat_hall_messages hosts a
 * RoomNewUserMessageFragment as a child. newInstance stores the inRoom flag in the arguments under
 * "in_room".
 */
package com.telroren.pimenton.im.ui.chathall

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.telroren.pimenton.channel.message.RoomNewUserMessageFragment
import com.telroren.pimenton.im.ui.R

/** The chat hall's page: the container of its new-user list (RoomNewUserMessageFragment, group VC1000). */
class ChatHallFragment : Fragment() {
    companion object {
        fun newInstance(inRoom: Boolean): ChatHallFragment {
            return ChatHallFragment().apply { arguments = bundleOf("in_room" to inRoom) }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The id is needed because the child is added by container id, view.id.
        return FrameLayout(inflater.context).apply { id = R.id.fl_chat_hall_messages }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Only on first creation; after a recreation, the child fragment manager restores the
        // child, and adding again would stack a second list.
        if (savedInstanceState == null) {
            childFragmentManager.beginTransaction().add(view.id, RoomNewUserMessageFragment()).commit()
        }
    }
}
