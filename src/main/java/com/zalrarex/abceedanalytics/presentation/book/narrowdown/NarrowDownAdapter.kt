/*
 * Shows a scrollable settings panel of filter rows (section headers, step counters, check boxes,
 * radio rows, percentage range sliders) followed by optional study-setting switches and dropdowns.
 * makeItemList turns NarrowDownCondition categories and an optional test setting into a flat list
 * of IItem rows, and updateItemList diffs that list against the current one before swapping it in.
 * getItemViewType turns each row class into a ViewType ordinal, which onCreateViewHolder turns
 * back into a holder. onBindViewHolder fills each holder and attaches handlers that change the
 * row's NarrowDownConditionPart in place, or replace switch and dropdown rows in itemList with
 * copies, and then report the change to the Listener.
 */
package com.zalrarex.abceedanalytics.presentation.book.narrowdown

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.ToeicApplication
import com.zalrarex.abceedanalytics.databinding.ItemContentsStudySettingDropdownBinding
import com.zalrarex.abceedanalytics.databinding.ItemContentsStudySettingSwitchBinding
import com.zalrarex.abceedanalytics.databinding.ItemNarrowdownBooleanBinding
import com.zalrarex.abceedanalytics.databinding.ItemNarrowdownCounterBinding
import com.zalrarex.abceedanalytics.databinding.ItemNarrowdownHeaderBinding
import com.zalrarex.abceedanalytics.databinding.ItemNarrowdownRangeBinding
import com.zalrarex.abceedanalytics.databinding.ItemNarrowdownSelectionBinding
import com.zalrarex.abceedanalytics.domain.entity.shared.ContentsTestSetting
import com.zalrarex.abceedanalytics.domain.entity.shared.CountDownPauseTime
import com.zalrarex.abceedanalytics.domain.model.narrowdown.NarrowDownCondition
import com.zalrarex.abceedanalytics.domain.model.narrowdown.NarrowDownConditionPart
import com.zalrarex.abceedanalytics.domain.value.ContentsTestType
import com.zalrarex.abceedanalytics.domain.value.NarrowDownConditionType
import com.zalrarex.abceedanalytics.presentation.common.slider.MultiSlider
import com.zalrarex.abceedanalytics.presentation.contents.study.settings.ContentsStudySettingRow
import com.zalrarex.abceedanalytics.ui.view.recyclerview.RecyclerViewUtils

/**
 * Owns the visible row list and sends every user edit to the supplied listener; it keeps no other
 * state.
 */
