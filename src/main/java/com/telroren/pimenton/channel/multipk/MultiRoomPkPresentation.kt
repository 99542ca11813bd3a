/*
 * Turns multi-room PK tasks and rounds into multi-line Chinese display text. state maps status
 * codes to labels, remaining formats countdowns, and amount scales raw money strings. task and
 * round put these together in a StringBuilder, adding one line per room. Nothing is stored between
 * calls, and the current time comes from the caller, so the same input and now always give the
 * same text.
 */
package com.telroren.pimenton.channel.multipk

import com.telroren.pimenton.oldbean.multipk.MultiRoomPkResponseModels
import java.math.BigDecimal
import java.util.Locale

object MultiRoomPkPresentation {
    /**
     * Unknown codes are shown unchanged, and only null falls back to the placeholder label, so a
     * new server status still shows up as readable text.
     */
    fun state(value: String?): String = when (value) {
        "CONFIRMING" -> "等待全员确认"; "ACCEPTED" -> "已接受"; "REJECTED" -> "已拒绝"; "EXPIRED" -> "已过期"
        "CANCELLED" -> "已取消"; "STARTED" -> "已开赛"; "RUNNING" -> "比赛中"; "OVERTIME" -> "加时中"
        "RECONCILING" -> "核对中"; "FINISHED" -> "比赛已结束"; "PAYOUT" -> "收益发放"; "COMPLETED" -> "已完成"
        "REFUND" -> "退款"; "VOIDED" -> "比赛已作废"; "INVITED" -> "待接受"; "CONFIRMED" -> "已确认"
        "FORFEITED" -> "已弃权"; "ELIMINATED" -> "已淘汰"; "LOST" -> "房主失联"; "PRESENT" -> "房主在线"
        "PENDING" -> "待处理"; "PROCESSING" -> "处理中"; "RETRYING" -> "正在重试"; "ACTIVE" -> "有效参赛"
        "NONE" -> "暂无资金处理"; "QUEUED" -> "匹配中"; "INVITING" -> "邀请中"
        else -> value ?: "待更新"
    }

    /**
     * A deadline of zero or below means there is no deadline, so the result is empty text.
     */
    fun remaining(deadline: Long, now: Long): String {
        if (deadline <= 0L) return ""
        // Milliseconds round up to whole seconds: 61001 ms left gives 62 s, shown as 1分2秒. Once
        // the deadline has passed, the clamp to zero makes the text ask the user to wait for a
        // server update.
        val seconds = ((deadline - now).coerceAtLeast(0L) + 999) / 1000
        return if (seconds == 0L) "等待服务端更新" else "剩余${seconds / 60}分${seconds % 60}秒"
    }

    fun task(task: MultiRoomPkResponseModels.Task, now: Long): String {
        if (task.status == "QUEUED") {
            // Waiting time counts from createdAt and stays at zero when createdAt is unset or lies
            // in the future. For example, 125000 ms gives 02:05.
            val waiting = if (task.createdAt > 0L) ((now - task.createdAt).coerceAtLeast(0L) / 1000) else 0L
            val duration = String.format(Locale.ROOT, "%02d:%02d", waiting / 60, waiting % 60)
            return "正在寻找对手\n已等待$duration"
        }
        val builder = StringBuilder("${state(task.status)} · ${task.roomCount}房 · ${task.durationSec}秒\n")
        // Countdowns for the task and for each room appear only while invites are still
        // outstanding.
        val confirming = task.status == "INVITING" || task.status == "CONFIRMING"
        if (confirming) builder.append(remaining(task.deadlineAt, now))
        task.rooms.orEmpty().forEach { room ->
            builder.append('\n').append(room.roomName ?: room.roomId).append('：').append(state(room.status))
            if (confirming) builder.append(" ${remaining(room.deadlineAt, now)}")
        }
        task.reason?.let { builder.append("\n$it") }
        return builder.toString()
    }

    fun round(round: MultiRoomPkResponseModels.Round, now: Long): String {
        val builder = StringBuilder()
        builder.append(state(round.phase))
        // The overtime counter is added only during the OVERTIME phase.
        if (round.phase == "OVERTIME") builder.append(" 第${round.overtimeIndex}次")
        builder.append(" · ").append(remaining(round.deadlineAt, now))
        // A missing total or room score is shown as "0".
        builder.append("\n整场积分：").append(round.totalPoints ?: "0")
        round.rooms.orEmpty().forEach { room ->
            builder.append('\n').append(room.roomName ?: room.roomId)
                .append('：').append(room.points ?: "0").append("积分 · ")
                .append(state(room.eligibility)).append(" · ").append(state(room.presence))
            // The grace countdown appears only for an owner who is LOST. A null grace deadline
            // becomes 0, so remaining returns empty text.
            if (room.presence == "LOST") builder.append(' ').append(remaining(room.graceDeadlineAt ?: 0L, now))
        }
        round.result?.let { result ->
            builder.append("\n比赛结果：").append(if (round.phase == "VOIDED") "已作废" else if (result.winnerRoomIds.orEmpty().size > 1) "并列获胜" else "胜负已确定")
            // Winners are listed in the order of round.rooms, limited to rooms whose id is in
            // winnerRoomIds.
            round.rooms.orEmpty().filter { result.winnerRoomIds.orEmpty().contains(it.roomId) }.forEach {
                builder.append("\n赢家：").append(it.roomName ?: it.roomId).append(" · 受益房主：").append(it.beneficiaryOwnerId)
            }
            result.reason?.let { builder.append("\n$it") }
        }
        // When funds is null, the elvis branch after this block prints only round.fundsStatus.
        round.funds?.let { funds ->
            builder.append("\n").append(state(funds.direction)).append("：").append(state(funds.status))
            // Refunds show completed against total. Other directions show gross, platform share
            // and each beneficiary's amount, all scaled by the same incomeScale.
            if (funds.direction == "REFUND") {
                builder.append("\n已退").append(amount(funds.refundCompletedRaw, funds.incomeScale))
                    .append(" / 应退").append(amount(funds.refundTotalRaw, funds.incomeScale))
            } else {
                builder.append("\n毛收益：").append(amount(funds.grossRaw, funds.incomeScale))
                    .append(" · 平台分成：").append(amount(funds.platformRaw, funds.incomeScale))
                // Basis points become a percentage by moving the point two places: 1250 gives
                // 12.50%. A null rate shows 0%.
                funds.tierSnapshot?.let { builder.append("\n本轮平台比例：").append(BigDecimal(it.platformRateBps ?: 0).movePointLeft(2).toPlainString()).append('%') }
                funds.beneficiaries.orEmpty().forEach {
                    builder.append("\n受益房主").append(it.ownerId).append("：").append(amount(it.amountRaw, funds.incomeScale))
                }
            }
        } ?: builder.append("\n资金状态：").append(state(round.fundsStatus))
        return builder.toString()
    }

    // Shifts the raw integer amount by the income scale, clamped to 0..8 decimal places.
    fun amount(raw: String?, scale: Int): String = try {
        // A null raw value counts as zero. For example, "123456" with scale 2 gives 1234.56, and a
        // scale of 12 is treated as 8. toPlainString avoids exponent notation, and a non-numeric
        // raw value yields the needs-checking label instead of throwing.
        BigDecimal(raw ?: "0").movePointLeft(scale.coerceIn(0, 8)).toPlainString()
    } catch (_: NumberFormatException) {
        "待核对"
    }
}
