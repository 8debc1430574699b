/*
 * Shows one item, either a share or a disclosure chosen by the "type" extra, and for disclosures
 * also a timeline of replies beneath it. initVariable must run before loadData, because loadData
 * branches on type and sends id to the presenter. In the presenter's callback, fileType picks one
 * of three presentations: a video thumbnail, an audio tile, or an image grid built from a
 * comma-separated URL string. Tapping any image opens a full-screen preview of the whole set at
 * the tapped position. Replies go into the activity's list, which the inner adapter also reads to
 * decide where the timeline's connecting lines stop.
 */
package com.dalrotia.client.ui.module_huainan_help

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.view.View
import com.chad.library.adapter.base.module.LoadMoreModule
import com.brineno.guanhuaiclient.entity.ReplyEntity
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnExternalPreviewEventListener
import com.dalrotia.client.R
import com.dalrotia.client.base.BaseActivity
import com.dalrotia.client.databinding.ActivityOneNewsHuaiNanDetailBinding
import com.dalrotia.client.databinding.ItemTimeLineHuaiNanReplyBinding
import com.dalrotia.client.ext.clickNoRepeat
import com.dalrotia.client.other.GlideEngine
import com.dalrotia.client.other.GlideEngineNew
import com.dalrotia.client.widget.recyclerview.BindingQuickAdapter

/**
 * mPresenter and binding are used below but not declared here, so they come from BaseActivity and
 * are typed by its two type arguments. The class also implements OneNewsHuaiNanDetailView, which
 * lets that presenter type refer to it.
 */
