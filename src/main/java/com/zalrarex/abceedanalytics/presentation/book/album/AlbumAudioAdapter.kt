/*
 * Shows an album's audio tracks as a RecyclerView list. Position 0 is a download header, followed
 * by one row per track, so every track position is shifted by one when reading audios and
 * nameList. The header shows the isDownloaded switch and the nowButtonProgress text, and reports
 * switch changes to mListener. Track rows change AlbumAudio.status in place and report status
 * changes, plays and explanations to mView. The mutable fields audios, audioDownloadedDict,
 * isDownloaded and nowButtonProgress are read only at bind time, so a change shows up only after
 * the affected rows are rebound.
 */
package com.zalrarex.abceedanalytics.presentation.book.album

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.RecyclerView

import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.databinding.ItemContentsStudyTopV3Binding
import com.zalrarex.abceedanalytics.databinding.ItemDownloadHeaderBinding
import com.zalrarex.abceedanalytics.domain.entity.api.album.detail.AlbumAudio
import com.zalrarex.abceedanalytics.domain.value.AcquiredStatusType
import com.zalrarex.abceedanalytics.utils.FileUtils

import java.util.HashMap

import androidx.core.content.ContextCompat
import kotlin.math.min

/**
 * nameList is read with the same index as audios, so it must hold at least as many entries as
 * audios, or onBindViewHolder throws.
 */
