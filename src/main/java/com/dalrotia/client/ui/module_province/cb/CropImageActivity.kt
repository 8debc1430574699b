/*
 * Lets the user crop one image and returns the result as a JPEG file. The source is the launching
 * Intent's data Uri, and an optional "RATIO" extra sets the crop aspect. Loading reads the EXIF
 * orientation, decodes a downsampled bitmap, rotates it upright and passes it to cropView. Confirm
 * saves the crop to a temp file in the external cache and returns its file Uri with RESULT_OK.
 * Cancel, or any loading failure, finishes the activity without setting a result.
 */
package com.dalrotia.client.ui.module_province.cb

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.net.Uri
import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.exifinterface.media.ExifInterface
import com.dalrotia.client.databinding.ActivityCropImageBinding
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream

class CropImageActivity : AppCompatActivity() {
    private lateinit var binding: ActivityCropImageBinding
    /**
     * Both fields are set once in onCreate. sourceBitmap ends up as the rotated bitmap, and
     * onDestroy recycles it.
     */
    private var sourceUri: Uri? = null
    private var sourceBitmap: Bitmap? = null
    private var aspectX: Float = 1.0f
    private var aspectY: Float = 1.0f

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCropImageBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // 获取传入的图片URI和比例
        sourceUri = intent.data
        // parseRatio must run after the binding is set, because it writes the title text, and
        // before setAspectRatio, which reads the parsed values.
        val ratioStr = intent.getStringExtra("RATIO") ?: "1:1"  // 提供默认值
        parseRatio(ratioStr)

        // 设置裁剪比例
        binding.cropView.setAspectRatio(aspectX, aspectY)

        // 加载图片
        loadImage()

        // 设置按钮点击事件
        binding.confirmButton.setOnClickListener {
            confirmCrop()
        }

