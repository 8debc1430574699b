/*
 * Renders a form for reviewing a shop: a touch-driven half-star rating, an anonymous toggle,
 * review text, and either up to nine photos or a single video with a cover. Submitting hands
 * request parameters and a media upload list to the presenter, which reports progress, dismissal
 * and success back through the view callbacks. mImageList and mVideoList are never filled at the
 * same time, and a video needs mVideoCoverPath before it can be submitted. Cover frames are
 * extracted on a single background thread and handed back on the UI thread, then optionally
 * recropped through UCrop and returned in onActivityResult.
 */
package com.dalrotia.client.ui.module_shop.ui.shop

import android.content.Intent
import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.text.Editable
import android.text.TextWatcher
import android.util.ArrayMap
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.ToastUtils
import com.brineno.guanhuaiclient.entity.OrderRefreshPage
import com.brineno.guanhuaiclient.entity.SelectImageEntity
import com.luck.picture.lib.config.SelectMimeType
import com.lxj.xpopup.XPopup
import com.dalrotia.client.R
import com.dalrotia.client.base.BaseActivity
import com.dalrotia.client.databinding.ActivityOneShopReviewBinding
import com.dalrotia.client.ext.chooseImage
import com.dalrotia.client.ext.clickNoRepeat
import com.dalrotia.client.ext.loadImage
import com.dalrotia.client.ui.module_shop.popup.ReviewTagPopup
import com.dalrotia.client.util.LoginUtils
import com.yalantis.ucrop.UCrop
import java.io.File
import java.io.FileOutputStream
import java.util.concurrent.Executors
import org.greenrobot.eventbus.EventBus

