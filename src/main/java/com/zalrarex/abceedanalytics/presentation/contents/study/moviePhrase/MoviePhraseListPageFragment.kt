/*
 * Shows one page of a paged movie list: each instance draws a vertical RecyclerView of the movies
 * in a single tab group, chosen by the page index held in its arguments. The page reads the
 * activity-scoped view model's movieTabGroupList and maps it to that group's movie_list. It then
 * hands the list to MovieListAdapter, which binds the title, the formatted duration and a
 * Picasso-loaded thumbnail into each row. Taps do not navigate here; they are posted on the
 * default EventBus as OnClickMovie, carrying the page and row indices.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.moviePhrase

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zalrarex.abceedanalytics.databinding.ItemMoviePhraseListBinding
import com.zalrarex.abceedanalytics.domain.entity.api.book.movie.MovieInfo
import com.zalrarex.abceedanalytics.ui.view.MiddleDividerItemDecoration
import com.zalrarex.abceedanalytics.utils.CommonUtils
import com.zalrarex.abceedanalytics.utils.DateTimeUtils
import com.squareup.picasso.Picasso
import org.greenrobot.eventbus.EventBus

class MoviePhraseListPageFragment : Fragment() {

    companion object {
        private const val ARG_PAGE_INDEX = "ARG_PAGE_INDEX"

        /**
         * Stores the page index in the arguments bundle so it survives fragment recreation; an
         * instance created with no arguments at all never attaches its adapter.
         */
        fun newInstance(pageIndex: Int) = MoviePhraseListPageFragment().apply {
            arguments = Bundle().apply {
                putInt(ARG_PAGE_INDEX, pageIndex)
            }
        }
    }

    /**
     * Identifies the tapped movie by page and row index rather than by MovieInfo, so a receiver
     * must look the item up in the same tab group list.
     */
    class Event {
        data class OnClickMovie(
            val pageIndex: Int,
            val movieIndex: Int
        )
    }

    class MovieListAdapter : RecyclerView.Adapter<MovieListAdapter.ViewHolder>() {
        interface Listener {
            fun onClickItem(position: Int, item: MovieInfo)
        }

        var listener: Listener? = null

        private var itemList: MutableList<MovieInfo> = mutableListOf()

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            // Positions beyond the current list leave the holder as it was instead of throwing.
            val item = itemList.getOrNull(position) ?: return
            holder.binding.apply {
                movieTitleLbl.text = item.title
                movieDurationLbl.text =
                    DateTimeUtils.Seconds.toFormattedString(item.playback_second.toLong())
                Picasso.get()
                    .load(item.thumbnail_uri)
                    .fit()
                    .into(movieThumbnail)
                // The lambda captures the position at bind time; updateItemList rebinds every row,
                // so the captured value tracks the current list.
                root.setOnClickListener {
                    listener?.onClickItem(position, item)
                }
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val binding =
                ItemMoviePhraseListBinding.inflate(LayoutInflater.from(parent.context), parent,
                        false)
            return ViewHolder(binding)
        }

        override fun getItemCount(): Int {
            return itemList.count()
        }

        /**
         * Copies the incoming list into the adapter's own list and redraws every row, with no
         * diffing.
         */
        fun updateItemList(list: List<MovieInfo>) {
            itemList.clear()
            itemList.addAll(list)
            notifyDataSetChanged()
        }

        data class ViewHolder(val binding: ItemMoviePhraseListBinding) :
            RecyclerView.ViewHolder(binding.root) {
        }
    }

    /**
     * Scoped to the activity, so every page fragment in it shares one view model and one tab group
     * list.
     */
    private val vm: MoviePhraseListViewModel by activityViewModels()
    /**
     * Created once per fragment instance and reattached when the view is recreated.
     */
    private val adapter: MovieListAdapter by lazy { MovieListAdapter() }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return RecyclerView(requireContext()).apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            layoutParams =
                RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.MATCH_PARENT)
            // Adds 8dp above and below the list; turning clipToPadding off lets rows scroll
            // through that padding instead of being cut at it.
            val padding = CommonUtils.convertDpToPixel(context, 8f)
            clipToPadding = false
            setPadding(0, padding, 0, padding)
            addItemDecoration(MiddleDividerItemDecoration(context))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without arguments the view stays an empty RecyclerView with no adapter and no observer.
        val pageIndex = arguments?.getInt(ARG_PAGE_INDEX) ?: return
        (view as? RecyclerView)?.apply {
            adapter = this@MoviePhraseListPageFragment.adapter.apply {
                listener = object : MovieListAdapter.Listener {
                    override fun onClickItem(position: Int, item: MovieInfo) {
                        EventBus.getDefault().post(Event.OnClickMovie(pageIndex, position))
                    }

                }
            }
            // An index past the end yields an empty list, e.g. page 3 of two groups shows nothing.
            // distinctUntilChanged compares with equals, so a change to another page's group does
            // not reset this adapter. Observing with viewLifecycleOwner ends the observer when the
            // view is destroyed.
            vm.movieTabGroupList.map { list ->
                list.getOrNull(pageIndex)?.movie_list ?: listOf()
            }.distinctUntilChanged().observe(viewLifecycleOwner, { list ->
                this@MoviePhraseListPageFragment.adapter.updateItemList(list)
            })
        }
    }
}
