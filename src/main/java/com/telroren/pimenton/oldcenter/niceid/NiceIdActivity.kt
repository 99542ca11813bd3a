/*
 * Lists the user's nice numbers for one of two targets, personal (0) or room (1), fetching them
 * through NiceIdRepository into a RequestState and redrawing everything from that state in render.
 * load hands a ticket from beginRequest back to completeRequest or failRequest and redraws only
 * when those return true, so a reply from a superseded request changes nothing. Wear and unwear
 * actions run through perform, which binds the record id in state to lock the tabs and list until
 * the action finishes, then reloads on success. Room wearing first fetches the owned rooms, then
 * goes through chooseRoom and confirmWear's dialog before perform runs. The chosen target is kept
 * across recreation in the saved-instance bundle.
 */
package com.telroren.pimenton.oldcenter.niceid

import android.app.AlertDialog
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.telroren.pimenton.oldbean.mine.NiceIdInventoryBean
import com.telroren.pimenton.oldbean.mine.NiceIdOwnedRoomBean
import com.telroren.pimenton.oldcenter.R
import com.telroren.pimenton.ui.image.ImageLoader
import com.telroren.pimenton.utils.ErrorHandler
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/** 靓号列表页面。 */
@Route(path = "/minecenter/NiceIdActivity")
class NiceIdActivity : AppCompatActivity() {
    private val repository = NiceIdRepository()
    private val state = RequestState<NiceIdInventoryBean>()
    private var loadJob: Job? = null
    private var bindingDialog: AlertDialog? = null
    private lateinit var personalTab: Button
    private lateinit var roomTab: Button

