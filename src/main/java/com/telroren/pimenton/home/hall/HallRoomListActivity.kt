/*
 * Hosts the hall room list page: it reads four string extras from the launching intent and turns
 * them into a HallRoomActivityContract. It shows the contract's title in the window and in the
 * title bar. On first creation only, it places a HallRoomListFragment built from the contract's
 * definition into the container.
 */
package com.telroren.pimenton.home.hall

import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.telroren.pimenton.home.R
import com.telroren.pimenton.ui.BaseActivity
import com.telroren.pimenton.ui.widgets.TitleBar

@Route(path = "/home/HallRoomListActivity")
class HallRoomListActivity : BaseActivity() {

    /**
     * Intent extra keys that callers must use when starting this screen; each is read with
     * getStringExtra, so a missing extra arrives as null.
     */
    companion object {
        const val EXTRA_HALL_KEY = "hallKey"
        const val EXTRA_TYPE_ID = "typeId"
        const val EXTRA_TITLE = "title"
        const val EXTRA_COLUMN = "column"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_hall_room_list)

        val intentContract = HallRoomActivityContract.from(
            hallKey = intent.getStringExtra(EXTRA_HALL_KEY),
            typeId = intent.getStringExtra(EXTRA_TYPE_ID),
            title = intent.getStringExtra(EXTRA_TITLE),
            column = intent.getStringExtra(EXTRA_COLUMN)
        )
        title = intentContract.title

        findViewById<TitleBar>(R.id.hall_room_title_bar).apply {
            setTitleText(intentContract.title)
            // The title bar's left icon closes this screen.
            getIvLeft().setOnClickListener { finish() }
        }

        // After recreation the fragment manager restores the earlier fragment itself, so replacing
        // it again would throw away that restored instance and its state.
        if (savedInstanceState == null) {
            val def = intentContract.definition

            supportFragmentManager.beginTransaction()
                .replace(
                    R.id.hall_room_list_container,
                    HallRoomListFragment.newInstance(def),
                    HallRoomListFragment.TAG
                )
                .commit()
        }
    }
}
