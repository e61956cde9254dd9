/*
 * Feeds a RecyclerView with free-talk situation cards and shows PLACEHOLDER_COUNT placeholder rows
 * while loading. The isLoading flag decides both the row count and the single view type in use.
 * setItemList switches it to false and showLoading switches it back to true, and each brackets the
 * change with remove and insert notifications. After the first load, new lists are applied as a
 * diff keyed on id. Each bound card shows a title, background and character images, and a badge
 * when feedback exists, and forwards taps to the optional listener.
 */
package com.zalrarex.abceedanalytics.presentation.home.conversation

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.databinding.ItemHomeFreeTalkSituationBinding
import com.zalrarex.abceedanalytics.entity.api.v1.standaloneFreeTalk.StandaloneFreeTalkSituationDetailResource
import com.zalrarex.abceedanalytics.ui.view.recyclerview.RecyclerViewUtils
import com.squareup.picasso.Picasso
import androidx.recyclerview.widget.RecyclerView

class HomeFreeTalkSituationListAdapter :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val itemList: MutableList<StandaloneFreeTalkSituationDetailResource> = mutableListOf()
    private var isLoading: Boolean = true


    interface Listener {
        fun onClickSituationItem(situation: StandaloneFreeTalkSituationDetailResource)
    }

    /**
     * Receives taps on situation cards; while it is null, taps are ignored.
     */
    var listener: Listener? = null


    override fun getItemCount(): Int {
        return when {
            isLoading -> PLACEHOLDER_COUNT
            else -> itemList.size
        }
    }

    override fun getItemViewType(position: Int): Int {
        return when {
            isLoading -> ViewType.Placeholder.ordinal
            else -> ViewType.SituationItem.ordinal
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is SituationItemViewHolder -> {
                // A position past the end of itemList leaves the holder as it is rather than
                // throwing.
                itemList.getOrNull(position)?.let { item ->
                    with(holder.binding) {
                        homeFreeTalkSituationTitleLbl.text = item.title

                        Picasso.get()
                            .load(item.list_background_image_url)
                            .centerCrop()
                            .fit()
                            .placeholder(R.color.colorLightMidGray)
                            .into(homeFreeTalkSituationBgImg)

                        Picasso.get()
                            .load(item.character.defaultImageUrl)
                            .centerCrop()
                            .fit()
                            .into(homeFreeTalkSituationCharacterImg)

                        // The badge is shown exactly when latest_feedback is non-null, and it is
                        // set on every bind so recycled holders don't keep a stale badge.
                        homeFreeTalkSituationCompleteBadge.isVisible =
                            (item.latest_feedback != null)

                        // The listener is reassigned on every bind, so a recycled holder always
                        // reports the item it currently shows.
                        holder.itemView.setOnClickListener {
                            listener?.onClickSituationItem(item)
                        }
                    }
                }
            }

            is PlaceholderViewHolder -> {
                // nothing
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Turns the ordinal from getItemViewType back into a ViewType.
        return when (ViewType.entries[viewType]) {
            ViewType.SituationItem -> SituationItemViewHolder(parent)
            ViewType.Placeholder -> PlaceholderViewHolder(parent)
        }
    }

    fun setItemList(list: List<StandaloneFreeTalkSituationDetailResource>) {
        when {
            // Runs on the first load or when the current list is empty. The placeholder rows are
            // removed using the loading count, itemList is replaced, and the new size is inserted;
            // for example, 3 rows are removed and then 8 inserted.
            isLoading || itemList.isEmpty() -> {
                notifyItemRangeRemoved(0, itemCount)
                itemList.clear()
                itemList.addAll(list)
                isLoading = false
                notifyItemRangeInserted(0, itemCount)
            }
            else -> {
                // The diff is built before itemList is replaced and dispatched after, so the
                // adapter reports the new count during the update.
                RecyclerViewUtils.makeDiffResult(
                    oldItemList = itemList,
                    newItemList = list,
                    sameItemComparator = { old, new -> old.id == new.id },
                    sameContentComparator = { old, new -> old == new },
                ).also {
                    itemList.clear()
                    itemList.addAll(list)
                    it.dispatchUpdatesTo(this)
                }
            }
        }
    }

    /**
     * Returns to the placeholder state, and the early return avoids removing and reinserting
     * placeholders that are already shown. With 8 items shown, for example, 8 rows are removed and
     * 3 placeholders inserted.
     */
    fun showLoading() {
        if (isLoading) return
        notifyItemRangeRemoved(0, itemCount)
        itemList.clear()
        isLoading = true
        notifyItemRangeInserted(0, itemCount)
    }

    private enum class ViewType {
        SituationItem,
        Placeholder,
    }

    private class SituationItemViewHolder(
        val binding: ItemHomeFreeTalkSituationBinding,
    ) : RecyclerView.ViewHolder(binding.root) {

        constructor(parent: ViewGroup) :
                this(
                    ItemHomeFreeTalkSituationBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
    }

    /**
     * Skeleton card from the same layout: the title becomes a 10-space grey bar, set once at
     * creation.
     */
    private class PlaceholderViewHolder(
        binding: ItemHomeFreeTalkSituationBinding,
    ) : RecyclerView.ViewHolder(binding.root) {

        constructor(parent: ViewGroup) :
                this(
                    ItemHomeFreeTalkSituationBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false,
                    )
                )

        init {
            val context = binding.root.context
            val placeholderColor = context.getColor(R.color.colorLightMidGray)

            with(binding) {
                homeFreeTalkSituationTitleLbl.run {
                    text = "".padEnd(10, ' ')
                    setBackgroundColor(placeholderColor)
                }
            }
        }
    }

    companion object {
        private const val PLACEHOLDER_COUNT = 3
    }
}
