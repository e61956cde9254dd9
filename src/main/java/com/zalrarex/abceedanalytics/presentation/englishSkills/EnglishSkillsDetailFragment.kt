/*
 * Shows an English skill score breakdown: an overall header score, a tab row with one tab per
 * skill category, per-category indicators or sub-item ranks, and a history graph. onCreate asks
 * the presenter to load skills and history, while onViewCreated observes the activity-scoped view
 * model's LiveData and rebuilds the header, tabs and indicators whenever the skill tree changes.
 * Selecting a tab switches between the overall view and one category's view, using tabMap and
 * nowTabId, which setTab and the checked-change listener share. EventBus carries the outgoing
 * Close event and incoming scroll-lock requests, and the fragment listens only between onStart and
 * onStop.
 */
package com.zalrarex.abceedanalytics.presentation.englishSkills

import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.view.Gravity
import android.view.HapticFeedbackConstants
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.distinctUntilChanged
import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.databinding.FragmentEnglishSkillsDetailBinding
import com.zalrarex.abceedanalytics.databinding.ItemEnglishSkillsCategoryEvaluateBinding
import com.zalrarex.abceedanalytics.domain.entity.api.englishSkills.EnglishSkillNamedResource
import com.zalrarex.abceedanalytics.domain.usecase.account.LearningSettingsUseCase
import com.zalrarex.abceedanalytics.domain.usecase.englishSkills.EnglishSkillsStore
import com.zalrarex.abceedanalytics.entity.evaluation.ConversationTrainingEvaluation
import com.zalrarex.abceedanalytics.presentation.conversation.common.EvaluationIndicator
import com.zalrarex.abceedanalytics.utils.ViewModelUtils
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.time.LocalDate
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext

@AndroidEntryPoint
class EnglishSkillsDetailFragment : Hilt_EnglishSkillsDetailFragment() {
    /*
    Event related to user operation
     */
    object Event {
        /**
         * An event that fires when the user taps the close button.
         */
        object Close
    }

    /**
     * Inflated on first access and kept for the fragment instance's lifetime, so every
     * onCreateView call returns this same root view.
     */
    private val binding by lazy {
        FragmentEnglishSkillsDetailBinding.inflate(layoutInflater)
    }

    /**
     * Maps each generated tab button id to its label. The overall tab is stored under
     * englishSkillString, and the checked-change listener uses that label to tell it apart from
     * category tabs.
     */
    private val tabMap = mutableMapOf<Int, String>()
    /**
     * Starts at 0, and View.generateViewId never returns 0, so the first tab check always passes
     * the change guard in the listener.
     */
    private var nowTabId: Int = 0

    @Inject
    lateinit var presenter: EnglishSkillsDetailPresenter

    @Inject
    lateinit var settingUseCase: LearningSettingsUseCase

    @Inject
    lateinit var store: EnglishSkillsStore

    /**
     * SupervisorJob keeps one failing child coroutine from cancelling its siblings. This context
     * is handed to the view model when it is constructed.
     */
    private val coroutineContext: CoroutineContext =
        SupervisorJob() + Dispatchers.Main + CoroutineName("EnglishSkillsPreference")

    private val englishSkillString: String by lazy {
        resources.getString(R.string.english_skill)
    }

    /**
     * Scoped to the activity, so the factory runs only when the activity has no instance yet;
     * otherwise the existing view model and its data are reused.
     */
    private val englishSkillsVm: EnglishSkillsDetailViewModel by activityViewModels {
        ViewModelUtils.createFactory(EnglishSkillsDetailViewModel(coroutineContext, store, settingUseCase))
    }

