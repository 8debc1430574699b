/*
 * A vertical layout holding an inflated grid, whose adapter keeps the picked entries plus one
 * shared add entity, and a cover label added beneath it. Every change to the list goes through
 * changed(), which puts the add tile back at the end only while there is room, shows the cover
 * label while a video is picked, and tells the listener whether anything is picked. Picks come
 * from chooseImageWithAudio and are appended. The cover label calls cropCover, which saves the
 * video's first frame as a JPEG and starts uCrop on it from the hosting activity.
 */
package com.dalrotia.client.widget

import android.content.Context
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.brineno.guanhuaiclient.entity.SelectImageEntity
import com.luck.picture.lib.config.SelectMimeType
import com.yalantis.ucrop.UCrop
import com.dalrotia.client.R
import com.dalrotia.client.ext.chooseImageWithAudio
import com.dalrotia.client.ext.getActivity
import com.dalrotia.client.ext.loadImage
import java.io.File

/**
 * A grid of picked media of one kind (mChooseMode: pictures, a video or an audio), with an add
 * tile while there is room and selection is allowed (setSelectState). The listener hears whether
 * anything is picked, so a screen can allow one kind at a time. A picked video offers a cover:
 * its first frame is cropped (the screen receives uCrop's result), after which modifyCoverLabel
 * renames the label.
 */
