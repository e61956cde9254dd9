/*
 * Binds a list of home content items to three row layouts chosen by content type: book, video
 * (movie and drama) and conversation. getItemViewType maps each item's type to a ViewType ordinal,
 * which onCreateViewHolder turns back into the matching holder class. onBindViewHolder then fills
 * that holder's image, title and any extra controls. Clicks go out through the optional listener,
 * and titleVisibility is read at bind time for the main title label of all three layouts.
 * setItemList diffs the new list against the old one by equality before swapping it in.
 */
package com.zalrarex.abceedanalytics.presentation.home.home

import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.ToeicApplication
import com.zalrarex.abceedanalytics.databinding.ItemHomeLearnContentBookBinding
import com.zalrarex.abceedanalytics.databinding.ItemHomeLearnContentConversationBinding
import com.zalrarex.abceedanalytics.databinding.ItemHomeLearnContentVideoBinding
import com.zalrarex.abceedanalytics.domain.entity.api.contents.HomeContentResource
import com.zalrarex.abceedanalytics.entity.api.book.all.ContentType
import com.zalrarex.abceedanalytics.entity.api.v1.videos.VideoType
import com.zalrarex.abceedanalytics.ui.view.recyclerview.RecyclerViewUtils
import com.zalrarex.abceedanalytics.utils.CommonUtils
import com.zalrarex.abceedanalytics.utils.extension.setThrottledOnClickListener
import com.squareup.picasso.Picasso

class HomeLearnContentListAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The ordinal is the view type int, and onCreateViewHolder indexes values() with it, so the
     * two directions stay consistent whatever the entry order.
     */
    private enum class ViewType {
        BookItem,
        VideoItem,
        ConversationItem,
    }

    interface Listener {
        fun onClickItem(content: HomeContentResource)
        fun onClickPlay(content: HomeContentResource)
    }

    /**
     * 120 dp in pixels, worked out on first use from the application instance; it is used as the
     * height passed to the image resize.
     */
    private val dp120 by lazy { CommonUtils.convertDpToPixel(ToeicApplication.getsInstance(), 120f) }

    //region ViewHolder
    private class BookItemViewHolder(val binding: ItemHomeLearnContentBookBinding) :
        RecyclerView.ViewHolder(binding.root) {

        constructor(parent: ViewGroup) : this(
            ItemHomeLearnContentBookBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    private class VideoItemViewHolder(val binding: ItemHomeLearnContentVideoBinding) :
        RecyclerView.ViewHolder(binding.root) {

        constructor(parent: ViewGroup) : this(
            ItemHomeLearnContentVideoBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    private class ConversationItemViewHolder(val binding: ItemHomeLearnContentConversationBinding) :
        RecyclerView.ViewHolder(binding.root) {

        constructor(parent: ViewGroup) : this(
            ItemHomeLearnContentConversationBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }
    //endregion

    var listener: Listener? = null

    private var itemList: List<HomeContentResource> = listOf()
    /**
     * Read only during binding, so rows already on screen keep their old visibility until they are
     * rebound.
     */
    var titleVisibility = View.GONE

    /**
     * Posting defers the Picasso load until the view's queue runs, and a colour placeholder shows
     * meanwhile; callers ignore the returned Boolean.
     */
    private fun applyImage(view: ImageView, url: Uri): Boolean {
        return view.post {
            Picasso.get()
                .load(url)
                .placeholder(R.color.default_img)
                .resize(0, dp120)
                .centerCrop()
                .into(view)
        }
    }

    override fun getItemCount(): Int = itemList.size

    /**
     * The when covers every ContentType, so a new content type needs a branch here and, if it
     * needs its own layout, a ViewType entry.
     */
    override fun getItemViewType(position: Int) =
        when (itemList[position].content_type) {
            ContentType.Book -> ViewType.BookItem
            ContentType.Movie, ContentType.Drama -> ViewType.VideoItem
            ContentType.Conversation -> ViewType.ConversationItem
        }.ordinal

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // An out-of-range position leaves the holder as it is.
        itemList.getOrNull(position)?.let { item ->
            when (holder) {
                is BookItemViewHolder -> {
                    holder.binding.learnContentImg.let {
                        applyImage(it, item.image_url)
                    }

                    holder.binding.learnContentTitleLbl.let {
                        it.text = item.title
                        it.visibility = titleVisibility
                    }

                    holder.binding.learnContentGrp.setOnClickListener {
                        listener?.onClickItem(item)
                    }
                }
                is VideoItemViewHolder -> {
                    holder.binding.learnContentImg.let {
                        applyImage(it, item.image_url)
                    }

                    holder.binding.contentTedLogo.let {
                        // The TED logo shows only for the TedTalk video type; a null video or any
                        // other type hides it.
                        it.visibility = when (item.video?.video_type) {
                            VideoType.TedTalk -> View.VISIBLE
                            else -> View.GONE
                        }
                    }

                    holder.binding.learnContentTitleLbl.let {
                        it.text = item.title
                        it.visibility = titleVisibility
                    }

                    holder.binding.learnContentMediaProgress.let {
                        // The progress view is shown only when playback info exists; last_position
                        // is truncated to Int before it is passed.
                        item.video?.playback_info?.let { playbackInfo ->
                            it.setMediaProgress(playbackInfo.playback_time, playbackInfo.last_position.toInt())
                            it.visibility = View.VISIBLE
                        } ?: run {
                            it.visibility = View.GONE
                        }
                    }

                    holder.binding.learnContentPlayBtn.let {
                        // The play button shows whenever last_position is non-null, matching the
                        // rule for the progress view above.
                        it.visibility = when (item.video?.playback_info?.last_position) {
                            null -> View.GONE
                            else -> View.VISIBLE
                        }

                        // The play button uses a throttled listener, while taps on the whole row
                        // use a plain one.
                        it.setThrottledOnClickListener {
                            listener?.onClickPlay(item)
                        }
                    }

                    // listener is read at click time, so it can be set after binding; while it is
                    // null, taps do nothing.
                    holder.binding.learnContentGrp.setOnClickListener {
                        listener?.onClickItem(item)
                    }
                }
                is ConversationItemViewHolder -> {
                    holder.binding.learnContentImg.let {
                        applyImage(it, item.image_url)
                    }

                    holder.binding.learnContentScenarioTitleLbl.let {
                        // The scenario title shows the bare title and is not affected by
                        // titleVisibility.
                        it.text = item.title
                    }

                    holder.binding.learnContentTitleLbl.let {
                        // For example, category "Business" and title "Meeting" give "Business
                        // Meeting"; a null or blank category leaves just "Meeting".
                        it.text =
                            listOfNotNull(
                                item.conversation?.scenario_category?.takeIf { it.isNotBlank() },
                                item.title
                            ).joinToString(" ")
                        it.visibility = titleVisibility
                    }
                    holder.binding.learnContentGrp.setOnClickListener {
                        listener?.onClickItem(item)
                    }
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (ViewType.values()[viewType]) {
            ViewType.BookItem -> BookItemViewHolder(parent)
            ViewType.VideoItem -> VideoItemViewHolder(parent)
            ViewType.ConversationItem -> ConversationItemViewHolder(parent)
        }
    }

    // region - Helpers

    fun setItemList(list: List<HomeContentResource>) {
        // Items are compared only with ==, and itemList is swapped before dispatch so that the
        // rebinds triggered by the diff read the new items.
        RecyclerViewUtils.makeDiffResult(itemList, list) { oldItem, newItem ->
            oldItem == newItem
        }.also {
            itemList = list
            it.dispatchUpdatesTo(this)
        }
    }


    // endregion
}