        binding.cancelButton.setOnClickListener {
            finish()
        }
    }

    private fun parseRatio(ratioStr: String) {
        val parts = ratioStr.split(":")
        // A ratio with two parts is shown as given, so "a:b" is displayed even though the parse
        // below falls back to 1:1. A ratio like "16" has one part, so it shows "1:1" and leaves
        // both values at 1.
        val label = if (parts.size == 2) ratioStr else "1:1"
        supportActionBar?.title = "裁剪图片 ($label)"
        binding.ratioTextView.text = "比例: $label"

        // 解析宽高比，失败时回到 1:1
        if (parts.size == 2) {
            // For "16:9", aspectX becomes 16 and aspectY becomes 9.
            try {
                aspectX = parts[0].toFloat()
                aspectY = parts[1].toFloat()
            } catch (e: Exception) {
                e.printStackTrace()
                aspectX = 1f
                aspectY = 1f
            }
        }
    }

    private fun loadImage() {
        // Each failure (no Uri, a stream that will not open, or a failed decode) shows a toast and
        // finishes.
        sourceUri?.let { uri ->
            // 读取图片并处理旋转
            val rotation = getImageRotation(uri)

            // A fresh stream is opened here because getImageRotation has already consumed its own
            // stream.
            contentResolver.openInputStream(uri)?.use { inputStream ->
                sourceBitmap = decodeSampledBitmap(inputStream, 1080, 1920)

                // 如果成功加载并需要旋转，则旋转图片
                sourceBitmap?.let { bitmap ->
                    sourceBitmap = rotateBitmap(bitmap, rotation)

                    // 将位图设置到裁剪视图
                    sourceBitmap?.let { rotatedBitmap ->
                        binding.cropView.setBitmap(rotatedBitmap)
                    } ?: run {
                        Toast.makeText(this, "无法加载图片", Toast.LENGTH_SHORT).show()
                        finish()
                    }
                } ?: run {
                    Toast.makeText(this, "无法加载图片", Toast.LENGTH_SHORT).show()
                    finish()
                }
            } ?: run {
                Toast.makeText(this, "无法打开图片", Toast.LENGTH_SHORT).show()
                finish()
            }
        } ?: run {
            Toast.makeText(this, "无法加载图片", Toast.LENGTH_SHORT).show()
            finish()
        }
    }

    /**
     * 获取图片旋转角度
     */
    private fun getImageRotation(uri: Uri): Int {
        try {
            // The return inside use leaves the whole method, and use still closes the stream. The
            // fallback of 0 only applies when no stream opens or the EXIF read throws.
            contentResolver.openInputStream(uri)?.use { inputStream ->
                val exif = ExifInterface(inputStream)
                val orientation = exif.getAttributeInt(
                    ExifInterface.TAG_ORIENTATION,
                    ExifInterface.ORIENTATION_NORMAL
                )

                // Only the three plain rotations are mapped. Mirrored and other orientations give
                // 0 and are left as decoded.
                return when (orientation) {
                    ExifInterface.ORIENTATION_ROTATE_90 -> 90
                    ExifInterface.ORIENTATION_ROTATE_180 -> 180
                    ExifInterface.ORIENTATION_ROTATE_270 -> 270
                    else -> 0
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return 0
    }

    /**
     * 旋转Bitmap
     */
    private fun rotateBitmap(bitmap: Bitmap, degrees: Int): Bitmap {
        // Returning the same instance matters here, because the caller only recycles the original
        // when a new bitmap comes back.
        if (degrees == 0) return bitmap

        val matrix = Matrix()
        matrix.postRotate(degrees.toFloat())

        return try {
            val rotatedBitmap = Bitmap.createBitmap(
                bitmap,
                0, 0,
                bitmap.width,
                bitmap.height,
                matrix,
                true
            )

            // 释放原始bitmap内存
            if (rotatedBitmap != bitmap) {
                // The caller replaces sourceBitmap with the return value, so the original is never
                // used after it is recycled.
                bitmap.recycle()
            }

            rotatedBitmap
        } catch (e: Exception) {
            e.printStackTrace()
            // If rotation fails, the unrotated original is still returned and is displayed
            // unrotated.
            bitmap
        }
    }

    /**
     * 解码采样的Bitmap
     */
    private fun decodeSampledBitmap(inputStream: InputStream, reqWidth: Int, reqHeight: Int): Bitmap? {
        return try {
            // 读取输入流到字节数组
            val inputBytes = inputStreamToByteArray(inputStream)

            // The whole stream is read into memory first, because the bounds pass and the real
            // decode both need the same data and a generic InputStream cannot be rewound.
            val options = BitmapFactory.Options().apply {
                // 第一次解码获取尺寸
                inJustDecodeBounds = true
            }
            // With inJustDecodeBounds set, this call only fills outWidth and outHeight and returns
            // no bitmap.
            BitmapFactory.decodeByteArray(inputBytes, 0, inputBytes.size, options)

            // 计算采样大小
            options.apply {
                // All three options must change before the second decode, or it would again return
                // only the bounds.
                inSampleSize = calculateInSampleSize(options, reqWidth, reqHeight)
                inJustDecodeBounds = false
                inPreferredConfig = Bitmap.Config.ARGB_8888
            }

            // 第二次解码，使用字节数组
            BitmapFactory.decodeByteArray(inputBytes, 0, inputBytes.size, options)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * 将输入流读取为字节数组
     */
    private fun inputStreamToByteArray(inputStream: InputStream): ByteArray {
        val buffer = ByteArrayOutputStream()
        val data = ByteArray(1024)
        var nRead: Int

        // read returns -1 at end of stream. Each chunk of up to 1024 bytes is appended until then.
        while (inputStream.read(data).also { nRead = it } != -1) {
            buffer.write(data, 0, nRead)
        }
        buffer.flush()
        return buffer.toByteArray()
    }

    /**
     * 计算采样大小
     */
    private fun calculateInSampleSize(options: BitmapFactory.Options, reqWidth: Int, reqHeight: Int): Int {
        val height = options.outHeight
        val width = options.outWidth
        var inSampleSize = 1

        // For a 3000x4000 image with a 1080x1920 request, halfWidth is 1500 and halfHeight is
        // 2000. Both fit at a sample size of 1, so the sample size doubles to 2. At 2, 2000/2 is
        // 1000, which is below 1920, so the loop stops and the image decodes at 1500x2000.
        if (height > reqHeight || width > reqWidth) {
            val halfHeight = height / 2
            val halfWidth = width / 2

            // The sample size only doubles while both halved sides stay at or above the request,
            // so neither decoded side drops below the requested size.
            while ((halfHeight / inSampleSize) >= reqHeight && (halfWidth / inSampleSize) >= reqWidth) {
                inSampleSize *= 2
            }
        }

        return inSampleSize
    }

    private fun confirmCrop() {
        // 获取裁剪后的图片
        val croppedBitmap = binding.cropView.getCroppedBitmap()
        // On a null crop the activity stays open, so the user can try again or cancel.
        if (croppedBitmap == null) {
            Toast.makeText(this, "无法裁剪图片", Toast.LENGTH_SHORT).show()
            return
        }

        try {
            // 保存到临时文件
            val file = File.createTempFile(
                "cropped_",
                ".jpg",
                externalCacheDir
            )

            // Quality 90 JPEG is written and the stream is closed before the Uri is returned, so
            // the file is complete when the caller reads it.
            val out = FileOutputStream(file)
            croppedBitmap.compress(Bitmap.CompressFormat.JPEG, 90, out)
            out.close()

            // 返回裁剪后的图片
            val resultIntent = Intent().apply {
                // The result is a file Uri for the temp file in the external cache, not a content
                // Uri.
                data = Uri.fromFile(file)
            }
            setResult(RESULT_OK, resultIntent)
            finish()

        } catch (e: Exception) {
            e.printStackTrace()
            Toast.makeText(this, "裁剪失败", Toast.LENGTH_SHORT).show()
        } finally {
            // 释放裁剪后的位图
            if (!croppedBitmap.isRecycled) {
                // This runs on success and on failure. The cropped bitmap is only needed long
                // enough to compress it, so it is always recycled here.
                croppedBitmap.recycle()
            }
        }
    }

    /**
     * The isRecycled check avoids recycling sourceBitmap a second time.
     */
    override fun onDestroy() {
        super.onDestroy()
        // 释放源位图
        sourceBitmap?.let {
            if (!it.isRecycled) {
                it.recycle()
            }
        }
    }
}
