/*
 * Shows a list of video scenes, each with a thumbnail, scene title, video title and favorite
 * toggle, plus a placeholder row when nothing is left to show. updateItemList loads scenes into a
 * full list. New data, filter toggles and changed bookmarks each rebuild a filtered visible list
 * from that full list and redraw the whole adapter. Clicks are only reported through the listener,
 * so the host must pass the resulting bookmark states back through updateBookmark for the toggle
 * to change.
 */
package com.zalrarex.abceedanalytics.presentation.moviephrase

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zalrarex.abceedanalytics.databinding.ItemMovieOnePhraseListNothingBinding
import com.zalrarex.abceedanalytics.databinding.ItemMovieSceneListSceneBinding
import com.zalrarex.abceedanalytics.domain.entity.api.movie.VideoSceneListResponse
import com.zalrarex.abceedanalytics.domain.entity.api.movie.VideoSceneResource
import com.squareup.picasso.Picasso

class MovieSceneListAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    interface SceneListListener {
        fun onClickScene(sceneId: Int)
        fun onClickFavorite(sceneId: Int, isFavorite: Boolean)
    }

    /**
     * Nullable, so clicks made while it is unset are dropped.
     */
    var listener: SceneListListener? = null

    private interface SceneItemBase {
        val type: ViewType
    }

    /**
     * Not a data class, so equality is by identity. The filter's removeAll works because both
     * lists hold the same instances. isBookmarked is mutable so updateBookmark can change it in
     * place.
     */
    private inner class SceneItem(
        var isBookmarked: Boolean,
        val sceneId: Int,
        val thumbnailImageUrl: String,
        val title: String,
        val movieTitle: String,
        override val type: ViewType = ViewType.SceneItem
    ) : SceneItemBase {
        constructor(scene: VideoSceneResource) : this(
            scene.is_bookmarked,
            scene.scene_id,
            scene.thumbnail_image_url,
            scene.title,
            scene.video_title
        )
    }

    /**
     * Placeholder row; as a data class, all its instances compare equal.
     */
    private data class NothingSceneItem(
        override val type: ViewType = ViewType.NothingItem
    ) : SceneItemBase

    /**
     * Holds every loaded scene in response order. visibleItemList is what the RecyclerView reads,
     * and it is always rebuilt from this list.
     */
    private val originItemList = ArrayList<SceneItemBase>()
    private val visibleItemList = ArrayList<SceneItemBase>()

    /**
     * The entry ordinal is the view type int, so getItemViewType and onCreateViewHolder both
     * depend on this entry order.
     */
    private enum class ViewType {
        SceneItem {
            override fun createViewHolder(parent: ViewGroup): SceneItemViewHolder =
                SceneItemViewHolder(
                    ItemMovieSceneListSceneBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                )
        },
        NothingItem {
            override fun createViewHolder(parent: ViewGroup): SceneItemNothingViewHolder =
                SceneItemNothingViewHolder(
                    ItemMovieOnePhraseListNothingBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                )
        };

        abstract fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder
    }

    /**
     * Maps each scene in the response to a SceneItem, keeping its order; the result fills
     * originItemList.
     */
    private fun makeVisibleList(sceneListItemList: VideoSceneListResponse): List<SceneItem> =
        sceneListItemList.scenes.map { SceneItem(it) }.toList()

    private class SceneItemViewHolder(val binding: ItemMovieSceneListSceneBinding) :
        RecyclerView.ViewHolder(binding.root)

    private class SceneItemNothingViewHolder(val binding: ItemMovieOnePhraseListNothingBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun getItemCount(): Int = visibleItemList.size

    override fun getItemViewType(position: Int): Int {
        // A position out of range falls back to the scene row type.
        return visibleItemList.getOrNull(position)?.type?.ordinal ?: ViewType.SceneItem.ordinal
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Placeholder holders need no binding, so only scene rows are handled.
        when (holder) {
            is SceneItemViewHolder -> {
                (visibleItemList.getOrNull(position) as? SceneItem)?.let { item ->
                    Picasso.get().load(item.thumbnailImageUrl)
                        .fit()
                        .centerCrop()
                        .into(holder.binding.movieSceneListSceneImage)
                    holder.binding.movieSceneListSceneText.text = item.title
                    holder.binding.movieSceneListMovieTitle.text = item.movieTitle

                    holder.binding.movieSceneListSceneFavorite.isSelected = item.isBookmarked
                    holder.binding.movieSceneListSceneFavorite.setOnClickListener {
                        // Sends the requested new state, the opposite of what is shown. The toggle
                        // is not flipped here and changes only when updateBookmark brings a
                        // different value.
                        listener?.onClickFavorite(item.sceneId, !it.isSelected)
                    }

                    holder.binding.movieSceneListSceneFrame.setOnClickListener {
                        listener?.onClickScene(item.sceneId)
                    }
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // viewType comes from getItemViewType as an ordinal, so indexing values() gives back the
        // matching entry.
        return ViewType.values()[viewType].createViewHolder(parent)
    }

    enum class NarrowingType {
        Favorite,
        Category,
    }

    /**
     * Passing true adds the Favorite key and passing false removes it; the list is rebuilt at once
     * either way.
     */
    fun setNarrowingDown(isFavorite: Boolean) {
        if(isFavorite) {
            narrowingDown[NarrowingType.Favorite] = null
        } else {
            narrowingDown.remove(NarrowingType.Favorite)
        }
        narrowingDown()
    }

    /**
     * Only the keys act as active filters; Favorite is stored with a null value.
     */
    private val narrowingDown = mutableMapOf<NarrowingType, String?>()

    // Rebuilds the visible list from the original list using the active filters.
    private fun narrowingDown() {
        visibleItemList.clear()
        visibleItemList.addAll(originItemList)
        narrowingDown.keys.forEach {
            when(it) {
                NarrowingType.Favorite -> {
                    // Drops every scene that is not bookmarked. For example, three scenes
                    // bookmarked true, false, false leave one visible row.
                    visibleItemList.removeAll(originItemList.filter { item ->
                        when(item) {
                            is SceneItem -> {
                                !item.isBookmarked
                            }
                            else -> false
                        }
                    })
                }
                else -> {}
            }
        }
        // If the filter or an empty response leaves nothing, a single placeholder row is shown.
        // For example, Favorite on with no bookmarked scenes gives one NothingItem row.
        if(visibleItemList.isEmpty()) {
            visibleItemList.add(NothingSceneItem())
        }
        notifyDataSetChanged()
    }

    fun updateItemList(items: VideoSceneListResponse) {
        originItemList.clear()
        originItemList.addAll(makeVisibleList(items))

        narrowingDown()
    }

    /**
     * Keys are scene ids and values are the new bookmark states. Ids that are not loaded are
     * ignored, and only the first matching scene is updated.
     */
    fun updateBookmark(bookmarkState: Map<Int, Boolean>) {
        var changed = false
        bookmarkState.forEach {stateData ->
            val itemList = originItemList
            val index = itemList.indexOfFirst { item ->
                ((item is SceneItem) && item.sceneId == stateData.key)
            }
            if(index != -1) {
                val listItem = (itemList[index] as? SceneItem)
                if(listItem != null && listItem.isBookmarked != stateData.value) {
                    listItem.isBookmarked = stateData.value
                    changed = true
                }
            }
        }

        // Rebuilds only when a state actually changed, which also reapplies the Favorite filter to
        // the new states.
        if(changed) {
            narrowingDown()
        }
    }
}
