/*
 * Binds one two-sided PK battle view: each `bind` call pushes phase, clock, per-side name, score,
 * status, cover and result, plus the score bar ratio, into views found under `root`. The init
 * block adapts the layout to the font scale once, at construction. Speaking waves are driven
 * separately by `bindSpeaking`, but they depend on the `sides` stored by the last `bind`. Index 0
 * is always the left side and index 1 the right, in both `sides` and `waves`. Covers and texts are
 * rewritten only when their value changes.
 */
package com.telroren.pimenton.channel.multipk

import android.animation.ValueAnimator
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.airbnb.lottie.LottieAnimationView
import com.bumptech.glide.Glide
import com.telroren.pimenton.channel.R
import com.telroren.pimenton.ui.image.ImageLoader

class MultiRoomPkBattleBinder(private val root: View) {
    /**
     * Last cover URL applied per cover view id; a stored null means the default image is shown,
     * while a missing key means the view was never bound.
     */
    private val covers = mutableMapOf<Int, String?>()
    private val waves = listOf(root.findViewById<LottieAnimationView>(R.id.pk_left_wave), root.findViewById(R.id.pk_right_wave))
    private var sides = emptyList<MultiRoomPkBattlePresentation.Side>()
    private var speakingRooms = emptySet<String>()
    /**
     * Waves whose Lottie asset has already been configured, so setup runs once per view.
     */
    private val loadedWaves = mutableSetOf<LottieAnimationView>()

    init {
        val center = root.findViewById<LinearLayout>(R.id.pk_battle_center)
        val density = root.resources.displayMetrics.density
        val scale = root.resources.configuration.fontScale
        // At 1.3 or larger the center block moves to the top of root, which must then be a
        // LinearLayout or the cast throws.
        if (scale >= 1.3f) {
            // Large font: move the center block to the top and lay it out in a single row
            (center.parent as ViewGroup).removeView(center)
            (root as LinearLayout).addView(center, 0, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply { bottomMargin = (8 * density).toInt() })
            center.orientation = LinearLayout.HORIZONTAL
            center.gravity = Gravity.CENTER_VERTICAL
            center.setPadding(0, 0, 0, 0)
            root.findViewById<TextView>(R.id.pk_battle_phase).apply {
                layoutParams = LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f)
                gravity = Gravity.START or Gravity.CENTER_VERTICAL
            }
            root.findViewById<TextView>(R.id.pk_battle_clock).apply {
                layoutParams = LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f)
                gravity = Gravity.END or Gravity.CENTER_VERTICAL
                textSize = 18f
            }
            root.findViewById<View>(R.id.pk_battle_logo).apply {
                val params = layoutParams as LinearLayout.LayoutParams
                params.topMargin = 0
                layoutParams = params
            }
        } else {
            val params = center.layoutParams
            // Width scales with font size but never shrinks below 84dp; e.g. density 2 and scale
            // 1.15 give 193px, while scale 0.9 is raised to 1 and gives 168px.
            params.width = (84 * density * scale.coerceAtLeast(1f)).toInt()
            center.layoutParams = params
        }
    }

    fun bind(ui: MultiRoomPkBattlePresentation.Battle) {
        val previousRooms = sides.map { it.roomId }
        // A changed room pair clears all speaking state against the old sides, so a wave never
        // carries over to a room that replaced it.
        if (previousRooms != listOf(ui.leftSide.roomId, ui.rightSide.roomId)) stopSpeaking()
        sides = listOf(ui.leftSide, ui.rightSide)
        // Keep only the speaking rooms that still belong to a side able to speak
        bindSpeaking(speakingRooms intersect sides.filter { it.canSpeak }.map { it.roomId }.toSet())
        setTextIfChanged(R.id.pk_battle_phase, ui.phaseText)
        setTextIfChanged(R.id.pk_battle_clock, ui.clockText)
        bindSide(ui.leftSide, R.id.pk_left_name, R.id.pk_left_score, R.id.pk_left_status, R.id.pk_left_cover, R.id.pk_left_result)
        bindSide(ui.rightSide, R.id.pk_right_name, R.id.pk_right_score, R.id.pk_right_status, R.id.pk_right_cover, R.id.pk_right_result)
        root.findViewById<MultiRoomPkScoreBar>(R.id.pk_battle_score_bar).update(ui.leftRatio, ui.scoresKnown)
    }

    fun stopSpeaking() = bindSpeaking(emptySet())

    fun bindSpeaking(roomIds: Set<String>) {
        speakingRooms = roomIds
        waves.forEachIndexed { index, wave ->
            val side = sides.getOrNull(index)
            // A missing side, a side that cannot speak or a silent room hides its wave and stops
            // the animation.
            if (side == null || !side.canSpeak || side.roomId !in roomIds) {
                wave.cancelAnimation()
                wave.visibility = View.GONE
                return@forEachIndexed
            }
            // `add` returns true only on first sight, so assets load once per wave view.
            if (loadedWaves.add(wave)) {
                wave.imageAssetsFolder = "anim/wave_normal/images"
                wave.setAnimation("anim/wave_normal/index.json")
                wave.repeatCount = ValueAnimator.INFINITE
                wave.setIgnoreDisabledSystemAnimations(true)
            }
            wave.visibility = View.VISIBLE
            // Skipping the call while running keeps the loop from restarting at frame zero on
            // every bind.
            if (!wave.isAnimating) wave.playAnimation()
        }
    }

    private fun bindSide(side: MultiRoomPkBattlePresentation.Side, nameId: Int, scoreId: Int, statusId: Int, coverId: Int, resultId: Int) {
        setTextIfChanged(nameId, side.name)
        // The pending label is shown alone; other labels get a suffix whose word joiner keeps its
        // two characters from wrapping apart.
        setTextIfChanged(scoreId, side.scoreLabel.toString() + if (side.scoreLabel == "待同步") "" else "积\u2060分")
        setTextIfChanged(statusId, side.statusText)
        // The accessibility text uses the raw score, not the display label.
        root.findViewById<TextView>(scoreId).contentDescription = "${side.name}，${side.score}积分"
        val cover = root.findViewById<ImageView>(coverId)
        if (!covers.containsKey(coverId) || covers[coverId] != side.coverUrl) {
            if (side.coverUrl == null) {
                // Clearing only after a real URL cancels any earlier Glide request, so it cannot
                // later overwrite the default image.
                if (covers[coverId] != null) Glide.with(cover).clear(cover)
                cover.setImageResource(R.mipmap.ic_list_room_cover_default)
            } else ImageLoader.loadImage(root.context, side.coverUrl, R.mipmap.ic_list_room_cover_default, cover)
            covers[coverId] = side.coverUrl
        }
        val result = root.findViewById<ImageView>(resultId)
        // A non-null result other than the three known values shows the view with no image.
        result.visibility = if (side.result == null) View.GONE else View.VISIBLE
        when (side.result) {
            "WIN" -> { result.setImageResource(R.mipmap.ic_voi_pk_win); result.contentDescription = "胜利" }
            "LOSE" -> { result.setImageResource(R.mipmap.ic_voi_pk_lose); result.contentDescription = "落败" }
            "TIE" -> { result.setImageResource(R.mipmap.ic_voi_pk_dogfall); result.contentDescription = "并列获胜" }
            else -> { result.setImageDrawable(null); result.contentDescription = null }
        }
    }

    private fun setTextIfChanged(id: Int, text: String) {
        val view = root.findViewById<TextView>(id)
        // Comparing first avoids setting identical text, which would request a new layout on every
        // bind.
        if (view.text.toString() != text) view.text = text
    }
}
