/*
 * Backs a RecyclerView list that mixes an optional download header row, study rows and movie rows,
 * each described by an immutable ItemData value held in one shared mutable list. The companion
 * builds that list from content status objects. The update methods replace single entries with
 * copies and notify only the positions that changed, so the list and the RecyclerView stay in
 * step. Taps are not applied locally: they go to the interaction listener, and the caller sends
 * results back through methods such as updateAcquiredStatus or updateDownloadPercent. Header
 * progress can arrive as an Int payload and be drawn by the partial bind without a full rebind.
 */
package com.zalrarex.abceedanalytics.presentation.contents.top.v3

import android.net.Uri
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.databinding.ItemContentsStudyTopV3Binding
import com.zalrarex.abceedanalytics.databinding.ItemDownloadHeaderBinding
import com.zalrarex.abceedanalytics.databinding.ItemVideoContentBinding
import com.zalrarex.abceedanalytics.domain.entity.api.book.movie.MovieInfo
import com.zalrarex.abceedanalytics.domain.entity.view.contents.ContentsStatusViewModel
import com.zalrarex.abceedanalytics.domain.value.AcquiredStatusType
import com.zalrarex.abceedanalytics.domain.value.ContentsTestType
import com.zalrarex.abceedanalytics.ui.view.DownloadViewState
import com.zalrarex.abceedanalytics.utils.DateTimeUtils
import com.squareup.picasso.Picasso
import kotlin.math.ceil

/**
 * Entries of itemList are replaced in place by the update methods and by updateItemList, so a
 * caller that keeps a reference to the list sees the same entries the adapter shows.
 */
