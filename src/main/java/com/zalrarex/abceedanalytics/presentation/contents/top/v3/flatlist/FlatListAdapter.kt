/*
 * Shows a flat list of study and video items in a RecyclerView, optionally led by a download
 * header row at position 0. When the header is shown every item sits one position below its list
 * index, and all position/index conversions go through getOffset(), so headerVisibility must be
 * set before items are submitted or bound. The caller first builds rows with generateItemDataList,
 * then passes them to setItemList, which diffs them against the current list. Later calls patch
 * single rows, either with Float payloads for the header or with rebinds for content rows. User
 * actions are reported to the Listener; the adapter does not change its own list in response.
 */
package com.zalrarex.abceedanalytics.presentation.contents.top.v3.flatlist

import android.net.Uri
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.zalrarex.abceedanalytics.databinding.ItemContentsStudyTopV3Binding
import com.zalrarex.abceedanalytics.databinding.ItemDownloadHeaderBinding
import com.zalrarex.abceedanalytics.databinding.ItemVideoContentBinding
import com.zalrarex.abceedanalytics.domain.entity.api.book.movie.MovieInfo
import com.zalrarex.abceedanalytics.domain.entity.realm.ContentsQuestionStatus
import com.zalrarex.abceedanalytics.domain.usecase.studyTop.StudyTopFlatListItemData
import com.zalrarex.abceedanalytics.domain.value.AcquiredStatusType
import com.zalrarex.abceedanalytics.domain.value.ContentsTestType
import com.zalrarex.abceedanalytics.ui.view.DownloadViewState
import com.zalrarex.abceedanalytics.utils.DateTimeUtils
import com.squareup.picasso.Picasso