class AlbumAudioAdapter(
    private val mView: AlbumPartFragment,
    private val mContext: Context,
    private val nameList: List<String>,
    var id_album: String,
    var audios: List<AlbumAudio>,
    var nowButtonProgress: Float?,
    var audioDownloadedDict: HashMap<String, Boolean>,
    var isDownloaded: Boolean,
    val mListener: AlbumAudioAdapterInteractionListener?,
    val mHasMultiplePart: Boolean,
    val mNameBook: String,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    interface AlbumAudioAdapterInteractionListener {
        fun onChangeSwitch(isOn: Boolean)
    }

    /**
     * View type constants: getItemViewType gives HEADER for position 0 and CONTENT for every other
     * position.
     */
    private class TYPE {
        companion object {
            const val HEADER: Int = 0
            const val CONTENT: Int = 1
        }
    }

    /**
     * Optional hook that gets the sub, status and arrow views of the track row at index 0 each
     * time that row is bound.
     */
    var onBindListener: OnBindListener? = null

    interface OnBindListener {
        fun onBindFirstAlbumViewHolder(infoView: View, statusView: View, arrowView: View)
    }

    inner class AlbumPartViewHolder(binding: ItemContentsStudyTopV3Binding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Fills one track row and sets its click listeners, each capturing this audio; a recycled
         * holder gets new listeners on the next bind.
         */
        fun bind(audio: AlbumAudio, name: String) {

            // mainText
            albumTitleTextView?.text = audio.sound_title
            // subText
            bookTitleTextView?.text = name


            drawAcquireStatus(audio.status, this)

            // The playing track is tinted with the accent color on both texts; the else branch
            // restores the gray colors a recycled row may have kept.
            if (audio.isPlaying) {
                albumTitleTextView?.setTextColor(ContextCompat.getColor(mContext, R.color.accent))
                bookTitleTextView?.setTextColor(ContextCompat.getColor(mContext, R.color.accent))
            } else {
                albumTitleTextView?.setTextColor(ContextCompat.getColor(mContext, R.color.gray_2_color))
                bookTitleTextView?.setTextColor(ContextCompat.getColor(mContext, R.color.gray_6_color))
            }

            // frame
            frameStatusLeaned?.setOnClickListener {
                // Toggles ACQUIRED and UNANSWERED; from NEED_REVIEW a click goes straight to
                // ACQUIRED. A null status does nothing, and its buttons are hidden anyway.
                val status = audio.status
                if (status != null) {
                    val newStatus = if (status == AcquiredStatusType.ACQUIRED) {
                        AcquiredStatusType.UNANSWERED
                    } else {
                        AcquiredStatusType.ACQUIRED
                    }
                    audio.status = newStatus
                    drawAcquireStatus(newStatus, this)
                    mView.onUpdateAcquireStatus(audio)
                }
            }

            // frame
            frameStatusNeedLean?.setOnClickListener {
                // Mirrors the acquired toggle: NEED_REVIEW goes to UNANSWERED, and any other
                // non-null status goes to NEED_REVIEW.
                val status = audio.status
                if (status != null) {
                    val newStatus = if (status == AcquiredStatusType.NEED_REVIEW) {
                        AcquiredStatusType.UNANSWERED
                    } else {
                        AcquiredStatusType.NEED_REVIEW
                    }
                    audio.status = newStatus
                    drawAcquireStatus(newStatus, this)
                    mView.onUpdateAcquireStatus(audio)
                }
            }

            // frame
            mainFrame?.setOnClickListener {
                mView.onClickPlay(audio)
            }

            // frame
            frameArrow?.visibility = View.GONE
            if (audio.can_dictated || audio.has_contents) {
                frameArrow?.visibility = View.VISIBLE
                frameArrow?.setOnClickListener { mView.onClickGoExplanation(audio) }
            }

            // check downloaded
            val fileName = FileUtils.getFileName(audio.sound_file_name)
            // Key joins album id and file name with no separator; album "12" and file "a.mp3" give
            // "12a.mp3".
            val audioFileKey = id_album + fileName
            // A missing key counts as downloaded, so for unknown tracks the icon follows
            // isDownloaded alone.
            val isDownloadedAudio = audioDownloadedDict.get(audioFileKey) ?: true
            val isVisibleDownloadedIcon = isDownloaded && isDownloadedAudio
            if (isVisibleDownloadedIcon) {
                mDownloadedIcon.visibility = View.VISIBLE
            } else {
                mDownloadedIcon.visibility = View.GONE
            }
        }

        /**
         * Declared nullable but all set from the binding in init below.
         */
        internal var albumTitleTextView: TextView?
        internal var bookTitleTextView: TextView?

        internal var ivStatusLeaned: ImageView?
        internal var ivStatusNeedLean: ImageView?
        internal var mainFrame: RelativeLayout?

        internal var frameArrow: RelativeLayout
        internal var frameStatusLeaned: RelativeLayout?
        internal var frameStatusNeedLean: RelativeLayout?

        internal val mDownloadedIcon: ImageView

        internal val subFrame: RelativeLayout
        internal val statusFrame: RelativeLayout

        init {
            albumTitleTextView = binding.tvMain
            bookTitleTextView = binding.tvSub
            ivStatusLeaned = binding.acquireButtonImage
            ivStatusNeedLean = binding.needReviewButtonImage
            mainFrame = binding.mainFrame
            frameArrow = binding.arrowButton
            frameStatusLeaned = binding.acquireButton
            frameStatusNeedLean = binding.needReviewButton
            mDownloadedIcon = binding.downloadedIcon
            subFrame = binding.subFrame
            statusFrame = binding.statusFrame
        }
    }

    inner class HeaderViewHolder(binding: ItemDownloadHeaderBinding) : RecyclerView.ViewHolder(binding.root) {
        val mDownloadSwitch: SwitchCompat
        val mText: TextView

        init {
            mDownloadSwitch = binding.downloadSwitch
            mText = binding.mainText
        }
    }

    /**
     * A null status hides both buttons and their images. Otherwise all four are shown and the
     * selected image marks the status. A status other than the three listed leaves both selection
     * states as they were.
     */
    private fun drawAcquireStatus(statusType: AcquiredStatusType?, holder: AlbumPartViewHolder) {
        if (statusType == null) {
            holder.frameStatusLeaned?.visibility = View.GONE
            holder.frameStatusNeedLean?.visibility = View.GONE
            holder.ivStatusLeaned?.visibility = View.GONE
            holder.ivStatusNeedLean?.visibility = View.GONE
            return
        }

        holder.frameStatusLeaned?.visibility = View.VISIBLE
        holder.frameStatusNeedLean?.visibility = View.VISIBLE
        holder.ivStatusLeaned?.visibility = View.VISIBLE
        holder.ivStatusNeedLean?.visibility = View.VISIBLE

        when (statusType) {
            AcquiredStatusType.ACQUIRED -> {
                holder.ivStatusLeaned?.isSelected = true
                holder.ivStatusNeedLean?.isSelected = false
            }

            AcquiredStatusType.NEED_REVIEW -> {
                holder.ivStatusLeaned?.isSelected = false
                holder.ivStatusNeedLean?.isSelected = true
            }

            AcquiredStatusType.UNANSWERED -> {
                holder.ivStatusLeaned?.isSelected = false
                holder.ivStatusNeedLean?.isSelected = false
            }

            else -> {}
        }
    }

    override fun getItemViewType(position: Int): Int {
        if (position == 0) {
            return TYPE.HEADER
        }
        return TYPE.CONTENT
    }

    // 리스트 아이템 개수
    override fun getItemCount(): Int = if (audios.size == 0) {
        0
    } else {
        audios.size + 1 // + header
    }

    /**
     * The header always gets 0. A track gets its AlbumAudio hash code, found at position - 1.
     */
    override fun getItemId(position: Int): Long {
        if (position == 0) return 0 // header
        val index = position - 1
        val audio = audios[index]
        // hashCode : make ID
        return audio.hashCode().toLong()
    }

    // 2. Holder 의 인스턴스가 만들어진 이후 실행되는 함수, ViewHolder 에 인자값을 전달하는 방식
    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is HeaderViewHolder) {
            // The listener is detached before the switch is set, so updating it from the code does
            // not call onChangeSwitch; the switch is only set when its state differs.
            holder.mDownloadSwitch.setOnCheckedChangeListener(null)
            if (holder.mDownloadSwitch.isChecked != isDownloaded) {
                holder.mDownloadSwitch.isChecked = isDownloaded
            }
            holder.mDownloadSwitch.setOnCheckedChangeListener { _, isChecked ->
                mListener?.onChangeSwitch(isChecked)
            }
            nowButtonProgress?.let { buttonProgress ->
                val nowPercentInt = min(99f, buttonProgress * 100).toInt()
                holder.mText.text = String.format(mContext.getString(R.string.download_album_progress), nowPercentInt)
            } ?: run {
                holder.mText.text = mContext.getString(R.string.download_all)
            }
            return
        }
        if (holder is AlbumPartViewHolder) {
            // Shift past the header: position 1 reads audios[0] and nameList[0].
            val index = position - 1
            val audio = audios[index]
            val bookName = nameList[index]
            // With a single part every row shows the book name; otherwise each row shows its own
            // name from nameList.
            val partName = if (!mHasMultiplePart) {
                mNameBook
            } else {
                bookName
            }
            holder.bind(audio, partName)
            if (index == 0) {
                onBindListener?.onBindFirstAlbumViewHolder(holder.subFrame, holder.statusFrame, holder.frameArrow)
            }
        }
    }

    // 3. Holder 의 인스턴스가 만들어지는 함수
    @SuppressLint("InflateParams")
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Only HEADER inflates the header layout; any other view type gets a track row.
        if (viewType == TYPE.HEADER) {
            val inflater = LayoutInflater.from(parent.context)
            val itemView = ItemDownloadHeaderBinding.inflate(inflater, parent, false)
            return HeaderViewHolder(itemView)
        }
        val inflater = LayoutInflater.from(parent.context)
        val itemView = ItemContentsStudyTopV3Binding.inflate(
            inflater,
            parent, false
        )
        return AlbumPartViewHolder(itemView)
    }
}