class SelectImageLayoutNew @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Set before picking; any mode other than images picks a single item, and one entry then fills
     * the grid.
     */
    var mChooseMode: Int = SelectMimeType.ofImage()
    /**
     * Only the image mode checks this cap; siMaxCount overrides it, with 1 as the least.
     */
    private var maxCount = 9
    private var selectable = true
    private var filesDir: File? = null
    private var listener: ((Boolean) -> Unit)? = null
    /**
     * A single instance, removed and re-added by reference, so changed() can find the add tile and
     * move it.
     */
    private val addEntity = SelectImageEntity(SelectImageEntity.TYPE_ADD)
    private val coverLabel = TextView(context).apply {
        text = "添加封面"
        visibility = View.GONE
        setOnClickListener { cropCover() }
    }

    private val adapter = object : BaseMultiItemQuickAdapter<SelectImageEntity, BaseViewHolder>() {
        init {
            // The delete icon on an item reports a child click, which removes that entry.
            addChildClickViewIds(R.id.iv_delete)
            addItemType(SelectImageEntity.TYPE_ADD, R.layout.item_layout_select_img_video)
            addItemType(SelectImageEntity.TYPE_IMG, R.layout.item_layout_show_img_video_new)
            addItemType(SelectImageEntity.TYPE_VIDEO, R.layout.item_layout_show_img_video_new)
            addItemType(SelectImageEntity.TYPE_AUDIO, R.layout.item_layout_show_img_video_new)
        }

        override fun convert(holder: BaseViewHolder, item: SelectImageEntity) {
            // Audio entries get no thumbnail loaded.
            if (item.type == SelectImageEntity.TYPE_IMG || item.type == SelectImageEntity.TYPE_VIDEO) {
                holder.getView<ImageView>(R.id.iv_img).loadImage(item.path)
            }
        }
    }

    /**
     * Each getter builds a new list from the adapter, so changing the returned list leaves the
     * grid as it is.
     */
    val dataImg: MutableList<SelectImageEntity>
        get() = adapter.data.filter { it.type == SelectImageEntity.TYPE_IMG }.toMutableList()

    val dataVideo: MutableList<SelectImageEntity>
        get() = adapter.data.filter { it.type == SelectImageEntity.TYPE_VIDEO }.toMutableList()

    val dataAudio: MutableList<SelectImageEntity>
        get() = adapter.data.filter { it.type == SelectImageEntity.TYPE_AUDIO }.toMutableList()

    private val picked: List<SelectImageEntity>
        get() = adapter.data.filter { it.type != SelectImageEntity.TYPE_ADD }

    init {
        orientation = VERTICAL
        context.obtainStyledAttributes(attrs, R.styleable.SelectImageLayout).apply {
            // Example: siMaxCount 0 gives a cap of 1, and siSpanCount 2 gives 3 columns.
            maxCount = getInt(R.styleable.SelectImageLayout_siMaxCount, 9).coerceAtLeast(1)
            val spanCount = getInt(R.styleable.SelectImageLayout_siSpanCount, 3).coerceAtLeast(3)
            recycle()
            inflate(context, R.layout.layout_common_select_img, this@SelectImageLayoutNew)
            findViewById<RecyclerView>(R.id.rv_img)!!.apply {
                layoutManager = GridLayoutManager(context, spanCount)
                adapter = this@SelectImageLayoutNew.adapter
            }
        }
        addView(coverLabel)
        // The add tile starts as the only entry.
        adapter.addData(addEntity)
        // Taps on the add tile do nothing while setSelectState(false) is in force.
        adapter.setOnItemClickListener { _, _, position ->
            if (adapter.getItem(position).type == SelectImageEntity.TYPE_ADD && selectable) pick()
        }
        adapter.setOnItemChildClickListener { _, _, position ->
            adapter.removeAt(position)
            // Deleting the only video, for example, brings the add tile back and hides the cover
            // label.
            changed()
        }
    }

    fun setFilesDir(filesDir: File) {
        this.filesDir = filesDir
    }

    fun setListener(listener: (hasData: Boolean) -> Unit) {
        this.listener = listener
    }

    /** Whether the add tile may be used. */
    fun setSelectState(selectable: Boolean) {
        this.selectable = selectable
    }

    fun modifyCoverLabel() {
        coverLabel.text = "更改封面图"
    }

    private fun pick() {
        val single = mChooseMode != SelectMimeType.ofImage()
        // Example: with a cap of 9 and 4 pictures picked, the picker allows 5 more.
        val remaining = if (single) 1 else maxCount - picked.size
        if (remaining <= 0) return
        chooseImageWithAudio(context, chooseMode = mChooseMode, isSingle = single, maxSelectNum = remaining,
            selectedAction = { result ->
                adapter.addData(result)
                changed()
            })
    }

    private fun changed() {
        // Example: the image mode counts as full at 9 of 9; the video and audio modes count as
        // full with one entry.
        val full = if (mChooseMode == SelectMimeType.ofImage()) picked.size >= maxCount else picked.isNotEmpty()
        // Removed before it is conditionally added, so the add tile always ends up after newly
        // appended results.
        adapter.remove(addEntity)
        if (!full) adapter.addData(addEntity)
        coverLabel.visibility = if (dataVideo.isNotEmpty()) View.VISIBLE else View.GONE
        listener?.invoke(picked.isNotEmpty())
    }

    /** Crops the video's first frame as its cover. */
    private fun cropCover() {
        // Works on the first video only; without one nothing happens.
        val video = dataVideo.firstOrNull()?.path ?: return
        val activity = context.getActivity() ?: return
        // Falls back to the activity's files dir when setFilesDir was not called.
        val dir = filesDir ?: activity.filesDir
        val frame = File(dir, "cover_frame_${System.currentTimeMillis()}.jpg")
        try {
            // The retriever is released in finally even if setDataSource throws; a null frame ends
            // the method without cropping.
            val retriever = MediaMetadataRetriever()
            val bitmap = try {
                retriever.setDataSource(video)
                retriever.frameAtTime
            } finally {
                retriever.release()
            } ?: return
            frame.outputStream().use { bitmap.compress(android.graphics.Bitmap.CompressFormat.JPEG, 90, it) }
        } catch (e: Exception) {
            return
        }
        // The output file's name differs from the frame's only by its timestamp; uCrop returns its
        // result to the activity, not to this view.
        UCrop.of(Uri.fromFile(frame), Uri.fromFile(File(dir, "cover_${System.currentTimeMillis()}.jpg")), arrayListOf(), video, true)
            .start(activity)
    }
}