class FlatListAdapter :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Backing rows in display order. setItemList replaces it wholesale, while the update methods
     * edit single entries in place; adapter position = index + getOffset().
     */
    private val itemList = mutableListOf<ItemData>()
    /**
     * Changing this through setHeaderVisibility sends no notification, yet it shifts getItemCount
     * and every index/position mapping at once.
     */
    private var headerVisibility: Boolean = false
    /**
     * Notifies position 0 only while the header is shown, and with no payload, so the header gets
     * a full rebind that re-reads this flag into the switch.
     */
    var downloadCompleted: Boolean = false
        set(value) {
            field = value
            if (headerVisibility) notifyItemChanged(0)
        }
    /**
     * Fraction of the overall download, expected in 0..1. It is read only by the full header bind;
     * setDownloadedPercent also pushes it as a payload.
     */
    private var totalDownloadPercent: Float = 0f
    private var listener: Listener? = null

    fun setListener(listener: Listener) {
        this.listener = listener
    }

    /**
     * Also flips the download switch visibility on the next header bind. It does not add or remove
     * the header row itself.
     */
    fun setHeaderVisibility(visible: Boolean) {
        headerVisibility = visible
    }

    private fun getOffset(): Int {
        return if (headerVisibility) 1 else 0
    }

    override fun getItemCount(): Int {
        return itemList.size + getOffset()
    }

    /**
     * Both the old and new sizes use the current offset, so the header row is counted identically
     * on each side of the diff.
     */
    fun setItemList(list: List<ItemData>) {
        // The diff must run before itemList is cleared, because the callback reads itemList as the
        // old list; clearing first would make the old and new lists identical.
        val diffResult = DiffUtil.calculateDiff(
            object : DiffUtil.Callback() {
                override fun getOldListSize(): Int {
                    return itemList.size + getOffset()
                }

                override fun getNewListSize(): Int {
                    return list.size + getOffset()
                }

                override fun areItemsTheSame(
                    oldItemPosition: Int,
                    newItemPosition: Int
                ): Boolean {
                    // For the header position the index is -1 and getOrNull gives null on both
                    // sides. null == null is true, so the header is matched to itself.
                    val old = itemList.getOrNull(positionToItemIndex(oldItemPosition))
                    val new = list.getOrNull(positionToItemIndex(newItemPosition))
                    return old?.idTest == new?.idTest
                            && old?.numPart == new?.numPart
                            && old?.numQuestion == new?.numQuestion
                }

                override fun areContentsTheSame(
                    oldItemPosition: Int,
                    newItemPosition: Int
                ): Boolean {
                    val old = itemList.getOrNull(positionToItemIndex(oldItemPosition))
                    val new = list.getOrNull(positionToItemIndex(newItemPosition))
                    // Data-class equality compares every field, including downloadPercent and
                    // isDownloaded, so any field change rebinds the row.
                    return old == new
                }
            }
        )
        itemList.clear()
        itemList.addAll(list)
        // Dispatch comes after the swap so that rebinds triggered by the diff read the new rows.
        diffResult.dispatchUpdatesTo(this)
    }

    fun updateDownloadPercentByUniqueId(id: String, percent: Float) {
        // A missing id gives -1, getOrNull returns null, and the method returns without notifying;
        // non-movie rows are ignored the same way.
        val index = itemList.indexOfFirst { it.uniqueId == id }
        val item = itemList.getOrNull(index) as? MovieStudyItemData ?: return
        // Mutates the stored instance in place, then rebinds it fully with no payload.
        item.downloadPercent = percent
        notifyItemChanged(itemIndexToPosition(index))
    }

    private fun downloadProgressText(percent: Float): String {
        // The fraction is scaled and truncated, not rounded: 0.456 becomes 45.6, then 45, shown as
        // 45%.
        return "中(${(percent * 100).toInt()}%)"
    }

    fun setDownloadedPercent(percent: Float) {
        totalDownloadPercent = percent
        if (headerVisibility) {
            // Sends the Float as a payload so the partial bind rewrites only the percentage text,
            // not the switch.
            notifyItemChanged(0, percent)
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Position 0 with the header shown maps to index -1, which yields null and falls to
        // Header.
        return when (itemList.getOrNull(positionToItemIndex(position))) {
            is StudyItemData -> {
                ViewType.Study.ordinal
            }
            is MovieStudyItemData -> {
                ViewType.MovieStudy.ordinal
            }
            else -> {
                ViewType.Header.ordinal
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // The viewType is always an ordinal produced by getItemViewType, so ViewType.get maps it
        // back directly.
        return when (ViewType.get(viewType)) {
            ViewType.Header -> HeaderViewHolder.create(parent)
            ViewType.Study -> ContentViewHolder.create(parent)
            ViewType.MovieStudy -> MovieContentViewHolder.create(parent)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
        // With no payload, the super call routes to the two-argument onBindViewHolder for a full
        // bind.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
            return
        }
        when (holder) {
            is HeaderViewHolder -> {
                // If the first payload is not a Float, the header falls back to a full bind.
                val percent = payloads.getOrNull(0) as? Float ?: run {
                    super.onBindViewHolder(holder, position, payloads)
                    return
                }
                // Exact 0f and 1f clear the text, while the full bind uses <= and >= for the same
                // cases.
                when (percent) {
                    0f -> {
                        holder.binding.downloadedPercent.text = ""
                    }
                    1f -> {
                        holder.binding.downloadedPercent.text = ""
                    }
                    else -> {
                        holder.binding.downloadedPercent.text = downloadProgressText(percent)
                    }
                }
            }
            is ContentViewHolder -> {
                // Payloads of other types are dropped; each StudyItemData payload refreshes only
                // the download icon and the status buttons.
                payloads.mapNotNull { it as? StudyItemData }
                    .forEach {
                        holder.binding.downloadedIcon.isVisible = it.isDownloaded
                        holder.setAcquiredStatus(it.acquiredStatus)
                    }
            }
            is MovieContentViewHolder -> {
                payloads.mapNotNull { it as? MovieStudyItemData }
                    .forEach {
                        holder.setDownloadPercent(it.downloadPercent)
                    }
            }
            else -> {
                super.onBindViewHolder(holder, position, payloads)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is HeaderViewHolder -> {
                // The listener is detached before isChecked is set, so restoring the stored state
                // does not call onChangeDownloaded; it is reattached afterwards.
                holder.binding.downloadSwitch.setOnCheckedChangeListener(null)
                holder.binding.downloadSwitch.isVisible = headerVisibility
                holder.binding.downloadedPercent.text = when {
                    // Both ends of the range show no text; only values strictly between 0 and 1
                    // show progress, e.g. 0.3 shows 30%.
                    totalDownloadPercent <= 0f -> ""
                    totalDownloadPercent >= 1f -> ""
                    else -> downloadProgressText(totalDownloadPercent)
                }
                holder.binding.downloadSwitch.isChecked = downloadCompleted
                holder.binding.downloadSwitch.setOnCheckedChangeListener { _, isChecked ->
                    listener?.onChangeDownloaded(isChecked)
                }
            }
            is ContentViewHolder -> {
                val item = itemList.getOrNull(positionToItemIndex(position)) as? StudyItemData
                if (item != null) {
                    holder.binding.arrowButton.isVisible = false
                    holder.binding.downloadedIcon.isVisible = item.isDownloaded
                    // A recycled view may keep a size that auto-sizing shrank for an earlier
                    // title. Auto-size is turned off and 16sp restored before the new text is set.
                    holder.binding.tvMain.setAutoSizeTextTypeWithDefaults(TextView.AUTO_SIZE_TEXT_TYPE_NONE)
                    holder.binding.tvMain.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
                    holder.binding.tvMain.text = item.title
                    // Uniform auto-size (8 to 16sp, 1sp steps) is turned back on in a posted task,
                    // after the new text and size are applied.
                    holder.binding.tvMain.post {
                        holder.binding.tvMain.setAutoSizeTextTypeUniformWithConfiguration(8, 16, 1, TypedValue.COMPLEX_UNIT_SP)
                    }
                    holder.binding.tvSub.setAutoSizeTextTypeWithDefaults(TextView.AUTO_SIZE_TEXT_TYPE_NONE)
                    holder.binding.tvSub.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13f)
                    holder.binding.tvSub.text = item.subTitle
                    holder.binding.tvSub.post {
                        holder.binding.tvSub.setAutoSizeTextTypeUniformWithConfiguration(8, 13, 1, TypedValue.COMPLEX_UNIT_SP)
                    }
                    holder.binding.buttonsFrame.isVisible = item.controlEnabled
                    holder.setAcquiredStatus(item.acquiredStatus)
                    // The click lambdas capture the item from this bind. A status change only
                    // takes effect once the caller submits new rows and the row is rebound.
                    holder.binding.mainFrame.setOnClickListener { listener?.onClickContent(item.uniqueId) }
                    holder.binding.acquireButton.setOnClickListener {
                        // Toggles off to UNANSWERED when already ACQUIRED, and otherwise
                        // (UNANSWERED or NEED_REVIEW) requests ACQUIRED. The review button mirrors
                        // this for NEED_REVIEW.
                        val nextStatus = when (item.acquiredStatus) {
                            AcquiredStatusType.ACQUIRED -> AcquiredStatusType.UNANSWERED
                            else -> AcquiredStatusType.ACQUIRED
                        }
                        listener?.onChangeAcquiredStatus(item.uniqueId, nextStatus)
                    }
                    holder.binding.needReviewButton.setOnClickListener {
                        val nextStatus = when (item.acquiredStatus) {
                            AcquiredStatusType.NEED_REVIEW -> AcquiredStatusType.UNANSWERED
                            else -> AcquiredStatusType.NEED_REVIEW
                        }
                        listener?.onChangeAcquiredStatus(item.uniqueId, nextStatus)
                    }
                }
            }
            is MovieContentViewHolder -> {
                val item =
                    itemList.getOrNull(positionToItemIndex(position)) as? MovieStudyItemData
                if (item != null) {
                    holder.binding.videoContentTitle.text = item.title
                    holder.binding.videoContentStudyCount.text = "学習回数：${item.studyCount}回"
                    holder.binding.videoContentTotalTime.text =
                        DateTimeUtils.Seconds.toFormattedString(item.playbackSeconds)
                    // Picasso loads the thumbnail asynchronously into the ImageView of this
                    // holder.
                    Picasso.get()
                        .load(item.thumbnailUrl)
                        .into(holder.binding.videoContentThumbnail)
                    holder.binding.root.setOnClickListener {
                        listener?.onClickContent(item.uniqueId)
                    }
                    holder.binding.videoContentDownloadBtn.setOnClickListener {
                        // Reads the item's current downloadPercent at click time. Because
                        // updateDownloadPercentByUniqueId mutates the same instance, this sees
                        // progress made after the bind.
                        val downloadPercent = item.downloadPercent
                        // 1 or more removes the cache. 0 or less starts a download, but only if a
                        // URL exists; a null downloadUrl makes the tap do nothing. Anything in
                        // between cancels.
                        when {
                            downloadPercent >= 1f -> {
                                listener?.onClickRemoveCache(item.uniqueId)
                            }
                            downloadPercent <= 0f -> {
                                item.downloadUrl?.let {
                                    listener?.onClickDownload(item.uniqueId, it)
                                }
                            }
                            else -> {
                                listener?.onClickCancelDownload(item.uniqueId)
                            }
                        }
                    }
                    // Uses the same thresholds as MovieContentViewHolder.setDownloadPercent, which
                    // the payload path relies on.
                    holder.binding.videoContentDownloadBtn.percentProgress = item.downloadPercent
                    holder.binding.videoContentDownloadBtn.downloadState = (
                        when {
                            item.downloadPercent <= 0f -> {
                                DownloadViewState.None
                            }
                            item.downloadPercent >= 1f -> {
                                DownloadViewState.Completed
                            }
                            else -> {
                                DownloadViewState.Downloading
                            }
                        }
                    )
                    holder.binding.videoContentStudyStatusIcon.isSelected = true
                    // The icon is always selected; it is simply hidden until the item has been
                    // studied at least once.
                    holder.binding.videoContentStudyStatusIcon.isVisible = item.studyCount > 0
                }
            }
        }
    }

    /**
     * With the header shown, index 0 becomes position 1; without it the two are equal.
     */
    fun itemIndexToPosition(index: Int): Int {
        return index + getOffset()
    }

    /**
     * May return -1 for the header position, so callers read through getOrNull.
     */
    fun positionToItemIndex(position: Int): Int {
        return position - getOffset()
    }

    fun updateResourcePrepared(
        idToResourcePrepared: Map<String, Boolean>,
        firstVisibleItemPosition: Int
    ) {
        // 表示開始位置からNOTIFY_ITEM_COUNT件以内の項目のみ変更を通知する
        itemList.forEachIndexed { i, item ->
            if (item !is StudyItemData) return@forEachIndexed
            // An id absent from the map counts as not prepared.
            val isDownloaded = idToResourcePrepared[item.uniqueId] ?: false
            if (item.isDownloaded == isDownloaded) return@forEachIndexed
            // Rows are replaced with copies rather than mutated, because isDownloaded is a val and
            // a later diff must see the new value.
            itemList[i] = item.copy(isDownloaded = isDownloaded)
            val position = itemIndexToPosition(i)
            // Only rows in [first, first + NOTIFY_ITEM_COUNT) are notified; e.g. with first = 10,
            // positions 10 through 24 rebind. The list is updated for all rows, so the rest show
            // the new value when next bound.
            if (position >= firstVisibleItemPosition &&
                position < firstVisibleItemPosition + NOTIFY_ITEM_COUNT
            ) {
                notifyItemChanged(position)
            }
        }
    }

    /**
     * Row identity for diffing is the triple idTest, numPart and numQuestion.
     */
    interface ItemData {
        val idTest: String
        val numPart: Int
        val numQuestion: Int
        /**
         * Derived from the same triple that areItemsTheSame compares. It is the key used in
         * listener callbacks and in the maps passed to updates.
         */
        val uniqueId: String
            get() = ContentsQuestionStatus.generatePrimaryKey(
                idTest,
                numPart,
                numQuestion
            )
    }

    /**
     * downloadPercent is a var so download progress can be written into the stored row without
     * copying it.
     */
    data class MovieStudyItemData(
        override val idTest: String,
        override val numPart: Int,
        override val numQuestion: Int,
        val title: String,
        val studyCount: Int,
        val acquiredStatus: AcquiredStatusType,
        val playbackSeconds: Long,
        var downloadPercent: Float,
        val thumbnailUrl: Uri,
        val downloadUrl: Uri?
    ) : ItemData

    data class StudyItemData(
        override val idTest: String,
        override val numPart: Int,
        override val numQuestion: Int,
        val title: String,
        val subTitle: String,
        val acquiredStatus: AcquiredStatusType,
        val controlEnabled: Boolean,
        val isDownloaded: Boolean
    ) : ItemData

    private enum class ViewType {
        Header,
        Study,
        MovieStudy;

        companion object {
            /**
             * Indexes values() directly, so an int that is not an ordinal of this enum would
             * throw.
             */
            fun get(idx: Int) = values()[idx]
        }
    }

    class ContentViewHolder(val binding: ItemContentsStudyTopV3Binding) :
        RecyclerView.ViewHolder(binding.root) {
        companion object {
            fun create(parent: ViewGroup): ContentViewHolder {
                return ContentViewHolder(
                    ItemContentsStudyTopV3Binding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }
        }

        /**
         * Both when expressions are exhaustive. ACQUIRED selects only the acquire image,
         * NEED_REVIEW only the review image, and UNANSWERED neither.
         */
        fun setAcquiredStatus(status: AcquiredStatusType) {
            binding.acquireButtonImage.isSelected = when (status) {
                AcquiredStatusType.ACQUIRED -> true
                AcquiredStatusType.UNANSWERED -> false
                AcquiredStatusType.NEED_REVIEW -> false
            }
            binding.needReviewButtonImage.isSelected = when (status) {
                AcquiredStatusType.ACQUIRED -> false
                AcquiredStatusType.UNANSWERED -> false
                AcquiredStatusType.NEED_REVIEW -> true
            }
        }
    }

    class HeaderViewHolder(val binding: ItemDownloadHeaderBinding) :
        RecyclerView.ViewHolder(binding.root) {
        companion object {
            fun create(parent: ViewGroup): HeaderViewHolder {
                return HeaderViewHolder(
                    ItemDownloadHeaderBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }
        }
    }

    class MovieContentViewHolder(val binding: ItemVideoContentBinding) :
        RecyclerView.ViewHolder(binding.root) {
        companion object {
            fun create(parent: ViewGroup): MovieContentViewHolder {
                return MovieContentViewHolder(
                    ItemVideoContentBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }
        }

        /**
         * Values of 0 or less show None, 1 or more show Completed, and anything in between shows
         * Downloading with the given progress.
         */
        fun setDownloadPercent(percent: Float) {
            binding.videoContentDownloadBtn.percentProgress = percent
            binding.videoContentDownloadBtn.downloadState = (
                when {
                    percent <= 0f -> {
                        DownloadViewState.None
                    }
                    percent >= 1f -> {
                        DownloadViewState.Completed
                    }
                    else -> {
                        DownloadViewState.Downloading
                    }
                }
            )
        }
    }

    /**
     * Callbacks pass uniqueId values; the adapter leaves all resulting state changes to the
     * implementer.
     */
    interface Listener {
        fun onChangeDownloaded(isDownloaded: Boolean)
        fun onClickContent(contentUniqueId: String)
        fun onChangeAcquiredStatus(contentUniqueId: String, status: AcquiredStatusType)
        fun onClickDownload(id: String, uri: Uri)
        fun onClickCancelDownload(id: String)
        fun onClickRemoveCache(id: String)
    }

    companion object {
        // 一度に変更を通知する件数
        private const val NOTIFY_ITEM_COUNT = 15

        /**
         * Maps each source row to one item, keeping the order. SIMPLE_MOVIE content becomes a
         * video row, and everything else becomes a study row.
         */
        fun generateItemDataList(
            itemList: List<StudyTopFlatListItemData>,
            idToPrepared: Map<String, Boolean>,
            movieDownloadStatus: Map<String, Int>
        ): List<ItemData> {
            return itemList.map {
                // Movie rows take their title, counts, status and URLs from MovieInfo, wrapped
                // around the same content.
                if (it.content.getContentsTestType() == ContentsTestType.SIMPLE_MOVIE) {
                    val movieContent = MovieInfo(it.content)
                    MovieStudyItemData(
                        it.content.id_test,
                        it.content.num_part,
                        it.content.num_question,
                        movieContent.title,
                        movieContent.study_count,
                        AcquiredStatusType.get(movieContent.acquire_status),
                        movieContent.playback_second.toLong(),
                        // 状態3のみダウンロード済み(1f)として扱う
                        when (movieDownloadStatus[it.content.uniqueId]) {
                            3 -> 1f
                            else -> 0f
                        },
                        movieContent.thumbnail_uri,
                        movieContent.download_list.firstOrNull()?.uri
                    )
                } else {
                    // Buttons are enabled only for non-image content with at least one connected
                    // question. isDownloaded is true only when the map holds true, so a missing
                    // entry counts as false.
                    StudyItemData(
                        it.content.id_test,
                        it.content.num_part,
                        it.content.num_question,
                        it.contentTitle,
                        it.contentSubtitle,
                        it.content.acquire_status,
                        !it.content.isImage() && it.content.detail.connect_question_list.isNotEmpty(),
                        idToPrepared[it.content.uniqueId] == true
                    )
                }
            }
        }
    }
}