class ContentsStudyTopListAdapter(
    private val itemList: MutableList<ItemData>,
    private var listener: ContentsStudyTopListAdapterInteractionListener? = null
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Marker for row models; getItemViewType picks a layout by which of the three implementations
     * an entry is, and treats any other implementation as a study row.
     */
    interface ItemData

    /**
     * acquiredStatus copies content.acquire_status when the row is built; the bind reads
     * content.acquire_status for the buttons, and updateAcquiredStatus refreshes both together.
     */
    data class StudyItemData(
        val title: String,
        val subTitle: String,
        val controlEnabled: Boolean,
        val isDownloaded: Boolean,
        val acquiredStatus: AcquiredStatusType,
        val content: ContentsStatusViewModel
    ) : ItemData

    /**
     * downloadPercent is treated as a fraction where 1 means complete, not as a 0 to 100 value;
     * DownloadStatus.fromDownloadPercent maps it to the button state.
     */
    data class MovieStudyItemData(
        val title: String,
        val studyCount: Int,
        val acquiredStatus: AcquiredStatusType,
        val playbackSeconds: Long,
        val downloadPercent: Float,
        val thumbnailUrl: Uri,
        val content: ContentsStatusViewModel
    ) : ItemData

    /**
     * totalDownloadPercent is also a fraction; the full bind multiplies it by 100 for the label.
     */
    data class HeaderItemData(
        val totalDownloadPercent: Float,
        val downloadEnabled: Boolean,
        val downloadSwitchChecked: Boolean
    ) : ItemData

    /**
     * The ordinals of these constants are the Int view types handed to RecyclerView, and both
     * getItemViewType and get use ordinals, so the two stay consistent.
     */
    private enum class ViewType {
        Header,
        Study,
        MovieStudy;

        companion object {
            /**
             * Looks up by ordinal; an Int that getItemViewType did not produce throws an index
             * exception.
             */
            fun get(idx: Int): ViewType = values()[idx]
        }
    }

    /**
     * These callbacks are requests: the adapter changes none of its own data when they fire.
     */
    interface ContentsStudyTopListAdapterInteractionListener {
        fun onClickContent(content: ContentsStatusViewModel, unAnswerOnly: Boolean)

        fun onUpdateStudyTopContent(content: ContentsStatusViewModel, status: AcquiredStatusType)

        fun onChangeSwitch(isOn: Boolean)

        /**
         * position is the adapter position captured when the row was bound, and currentStatus is
         * the state the button showed at that time.
         */
        fun onClickDownloadBtn(
            position: Int,
            item: MovieStudyItemData,
            currentStatus: DownloadStatus
        )
    }

    /**
     * Matches by uniqueId and copies both content and acquiredStatus so the two stay equal; when
     * no study row matches, indexOfFirst gives -1, getOrNull(-1) is null and nothing is notified.
     */
    fun updateAcquiredStatus(content: ContentsStatusViewModel) {
        itemList.indexOfFirst { (it as? StudyItemData)?.content?.uniqueId == content.uniqueId }
            .let { (itemList.getOrNull(it) as? StudyItemData)?.copy(content = content, acquiredStatus = content.acquire_status)?.let { studyItemData ->
                itemList.set(it, studyItemData)
                notifyItemChanged(it)
            } }
    }

    /**
     * percent is the overall fraction of study rows downloaded, and rows are marked in list order.
     * Example: 4 study rows and percent 0.25 give unitPercent 1.0 and lastDownloadedIdx 1, so
     * study rows 0 and 1 are marked downloaded and rows 2 and 3 are not.
     */
    fun updateDownloadPercent(percent: Float) {
        val unitPercent = itemList.filterIsInstance<StudyItemData>().size * percent
        val lastDownloadedIdx = ceil(unitPercent).toInt()
        // Index among study items only, header and movie items are not counted
        var studyItemIndex = 0
        itemList.forEachIndexed { index, item ->
            val studyItemData = item as? StudyItemData ?: return@forEachIndexed

            val isDownloaded = studyItemIndex <= lastDownloadedIdx
            // Only rows whose flag flips are copied and notified, so repeated calls with the same
            // value cause no redraws.
            if (studyItemData.isDownloaded != isDownloaded) {
                itemList.set(
                    index,
                    studyItemData.copy(isDownloaded = isDownloaded)
                )
                notifyItemChanged(index)
            }
            studyItemIndex++
        }
        // The header gets the new fraction and an Int payload; for example percent 0.456 gives
        // downloadedPercent 45, which the partial bind shows directly. The switch flag is set only
        // when the value truncates to exactly 100.
        itemList.indexOfFirst { it is HeaderItemData }.let {
            (itemList.getOrNull(it) as? HeaderItemData)?.let { headerItemData ->
                val downloadedPercent = (100 * percent).toInt()
                itemList[it] = headerItemData.copy(
                    totalDownloadPercent = percent,
                    downloadSwitchChecked = downloadedPercent == 100
                )
                notifyItemChanged(it, downloadedPercent)
            }
        }
    }

    /**
     * Resets every study row to not downloaded and the header switch to off; movie rows keep their
     * download percent.
     */
    fun updateDownloadStatusToRemoved() {
        // This notifies the header row on its own when its switch was on; the full range notify at
        // the end redraws it again.
        updateDownloadSwitchChecked(false)
        itemList.forEachIndexed {index, item ->
            if (item is StudyItemData) {
                itemList[index] = item.copy(isDownloaded = false)
            }
        }
        val headerItemIndex = itemList.indexOfFirst { it is HeaderItemData }
        // Computed after every study row was cleared, so with at least one study row the ratio is
        // 0, which the header bind shows as the no-download text.
        val newHeaderItemData =
            (itemList.getOrNull(headerItemIndex) as? HeaderItemData)?.copy(
                totalDownloadPercent = itemList.filterIsInstance<StudyItemData>().filter { filterItem -> filterItem.isDownloaded }.size.toFloat() / itemList.filterIsInstance<StudyItemData>().size
            )
        if (newHeaderItemData != null) {
            itemList[headerItemIndex] = newHeaderItemData
        }
        // No payload is passed, so every row goes through the full bind, not the Int payload path.
        notifyItemRangeChanged(0, itemCount)
    }

    /**
     * Does nothing when there is no header row or the flag already matches, so no redundant notify
     * reaches the switch.
     */
    fun updateDownloadSwitchChecked(isChecked: Boolean) {
        val headerItemIndex = itemList.indexOfFirst { it is HeaderItemData }
        val headerItem = itemList.getOrNull(headerItemIndex) as? HeaderItemData ?: return

        if (headerItem.downloadSwitchChecked != isChecked) {
            itemList[headerItemIndex] = headerItem.copy(downloadSwitchChecked = isChecked)
            notifyItemChanged(headerItemIndex)
        }
    }

    /**
     * Clears and refills the same list object rather than swapping the reference, so itemList
     * stays the list given to the constructor.
     */
    fun updateItemList(list: List<ItemData>) {
        // hasHeader is read before the list is replaced, so startPosition is 1 only when both the
        // old and the new list begin with a header; that header row is left as it is.
        val startPosition = if (list.firstOrNull() is HeaderItemData) getPosition(0) else 0
        // Rows both lists have are changed; rows beyond the shorter list are inserted or removed,
        // so the RecyclerView's count follows the new size.
        val oldSize = itemList.size
        itemList.apply {
            clear()
            addAll(list)
        }
        // Example: old list of 5 and new list of 3, both starting with a header: rows 1 and 2 are
        // changed (count 3 - 1), nothing is inserted, and rows 3 and 4 are removed.
        notifyItemRangeChanged(startPosition, minOf(list.size, oldSize) - startPosition)
        if (list.size > oldSize) notifyItemRangeInserted(oldSize, list.size - oldSize)
        if (list.size < oldSize) notifyItemRangeRemoved(list.size, oldSize - list.size)
    }

    /**
     * contentIndex counts from the first non-header row, and getPosition adds 1 when a header sits
     * at index 0. Nothing happens if that position is not a movie row.
     */
    fun updateMovieDownloadPercent(contentIndex: Int, percent: Float) {
        val itemIndex = getPosition(contentIndex)
        (itemList.getOrNull(itemIndex) as? MovieStudyItemData)?.let {
            val newItem = it.copy(downloadPercent = percent)
            itemList[itemIndex] = newItem
            notifyItemChanged(itemIndex)
        }
    }

    /**
     * Returns the ordinal that onCreateViewHolder turns back into a ViewType.
     */
    override fun getItemViewType(position: Int): Int {
        return when (itemList.getOrNull(position)) {
            is HeaderItemData -> ViewType.Header
            is StudyItemData -> ViewType.Study
            is MovieStudyItemData -> ViewType.MovieStudy
            else -> ViewType.Study
        }.ordinal
    }

    override fun getItemCount(): Int = itemList.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (ViewType.get(viewType)) {
            ViewType.Header -> HeaderViewHolder(
                ItemDownloadHeaderBinding.inflate(
                    inflater,
                    parent,
                    false
                )
            )
            ViewType.Study -> ContentViewHolder(
                ItemContentsStudyTopV3Binding.inflate(
                    inflater,
                    parent,
                    false
                )
            )
            ViewType.MovieStudy -> MovieContentViewHolder(
                ItemVideoContentBinding.inflate(
                    inflater,
                    parent,
                    false
                )
            )
        }
    }

    /**
     * Each branch rereads the row at position and returns early when it is not the expected type,
     * leaving the holder as it was.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is MovieContentViewHolder -> {
                val item = itemList.getOrNull(position) as? MovieStudyItemData
                    ?: return
                holder.binding.run {
                    videoContentTitle.text = item.title
                    videoContentStudyCount.text = "学習回数：${item.studyCount}回"
                    videoContentTotalTime.text = DateTimeUtils.Seconds.toFormattedString(item.playbackSeconds)
                    Picasso.get().load(item.thumbnailUrl).into(videoContentThumbnail)
                    // Tapping a movie row always requests all questions, never unanswered only.
                    root.setOnClickListener { listener?.onClickContent(item.content, false) }

                    // All three branches install the same callback and differ only in the view
                    // state; for example 0.5 maps to Downloading. The click reports the status
                    // computed at this bind, and updateMovieDownloadPercent rebinds the row when
                    // the percent changes.
                    when(val downloadStatus = DownloadStatus.fromDownloadPercent(item.downloadPercent)) {
                        DownloadStatus.None -> {
                            videoContentDownloadBtn.setOnClickListener { listener?.onClickDownloadBtn(position, item, downloadStatus) }
                            videoContentDownloadBtn.downloadState = DownloadViewState.None
                        }
                        DownloadStatus.Completed -> {
                            videoContentDownloadBtn.setOnClickListener { listener?.onClickDownloadBtn(position, item, downloadStatus) }
                            videoContentDownloadBtn.downloadState = DownloadViewState.Completed
                        }
                        DownloadStatus.Downloading -> {
                            videoContentDownloadBtn.setOnClickListener { listener?.onClickDownloadBtn(position, item, downloadStatus) }
                            videoContentDownloadBtn.downloadState = DownloadViewState.Downloading
                        }
                    }

                    // The icon is always drawn selected and is shown only once the movie has been
                    // studied at least once.
                    videoContentStudyStatusIcon.isSelected = true
                    videoContentStudyStatusIcon.visibility = if (item.studyCount > 0) View.VISIBLE else View.GONE
                }
            }

            is HeaderViewHolder -> {
                val item = itemList.getOrNull(position) as? HeaderItemData
                    ?: return
                holder.binding.downloadSwitch.apply {
                    // Clearing the listener first keeps the isChecked assignment below from
                    // reaching onChangeSwitch when a row is rebound.
                    setOnCheckedChangeListener(null)
                    isVisible = item.downloadEnabled
                    isChecked = item.downloadSwitchChecked
                    setOnCheckedChangeListener { _, isChecked ->
                        listener?.onChangeSwitch(isChecked)
                    }
                }
                // Both 0 and a complete download show the same no-download text; in between, the
                // fraction becomes a whole percentage, for example 0.375 gives 37.
                holder.binding.mainText.text = if (item.totalDownloadPercent <= 0 || item.totalDownloadPercent >= 1f) {
                    holder.binding.root.context.getString(R.string.download_switch_text_no_download)
                } else {
                    val percent = (item.totalDownloadPercent * 100).toInt()
                    String.format(
                        holder.binding.root.context.getString(R.string.download_switch_text_downloading_with_parameter),
                        percent
                    )
                }
            }
            is ContentViewHolder -> {
                val item = itemList.getOrNull(position) as? StudyItemData
                    ?: return
                val content = item.content
                holder.binding.run {
                    // The arrow is always hidden on these rows.
                    arrowButton.visibility = View.GONE
                    downloadedIcon.isVisible = item.isDownloaded == true
                    // Auto-size is turned off and the size reset to 16 sp before the text changes,
                    // then re-enabled in a posted runnable, so each bind starts from 16 sp rather
                    // than a size shrunk for a recycled row's earlier text. The range is 8 to 16
                    // sp in 1 sp steps.
                    with(tvMain) {
                        setAutoSizeTextTypeWithDefaults(AppCompatTextView.AUTO_SIZE_TEXT_TYPE_NONE)
                        setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
                        text = item.title
                        post {
                            setAutoSizeTextTypeUniformWithConfiguration(
                                8, 16, 1, TypedValue.COMPLEX_UNIT_SP
                            )
                        }
                    }
                    // Same reset as the title, with a 13 sp ceiling.
                    with(tvSub) {
                        setAutoSizeTextTypeWithDefaults(AppCompatTextView.AUTO_SIZE_TEXT_TYPE_NONE)
                        setTextSize(TypedValue.COMPLEX_UNIT_SP, 13f)
                        text = item.subTitle
                        post {
                            setAutoSizeTextTypeUniformWithConfiguration(
                                8, 13, 1, TypedValue.COMPLEX_UNIT_SP
                            )
                        }
                    }
                    // The acquire and review buttons appear only when controlEnabled is set, which
                    // generateItemDataList does for non-image content with connected questions.
                    buttonsFrame.isVisible = item.controlEnabled
                    updateAcquireButton(
                        status = content.acquire_status,
                        acquire = acquireButtonImage,
                        needReview = needReviewButtonImage
                    )

                    mainFrame.setOnClickListener { listener?.onClickContent(content, false) }
                    // Acquire works as a toggle: ACQUIRED requests UNANSWERED, and any other state
                    // requests ACQUIRED. The images do not change until the caller sends the new
                    // status back through updateAcquiredStatus.
                    acquireButton.setOnClickListener {
                        listener?.onUpdateStudyTopContent(
                            content = content,
                            status = when (content.acquire_status) {
                                AcquiredStatusType.ACQUIRED -> AcquiredStatusType.UNANSWERED
                                else -> AcquiredStatusType.ACQUIRED
                            }
                        )
                    }
                    // Review toggles the same way: NEED_REVIEW requests UNANSWERED, and anything
                    // else requests NEED_REVIEW.
                    needReviewButton.setOnClickListener {
                        listener?.onUpdateStudyTopContent(
                            content = content,
                            status = when (content.acquire_status) {
                                AcquiredStatusType.NEED_REVIEW -> AcquiredStatusType.UNANSWERED
                                else -> AcquiredStatusType.NEED_REVIEW
                            }
                        )
                    }
                }
            }
        }
    }

    /**
     * Only the first payload is read, and only an Int on a header row is handled here; every other
     * case goes to the superclass, which falls back to the full bind.
     */
    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        when (val payload = payloads.getOrNull(0)) {
            is Int -> {
                if (holder is HeaderViewHolder) {
                    // A value from 1 to 99 turns the switch on if needed and shows the percentage;
                    // exactly 100 turns it on and shows the no-download text; 0 or any other value
                    // changes only the text.
                    if (payload in 1..99) {
                        if (!holder.binding.downloadSwitch.isChecked) holder.binding.downloadSwitch.isChecked = true
                        holder.binding.mainText.text = String.format(
                            holder.binding.root.context.getString(R.string.download_switch_text_downloading_with_parameter),
                            payload
                        )
                    } else if (payload == 100) {
                        if (!holder.binding.downloadSwitch.isChecked) holder.binding.downloadSwitch.isChecked = true
                        holder.binding.mainText.text =
                            holder.binding.root.context.getString(R.string.download_switch_text_no_download)
                    } else {
                        holder.binding.mainText.text =
                            holder.binding.root.context.getString(R.string.download_switch_text_no_download)
                    }
                } else super.onBindViewHolder(holder, position, payloads)
            }
            else -> super.onBindViewHolder(holder, position, payloads)
        }
    }

    private fun getContentIndex(position: Int): Int = position - if (hasHeader) 1 else 0

    /**
     * True only when the first entry is a header; a header anywhere else is not counted by the
     * position helpers.
     */
    private val hasHeader: Boolean
        get() = itemList.firstOrNull() is HeaderItemData
    /**
     * Example: with a header, content index 2 is adapter position 3; without one it stays 2.
     */
    private fun getPosition(contentIndex: Int): Int = contentIndex + if (hasHeader) 1 else 0

    fun setListener(listener: ContentsStudyTopListAdapterInteractionListener) {
        this.listener = listener
    }

    /**
     * Sets the selected state of the two images from the status; a status other than the three
     * handled leaves both images as they were.
     */
    private fun updateAcquireButton(
        status: AcquiredStatusType,
        acquire: ImageView,
        needReview: ImageView
    ) {
        when(status) {
            AcquiredStatusType.ACQUIRED -> {
                acquire.isSelected = true
                needReview.isSelected = false
            }
            AcquiredStatusType.NEED_REVIEW -> {
                acquire.isSelected = false
                needReview.isSelected = true
            }
            AcquiredStatusType.UNANSWERED -> {
                acquire.isSelected = false
                needReview.isSelected = false
            }
            else -> {}
        }
    }

    inner class ContentViewHolder(val binding: ItemContentsStudyTopV3Binding) :
        RecyclerView.ViewHolder(binding.root)

    inner class HeaderViewHolder(val binding: ItemDownloadHeaderBinding) :
        RecyclerView.ViewHolder(binding.root)

    inner class MovieContentViewHolder(val binding: ItemVideoContentBinding) :
        RecyclerView.ViewHolder(binding.root)

    enum class DownloadStatus {
        Downloading,
        Completed,
        None;

        companion object {
            /**
             * The thresholds treat the value as a fraction: 0 or less is None, 1 or more is
             * Completed, and for example 0.5 is Downloading.
             */
            fun fromDownloadPercent(percent: Float): DownloadStatus {
                return when {
                    percent <= 0f -> None
                    percent >= 1f -> Completed
                    else -> Downloading
                }
            }
        }
    }

    companion object {
        /**
         * Builds rows in the order of contentList, then puts the header first when needShowHeader
         * is true.
         */
        fun generateItemDataList(
            isMyword: Boolean = false,
            isSakuin: Boolean = false,
            contentList: List<ContentsStatusViewModel>,
            partDownloadDict: MutableMap<String, Boolean>,
            downloadedProgressDict: MutableMap<String, Boolean>,
            nameTestDict: MutableMap<String, String>,
            needShowHeader: Boolean
        ): List<ItemData> {
            // Movie contents become movie rows that start at 0 progress; actual progress arrives
            // later through updateMovieDownloadPercent.
            val itemDataList = contentList.map { item ->
                if (item.getContentsTestType() == ContentsTestType.SIMPLE_MOVIE) {
                    val movieInfo = MovieInfo(item)
                    MovieStudyItemData(
                        title = movieInfo.title,
                        studyCount = movieInfo.study_count,
                        acquiredStatus = AcquiredStatusType.get(movieInfo.acquire_status),
                        playbackSeconds = movieInfo.playback_second.toLong(),
                        thumbnailUrl = movieInfo.thumbnail_uri,
                        content = item,
                        downloadPercent = 0f
                    )
                } else {
                    // A row counts as downloaded when its whole part is marked under the key
                    // id_test_num_part, except when isMyword is set, where only the per-content
                    // flag looked up by uniqueId is used; a missing entry counts as not
                    // downloaded.
                    val isDownloaded = if (partDownloadDict["${item.id_test}_${item.num_part}"] == true && !isMyword) {
                        true
                    } else {
                        downloadedProgressDict[item.uniqueId] ?: false == true
                    }

                    val mainText = item.getMainText(isMyword)
                    val nameTest = nameTestDict[item.id_test]
                    // The test name from nameTestDict is prefixed when present and non-empty, so
                    // name T and part P give "T - P"; otherwise only the part name is used.
                    val subText = if (!nameTest.isNullOrEmpty()) {
                        "$nameTest - ${item.part.name_part}"
                    } else {
                        item.part.name_part
                    }

                    StudyItemData(
                        title = mainText,
                        subTitle = subText,
                        controlEnabled = !item.isImage && item.detail.connect_question_list.isNotEmpty(),
                        isDownloaded = isDownloaded,
                        acquiredStatus = item.acquire_status,
                        content = item
                    )
                }
            }
            // all() is true on an empty list, so with no study rows the switch starts checked.
            val isAllDownloaded = itemDataList
                .filterIsInstance<StudyItemData>()
                .all { it.isDownloaded }
            // Progress starts at 0; downloadEnabled needs at least one entry in partDownloadDict,
            // whatever its value.
            val downloadHeaderData = if(needShowHeader) {
                HeaderItemData(
                    totalDownloadPercent = 0f,
                    downloadEnabled = partDownloadDict.isNotEmpty(),
                    downloadSwitchChecked = isAllDownloaded
                )
            } else null
            // listOfNotNull drops the header when none was built; putting it first is what
            // hasHeader and getPosition look for.
            return listOfNotNull(downloadHeaderData, *itemDataList.toTypedArray())
        }
    }
}