class OneNewsHuaiNanDetailActivity :
    BaseActivity<OneNewsHuaiNanDetailPresenter, ActivityOneNewsHuaiNanDetailBinding>(),
    OneNewsHuaiNanDetailView {

    /**
     * Identifier passed to every presenter request in loadData. It stays empty if the launching
     * intent has no "id" extra.
     */
    private var id = ""
    /**
     * Selects the branch in loadData. Only the exact string "SHARE" shows a share; any other
     * value, including the empty default, shows a disclosure with its replies.
     */
    private var type = ""

    /**
     * Created along with the activity. Because the adapter is an inner class, it holds a reference
     * to the activity, reads its list field and uses it as the context for image loading and
     * previews.
     */
    val mAdapter = TopicArticleListAdapter()

    /**
     * Backing data for the reply timeline. It is refilled only when a non-empty reply result
     * arrives. The adapter checks row positions against this list's size, so it must hold the same
     * entries that were last given to mAdapter.
     */
    var list = ArrayList<ReplyEntity>()

    /**
     * Only copies the two extras into fields. Later steps depend on these fields being set first.
     */
    override fun initVariable() {
        id = intent.getStringExtra("id") ?: ""
        type = intent.getStringExtra("type") ?: ""
    }

    /**
     * Styles the shared title bar for this screen and binds the reply adapter once. The image
     * title is swapped for a white text title on a solid background.
     */
    override fun initView() {
        binding.titleBar.ivTitle.visibility = View.GONE
        binding.titleBar.root.setBackgroundColor(Color.parseColor("#0142e1"))
        binding.titleBar.tvTitle.visibility = View.VISIBLE
        binding.titleBar.tvTitle.text = "详情"
        binding.titleBar.tvTitle.setTextColor(Color.WHITE)
        // Tints the back arrow white so it matches the title text set just above.
        binding.titleBar.ivBack.imageTintList =
            ColorStateList.valueOf(Color.parseColor("#FFFFFF"))
        // 更多
        // The more menu is not offered on this screen.
        binding.titleBar.llMore.visibility = View.GONE

        // The adapter is attached before any data arrives. The disclosure branch fills it later
        // through setList, so only the data changes, not the adapter.
        binding.rvContent.adapter = mAdapter
    }

    /**
     * Loads the item asynchronously through presenter callbacks. If mPresenter is null, the ?.
     * calls skip every request, and the layout keeps its initial state with no title, content or
     * media.
     */
    override fun loadData() {
        // The comparison is case-sensitive. A value such as "share", or an empty type, falls
        // through to the disclosure branch.
        if (type == "SHARE") {
            // The share path never requests replies, so the reply heading is hidden at once
            // instead of inside a callback.
            binding.replyLabel.visibility = View.GONE
            // Everything in this lambda reads from item, so none of it runs until the presenter
            // delivers the share.
            mPresenter?.getShareDetail(id) { item ->
                binding.title.text = item.shareTitle
                binding.content.text = item.shareContent
                // Hides every media container first. Each fileType branch then turns on only its
                // own views, whatever the layout defaults were.
                binding.picLayoutAll.visibility = View.GONE
                binding.ivNewsImg.visibility = View.GONE
                binding.videoLayout.visibility = View.GONE
                binding.ivPlay.visibility = View.GONE
                // fileType "2" selects video, "3" audio and "1" the image grid. Any other value,
                // including a missing one, hides the attachment area.
                when (item.fileType) {
                    "2" -> {
                        // Video: the thumbnail fills ivNewsImg with the play icon shown over the
                        // same area. Both views open the same player.
                        binding.videoLayout.visibility = View.VISIBLE
                        binding.ivPlay.visibility = View.VISIBLE
                        binding.ivNewsImg.visibility = View.VISIBLE
                        GlideEngine.getInstance()
                            .loadPhoto(this, item.videoThumbnail, binding.ivNewsImg)
                        // Passes the whole share as an extra. putSerializable accepts only
                        // Serializable values, so the item's type must implement it. The receiving
                        // screen finds the item under the "shareDetail" key.
                        binding.ivPlay.clickNoRepeat {
                            gotoActivity(
                                VideoPlayerActivity::class.java, bundle = Bundle().apply {
                                    putSerializable("shareDetail", item)
                                }
                            )
                        }
                        // Tapping the thumbnail does exactly what tapping the play icon does. This
                        // gives a larger touch target for the same action.
                        binding.ivNewsImg.clickNoRepeat {
                            gotoActivity(
                                VideoPlayerActivity::class.java, bundle = Bundle().apply {
                                    putSerializable("shareDetail", item)
                                }
                            )
                        }
                    }

                    "3" -> {
                        // Audio reuses the video container and thumbnail slot. For shares, the
                        // picture shown is still item.videoThumbnail.
                        binding.videoLayout.visibility = View.VISIBLE
                        binding.ivPlay.visibility = View.VISIBLE
                        binding.ivNewsImg.visibility = View.VISIBLE
                        GlideEngine.getInstance()
                            .loadPhoto(this, item.videoThumbnail, binding.ivNewsImg)
                        // Uses the same "shareDetail" key as the video branch, but the target
                        // screen is AudioPlayActivity.
                        binding.ivPlay.clickNoRepeat {
                            gotoActivity(
                                AudioPlayActivity::class.java, bundle = Bundle().apply {
                                    putSerializable("shareDetail", item)
                                }
                            )
                        }
                        // Like the video branch, the thumbnail and the play icon start the same
                        // screen with the same extra.
                        binding.ivNewsImg.clickNoRepeat {
                            gotoActivity(
                                AudioPlayActivity::class.java, bundle = Bundle().apply {
                                    putSerializable("shareDetail", item)
                                }
                            )
                        }

                    }

                    "1" -> {
                        // Images: the grid container is shown, and then each comma-separated URL
                        // reveals and fills the slot that matches its index.
                        binding.picLayoutAll.visibility = View.VISIBLE
                        // Example: "a,b,c,d" splits into four URLs. Indices 0 to 2 show picLayout1
                        // and slots 1 to 3; index 3 shows picLayout2 and slot 4. picLayout3 is
                        // never touched, and any slot not reached keeps the visibility the layout
                        // gives it.
                        item.shareFiles.split(",").forEachIndexed { index, imageUrl ->
                            when (index) {
                                // Index 0 also reveals the first row container. Indices 3 and 6 do
                                // the same for the second and third rows, so a row appears only
                                // once it has at least one image.
                                0 -> {
                                    binding.picLayout1.visibility = View.VISIBLE
                                    binding.ivNewsImg1.visibility = View.VISIBLE
                                    GlideEngine.getInstance()
                                        .loadPhoto(this, imageUrl, binding.ivNewsImg1)
                                }

                                // The second URL shares the first row, which index 0 has already
                                // revealed.
                                1 -> {
                                    binding.ivNewsImg2.visibility = View.VISIBLE
                                    GlideEngine.getInstance()
                                        .loadPhoto(this, imageUrl, binding.ivNewsImg2)
                                }

                                // The third URL completes the first row.
                                2 -> {
                                    binding.ivNewsImg3.visibility = View.VISIBLE
                                    GlideEngine.getInstance()
                                        .loadPhoto(this, imageUrl, binding.ivNewsImg3)
                                }

                                // The fourth URL starts the second row, so picLayout2 becomes
                                // visible here.
                                3 -> {
                                    binding.picLayout2.visibility = View.VISIBLE
                                    binding.ivNewsImg4.visibility = View.VISIBLE
                                    GlideEngine.getInstance()
                                        .loadPhoto(this, imageUrl, binding.ivNewsImg4)
                                }

                                // The fifth URL goes into the middle of the second row.
                                4 -> {
                                    binding.ivNewsImg5.visibility = View.VISIBLE
                                    GlideEngine.getInstance()
                                        .loadPhoto(this, imageUrl, binding.ivNewsImg5)
                                }

                                // The sixth URL completes the second row.
                                5 -> {
                                    binding.ivNewsImg6.visibility = View.VISIBLE
                                    GlideEngine.getInstance()
                                        .loadPhoto(this, imageUrl, binding.ivNewsImg6)
                                }

                                // The seventh URL starts the third and last row.
                                6 -> {
                                    binding.picLayout3.visibility = View.VISIBLE
                                    binding.ivNewsImg7.visibility = View.VISIBLE
                                    GlideEngine.getInstance()
                                        .loadPhoto(this, imageUrl, binding.ivNewsImg7)
                                }

                                // The eighth URL fills the middle of the third row.
                                7 -> {
                                    binding.ivNewsImg8.visibility = View.VISIBLE
                                    GlideEngine.getInstance()
                                        .loadPhoto(this, imageUrl, binding.ivNewsImg8)
                                }

                                // The ninth URL fills the last slot of the grid.
                                8 -> {
                                    binding.ivNewsImg9.visibility = View.VISIBLE
                                    GlideEngine.getInstance()
                                        .loadPhoto(this, imageUrl, binding.ivNewsImg9)
                                }

                                else -> {
                                    // A tenth or later URL has no slot of its own. It is loaded
                                    // into the first slot, replacing the image shown there, so the
                                    // last such URL is the one that stays.
                                    binding.ivNewsImg1.visibility = View.VISIBLE
                                    GlideEngine.getInstance()
                                        .loadPhoto(this, imageUrl, binding.ivNewsImg1)
                                }
                            }
                        }
                        // Every one of the nine slots gets a tap handler, even a slot that stays
                        // hidden. Each handler rebuilds the preview list from the full string at
                        // tap time; only the start index differs.
                        binding.ivNewsImg1.clickNoRepeat {
                            // This local list shadows the activity's reply list inside the
                            // handler, so the reply data is not touched.
                            val list: ArrayList<LocalMedia> = ArrayList()
                            item.shareFiles.split(",").forEach {
                                list.add(LocalMedia().apply {
                                    path = it
                                    mimeType = ".png"
                                })
                            }
                            // Opens PictureSelector's external preview, with GlideEngineNew as the
                            // image loader. It starts at index 0, so the first image shows first
                            // and the rest can be reached by swiping. The false argument turns off
                            // the preview's delete option.
                            PictureSelector.create(this)
                                .openPreview().setImageEngine(GlideEngineNew())
                                .setExternalPreviewEventListener(object :
                                    OnExternalPreviewEventListener {
                                    // The listener interface requires this method. It has no work
                                    // to do because deletion is turned off.
                                    override fun onPreviewDelete(position: Int) {

                                    }

                                    // Returns false, so this listener takes no action of its own
                                    // on a long press.
                                    override fun onLongPressDownload(context: Context?, media: LocalMedia?): Boolean {
                                        return false
                                    }
                                })
                                .startActivityPreview(0, false, list)
                        }
                        // Second slot: same full list, with the preview starting at index 1. With
                        // five images, tapping image 2 opens on image 2, and image 1 is one swipe
                        // back.
                        binding.ivNewsImg2.clickNoRepeat {
                            val list: ArrayList<LocalMedia> = ArrayList()
                            item.shareFiles.split(",").forEach {
                                list.add(LocalMedia().apply {
                                    path = it
                                    mimeType = ".png"
                                })
                            }
                            PictureSelector.create(this)
                                .openPreview().setImageEngine(GlideEngineNew())
                                .setExternalPreviewEventListener(object :
                                    OnExternalPreviewEventListener {
                                    override fun onPreviewDelete(position: Int) {

                                    }

                                    override fun onLongPressDownload(context: Context?, media: LocalMedia?): Boolean {
                                        return false
                                    }
                                })
                                .startActivityPreview(1, false, list)
                        }
                        // Third slot: the preview starts at index 2, the last image in the first
                        // row.
                        binding.ivNewsImg3.clickNoRepeat {
                            val list: ArrayList<LocalMedia> = ArrayList()
                            item.shareFiles.split(",").forEach {
                                list.add(LocalMedia().apply {
                                    path = it
                                    mimeType = ".png"
                                })
                            }
                            PictureSelector.create(this)
                                .openPreview().setImageEngine(GlideEngineNew())
                                .setExternalPreviewEventListener(object :
                                    OnExternalPreviewEventListener {
                                    override fun onPreviewDelete(position: Int) {

                                    }

                                    override fun onLongPressDownload(context: Context?, media: LocalMedia?): Boolean {
                                        return false
                                    }
                                })
                                .startActivityPreview(2, false, list)
                        }
                        // Fourth slot: the preview starts at index 3, the first image of the
                        // second row.
                        binding.ivNewsImg4.clickNoRepeat {
                            val list: ArrayList<LocalMedia> = ArrayList()
                            item.shareFiles.split(",").forEach {
                                list.add(LocalMedia().apply {
                                    path = it
                                    mimeType = ".png"
                                })
                            }
                            PictureSelector.create(this)
                                .openPreview().setImageEngine(GlideEngineNew())
                                .setExternalPreviewEventListener(object :
                                    OnExternalPreviewEventListener {
                                    override fun onPreviewDelete(position: Int) {

                                    }

                                    override fun onLongPressDownload(context: Context?, media: LocalMedia?): Boolean {
                                        return false
                                    }
                                })
                                .startActivityPreview(3, false, list)
                        }
                        // Fifth slot: the preview starts at index 4. With exactly five images,
                        // this opens on the last one.
                        binding.ivNewsImg5.clickNoRepeat {
                            val list: ArrayList<LocalMedia> = ArrayList()
                            item.shareFiles.split(",").forEach {
                                list.add(LocalMedia().apply {
                                    path = it
                                    mimeType = ".png"
                                })
                            }
                            PictureSelector.create(this)
                                .openPreview().setImageEngine(GlideEngineNew())
                                .setExternalPreviewEventListener(object :
                                    OnExternalPreviewEventListener {
                                    override fun onPreviewDelete(position: Int) {

                                    }

                                    override fun onLongPressDownload(context: Context?, media: LocalMedia?): Boolean {
                                        return false
                                    }
                                })
                                .startActivityPreview(4, false, list)
                        }
                        // Sixth slot: the preview starts at index 5, the end of the second row.
                        binding.ivNewsImg6.clickNoRepeat {
                            val list: ArrayList<LocalMedia> = ArrayList()
                            item.shareFiles.split(",").forEach {
                                list.add(LocalMedia().apply {
                                    path = it
                                    mimeType = ".png"
                                })
                            }
                            PictureSelector.create(this)
                                .openPreview().setImageEngine(GlideEngineNew())
                                .setExternalPreviewEventListener(object :
                                    OnExternalPreviewEventListener {
                                    override fun onPreviewDelete(position: Int) {

                                    }

                                    override fun onLongPressDownload(context: Context?, media: LocalMedia?): Boolean {
                                        return false
                                    }
                                })
                                .startActivityPreview(5, false, list)
                        }
                        // Seventh slot: the preview starts at index 6, the first image of the
                        // third row.
                        binding.ivNewsImg7.clickNoRepeat {
                            val list: ArrayList<LocalMedia> = ArrayList()
                            item.shareFiles.split(",").forEach {
                                list.add(LocalMedia().apply {
                                    path = it
                                    mimeType = ".png"
                                })
                            }
                            PictureSelector.create(this)
                                .openPreview().setImageEngine(GlideEngineNew())
                                .setExternalPreviewEventListener(object :
                                    OnExternalPreviewEventListener {
                                    override fun onPreviewDelete(position: Int) {

                                    }

                                    override fun onLongPressDownload(context: Context?, media: LocalMedia?): Boolean {
                                        return false
                                    }
                                })
                                .startActivityPreview(6, false, list)
                        }
                        // Eighth slot: the preview starts at index 7.
                        binding.ivNewsImg8.clickNoRepeat {
                            val list: ArrayList<LocalMedia> = ArrayList()
                            item.shareFiles.split(",").forEach {
                                list.add(LocalMedia().apply {
                                    path = it
                                    mimeType = ".png"
                                })
                            }
                            PictureSelector.create(this)
                                .openPreview().setImageEngine(GlideEngineNew())
                                .setExternalPreviewEventListener(object :
                                    OnExternalPreviewEventListener {
                                    override fun onPreviewDelete(position: Int) {

                                    }

                                    override fun onLongPressDownload(context: Context?, media: LocalMedia?): Boolean {
                                        return false
                                    }
                                })
                                .startActivityPreview(7, false, list)
                        }
                        // Ninth slot: the preview starts at index 8, the highest index the grid
                        // can show.
                        binding.ivNewsImg9.clickNoRepeat {
                            val list: ArrayList<LocalMedia> = ArrayList()
                            item.shareFiles.split(",").forEach {
                                list.add(LocalMedia().apply {
                                    path = it
                                    mimeType = ".png"
                                })
                            }
                            PictureSelector.create(this)
                                .openPreview().setImageEngine(GlideEngineNew())
                                .setExternalPreviewEventListener(object :
                                    OnExternalPreviewEventListener {
                                    override fun onPreviewDelete(position: Int) {

                                    }

                                    override fun onLongPressDownload(context: Context?, media: LocalMedia?): Boolean {
                                        return false
                                    }
                                })
                                .startActivityPreview(8, false, list)
                        }
                    }

                    else -> {
                        // Unknown fileType: the whole attachment block is hidden. The media views
                        // were already hidden above, so nothing else needs resetting.
                        binding.fujian.visibility = View.GONE
                    }
                }
            }
        } else {
            // Disclosure path: follows the same layout rules as the share path but reads
            // disclosure fields. Replies are requested only from inside this callback.
            mPresenter?.getDisclosureDetail(id) { item ->
                binding.title.text = item.disclosureTitle
                binding.content.text = item.disclosureContent
                // Same reset as the share path, so only the chosen fileType branch shows media.
                binding.picLayoutAll.visibility = View.GONE
                binding.ivNewsImg.visibility = View.GONE
                binding.videoLayout.visibility = View.GONE
                binding.ivPlay.visibility = View.GONE
                when (item.fileType) {
                    "2" -> {
                        // Video works as it does for shares, but the extra goes under
                        // "disclosureDetail" instead of "shareDetail".
                        binding.videoLayout.visibility = View.VISIBLE
                        binding.ivPlay.visibility = View.VISIBLE
                        binding.ivNewsImg.visibility = View.VISIBLE
                        GlideEngine.getInstance()
                            .loadPhoto(this, item.videoThumbnail, binding.ivNewsImg)
                        // The play icon starts the video player with the disclosure attached.
                        binding.ivPlay.clickNoRepeat {
                            gotoActivity(
                                VideoPlayerActivity::class.java, bundle = Bundle().apply {
                                    putSerializable("disclosureDetail", item)
                                }
                            )
                        }
                        // The thumbnail and the play icon both open the same player with the same
                        // extra.
                        binding.ivNewsImg.clickNoRepeat {
                            gotoActivity(
                                VideoPlayerActivity::class.java, bundle = Bundle().apply {
                                    putSerializable("disclosureDetail", item)
                                }
                            )
                        }
                    }

                    "3" -> {
                        // Audio shares the video container with disclosures too, but the image
                        // shown differs; see below.
                        binding.videoLayout.visibility = View.VISIBLE
                        binding.ivPlay.visibility = View.VISIBLE
                        binding.ivNewsImg.visibility = View.VISIBLE
                        // Unlike shares, disclosure audio always shows a bundled drawable rather
                        // than a thumbnail taken from the item.
                        GlideEngine.getInstance()
                            .loadPhotoByRes(this, R.drawable.select_audio_bg, binding.ivNewsImg)
                        // AudioPlayActivity receives the disclosure under "disclosureDetail".
                        binding.ivPlay.clickNoRepeat {
                            gotoActivity(
                                AudioPlayActivity::class.java, bundle = Bundle().apply {
                                    putSerializable("disclosureDetail", item)
                                }
                            )
                        }
                        // The thumbnail tap matches the play icon tap.
                        binding.ivNewsImg.clickNoRepeat {
                            gotoActivity(
                                AudioPlayActivity::class.java, bundle = Bundle().apply {
                                    putSerializable("disclosureDetail", item)
                                }
                            )
                        }

                    }

                    "1" -> {
                        // Images: the grid is shown and filled from disclosureFiles.
                        binding.picLayoutAll.visibility = View.VISIBLE
                        // Uses the same index-to-slot mapping as the share grid: rows appear at
                        // indices 0, 3 and 6. Each image is loaded through loadRoundedPhoto with
                        // 10 instead of loadPhoto.
                        item.disclosureFiles.split(",").forEachIndexed { index, imageUrl ->
                            when (index) {
                                // The first URL reveals row one and slot 1.
                                0 -> {
                                    binding.picLayout1.visibility = View.VISIBLE
                                    binding.ivNewsImg1.visibility = View.VISIBLE
                                    GlideEngine.getInstance()
                                        .loadRoundedPhoto(this, imageUrl, binding.ivNewsImg1, 10)
                                }

                                1 -> {
                                    binding.ivNewsImg2.visibility = View.VISIBLE
                                    GlideEngine.getInstance()
                                        .loadRoundedPhoto(this, imageUrl, binding.ivNewsImg2, 10)
                                }

                                2 -> {
                                    binding.ivNewsImg3.visibility = View.VISIBLE
                                    GlideEngine.getInstance()
                                        .loadRoundedPhoto(this, imageUrl, binding.ivNewsImg3, 10)
                                }

                                // The fourth URL reveals row two.
                                3 -> {
                                    binding.picLayout2.visibility = View.VISIBLE
                                    binding.ivNewsImg4.visibility = View.VISIBLE
                                    GlideEngine.getInstance()
                                        .loadRoundedPhoto(this, imageUrl, binding.ivNewsImg4, 10)
                                }

                                4 -> {
                                    binding.ivNewsImg5.visibility = View.VISIBLE
                                    GlideEngine.getInstance()
                                        .loadRoundedPhoto(this, imageUrl, binding.ivNewsImg5, 10)
                                }

                                5 -> {
                                    binding.ivNewsImg6.visibility = View.VISIBLE
                                    GlideEngine.getInstance()
                                        .loadRoundedPhoto(this, imageUrl, binding.ivNewsImg6, 10)
                                }

                                // The seventh URL reveals row three.
                                6 -> {
                                    binding.picLayout3.visibility = View.VISIBLE
                                    binding.ivNewsImg7.visibility = View.VISIBLE
                                    GlideEngine.getInstance()
                                        .loadRoundedPhoto(this, imageUrl, binding.ivNewsImg7, 10)
                                }

                                7 -> {
                                    binding.ivNewsImg8.visibility = View.VISIBLE
                                    GlideEngine.getInstance()
                                        .loadRoundedPhoto(this, imageUrl, binding.ivNewsImg8, 10)
                                }

                                8 -> {
                                    binding.ivNewsImg9.visibility = View.VISIBLE
                                    GlideEngine.getInstance()
                                        .loadRoundedPhoto(this, imageUrl, binding.ivNewsImg9, 10)
                                }

                                else -> {
                                    // As in the share grid, URLs past the ninth overwrite the
                                    // first slot in turn.
                                    binding.ivNewsImg1.visibility = View.VISIBLE
                                    GlideEngine.getInstance()
                                        .loadRoundedPhoto(this, imageUrl, binding.ivNewsImg1, 10)
                                }
                            }
                        }
                        // Each of the nine slots rebuilds the preview list from disclosureFiles at
                        // tap time and opens at its own index, starting with 0 here.
                        binding.ivNewsImg1.clickNoRepeat {
                            // This local list shadows the activity's reply list, which stays
                            // untouched.
                            val list: ArrayList<LocalMedia> = ArrayList()
                            item.disclosureFiles.split(",").forEach {
                                list.add(LocalMedia().apply {
                                    path = it
                                    mimeType = ".png"
                                })
                            }
                            // Same preview setup as the share grid: GlideEngineNew loads the
                            // images and deletion is turned off.
                            PictureSelector.create(this)
                                .openPreview().setImageEngine(GlideEngineNew())
                                .setExternalPreviewEventListener(object :
                                    OnExternalPreviewEventListener {
                                    // Nothing to handle, because deletion is turned off.
                                    override fun onPreviewDelete(position: Int) {

                                    }

                                    // Returns false and performs no action on a long press.
                                    override fun onLongPressDownload(context: Context?, media: LocalMedia?): Boolean {
                                        return false
                                    }
                                })
                                .startActivityPreview(0, false, list)
                        }
                        // The preview starts at index 1.
                        binding.ivNewsImg2.clickNoRepeat {
                            val list: ArrayList<LocalMedia> = ArrayList()
                            item.disclosureFiles.split(",").forEach {
                                list.add(LocalMedia().apply {
                                    path = it
                                    mimeType = ".png"
                                })
                            }
                            PictureSelector.create(this)
                                .openPreview().setImageEngine(GlideEngineNew())
                                .setExternalPreviewEventListener(object :
                                    OnExternalPreviewEventListener {
                                    override fun onPreviewDelete(position: Int) {

                                    }

                                    override fun onLongPressDownload(context: Context?, media: LocalMedia?): Boolean {
                                        return false
                                    }
                                })
                                .startActivityPreview(1, false, list)
                        }
                        // The preview starts at index 2.
                        binding.ivNewsImg3.clickNoRepeat {
                            val list: ArrayList<LocalMedia> = ArrayList()
                            item.disclosureFiles.split(",").forEach {
                                list.add(LocalMedia().apply {
                                    path = it
                                    mimeType = ".png"
                                })
                            }
                            PictureSelector.create(this)
                                .openPreview().setImageEngine(GlideEngineNew())
                                .setExternalPreviewEventListener(object :
                                    OnExternalPreviewEventListener {
                                    override fun onPreviewDelete(position: Int) {

                                    }

                                    override fun onLongPressDownload(context: Context?, media: LocalMedia?): Boolean {
                                        return false
                                    }
                                })
                                .startActivityPreview(2, false, list)
                        }
                        // The preview starts at index 3, the first image of row two.
                        binding.ivNewsImg4.clickNoRepeat {
                            val list: ArrayList<LocalMedia> = ArrayList()
                            item.disclosureFiles.split(",").forEach {
                                list.add(LocalMedia().apply {
                                    path = it
                                    mimeType = ".png"
                                })
                            }
                            PictureSelector.create(this)
                                .openPreview().setImageEngine(GlideEngineNew())
                                .setExternalPreviewEventListener(object :
                                    OnExternalPreviewEventListener {
                                    override fun onPreviewDelete(position: Int) {

                                    }

                                    override fun onLongPressDownload(context: Context?, media: LocalMedia?): Boolean {
                                        return false
                                    }
                                })
                                .startActivityPreview(3, false, list)
                        }
                        // The preview starts at index 4.
                        binding.ivNewsImg5.clickNoRepeat {
                            val list: ArrayList<LocalMedia> = ArrayList()
                            item.disclosureFiles.split(",").forEach {
                                list.add(LocalMedia().apply {
                                    path = it
                                    mimeType = ".png"
                                })
                            }
                            PictureSelector.create(this)
                                .openPreview().setImageEngine(GlideEngineNew())
                                .setExternalPreviewEventListener(object :
                                    OnExternalPreviewEventListener {
                                    override fun onPreviewDelete(position: Int) {

                                    }

                                    override fun onLongPressDownload(context: Context?, media: LocalMedia?): Boolean {
                                        return false
                                    }
                                })
                                .startActivityPreview(4, false, list)
                        }
                        // The preview starts at index 5.
                        binding.ivNewsImg6.clickNoRepeat {
                            val list: ArrayList<LocalMedia> = ArrayList()
                            item.disclosureFiles.split(",").forEach {
                                list.add(LocalMedia().apply {
                                    path = it
                                    mimeType = ".png"
                                })
                            }
                            PictureSelector.create(this)
                                .openPreview().setImageEngine(GlideEngineNew())
                                .setExternalPreviewEventListener(object :
                                    OnExternalPreviewEventListener {
                                    override fun onPreviewDelete(position: Int) {

                                    }

                                    override fun onLongPressDownload(context: Context?, media: LocalMedia?): Boolean {
                                        return false
                                    }
                                })
                                .startActivityPreview(5, false, list)
                        }
                        // The preview starts at index 6, the first image of row three.
                        binding.ivNewsImg7.clickNoRepeat {
                            val list: ArrayList<LocalMedia> = ArrayList()
                            item.disclosureFiles.split(",").forEach {
                                list.add(LocalMedia().apply {
                                    path = it
                                    mimeType = ".png"
                                })
                            }
                            PictureSelector.create(this)
                                .openPreview().setImageEngine(GlideEngineNew())
                                .setExternalPreviewEventListener(object :
                                    OnExternalPreviewEventListener {
                                    override fun onPreviewDelete(position: Int) {

                                    }

                                    override fun onLongPressDownload(context: Context?, media: LocalMedia?): Boolean {
                                        return false
                                    }
                                })
                                .startActivityPreview(6, false, list)
                        }
                        // The preview starts at index 7.
                        binding.ivNewsImg8.clickNoRepeat {
                            val list: ArrayList<LocalMedia> = ArrayList()
                            item.disclosureFiles.split(",").forEach {
                                list.add(LocalMedia().apply {
                                    path = it
                                    mimeType = ".png"
                                })
                            }
                            PictureSelector.create(this)
                                .openPreview().setImageEngine(GlideEngineNew())
                                .setExternalPreviewEventListener(object :
                                    OnExternalPreviewEventListener {
                                    override fun onPreviewDelete(position: Int) {

                                    }

                                    override fun onLongPressDownload(context: Context?, media: LocalMedia?): Boolean {
                                        return false
                                    }
                                })
                                .startActivityPreview(7, false, list)
                        }
                        // The preview starts at index 8, the last grid position.
                        binding.ivNewsImg9.clickNoRepeat {
                            val list: ArrayList<LocalMedia> = ArrayList()
                            item.disclosureFiles.split(",").forEach {
                                list.add(LocalMedia().apply {
                                    path = it
                                    mimeType = ".png"
                                })
                            }
                            PictureSelector.create(this)
                                .openPreview().setImageEngine(GlideEngineNew())
                                .setExternalPreviewEventListener(object :
                                    OnExternalPreviewEventListener {
                                    override fun onPreviewDelete(position: Int) {

                                    }

                                    override fun onLongPressDownload(context: Context?, media: LocalMedia?): Boolean {
                                        return false
                                    }
                                })
                                .startActivityPreview(8, false, list)
                        }
                    }

                    else -> {
                        // An unrecognised fileType hides the attachment block for disclosures too.
                        binding.fujian.visibility = View.GONE
                    }
                }
                // Replies are requested only after the disclosure has arrived, nested in its
                // callback, so they never show before the item's title and content. The reply
                // label is made visible in both outcomes.
                mPresenter?.getDisclosureReply(id) { replies ->
                    if (replies.isNotEmpty()) {
                        // The list is cleared before refilling, so a repeated load cannot add
                        // duplicates. It is the same object the adapter checks its size against.
                        list.clear()
                        list.addAll(replies)
                        // Hands the filled list to the adapter, which rebinds the rows. Each row
                        // then re-checks whether it is first or last for its timeline lines.
                        mAdapter.setList(list)
                        binding.replyLabel.visibility = View.VISIBLE
                        binding.rvContent.visibility = View.VISIBLE
                        // The placeholder is hidden whenever at least one reply is shown.
                        binding.replyNone.visibility = View.GONE
                    } else {
                        // Empty result: the label stays, and a placeholder replaces the list. list
                        // and the adapter keep whatever they held before.
                        binding.replyLabel.visibility = View.VISIBLE
                        binding.rvContent.visibility = View.GONE
                        binding.replyNone.visibility = View.VISIBLE
                    }
                }
            }
        }
    }

    /**
     * Renders each ReplyEntity as a timeline entry with an optional image grid, using
     * ItemTimeLineHuaiNanReplyBinding. It is an inner class so that it can read the activity's
     * list and use the activity as a context.
     */
    inner class TopicArticleListAdapter :
        BindingQuickAdapter<ReplyEntity, ItemTimeLineHuaiNanReplyBinding>(), LoadMoreModule {
        /**
         * Runs for every row that is bound, including a recycled holder that is bound to a
         * different reply. For that reason, each view it touches is set both ways rather than only
         * shown.
         */
        override fun convert(
            holder: BindingHolder<ItemTimeLineHuaiNanReplyBinding>,
            item: ReplyEntity
        ) {
            holder.binding.apply {
                // Timeline connectors: the first row hides its top line and the last row hides its
                // bottom line. With three replies, row 0 hides its top, row 2 hides its bottom,
                // and row 1 shows both; a single reply hides both.
                if (holder.position == 0) {
                    lineTop1.visibility = View.INVISIBLE
                } else {
                    lineTop1.visibility = View.VISIBLE
                }
                // list here is the activity's field, not the adapter's own data. The last-row
                // check therefore holds only while both contain the same number of entries.
                if (holder.position == list.size - 1) {
                    lineBottom1.visibility = View.INVISIBLE
                } else {
                    lineBottom1.visibility = View.VISIBLE
                }
                // Text fields are overwritten on every bind, so a recycled row never keeps the
                // previous reply's name, date or content.
                userName.text = item.displayUserName
                time.text = item.replyDate
                content.text = item.replyContent
                // A reply with no files hides the whole attachment block. The grid views are
                // touched only when there is at least one URL.
                if (item.replyFiles.isNullOrEmpty()) {
                    fujian.visibility = View.GONE
                } else {
                    fujian.visibility = View.VISIBLE
                    picLayoutAll.visibility = View.VISIBLE
                    // Resets every row and slot to GONE before filling, because a recycled holder
                    // may still show images from a reply with more files. For example, a row that
                    // showed 7 images and is rebound to a reply with 2 would otherwise keep slots
                    // 3 to 7 and rows 2 and 3 visible.
                    listOf(
                        picLayout1, picLayout2, picLayout3,
                        ivNewsImg1, ivNewsImg2, ivNewsImg3,
                        ivNewsImg4, ivNewsImg5, ivNewsImg6,
                        ivNewsImg7, ivNewsImg8, ivNewsImg9
                    ).forEach { it.visibility = View.GONE }
                    // Uses the same mapping as the activity's grid: indices 0, 3 and 6 reveal rows
                    // one to three. Each URL fills the slot for its index, so three URLs show row
                    // one only.
                    item.replyFiles.split(",").forEachIndexed { index, imageUrl ->
                        when (index) {
                            // The first URL reveals row one. The reset above guarantees that rows
                            // two and three stay hidden unless later indices reach them.
                            0 -> {
                                picLayout1.visibility = View.VISIBLE
                                ivNewsImg1.visibility = View.VISIBLE
                                GlideEngine.getInstance()
                                    .loadPhoto(this@OneNewsHuaiNanDetailActivity, imageUrl, ivNewsImg1)
                            }

                            1 -> {
                                ivNewsImg2.visibility = View.VISIBLE
                                GlideEngine.getInstance()
                                    .loadPhoto(this@OneNewsHuaiNanDetailActivity, imageUrl, ivNewsImg2)
                            }

                            2 -> {
                                ivNewsImg3.visibility = View.VISIBLE
                                GlideEngine.getInstance()
                                    .loadPhoto(this@OneNewsHuaiNanDetailActivity, imageUrl, ivNewsImg3)
                            }

                            // The fourth URL reveals row two.
                            3 -> {
                                picLayout2.visibility = View.VISIBLE
                                ivNewsImg4.visibility = View.VISIBLE
                                GlideEngine.getInstance()
                                    .loadPhoto(this@OneNewsHuaiNanDetailActivity, imageUrl, ivNewsImg4)
                            }

                            4 -> {
                                ivNewsImg5.visibility = View.VISIBLE
                                GlideEngine.getInstance()
                                    .loadPhoto(this@OneNewsHuaiNanDetailActivity, imageUrl, ivNewsImg5)
                            }

                            5 -> {
                                ivNewsImg6.visibility = View.VISIBLE
                                GlideEngine.getInstance()
                                    .loadPhoto(this@OneNewsHuaiNanDetailActivity, imageUrl, ivNewsImg6)
                            }

                            // The seventh URL reveals row three.
                            6 -> {
                                picLayout3.visibility = View.VISIBLE
                                ivNewsImg7.visibility = View.VISIBLE
                                GlideEngine.getInstance()
                                    .loadPhoto(this@OneNewsHuaiNanDetailActivity, imageUrl, ivNewsImg7)
                            }

                            7 -> {
                                ivNewsImg8.visibility = View.VISIBLE
                                GlideEngine.getInstance()
                                    .loadPhoto(this@OneNewsHuaiNanDetailActivity, imageUrl, ivNewsImg8)
                            }

                            // The ninth URL fills the final slot.
                            8 -> {
                                ivNewsImg9.visibility = View.VISIBLE
                                GlideEngine.getInstance()
                                    .loadPhoto(this@OneNewsHuaiNanDetailActivity, imageUrl, ivNewsImg9)
                            }

                            else -> {
                                // A tenth or later URL is loaded into the first slot, replacing
                                // the image there.
                                ivNewsImg1.visibility = View.VISIBLE
                                GlideEngine.getInstance()
                                    .loadPhoto(this@OneNewsHuaiNanDetailActivity, imageUrl, ivNewsImg1)
                            }
                        }
                    }
                    // The handler captures this reply's item, so the preview lists only this
                    // reply's files and opens at index 0.
                    ivNewsImg1.clickNoRepeat {
                        // Shadows the activity's list within the handler, so the reply data used
                        // for the line checks is not changed.
                        val list: ArrayList<LocalMedia> = ArrayList()
                        item.replyFiles.split(",").forEach {
                            list.add(LocalMedia().apply {
                                path = it
                                mimeType = ".png"
                            })
                        }
                        // this@OneNewsHuaiNanDetailActivity is needed because a plain this inside
                        // binding.apply would refer to the row binding, not a context.
                        PictureSelector.create(this@OneNewsHuaiNanDetailActivity)
                            .openPreview()
                            .setImageEngine(GlideEngineNew())
                            .setExternalPreviewEventListener(object :
                                OnExternalPreviewEventListener {
                                // Nothing to handle, because the false argument below turns off
                                // deletion.
                                override fun onPreviewDelete(position: Int) {

                                }

                                // Returns false and takes no action on a long press.
                                override fun onLongPressDownload(context: Context?, media: LocalMedia?): Boolean {
                                    return false
                                }
                            })
                            .startActivityPreview(0, false, list)
                    }
                    // Second slot: the preview opens at index 1 of this reply's files.
                    ivNewsImg2.clickNoRepeat {
                        val list: ArrayList<LocalMedia> = ArrayList()
                        item.replyFiles.split(",").forEach {
                            list.add(LocalMedia().apply {
                                path = it
                                mimeType = ".png"
                            })
                        }
                        PictureSelector.create(this@OneNewsHuaiNanDetailActivity)
                            .openPreview()
                            .setImageEngine(GlideEngineNew())
                            .setExternalPreviewEventListener(object :
                                OnExternalPreviewEventListener {
                                override fun onPreviewDelete(position: Int) {

                                }

                                override fun onLongPressDownload(context: Context?, media: LocalMedia?): Boolean {
                                    return false
                                }
                            })
                            .startActivityPreview(1, false, list)
                    }
                    // Third slot: the preview opens at index 2.
                    ivNewsImg3.clickNoRepeat {
                        val list: ArrayList<LocalMedia> = ArrayList()
                        item.replyFiles.split(",").forEach {
                            list.add(LocalMedia().apply {
                                path = it
                                mimeType = ".png"
                            })
                        }
                        PictureSelector.create(this@OneNewsHuaiNanDetailActivity)
                            .openPreview()
                            .setImageEngine(GlideEngineNew())
                            .setExternalPreviewEventListener(object :
                                OnExternalPreviewEventListener {
                                override fun onPreviewDelete(position: Int) {

                                }

                                override fun onLongPressDownload(context: Context?, media: LocalMedia?): Boolean {
                                    return false
                                }
                            })
                            .startActivityPreview(2, false, list)
                    }
                    // Fourth slot: the preview opens at index 3, the start of row two.
                    ivNewsImg4.clickNoRepeat {
                        val list: ArrayList<LocalMedia> = ArrayList()
                        item.replyFiles.split(",").forEach {
                            list.add(LocalMedia().apply {
                                path = it
                                mimeType = ".png"
                            })
                        }
                        PictureSelector.create(this@OneNewsHuaiNanDetailActivity)
                            .openPreview()
                            .setImageEngine(GlideEngineNew())
                            .setExternalPreviewEventListener(object :
                                OnExternalPreviewEventListener {
                                override fun onPreviewDelete(position: Int) {

                                }

                                override fun onLongPressDownload(context: Context?, media: LocalMedia?): Boolean {
                                    return false
                                }
                            })
                            .startActivityPreview(3, false, list)
                    }
                    // Fifth slot: the preview opens at index 4.
                    ivNewsImg5.clickNoRepeat {
                        val list: ArrayList<LocalMedia> = ArrayList()
                        item.replyFiles.split(",").forEach {
                            list.add(LocalMedia().apply {
                                path = it
                                mimeType = ".png"
                            })
                        }
                        PictureSelector.create(this@OneNewsHuaiNanDetailActivity)
                            .openPreview()
                            .setImageEngine(GlideEngineNew())
                            .setExternalPreviewEventListener(object :
                                OnExternalPreviewEventListener {
                                override fun onPreviewDelete(position: Int) {

                                }

                                override fun onLongPressDownload(context: Context?, media: LocalMedia?): Boolean {
                                    return false
                                }
                            })
                            .startActivityPreview(4, false, list)
                    }
                    // Sixth slot: the preview opens at index 5.
                    ivNewsImg6.clickNoRepeat {
                        val list: ArrayList<LocalMedia> = ArrayList()
                        item.replyFiles.split(",").forEach {
                            list.add(LocalMedia().apply {
                                path = it
                                mimeType = ".png"
                            })
                        }
                        PictureSelector.create(this@OneNewsHuaiNanDetailActivity)
                            .openPreview()
                            .setImageEngine(GlideEngineNew())
                            .setExternalPreviewEventListener(object :
                                OnExternalPreviewEventListener {
                                override fun onPreviewDelete(position: Int) {

                                }

                                override fun onLongPressDownload(context: Context?, media: LocalMedia?): Boolean {
                                    return false
                                }
                            })
                            .startActivityPreview(5, false, list)
                    }
                    // Seventh slot: the preview opens at index 6, the start of row three.
                    ivNewsImg7.clickNoRepeat {
                        val list: ArrayList<LocalMedia> = ArrayList()
                        item.replyFiles.split(",").forEach {
                            list.add(LocalMedia().apply {
                                path = it
                                mimeType = ".png"
                            })
                        }
                        PictureSelector.create(this@OneNewsHuaiNanDetailActivity)
                            .openPreview()
                            .setImageEngine(GlideEngineNew())
                            .setExternalPreviewEventListener(object :
                                OnExternalPreviewEventListener {
                                override fun onPreviewDelete(position: Int) {

                                }

                                override fun onLongPressDownload(context: Context?, media: LocalMedia?): Boolean {
                                    return false
                                }
                            })
                            .startActivityPreview(6, false, list)
                    }
                    // Eighth slot: the preview opens at index 7.
                    ivNewsImg8.clickNoRepeat {
                        val list: ArrayList<LocalMedia> = ArrayList()
                        item.replyFiles.split(",").forEach {
                            list.add(LocalMedia().apply {
                                path = it
                                mimeType = ".png"
                            })
                        }
                        PictureSelector.create(this@OneNewsHuaiNanDetailActivity)
                            .openPreview()
                            .setImageEngine(GlideEngineNew())
                            .setExternalPreviewEventListener(object :
                                OnExternalPreviewEventListener {
                                override fun onPreviewDelete(position: Int) {

                                }

                                override fun onLongPressDownload(context: Context?, media: LocalMedia?): Boolean {
                                    return false
                                }
                            })
                            .startActivityPreview(7, false, list)
                    }
                    // Ninth slot: the preview opens at index 8. This handler is attached even when
                    // the reply has fewer files, but the slot stays hidden because of the reset
                    // above.
                    ivNewsImg9.clickNoRepeat {
                        val list: ArrayList<LocalMedia> = ArrayList()
                        item.replyFiles.split(",").forEach {
                            list.add(LocalMedia().apply {
                                path = it
                                mimeType = ".png"
                            })
                        }
                        PictureSelector.create(this@OneNewsHuaiNanDetailActivity)
                            .openPreview()
                            .setImageEngine(GlideEngineNew())
                            .setExternalPreviewEventListener(object :
                                OnExternalPreviewEventListener {
                                override fun onPreviewDelete(position: Int) {

                                }

                                override fun onLongPressDownload(context: Context?, media: LocalMedia?): Boolean {
                                    return false
                                }
                            })
                            .startActivityPreview(8, false, list)
                    }
                }
            }
        }
    }
}
