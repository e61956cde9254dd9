/*
 * Base RecyclerView adapter for video search results that holds the list and its display flags.
 * Subclasses turn these into rows and decide which view to build for each row.
 */
package com.zalrarex.abceedanalytics.presentation.video.search

import androidx.recyclerview.widget.RecyclerView
import com.zalrarex.abceedanalytics.entity.api.v1.videos.SearchVideo

abstract class SearchVideoAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    enum class ItemViewType {
        Empty,
        Placeholder,
        Video,
    }

    interface Listener {
        fun onClickItem(position: Int)
        fun onClickPlay(position: Int)
    }

    val videoList : MutableList<SearchVideo> = ArrayList()

    /**
     * A blank id_book marks an entry as a placeholder, not a real video.
     */
    fun SearchVideo.isDummy() : Boolean
    {
        return this.id_book.isBlank()
    }

    var listener : Listener? = null
    var needEmptyMessage : Boolean = false
    var needIndexLbl : Boolean = false

    /**
     * Replaces every row at once. oldCount is read before the list is cleared, because itemCount
     * depends on the list. needEmptyMessage turns true on the first call, so an empty result can
     * show an empty-state row. In the grid subclass, 3 old videos and 0 new ones remove 3 rows and
     * insert 1.
     */
    fun setData(videoList : List<SearchVideo>, needIndexLbl: Boolean = false) {
        val oldCount = itemCount
        this.needEmptyMessage = true
        this.needIndexLbl = needIndexLbl
        notifyItemRangeRemoved(0, oldCount)
        this.videoList.clear()
        this.videoList.addAll(videoList)
        notifyItemRangeInserted(0, itemCount)
    }

}
