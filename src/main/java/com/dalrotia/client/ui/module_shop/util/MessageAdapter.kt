package com.dalrotia.client.ui.module_shop.util

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.brineno.guanhuaiclient.entity.MessageContent
import com.brineno.guanhuaiclient.entity.MessageSupport
import com.dalrotia.client.R
import com.dalrotia.client.other.GlideEngine
import com.dalrotia.client.ui.module_shop.listener.OnMessageInteractionListener

import de.hdodenhof.circleimageview.CircleImageView

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class MessageAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val messages = mutableListOf<MessageSupport>()

    // Định nghĩa các loại view type cho mỗi loại tin nhắn
    companion object {
        // The values must be distinct, because onCreateViewHolder chooses the layout and holder
        // class by value. Any other value throws.
        private const val VIEW_TYPE_TEXT_SENT = 1
        private const val VIEW_TYPE_TEXT_RECEIVED = 2
        private const val VIEW_TYPE_IMAGE_SENT = 3
        private const val VIEW_TYPE_IMAGE_RECEIVED = 4
        private const val VIEW_TYPE_VIDEO_SENT = 5
        private const val VIEW_TYPE_VIDEO_RECEIVED = 6
    }

    // Listener để xử lý tương tác người dùng khi click
    private var interactionListener: OnMessageInteractionListener? = null

    override fun getItemViewType(position: Int): Int {
        val message = messages[position]

        // There is no else branch, so this when must cover every MessageContent subtype. A new
        // subtype needs a branch here, in onCreateViewHolder and in onBindViewHolder.
        return when (val content = message.content) {
            is MessageContent.Text -> {
                if (message.isFromMe) {
                    VIEW_TYPE_TEXT_SENT
                } else {
                    VIEW_TYPE_TEXT_RECEIVED
                }
            }

            is MessageContent.Image -> {
                if (message.isFromMe) {
                    VIEW_TYPE_IMAGE_SENT
                } else {
                    VIEW_TYPE_IMAGE_RECEIVED
                }
            }

            is MessageContent.Video -> {
                if (message.isFromMe) {
                    VIEW_TYPE_VIDEO_SENT
                } else {
                    VIEW_TYPE_VIDEO_RECEIVED
                }
            }
        }
    }


    fun setOnMessageInteractionListener(listener: OnMessageInteractionListener) {
        interactionListener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val context = parent.context

        // Each click listener reads interactionListener when the click happens, so a listener set
        // after the holders exist still receives space clicks.
        return when (viewType) {
            VIEW_TYPE_TEXT_SENT -> {
                val v = LayoutInflater.from(context)
                    .inflate(R.layout.item_message_text_sent, parent, false)
                // set clickListener cho space
                v.setOnClickListener {
                    interactionListener?.onSpaceClicked()
                }
                TextSentViewHolder(v)
            }

            VIEW_TYPE_TEXT_RECEIVED -> {
                val v = LayoutInflater.from(context)
                    .inflate(R.layout.item_message_text_received, parent, false)
                // set clickListener cho space
                v.setOnClickListener {
                    interactionListener?.onSpaceClicked()
                }
                TextReceivedViewHolder(v)
            }

            VIEW_TYPE_IMAGE_SENT -> {
                val v = LayoutInflater.from(context)
                    .inflate(R.layout.item_message_image_sent, parent, false)
                // set clickListener cho space
                v.setOnClickListener {
                    interactionListener?.onSpaceClicked()
                }
                ImageSentViewHolder(v)
            }

            VIEW_TYPE_IMAGE_RECEIVED -> {
                val v = LayoutInflater.from(context)
                    .inflate(R.layout.item_message_image_received, parent, false)
                // set clickListener cho space
                v.setOnClickListener {
                    interactionListener?.onSpaceClicked()
                }
                ImageReceivedViewHolder(v)
            }

            VIEW_TYPE_VIDEO_SENT -> {
                val v = LayoutInflater.from(context)
                    .inflate(R.layout.item_message_video_sent, parent, false)
                // set clickListener cho space
                v.setOnClickListener {
                    interactionListener?.onSpaceClicked()
                }
                VideoSentViewHolder(v)
            }

            VIEW_TYPE_VIDEO_RECEIVED -> {
                val v = LayoutInflater.from(context)
                    .inflate(R.layout.item_message_video_received, parent, false)
                // set clickListener cho space
                v.setOnClickListener {
                    interactionListener?.onSpaceClicked()
                }
                VideoReceivedViewHolder(v)
            }

            else -> throw IllegalArgumentException("Invalid view type")
        }
    }

    /**
     * The holder class is fixed by the view type from getItemViewType, so each cast below matches
     * its branch. Changing one mapping without the other throws ClassCastException here.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val message = messages[position]
        if (holder !is BaseMessageViewHolder) {
            throw IllegalArgumentException("Unknown ViewHolder type")
        }
        holder.bindCommon(message)
        // bindCommon runs first for every type, so the type-specific bind only handles the message
        // body.
        when (holder) {
            is TextSentViewHolder -> holder.bind(message.content as MessageContent.Text)
            is TextReceivedViewHolder -> holder.bind(message.content as MessageContent.Text)
            is ImageSentViewHolder -> holder.bind(message.content as MessageContent.Image)
            is ImageReceivedViewHolder -> holder.bind(message.content as MessageContent.Image)
            is VideoSentViewHolder -> holder.bind(message.content as MessageContent.Video)
            is VideoReceivedViewHolder -> holder.bind(message.content as MessageContent.Video)
            else -> throw IllegalArgumentException("Unknown ViewHolder type")
        }
    }

    override fun getItemCount(): Int {
        return messages.size
    }

    /**
     * Hàm để thêm một tin nhắn mới vào đầu danh sách và cập nhật RecyclerView
     * @param message Đối tượng tin nhắn mới cần thêm.
     */
    fun addMessage(message: MessageSupport) {
        messages.add(0, message) // Thêm vào đầu danh sách
        notifyItemInserted(0)
    }

    /**
     * An empty list returns early and leaves the current messages in place, so it never empties
     * the adapter. After clear() startPosition is always 0.
     */
    fun refreshOldMessages(moreMessages: List<MessageSupport>) {
        if (moreMessages.isEmpty()) return

        // Xóa toàn bộ danh sách cũ
        val previousSize = messages.size
        messages.clear()
        notifyItemRangeRemoved(0, previousSize)

        // Lưu vị trí bắt đầu của phần tin nhắn mới
        val startPosition = messages.size

        // Thêm toàn bộ tin nhắn mới vào
        messages.addAll(moreMessages)

        // Cập nhật chính xác các item bị thay đổi
        notifyItemRangeInserted(startPosition, moreMessages.size)
    }

    /**
     * Older messages go after the existing ones because index 0 holds the newest message. For
     * example, 20 items plus a page of 10 puts the page at positions 20 to 29.
     */
    fun addOldMessages(moreMessages: List<MessageSupport>) {
        if (moreMessages.isEmpty()) return

        // Lưu vị trí bắt đầu của phần tin nhắn mới sẽ được thêm vào
        val startPosition = messages.size

        // Thêm tin nhắn mới vào danh sách
        messages.addAll(moreMessages)

        // Thông báo cho RecyclerView cập nhật toàn bộ danh sách
        notifyDataSetChanged()
    }


    /**
     * Phương thức để xóa toàn bộ tin nhắn
     */
    fun clear() {
        // The size is read before clear(), because the removal range must cover the items that
        // were there.
        val previousSize = messages.size
        messages.clear()
        notifyItemRangeRemoved(0, previousSize)
    }

    /**
     * Phương thức trả về danh sách tin nhắn
     */
    fun getMessages(): List<MessageSupport> {
        // This returns a copy, so callers cannot change the adapter's list without a matching
        // notify call.
        return messages.toList()
    }


    /**
     * Every message layout must contain the avatar, name and time views, because findViewById
     * results are assigned to non-null properties and a missing id throws at holder creation. This
     * class is nested rather than inner, so it cannot reach the adapter's listener.
     */
    abstract class BaseMessageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        protected val imageViewAvatar: CircleImageView = itemView.findViewById(R.id.image_view_avatar)
        protected val textViewName: TextView = itemView.findViewById(R.id.text_view_name)
        protected val textViewTime: TextView = itemView.findViewById(R.id.text_view_time)

        /**
         * Bind dữ liệu chung cho mọi loại tin nhắn (Tên, thời gian, ảnh đại diện)
         */
        fun bindCommon(message: MessageSupport) {

            // Received messages always show the app logo and never use the sender's avatar. Sent
            // messages fall back to a local drawable when the avatar is null or empty.
            if (message.isFromMe){
                if (message.sender.avatar.isNullOrEmpty()) {
                    GlideEngine.instance.loadPhotoByRes(
                        itemView.context,
                        R.drawable.mine_icon_headimg,
                        imageViewAvatar
                    )
                } else {
                    GlideEngine.instance.loadPhoto(
                        itemView.context,
                        message.sender.avatar,
                        imageViewAvatar
                    )
                }
            }else{
                GlideEngine.instance.loadPhotoByRes(
                    itemView.context,
                    R.drawable.icon_app_logo,
                    imageViewAvatar
                )
            }

            // The name is cleared and hidden on every bind, so a recycled view never shows an
            // earlier row's name.
            textViewName.text = ""
            textViewName.visibility = View.GONE

            // The timestamp string is shown exactly as stored, with no formatting.
            textViewTime.text = message.timestamp
        }

        /**
         * Định dạng nội dung timestamp
         */
        private fun formatTimestamp(timestamp: Long): String {
            // This uses the device time zone and a 24-hour pattern, so 2:05 PM local time shows as
            // 14:05.
            val date = Date(timestamp)
            val sdf = SimpleDateFormat("HH:mm", Locale.getDefault())
            return sdf.format(date)
        }
    }

    // ViewHolder cho tin nhắn văn bản gửi đi
    inner class TextSentViewHolder(itemView: View) : BaseMessageViewHolder(itemView) {
        private val textViewMessage: TextView = itemView.findViewById(R.id.text_message_body)

        fun bind(content: MessageContent.Text) {
            textViewMessage.text = content.text
        }
    }

    // ViewHolder cho tin nhắn văn bản nhận về
    inner class TextReceivedViewHolder(itemView: View) : BaseMessageViewHolder(itemView) {
        private val textViewMessage: TextView = itemView.findViewById(R.id.text_message_body)

        fun bind(content: MessageContent.Text) {
            textViewMessage.text = content.text
        }
    }

    // ViewHolder cho tin nhắn hình ảnh gửi đi
    inner class ImageSentViewHolder(itemView: View) : BaseMessageViewHolder(itemView) {
        private val imageViewMessage: ImageView = itemView.findViewById(R.id.image_message_body)

        fun bind(content: MessageContent.Image) {
            // sử dụng Glide để tải ảnh từ URL.
            Glide.with(itemView.context)
                .load(content.imageUrl)
                .centerCrop()
                .into(imageViewMessage)

            // Đặt click listener cho ảnh
            imageViewMessage.setOnClickListener {
                interactionListener?.onImageClicked(content.imageUrl, imageViewMessage)
            }
        }
    }

    // ViewHolder cho tin nhắn hình ảnh nhận về
    inner class ImageReceivedViewHolder(itemView: View) : BaseMessageViewHolder(itemView) {
        private val imageViewMessage: ImageView = itemView.findViewById(R.id.image_message_body)

        fun bind(content: MessageContent.Image) {
            Glide.with(itemView.context)
                .load(content.imageUrl)
                .centerCrop()
                .into(imageViewMessage)

            // Đặt click listener cho ảnh
            imageViewMessage.setOnClickListener {
                interactionListener?.onImageClicked(content.imageUrl, imageViewMessage)
            }
        }
    }

    // ViewHolder cho tin nhắn video gửi đi
    inner class VideoSentViewHolder(itemView: View) : BaseMessageViewHolder(itemView) {
        private val imageViewThumbnail: ImageView = itemView.findViewById(R.id.image_video_thumbnail)
        private val viewPlayOverlay: View = itemView.findViewById(R.id.view_play_overlay)

        fun bind(content: MessageContent.Video) {
            // Sử dụng thumbnailUrl nếu có
            val thumbnailUrl = content.thumbnailUrl ?: content.videoUrl

            Glide.with(itemView.context)
                .load(thumbnailUrl)
                .centerCrop()
                .into(imageViewThumbnail)

            // Visibility is set on every bind, so the play overlay always shows, even on a
            // recycled view.
            viewPlayOverlay.visibility = View.VISIBLE

            // Đặt click listener cho thumbnail
            imageViewThumbnail.setOnClickListener {
                interactionListener?.onVideoClicked(content.videoUrl, thumbnailUrl)
            }

            // Đặt click listener cho play button
            viewPlayOverlay.setOnClickListener {
                interactionListener?.onVideoClicked(content.videoUrl, thumbnailUrl)
            }
        }
    }

    // ViewHolder cho tin nhắn video nhận về
    inner class VideoReceivedViewHolder(itemView: View) : BaseMessageViewHolder(itemView) {
        private val imageViewThumbnail: ImageView = itemView.findViewById(R.id.image_video_thumbnail)
        private val viewPlayOverlay: View = itemView.findViewById(R.id.view_play_overlay)

        fun bind(content: MessageContent.Video) {
            // The fallback to videoUrl matches the sent holder, so both video directions report
            // the same pair to onVideoClicked.
            val thumbnailUrl = content.thumbnailUrl ?: content.videoUrl

            Glide.with(itemView.context)
                .load(thumbnailUrl)
                .centerCrop()
                .into(imageViewThumbnail)

            viewPlayOverlay.visibility = View.VISIBLE

            // Đặt click listener cho thumbnail
            imageViewThumbnail.setOnClickListener {
                interactionListener?.onVideoClicked(content.videoUrl, thumbnailUrl)
            }

            // Đặt click listener cho play button
            viewPlayOverlay.setOnClickListener {
                interactionListener?.onVideoClicked(content.videoUrl, thumbnailUrl)
            }
        }
    }
}