    /**
     * Room-target items that are not worn go to room selection. Every other tap, meaning unwearing
     * either kind or wearing a personal number, goes straight to operate.
     */
    private val adapter = NiceIdAdapter { bean ->
        if (bean.target == 1 && bean.wear != 1) prepareRoomWear(bean) else operate(bean)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportActionBar?.hide()
        setContentView(R.layout.activity_nice_id)
        window.statusBarColor = androidx.core.content.ContextCompat.getColor(this, R.color.nice_id_background)
        window.navigationBarColor = androidx.core.content.ContextCompat.getColor(
            this,
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) R.color.nice_id_legacy_navigation else R.color.nice_id_background
        )
        // 夜间模式下系统栏使用浅色图标，否则使用深色图标。
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val light = (resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) ==
                Configuration.UI_MODE_NIGHT_YES
            @Suppress("DEPRECATION")
            window.decorView.systemUiVisibility = if (light) {
                0
            } else {
                View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            }
            // The light navigation-bar flag exists only from API 26. It is OR-ed in so the
            // status-bar flag set just above is kept.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && !light) {
                @Suppress("DEPRECATION")
                window.decorView.systemUiVisibility = window.decorView.systemUiVisibility or
                    View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR
            }
        }
        personalTab = findViewById(R.id.nice_id_personal_tab)
        roomTab = findViewById(R.id.nice_id_room_tab)
        findViewById<RecyclerView>(R.id.nice_id_list).apply {
            layoutManager = LinearLayoutManager(this@NiceIdActivity)
            adapter = this@NiceIdActivity.adapter
            // With no item animator, no change animations run each time render resubmits the list.
            itemAnimator = null
        }
        findViewById<View>(R.id.nice_id_back).setOnClickListener { finish() }
        findViewById<View>(R.id.nice_id_refresh).setOnClickListener { load() }
        findViewById<View>(R.id.nice_id_retry).setOnClickListener { load() }
        findViewById<View>(R.id.nice_id_retry_banner).setOnClickListener { load() }
        personalTab.setOnClickListener { selectTarget(0) }
        roomTab.setOnClickListener { selectTarget(1) }
        // Reads the key written in onSaveInstanceState and falls back to 0 (personal) on a fresh
        // launch.
        state.type = savedInstanceState?.getInt("niceIdTarget") ?: 0
        load()
    }

    private fun load() {
        // Cancelling the previous job stops an older fetch on a fast tab switch or refresh. The
        // ticket check below also drops any result that still arrives from it.
        loadJob?.cancel()
        val ticket = state.beginRequest()
        // The target is captured before launching, so the repository called always matches the
        // ticket even if the tab changes afterwards.
        val target = state.type
        render()
        loadJob = lifecycleScope.launch {
            try {
                val result = if (target == 0) repository.listPersonal() else repository.listRoom()
                if (state.completeRequest(ticket, result)) render()
            } catch (error: CancellationException) {
                throw error
            } catch (error: Exception) {
                if (state.failRequest(ticket, errorText(error, R.string.nice_id_load_failed))) render()
            }
        }
    }

    private fun selectTarget(target: Int) {
        // Taps on the current tab are ignored, as are switches while an action holds a record id.
        // render disables the tabs in that case as well.
        if (state.type == target || state.recordId != null) return
        state.type = target
        load()
    }

    private fun render() {
        val recordId = state.recordId
        val busy = recordId != null
        // The tab index doubles as the target value: 0 is personal and 1 is room.
        listOf(personalTab, roomTab).forEachIndexed { index, tab ->
            tab.isSelected = state.type == index
            tab.isEnabled = !busy
            tab.setTextColor(androidx.core.content.ContextCompat.getColor(
                this,
                if (tab.isSelected) R.color.nice_id_on_primary else R.color.nice_id_secondary,
            ))
        }
        findViewById<View>(R.id.nice_id_refresh).isEnabled = !busy && !state.isPending
        val type = getString(if (state.type == 0) R.string.nice_id_personal else R.string.nice_id_room)
        findViewById<TextView>(R.id.nice_id_count).text = if (state.isPending) {
            getString(R.string.nice_id_loading)
        } else {
            getString(R.string.nice_id_collection, state.items.size, type)
        }
        // Items are submitted as disabled while a load or an action is in progress.
        adapter.submit(state.items, busy || state.isPending, recordId)
        // An empty list shows the spinner while pending and the message panel otherwise. A
        // non-empty list with a message shows the retry banner instead and keeps its rows visible.
        val empty = state.items.isEmpty()
        findViewById<View>(R.id.nice_id_progress).visibility = if (empty && state.isPending) View.VISIBLE else View.GONE
        findViewById<View>(R.id.nice_id_message_panel).visibility = if (empty && !state.isPending) View.VISIBLE else View.GONE
        findViewById<Button>(R.id.nice_id_retry_banner).apply {
            visibility = if (!empty && state.message != null) View.VISIBLE else View.GONE
            text = state.message
        }
        // Without an error message, the panel title becomes the empty text naming the current
        // type.
        findViewById<TextView>(R.id.nice_id_message_title).text = state.message ?: getString(R.string.nice_id_empty, type)
        findViewById<View>(R.id.nice_id_message_hint).visibility = if (state.message == null) View.VISIBLE else View.GONE
        findViewById<View>(R.id.nice_id_retry).visibility = if (state.message == null) View.GONE else View.VISIBLE
    }

    /**
     * Worn items of either target are unworn here. An unworn room item does not reach this point
     * through the adapter, and the check would throw, which perform turns into a toast.
     */
    private fun operate(bean: NiceIdInventoryBean) {
        perform(bean.recordId) {
            if (bean.wear == 1) {
                repository.unwear(bean.recordId, bean.target == 1)
            } else {
                check(bean.target == 0) { "房间靓号需要先选择佩戴房间" }
                repository.wear(bean.recordId)
            }
        }
    }

    private fun prepareRoomWear(bean: NiceIdInventoryBean) {
        // If another record is already bound, this returns without fetching. The bind locks the UI
        // only during the room fetch.
        if (!state.bindRecord(bean.recordId)) return
        render()
        lifecycleScope.launch {
            try {
                // Rooms with an id of 0 or less are dropped. A single remaining room skips the
                // chooser.
                val rooms = repository.ownedRooms().filter { it.roomId > 0 }
                if (rooms.isEmpty()) {
                    AlertDialog.Builder(this@NiceIdActivity)
                        .setTitle(R.string.nice_id_no_rooms)
                        .setMessage(R.string.nice_id_no_rooms_hint)
                        .setPositiveButton(R.string.nice_id_ok, null)
                        .show()
                } else if (rooms.size == 1) {
                    confirmWear(bean, rooms.single())
                } else {
                    chooseRoom(bean, rooms)
                }
            } catch (error: CancellationException) {
                throw error
            } catch (error: Exception) {
                ToastUtils.showShort(errorText(error, R.string.nice_id_load_failed))
            } finally {
                // The dialogs shown above are not awaited, so the record is unbound as soon as the
                // fetch ends. This lets confirmWear's later perform bind it again.
                state.unbindRecord()
                render()
            }
        }
    }

    private fun chooseRoom(bean: NiceIdInventoryBean, rooms: List<NiceIdOwnedRoomBean>) {
        // Each label falls back field by field. For example, a blank name, a null number and
        // roomId 42 give the my-room text followed by "（ID 42）".
        val names = rooms.map { room ->
            val name = room.roomName?.takeIf(String::isNotBlank) ?: getString(R.string.nice_id_my_room)
            val number = room.roomNumber?.takeIf(String::isNotBlank) ?: room.roomId.toString()
            "$name（ID $number）"
        }.toTypedArray()
        AlertDialog.Builder(this)
            .setTitle(R.string.nice_id_choose_room)
            .setItems(names) { _, which -> confirmWear(bean, rooms[which]) }
            .setNegativeButton(R.string.nice_id_cancel, null)
            .show()
    }

    private fun confirmWear(bean: NiceIdInventoryBean, room: NiceIdOwnedRoomBean) {
        // This can run from a coroutine after the fetch, by which time the activity may already be
        // closing.
        if (isFinishing || isDestroyed) return
        // Only one binding dialog is kept open at a time.
        bindingDialog?.dismiss()
        val dialogView = layoutInflater.inflate(R.layout.dialog_nice_id_bind_room, null)
        val roomNumber = room.roomNumber?.takeIf(String::isNotBlank) ?: room.roomId.toString()
        dialogView.findViewById<TextView>(R.id.nice_id_bind_room_name).text =
            room.roomName?.takeIf(String::isNotBlank) ?: getString(R.string.nice_id_my_room)
        dialogView.findViewById<TextView>(R.id.nice_id_bind_room_number).text =
            getString(R.string.nice_id_room_number, roomNumber)
        dialogView.findViewById<TextView>(R.id.nice_id_bind_live_status).apply {
            // A status of 2 shows the live text and 1 shows the offline text. Any other value
            // hides the label.
            visibility = if (room.liveStatus == 1 || room.liveStatus == 2) View.VISIBLE else View.GONE
            setText(if (room.liveStatus == 2) R.string.nice_id_room_live else R.string.nice_id_room_offline)
        }
        val roomCover = dialogView.findViewById<ImageView>(R.id.nice_id_bind_room_cover)
        // The request manager is kept so the dismiss listener can clear the cover view's image
        // load.
        val coverRequest = Glide.with(this)
        ImageLoader.load(
            this,
            room.coverUrl?.takeIf(String::isNotBlank),
            R.mipmap.ic_list_room_cover_default,
            roomCover,
        )
        dialogView.findViewById<TextView>(R.id.nice_id_bind_number).text = bean.niceId.toString()
        // An ISO-style timestamp such as yyyy-MM-ddTHH:mm:ss.SSS is shown as yyyy-MM-dd HH:mm:ss.
        val expiry = bean.expireAt
            ?.replace('T', ' ')
            ?.substringBefore('.')
        dialogView.findViewById<TextView>(R.id.nice_id_bind_expiry).text = when {
            // days == -1 means permanent and wins over any expiry text.
            bean.days == -1 -> getString(R.string.nice_id_permanent)
            expiry.isNullOrBlank() -> getString(R.string.nice_id_expiry_unknown)
            else -> getString(R.string.nice_id_expires, expiry)
        }
        val dialog = AlertDialog.Builder(this).setView(dialogView).create()
        bindingDialog = dialog
        dialog.setOnDismissListener {
            // The identity check stops a late dismiss of an older dialog from clearing the
            // reference to a newer one.
            if (bindingDialog === dialog) bindingDialog = null
            coverRequest.clear(roomCover)
        }
        dialogView.findViewById<Button>(R.id.nice_id_bind_cancel).setOnClickListener { dialog.dismiss() }
        dialogView.findViewById<Button>(R.id.nice_id_bind_confirm).setOnClickListener { button ->
            button.isEnabled = false
            dialog.dismiss()
            perform(bean.recordId) { repository.wear(bean.recordId, room.roomId) }
        }
        dialog.show()
        // The size is set after show. The width is the smaller of screen width minus 48dp and
        // 380dp. At density 2 on a 720px screen, that is min(624, 760) = 624px.
        dialog.window?.apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            val density = resources.displayMetrics.density
            setLayout(
                minOf((resources.displayMetrics.widthPixels - (48 * density).toInt()), (380 * density).toInt()),
                ViewGroup.LayoutParams.WRAP_CONTENT,
            )
        }
    }

    /**
     * action reports success as a Boolean. true shows the done toast and reloads, false shows the
     * failed toast, and exceptions show errorText. The reload's own render still sees the record
     * as bound, so the finally block's render is what unlocks the UI.
     */
    private fun perform(recordId: Long, action: suspend () -> Boolean) {
        if (!state.bindRecord(recordId)) return
        render()
        lifecycleScope.launch {
            try {
                if (action()) {
                    ToastUtils.showShort(R.string.nice_id_operation_done)
                    load()
                } else {
                    ToastUtils.showShort(R.string.nice_id_operation_failed)
                }
            } catch (error: CancellationException) {
                throw error
            } catch (error: Exception) {
                ToastUtils.showShort(errorText(error, R.string.nice_id_operation_failed))
            } finally {
                state.unbindRecord()
                render()
            }
        }
    }

    /**
     * Only an ApiException can supply text. Its server message is used unless it is blank or
     * ErrorHandler's predicate, when one is set, returns true for it. Every other case uses the
     * fallback resource.
     */
    private fun errorText(error: Exception, fallback: Int): String {
        val localError = error as? com.telroren.pimenton.http.ApiException
        if (localError != null) {
            val fixedText = ErrorHandler.fallbackPredicate()?.invoke(localError) == true
            val serverText = localError.errorMessage?.takeIf { !fixedText && it.isNotBlank() }
            if (serverText != null) return serverText
        }
        return getString(fallback)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // This key must match the one read in onCreate.
        outState.putInt("niceIdTarget", state.type)
        super.onSaveInstanceState(outState)
    }

    override fun onDestroy() {
        // Dismissing here keeps the dialog's window from staying attached to a destroyed activity.
        bindingDialog?.dismiss()
        super.onDestroy()
    }
}