    companion object {
        /**
         * @return EnglishSkillsDetailFragment
         */
        fun newInstance(): EnglishSkillsDetailFragment {
            return EnglishSkillsDetailFragment()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): ConstraintLayout {
        return binding.root
    }

    /**
     * Tab button fabrication
     */
    private fun getTabButton(context: Context, text: String): RadioButton {
        // Applied only to the left and right, so the tab height comes from layout params or
        // content.
        val padding =
            resources.getDimension(R.dimen.fragment_english_skill_detail_radio_button_padding).toInt()
        return RadioButton(context).apply {
            this.text = text
            setTextColor(context.getColorStateList(R.color.radio_button_text_color))
            textSize = 16f
            typeface = Typeface.DEFAULT_BOLD
            includeFontPadding = false
            // Removing the radio circle leaves the background selector as the only
            // checked/unchecked indicator.
            buttonDrawable = null
            gravity = Gravity.CENTER
            background = ContextCompat.getDrawable(
                context,
                R.drawable.selector_english_skill_tab_radio_button
            )
            setPadding(padding, 0, padding, 0)
            // RadioGroup.check and the checked-change listener identify buttons by id, and tabMap
            // is keyed on it, so each button needs a unique id.
            id = View.generateViewId()
            isClickable = true
        }
    }

    /**
     * EnglishSkill category item binding
     */
    private fun setChildCategoryEvaluation(children: List<EnglishSkillNamedResource>) {
        // Cleared first so that switching between categories replaces the rows instead of
        // appending to them.
        binding.fragmentEnglishSkillsDetailCategoryItems.removeAllViews()
        children.forEach {
            binding.fragmentEnglishSkillsDetailCategoryItems.addView(
                ItemEnglishSkillsCategoryEvaluateBinding.inflate(
                    LayoutInflater.from(requireContext()), null, false
                )
                    .apply {
                        itemEnglishSkillsCategoryEvaluateCategoryName.text = it.name
                        // Left-justifies the rank text to a width of two, so "S" becomes "S " and
                        // lines up with two-letter ranks.
                        itemEnglishSkillsCategoryEvaluateCategoryRank.text = String.format(
                            "%-2s",
                            it.english_skill.toEvaluationRank().text
                        )
                    }.root
            )
        }
        binding.fragmentEnglishSkillsDetailCategoryItems.requestLayout()
        binding.fragmentEnglishSkillsDetailCategoryItems.invalidate()
    }

    /**
     * EnglishSkillCategory EvaluationIndicator binding
     */
    private fun setChildEvaluation(children: List<EnglishSkillNamedResource>) {
        // Skips the rebuild when the fragment is detached, because EvaluationIndicator needs a
        // Context.
        val context = context ?: return
        binding.fragmentEnglishSkillsDetailEvaluateFrame.removeAllIndicator()
        // One LayoutParams object is passed with every indicator, so they all share the same
        // bottom margin.
        val lp: LinearLayout.LayoutParams = LinearLayoutCompat.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        lp.bottomMargin = resources.getDimension(R.dimen.fragment_english_skill_detail_evaluate_indicator_layout_margin_bottom).toInt()
        children.forEach {
            val view = EvaluationIndicator(context).apply {
                this.skillName = it.name
                this.setEvaluation(it.english_skill.points, it.english_skill.points)
                // The rank limit is the top of the S rank's point range.
                this.rankLimitPoint = ConversationTrainingEvaluation.EvaluationRank.S.pointRange.last
                this.needAnimation = false
                this.setTrackThickness(resources.getDimension(R.dimen.track_thickness).toInt())
                this.notifyDataChange()
            }
            binding.fragmentEnglishSkillsDetailEvaluateFrame.addIndicator(view, lp)
        }
        binding.fragmentEnglishSkillsDetailEvaluateFrame.postInvalidate()
    }

    /**
     * Generate English Skill and Category Tab
     */
    private fun setTab(children: List<EnglishSkillNamedResource>) {
        val context = context ?: return
        // Both the buttons and tabMap are reset so that ids from an earlier build cannot resolve
        // to stale labels.
        binding.fragmentEnglishSkillsDetailTab.removeAllViews()
        tabMap.clear()
        // The overall tab always comes first and keeps default layout params; only category tabs
        // below get a fixed size and a start margin.
        val baseButton = getTabButton(context, englishSkillString)
        val baseId = baseButton.id
        tabMap[baseId] = englishSkillString
        binding.fragmentEnglishSkillsDetailTab.addView(baseButton)
        children.forEach {
            val button = getTabButton(context, it.name)
            tabMap[button.id] = it.name
            button.apply {
                // A newly created button normally has no layout params, so this builds fixed-size
                // RadioGroup params. The margin is set only when the params are of that type.
                val replacedLayoutParams = this.layoutParams ?: RadioGroup.LayoutParams(
                    this.resources.getDimension(R.dimen.fragment_english_skill_detail_radio_button_width)
                        .toInt(),
                    this.resources.getDimension(R.dimen.fragment_english_skill_detail_radio_button_height)
                        .toInt()
                )
                if (replacedLayoutParams is RadioGroup.LayoutParams) {
                    replacedLayoutParams.marginStart =
                        this.resources.getDimension(R.dimen.fragment_english_skill_detail_radio_button_margin_start)
                            .toInt()
                }
                this.layoutParams = replacedLayoutParams
            }
            binding.fragmentEnglishSkillsDetailTab.addView(button)
        }
        // Checking the overall tab fires the checked-change listener set in onViewCreated. Because
        // the id is newly generated, it passes the nowTabId guard and renders the overall view.
        binding.fragmentEnglishSkillsDetailTab.check(baseId)
    }

    /**
     * Set up the display section of English skill name and score.
     */
    private fun setTargetSkill(skillName: String, point: Int) {
        // Fills the header indicator that sits above whichever tab's content is shown.
        binding.fragmentEnglishSkillsDetailTargetSkillIndicator.apply {
            this.skillName = skillName
            this.setEvaluationPoint(point, point)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs in onCreate, so data is requested once per fragment instance rather than on each
        // view recreation. History is requested with a null start and today as the end.
        presenter.getEnglishSkills()
        presenter.getEnglishSkillHistory(null, LocalDate.now())
    }

    override fun onDestroy() {
        super.onDestroy()
        // Also unregisters here in case onStop did not leave the fragment unregistered.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    /**
     * Delivered on the main thread because it changes a view. For example, isEnable false sets
     * isScrollLocked true, so the graph can take drag gestures.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEnableScrollRequest(event: EnglishSkillRankHistoryGraph.Event.EnableScrollRequest) {
        binding.fragmentEnglishSkillsDetailVerticalScroll.isScrollLocked = !event.isEnable
    }

    override fun onStart() {
        super.onStart()
        // EventBus throws if the same subscriber registers twice, so the registration is checked
        // first.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onStop() {
        super.onStop()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Stops setup when the fragment has no Context.
        if (context == null) return

        binding.fragmentEnglishSkillsDetailCloseBtn.setOnClickListener {
            EventBus.getDefault().post(Event.Close)
        }

        // The haptic feedback runs on every check event, before the guard that skips an unchanged
        // tab.
        binding.fragmentEnglishSkillsDetailTab.setOnCheckedChangeListener { _, checkedId ->
            if (englishSkillsVm.isVibration.value == true) {
                binding.fragmentEnglishSkillsDetailTab.performHapticFeedback(HapticFeedbackConstants.CONTEXT_CLICK)
            }
            // Checking the same tab again re-renders nothing.
            if (nowTabId != checkedId) {
                nowTabId = checkedId
                // Leaves the listener when the id has no label or the skill data has not arrived
                // yet.
                val categoryName = tabMap[checkedId] ?: return@setOnCheckedChangeListener
                val englishSkills = englishSkillsVm.englishSkills.value ?: return@setOnCheckedChangeListener

                // Labels are compared as strings, so a category whose name equals
                // englishSkillString would be treated as the overall tab.
                when (categoryName) {
                    englishSkillString -> {
                        binding.fragmentEnglishSkillsDetailEvaluateFrame.isVisible = true
                        binding.fragmentEnglishSkillsDetailCategoryFrame.isVisible = false

                        setTargetSkill(
                            "$englishSkillString：",
                            englishSkills.english_skill.points
                        )
                        setChildEvaluation(englishSkills.children)
                    }
                    else -> {
                        binding.fragmentEnglishSkillsDetailCategoryFrame.isVisible = true
                        binding.fragmentEnglishSkillsDetailEvaluateFrame.isVisible = false

                        // Finds the category by name. If none matches, the frames switch but the
                        // header and rows keep their previous content.
                        englishSkills.children.find {
                            it.name == categoryName
                        }?.let {
                            setTargetSkill(
                                "${it.name}：",
                                it.english_skill.points
                            )
                            // A category with no sub-items hides the category frame, so only the
                            // header and the history remain.
                            if (it.children.isNotEmpty()) {
                                setChildCategoryEvaluation(it.children)
                            } else {
                                binding.fragmentEnglishSkillsDetailCategoryFrame.isVisible = false
                            }
                        }
                    }
                }

                // The history graph is retargeted by label on every tab change, even when no
                // category matched.
                binding.fragmentEnglishSkillsDetailTargetHistory.changeEvaluateTarget(
                    categoryName
                )
            }
        }

        // Skips emissions equal to the previous value, so the tabs are not rebuilt and the
        // selection is not reset when the same data is posted again.
        val englishSkillFlow = englishSkillsVm.englishSkills.distinctUntilChanged()
        // Tied to the view lifecycle, so the observers are removed when the view is destroyed and
        // attached again on recreation.
        englishSkillFlow.observe(viewLifecycleOwner) {
            binding.fragmentEnglishSkillsDetailVerticalScroll.isVisible = true
            setTargetSkill("$englishSkillString：", it.english_skill.points)
            setTab(it.children)
            setChildEvaluation(it.children)
        }

        val englishSkillHistoryFlow = englishSkillsVm.englishSkillsHistory
        englishSkillHistoryFlow.observe(viewLifecycleOwner) {
            // Only the histories list is passed to the graph; the graph filters it by the target
            // set on tab change.
            binding.fragmentEnglishSkillsDetailTargetHistory.setHistoryData(it.histories)
        }

        val vibrationFlow = englishSkillsVm.isVibration
        vibrationFlow.observe(viewLifecycleOwner) {
            // Keeps the graph's haptic setting in step with the same preference the tab listener
            // reads.
            binding.fragmentEnglishSkillsDetailTargetHistory.enableHapticFeedback = it
        }
    }
}
