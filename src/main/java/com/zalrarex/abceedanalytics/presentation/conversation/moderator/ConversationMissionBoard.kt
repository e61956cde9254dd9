/*
 * Shows a vertical list of missions, each with an icon whose shape and tint reflect whether it is
 * NotChallenged, Success or Filed. setMission loads mission data into the inner adapter with every
 * status reset to NotChallenged. setMissionResult later marks matching missions by id and
 * refreshes only those rows. The adapter owns the Mission objects and changes their status in
 * place, and the view holder reads that status each time a row is bound. The adapter is created
 * only in onFinishInflate, so both setters do nothing before then.
 */
package com.zalrarex.abceedanalytics.presentation.conversation.moderator

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.databinding.ItemConversationMissionBoardBinding
import com.zalrarex.abceedanalytics.databinding.ItemConversationMissionItemBinding
import com.zalrarex.abceedanalytics.domain.entity.api.conversation.ConversationCompressionMissionResultResource
import com.zalrarex.abceedanalytics.domain.entity.api.conversation.ConversationMissionData
import com.zalrarex.abceedanalytics.ui.view.recyclerview.SkipDividerItemDecoration
import com.zalrarex.abceedanalytics.utils.CommonUtils

class ConversationMissionBoard @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    enum class MissionStatus {
        NotChallenged,
        Success,
        Filed;

        companion object {
            /**
             * Maps a result flag to a final status: true gives Success and false gives Filed, so
             * NotChallenged never comes from here.
             */
            fun getStatus(isCorrect: Boolean) = when (isCorrect) {
                true -> Success
                false -> Filed
            }
        }
    }

    /**
     * Row model whose status is mutable, so setMissionResult can update it in place without
     * replacing the list entry.
     */
    data class Mission(
        val id: Int,
        val mission: String,
        var status: MissionStatus
    )

    /**
     * Inflated and attached to this layout at construction, so the list view already exists when
     * onFinishInflate configures it.
     */
    private val binding =
        ItemConversationMissionBoardBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Null until onFinishInflate, and the public setters use safe calls, so they silently do
     * nothing while it is null.
     */
    private var adapter: MissionAdapter? = null

    override fun onFinishInflate() {
        super.onFinishInflate()
        adapter = MissionAdapter()
        binding.itemConversationMissionBoardList.adapter = adapter
        binding.itemConversationMissionBoardList.layoutManager = LinearLayoutManager(context)
        binding.itemConversationMissionBoardList.addItemDecoration(
            SkipDividerItemDecoration(
                DividerItemDecoration.VERTICAL
            ).apply {
                ContextCompat.getDrawable(
                    context,
                    R.drawable.listview_library_api_white_line_divider
                )?.let {
                    drawable = it
                }
                setSkipLines(false, true)
            }
        )
    }

    fun setMission(missions: List<ConversationMissionData>) = adapter?.setData(missions)

    fun setMissionResult(missionResults: List<ConversationCompressionMissionResultResource>) {
        adapter?.setMissionResult(missionResults)
    }

    inner class MissionAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        /**
         * Backing list owned by the adapter: setData replaces it wholesale and setMissionResult
         * mutates single items.
         */
        private val data = ArrayList<Mission>()

        override fun getItemCount() = data.size

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val mission = data[position]
            when (holder) {
                is ItemMissionViewHolder -> {
                    holder.bind(position, mission)
                }
            }
        }

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): RecyclerView.ViewHolder = ItemMissionViewHolder(
            ItemConversationMissionItemBinding.inflate(
                LayoutInflater.from(
                    context
                ),
                parent,
                false
            )
        )

        /**
         * Clears before adding, so repeated calls replace the list rather than append to it, and
         * every mission restarts as NotChallenged, discarding earlier results.
         */
        fun setData(missions: List<ConversationMissionData>) {
            this.data.clear()
            this.data.addAll(missions.map {
                Mission(
                    it.id,
                    it.text,
                    MissionStatus.NotChallenged
                )
            })
            // A full refresh is used because the row count and every item may have changed.
            notifyDataSetChanged()
        }

        /**
         * Each result is matched to the first mission with the same id, and results with no
         * matching id are ignored. If two results share an id, the later one wins. Example: data
         * ids [3, 7] with results [(7, true)] sets index 1 to Success and refreshes only row 1.
         */
        fun setMissionResult(missionResults: List<ConversationCompressionMissionResultResource>) {
            for (m in missionResults) {
                // Scans the whole list for each result, so the cost grows with results times
                // missions.
                val target = this.data.mapIndexed { index, mission ->
                    if (mission.id == m.id) {
                        Pair(index, mission)
                    } else {
                        null
                    }
                }.filterNotNull().firstOrNull()
                target?.let {
                    it.second.status = MissionStatus.getStatus(m.result)
                    notifyItemChanged(it.first)
                }
            }
        }

        inner class ItemMissionViewHolder(
            val binding: ItemConversationMissionItemBinding
        ) : RecyclerView.ViewHolder(binding.root) {
            /**
             * Runs on every bind and recomputes margins, icon, tint and text from the current
             * Mission, so recycled holders show no stale state.
             */
            fun bind(position: Int, mission: Mission) {
                val lp = binding.root.layoutParams
                // Margins are applied only when the parent supplied MarginLayoutParams, and
                // otherwise the row keeps whatever params it has.
                if (lp is ViewGroup.MarginLayoutParams) {
                    val vMarginDp = 8f
                    val hMarginDp = 8f
                    // 8 dp on every side, converted to pixels for the current display density.
                    val vMarginPx = CommonUtils.convertDpToPixel(context, vMarginDp)
                    val hMarginPx = CommonUtils.convertDpToPixel(context, hMarginDp)
                    lp.setMargins(hMarginPx, vMarginPx, hMarginPx, vMarginPx)
                }
                binding.itemConversationMissionBoardItemIcon.setImageDrawable(
                    AppCompatResources.getDrawable(
                        context,
                        when (mission.status) {
                            // Only Filed uses the filled icon, while NotChallenged and Success
                            // share the not-filled one and differ only by the tint below.
                            MissionStatus.Filed -> R.drawable.ic_mission_filled
                            else -> R.drawable.ic_mission_not_filled
                        }
                    )
                )

                // This when covers all three statuses, so adding a status forces this mapping to
                // be extended.
                binding.itemConversationMissionBoardItemIcon.imageTintList =
                    ResourcesCompat.getColorStateList(
                        resources,
                        when (mission.status) {
                            MissionStatus.NotChallenged -> R.color.conversation_training_query_tag_normal
                            MissionStatus.Success -> R.color.conversation_mission_success
                            MissionStatus.Filed -> R.color.conversation_mission_fail
                        }, null
                    )
                binding.itemConversationMissionBoardItemMission.text = mission.mission
            }
        }
    }
}
