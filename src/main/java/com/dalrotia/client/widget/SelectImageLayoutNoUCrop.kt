/*
 * The grid's adapter holds the picked entries plus one shared add entity. add() appends a pick
 * result and puts the add tile back at the end only while no video is picked and the count is
 * below maxCount. The first pick may return pictures and videos together; once pictures exist, the
 * add tile picks only pictures, up to the room left. A screen may also start a pick itself with
 * startSelectImage or startSelectVideo.
 */
package com.dalrotia.client.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.brineno.guanhuaiclient.entity.SelectImageEntity
import com.luck.picture.lib.config.SelectMimeType
import com.dalrotia.client.R
import com.dalrotia.client.ext.chooseImage
import com.dalrotia.client.ext.loadImage

/**
 * A grid of picked pictures or one video (no cropping), with an add tile while there is room
 * (siMaxCount, default 9). Tapping the add tile picks pictures and videos; the type set by the
 * screen is kept for it to read.
 */
class SelectImageLayoutNoUCrop @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private var type = 0
    private var maxCount = 9
    private val addEntity = SelectImageEntity(SelectImageEntity.TYPE_ADD)

    private val adapter = object : BaseMultiItemQuickAdapter<SelectImageEntity, BaseViewHolder>() {
        init {
            addChildClickViewIds(R.id.iv_delete)
            addItemType(SelectImageEntity.TYPE_ADD, R.layout.item_layout_select_img_video)
            addItemType(SelectImageEntity.TYPE_IMG, R.layout.item_layout_show_img_video_new)
            addItemType(SelectImageEntity.TYPE_VIDEO, R.layout.item_layout_show_img_video_new)
        }

        override fun convert(holder: BaseViewHolder, item: SelectImageEntity) {
            if (item.type != SelectImageEntity.TYPE_ADD) holder.getView<ImageView>(R.id.iv_img).loadImage(item.path)
        }
    }

    /** The picked pictures and videos, in order. */
    val dataImgVideo: MutableList<SelectImageEntity>
        get() = adapter.data.filter { it.type != SelectImageEntity.TYPE_ADD }.toMutableList()

    val dataImg: MutableList<SelectImageEntity>
        get() = adapter.data.filter { it.type == SelectImageEntity.TYPE_IMG }.toMutableList()

    val dataVideo: MutableList<SelectImageEntity>
        get() = adapter.data.filter { it.type == SelectImageEntity.TYPE_VIDEO }.toMutableList()

    init {
        context.obtainStyledAttributes(attrs, R.styleable.SelectImageLayout).apply {
            maxCount = getInt(R.styleable.SelectImageLayout_siMaxCount, 9).coerceAtLeast(1)
            val spanCount = getInt(R.styleable.SelectImageLayout_siSpanCount, 3).coerceAtLeast(3)
            recycle()
            inflate(context, R.layout.layout_common_select_img, this@SelectImageLayoutNoUCrop)
            findViewById<RecyclerView>(R.id.rv_img)!!.apply {
                layoutManager = GridLayoutManager(context, spanCount)
                adapter = this@SelectImageLayoutNoUCrop.adapter
            }
        }
        adapter.addData(addEntity)
        adapter.setOnItemClickListener { _, _, position ->
            if (adapter.getItem(position).type == SelectImageEntity.TYPE_ADD) {
                // The first pick, on an empty grid, allows all types, and its limit is the full
                // cap.
                if (dataVideo.isEmpty() && dataImg.isEmpty()) pick(SelectMimeType.ofAll()) else if (dataImg.isNotEmpty()) startSelectImage()
            }
        }
        adapter.setOnItemChildClickListener { _, _, position ->
            adapter.removeAt(position)
            // The add tile comes back after every delete, without the video and count checks that
            // add() makes.
            if (!adapter.data.contains(addEntity)) adapter.addData(addEntity)
        }
    }

    fun setType(type: Int) {
        this.type = type
    }

    fun startSelectImage() {
        // Example: with a cap of 9 and 7 entries, 2 more pictures may be picked; at 9 nothing
        // opens.
        val remaining = maxCount - dataImgVideo.size
        if (remaining > 0) pick(SelectMimeType.ofImage(), remaining)
    }

    fun startSelectVideo() {
        // Opens only on an empty grid and allows one video.
        if (dataImgVideo.isEmpty()) pick(SelectMimeType.ofVideo(), 1)
    }

    /**
     * isSingle is false in every mode; the default limit is the room left when the pick starts.
     */
    private fun pick(chooseMode: Int, maxSelectNum: Int = maxCount - dataImgVideo.size) {
        chooseImage(context, chooseMode = chooseMode, isSingle = false, maxSelectNum = maxSelectNum,
            selectedAction = { result -> add(result) })
    }

    private fun add(result: List<SelectImageEntity>) {
        // Removing the add tile first keeps it after the new entries.
        adapter.remove(addEntity)
        adapter.addData(result)
        // Example: a result containing a video leaves no add tile, and neither do 9 pictures with
        // a cap of 9.
        if (dataVideo.isEmpty() && dataImgVideo.size < maxCount) adapter.addData(addEntity)
    }
}
