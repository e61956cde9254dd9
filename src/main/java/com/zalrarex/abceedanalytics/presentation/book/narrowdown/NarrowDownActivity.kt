/*
 * Lets the user edit filter conditions, and for some screens study settings, then returns the
 * chosen conditions to the caller as an activity result. onCreate reads the NarrowDownTrigger
 * extra, loads the stored test setting through the presenter, and initialize picks a setup path by
 * screen type that fills an initial snapshot and a working copy of the condition list. Adapter
 * callbacks change the working list or the shared studySetting object, and each change rebuilds
 * the adapter items and refreshes the result label on the button. narrowDown turns the working
 * list into a cached condition, saves it for study screens, and finishes with RESULT_OK.
 */
package com.zalrarex.abceedanalytics.presentation.book.narrowdown

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.databinding.ActivityNarrowdownBinding
import com.zalrarex.abceedanalytics.domain.entity.api.user.UserQuestionHistoryResponse
import com.zalrarex.abceedanalytics.domain.entity.extra.NarrowDownContentsTrigger
import com.zalrarex.abceedanalytics.domain.entity.extra.NarrowDownQuestionHistoriesResultInfo
import com.zalrarex.abceedanalytics.domain.entity.extra.NarrowDownQuestionHistoriesTrigger
import com.zalrarex.abceedanalytics.domain.entity.extra.NarrowDownTrigger
import com.zalrarex.abceedanalytics.domain.entity.shared.ContentsTestSetting
import com.zalrarex.abceedanalytics.domain.entity.shared.CountDownPauseTime
import com.zalrarex.abceedanalytics.domain.entity.view.contents.ContentsStatusViewModel
import com.zalrarex.abceedanalytics.domain.model.narrowdown.CachedNarrowDownCondition
import com.zalrarex.abceedanalytics.domain.model.narrowdown.CachedNarrowDownConditionPart
import com.zalrarex.abceedanalytics.domain.model.narrowdown.NarrowDownCondition
import com.zalrarex.abceedanalytics.domain.model.narrowdown.NarrowDownConditionPart
import com.zalrarex.abceedanalytics.domain.model.narrowdown.NarrowDownTargetInfo
import com.zalrarex.abceedanalytics.domain.usecase.narrowdown.NarrowDownUtils
import com.zalrarex.abceedanalytics.domain.value.ContentsTestType
import com.zalrarex.abceedanalytics.domain.value.NarrowDownConditionType
import com.zalrarex.abceedanalytics.domain.value.NarrowDownScreenType
import com.zalrarex.abceedanalytics.domain.value.SubscriptionScreenType
import com.zalrarex.abceedanalytics.presentation.book.sakuin.question.SakuinNarrowDownData
import com.zalrarex.abceedanalytics.presentation.book.sakuin.question.SakuinNarrowDownTrigger
import com.zalrarex.abceedanalytics.presentation.contents.study.settings.ContentsStudySettingRow
import com.zalrarex.abceedanalytics.utils.EdgeToEdgeUtils
import com.zalrarex.abceedanalytics.utils.extension.getSerializableCompat
import com.zalrarex.abceedanalytics.utils.extension.getSerializableExtraCompat
import com.zalrarex.abceedanalytics.utils.extension.unique
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class NarrowDownActivity : Hilt_NarrowDownActivity() {
    /**
     * Inflated lazily on first access, which happens in onCreate through setContentView, so every
     * later use shares that one inflated hierarchy.
     */
    private val binding: ActivityNarrowdownBinding by lazy {
        ActivityNarrowdownBinding.inflate(layoutInflater)
    }

    //adapter
    private val mListAdapter = NarrowDownAdapter(
        object : NarrowDownAdapter.Listener {
            // Adapter events are forwarded to the activity: condition edits go through
            // onUpdateNarrowDownCondition, and both drop-down and switch changes go to
            // setContentsTestSetting, which only mutates studySetting in memory until narrowDown
            // saves it.
            override fun onUpdateNarrowDownCondition(updated: NarrowDownConditionPart) {
                this@NarrowDownActivity.onUpdateNarrowDownCondition(updated)
            }

            override fun onChangeStudySettingDropDown(
                studySettingType: ContentsStudySettingRow,
                value: Any?
            ) {
                setContentsTestSetting(studySettingType, value)
            }

            override fun onChangeStudySettingSwitch(
                studySettingType: ContentsStudySettingRow,
                value: Boolean
            ) {
                setContentsTestSetting(studySettingType, value)
            }
        }
    )

    //screen type
    private var screenType: NarrowDownScreenType = NarrowDownScreenType.CONTENTS_HORIZONTAL
    /**
     * Replaced only by initSakuin; updateNarrowDownResult reads it for every screen type without
     * an explicit branch of its own.
     */
    private var subscriptionScreenType: SubscriptionScreenType = SubscriptionScreenType.NARROWDOWN_SOUND
    //presenter
    @Inject
    lateinit var mPresenter: NarrowDownActivityPresenter
    /**
     * Both lateinit fields must be assigned before use: mNarrowDownId is set in onCreate, while
     * mNarrowDownTargetInfo is set only on the SAKUIN, AUDIO and default paths, and is read on the
     * non-contents branch of initStudyTop and in updateNarrowDownResult.
     */
    private lateinit var mNarrowDownId: String
    private lateinit var mNarrowDownTargetInfo: NarrowDownTargetInfo

    // 初期の絞り込み条件のList
    private var mInitNarrowDownCondition: List<NarrowDownCondition> = listOf()

    // 現在の絞り込み条件のリスト
    private var mNarrowDownConditionList: MutableList<NarrowDownCondition> = mutableListOf()

    /**
     * Stays at 100.0 unless the CONTENTS_HORIZONTAL or default path of initialize overwrites it;
     * it is passed to makeItemList each time the item list is rebuilt.
     */
    private var averageAccuracy = 100.0

    //問題履歴画面用のカウントの変数
    private var historyCount = 0

    //現在のコンテンツタイプにより堅ん設定があるかのフラグ
    private var mContentsNarrowDownExists = false
    /**
     * Deduplicated contents test types from the contents trigger; empty when that extra is absent,
     * and read again from the intent on every condition update.
     */
    private var contentTestTypeList = listOf<ContentsTestType>()

    //コンテンツの学習設定
    private var studySetting: ContentsTestSetting? = null

    /**
     * Latest response from the question count lookup, attached to the result in narrowDown for
     * QUESTION_HISTORY.
     */
    private var mQuestionRes :UserQuestionHistoryResponse? = null
    //絞り込み対象のid_book
    private var filteredIdBook: String? = null

    /**
     * When the trigger extra is missing the activity finishes and returns before any listener is
     * set or the settings load starts.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(binding.root)
        with(EdgeToEdgeUtils) {
            quickEdgeToEdge(binding.root)
        }
        setSupportActionBar(binding.narrowDownToolBar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = ""

        // screenType and mNarrowDownId are set here, before the coroutine below calls initialize,
        // which relies on both.
        intent.extras?.getSerializableCompat(
            INTENT_NARROW_DOWN_TRIGGER,
            NarrowDownTrigger::class.java
        )?.apply {
            this@NarrowDownActivity.screenType = screenType
            mNarrowDownId = idNarrowDown
        } ?: run { finish(); return }

        // Reset restores deep copies of the initial snapshot, so later edits to the working list
        // cannot change the snapshot that a second reset would use.
        binding.tvReset.setOnClickListener {
            mNarrowDownConditionList =
                mInitNarrowDownCondition.map { it.deepCopy() }.toMutableList()
            // For PhraseComposition contents, passing null for each of the four rows makes
            // setContentsTestSetting fall back to the default of a fresh ContentsTestSetting.
            intent.getSerializableExtraCompat(
                INTENT_NARROWDOWN_CONTENTS_TRIGGER,
                NarrowDownContentsTrigger::class.java
            )?.let {
                if (it.contentsTypes.contains(ContentsTestType.PhraseComposition)) {
                    val listSetting = listOf(
                        ContentsStudySettingRow.AUTO_NEXT,
                        ContentsStudySettingRow.COUNTDOWN_PAUSE_TIME,
                        ContentsStudySettingRow.JAPANESE_AUTO_SPEECH,
                        ContentsStudySettingRow.ENGLISH_AUTO_SPEECH
                    )
                    listSetting.forEach { setting ->
                        setContentsTestSetting(
                            setting,
                            null
                        )
                    }
                }
            }
            // The list is rebuilt from the restored conditions and settings, and the result label
            // is then recomputed from them.
            mListAdapter.updateItemList(
                NarrowDownAdapter.makeItemList(
                    mNarrowDownConditionList,
                    averageAccuracy,
                    contentTestTypeList,
                    studySetting
                )
            )
            updateNarrowDownResult()
        }
        // 絞り込みボタンをクリック
        binding.buttonNarrowDown.setOnClickListener {
            narrowDown()
        }

        //Narrow Down initialize
        lifecycleScope.launch {
            // The setting is loaded before initialize so that makeItemList on the contents path
            // can build the study setting rows; if it stays null, later setting changes are
            // ignored.
            studySetting = mPresenter.getContentsTestSetting()
            initialize()
        }

        // The adapter is attached after the load starts; items appear once initialize calls
        // updateItemList.
        binding.lvNarrowDown.adapter = mListAdapter
    }

    /**
     * The up button finishes without setResult, so the caller gets the default cancelled result
     * and nothing is saved.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    // アイテムの初期化
    private fun initialize() {
        @Suppress("DEPRECATION")
        intent.extras?.apply {
            // The trigger is read again here to get the book, album, class and task ids; if it is
            // absent the activity finishes.
            val trigger =
                getSerializableCompat(
                    INTENT_NARROW_DOWN_TRIGGER,
                    NarrowDownTrigger::class.java
                )
                    ?: run { finish(); return }
            when (screenType) {
                NarrowDownScreenType.SAKUIN -> initSakuin()
                // AUDIO targets come from the presenter using the trigger ids rather than from an
                // intent extra, and averageAccuracy keeps its 100.0 default.
                NarrowDownScreenType.AUDIO -> {
                    val targets = mPresenter.getAudioTargets(
                        trigger.idBook,
                        trigger.idAlbumList,
                        trigger.idClass,
                        trigger.idTask,
                        trigger.task,
                    )
                    mNarrowDownTargetInfo = NarrowDownTargetInfo(
                        targets
                    )
                    initStudyTop()
                }

                NarrowDownScreenType.QUESTION_HISTORY -> initQuestionHistory()
                // Uses the average that createIntentForStudyTop stored in the trigger.
                NarrowDownScreenType.CONTENTS_HORIZONTAL -> {
                    averageAccuracy = trigger.averageAccuracy
                    initStudyTop()
                }

                NarrowDownScreenType.INTEGRATED_MODE_REVIEW -> {
                    initStudyTop()
                }


                else -> {
                    // Other screen types must carry a NarrowDownTargetInfo under
                    // INTENT_NARROWDOWN_TARGET; the cast is unchecked.
                    mNarrowDownTargetInfo =
                        getSerializable(INTENT_NARROWDOWN_TARGET) as NarrowDownTargetInfo
                    // Plain mean of target accuracies, e.g. targets at 80.0 and 60.0 give 70.0; an
                    // empty target list gives NaN from average().
                    averageAccuracy =
                        mNarrowDownTargetInfo.targets.map { target -> target.accuracy }.average()
                    initStudyTop()
                }
            }
            return
        }
        finish()
    }

    private fun initStudyTop() {
        // 絞り込み条件を定義
        if (intent.extras?.containsKey(INTENT_NARROWDOWN_CONTENTS_TRIGGER) == true) {
            // Both factory methods put the contents trigger, so intents built by them take this
            // branch; the else branch reads mNarrowDownTargetInfo, which must already be assigned.
            binding.mainTitle.text = getString(R.string.contents_test_setting)
            mContentsNarrowDownExists = true
            // If the extra is present but cannot be read as a NarrowDownContentsTrigger, setup
            // stops here: the list stays empty and the empty state is never applied.
            val contentTrigger = intent.getSerializableExtraCompat(
                INTENT_NARROWDOWN_CONTENTS_TRIGGER,
                NarrowDownContentsTrigger::class.java
            ) ?: run {
                return
            }
            contentTestTypeList = contentTrigger.contentsTypes.unique()
            // The returned pair holds the initial conditions first and the current conditions
            // second; both are copied into new mutable lists.
            mPresenter.getContentsNarrowDownCondition(
                screenType,
                mNarrowDownId,
                contentTestTypeList,
                contentTrigger.reviewConditionEnabled
            )
                .apply {
                    mInitNarrowDownCondition = this.first.toMutableList()
                    mNarrowDownConditionList = this.second.toMutableList()
                }
            mListAdapter.updateItemList(
                NarrowDownAdapter.makeItemList(
                    mNarrowDownConditionList,
                    averageAccuracy,
                    contentTestTypeList,
                    studySetting
                )
            )
        } else {
            // Conditions are built from the targets with an empty extra list, and the items are
            // made without contents types or study settings.
            mPresenter.getScreenTypeNarrowDownCondition(
                screenType,
                mNarrowDownId,
                mNarrowDownTargetInfo.targets,
                listOf()
            ).apply {
                mInitNarrowDownCondition = this.first.toMutableList()
                mNarrowDownConditionList = this.second.toMutableList()
            }

            mListAdapter.updateItemList(
                NarrowDownAdapter.makeItemList(
                    mNarrowDownConditionList,
                    averageAccuracy
                )
            )
        }
        updateNarrowDownResult()
        // With no items the empty message is shown and both apply and reset are hidden, so nothing
        // can be returned from an empty screen.
        if (mListAdapter.itemCount == 0) {
            binding.tvEmpty.visibility = View.VISIBLE
            binding.buttonNarrowDown.visibility = View.GONE
            binding.tvReset.visibility = View.GONE
        } else {
            binding.tvEmpty.visibility = View.GONE
            binding.buttonNarrowDown.visibility = View.VISIBLE
            binding.tvReset.visibility = View.VISIBLE
        }
    }

    /**
     * Both condition lists and the history count come from the NarrowDownQuestionHistoriesTrigger
     * extra; the cast is unchecked.
     */
    private fun initQuestionHistory() {
        val trigger =
            intent.extras?.getSerializable(INTENT_NARROWDOWN_HISTORIES_TRIGGER) as NarrowDownQuestionHistoriesTrigger

        mInitNarrowDownCondition = trigger.initialNarrowDownConditions.toMutableList()
        mNarrowDownConditionList = trigger.narrowDownConditions.toMutableList()
        historyCount = trigger.historyCount
        // The passed history count is shown first; updateNarrowDownResult below starts a fresh
        // count for the current conditions.
        binding.buttonNarrowDown.text = String.format(
            getString(R.string.narrow_down_from_question_histories),
            historyCount
        )

        // Accuracy is passed as 0.0 on this screen rather than the 100.0 field default.
        mListAdapter.updateItemList(
            NarrowDownAdapter.makeItemList(
                mNarrowDownConditionList,
                0.0
            )
        )
        updateNarrowDownResult()
        if (mListAdapter.itemCount == 0) {
            binding.tvEmpty.visibility = View.VISIBLE
            binding.buttonNarrowDown.visibility = View.GONE
            binding.tvReset.visibility = View.GONE
        } else {
            binding.tvEmpty.visibility = View.GONE
            binding.buttonNarrowDown.visibility = View.VISIBLE
            binding.tvReset.visibility = View.VISIBLE
        }
    }

    /**
     * Both lists and the targets come from the SakuinNarrowDownTrigger extra, and
     * subscriptionScreenType then decides how updateNarrowDownResult labels the button.
     */
    private fun initSakuin() {
        val trigger = intent.extras?.getSerializable(INTENT_NARROWDOWN_SAKUIN_TRIGGER)
                as SakuinNarrowDownTrigger
        subscriptionScreenType = trigger.screenType
        mInitNarrowDownCondition = trigger.initialNarrowDownConditions.toMutableList()
        mNarrowDownConditionList = trigger.narrowDownConditions.toMutableList()
        // The same update is applied to the working list and the snapshot, so a reset restores
        // lists in the same state as the working list.
        NarrowDownUtils.updateSakuinFilterType(mNarrowDownConditionList,this)
        NarrowDownUtils.updateSakuinFilterType(mInitNarrowDownCondition,this)

        mNarrowDownTargetInfo = NarrowDownTargetInfo(trigger.narrowDownTargets)
        mListAdapter.updateItemList(
            NarrowDownAdapter.makeItemList(
                mNarrowDownConditionList,
                averageAccuracy
            )
        )
        updateNarrowDownResult()
    }

    // 絞り込み結果を表示する
    private fun updateNarrowDownResult() {
        // Called after every setup and every edit so the button label follows the current
        // conditions.
        when (screenType) {
            NarrowDownScreenType.QUESTION_HISTORY -> {
                // For question history the label is not set here; it is set in
                // onSuccessFindUserQuestionCount or onErrorFindUserQuestionCount.
                val questionCondition =
                    mPresenter.getQuestionShowCondition(mNarrowDownConditionList)
                // The query is capped at 200 and carries filteredIdBook, which stays null unless
                // assigned.
                questionCondition.limit = 200
                questionCondition.filtered_id_book = filteredIdBook
                mPresenter.findUserQuestionCount(questionCondition,this)
                return
            }

            // The count is worked out locally by filtering the targets, e.g. 12 targets of which 5
            // pass gives the count label with 5.
            NarrowDownScreenType.AUDIO -> {
                val narrowDownResult =
                    mPresenter.narrowDown(mNarrowDownConditionList, mNarrowDownTargetInfo.targets)
                binding.buttonNarrowDown.text = String.format(
                    getString(R.string.button_title_narrow_down_result_count),
                    narrowDownResult.size
                )
            }

            // Contents and integrated review screens show a fixed label with no count.
            NarrowDownScreenType.CONTENTS_HORIZONTAL, NarrowDownScreenType.INTEGRATED_MODE_REVIEW -> {
                binding.buttonNarrowDown.text =
                    getString(R.string.button_title_narrow_down_result)
            }

            else -> {
                // This covers SAKUIN and the default screen types; STUDY_WORD_SETTING gets a fixed
                // label, and every other value counts matching targets as AUDIO does.
                when (subscriptionScreenType) {
                    SubscriptionScreenType.STUDY_WORD_SETTING -> {
                        binding.buttonNarrowDown.text =
                            getString(R.string.button_title_narrow_down_result)
                    }

                    else -> {
                        val narrowDownResult = mPresenter.narrowDown(
                            mNarrowDownConditionList,
                            mNarrowDownTargetInfo.targets
                        )
                        binding.buttonNarrowDown.text = String.format(
                            getString(R.string.button_title_narrow_down_result_count),
                            narrowDownResult.size
                        )
                    }
                }

            }
        }
    }

    // 絞り込み結果を適用する
    private fun narrowDown() {
        // The cached form is built before the switch, so every screen type returns it under
        // INTENT_NARROWDOWN_CONDITION as well as any type-specific extra.
        val condition = mPresenter.convertConditionToCache(mNarrowDownConditionList)
        val result = Intent()
        when (screenType) {
            NarrowDownScreenType.SAKUIN -> {
                result.putExtra(
                    INTENT_NARROWDOWN_SAKUIN_CONDITIONS,
                    SakuinNarrowDownData(mNarrowDownConditionList)
                )
            }

            NarrowDownScreenType.QUESTION_HISTORY -> {
                result.putExtra(
                    INTENT_NARROWDOWN_CONDITION_HISTORIES,
                    NarrowDownQuestionHistoriesResultInfo(mNarrowDownConditionList)
                )
                // Added only if a count lookup has succeeded since the last failure.
                mQuestionRes?.let {
                    result.putExtra(INTENT_NARROWDOWN_QUESTION_RES,it)
                }
            }

            else -> {
                // Parts are split by index: above 1000 goes to the content-setting cache, anything
                // else to the screen's own cache, e.g. index 1001 versus 1000.
                val studyConditions = mutableListOf<CachedNarrowDownConditionPart>()
                val contentSettingCondition = mutableListOf<CachedNarrowDownConditionPart>()

                condition.childs.forEach {
                    if (it.index > 1000) {
                        contentSettingCondition.add(it)
                    } else {
                        studyConditions.add(it)
                    }
                }
                // The study cache is saved even when it has no parts, while the content-setting
                // cache below is saved only when it has at least one.
                mPresenter.saveCachedCondition(
                    screenType,
                    mNarrowDownId,
                    CachedNarrowDownCondition(childs = studyConditions)
                )
                if (contentSettingCondition.size > 0){
                    mPresenter.saveCachedCondition(
                        NarrowDownScreenType.CONTENTS_STUDYSETTING,
                        mNarrowDownId,
                        CachedNarrowDownCondition(childs = contentSettingCondition)
                    )
                }

                // Setting edits made through the adapter reach storage only here; leaving through
                // the up button discards them.
                studySetting?.let {
                    mPresenter.updateContentsTestSetting(it)
                }
            }
        }
        result.putExtra(NarrowDownActivity.INTENT_NARROWDOWN_CONDITION, condition)
        setResult(Activity.RESULT_OK, result)
        finish()
    }

    // 絞り込み条件を更新する
    private fun onUpdateNarrowDownCondition(narrowDownConditionPart: NarrowDownConditionPart) {
        // A new list is built and then copied into the same MutableList object, so other code
        // holding that object sees the update.
        val newList = mutableListOf<NarrowDownCondition>()
        // The contents types are read again from the intent, giving an empty list when no contents
        // trigger was passed.
        contentTestTypeList = intent.getSerializableExtraCompat(
            INTENT_NARROWDOWN_CONTENTS_TRIGGER,
            NarrowDownContentsTrigger::class.java
        )?.contentsTypes?.unique() ?: listOf()
        // First pass finds whether this condition owns the changed index; only then are sibling
        // radio options cleared.
        for ((_, condition) in mNarrowDownConditionList.withIndex()) {
            var includedConditionIndex = false
            for (conditionPart in condition.childs) {
                if (conditionPart.index == narrowDownConditionPart.index) {
                    includedConditionIndex = true
                }
            }
            // E.g. a RADIO_BUTTON condition with parts 3, 4 and 5 and an update to part 4: part 4
            // is replaced, parts 3 and 5 become unselected copies, and conditions without index 4
            // keep their parts unchanged.
            val newChilds = mutableListOf<NarrowDownConditionPart>()
            for (conditionPart in condition.childs) {
                if (conditionPart.index == narrowDownConditionPart.index) {
                    newChilds.add(narrowDownConditionPart)
                } else if (includedConditionIndex && condition.type == NarrowDownConditionType.RADIO_BUTTON) {
                    // ラジオボタンの場合は他の選択肢のcheckedをfalseに変更する
                    newChilds.add(conditionPart.copy().apply { isSelected = false })
                } else {
                    newChilds.add(conditionPart)
                }
            }
            // Every condition is copied and given its new child list, so the old condition objects
            // are not modified.
            newList.add(condition.copy().apply { childs = newChilds })
        }
        mNarrowDownConditionList.clear()
        mNarrowDownConditionList.addAll(newList)
        mListAdapter.updateItemList(
            NarrowDownAdapter.makeItemList(
                mNarrowDownConditionList,
                averageAccuracy,
                contentTestTypeList,
                studySetting
            )
        )
        updateNarrowDownResult()
    }

    private fun setContentsTestSetting(settingType: ContentsStudySettingRow, value: Any?) {
        // With no loaded setting every change is dropped.
        val setting = studySetting ?: return
        when (settingType) {
            ContentsStudySettingRow.AUTO_NEXT -> {
                // A missing or wrongly typed value falls back to that field's default from a new
                // ContentsTestSetting, which is how reset restores defaults by passing null.
                setting.phraseCompositionAutoNextEnabled = (value as? Boolean)
                    ?: ContentsTestSetting().phraseCompositionAutoNextEnabled
            }

            ContentsStudySettingRow.COUNTDOWN_PAUSE_TIME -> {
                setting.phraseCompositionCountDownPauseTime =
                    (value as? CountDownPauseTime)
                        ?: ContentsTestSetting().phraseCompositionCountDownPauseTime
            }

            ContentsStudySettingRow.JAPANESE_AUTO_SPEECH -> {
                setting.phraseCompositionJapaneseAutoSpeechEnabled =
                    (value as? Boolean)
                        ?: ContentsTestSetting().phraseCompositionJapaneseAutoSpeechEnabled
            }

            ContentsStudySettingRow.ENGLISH_AUTO_SPEECH -> {
                setting.phraseCompositionEnglishAutoSpeechEnabled =
                    (value as? Boolean)
                        ?: ContentsTestSetting().phraseCompositionEnglishAutoSpeechEnabled
            }

            else -> {}
        }
    }

    /**
     * The trigger keys are read in onCreate and initialize, and the result keys are written in
     * narrowDown.
     */
    companion object {
        // intentのリクエストコード
        const val INTENT_REQUEST_CODE = 10001

        /**
         * Read only on the default path of initialize; callers outside this file must supply it.
         */
        const val INTENT_NARROWDOWN_TARGET = "intent_narrowdown_target"
        const val INTENT_NARROWDOWN_CONDITION = "intent_narrowdown_condition"
        const val INTENT_NARROWDOWN_CONDITION_HISTORIES = "intent_narrowdown_histories"
        const val INTENT_NARROWDOWN_SAKUIN_CONDITIONS = "INTENT_NARROWDOWN_SAKUIN_TRIGGER"
        const val INTENT_NARROWDOWN_QUESTION_RES = "INTENT_NARROWDOWN_QUESTION_RES"


        const val INTENT_NARROW_DOWN_TRIGGER = "INTENT_NARROWDOWN_TRIGGER"
        const val INTENT_NARROWDOWN_SAKUIN_TRIGGER = "INTENT_NARROWDOWN_SAKUIN_TRIGGER"
        const val INTENT_NARROWDOWN_HISTORIES_TRIGGER = "intent_narrowdown_histories_trigger"
        /**
         * Private, so this extra is only set by the two factory methods below.
         */
        private const val INTENT_NARROWDOWN_CONTENTS_TRIGGER =
            "intent_narrowdown_contents_trigger"

        /**
         * Builds a CONTENTS_HORIZONTAL intent whose average accuracy and test types come from the
         * given contents.
         */
        fun createIntentForStudyTop(
            context: Context,
            idNarrowDown: String,
            contentList: List<ContentsStatusViewModel>,
            reviewConditionEnabled: Boolean
        ): Intent {
            // True if any content has an accuracy above zero; a null rate counts as 0.0.
            val existsContentsAccuracy = contentList.any {
                (it.accuracyRate ?: 0.0) > 0.0
            }
            val intent = Intent(
                context,
                NarrowDownActivity::class.java
            )
            // E.g. accuracies 90.0, 70.0 and 50.0 give 70.0; an empty content list gives NaN.
            val averageAccuracy = contentList.map { content ->
                content.convertToNarrowDownTarget().accuracy
            }.average()
            // Items flagged is_eiken and items without a test type are dropped, then duplicates
            // are removed.
            val typeList = contentList.mapNotNull { model ->
                if (model.detail.is_eiken) null else model.getContentsTestType()
            }.distinct()
            intent.putExtra(
                INTENT_NARROW_DOWN_TRIGGER,
                NarrowDownTrigger(
                    idNarrowDown = idNarrowDown,
                    screenType = NarrowDownScreenType.CONTENTS_HORIZONTAL,
                    averageAccuracy = averageAccuracy
                )
            )
            val contentTrigger =
                NarrowDownContentsTrigger(
                    contentsTypes = typeList,
                    useAccuracy = existsContentsAccuracy,
                    reviewConditionEnabled = reviewConditionEnabled
                )
            intent.putExtra(
                INTENT_NARROWDOWN_CONTENTS_TRIGGER,
                contentTrigger
            )
            return intent
        }

        /**
         * Builds an INTEGRATED_MODE_REVIEW intent with a fixed narrow-down id, no accuracy in the
         * trigger, and a contents trigger with no types, so initStudyTop takes its contents branch
         * with an empty type list.
         */
        fun createIntentForTotalModeReview(
            context: Context
        ): Intent {
            val idNarrowDown = "recommended_toeic_test_1"
            val contentTestTypeList = emptyList<ContentsTestType>()
            val intent =
                Intent(
                    context,
                    NarrowDownActivity::class.java
                )
            intent.putExtra(
                INTENT_NARROW_DOWN_TRIGGER,
                NarrowDownTrigger(
                    idNarrowDown = idNarrowDown,
                    screenType = NarrowDownScreenType.INTEGRATED_MODE_REVIEW
                )
            )
            intent.putExtra(
                INTENT_NARROWDOWN_CONTENTS_TRIGGER,
                NarrowDownContentsTrigger(
                    contentsTypes = contentTestTypeList,
                    useAccuracy = false,
                    reviewConditionEnabled = false
                )
            )
            return intent
        }
    }

    /**
     * Keeps the response so narrowDown can return it, and shows its count, or 0 when history_count
     * is null.
     */
    fun onSuccessFindUserQuestionCount(questionHistories : UserQuestionHistoryResponse) {
        mQuestionRes = questionHistories
        binding.buttonNarrowDown.text = String.format(
            getString(R.string.narrow_down_from_question_histories),
            questionHistories.history_count ?: 0
        )
    }
     fun onErrorFindUserQuestionCount(){
         // mQuestionRes is cleared, so a response computed for earlier conditions is not returned
         // on apply.
         mQuestionRes = null
         // The label switches to an error text instead of keeping a count from earlier conditions.
         binding.buttonNarrowDown.text = getString(
             R.string.narrow_down_from_question_histories_error
         )
    }
}
