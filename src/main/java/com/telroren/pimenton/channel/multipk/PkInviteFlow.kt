/*
 * Builds the invite dialog in code. A search field reloads the first page of invite candidates
 * into a list of check boxes. Ticks go into a set that outlives each search, so checks come back
 * when a room reappears. The send button hands the set to start. The dialog closes and done runs
 * only when start reports completion, so failures leave it open with a toast.
 */
package com.telroren.pimenton.channel.multipk

import android.app.Activity
import android.app.AlertDialog
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import com.blankj.utilcode.util.ToastUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Invites rooms into a PK task: searches the invite candidates (by room name or id), lets the user tick up to
 * count selectable rooms, then start hands their ids on; done follows a successful start.
 */
class PkInviteFlow(
    private val activity: Activity,
    private val controller: MultiRoomPkSessionController,
    private val roomId: String,
    private val taskId: String?,
    private val count: Int,
    private val start: (List<String>, (String) -> Unit, () -> Unit) -> Unit,
    private val done: () -> Unit,
    private val search: MultiRoomPkInviteSearchTransport = MultiRoomPkInviteSearchRepository(),
) {
    /**
     * Keeps tick order and survives new searches, so rooms ticked before a search stay invited.
     */
    private val selected = linkedSetOf<String>()

    fun start() {
        val content = LinearLayout(activity).apply { orientation = LinearLayout.VERTICAL }
        val keyword = EditText(activity).apply { hint = "房间名或房间ID" }
        val list = LinearLayout(activity).apply { orientation = LinearLayout.VERTICAL }
        content.addView(keyword)
        content.addView(Button(activity).apply {
            text = "搜索"
            setOnClickListener { load(keyword.text.toString().trim(), list) }
        })
        content.addView(list)
        val dialog = AlertDialog.Builder(activity)
            .setTitle("邀请房间（最多${count}个）")
            .setView(content)
            .setNegativeButton("取消", null)
            .setPositiveButton("发送邀请", null)
            .show()
        // Replacing the listener after show stops the dialog from closing on an empty selection or
        // a failed send.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener {
            if (selected.isEmpty()) {
                ToastUtils.showShort("请选择要邀请的房间")
                return@setOnClickListener
            }
            // Taps while the controller has a request in flight are ignored.
            if (controller.isBusy()) return@setOnClickListener
            // Failure messages are toasted and the dialog stays; the completion closes it and then
            // runs done.
            start(selected.toList(), { ToastUtils.showShort(it) }) {
                dialog.dismiss()
                done()
            }
        }
        // An empty keyword loads the first candidates before any search.
        load("", list)
    }

    private fun load(keyword: String, list: LinearLayout) {
        // Only page 1 of the results is asked for.
        search.search(roomId, taskId, keyword, 1)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ reply ->
                list.removeAllViews()
                if (reply.items.isNullOrEmpty()) list.addView(TextView(activity).apply { text = "没有找到可邀请的房间" })
                reply.items.orEmpty().forEach { candidate ->
                    list.addView(CheckBox(activity).apply {
                        text = candidate.roomName + if (candidate.selectable) "" else "（${candidate.unavailableReason ?: "不可邀请"}）"
                        isEnabled = candidate.selectable
                        // Set before the listener is attached, so restoring a check doesn't count
                        // as a new tick.
                        isChecked = candidate.roomId in selected
                        setOnCheckedChangeListener { box, checked ->
                            when {
                                !checked -> selected -= candidate.roomId
                                // With count 2 and two rooms ticked, a third tick is undone with a
                                // toast; that undo calls back with checked false and removes an id
                                // the set never held.
                                selected.size >= count -> {
                                    box.isChecked = false
                                    ToastUtils.showShort("最多邀请${count}个房间")
                                }
                                else -> selected += candidate.roomId
                            }
                        }
                    })
                }
            }, { ToastUtils.showShort("房间搜索失败，请重试") })
    }
}
