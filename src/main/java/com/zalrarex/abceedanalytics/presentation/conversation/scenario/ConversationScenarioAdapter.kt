/*
 * Feeds a RecyclerView of conversation scenarios and picks a row type for each position: a
 * skeleton placeholder, an optional header, a coming-soon card or a full scenario card.
 * setItemList stores the unfiltered scenarios and their lesson progress. filterByChips rebuilds
 * the visible list from that stored copy by level and study status. Both end in updateDataList,
 * which swaps itemList and notifies the view. On bind, lesson counts and study state are derived
 * from lessonList and handed to ItemViewHolder.bind, which chooses the status label, colors and
 * icon.
 */
package com.zalrarex.abceedanalytics.presentation.conversation.scenario

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.databinding.ItemConversationScenarioComingSoonBinding
import com.zalrarex.abceedanalytics.databinding.ItemConversationScenarioV2Binding
import com.zalrarex.abceedanalytics.domain.entity.api.conversation.ConversationScenarioLessonsResource
import com.zalrarex.abceedanalytics.domain.entity.api.conversation.ConversationScenarioResource
import com.zalrarex.abceedanalytics.feature.conversationScenario.ScenarioLevel
import com.zalrarex.abceedanalytics.utils.CommonUtils
import com.zalrarex.abceedanalytics.utils.extension.toLocaledString
import com.squareup.picasso.Picasso
import java.util.Date

