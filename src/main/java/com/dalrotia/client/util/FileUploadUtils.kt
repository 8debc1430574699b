/*
 * Uploads a file to the file store as a multipart form with one "file" part, sending the login
 * token as a header. Both uploadFile overloads build a request body and pass it to upload, which
 * runs the call on the calling thread. upload returns the URL read from the JSON reply, or null on
 * a non-success status, unreadable JSON or any exception. The overload with a listener streams the
 * file itself so it can report percentage progress after each chunk.
 */
package com.dalrotia.client.util

import com.dalrotia.client.ui.listener.UploadListener
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okio.BufferedSink
import okio.source
import org.json.JSONObject
import java.io.File
import java.util.concurrent.TimeUnit

/**
 * Uploads a file to the app's file store (multipart field "file", with the login token) and
 * returns the stored file's URL, or null when the upload fails. Runs on the calling thread.
 */
class FileUploadUtils {

    /**
     * The write and read timeouts of ten minutes leave room for large files on slow links.
     */
    private val client = OkHttpClient.Builder()
        .connectTimeout(30, TimeUnit.SECONDS)
        .writeTimeout(10, TimeUnit.MINUTES)
        .readTimeout(10, TimeUnit.MINUTES)
        .build()

    /**
     * The file is sent as a plain body with no progress reports.
     */
    fun uploadFile(file: File): String? = upload(file.asRequestBody(MEDIA_TYPE), file.name)

    /** As uploadFile(file), reporting the percentage sent to [listener] under [type]. */
    fun uploadFile(type: String, file: File, listener: UploadListener?): String? {
        val body = object : RequestBody() {
            override fun contentType(): MediaType = MEDIA_TYPE

            // The declared length is the file size, so the multipart body can state its size in
            // advance.
            override fun contentLength(): Long = file.length()

            override fun writeTo(sink: BufferedSink) {
                // coerceAtLeast(1) keeps an empty file from dividing by zero. For a 50,000-byte
                // file, the first 8,192 bytes report 16%.
                val total = file.length().coerceAtLeast(1)
                var sent = 0L
                file.source().use { source ->
                    while (true) {
                        // Up to 8,192 bytes go into the sink's buffer, and flushing each chunk
                        // makes progress follow what was handed to the network.
                        val read = source.read(sink.buffer, 8192)
                        // -1 marks the end of the file.
                        if (read == -1L) break
                        sent += read
                        sink.flush()
                        listener?.onProgress(type, (sent * 100 / total).toInt())
                    }
                }
            }
        }
        return upload(body, file.name)
    }

    private fun upload(body: RequestBody, fileName: String): String? {
        val multipart = MultipartBody.Builder().setType(MultipartBody.FORM)
            .addFormDataPart("file", fileName, body)
            .build()
        // Without a login token the header is sent empty rather than left out.
        val request = Request.Builder().url(UPLOAD_URL)
            .header("token", LoginUtils.getToken() ?: "")
            .post(multipart)
            .build()
        return try {
            client.newCall(request).execute().use { response ->
                if (!response.isSuccessful) return null
                val json = JSONObject(response.body?.string() ?: return null)
                // The "url" field is preferred, then "data". A reply of {"data":"x"} returns "x",
                // and a reply with neither field gives null.
                json.optString("url").ifEmpty { json.optString("data") }.ifEmpty { null }
            }
        } catch (e: Exception) {
            // Network failures and JSON errors both end as null, so callers see only success or
            // null.
            null
        }
    }

    companion object {
        private const val UPLOAD_URL = "https://portal.example/api/dfs/oss/obsUploadFile"
        private val MEDIA_TYPE = "application/octet-stream".toMediaType()
    }
}
