/*
 * Backs the study-settings list: each ContentsStudySettingRow in the given list becomes one row,
 * and its enum ordinal is the view type, so onCreateViewHolder can recover the row kind and
 * inflate the matching layout. onBindViewHolder chooses its work by the holder's class. It fills
 * the widgets from the shared ContentsTestSetting and attaches listeners that write each user
 * change straight back into that same object. Number rows work differently: they are only
 * remembered in numberBoxMap, and their values reach the settings when a caller reads setting. The
 * show-analysis row keeps its check boxes in checkBoxMap so that a click can clear every sibling.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.settings

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.CompoundButton
import android.widget.SeekBar
import android.widget.Spinner
import androidx.recyclerview.widget.RecyclerView
import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.databinding.ItemContentsStudySettingDropdownBinding
import com.zalrarex.abceedanalytics.databinding.ItemContentsStudySettingSwitchBinding
import com.zalrarex.abceedanalytics.databinding.ItemSetting4optionsOrTypingBinding
import com.zalrarex.abceedanalytics.databinding.ItemSettingShowAnalysisBinding
import com.zalrarex.abceedanalytics.databinding.ItemSettingSoundLevelBinding
import com.zalrarex.abceedanalytics.domain.entity.shared.ContentsTestSetting
import com.zalrarex.abceedanalytics.domain.entity.shared.CountDownPauseTime
import com.zalrarex.abceedanalytics.domain.entity.shared.WordTestTestType
import com.zalrarex.abceedanalytics.domain.value.ContentsTestType
import com.zalrarex.abceedanalytics.domain.value.ContentsTestType.PART3
import com.zalrarex.abceedanalytics.domain.value.ContentsTestType.PART3AND4
import com.zalrarex.abceedanalytics.domain.value.ContentsTestType.PART4
import com.zalrarex.abceedanalytics.domain.value.ContentsTestType.PART5
import com.zalrarex.abceedanalytics.domain.value.ContentsTestType.PART6
import com.zalrarex.abceedanalytics.domain.value.ContentsTestType.PART7
import com.zalrarex.abceedanalytics.domain.value.ShowAnalyzeConditionType
import com.zalrarex.abceedanalytics.presentation.contents.study.settings.row.CheckBoxRow
import com.zalrarex.abceedanalytics.presentation.contents.study.settings.row.NumberRow

/**
 * mTestSettings is changed in place by the listeners and by the setting getter, so the caller's
 * object reflects edits without a separate save step. mTestType selects which study-time field the
 * number row shows and later fills.
 */
