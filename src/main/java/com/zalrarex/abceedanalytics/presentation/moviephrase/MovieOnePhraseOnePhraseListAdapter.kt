/*
 * Turns one-phrase training resources into RecyclerView rows, with an optional favorites-only
 * filter and a placeholder row when nothing is left to show. updateItemList rebuilds every row,
 * updateBookmark changes bookmark flags in place, and setNarrowingDown toggles the filter. Each of
 * them ends in narrowingDown, which recomputes the visible list and rebinds everything. Row types
 * pass between getItemViewType and onCreateViewHolder as enum ordinals, and clicks go to the
 * listener, which stays null until a caller sets it.
 */
package com.zalrarex.abceedanalytics.presentation.moviephrase

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.databinding.ItemMovieOnePhraseListNothingBinding
import com.zalrarex.abceedanalytics.databinding.ItemMovieOnePhraseListPhraseBinding
import com.zalrarex.abceedanalytics.domain.entity.api.movie.TrainingLevel
import com.zalrarex.abceedanalytics.domain.entity.api.movie.VideoOnePhraseTrainingResource
import com.squareup.picasso.Picasso

class MovieOnePhraseOnePhraseListAdapter(private val context: Context, private val isDarkMode: Boolean) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * onClickFavorite receives the bookmark state the user is asking for, not the current one.
     */
    interface PhraseListListener {
        fun onClickFavorite(phraseId: Int, isFavorite: Boolean)
        fun onClickPhrase(phraseId: Int)
    }

    /**
     * The declaration order matters: the ordinals are the view type ints, and onCreateViewHolder
     * maps an int back to a constant by index.
     */
    private enum class ViewType {
        PhraseItem {
            override fun createViewHolder(parent: ViewGroup): PhraseItemViewHolder =
                ItemMovieOnePhraseListPhraseBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                    .let { PhraseItemViewHolder(it) }
        },
        NothingItem {
            override fun createViewHolder(parent: ViewGroup): PhraseItemNothingViewHolder =
                ItemMovieOnePhraseListNothingBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                    .let { PhraseItemNothingViewHolder(it) }
        };

        abstract fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder
    }

    enum class NarrowingType {
        Favorite,
        Category,
    }

    private interface PhraseItemBase {
        val type: ViewType
    }

    /**
     * isBookmarked is the only mutable field, so updateBookmark can change a row without
     * rebuilding the list.
     */
    private inner class PhraseItem(
        var isBookmarked: Boolean,
        val onePhraseId: Int,
        val phraseEn: String,
        val phraseJa: String,
        val thumbnailImageUrl: String,
        val title: String,
        val movieTitle: String,
        val grade: TrainingLevel,
        val backgroundImageUrl: String,
        override val type: ViewType = ViewType.PhraseItem
    ) : PhraseItemBase {
        constructor(onePhrase: VideoOnePhraseTrainingResource): this(
            onePhrase.is_bookmarked,
            onePhrase.one_phrase_id,
            onePhrase.phrase_en,
            onePhrase.phrase_ja,
            onePhrase.thumbnail_image_url,
            onePhrase.title,
            onePhrase.video_title,
            // highest cleared level, or NoGrade when nothing is cleared
            onePhrase.levels.filter { it.is_cleared }.let { clearedLevels ->
                when {
                    clearedLevels.isEmpty() -> TrainingLevel.NoGrade
                    else -> {
                        // Given cleared levels of level 1, 3 and 3, the first level-3 entry wins,
                        // because a later entry replaces acc only when it is strictly higher.
                        // reduce cannot throw here because the empty case is handled above.
                        clearedLevels.reduce { acc, movieTrainingLevel ->
                            if (acc.id.level < movieTrainingLevel.id.level) movieTrainingLevel else acc
                        }.id
                    }
                }
            },
            onePhrase.background_image_url
        )
    }

    private data class NothingPhraseItem(override val type: ViewType = ViewType.NothingItem) : PhraseItemBase

    private class PhraseItemViewHolder(val binding: ItemMovieOnePhraseListPhraseBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * These are captured at creation, before any setTextColor call, so the light-mode branch
         * can restore them on a recycled holder.
         */
        val defaultPhraseTextColors = binding.moviePhraseListPhraseText.textColors
        val defaultMovieTitleColors = binding.moviePhraseListMovieTitle.textColors
    }

    private class PhraseItemNothingViewHolder(val binding: ItemMovieOnePhraseListNothingBinding) :
        RecyclerView.ViewHolder(binding.root)

    // data
    var listener: PhraseListListener? = null
    /**
     * Holds every row from the last updateItemList, in input order; visibleItemList is only ever
     * rebuilt from it.
     */
    private val originItemList = ArrayList<PhraseItemBase>()
    private val visibleItemList = ArrayList<PhraseItemBase>()
    /**
     * Holds the active filters; only the presence of a key matters, and its value is always null.
     */
    private val narrowingDown = mutableMapOf<NarrowingType, String?>()

    fun setNarrowingDown(isFavorite: Boolean) {
        if (isFavorite) {
            narrowingDown[NarrowingType.Favorite] = null
        } else {
            narrowingDown.remove(NarrowingType.Favorite)
        }
        narrowingDown()
    }

    private fun makeVisibleList(phraseListItemList: List<VideoOnePhraseTrainingResource>): List<PhraseItem> {
        return phraseListItemList.map { PhraseItem(it) }
    }

    private fun narrowingDown() {
        visibleItemList.clear()
        visibleItemList.addAll(originItemList)
        // Filtering starts from a full copy, so turning the favorites filter off brings the hidden
        // rows back.
        for (type in narrowingDown.keys) {
            when (type) {
                NarrowingType.Favorite -> {
                    val notBookmarkedItemList = originItemList.filter {
                        it is PhraseItem && !it.isBookmarked
                    }
                    // removeAll matches by equals, which for PhraseItem, not a data class, is
                    // identity.
                    visibleItemList.removeAll(notBookmarkedItemList)
                }
                else -> {
                }
            }
        }
        // With the favorites filter on and no bookmarked rows, one NothingPhraseItem is shown
        // instead, so getItemCount returns 1, not 0.
        if (visibleItemList.isEmpty()) {
            visibleItemList.add(NothingPhraseItem())
        }
        notifyDataSetChanged()
    }

    fun updateBookmark(bookmarkState: Map<Int, Boolean>) {
        // This flag makes an update that repeats the current state skip the refilter and rebind.
        var hasUpdate = false
        bookmarkState.forEach {
            // Ids that match no row are ignored; for example, 5 to true changes nothing when no
            // row has id 5.
            val index = originItemList.indexOfFirst { item -> item is PhraseItem
                    && item.onePhraseId == it.key }
            if (index != -1) {
                val item = originItemList[index]
                if (item is PhraseItem) {
                    if (item.isBookmarked != it.value) {
                        item.isBookmarked = it.value
                        hasUpdate = true
                    }
                }
            }
        }
        if (hasUpdate) {
            narrowingDown()
        }
    }

    /**
     * Bookmark flags come from the new resources, replacing any set earlier by updateBookmark.
     */
    fun updateItemList(items: List<VideoOnePhraseTrainingResource>) {
        originItemList.clear()
        originItemList.addAll(makeVisibleList(items))
        narrowingDown()
    }
    // override
    override fun getItemViewType(position: Int): Int {
        // A position out of range falls back to the phrase row type instead of throwing.
        return visibleItemList.getOrNull(position)?.type?.ordinal ?: ViewType.PhraseItem.ordinal
    }

    override fun getItemCount(): Int {
        return visibleItemList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Placeholder holders get no binding at all.
        if (holder is PhraseItemViewHolder) {
            (visibleItemList.getOrNull(position) as? PhraseItem)?.let { phrase ->
                val requestCreator = Picasso.get()
                    .load(phrase.thumbnailImageUrl)
                    .fit()
                    .centerCrop()

                requestCreator
                    .into(holder.binding.moviePhraseListPhraseImage)
                holder.binding.moviePhraseListPhraseText.text = phrase.phraseJa
                holder.binding.moviePhraseListMovieTitle.text = phrase.movieTitle
                holder.binding.moviePhraseListPhraseFavorite.isSelected = phrase.isBookmarked
                // The selected state is not toggled here; the icon changes only after
                // updateBookmark or updateItemList supplies the new state.
                holder.binding.moviePhraseListPhraseFavorite.setOnClickListener {
                    listener?.onClickFavorite(
                        phrase.onePhraseId,
                        !it.isSelected
                    )
                }
                holder.binding.moviePhraseListPhraseFrame.setOnClickListener {
                    listener?.onClickPhrase(phrase.onePhraseId)
                }

                holder.binding.moviePhraseListPhraseMedal.setImageDrawable(
                    phrase.grade.getMedalImage(context)
                )
                // A grade with a background image gets white text and tints; otherwise the row
                // gets a plain white background and colours that depend on dark mode. Every branch
                // sets all four colours because holders are reused across grades.
                val backgroundImage = phrase.grade.getBackgroundImage(context)
                if (backgroundImage != null) {
                    holder.binding.moviePhraseListPhraseBackground.setImageDrawable(backgroundImage)
                    val color = ContextCompat.getColor(context, R.color.text_white)
                    holder.binding.moviePhraseListPhraseText.setTextColor(color)
                    holder.binding.moviePhraseListMovieTitle.setTextColor(color)
                    holder.binding.moviePhraseListPhraseMovieIcon.drawable.setTint(color)
                    holder.binding.moviePhraseListPhraseFavorite.drawable.setTint(color)
                } else {
                    holder.binding.moviePhraseListPhraseBackground.setImageDrawable(
                        ColorDrawable(context.getColor(R.color.white))
                    )
                    if (isDarkMode) {
                        val color = ContextCompat.getColor(context, R.color.text_gray_E6)
                        holder.binding.moviePhraseListPhraseText.setTextColor(color)
                        holder.binding.moviePhraseListMovieTitle.setTextColor(color)
                        holder.binding.moviePhraseListPhraseMovieIcon.drawable.setTint(color)
                        holder.binding.moviePhraseListPhraseFavorite.drawable.setTint(color)
                    } else {
                        holder.binding.moviePhraseListPhraseText.setTextColor(holder.defaultPhraseTextColors)
                        holder.binding.moviePhraseListMovieTitle.setTextColor(holder.defaultMovieTitleColors)
                        // Clearing the tint list undoes a tint left on these drawables by an
                        // earlier binding.
                        holder.binding.moviePhraseListPhraseMovieIcon.drawable.setTintList(null)
                        holder.binding.moviePhraseListPhraseFavorite.drawable.setTintList(null)
                    }
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // This reverses getItemViewType: ordinal 0 builds a phrase holder, and 1 builds the
        // placeholder holder.
        return ViewType.values()[viewType].createViewHolder(parent)
    }
}
