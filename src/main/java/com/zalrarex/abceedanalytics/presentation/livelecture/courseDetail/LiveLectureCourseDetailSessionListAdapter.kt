/*
 * Shows a course's sessions in a RecyclerView. setItemList diffs the new list against the held
 * copy, replaces that copy and then dispatches the minimal updates. Each row binds through
 * ItemLiveLectureSessionViewHolder, which shows playback time and watch progress and loads a
 * thumbnail only for archived sessions. Rows for sessions that are not archived are disabled, and
 * clicks go to the optional listener.
 */
package com.zalrarex.abceedanalytics.presentation.livelecture.courseDetail

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.databinding.ItemLiveLectureCourseDetailSessionBinding
import com.zalrarex.abceedanalytics.domain.entity.api.liveLectures.LiveLectureCourseSession
import com.zalrarex.abceedanalytics.ui.view.recyclerview.RecyclerViewUtils
import com.zalrarex.abceedanalytics.utils.DateTimeUtils
import com.squareup.picasso.Callback
import com.squareup.picasso.Picasso

class LiveLectureCourseDetailSessionListAdapter: RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Copy the diff compares against; only setItemList changes it.
     */
    private val itemList: ArrayList<LiveLectureCourseSession> = arrayListOf()

    @Suppress("PropertyName")
    var listener: Listener? = null

    override fun getItemCount(): Int {
        return itemList.size
    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = itemList[position]

        when (holder) {
            is ItemLiveLectureSessionViewHolder -> {
                holder.bind(item)
                // A row is enabled only when its session is archived.
                holder.itemView.isEnabled = item.is_archived
                // The listener is read at click time, so one set after binding still receives
                // clicks.
                holder.itemView.setOnClickListener {
                    listener?.onClickItem(item)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ItemLiveLectureSessionViewHolder(ItemLiveLectureCourseDetailSessionBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    fun setItemList(list: List<LiveLectureCourseSession>){
        // The diff is computed before the list is cleared because it needs the old contents; rows
        // match by id and count as unchanged when the whole objects are equal.
        val diffResult = RecyclerViewUtils.makeDiffResult(itemList, list,
                { oldItem, newItem -> oldItem.id == newItem.id },
                { oldItem, newItem -> oldItem == newItem })

        itemList.clear()
        itemList.addAll(list)

        // Dispatched after the held list has the new data, so rebinding reads the new items.
        diffResult.dispatchUpdatesTo(this)
    }

    class ItemLiveLectureSessionViewHolder(val binding: ItemLiveLectureCourseDetailSessionBinding): RecyclerView.ViewHolder(binding.root){

        /**
         * Starts true, matching the views as inflated; the setter returns early when the value is
         * unchanged, so repeated binds with the same archive state do not touch the views.
         */
        private var sessionPlaybackTimeGroupVisibility = true
            set(value) {
                if(field == value) return
                field = value

                binding.itemLiveLectureTimeBg.visibility = if (value) View.VISIBLE else View.GONE
                binding.itemLiveLectureSessionTimeProgressTxt.visibility = if (value) View.VISIBLE else View.GONE
                // The progress bar set here is overwritten by bind right after the setter runs.
                binding.itemLiveLectureSessionTimeProgress.visibility = if (value) View.VISIBLE else View.GONE
            }

        fun bind(obj: LiveLectureCourseSession){
            // The position is truncated to an int; a value of 0 or 1 hides the progress bar.
            val itemCurrentPosition = obj.last_position.toInt()

            binding.itemLiveLectureSessionTimeProgressTxt.text = DateTimeUtils.Seconds.toFormattedString(obj.playback_time.toLong())

            if(itemCurrentPosition > 1) {
                binding.itemLiveLectureSessionTimeProgress.visibility = View.VISIBLE
                // Max and progress share the same unit, e.g. playback_time 600 and last_position
                // 150.7 give a bar one quarter full.
                binding.itemLiveLectureSessionTimeProgress.max = obj.playback_time
                binding.itemLiveLectureSessionTimeProgress.progress = itemCurrentPosition
            } else{
                binding.itemLiveLectureSessionTimeProgress.visibility = View.GONE
            }

            sessionPlaybackTimeGroupVisibility = obj.is_archived
            // This decides the progress bar last, after the group setter: it is visible only for
            // an archived session with position above 1, so a non-archived session at position 300
            // stays hidden.
            binding.itemLiveLectureSessionTimeProgress.visibility = if (obj.is_archived && itemCurrentPosition > 1) View.VISIBLE else View.GONE

            binding.itemLiveLectureSessionTitle.text = obj.title

            // Holders are recycled, so the standby panel is reset and any pending load for a
            // previous session is cancelled before binding; a session that is not archived keeps
            // the panel visible.
            binding.videoThumbnailStandbyPnl.visibility = View.VISIBLE
            Picasso.get().cancelRequest(binding.videoImg)
            if(obj.is_archived) {
                Picasso.get().load(obj.thumbnail_image_url).placeholder(R.drawable.ic_prohibition_60dp).fit().centerCrop().into(binding.videoImg, object : Callback {
                    override fun onSuccess() {
                        // The panel is hidden only once the thumbnail has loaded.
                        binding.videoThumbnailStandbyPnl.visibility = View.GONE
                    }

                    override fun onError(e: Exception?) {
                        // On failure the panel stays visible over the placeholder.
                        binding.videoThumbnailStandbyPnl.visibility = View.VISIBLE
                    }
                })
            }
        }
    }

    interface Listener{
        fun onClickItem(item: LiveLectureCourseSession)
    }
}