class ConversationScenarioAdapter(private val selectedScenarioId: Int? = null) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Rows currently shown, after any chip filtering; adapter positions map into it by subtracting
     * headerCount.
     */
    private var itemList: List<ConversationScenarioResource> =
        emptyList()
    /**
     * Progress records looked up by scenario_id for both card binding and status filtering; a
     * scenario with no record is treated as having no lessons.
     */
    private var lessonList: List<ConversationScenarioLessonsResource> =
        emptyList()

    /**
     * Adds one header row at position 0, but only after loading ends; changing it does not notify
     * the adapter, so set it before data arrives.
     */
    var showHeader: Boolean = false

    /**
     * Starts true so the list shows three placeholder rows until the first updateDataList call
     * clears it.
     */
    var isLoading: Boolean = true
    /**
     * Read when a card is tapped, so it can be assigned after rows are bound.
     */
    var listener: Listener? = null
    /**
     * Unfiltered list from setItemList; every filter pass starts from it, so chip filters never
     * stack on an earlier result.
     */
    private var originalList: List<ConversationScenarioResource> =
        emptyList()

    /**
     * Full scenario card; the adapter computes every progress figure and this holder only turns
     * them into text, colors and an icon.
     */
    internal class ItemViewHolder private constructor(
        val binding: ItemConversationScenarioV2Binding
    ) : RecyclerView.ViewHolder(binding.root) {

        constructor(parent: ViewGroup) :
                this(
                    ItemConversationScenarioV2Binding.inflate(
                        LayoutInflater.from(
                            parent.context
                        ),
                        parent,
                        false
                    )
                )

        fun bind(
            item: ConversationScenarioResource,
            lessonCount: Int,
            achievedLessonCount: Int,
            isAllCleared: Boolean,
            isSelected: Boolean,
            isStudying: Boolean
        ) {
            // Placeholder and error share one neutral color; fit() waits until the image view has
            // been measured before loading.
            Picasso.get().load(item.horizontal_image_url).fit().centerCrop()
                .placeholder(R.color.colorE9EBF0).error(R.color.colorE9EBF0)
                .into(binding.conversationScenarioBgImg)
            val context = itemView.context

            // レベル表示
            val levelLbl = binding.conversationScenarioLevelLbl
            levelLbl.text = item.level
            // Destructured as background tint first, then text color, matching the pair order of
            // getLevelColors.
            val (backgroundColor, textColor) = getLevelColors(
                context,
                item.level
            )
            levelLbl.backgroundTintList = ColorStateList.valueOf(backgroundColor)
            levelLbl.textColor = textColor

            // シナリオ名
            binding.conversationScenarioName.text = item.name

            // 説明文
            binding.conversationScenarioDescription.text = item.description

            // アイコンサイズ
            val iconSize = CommonUtils.convertDpToPixel(context, 16f)

            // ラベル表示設定
            val labelText: Int
            val drawableRes: Drawable?
            val backgroundTintColor: Int
            val textColorRes: Int
            // isStudying means at least one training has earned points; otherwise the card shows
            // the not-started style and the total lesson count instead of an achieved ratio.
            if (isStudying) {
                // Checked before the count comparison, so all lessons at the full achievement rate
                // give the white check on the dark background even if some training still holds
                // zero points.
                if (isAllCleared) {
                    labelText = R.string.conversation_scenario_status_completed
                    drawableRes = ResourcesCompat.getDrawable(
                        context.resources,
                        R.drawable.icon_corner_white_check,
                        null
                    )
                    backgroundTintColor =
                        context.getColor(R.color.color464A6F)
                    textColorRes =
                        context.getColor(R.color.colorFFFFFF)
                    binding.conversationScenarioLessonCount.text =
                        getLearnedLessonCountText(
                            context = context,
                            lessonCount = lessonCount,
                            achievedLessonCount = achievedLessonCount
                        )
                } else if (achievedLessonCount != lessonCount) {
                    // Reached when not every lesson is at the full rate and fewer lessons than the
                    // total have every training scored; no icon is shown.
                    labelText = R.string.conversation_scenario_status_inprogress
                    drawableRes = null
                    backgroundTintColor =
                        context.getColor(R.color.color63657E)
                    textColorRes =
                        context.getColor(R.color.colorFFFFFF)
                    binding.conversationScenarioLessonCount.text = getLearnedLessonCountText(
                        context = context,
                        lessonCount = lessonCount,
                        achievedLessonCount = achievedLessonCount
                    )
                } else {
                    // Every lesson has all trainings scored but some achievement rate is below the
                    // full value, e.g. 4 of 4 lessons scored with one rate at 80, so it shows
                    // completed with the green solid check instead.
                    labelText = R.string.conversation_scenario_status_completed
                    drawableRes = ResourcesCompat.getDrawable(
                        context.resources,
                        R.drawable.icon_corner_solid_check,
                        null
                    )
                    backgroundTintColor =
                        context.getColor(R.color.color14BC84)
                    textColorRes =
                        context.getColor(R.color.colorFFFFFF)
                    binding.conversationScenarioLessonCount.text = getLearnedLessonCountText(
                        context = context,
                        lessonCount = lessonCount,
                        achievedLessonCount = achievedLessonCount
                    )
                }
            } else {
                labelText = R.string.conversation_scenario_status_notStarted
                drawableRes = null
                backgroundTintColor =
                    context.getColor(R.color.colorF2F3F7)
                textColorRes =
                    context.getColor(R.color.color9A9DB2)
                binding.conversationScenarioLessonCount.text = context.getString(
                    R.string.conversation_scenario_LessonDuration,
                    lessonCount
                )
            }

            val studyLbl = binding.conversationScenarioStudyStatus
            studyLbl.setText(labelText)
            studyLbl.setTextColor(textColorRes)
            studyLbl.backgroundTintList = ColorStateList.valueOf(backgroundTintColor)
            // setCompoundDrawables draws with the drawable's own bounds, so they are set to the
            // 16dp size first; passing null clears an icon left over from a recycled card.
            drawableRes?.setBounds(0, 0, iconSize, iconSize)
            studyLbl.setCompoundDrawables(drawableRes, null, null, null)

            // おすすめラベルの表示/非表示
            if (item.recommended) {
                binding.conversationScenarioRecommendLabel.visibility = View.VISIBLE
            } else {
                binding.conversationScenarioRecommendLabel.visibility = View.GONE
            }
        }

        // Styles part of the formatted achieved-lesson text: the spans start at the fixed offset 8
        // and cover as many characters as achievedLessonCount has digits, so 12 of 20 styles
        // characters 8 and 9 (end 10 exclusive). This relies on the formatted string putting that
        // number at offset 8.
        private fun getLearnedLessonCountText(
            context: Context,
            lessonCount: Int,
            achievedLessonCount: Int
        ): SpannableStringBuilder {
            val startIndex = 8
            val endIndex = achievedLessonCount.toString().length + startIndex

            val achievedCountText = SpannableStringBuilder(
                context.getString(
                    R.string.conversation_scenario_achievedLessonCount,
                    achievedLessonCount,
                    lessonCount
                )
            )
            // Green when every lesson is achieved, dark otherwise.
            achievedCountText.setSpan(
                ForegroundColorSpan(
                    if (achievedLessonCount == lessonCount) context.getColor(R.color.color14BC84) else context.getColor(
                        R.color.color464A6F
                    )
                ), startIndex, endIndex,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            achievedCountText.setSpan(
                AbsoluteSizeSpan(CommonUtils.convertSpToPx(context, 16), false),
                startIndex,
                endIndex,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            achievedCountText.setSpan(
                StyleSpan(Typeface.BOLD),
                startIndex,
                endIndex,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            return achievedCountText
        }


        // Returns background tint then text color; a null level becomes an empty string and, like
        // any level not matched above, gets the same colors as Beginner.
        private fun getLevelColors(context: Context, level: String?): Pair<Int, Int> {
            return when (ScenarioLevel.fromApiValue(context, level.orEmpty())) {
                ScenarioLevel.Beginner -> context.getColor(R.color.color5CB4FB) to context.getColor(
                    R.color.color63657E
                )

                ScenarioLevel.Intermediate -> context.getColor(R.color.color80CD80) to context.getColor(
                    R.color.color63657E
                )

                ScenarioLevel.Advanced -> context.getColor(R.color.colorFBC651) to context.getColor(
                    R.color.color63657E
                )

                ScenarioLevel.Expert -> context.getColor(R.color.colorFC7C85) to context.getColor(
                    R.color.colorFFFFFF
                )

                else -> context.getColor(R.color.color5CB4FB) to context.getColor(R.color.color63657E)
            }
        }
    }

    /**
     * Card for scenarios whose publish date is still ahead; it shows the name, the formatted date
     * and takes no clicks.
     */
    internal class NotReleasedItemViewHolder private constructor(
        val binding: ItemConversationScenarioComingSoonBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        constructor(parent: ViewGroup) :
                this(
                    ItemConversationScenarioComingSoonBinding.inflate(
                        LayoutInflater.from(
                            parent.context
                        ),
                        parent,
                        false
                    )
                )

        fun bind(item: ConversationScenarioResource) {
            Picasso.get().load(item.horizontal_image_url).fit().centerCrop()
                .placeholder(R.color.colorE9EBF0).error(R.color.colorE9EBF0)
                .into(binding.conversationScenarioBgImg)
            // getItemViewType only picks this holder when published_date is set, so the date
            // passed here is present.
            binding.conversationScenarioComingPublishLbl.text =
                itemView.resources.getString(
                    R.string.conversation_scenario_comingSoon,
                    item.published_date.toLocaledString(48)
                )
            binding.conversationScenarioTitle.text = item.name

            // Leaves no click handler, so taps on a coming-soon card never reach listener.
            itemView.setOnClickListener(null)
        }
    }

    /**
     * Skeleton row shown three times while loading; onBindViewHolder sets nothing on it.
     */
    internal class PlaceHolderViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        companion object {
            fun create(parent: ViewGroup): PlaceHolderViewHolder {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_conversation_scenario_skeleton, parent, false)
                return PlaceHolderViewHolder(view)
            }
        }
    }

    /**
     * Static header inflated from item_header with no per-row data.
     */
    internal class HeaderViewHolder(parent: ViewGroup) :
        RecyclerView.ViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_header, parent, false)
        )

    /**
     * Ordinals serve as the view type ints and are mapped back through entries in
     * onCreateViewHolder, so both sides depend on this order.
     */
    enum class ViewType {
        Header, Lesson, NotReleased, PlaceHolder
    }

    /**
     * Status used only for filtering, judged by training points rather than achievement rates. No
     * record or no lessons gives NotStarted, as does no training above 0; any lesson with no
     * trainings or a zero-point training gives InProgress; otherwise Completed. E.g. lessons with
     * points [5, 0] and [3] give InProgress.
     */
    private fun getStudyStatus(
        item: ConversationScenarioResource
    ): StudyStatusFilter {
        val lessons = lessonList.find { it.scenario_id == item.id }?.lessons
        if (lessons.isNullOrEmpty()) {
            return StudyStatusFilter.NotStarted
        }

        val hasAnyProgress = lessons.any { lesson ->
            lesson.trainings.any { training ->
                training.acquire_point > 0
            }
        }

        // トレーニングが無いレッスンも未完了として扱う
        val hasAnyZeroPoint = lessons.any { lesson ->
            lesson.trainings.isEmpty() || lesson.trainings.any { training ->
                training.acquire_point == 0
            }
        }

        return when {
            !hasAnyProgress -> StudyStatusFilter.NotStarted
            hasAnyZeroPoint -> StudyStatusFilter.InProgress
            else -> StudyStatusFilter.Completed
        }
    }

    /**
     * Must run before filterByChips, which otherwise filters an empty list; it shows the full
     * list, dropping any earlier filtering.
     */
    fun setItemList(
        list: List<ConversationScenarioResource>,
        lessonList: List<ConversationScenarioLessonsResource>
    ) {
        this.originalList = list
        this.lessonList = lessonList
        updateDataList(list)
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun updateDataList(list: List<ConversationScenarioResource>) {
        // Covers the first load and a previously empty list: the old rows (three placeholders
        // while loading) are removed, and isLoading is cleared before inserting so itemCount then
        // counts real items plus any header, e.g. 3 removed, then 5 items with a header gives 6
        // inserted.
        if (isLoading || itemList.isEmpty()) {
            notifyItemRangeRemoved(0, itemCount)
            itemList = list
            isLoading = false
            notifyItemRangeInserted(0, itemCount)
        } else {
            itemList = list
            // Otherwise every row is rebound at once, since no per-item diff is computed.
            notifyDataSetChanged()
        }
    }

    private fun dataPosition(position: Int): Int {
        return position - headerCount
    }

    /**
     * An empty filter list leaves that dimension unrestricted, and levels must equal item.level
     * exactly. Returns the number of matching scenarios, which excludes the header row.
     */
    fun filterByChips(
        levelFilter: List<String>,
        studyStatusFilter: List<StudyStatusFilter>
    ): Int {
        var filtered = originalList

        if (levelFilter.isNotEmpty()) {
            filtered = filtered.filter { item ->
                levelFilter.contains(item.level)
            }
        }

        if (studyStatusFilter.isNotEmpty()) {
            filtered = filtered.filter { item ->
                studyStatusFilter.contains(getStudyStatus(item))
            }
        }

        updateDataList(filtered)

        return filtered.size
    }

    /**
     * The header exists only after loading ends, so positions map straight to itemList while
     * placeholders show.
     */
    private val headerCount: Int
        get() = if (showHeader && !isLoading) 1 else 0

    override fun getItemCount(): Int {
        // While loading, the real list size is ignored and three placeholder rows are reported.
        return if (isLoading) 3 else itemList.size + headerCount
    }

    override fun getItemViewType(position: Int): Int {
        val viewType: ViewType = when {
            // Loading is checked first, so no header or card type appears while placeholders show.
            isLoading -> ViewType.PlaceHolder
            showHeader && position == 0 -> ViewType.Header
            else -> {
                val itemPosition = dataPosition(position)
                val item = itemList.getOrNull(itemPosition)
                // A publish date later than now makes the row a coming-soon card; the check uses
                // the current time on each call, so the row becomes a full card once the date
                // passes and it is queried again. A position past the list end falls to Lesson and
                // is skipped at bind.
                if (item?.published_date != null && itemList[itemPosition].published_date!!.compareTo(
                        Date()
                    ) > 0
                ) {
                    ViewType.NotReleased
                } else {
                    ViewType.Lesson
                }
            }
        }
        return viewType.ordinal
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (ViewType.entries[viewType]) {
            ViewType.Header ->
                HeaderViewHolder(parent)

            ViewType.Lesson ->
                ItemViewHolder(parent)

            ViewType.NotReleased ->
                NotReleasedItemViewHolder(parent)

            ViewType.PlaceHolder ->
                PlaceHolderViewHolder.create(parent)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is HeaderViewHolder -> {}

            is ItemViewHolder -> {
                // A missing item returns without binding, leaving the view as it was.
                val item = itemList.getOrNull(dataPosition(position)) ?: return
                val currentScenarioLessonList = lessonList.find { it.scenario_id == item.id }?.lessons
                // Sum of all training points; any value above 0 marks the scenario as being
                // studied.
                val learnedLessonPointCount = currentScenarioLessonList?.sumOf { lesson ->
                    lesson.trainings.sumOf { training -> training.acquire_point }
                } ?: 0
                val lessonCount = currentScenarioLessonList?.size ?: 0
                // A lesson counts as achieved only when it has trainings and none of them has 0
                // points, so a lesson with no trainings never counts.
                val achievedLessonCount =
                    currentScenarioLessonList?.count { it ->
                        it.trainings.isNotEmpty() && it.trainings.any { it -> it.acquire_point == 0 }.not()
                    } ?: 0
                // Every lesson must report the full achievement rate; an empty list passes all()
                // and a missing record falls back to true, though with no points the card then
                // takes the not-started style anyway.
                val isAllCleared =
                    currentScenarioLessonList?.all { it.lesson.achievement_rate == ACHIEVEMENT_RATE_100 }
                        ?: true
                holder.bind(
                    item = item,
                    lessonCount = lessonCount,
                    achievedLessonCount = achievedLessonCount,
                    isAllCleared = isAllCleared,
                    isSelected = item.id == selectedScenarioId,
                    isStudying = learnedLessonPointCount > 0
                )
                // Set on every bind so a recycled card always reports its current item.
                holder.itemView.setOnClickListener {
                    listener?.onClick(item)
                }
            }

            is NotReleasedItemViewHolder -> {
                val item = itemList.getOrNull(dataPosition(position)) ?: return
                holder.bind(item)
            }

            is PlaceHolderViewHolder -> {}
        }
    }

    /**
     * Receives the tapped scenario, from full scenario cards only.
     */
    interface Listener {
        fun onClick(item: ConversationScenarioResource)
    }

    companion object {
        /**
         * achievement_rate value that marks a lesson as fully cleared.
         */
        private const val ACHIEVEMENT_RATE_100 = 100
    }
}