class NarrowDownAdapter(private val listener: Listener) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Each callback runs only after the adapter has already updated its own copy of the value, so
     * the receiver sees the new state.
     */
    interface Listener {
        fun onUpdateNarrowDownCondition(updated: NarrowDownConditionPart)
        fun onChangeStudySettingSwitch(studySettingType: ContentsStudySettingRow, enabled: Boolean)
        fun onChangeStudySettingDropDown(studySettingType: ContentsStudySettingRow, selected: Any?)
    }

    /**
     * groupIndex lets makeItemList decide when a new section header is needed, and lets the diff
     * match header and placeholder rows.
     */
    interface IItem {
        val groupIndex: Int
    }

    /**
     * Replaced as a whole by updateItemList; switch and dropdown handlers also overwrite single
     * entries in it.
     */
    private val itemList: MutableList<IItem> = mutableListOf()

    override fun getItemCount() = itemList.size

    /**
     * Returns an ordinal and not the enum, so the value must stay in step with onCreateViewHolder.
     * CHECK_BOX and RADIO_BUTTON parts share one item class, so conditionType picks the layout,
     * and any other type falls back to the check box layout. A position outside the list maps to
     * Header.
     */
    override fun getItemViewType(position: Int): Int = when (itemList.getOrNull(position)) {
        is NarrowDownHeaderItem -> ViewType.Header
        is NarrowDownCounterItem -> ViewType.Counter
        is NarrowDownRangeItem -> ViewType.Range
        is NarrowDownAlternativeItem -> ViewType.Alternative
        is NarrowDownCheckBoxItem ->
            when((itemList.getOrNull(position) as? NarrowDownCheckBoxItem)?.conditionType) {
                NarrowDownConditionType.CHECK_BOX -> ViewType.CheckBox
                NarrowDownConditionType.RADIO_BUTTON -> ViewType.Radio
                else -> ViewType.CheckBox
            }
        is StudySettingSwitchItem -> ViewType.StudySettingSwitch
        is StudySettingDropDownItem<*> -> ViewType.StudySettingDropDown
        else -> ViewType.Header
    }.ordinal

    /**
     * Each branch reads the item again at the position and casts it to the class the holder
     * expects; if the cast fails, the holder is left unbound. Holders are recycled, so every
     * handler set here replaces the one from the row bound before.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is HeaderViewHolder -> {
                (itemList.getOrNull(position) as? NarrowDownHeaderItem)?.let { category ->
                    holder.binding.tvMain.apply {
                        // The colour is set on every bind so a recycled header always shows gray1.
                        setTextColor(
                            ContextCompat.getColor(
                                holder.itemView.context,
                                R.color.gray1
                            )
                        )
                        text = category.groupTitle
                    }
                }
            }
            is CounterItemViewHolder -> {
                (itemList.getOrNull(position) as? NarrowDownCounterItem)?.let { category ->
                    holder.binding.numberTitleLbl.text = category.title
                    holder.binding.numberAmountLbl.text = category.narrowDownPart.selectedNum.toString()
                    // Counts down in steps of 10 with a floor of 5: 25 becomes 15, 10 becomes 5
                    // because it is not above the step, and 12 becomes max(5, 2) = 5. The part is
                    // changed in place and the label is set directly, so no rebind is needed.
                    holder.binding.numberDecrementBtn.setOnClickListener {
                        val num =
                            if (category.narrowDownPart.selectedNum > NUMBER_INCREMENT_STEP)
                                maxOf(NUMBER_MIN_VALUE, category.narrowDownPart.selectedNum - NUMBER_INCREMENT_STEP)
                            else
                                NUMBER_MIN_VALUE
                        category.narrowDownPart.selectedNum = num
                        holder.binding.numberAmountLbl.text = num.toString()
                        listener.onUpdateNarrowDownCondition(category.narrowDownPart)
                    }
                    // Counts up in steps of 10 with a ceiling of 1000: 5 becomes 10 because it is
                    // below the step, 10 becomes 20, and 995 becomes min(1000, 1005) = 1000.
                    holder.binding.numberIncrementBtn.setOnClickListener {
                        val num =
                            if (category.narrowDownPart.selectedNum >= NUMBER_INCREMENT_STEP)
                                minOf(NUMBER_MAX_VALUE, category.narrowDownPart.selectedNum + NUMBER_INCREMENT_STEP)
                            else
                                NUMBER_INCREMENT_STEP
                        category.narrowDownPart.selectedNum = num
                        holder.binding.numberAmountLbl.text = num.toString()
                        listener.onUpdateNarrowDownCondition(category.narrowDownPart)
                    }
                }
            }
            is AlternativeItemViewHolder -> {}
            is CheckboxItemViewHolder -> {
                (itemList.getOrNull(position) as? NarrowDownCheckBoxItem)?.let { category ->
                    holder.binding.checkboxCheckbox.isChecked = category.narrowDownPart.isSelected
                    holder.binding.checkboxTitleLbl.text = category.title
                    // A null or empty subtitle hides its label, so no blank line is left under the
                    // title.
                    holder.binding.checkboxSubtitleLbl.text = category.subTitle
                    holder.binding.checkboxSubtitleLbl.visibility =
                        if (category.subTitle.isNullOrEmpty()) View.GONE else View.VISIBLE
                    // A titleColorId of 0 hides the colour swatch. Any other value is read as a
                    // colour resource and tints the swatch.
                    if (category.narrowDownPart.titleColorId == 0) {
                        holder.binding.checkboxColorImg.visibility = View.GONE
                    } else {
                        holder.binding.checkboxColorImg.backgroundTintList =
                            ColorStateList.valueOf(
                                holder.itemView.context
                                    .getColor(category.narrowDownPart.titleColorId)
                            )
                        holder.binding.checkboxColorImg.visibility = View.VISIBLE
                    }

                    // A tap anywhere on the row flips isSelected on the shared part, keeps the
                    // check box in step and reports the change. The check box is set again on
                    // every bind, so a recycled row cannot show an older state.
                    holder.binding.root.setOnClickListener {
                        val selected = !category.narrowDownPart.isSelected
                        category.narrowDownPart.isSelected = selected
                        holder.binding.checkboxCheckbox.isChecked = selected
                        listener.onUpdateNarrowDownCondition(category.narrowDownPart)
                    }
                }
            }
            is SelectionItemViewHolder -> {
                (itemList.getOrNull(position) as? NarrowDownCheckBoxItem)?.let { category ->
                    holder.binding.selectionRadio.isSelected = category.narrowDownPart.isSelected
                    holder.binding.selectionTitleLbl.text = category.title
                    holder.binding.root.setOnClickListener {
                        // Tapping the row that is already selected does nothing, so a radio row
                        // cannot be turned off here. Other rows in the same group are not changed
                        // by this handler.
                        if (category.narrowDownPart.isSelected) {
                            return@setOnClickListener
                        }
                        val selected = !category.narrowDownPart.isSelected
                        category.narrowDownPart.isSelected = selected
                        holder.binding.selectionRadio.isSelected = selected
                        listener.onUpdateNarrowDownCondition(category.narrowDownPart)
                    }
                }
            }
            is RangeItemViewHolder -> {
                (itemList.getOrNull(position) as? NarrowDownRangeItem)?.let { category ->
                    holder.binding.tvSub.text =
                        String.format(category.subTitle ?: "", category.averageAccuracy.toInt())
                    // The label is filled from the part before the thumbs move, so it is right
                    // even if the slider raises no change event.
                    holder.changeRange(category.narrowDownPart.minRange, category.narrowDownPart.maxRange)
                    holder.binding.seekBar.apply {
                        // Thumb 0 carries minRange and thumb 1 carries maxRange.
                        getThumb(THUMB_START_RANGE)?.value = category.narrowDownPart.minRange
                        getThumb(THUMB_END_RANGE)?.value = category.narrowDownPart.maxRange
                        // While the user drags, the part and the label update live, but the
                        // listener is called only when the drag ends.
                        setOnThumbValueChangeListener { multiSlider, thumb, thumbIndex, value ->
                            when (thumbIndex) {
                                THUMB_START_RANGE -> category.narrowDownPart.minRange = value
                                THUMB_END_RANGE -> category.narrowDownPart.maxRange = value
                            }
                            holder.changeRange(category.narrowDownPart.minRange, category.narrowDownPart.maxRange)
                        }
                        setOnTrackingChangeListener(object : MultiSlider.OnTrackingChangeListener {
                            override fun onStartTrackingTouch(
                                multiSlider: MultiSlider,
                                thumb: MultiSlider.Thumb,
                                value: Int
                            ) {
                            }

                            override fun onStopTrackingTouch(
                                multiSlider: MultiSlider,
                                thumb: MultiSlider.Thumb,
                                value: Int
                            ) {
                                // The listener gets one call per drag gesture, with the final min
                                // and max already stored in the part.
                                listener.onUpdateNarrowDownCondition(category.narrowDownPart)
                            }
                        });
                    }
                }
            }
            is StudySettingSwitchItemViewHolder -> {
                (itemList.getOrNull(position) as? StudySettingSwitchItem)?.let { item ->
                    holder.binding.studySettingLbl.text = item.title
                    // The old listener is removed first, so setting isChecked on a recycled switch
                    // does not send the previous row's setting type to the listener.
                    holder.binding.studySettingSwitch.setOnCheckedChangeListener(null)
                    holder.binding.studySettingSwitch.isChecked = item.enabled
                    holder.binding.studySettingSwitch.setOnCheckedChangeListener { _, isChecked ->
                        holder.adapterPosition.takeIf { it != RecyclerView.NO_POSITION }?.let { itemList[it] = item.copy(enabled = isChecked) }
                        listener.onChangeStudySettingSwitch(item.studySettingType, isChecked)
                    }
                }
            }
            is StudySettingDropDownItemViewHolder -> {
                (itemList.getOrNull(position) as? StudySettingDropDownItem<*>)?.let { item ->
                    holder.binding.studySettingLbl.text = item.title
                    // A new spinner adapter is built on every bind from the display names, in the
                    // same order as selectionList.
                    holder.binding.settingDropdownSpinner.adapter = ArrayAdapter(
                        holder.itemView.context,
                        android.R.layout.simple_spinner_dropdown_item,
                        item.selectionList.map { it.name }
                    )
                    // selectedIndex must be a valid index into selectionList; the same index is
                    // read again below for the button text.
                    holder.binding.settingDropdownSpinner.setSelection(
                        item.selectedIndex,
                        false
                    )
                    holder.binding.settingDropdownSpinner.onItemSelectedListener =
                        object : AdapterView.OnItemSelectedListener {
                            override fun onItemSelected(
                                parent: AdapterView<*>?,
                                view: View?,
                                selectedPosition: Int,
                                id: Long
                            ) {
                                // selectedPosition indexes selectionList directly, because the
                                // spinner entries were built from that list in the same order.
                                val selected = item.selectionList[selectedPosition]
                                // The button mirrors the spinner's choice, since the button is
                                // what shows the current value.
                                holder.binding.studySettingDropdownBtn.text = selected.name
                                holder.adapterPosition.takeIf { it != RecyclerView.NO_POSITION }?.let { itemList[it] = item.copy(selectedIndex = selectedPosition) }
                                // The raw value is sent, for example a CountDownPauseTime
                                // constant, and not its display name.
                                listener.onChangeStudySettingDropDown(item.studySettingType, selected.value)
                            }

                            override fun onNothingSelected(parent: AdapterView<*>?) {}
                        }
                    // The button text is set from the stored index, so it shows the current
                    // setting before any selection event.
                    holder.binding.studySettingDropdownBtn.text =
                        item.selectionList[item.selectedIndex].name
                }
            }
        }
    }

    /**
     * viewType must be an ordinal produced by getItemViewType; any other number fails the array
     * lookup.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        when (ViewType.values()[viewType]) {
            ViewType.Header -> HeaderViewHolder(parent)
            ViewType.Counter -> CounterItemViewHolder(parent)
            ViewType.Alternative -> AlternativeItemViewHolder(parent)
            ViewType.CheckBox -> CheckboxItemViewHolder(parent)
            ViewType.Radio -> SelectionItemViewHolder(parent)
            ViewType.Range -> RangeItemViewHolder(parent)
            ViewType.StudySettingSwitch -> StudySettingSwitchItemViewHolder(parent)
            ViewType.StudySettingDropDown -> StudySettingDropDownItemViewHolder(parent)
        }

    /**
     * The diff is computed against the old list before that list is cleared, then the new rows are
     * copied in and the updates are dispatched, so the RecyclerView reads the new contents when it
     * applies them. Rows are matched by group index, part index or setting type; rows of different
     * classes never match, and contents are compared with data-class equality.
     */
    fun updateItemList(itemList: List<IItem>) {
        val diffResult = RecyclerViewUtils.makeDiffResult(this.itemList, itemList,
            { oldItem, newItem ->
            when {
                oldItem is NarrowDownHeaderItem && newItem is NarrowDownHeaderItem ->
                    oldItem.groupIndex == newItem.groupIndex
                oldItem is NarrowDownCounterItem && newItem is NarrowDownCounterItem ->
                    oldItem.narrowDownPart.index == newItem.narrowDownPart.index
                oldItem is NarrowDownCheckBoxItem && newItem is NarrowDownCheckBoxItem ->
                    oldItem.narrowDownPart.index == newItem.narrowDownPart.index
                oldItem is NarrowDownRangeItem && newItem is NarrowDownRangeItem ->
                    oldItem.narrowDownPart.index == newItem.narrowDownPart.index
                oldItem is NarrowDownAlternativeItem && newItem is NarrowDownAlternativeItem ->
                    oldItem.groupIndex == newItem.groupIndex
                oldItem is StudySettingSwitchItem && newItem is StudySettingSwitchItem ->
                    oldItem.studySettingType == newItem.studySettingType
                oldItem is StudySettingDropDownItem<*> && newItem is StudySettingDropDownItem<*> ->
                    oldItem.studySettingType == newItem.studySettingType
                else -> false
            }
        }, { oldItem, newItem ->
            oldItem == newItem
        })
        this.itemList.clear()
        this.itemList.addAll(itemList)
        diffResult.dispatchUpdatesTo(this)
    }

    companion object {
        /**
         * Counter bounds: values never go below 5 or above 1000, and move in steps of 10.
         */
        private const val NUMBER_MIN_VALUE = 5
        private const val NUMBER_INCREMENT_STEP = 10
        private const val NUMBER_MAX_VALUE = 1000

        /**
         * Slider thumb indexes for the lower and upper bound of a range.
         */
        private const val THUMB_START_RANGE = 0
        private const val THUMB_END_RANGE = 1

        /**
         * Returns an empty list when no application instance is available, since every title comes
         * from its resources. Filter rows come first, then any study-setting rows.
         */
        fun makeItemList(
            conditionList: List<NarrowDownCondition>,
            averageAccuracy: Double,
            testTypeList: List<ContentsTestType>? = null,
            testSetting: ContentsTestSetting? = null
        ): List<IItem> {
            val app = ToeicApplication.sInstance ?: return emptyList()

            // 絞り込み条件表示リスト作成
            val itemList = conditionList.flatMap { category ->
                category.childs.map { category to it }
            }.fold(mutableListOf<IItem>()) { list, (category, part) ->
                if (
                    list.lastOrNull()?.groupIndex != category.index &&
                    category.type != NarrowDownConditionType.NUMBER
                ) {
                    list.add(
                        NarrowDownHeaderItem(category)
                    )
                }
                list.add(
                    when (category.type) {
                        // A counter row shows the category's title, because NUMBER categories have
                        // no header above them.
                        NarrowDownConditionType.NUMBER ->
                            NarrowDownCounterItem(category, part)
                        NarrowDownConditionType.CHECK_BOX ->
                            NarrowDownCheckBoxItem(category, part)
                        // Radio parts reuse the check box item class; getItemViewType picks the
                        // radio layout from conditionType.
                        NarrowDownConditionType.RADIO_BUTTON ->
                            NarrowDownCheckBoxItem(category, part)
                        NarrowDownConditionType.ALTERNATIVE -> NarrowDownAlternativeItem()
                        NarrowDownConditionType.RANGE ->
                            NarrowDownRangeItem(category, part, averageAccuracy)
                    }
                )
                list
            }

            // 各種タイプの学習設定リスト作成
            val settingItemList = if (testSetting != null && testTypeList != null) {
                // 熟語英作文
                testTypeList.flatMap { testType ->
                    when (testType) {
                        ContentsTestType.PhraseComposition -> {
                            listOf(
                                StudySettingSwitchItem(
                                    app.getString(R.string.pc_study_setting_auto_next_title),
                                    testSetting.phraseCompositionAutoNextEnabled,
                                    ContentsStudySettingRow.AUTO_NEXT,
                                ),
                                StudySettingDropDownItem(
                                    app.getString(R.string.pc_study_setting_countdown_pause_title),
                                    CountDownPauseTime.values().map {
                                        StudySettingDropDownItem.SelectionItem(
                                            it,
                                            app.resources.getString(it.nameResId)
                                        )
                                    },
                                    testSetting.phraseCompositionCountDownPauseTime.ordinal,
                                    ContentsStudySettingRow.COUNTDOWN_PAUSE_TIME,
                                ),
                                StudySettingSwitchItem(
                                    app.getString(R.string.pc_study_setting_japanese_auto_speech_title),
                                    testSetting.phraseCompositionJapaneseAutoSpeechEnabled,
                                    ContentsStudySettingRow.JAPANESE_AUTO_SPEECH,
                                ),
                                StudySettingSwitchItem(
                                    app.getString(R.string.pc_study_setting_english_auto_speech_title),
                                    testSetting.phraseCompositionEnglishAutoSpeechEnabled,
                                    ContentsStudySettingRow.ENGLISH_AUTO_SPEECH,
                                ),
                            )
                        }
                        else -> listOf()
                    }
                }
            } else listOf()

            return itemList.plus(settingItemList)
        }
    }

    /**
     * The header title is looked up in this order: string resource, then plain title, then the
     * empty string. It is resolved once, when the item is built.
     */
    data class NarrowDownHeaderItem(override val groupIndex: Int, val groupTitle: String): IItem {
        constructor(category: NarrowDownCondition) : this(
            category.index,
            category.titleId?.let { ToeicApplication.sInstance?.getString(it) } ?: category.title ?: ""
        )
    }

    /**
     * Holds the same part object that the counter handlers change, so the item shows the new
     * number without being rebuilt.
     */
    data class NarrowDownCounterItem(
        override val groupIndex: Int,
        val title: String,
        val conditionType: NarrowDownConditionType,
        val narrowDownPart: NarrowDownConditionPart
    ) : IItem {
        constructor(
            category: NarrowDownCondition,
            part: NarrowDownConditionPart
        ) : this(
            category.index,
            category.titleId?.let { ToeicApplication.sInstance?.getString(it) } ?: category.title ?: "",
            category.type,
            part
        )
    }

    /**
     * The title and subtitle come from the part, not the category; the subtitle stays null when
     * neither source gives one.
     */
    data class NarrowDownCheckBoxItem(
        override val groupIndex: Int,
        val title: String,
        val subTitle: String?,
        val conditionType: NarrowDownConditionType,
        val narrowDownPart: NarrowDownConditionPart
    ): IItem {
        constructor(
            category: NarrowDownCondition,
            part: NarrowDownConditionPart
        ) : this(
            category.index,
            part.titleId?.let { ToeicApplication.sInstance?.getString(it) } ?: part.title ?: "",
            part.subTitleId?.let { ToeicApplication.sInstance?.getString(it) } ?: part.subTitle,
            category.type,
            part
        )
    }

    /**
     * A placeholder row: it is drawn as an empty View and nothing is bound to it.
     */
    data class NarrowDownAlternativeItem(override val groupIndex: Int = -1) : IItem

    /**
     * averageAccuracy is kept on the item because the bind code formats it into the subtitle.
     */
    data class NarrowDownRangeItem(
        override val groupIndex: Int,
        val title: String,
        val subTitle: String?,
        val conditionType: NarrowDownConditionType,
        val averageAccuracy: Double,
        val narrowDownPart: NarrowDownConditionPart
    ) : IItem {
        constructor(
            category: NarrowDownCondition,
            part: NarrowDownConditionPart,
            averageAccuracy: Double
        ) : this(
            category.index,
            part.titleId?.let { ToeicApplication.sInstance?.getString(it) } ?: part.title ?: "",
            part.subTitleId?.let { ToeicApplication.sInstance?.getString(it) } ?: part.subTitle,
            category.type,
            averageAccuracy,
            part
        )
    }

    /**
     * groupIndex comes from the setting type's ordinal, so each setting type stands for one row.
     */
    data class StudySettingSwitchItem(
        val title: String,
        val enabled: Boolean,
        val studySettingType: ContentsStudySettingRow
    ) : IItem {
        override val groupIndex: Int = studySettingType.ordinal
    }

    /**
     * selectedIndex points into selectionList; the adapter replaces it through copy when the user
     * picks an option.
     */
    data class StudySettingDropDownItem<T>(
        val title: String,
        val selectionList: List<SelectionItem<T>>,
        val selectedIndex: Int,
        val studySettingType: ContentsStudySettingRow
    ): IItem {
        override val groupIndex: Int = studySettingType.ordinal

        /**
         * toString returns the value's string and not the name. The spinner shows names because
         * the bind code maps them explicitly.
         */
        data class SelectionItem<T>(val value: T, val name: String) {
            override fun toString(): String {
                return value.toString()
            }
        }
    }

    /**
     * Inflated without attaching to the parent, as RecyclerView requires.
     */
    private inner class HeaderViewHolder(val binding: ItemNarrowdownHeaderBinding) :
        RecyclerView.ViewHolder(binding.root) {
        constructor(parent: ViewGroup) : this(
            ItemNarrowdownHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    private class CounterItemViewHolder(val binding: ItemNarrowdownCounterBinding) :
        RecyclerView.ViewHolder(binding.root) {
        constructor(parent: ViewGroup) : this(
            ItemNarrowdownCounterBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    /**
     * Holds a bare View with no layout, which fits the empty ALTERNATIVE row.
     */
    private class AlternativeItemViewHolder(dummyView: View) : RecyclerView.ViewHolder(dummyView) {
        constructor(parent: ViewGroup) : this(View(parent.context))
    }

    private class CheckboxItemViewHolder(val binding: ItemNarrowdownBooleanBinding) :
        RecyclerView.ViewHolder(binding.root) {
        constructor(parent: ViewGroup) : this(
            ItemNarrowdownBooleanBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    private class SelectionItemViewHolder(val binding: ItemNarrowdownSelectionBinding) :
        RecyclerView.ViewHolder(binding.root) {
        constructor(parent: ViewGroup) : this(
            ItemNarrowdownSelectionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    private class RangeItemViewHolder(val binding: ItemNarrowdownRangeBinding) :
        RecyclerView.ViewHolder(binding.root) {
        constructor(parent: ViewGroup) : this(
            ItemNarrowdownRangeBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )

        /**
         * Shows the range as percentages, so 20 and 80 are shown as "20% - 80%".
         */
        fun changeRange(min: Int, max: Int) {
            binding.tvMain.text = "$min% - $max%"
        }
    }

    private class StudySettingSwitchItemViewHolder(val binding: ItemContentsStudySettingSwitchBinding) :
        RecyclerView.ViewHolder(binding.root) {
        constructor(parent: ViewGroup) : this(
            ItemContentsStudySettingSwitchBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    private class StudySettingDropDownItemViewHolder(val binding: ItemContentsStudySettingDropdownBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * The button forwards taps to the spinner to open its list. It is set once here because
         * the action is the same for every row this holder shows.
         */
        init {
            binding.studySettingDropdownBtn.setOnClickListener {
                binding.settingDropdownSpinner.performClick()
            }
        }

        constructor(parent: ViewGroup) : this(
            ItemContentsStudySettingDropdownBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    /**
     * The declaration order sets the integer view types; getItemViewType and onCreateViewHolder
     * both use ordinals, so reordering stays consistent within the adapter.
     */
    private enum class ViewType {
        Header,
        Alternative,
        Radio,
        CheckBox,
        Range,
        Counter,
        StudySettingSwitch,
        StudySettingDropDown
    }
}