class ContentsStudySettingAdapter(private val mTypes: List<ContentsStudySettingRow>,
                                  private val mTestType: ContentsTestType,
                                  private val mContext: Context,
                                  private val mTestSettings: ContentsTestSetting) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
  private val mOnClickListener: View.OnClickListener
  /**
   * Filled while the show-analysis row is bound, with one CheckBoxRow per condition type; binding
   * it again replaces the entries because the key is the type.
   */
  var checkBoxMap = mutableMapOf<ShowAnalyzeConditionType, CheckBoxRow>()
  /**
   * Holds the NumberRow made at bind time, always stored under mTestType, so it has at most one
   * entry; before that row is bound the map is empty and reading setting changes nothing.
   */
  var numberBoxMap = mutableMapOf<ContentsTestType, NumberRow>()

  override fun getItemCount(): Int {
    return mTypes.size
  }

  override fun getItemViewType(position: Int): Int {
    // The ordinal is the view type so onCreateViewHolder can map it back with
    // ContentsStudySettingRow.get; rows of different kinds therefore never share a recycled
    // holder.
    return mTypes[position].ordinal
  }

  /**
   * Copies the number row's current value into the matching field and returns the same mutated
   * object, not a copy. For example, with mTestType PART5 and the row showing 30, part5StudyTime
   * becomes 30; with PART3, PART4 or PART3AND4 the value goes into preReadingSecond; other test
   * types are skipped.
   */
  val setting: ContentsTestSetting
      get() {
        for ((key, value) in numberBoxMap) {
          when (key) {
            PART3, PART4, PART3AND4 -> mTestSettings.preReadingSecond = value.showNumber
            PART5 -> mTestSettings.part5StudyTime = value.showNumber
            PART6 -> mTestSettings.part6StudyTime = value.showNumber
            PART7 -> mTestSettings.part7StudyTime = value.showNumber
            else -> {}
          }
        }
        return mTestSettings
      }

  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    val type = mTypes[position]
    // childList is cleared before rows are added because a recycled holder still contains the rows
    // from its previous bind.
    if (holder is ShowAnalysisViewHolder) {
      val item = (holder as ShowAnalysisViewHolder)
      item.binding.tvMain.text = mContext.getString(R.string.str_contents_study_setting_show_analysis)
      item.binding.childList.removeAllViews()

      // 参照用のArrayを作る
      for (t in ShowAnalyzeConditionType.types) {
        val row = CheckBoxRow(mContext)
        row.setup(t.getDisplayText(mContext))
        checkBoxMap[t] = row
        item.binding.childList.addView(row)
        // Only the row whose rowValue equals the stored condition starts checked; if none match,
        // every row starts unchecked.
        row.checked = mTestSettings.showAnalyzeCondition == t.rowValue
        // Works like a radio group: it unchecks every row in checkBoxMap, then checks the clicked
        // row and stores its rowValue.
        row.setOnClickListener {
          for (r in checkBoxMap.values) {
            r.checked = false
          }
          row.checked = true
          mTestSettings.showAnalyzeCondition = t.rowValue
        }
      }
    }
    if (holder is StudyTimeViewHolder) {
      val row = NumberRow(mContext)
      // PRE_READING_TIME and STUDY_TIME share this layout. Because they are different view types,
      // the title frame hidden here is never carried into a STUDY_TIME row.
      if (type == ContentsStudySettingRow.PRE_READING_TIME) {
        (holder as StudyTimeViewHolder).binding.titleFrame.visibility = View.GONE
        row.setup(mContext.getString(R.string.str_contents_study_setting_preread),
          mTestSettings.preReadingSecond,
          mContext.getString(R.string.str_common_sec_unit))
      } else {
        (holder as StudyTimeViewHolder).binding.tvMain.text = mContext.getText(R.string.str_contents_study_setting_study_time)
        // Only PART5, PART6 and PART7 have a stored study time; any other test type shows 0.
        val num = when (mTestType) {
          PART5 -> mTestSettings.part5StudyTime
          PART6 -> mTestSettings.part6StudyTime
          PART7 -> mTestSettings.part7StudyTime
          else -> 0
        }
        row.setup(mTestType.displayContentsStudyText(),
          num,
          mContext.getString(R.string.str_common_sec_unit))
      }
      // Keyed by mTestType rather than by row kind, so the setting getter picks the target field
      // from the test type alone.
      numberBoxMap[mTestType] = row
      (holder as StudyTimeViewHolder).binding.childList.removeAllViews()
      (holder as StudyTimeViewHolder).binding.childList.addView(row)
    }
    if (holder is SoundSettingViewHolder) {
      when (type) {
        ContentsStudySettingRow.READ_ALOUD -> {
          val item = holder as SoundSettingViewHolder
          item.binding.tvMain.text = mContext.getText(R.string.str_contents_study_setting_read_aloud)
          // Initial progress and switch state are set before the new listeners are attached, so
          // these assignments do not write back through those listeners.
          item.binding.soundLevel.progress = mTestSettings.readAloudVolume
          item.binding.mainSwitch.isChecked = mTestSettings.readAloudPlayable
          item.binding.soundLevel.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {}
            override fun onStartTrackingTouch(seekBar: SeekBar?) {}
            // Volume is stored only when the drag ends, so intermediate positions are not saved;
            // the stored value is the bar's final progress.
            override fun onStopTrackingTouch(seekBar: SeekBar?) {
              if (seekBar != null) {
                mTestSettings.readAloudVolume = seekBar.progress
              }
            }
          })
          item.binding.mainSwitch.setOnCheckedChangeListener { buttonView, isChecked ->
            mTestSettings.readAloudPlayable = isChecked
          }
        }
        // Same pattern as READ_ALOUD, bound to soundEffectVolume and soundPlayable.
        ContentsStudySettingRow.SOUND_EFFECT -> {
          val item = holder as SoundSettingViewHolder
          item.binding.tvMain.text = mContext.getText(R.string.str_contents_study_setting_sound_effect)
          item.binding.soundLevel.progress = mTestSettings.soundEffectVolume
          item.binding.mainSwitch.isChecked = mTestSettings.soundPlayable
          item.binding.soundLevel.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {}
            override fun onStartTrackingTouch(seekBar: SeekBar?) {}
            override fun onStopTrackingTouch(seekBar: SeekBar?) {
              if (seekBar != null) {
                mTestSettings.soundEffectVolume = seekBar.progress
              }
            }
          })
          item.binding.mainSwitch.setOnCheckedChangeListener { buttonView, isChecked ->
            mTestSettings.soundPlayable = isChecked
          }
        }
        // Same pattern again, bound to the dictation volume and switch fields.
        ContentsStudySettingRow.DICTATION_SOUND_EFFECT -> {
          val item = holder as SoundSettingViewHolder
          item.binding.tvMain.text = mContext.getText(R.string.str_contents_study_setting_dictation)
          item.binding.soundLevel.progress = mTestSettings.dictationSoundVolume
          item.binding.mainSwitch.isChecked = mTestSettings.dictationSoundPlayable
          item.binding.soundLevel.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {}
            override fun onStartTrackingTouch(seekBar: SeekBar?) {}
            override fun onStopTrackingTouch(seekBar: SeekBar?) {
              if (seekBar != null) {
                mTestSettings.dictationSoundVolume = seekBar.progress
              }
            }
          })
          item.binding.mainSwitch.setOnCheckedChangeListener { buttonView, isChecked ->
            mTestSettings.dictationSoundPlayable = isChecked
          }
        }
        else -> {}
      }
    }
    if (holder is Setting4OptionsOrTypingViewHolder) {
      val item = (holder as Setting4OptionsOrTypingViewHolder)
      val rg = item.binding.setting4optionsOrTypingRadioGroup
      // The group is set from the enum ordinal and read back through
      // WordTestTestType.get(checkedId), so both sides must use the same index for each type.
      rg.changeCheckedView(mTestSettings.wordTestTestType.ordinal)
      rg.setOnCheckedChangeListener({ radioGroup: ViewGroup, checkedId: Int ->
        mTestSettings.wordTestTestType = WordTestTestType.get(checkedId)
      })
    }
    if (holder is AutoNextSettingViewHolder) {
      val autoNextHolder = (holder as AutoNextSettingViewHolder)
      autoNextHolder.binding.studySettingSwitch.isChecked = mTestSettings.phraseCompositionAutoNextEnabled
      autoNextHolder.binding.studySettingSwitch.setOnCheckedChangeListener { _: CompoundButton?, isChecked: Boolean ->
        mTestSettings.phraseCompositionAutoNextEnabled = isChecked
      }
      // Returning here skips the remaining holder checks, none of which can match a holder of this
      // class.
      return
    }
    if (holder is JapaneseAutoSpeechSettingViewHolder) {
      val japaneseAutoSpeechHolder = (holder as JapaneseAutoSpeechSettingViewHolder)
      japaneseAutoSpeechHolder.binding.studySettingSwitch.isChecked = mTestSettings.phraseCompositionJapaneseAutoSpeechEnabled
      japaneseAutoSpeechHolder.binding.studySettingSwitch.setOnCheckedChangeListener { _: CompoundButton?, isChecked: Boolean ->
        mTestSettings.phraseCompositionJapaneseAutoSpeechEnabled = isChecked
      }
      return
    }
    if (holder is EnglishAutoSpeechSettingViewHolder) {
      val englishAutoSpeechHolder = (holder as EnglishAutoSpeechSettingViewHolder)
      englishAutoSpeechHolder.binding.studySettingSwitch.isChecked = mTestSettings.phraseCompositionEnglishAutoSpeechEnabled
      englishAutoSpeechHolder.binding.studySettingSwitch.setOnCheckedChangeListener { _: CompoundButton?, isChecked: Boolean ->
        mTestSettings.phraseCompositionEnglishAutoSpeechEnabled = isChecked
      }
      return
    }
    if (holder is CountDownPauseTimeSettingViewHolder) {
      val countDownPauseTimeSettingHolder = (holder as CountDownPauseTimeSettingViewHolder)
      val countDownPauseTimeSpinner: Spinner = countDownPauseTimeSettingHolder.binding.settingDropdownSpinner
      // Spinner entries follow the order of CountDownPauseTime.values(), so a spinner position
      // equals the enum ordinal; both setSelection and CountDownPauseTime.get rely on that match.
      countDownPauseTimeSpinner.adapter = ArrayAdapter(
        holder.itemView.context,
        android.R.layout.simple_spinner_dropdown_item,
        CountDownPauseTime.values().map { countDownPauseTime: CountDownPauseTime ->
          holder.itemView.context.resources.getString(countDownPauseTime.nameResId)
        }
      )
      // false turns off the selection animation; the selection is set before the listener below is
      // assigned.
      countDownPauseTimeSpinner.setSelection(mTestSettings.phraseCompositionCountDownPauseTime.ordinal, false)
      countDownPauseTimeSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
        // Stores the picked value and shows its name on the button, which is the visible control
        // for this row.
        override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
          val countDownPauseTime = CountDownPauseTime.get(position)
          mTestSettings.phraseCompositionCountDownPauseTime = countDownPauseTime
          (holder as CountDownPauseTimeSettingViewHolder).binding.studySettingDropdownBtn.text = view?.resources?.getString(countDownPauseTime.nameResId)
        }

        override fun onNothingSelected(parent: AdapterView<*>?) {}
      }
      countDownPauseTimeSettingHolder.binding.studySettingDropdownBtn.text = holder.itemView.resources.getString(mTestSettings.phraseCompositionCountDownPauseTime.nameResId)
      // Tapping the button opens the spinner's drop-down through performClick, so the spinner only
      // supplies the list.
      countDownPauseTimeSettingHolder.binding.studySettingDropdownBtn.setOnClickListener {
        (holder as CountDownPauseTimeSettingViewHolder).binding.settingDropdownSpinner.performClick()
      }
    }
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
    // The when has no else branch, so every ContentsStudySettingRow value needs a branch here.
    val type = ContentsStudySettingRow.get(viewType)
    return when (type) {
      ContentsStudySettingRow.SHOW_ANALYSIS -> {
        val binding = ItemSettingShowAnalysisBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        ShowAnalysisViewHolder(binding)
      }
      ContentsStudySettingRow.READ_ALOUD, ContentsStudySettingRow.SOUND_EFFECT, ContentsStudySettingRow.DICTATION_SOUND_EFFECT -> {
        val binding = ItemSettingSoundLevelBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        SoundSettingViewHolder(binding)
      }
      ContentsStudySettingRow.PRE_READING_TIME -> {
        val binding = ItemSettingShowAnalysisBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        StudyTimeViewHolder(binding)
      }
      ContentsStudySettingRow.STUDY_TIME -> {
        val binding = ItemSettingShowAnalysisBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        StudyTimeViewHolder(binding)
      }
      ContentsStudySettingRow.ANSWER_4OPTIONS_OR_TYPING -> {
        val binding = ItemSetting4optionsOrTypingBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        Setting4OptionsOrTypingViewHolder(binding)
      }
      // These four holders inflate their own layout from parent and set their label once in init,
      // because the label does not change between binds.
      ContentsStudySettingRow.AUTO_NEXT -> AutoNextSettingViewHolder(parent)
      ContentsStudySettingRow.COUNTDOWN_PAUSE_TIME -> CountDownPauseTimeSettingViewHolder(parent)
      ContentsStudySettingRow.JAPANESE_AUTO_SPEECH -> JapaneseAutoSpeechSettingViewHolder(parent)
      ContentsStudySettingRow.ENGLISH_AUTO_SPEECH -> EnglishAutoSpeechSettingViewHolder(parent)
    }
  }

  inner class ViewHolder(val mView: View) : RecyclerView.ViewHolder(mView)
  /**
   * ShowAnalysisViewHolder and StudyTimeViewHolder wrap the same binding class but are separate
   * classes, so the is-checks in onBindViewHolder can tell them apart.
   */
  inner class ShowAnalysisViewHolder(val binding: ItemSettingShowAnalysisBinding) : RecyclerView.ViewHolder(binding.root)
  inner class StudyTimeViewHolder(val binding: ItemSettingShowAnalysisBinding) : RecyclerView.ViewHolder(binding.root)
  inner class SoundSettingViewHolder(val binding: ItemSettingSoundLevelBinding) : RecyclerView.ViewHolder(binding.root)

  private class Setting4OptionsOrTypingViewHolder(val binding: ItemSetting4optionsOrTypingBinding) : RecyclerView.ViewHolder(binding.root)

  /**
   * Switch row whose label is fixed at creation; onBindViewHolder binds its state to
   * phraseCompositionAutoNextEnabled.
   */
  private class AutoNextSettingViewHolder private constructor(val binding: ItemContentsStudySettingSwitchBinding) : RecyclerView.ViewHolder(binding.root) {
    constructor(parent: ViewGroup) : this(ItemContentsStudySettingSwitchBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    init {
      binding.studySettingLbl.text = binding.root.context.getString(R.string.character_list_setting_auto_next)
    }
  }

  /**
   * Switch row bound in onBindViewHolder to phraseCompositionJapaneseAutoSpeechEnabled.
   */
  private class JapaneseAutoSpeechSettingViewHolder private constructor(val binding: ItemContentsStudySettingSwitchBinding) : RecyclerView.ViewHolder(binding.root) {
    constructor(parent: ViewGroup) : this(ItemContentsStudySettingSwitchBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    init {
      binding.studySettingLbl.text = binding.root.context.getString(R.string.character_list_setting_japanese_auto_speech)
    }
  }

  /**
   * Switch row bound in onBindViewHolder to phraseCompositionEnglishAutoSpeechEnabled.
   */
  private class EnglishAutoSpeechSettingViewHolder private constructor(val binding: ItemContentsStudySettingSwitchBinding) : RecyclerView.ViewHolder(binding.root) {
    constructor(parent: ViewGroup) : this(ItemContentsStudySettingSwitchBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    init {
      binding.studySettingLbl.text = binding.root.context.getString(R.string.character_list_setting_english_auto_speech)
    }
  }

  /**
   * Dropdown row with its label set once; onBindViewHolder fills the spinner and wires the button
   * on each bind.
   */
  private class CountDownPauseTimeSettingViewHolder private constructor(val binding: ItemContentsStudySettingDropdownBinding) : RecyclerView.ViewHolder(binding.root) {
    constructor(parent: ViewGroup) : this(ItemContentsStudySettingDropdownBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    init {
      binding.studySettingLbl.text = binding.root.context.getString(R.string.character_list_setting_countdown_pause_time)
    }
  }

  init {
    mOnClickListener = View.OnClickListener { v: View? -> }
  }
}