class OneNewsOneShopReviewActivity :
    BaseActivity<OneNewsOneShopReviewPresenter, ActivityOneShopReviewBinding>(),
    OneNewsOneShopReviewView {

    companion object {
        /**
         * Pickers are asked only for the remaining slots, so the lists cannot grow past these
         * caps.
         */
        private const val MAX_IMAGE_COUNT = 9
        private const val MAX_VIDEO_COUNT = 1
        private const val MAX_RATING = 5
        private const val DEFAULT_RATING = 5.0
        private const val DEFAULT_WAY = 2
    }

    private var shopId: String? = null
    private var shopName: String? = null
    private var shopLogo: String? = null
    private var sourceId: String? = null
    /**
     * Passed unchanged into the submit parameters under "way".
     */
    private var mWay: Int = DEFAULT_WAY
    /**
     * In append mode the star and anonymous rows are hidden and no rating is sent.
     */
    private var mIsAppend: Boolean = false

    private var mAnonymous: Boolean = false
    /**
     * Internal so the ReviewTagPopup callback can write it back; it is sent as isAi.
     */
    internal var mIncludeAi: Boolean = false
    /**
     * Starts at full marks; setRating keeps it between 0.5 and 5 in half steps.
     */
    private var mRating: Double = DEFAULT_RATING

    private val mImageList = ArrayList<SelectImageEntity>()
    private val mVideoList = ArrayList<SelectImageEntity>()
    /**
     * Either empty or a local file path; submit refuses a video while it is empty.
     */
    private var mVideoCoverPath: String = ""
    /**
     * A single thread runs frame extractions one at a time, in the order they were requested.
     */
    private val coverExecutor = Executors.newSingleThreadExecutor()

    private val mMediaAdapter = OneShopReviewMediaAdapter()
    /**
     * Built lazily so binding is inflated by first use; only ImageView children of the star group
     * are counted, in layout order, and their indices map to ratings.
     */
    private val mStarViews: List<ImageView> by lazy {
        val views = ArrayList<ImageView>()
        for (index in 0 until binding.llStarGroup.childCount) {
            val view = binding.llStarGroup.getChildAt(index)
            if (view is ImageView) views.add(view)
        }
        views
    }

    override fun initVariable() {
        shopId = intent.getStringExtra("shopId")
        shopName = intent.getStringExtra("shopName")
        shopLogo = intent.getStringExtra("shopLogo")
        sourceId = intent.getStringExtra("sourceId")
        mWay = intent.getIntExtra("way", DEFAULT_WAY)
        mIsAppend = intent.getBooleanExtra("isAppend", false)
    }

    override fun loadData() {

    }

    override fun initView() {
        binding.titleBar.tvTitle.visibility = View.VISIBLE
        binding.titleBar.tvTitle.text = if (mIsAppend) "追加评价" else "评价"
        binding.titleBar.ivTitle.visibility = View.GONE
        binding.titleBar.llMore.visibility = View.GONE
        binding.tvShopName.text = shopName ?: "店铺名称"
        if (!shopLogo.isNullOrEmpty()) {
            loadImage(binding.ivShopLogo, shopLogo)
        }

        binding.llStars.visibility = if (mIsAppend) View.GONE else View.VISIBLE
        binding.llAnonymous.visibility = if (mIsAppend) View.GONE else View.VISIBLE
        // Returning true on DOWN keeps MOVE events coming, so dragging across the stars updates
        // the rating continuously.
        binding.llStarGroup.setOnTouchListener { view, event ->
            when (event.actionMasked) {
                MotionEvent.ACTION_DOWN -> {
                    // Stops a scrolling parent from taking over the gesture while the user drags
                    // horizontally over the stars.
                    view.parent?.requestDisallowInterceptTouchEvent(true)
                    view.isPressed = true
                    setRating(ratingByTouchX(event.x))
                    true
                }

                MotionEvent.ACTION_MOVE -> {
                    setRating(ratingByTouchX(event.x))
                    true
                }

                MotionEvent.ACTION_UP -> {
                    view.isPressed = false
                    view.parent?.requestDisallowInterceptTouchEvent(false)
                    // Reports the gesture as a click so accessibility services still see one.
                    view.performClick()
                    true
                }

                MotionEvent.ACTION_CANCEL -> {
                    view.isPressed = false
                    view.parent?.requestDisallowInterceptTouchEvent(false)
                    true
                }

                else -> false
            }
        }
        // Draws the initial rating before any touch, which also sets the submit button state.
        refreshStars()
        binding.llAnonymous.clickNoRepeat {
            mAnonymous = !mAnonymous
            binding.ivAnonymous.setImageResource(
                if (mAnonymous) R.drawable.review_anonymous_selected else R.drawable.review_anonymous_unselected
            )
        }

        binding.etContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
            override fun afterTextChanged(s: Editable?) {
                // Shows the character count; the counter does not limit the input itself.
                binding.tvContentCount.text = "${s?.length ?: 0}/500"
                updateSubmitState()
            }
        })

        binding.rvMedia.layoutManager = GridLayoutManager(this, 3)
        binding.rvMedia.adapter = mMediaAdapter
        mMediaAdapter.setOnItemChildClickListener { _, view, position ->
            if (view.id == R.id.iv_delete) {
                // getOrNull guards against a position that no longer matches the adapter data.
                removeMedia(mMediaAdapter.data.getOrNull(position))
            }
        }

        binding.llAddImage.clickNoRepeat { selectImage() }
        binding.llAddVideo.clickNoRepeat { selectVideo() }
        binding.tvVideoCover.clickNoRepeat { cropVideoCover() }
        binding.llStatement.clickNoRepeat {
            // The popup gets the current flag and returns the new choice through its callback.
            XPopup.Builder(this)
                .asCustom(
                    ReviewTagPopup(this, mIncludeAi) {
                        mIncludeAi = it
                    }
                ).show()
        }
        binding.tvSubmit.clickNoRepeat { submit() }
        updateSubmitState()
    }

    /**
     * Called after every text or rating change; mRating never drops below 0.5 here, so the text
     * content is what usually enables the button.
     */
    internal fun updateSubmitState() {
        // 追加评价不需要评分
        binding.tvSubmit.isEnabled =
            (mIsAppend || mRating > 0) && !binding.etContent.text.isNullOrBlank()
    }

    private fun setRating(rating: Double) {
        val nextRating = rating.coerceIn(0.5, MAX_RATING.toDouble())
        // Skips redraws while a drag stays inside the same half-star.
        if (nextRating == mRating) return
        mRating = nextRating
        refreshStars()
    }

    /**
     * Each star is split at its midpoint, and the gap to the next star belongs to the left star.
     * Example with stars spanning 0–40, 50–90 and 100–140: x = 60 passes star 0's boundary at 45,
     * falls under star 1's boundary at 95 but left of its middle at 70, giving 1.5.
     */
    private fun ratingByTouchX(x: Float): Double {
        if (mStarViews.isEmpty()) return mRating

        for (index in mStarViews.indices) {
            val starView = mStarViews[index]
            // Stars that have not been measured yet are skipped rather than producing zero-width
            // boundaries.
            if (starView.width == 0) continue

            val halfBoundary = (starView.left + starView.right) / 2f
            val touchBoundary = if (index == mStarViews.lastIndex) {
                starView.right.toFloat()
            } else {
                (starView.right + mStarViews[index + 1].left) / 2f
            }
            if (x <= touchBoundary) {
                return if (x < halfBoundary) index + 0.5 else (index + 1).toDouble()
            }
        }

        // Reached when the touch is right of the last star, so dragging past the end gives full
        // marks.
        return MAX_RATING.toDouble()
    }

    /**
     * Bands round to the nearest whole star: 3.5 is not below 3.5 but is below 4.5, so it gets the
     * fourth label.
     */
    private fun ratingText(rating: Double): String {
        return when {
            rating < 1.5 -> "很不满意"
            rating < 2.5 -> "不满意"
            rating < 3.5 -> "一般"
            rating < 4.5 -> "满意"
            else -> "很满意"
        }
    }

    /**
     * For a rating of 3.5, stars 0–2 are filled because 3.5 ≥ index + 1, star 3 is half because
     * 3.5 > 3, and star 4 is empty.
     */
    private fun refreshStars() {
        mStarViews.forEachIndexed { index, starView ->
            val resId = when {
                mRating >= index + 1 -> R.drawable.shop_star_filled
                mRating > index -> R.drawable.shop_star_half
                else -> R.drawable.shop_star_empty
            }
            starView.setImageResource(resId)
        }
        binding.tvRatingText.text = ratingText(mRating)
        updateSubmitState()
    }

    private fun selectImage() {
        // Photos and videos cannot be mixed, so each picker refuses to open while the other list
        // has items.
        if (mVideoList.isNotEmpty()) {
            ToastUtils.showShort("已添加视频，不能再添加照片")
            return
        }
        if (mImageList.size >= MAX_IMAGE_COUNT) {
            ToastUtils.showShort("最多上传${MAX_IMAGE_COUNT}张照片")
            return
        }
        chooseImage(
            this,
            SelectMimeType.ofImage(),
            maxSelectNum = MAX_IMAGE_COUNT - mImageList.size,
            selectedAction = { selectedList ->
            if (selectedList.isNotEmpty()) {
                // Only entries of type 2 are kept, whatever else the picker returns.
                mImageList.addAll(selectedList.filter { it.type == 2 })
                refreshMedia()
            }
        })
    }

    private fun selectVideo() {
        if (mImageList.isNotEmpty()) {
            ToastUtils.showShort("已添加照片，不能再添加视频")
            return
        }
        if (mVideoList.size >= MAX_VIDEO_COUNT) {
            ToastUtils.showShort("最多上传${MAX_VIDEO_COUNT}个视频")
            return
        }
        chooseImage(
            this,
            SelectMimeType.ofVideo(),
            maxSelectNum = MAX_VIDEO_COUNT - mVideoList.size,
            isSingle = true,
            selectedAction = { selectedList ->
            if (selectedList.isNotEmpty()) {
                // Clearing first means a new pick replaces the old video rather than adding to it.
                mVideoList.clear()
                mVideoList.addAll(selectedList.filter { it.type == 3 })
                refreshMedia()
                // Runs after the media grid refresh so a cover is extracted for the video now in
                // the list.
                initVideoCover()
            }
        })
    }

    /**
     * Extracts the first frame, saves it as a JPEG and shows it; any failure hides the cover row
     * and empties the path, so submit will ask for a cover.
     */
    private fun initVideoCover() {
        val videoPath = mVideoList.firstOrNull()?.path
        if (videoPath.isNullOrEmpty()) {
            clearVideoCover()
            return
        }
        loadVideoCoverFrame(videoPath) { bitmap ->
            if (bitmap == null) {
                clearVideoCover()
                ToastUtils.showShort("视频封面获取失败，可点击设置封面手动上传")
                return@loadVideoCoverFrame
            }
            val cachePath = saveCoverBitmap(bitmap)
            if (cachePath.isEmpty()) {
                clearVideoCover()
                return@loadVideoCoverFrame
            }
            mVideoCoverPath = cachePath
            showVideoCover(cachePath, "更换封面")
        }
    }

    /**
     * Re-extracts a frame from the current video each time and opens the cropper on it, so the
     * user can replace the automatic cover.
     */
    private fun cropVideoCover() {
        val videoPath = mVideoList.firstOrNull()?.path
        if (videoPath.isNullOrEmpty()) {
            ToastUtils.showShort("请先添加视频")
            return
        }
        loadVideoCoverFrame(videoPath) { bitmap ->
            if (bitmap == null) {
                ToastUtils.showShort("视频封面获取失败，请重新选择视频")
                return@loadVideoCoverFrame
            }
            startUCrop(bitmap, videoPath)
        }
    }

    private fun startUCrop(bitmap: Bitmap, videoPath: String) {
        val destinationUri =
            Uri.fromFile(File(filesDir, "cropped_image_${System.currentTimeMillis()}.jpg"))
        val dataCropSource = ArrayList<String>()
        // Writes the frame to a file first because the cropper works on a content URI; the file
        // path is also collected into dataCropSource.
        val sourceUri: Uri = bitmapToUri(bitmap, dataCropSource)
        UCrop.of(sourceUri, destinationUri, dataCropSource, videoPath, true)
            .withAspectRatio(bitmap.width, bitmap.height)
            .start(this)
    }

    private fun bitmapToUri(bitmap: Bitmap, dataCropSource: ArrayList<String>): Uri {
        val file = File(filesDir, "cover_image_${System.currentTimeMillis()}.jpg")
        dataCropSource.add(file.path)
        FileOutputStream(file).use { out ->
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)
        }
        // The authority has to match a FileProvider declared for this package, or getUriForFile
        // throws.
        return FileProvider.getUriForFile(this, "${packageName}.fileprovider", file)
    }

    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful crop result replaces the cover path; a cancelled crop leaves the
        // previous cover in place.
        if (resultCode == RESULT_OK && requestCode == UCrop.REQUEST_CROP) {
            val resultUri: Uri = UCrop.getOutput(data!!) ?: return
            mVideoCoverPath = resultUri.getPath().toString()
            showVideoCover(mVideoCoverPath, "更换封面")
        } else if (resultCode == UCrop.RESULT_ERROR) {
            val cropError = UCrop.getError(data!!)
            cropError?.message?.let { ToastUtils.showShort(it) }
        }
    }

    /**
     * The retriever is released in finally even when the frame fails, and any exception becomes a
     * null bitmap. The callback is posted to the UI thread because it updates views.
     */
    private fun loadVideoCoverFrame(videoPath: String, callback: (Bitmap?) -> Unit) {
        coverExecutor.execute {
            val bitmap = try {
                MediaMetadataRetriever().run {
                    try {
                        setDataSource(videoPath)
                        // A time of 1 microsecond asks for the frame closest to the very start of
                        // the video.
                        val frameTimeUs = 1L
                        getFrameAtTime(frameTimeUs)
                    } finally {
                        release()
                    }
                }
            } catch (e: Exception) {
                null
            }
            runOnUiThread { callback(bitmap) }
        }
    }

    /**
     * Returns an empty path on any exception, and initVideoCover checks for that.
     */
    private fun saveCoverBitmap(bitmap: Bitmap): String {
        return try {
            val file = File(filesDir, "review_video_cover_${System.currentTimeMillis()}.jpg")
            FileOutputStream(file).use { out ->
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)
            }
            file.path
        } catch (e: Exception) {
            ""
        }
    }

    private fun showVideoCover(coverPath: String, actionText: String) {
        binding.llVideoCover.visibility = View.VISIBLE
        binding.tvVideoCover.text = actionText
        loadImage(binding.ivVideoCover, coverPath)
    }

    private fun clearVideoCover() {
        mVideoCoverPath = ""
        binding.llVideoCover.visibility = View.GONE
        binding.tvVideoCover.text = "设置封面"
        binding.ivVideoCover.setImageDrawable(null)
    }

    /**
     * Rebuilds the adapter data from both lists, images first, so adapter positions line up with
     * removeMedia lookups; the grid hides when nothing is selected.
     */
    private fun refreshMedia() {
        val displayList = ArrayList<SelectImageEntity>()
        displayList.addAll(mImageList)
        displayList.addAll(mVideoList)
        mMediaAdapter.data.clear()
        mMediaAdapter.addData(displayList)
        mMediaAdapter.notifyDataSetChanged()
        binding.rvMedia.visibility = if (displayList.isNotEmpty()) View.VISIBLE else View.GONE
    }

    private fun removeMedia(entity: SelectImageEntity?) {
        entity ?: return
        // Type 3 entries live in the video list; removing the last video also drops its cover so a
        // stale cover cannot be uploaded.
        if (entity.type == 3) {
            mVideoList.remove(entity)
            if (mVideoList.isEmpty()) {
                clearVideoCover()
            }
        } else {
            mImageList.remove(entity)
        }
        refreshMedia()
    }

    /**
     * Checks run in order (rating, trimmed text, cover) and stop at the first failure with a
     * toast.
     */
    private fun submit() {
        if (!mIsAppend && mRating <= 0) {
            ToastUtils.showShort("请先选择评分")
            return
        }
        val content = binding.etContent.text.toString().trim()
        if (content.isEmpty()) {
            ToastUtils.showShort("请输入评价内容")
            return
        }
        if (mVideoList.isNotEmpty() && mVideoCoverPath.isEmpty()) {
            ToastUtils.showShort("请设置视频封面")
            return
        }
        val params = ArrayMap<String, Any>().apply {
            // A numeric sourceId is sent as an Int; otherwise the raw string, or null, is sent.
            put("sourceId", sourceId?.toIntOrNull() ?: sourceId)
            if (!shopId.isNullOrEmpty()) put("shopId", shopId)
            put("isNameless", if (mAnonymous) "1" else "0")
            put("isAi", if (mIncludeAi) 1 else 0)
            put("way", mWay)
            put("content", content)
            // 整数评分去掉小数点
            if (!mIsAppend) put("rating", if (mRating % 1.0 == 0.0) mRating.toInt() else mRating)
            put("appId", "337")
            put("token", LoginUtils.getToken())
        }
        val uploadList = ArrayList<SelectImageEntity>().apply {
            addAll(mImageList)
            addAll(mVideoList)
            if (mVideoList.isNotEmpty()) {
                // The cover goes last as an extra entry of type 5 carrying mVideoCoverPath.
                add(SelectImageEntity(5, mVideoCoverPath, "", 0))
            }
        }
        // The loading dialog stays up until the presenter calls dismissLoad; showProgress changes
        // its title in the meantime.
        asLoading.show()
        mPresenter?.submitReview(mIsAppend,  params, uploadList)
    }

    override fun showProgress(type: String, progress: Int) {
        // Posted to the UI thread because upload progress may come from a worker thread; type "3"
        // gets the video label.
        runOnUiThread {
            if (type == "3") {
                asLoading.setTitle("视频上传进度：${progress}%")
            } else {
                asLoading.setTitle("图片上传进度：${progress}%")
            }
        }
    }

    override fun dismissLoad(isShow: Boolean) {
        asLoading.dismiss()
    }

    override fun submitReviewSuccess() {
        runOnUiThread {
            ToastUtils.showShort("评价成功")
        }
        // 通知其它页面刷新
        EventBus.getDefault().post(OrderRefreshPage())
        finish()
    }

    override fun onDestroy() {
        mMediaAdapter.release()
        // Interrupts any pending frame extraction so it does not outlive the activity.
        coverExecutor.shutdownNow()
        super.onDestroy()
    }
}
