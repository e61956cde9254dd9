/*
 * Shows video rows in a RecyclerView, each with thumbnail, title, study count, duration and a
 * download button, and reports taps to a Listener. While an update is in progress the adapter
 * swaps its content for three placeholder rows. startUpdating enters that mode and setItemList
 * leaves it with the new data; both send remove-then-insert notifications so the view sees the
 * count change. Rows are immutable ItemData values that updateItem replaces in place, and a
 * download-button tap is routed by the row's Download.Status to download, cancel or cache removal.
 */
package com.zalrarex.abceedanalytics.presentation.contents.top.video

import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.ToeicApplication
import com.zalrarex.abceedanalytics.databinding.ItemVideoContentBinding
import com.zalrarex.abceedanalytics.ui.view.DownloadViewState
import com.zalrarex.abceedanalytics.utils.CommonUtils
import com.squareup.picasso.Picasso

class VideoListAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * When true, getItemCount reports 3 and every row is a placeholder, whatever _itemList holds.
     */
    private var updating: Boolean = false
    private val _itemList = mutableListOf<ItemData>()
    val itemList: List<ItemData> get() = _itemList
    /**
     * Returns null for an out-of-range position instead of throwing.
     */
    fun getItem(position: Int): ItemData? = _itemList.getOrNull(position)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding = ItemVideoContentBinding.inflate(layoutInflater, parent, false)
        // View types are the ItemViewType ordinals from getItemViewType; both holders inflate the
        // same layout and differ only in how they bind it.
        return if (viewType == ItemViewType.VideoList.ordinal) {
            VideoViewHolder(binding)
        } else {
            PlaceholderViewHolder(binding)
        }
    }

    override fun getItemViewType(pos: Int): Int {
        return if (updating) ItemViewType.Placeholder.ordinal else ItemViewType.VideoList.ordinal
    }

    override fun getItemCount(): Int = if (updating) 3 else itemList.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is VideoViewHolder -> {
                // A position past the end of the list leaves the row unbound.
                val data = itemList.getOrNull(position) ?: return
                holder.bind(data)

                // The listeners capture position and data at bind time, so a tap reports the row
                // as it was last bound. updateItem triggers a rebind through notifyItemChanged,
                // which replaces them.
                holder.binding.videoContentDownloadBtn.setOnClickListener {
                    when (data.downloadStatus) {
                        ItemData.Download.Status.None -> {
                            listener?.onClickDownload(position, data)
                        }
                        ItemData.Download.Status.Downloading -> {
                            listener?.onClickCancelDownload(position, data)
                        }
                        ItemData.Download.Status.Completed -> {
                            listener?.onClickRemoveCache(position, data)
                        }
                    }
                }
                // A tap anywhere else on the row reports onClickItem with the bound position and
                // data.
                holder.binding.root.setOnClickListener {
                    listener?.onClickItem(position, data)
                }
            }
            is PlaceholderViewHolder -> {
                holder.bind()
            }
        }
    }

    /**
     * Thumbnail target size is computed once per adapter; if no application instance exists, both
     * values fall back to 0.
     */
    val dp96 = ToeicApplication.getsInstance()?.let { CommonUtils.convertDpToPixel(it, 96.0f) } ?: 0
    val dp54 = ToeicApplication.getsInstance()?.let { CommonUtils.convertDpToPixel(it, 54.0f) } ?: 0

    private fun Int.padStart(length: Int, padChar: Char): String = toString().padStart(length, padChar)

    inner class VideoViewHolder(val binding: ItemVideoContentBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: ItemData) {
            binding.videoContentTitle.text = item.title
            binding.videoContentStudyCount.text = "学習回数：${item.studyCount}回"
            // Example: totalSecond 125 gives minute 2 and second 5, shown as 02:05. Minutes are
            // not capped at 59, so 3725 seconds shows as 62:05.
            val minute: Int = item.totalSecond / 60
            val second: Int = item.totalSecond % 60
            binding.videoContentTotalTime.text =
                "${minute.padStart(2, '0')}:${second.padStart(2, '0')}"

            Picasso.get()
                .load(item.thumbnailUrl)
                .resize(dp96, dp54)
                .centerInside()
                .into(binding.videoContentThumbnail)

            binding.videoContentDownloadBtn.apply {
                // Maps the item's status one-to-one onto the button's view state, matching the
                // status the click handler in onBindViewHolder uses to pick the listener call.
                downloadState = when (item.downloadStatus) {
                        ItemData.Download.Status.Downloading -> {
                            DownloadViewState.Downloading
                        }
                        ItemData.Download.Status.Completed -> {
                            DownloadViewState.Completed
                        }
                        ItemData.Download.Status.None -> {
                            DownloadViewState.None
                        }
                    }
            }
            binding.videoContentStudyStatusIcon.apply {
                isSelected = true
                // The icon is always put in its selected state and is shown only once the video
                // has been studied at least once.
                visibility = if (item.studyCount > 0) View.VISIBLE else View.GONE
            }
        }
    }
    inner class PlaceholderViewHolder(val binding: ItemVideoContentBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind() {
            // Builds a skeleton row without reading any item data: it hides the duration and study
            // icon and paints the title and study-count backgrounds with color_eeeeee.
            binding.also { binding ->
                binding.videoContentTotalTime.visibility = View.GONE
                binding.videoContentTotalTimeFrame.visibility = View.GONE
                binding.videoContentStudyStatusIcon.apply {
                    visibility = View.GONE
                }
                val color = ContextCompat.getColor(binding.root.context, R.color.color_eeeeee)
                binding.videoContentStudyCount.setBackgroundColor(color)
                binding.videoContentTitle.setBackgroundColor(color)
            }
        }
    }

    enum class ItemViewType {
        VideoList,
        Placeholder,
        ;
        companion object {
            fun get(idx: Int): ItemViewType {
                // Throws for an index outside 0..1 rather than returning a default.
                return values()[idx]
            }
        }
    }

    fun setItemList(itemList: List<ItemData>) {
        // The removal count is read before the list and flag change, so it is the old visible
        // count: 3 if placeholders were showing, otherwise the old list size. The insertion count
        // at the end is then the new list size.
        notifyItemRangeRemoved(0, getItemCount())
        this._itemList.clear()
        this._itemList.addAll(itemList)
        this.updating = false
        notifyItemRangeInserted(0, getItemCount())
    }

    /**
     * Linear scan that returns the first index whose item matches cond, or -1 if none does or the
     * list is empty.
     */
    fun getPosition(cond: (ItemData) -> Boolean): Int {
        var pos: Int = -1
        for ((idx, item) in itemList.withIndex()) {
            if (cond(item)) {
                pos = idx
                break
            }
        }
        return pos
    }

    fun startUpdating() {
        // A second call while already updating sends no notifications, so the placeholders are not
        // inserted twice.
        if (updating) {
            return
        }
        // Removes the rows currently shown, then inserts the three placeholders once the flag is
        // set.
        notifyItemRangeRemoved(0, getItemCount())
        updating = true
        notifyItemRangeInserted(0, getItemCount())
    }

    fun updateItem(position: Int, item: ItemData) {
        // Throws if position is outside the current list.
        this._itemList[position] = item
        notifyItemChanged(position)
    }

    var listener: Listener? = null

    interface Listener {
        fun onClickDownload(position: Int, item: ItemData)
        fun onClickCancelDownload(position: Int, item: ItemData)
        fun onClickRemoveCache(position: Int, item: ItemData)
        fun onClickItem(position: Int, item: ItemData)
    }

    data class ItemData(
        val id: String,
        val thumbnailUrl: Uri,
        val title: String,
        val totalSecond: Int,
        val studyCount: Int,
        val downloadPercent: Float,
        val downloadList: List<Uri>,
        val downloadStatus: Download.Status,
        val isNext: Boolean,
    ) {
        /**
         * Builds an item that is not downloading: hasCache true gives status Completed and false
         * gives None, downloadPercent starts at 0 and isNext at false.
         */
        constructor(
            id: String,
            thumbnailUrl: Uri,
            title: String,
            totalSecond: Int,
            studyCount: Int,
            downloadList: List<Uri>,
            hasCache: Boolean,
        ) : this(
            id = id,
            thumbnailUrl = thumbnailUrl,
            title = title,
            totalSecond = totalSecond,
            studyCount = studyCount,
            downloadPercent = 0.0f,
            downloadList = downloadList,
            downloadStatus = if (hasCache) Download.Status.Completed else Download.Status.None,
            isNext = false,
        )

        val isDownloaded: Boolean
            get() = downloadStatus == Download.Status.Completed

        data class Download(val url: Uri, val status: Status) {

            enum class Status {
                None,
                Downloading,
                Completed,
                ;

                companion object {
                    // Maps ExoPlayer download states: 2 = downloading, 3 = completed
                    fun fromExoDownloadStatus(status: Int): Status {
                        // Any status code other than 2 or 3 maps to None.
                        return when (status) {
                            2 -> {
                                Downloading
                            }
                            3 -> {
                                Completed
                            }
                            else -> {
                                None
                            }
                        }
                    }
                }
            }
        }
    }
}
