/*
 * Shows live-lecture course sessions as rows, or three placeholder rows while isLoading is true.
 * setItemList diffs a new list against the current one by id and content, and the selectedIndex
 * and isLoading setters send their own change notifications. Selection changes travel as Boolean
 * payloads, which the payload overload of onBindViewHolder handles by toggling only the selection
 * state; a full bind fills in title, date, playback time, progress and thumbnail. Row taps are
 * passed to listener.
 */
package com.zalrarex.abceedanalytics.presentation.livelecture.sessionList

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.databinding.ItemLiveLectureSessionBinding
import com.zalrarex.abceedanalytics.domain.entity.api.liveLectures.LiveLectureCourseSession
import com.zalrarex.abceedanalytics.ui.view.recyclerview.RecyclerViewUtils
import com.zalrarex.abceedanalytics.utils.DateTimeUtils
import com.zalrarex.abceedanalytics.utils.extension.DateAccuracy
import com.zalrarex.abceedanalytics.utils.extension.div0
import com.zalrarex.abceedanalytics.utils.extension.toDisplayString
import com.squareup.picasso.Picasso
import com.squareup.picasso.Callback

class SessionListAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    enum class ViewType {
        Session,
        PlaceHolder
    }

    private var itemList: List<LiveLectureCourseSession> = emptyList()
    /**
     * The old row is notified with false and the new row with true, so only those two rows rebind
     * through the payload path; for example, moving from 2 to 5 sends false to row 2 and true to
     * row 5, and setting null only clears the old row.
     */
    var selectedIndex: Int? = null
        set(value) {
            if (value == field)
                return

            // The previous value must be captured before field is overwritten, because the old row
            // still needs its deselect notification.
            val selectedIndex = field
            field = value

            if (selectedIndex != null)
                notifyItemChanged(selectedIndex, false)
            if (value != null)
                notifyItemChanged(value, true)
        }
    var isLoading: Boolean = false
        set(value) {
            if (value == field) return
            // itemCount depends on isLoading, so rows are removed under the old state before the
            // switch and inserted under the new one; with 7 sessions, turning loading on removes 7
            // rows and inserts 3.
            notifyItemRangeRemoved(0, itemCount)
            field = value
            notifyItemRangeInserted(0, itemCount)
        }
    var listener: Listener? = null

    override fun getItemCount(): Int = if (isLoading) 3 else itemList.size

    override fun getItemViewType(position: Int): Int {
        val viewType = if (isLoading) ViewType.PlaceHolder else ViewType.Session
        return viewType.ordinal
    }

    data class ItemData(val sessionTime: String, val sessionTitle: String)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        when (ViewType.values()[viewType]) {
            ViewType.Session -> ItemViewHolder.create(parent)
            ViewType.PlaceHolder -> PlaceHolderViewHolder.create(parent)
        }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
        // Without a payload, the call falls back to the full bind below.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
            return
        }
        // A Boolean payload only updates the selection state of the row
        payloads.firstOrNull()
            ?.let { it as? Boolean }
            ?.let { payload ->
                if (holder is ItemViewHolder)
                    // getOrNull makes a position outside the current list a no-op instead of a
                    // crash.
                    itemList.getOrNull(position)
                        ?.let { item ->
                            holder.itemView.isEnabled = item.is_archived && !payload
                            holder.isSelected = payload
                            // Deselecting makes the isSelected setter show the whole playback
                            // group, including the progress bar, so the bar is hidden again here
                            // when there is no saved position.
                            if (!payload)
                                holder.binding.sessionPlaybackTimeProgress.visibility =
                                    if (item.last_position != 0f) View.VISIBLE else View.GONE
                        }
            } ?: super.onBindViewHolder(holder, position, payloads)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is ItemViewHolder -> {
                // A position past the end of the list leaves the row unbound.
                val item = itemList.getOrNull(position) ?: return

                holder.binding.sessionTitleLbl.run {
                    text = item.title
                    setTextColor(context.getColor(if (item.is_archived) R.color.theme_text_primary else R.color.theme_text_tertiary))
                }
                holder.binding.sessionStartDateLbl.text = item.start_datetime.toDisplayString(DateAccuracy.Days)
                holder.binding.sessionPlaybackTimeLbl.text = DateTimeUtils.Seconds.toFormattedString(item.playback_time.toLong())
                holder.binding.sessionPlaybackTimeProgress.run {
                    // last_position is truncated to Int before scaling; for example, 90.7 becomes
                    // 90, and 9000 is passed to div0 with playback_time.
                    progress = (item.last_position.toInt() * 100).div0(item.playback_time)
                    // The selected row hides the bar because it shows the playing label in its
                    // place.
                    this.visibility = if (item.last_position != 0f && selectedIndex != position) View.VISIBLE else View.GONE
                }
                // The standby panel is shown first and is hidden only when Picasso reports a
                // successful load. Non-archived rows cancel any pending request on the recycled
                // image view, so an earlier row's image cannot land on them.
                holder.binding.videoThumbnailStandbyPnl.visibility = View.VISIBLE
                if (item.is_archived)
                    Picasso.get()
                        .load(item.thumbnail_image_url)
                        .placeholder(R.drawable.live_lecture_thumbnail_placeholder)
                        .centerInside()
                        .fit()
                        .into(holder.binding.videoThumbnailImg, object : Callback {
                            override fun onSuccess() {
                                (holder as ItemViewHolder).binding.videoThumbnailStandbyPnl.visibility = View.GONE
                            }

                            override fun onError(e: Exception?) {
                                (holder as ItemViewHolder).binding.videoThumbnailStandbyPnl.visibility = View.VISIBLE
                            }
                        })
                else
                    Picasso.get().cancelRequest(holder.binding.videoThumbnailImg)

                // A row is tappable only when it is archived and not already selected; the click
                // closure captures this bind's item.
                val isSelected = selectedIndex == position
                holder.itemView.isEnabled = item.is_archived && !isSelected
                holder.isSelected = isSelected
                holder.itemView.setOnClickListener { listener?.onClick(item) }
            }
            is PlaceHolderViewHolder -> {
            }
        }
    }

    /**
     * The diff is computed against the old list before it is replaced. While loading, the
     * displayed rows are placeholders, so no updates are dispatched; clearing isLoading later
     * inserts rows from the stored list.
     */
    fun setItemList(list: List<LiveLectureCourseSession>) {
        val diffResult = RecyclerViewUtils.makeDiffResult(itemList, list,
            { prev, next -> prev.id == next.id },
            { prev, next -> prev == next }
        )
        itemList = list
        if (!isLoading)
            diffResult.dispatchUpdatesTo(this)
    }

    class ItemViewHolder private constructor(val binding: ItemLiveLectureSessionBinding) :
        RecyclerView.ViewHolder(binding.root) {
        companion object {
            fun create(parent: ViewGroup) = ItemLiveLectureSessionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                .let(::ItemViewHolder)
        }

        /**
         * The early return skips redundant view work; a full bind always assigns this, so a
         * recycled holder cannot keep a stale selection.
         */
        var isSelected = false
            set(value) {
                if (field == value) return
                field = value
                binding.videoIsPlayingLbl.visibility = if (value) View.VISIBLE else View.GONE
                sessionPlaybackTimeGroupVisibility = !value
                itemView.isSelected = value
                itemView.isClickable = !value
            }
        /**
         * Toggles the playback label, progress bar and panel together. It starts true to match the
         * layout's default visibility.
         */
        private var sessionPlaybackTimeGroupVisibility = true
            set(value) {
                if (field == value) return
                field = value
                val state = if (value) View.VISIBLE else View.GONE
                binding.sessionPlaybackTimeLbl.visibility = state
                binding.sessionPlaybackTimeProgress.visibility = state
                binding.let { binding.sessionPlaybackTimePnl.visibility = state }
            }
    }

    /**
     * Reuses the session layout, with the title padded with spaces and given a placeholder
     * background so that it draws as a bar; it keeps no binding, so binding it does nothing.
     */
    class PlaceHolderViewHolder private constructor(binding: ItemLiveLectureSessionBinding) :
        RecyclerView.ViewHolder(binding.root) {
        companion object {
            fun create(parent: ViewGroup) = ItemLiveLectureSessionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                .apply {
                    sessionTitleLbl.text = "        "
                    sessionTitleLbl.setBackgroundColor(root.context.getColor(R.color.theme_placeholder_background))
                }
                .let(::PlaceHolderViewHolder)
        }
    }

    /**
     * Receives the tapped session. Only session rows register clicks, and a selected row is made
     * non-clickable.
     */
    interface Listener {
        fun onClick(item: LiveLectureCourseSession)
    }
}
