package com.dalrotia.client.util

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns
import java.io.File

/**
 * A file path for a picked Uri: file Uris give their path; content Uris are copied into the app's
 * cache under their display name. Null when the Uri cannot be read.
 */
object GetFilePathFromUri {

    @JvmStatic
    fun getFileAbsolutePath(context: Context, uri: Uri?): String? {
        if (uri == null) return null
        if (uri.scheme == null || uri.scheme == ContentResolver.SCHEME_FILE) return uri.path
        if (uri.scheme != ContentResolver.SCHEME_CONTENT) return null
        return try {
            var name = "file_${System.currentTimeMillis()}"
            context.contentResolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)?.use {
                if (it.moveToFirst() && !it.isNull(0)) {
                    val base = File(it.getString(0)).name
                    if (base.isNotBlank() && base != "." && base != "..") name = base
                }
            }
            val file = File(context.cacheDir, name)
            context.contentResolver.openInputStream(uri)?.use { input ->
                file.outputStream().use { input.copyTo(it) }
            } ?: return null
            file.absolutePath
        } catch (e: Exception) {
            null
        }
    }
}
