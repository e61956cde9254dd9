/*
 * Horizontal carousel block for the video detail screen that shows at most five items, taken from
 * either one-phrase overviews or scenes. A "more" button appears when the list has more entries
 * than that. onFinishInflate builds the adapter, layout manager and spacing decoration, so
 * setList, setListVideoSceneResource and setOnClickListener must only run after it; until then the
 * lateinit adapter throws. Item taps go through the adapter to the same listener that handles the
 * more button.
 */
package com.zalrarex.abceedanalytics.presentation.videoDetail

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.databinding.ItemMovieDetailMovieCarouselFrameBinding
import com.zalrarex.abceedanalytics.domain.entity.api.movie.VideoOnePhraseOverViewResource
import com.zalrarex.abceedanalytics.domain.entity.api.movie.VideoSceneResource
import com.zalrarex.abceedanalytics.utils.CommonUtils

internal class VideoDetailPhraseCarouselView
@JvmOverloads
constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(
    context, attrs, defStyleAttr
) {
    interface OnClickListener {
        fun onItemClicked(id: Int)
        fun onMoreClicked()
    }

    companion object {
        /**
         * Upper bound on shown cards; longer lists are cut by take, and the more button appears.
         */
        private const val SHOW_ITEM_NUMBER = 5
    }

    private val binding: ItemMovieDetailMovieCarouselFrameBinding =
        ItemMovieDetailMovieCarouselFrameBinding.inflate(LayoutInflater.from(context), this, true)
    private lateinit var adapter: MovieCarouselItemAdapter

    private var clickListener: OnClickListener? = null

    // This only runs when the view is inflated from XML, so a carousel created purely in code
    // never gets its adapter.
    override fun onFinishInflate() {
        super.onFinishInflate()
        val movieCarouselItemAdapter = MovieCarouselItemAdapter(context)
        binding.itemMovieDetailPhraseList.adapter = movieCarouselItemAdapter
        binding.itemMovieDetailPhraseList.layoutManager =
            LinearLayoutManager(context).apply {
                orientation = LinearLayoutManager.HORIZONTAL
            }
        // Gives 16dp outer padding at both ends of the row and an 8dp gap between cards, converted
        // to pixels once here.
        val edgePadding = CommonUtils.convertDpToPixel(context, 16f)
        val itemGap = CommonUtils.convertDpToPixel(context, 8f)
        binding.itemMovieDetailPhraseList.addItemDecoration(
            CarouselEdgeSpacingDecoration(edgePadding, itemGap)
        )
        adapter = movieCarouselItemAdapter

        binding.itemMovieDetailMovieCarouselMoreBtn.setOnClickListener {
            clickListener?.onMoreClicked()
        }
    }

    fun setList(list: List<VideoOnePhraseOverViewResource>) {
        binding.itemMovieDetailMovieCarouselFrameTitle.text =
            context.getString(R.string.movies_detail_movies_featured)

        // Example: 7 phrases give 5 cards and a visible more button, while exactly 5 give 5 cards
        // and no button.
        val sourceList = list.take(SHOW_ITEM_NUMBER)
        val mappedList =
            sourceList
                .map { item ->
                    MovieCarouselItemAdapter.AdapterItem(
                        item.one_phrase_id,
                        item.phrase_ja,
                        item.thumbnail_image_url
                    )
                }

        adapter.setItem(mappedList)

        // The check uses the full list size, not the trimmed one, so the button shows only when
        // items were left out.
        binding.itemMovieDetailMovieCarouselMoreBtn.visibility =
            when {
                list.size > SHOW_ITEM_NUMBER -> View.VISIBLE
                else -> View.GONE
            }
    }

    // Follows the same flow as setList, but uses scene id, title and thumbnail under the
    // learn-scene heading.
    fun setListVideoSceneResource(list: List<VideoSceneResource>) {
        binding.itemMovieDetailMovieCarouselFrameTitle.text =
            context.getString(R.string.movie_detail_learn_scene)

        val sourceList = list.take(SHOW_ITEM_NUMBER)
        val mappedList =
            sourceList
                .map { item ->
                    MovieCarouselItemAdapter.AdapterItem(
                        item.scene_id,
                        item.title,
                        item.thumbnail_image_url
                    )
                }

        adapter.setItem(mappedList)

        binding.itemMovieDetailMovieCarouselMoreBtn.visibility =
            when {
                list.size > SHOW_ITEM_NUMBER -> View.VISIBLE
                else -> View.GONE
            }
    }

    // The listener is kept for the more button and also handed to the adapter for item taps; null
    // makes the more button do nothing.
    fun setOnClickListener(clickListener: OnClickListener?) {
        this.clickListener = clickListener
        adapter.setOnClickListener(clickListener)
    }

    private class CarouselEdgeSpacingDecoration(
        private val edgeSpace: Int,
        private val itemGap: Int,
    ) : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State,
        ) {
            // A view that is being removed or is not yet bound can report NO_POSITION, and it gets
            // no offsets.
            val position = parent.getChildAdapterPosition(view)
            if (position == RecyclerView.NO_POSITION) return

            // With 3 items, 16dp edges and an 8dp gap: item 0 gets left 16 and right 8, item 1
            // gets left 0 and right 8, and item 2 gets left 0 and right 16. A single item gets 16
            // on both sides.
            outRect.left = if (position == 0) edgeSpace else 0
            outRect.right = if (position == state.itemCount - 1) edgeSpace else itemGap
        }
    }
}
