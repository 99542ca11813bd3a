package com.telroren.pimenton.utils

import android.content.Context
import android.net.Uri
import com.telroren.pimenton.oldlib.Utils.FileUploadUtils
import com.telroren.wtp.log.Logger
import java.io.File
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

/** The app's log files (in files/log): packed and uploaded when the server asks for them. */
object LogFileUtils {
    private fun logDir(context: Context) = File(context.filesDir, "log")

    /** Uploads the log files as one zip and hands on its URL. */
    @JvmStatic
    fun uploadLog(context: Context, userId: String?, onUploaded: (String) -> Unit) {
        val zip = File(context.cacheDir, "log_${userId}_${System.currentTimeMillis()}.zip")
        ZipOutputStream(zip.outputStream()).use { out ->
            logDir(context).listFiles()?.forEach { file ->
                out.putNextEntry(ZipEntry(file.name))
                file.inputStream().use { it.copyTo(out) }
                out.closeEntry()
            }
        }
        FileUploadUtils.uploadFile(Uri.fromFile(zip), context, { url ->
            zip.delete()
            onUploaded(url)
        }, { error ->
            zip.delete()
            Logger.error("LogFileUtils", "uploadLog failed", error)
        })
    }

    @JvmStatic
    fun clearLogs() {
        logDir(BaseApp.context).listFiles()?.forEach { it.delete() }
    }
}
