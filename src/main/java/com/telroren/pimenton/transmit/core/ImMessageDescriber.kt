/*
 * Turns each received IM message into a debug-panel entry in MessageLog. The entry records the
 * current time, C2C or Group, the type label, the ids and a text description of the element chain.
 * firstElement picks the element that matches message.elemType. TextFormat.toChainString then
 * follows nextElem links and renders each element through elementDetail. elementTypeOf and
 * elementTypeName share one 1–9 numbering, so each rendered element's number and label agree with
 * firstElement's mapping. Errors while reading elements become text in the description instead of
 * propagating.
 */
package com.telroren.pimenton.transmit.core

import com.tencent.imsdk.v2.V2TIMCustomElem
import com.tencent.imsdk.v2.V2TIMElem
import com.tencent.imsdk.v2.V2TIMFaceElem
import com.tencent.imsdk.v2.V2TIMFileElem
import com.tencent.imsdk.v2.V2TIMGroupTipsElem
import com.tencent.imsdk.v2.V2TIMImageElem
import com.tencent.imsdk.v2.V2TIMLocationElem
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMSoundElem
import com.tencent.imsdk.v2.V2TIMTextElem
import com.tencent.imsdk.v2.V2TIMVideoElem
import com.telroren.pimenton.utils.debug.ImMessage
import com.telroren.pimenton.utils.debug.MessageLog
import com.telroren.pimenton.utils.debug.TextFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object ImMessageDescriber {
    /** Adds the received message to the debug panel's IM list (MessageLog). */
    fun record(message: V2TIMMessage) {
        // A message with a null or empty groupID is logged as C2C, and any other as Group.
        MessageLog.getInstance().add(ImMessage(
                SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(Date()),
                if (message.groupID.isNullOrEmpty()) "C2C" else "Group",
                elementTypeName(message.elemType), message.msgID, message.sender, message.groupID, message.userID,
                describeMessage(message)))
    }

    /**
     * Returns the placeholder when firstElement finds nothing, that is when elemType is 0 or
     * outside 1–9. Any Throwable during the chain walk is caught, so the entry is still added with
     * an error text.
     */
    private fun describeMessage(message: V2TIMMessage): String {
        return try {
            val first = firstElement(message)
            if (first != null) {
                TextFormat.toChainString(first, { nextElement(it) })
                { element, index ->
                    elementDetail(element, index)
                }
            } else {
                "(空)"
            }
        } catch (e: Throwable) {
            "读取消息元素失败: "+(e.message ?: "")
        }
    }

    /**
     * Formats one chain element as a header plus a type-specific body. A failure reading fields
     * only replaces that element's body. For example, a sound element of 3 seconds at index 1
     * renders as "nextElem[1] (elemType: 4, 语音)" followed by a newline and "时长: 3 秒".
     */
    private fun elementDetail(element: V2TIMElem, index: Int): String {
        var detail = ""
        val elemType = elementTypeOf(element)
        val idx = if (index == 0) "elem[0]" else "nextElem[$index]"
        detail = try {
            when (element) {
                is V2TIMTextElem -> element.text ?: ""
                is V2TIMCustomElem -> TextFormat.formatBytes(element.data)
                is V2TIMImageElem -> "图片数量: ${element.imageList?.size ?: 0}"
                is V2TIMSoundElem -> "时长: ${element.duration} 秒"
                is V2TIMVideoElem -> "时长: ${element.duration} 秒"
                is V2TIMFileElem -> "文件名: ${element.fileName ?: ""}\n文件大小: ${element.fileSize} 字节"
                is V2TIMLocationElem -> "描述: ${element.desc ?: ""}\n经度: ${element.longitude}\n纬度: ${element.latitude}"
                is V2TIMFaceElem -> "表情索引: ${element.index}\n数据: ${TextFormat.formatBytes(element.data)}"
                is V2TIMGroupTipsElem -> "群提示类型: ${element.type}\n当前群人数: ${element.memberCount}"
                else -> "无法识别的元素类型: ${element.javaClass.name}"
            }
        } catch (e: Throwable) {
            "读取当前元素失败: ${e.message ?: ""}"
        }

        return "$idx (elemType: $elemType, ${elementTypeName(elemType)}):\n$detail"
    }


    /**
     * The number is derived from each element's runtime class rather than the message's elemType,
     * so chained elements of different kinds each get their own number. Unrecognized classes map
     * to 0.
     */
    private fun elementTypeOf(element: V2TIMElem): Int {
        return when (element) {
            is V2TIMTextElem -> 1
            is V2TIMCustomElem -> 2
            is V2TIMImageElem -> 3
            is V2TIMSoundElem -> 4
            is V2TIMVideoElem -> 5
            is V2TIMFileElem -> 6
            is V2TIMLocationElem -> 7
            is V2TIMFaceElem -> 8
            is V2TIMGroupTipsElem -> 9
            else -> 0
        }
    }

    /**
     * Numbers outside 0–9 still produce a label that includes the raw value, for example 12
     * becomes "未知(12)".
     */
    private fun elementTypeName(elemType: Int): String {
        return when (elemType) {
            1 -> "文本"
            2 -> "自定义"
            3 -> "图片"
            4 -> "语音"
            5 -> "视频"
            6 -> "文件"
            7 -> "位置"
            8 -> "表情"
            9 -> "群提示"
            0 -> "无"
            else -> "未知($elemType)"
        }
    }

    private fun nextElement(element: V2TIMElem): V2TIMElem? {
        return element.nextElem
    }

    /**
     * Only the accessor matching elemType is read. An elemType outside 1–9 yields null, which
     * describeMessage shows as the placeholder.
     */
    private fun firstElement(message: V2TIMMessage): V2TIMElem? {
        return when (message.elemType) {
            1 -> message.textElem
            2 -> message.customElem
            3 -> message.imageElem
            4 -> message.soundElem
            5 -> message.videoElem
            6 -> message.fileElem
            7 -> message.locationElem
            8 -> message.faceElem
            9 -> message.groupTipsElem
            else -> null
        }
    }


}
