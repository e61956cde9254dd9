/*
 * Feeds a RecyclerView with conversation scenario cards and shows three placeholder rows until the
 * first list arrives. The isLoading flag and itemList together drive getItemCount and
 * getItemViewType, so at any moment every row is either a placeholder or a scenario item.
 * setItemList leaves the loading state with a full remove-and-insert, and later lists are applied
 * as a diff keyed on id. Binding compares each scenario's published date with the current time to
 * choose between a clickable card and a locked "coming" card, and taps go to the optional
 * listener.
 */
package com.zalrarex.abceedanalytics.presentation.home.conversation

import android.content.Context
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.databinding.ItemHomeConversationScenarioBinding
import com.zalrarex.abceedanalytics.domain.entity.api.conversation.ConversationScenarioResource
import com.zalrarex.abceedanalytics.feature.conversationScenario.ScenarioLevel
import com.zalrarex.abceedanalytics.ui.view.recyclerview.RecyclerViewUtils
import com.zalrarex.abceedanalytics.utils.extension.toLocaledString
import com.squareup.picasso.Picasso
import androidx.recyclerview.widget.RecyclerView
import java.util.Date

class HomeConversationScenarioListAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Holds the scenarios shown once loading ends; it is only changed inside setItemList.
     */
    private val itemList: MutableList<ConversationScenarioResource> = mutableListOf()
    /**
     * Starts true, so a new adapter reports placeholder rows before any data is set; only
     * setItemList sets it to false, and nothing here sets it back.
     */
    private var isLoading: Boolean = true

    interface Listener {
        fun onClickScenarioItem(scenario: ConversationScenarioResource)
    }

    /**
     * Receives taps on published scenarios; while it is null, taps are ignored.
     */
    var listener: Listener? = null


    /**
     * While loading, the count is fixed at three placeholder rows, whatever itemList holds.
     */
    override fun getItemCount(): Int = when {
        isLoading -> 3
        else -> itemList.size
    }

    /**
     * The view type depends only on the loading flag, so all rows share one type at any moment;
     * onCreateViewHolder turns the ordinal back into a ViewType.
     */
    override fun getItemViewType(position: Int): Int = when {
        isLoading -> ViewType.Placeholder.ordinal
        else -> ViewType.ScenarioItem.ordinal
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is ScenarioItemViewHolder -> {
                // getOrNull leaves the holder unchanged when the position is past the end of
                // itemList, instead of throwing.
                itemList.getOrNull(position)?.let { item ->
                    val context = holder.itemView.context
                    // A scenario counts as published once its date is at or before now; for a date
                    // of tomorrow this is false and the card is shown locked.
                    val isPublished = item.published_date <= Date()

                    val (levelBgColor, levelTextColor) = getLevelColors(context, item.level)

                    holder.binding.run {
                        homeConversationScenarioLevelLbl.run {
                            text = item.level
                            textColor = levelTextColor
                            backgroundTintList = ColorStateList.valueOf(levelBgColor)
                        }

                        // The text is set for every item but is only visible for unpublished ones.
                        homeConversationScenarioComingPublishLbl.text =
                            holder.itemView.resources.getString(
                                R.string.home_coming_scenario_publish_lbl,
                                item.published_date.toLocaledString(48)
                            )

                        homeConversationScenarioDescriptionLbl.text = item.name

                        Picasso.get()
                            .load(item.horizontal_image_url)
                            .centerCrop()
                            .fit()
                            .placeholder(R.color.colorLightMidGray)
                            .into(homeConversationScenarioBgImg)

                        when {
                            // Both branches set every visibility because holders are recycled
                            // between published and unpublished items.
                            isPublished -> {
                                homeConversationScenarioLevelLbl.isVisible = true
                                homeConversationScenarioRestrictedCover.isVisible = false
                                homeConversationScenarioComingPublishLbl.isVisible = false

                                holder.itemView.setOnClickListener {
                                    listener?.onClickScenarioItem(item)
                                }
                            }
                            else -> {
                                homeConversationScenarioLevelLbl.isVisible = false
                                homeConversationScenarioRestrictedCover.isVisible = true
                                homeConversationScenarioComingPublishLbl.isVisible = true
                                // Clearing the listener stops a recycled holder from keeping the
                                // click handler of a published item it showed before.
                                holder.itemView.setOnClickListener(null)
                            }
                        }
                    }
                }
            }

            is PlaceholderViewHolder -> {
                // nothing
            }
        }
    }

    /**
     * Maps the API level string to a background/text colour pair. Expert is the only level with
     * its own text colour, and any value that matches none of the four levels falls back to the
     * Beginner colours.
     */
    private fun getLevelColors(context: Context, level: String): Pair<Int, Int> {
        val scenarioLevel = ScenarioLevel.fromApiValue(context, level)
        return when (scenarioLevel) {
            ScenarioLevel.Beginner -> context.getColor(R.color.levelBgColorEasy) to context.getColor(R.color.levelTextColor)
            ScenarioLevel.Intermediate -> context.getColor(R.color.levelBgColorMid) to context.getColor(R.color.levelTextColor)
            ScenarioLevel.Advanced -> context.getColor(R.color.levelBgColorHard) to context.getColor(R.color.levelTextColor)
            ScenarioLevel.Expert -> context.getColor(R.color.levelBgColorExpert) to context.getColor(R.color.levelTextColorExpert)
            else -> context.getColor(R.color.levelBgColorEasy) to context.getColor(R.color.levelTextColor)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Reverses the ordinal from getItemViewType, so both sides agree as long as they use the
        // same enum.
        return when (ViewType.values()[viewType]) {
            ViewType.ScenarioItem -> ScenarioItemViewHolder(parent)
            ViewType.Placeholder -> PlaceholderViewHolder(parent)
        }
    }

    fun setItemList(list: List<ConversationScenarioResource>) {
        when {
            // Runs on the first load or when the current list is empty. The placeholders are
            // removed using the count taken while still loading, then the count is recomputed from
            // the new list; for example, 3 placeholders are removed and 5 rows inserted for a
            // 5-item list.
            isLoading || itemList.isEmpty() -> {
                notifyItemRangeRemoved(0, itemCount)
                itemList.addAll(list)
                isLoading = false
                notifyItemRangeInserted(0, itemCount)
            }
            else -> {
                // The diff is computed against the old list before it is replaced and dispatched
                // only after itemList holds the new items, so counts read during the update match
                // the new list.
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

    private enum class ViewType {
        ScenarioItem,
        Placeholder,
    }

    private class ScenarioItemViewHolder(
        val binding: ItemHomeConversationScenarioBinding,
    ) : RecyclerView.ViewHolder(binding.root) {

        constructor(parent: ViewGroup) :
                this(
                    ItemHomeConversationScenarioBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false,
                    )
                )
    }

    /**
     * Builds a skeleton card from the same layout: the level label is hidden and the description
     * becomes a 40-space grey bar. This is set once at creation, because onBindViewHolder binds
     * nothing for placeholders.
     */
    private class PlaceholderViewHolder(
        binding: ItemHomeConversationScenarioBinding,
    ) : RecyclerView.ViewHolder(binding.root) {

        constructor(parent: ViewGroup) :
                this(
                    ItemHomeConversationScenarioBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false,
                    )
                )

        init {
            val context = binding.root.context
            val placeholderColor = context.getColor(R.color.colorLightGray)

            with(binding) {
                homeConversationScenarioLevelLbl.isVisible = false

                homeConversationScenarioDescriptionLbl.run {
                    text = "".padEnd(40, ' ')
                    setBackgroundColor(placeholderColor)
                }
            }
        }
    }
}
