/*
 * Shows mock exam results as tabs grouped by test type, with a list of answered items under the
 * tabs. The observer in onViewCreated watches the activity-scoped view model's resultContents,
 * groups the items by part.name_test_type and hands the groups to setTab. Each tab's tag carries
 * its own item list, and checking a tab pushes that list into the adapter. A ChangeFocusEvent
 * received over EventBus stores a test type, and onResume then checks and scrolls to the matching
 * tab. On the first view creation a delayed spotlight tutorial highlights the first row, and item
 * clicks and tutorial completion are reported to the host activity through Listener.
 */
package com.zalrarex.abceedanalytics.presentation.mockExam.result.v2

import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import android.widget.RadioButton
import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.children
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.lifecycleScope
import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.databinding.FragmentMockExamResultQuestionsBinding
import com.zalrarex.abceedanalytics.domain.entity.view.contents.ContentsStatusViewModel
import com.zalrarex.abceedanalytics.presentation.contents.explanation.ChangeFocusEvent
import com.zalrarex.abceedanalytics.presentation.contents.study.result.StudyResultAnswerListViewAdapter
import com.zalrarex.abceedanalytics.presentation.contents.study.result.StudyResultDividerItemDecoration
import com.zalrarex.abceedanalytics.ui.view.SpotlightDecorateTextInstructorView
import com.zalrarex.abceedanalytics.ui.view.setInstructor
import com.zalrarex.abceedanalytics.utils.CommonUtils
import com.zalrarex.abceedanalytics.utils.extension.getLocationInfoInWindow
import com.jakewharton.rxbinding4.view.touches
import com.takusemba.spotlight.OnSpotlightListener
import com.takusemba.spotlight.Spotlight
import com.takusemba.spotlight.Target
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@AndroidEntryPoint
class MockExamResultQuestionsFragment : Hilt_MockExamResultQuestionsFragment() {
    companion object {
        fun newInstance(): MockExamResultQuestionsFragment {
            return MockExamResultQuestionsFragment()
        }
    }

    /**
     * Implemented by the host activity; receives an index into the full result list together with
     * that full list, not just the current tab's items.
     */
    interface Listener {
        fun onClickExplanationItem(
            position: Int,
            contents: List<ContentsStatusViewModel>,
        )
    }

    /**
     * Inflated once per fragment instance, so onCreateView returns the same view tree each time
     * and tabs, adapter and decoration survive view recreation.
     */
    private val binding by lazy { FragmentMockExamResultQuestionsBinding.inflate(layoutInflater) }
    private var listener: Listener? = null
    private val vm: MockExamResultViewModel by activityViewModels()
    /**
     * Latest full list from the view model, used to turn a clicked item back into its index across
     * all tabs.
     */
    private var resultContents: List<ContentsStatusViewModel>? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Stays null if the activity does not implement Listener, which turns every listener call
        // into a no-op.
        listener = activity as? Listener
        EventBus.getDefault().register(this)
    }

    /**
     * Only records the test type; it takes effect at the next onResume.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onChangeFocus(e: ChangeFocusEvent) {
        focusTestType = e.focusTestType
    }

    @Inject lateinit var presenter: MockExamResultPresenter2

    /**
     * Never cleared, so every resume re-selects the tab for this test type.
     */
    private var focusTestType: String? = null

    /**
     * Builds a radio button styled as a tab; the null buttonDrawable hides the radio circle, and
     * the generated id lets the RadioGroup's check and findViewById find it.
     */
    private fun getTabButton(
        context: Context,
        label: String,
    ): RadioButton {
        val padding = resources.getDimension(R.dimen.mock_exam_result_questions_tab_padding).toInt()
        val button = RadioButton(context)
        button.text = label
        button.setTextColor(context.getColorStateList(R.color.tab_color_state_list))
        button.textSize = 16F
        button.minWidth = resources.getDimension(R.dimen.mock_exam_result_questions_tab_min_width).toInt()
        button.typeface = Typeface.DEFAULT_BOLD
        button.includeFontPadding = false
        button.buttonDrawable = null
        button.gravity = Gravity.CENTER
        button.background = AppCompatResources.getDrawable(context, R.drawable.mock_exam_result_questions_tab_selector)
        button.setPadding(padding, 0, padding, 0)
        button.id = View.generateViewId()
        button.isClickable = true
        return button
    }

    private var answerListAdapter: StudyResultAnswerListViewAdapter? = null

    /**
     * Tabs follow the map's key order; mutableMapOf keeps insertion order, so tabs appear in order
     * of each test type's first item. An empty map leaves no tabs and nothing checked.
     */
    private fun setTab(partContentMap: Map<String, List<ContentsStatusViewModel>>) {
        val context = context ?: return
        binding.mockExamResultQuestionsTabs.removeAllViews()
        var selectDefaultButtonId: Int? = null

        partContentMap.keys.forEach {
            val button = getTabButton(context, it)
            if (selectDefaultButtonId == null) {
                selectDefaultButtonId = button.id
            }

            // The tab's item list rides on its tag and is read back by the checked-change listener
            // and by onResume.
            button.tag = partContentMap[it]

            val layoutParams =
                ViewGroup.MarginLayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    resources.getDimension(R.dimen.config_test_tool_bar_height).toInt(),
                ).also {
                    it.marginStart = resources.getDimension(R.dimen.common_space_s).toInt()
                }
            binding.mockExamResultQuestionsTabs.addView(button, layoutParams)
        }

        // Registered before the default check below, so that check already loads the first tab's
        // items into the adapter.
        binding.mockExamResultQuestionsTabs.setOnCheckedChangeListener { group, i ->
            @Suppress("UNCHECKED_CAST")
            val contents = group.findViewById<View>(i).tag as? List<ContentsStatusViewModel>
            if (contents != null) {
                answerListAdapter?.updateData(contents)
            }
        }
        selectDefaultButtonId?.let {
            binding.mockExamResultQuestionsTabs.check(it)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return binding.root
    }

    private var spotlight: Spotlight? = null

    private val disposable = CompositeDisposable()

    /**
     * Touch subscriptions from createForceTapSpotlight are tied to the fragment's lifetime, not to
     * the view's.
     */
    override fun onDestroy() {
        super.onDestroy()
        disposable.dispose()
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
        EventBus.getDefault().unregister(this)
    }

    /**
     * Lets onEnded tell a finish forced by onPause apart from one triggered by the user's tap, so
     * only the tap completes the tutorial.
     */
    private var isSpotlightCanceled = false

    override fun onPause() {
        super.onPause()
        isSpotlightCanceled = true
        spotlight?.finish()
        spotlight = null
    }

    override fun onResume() {
        super.onResume()

        // Local copy so the nullable property is smart-cast inside the loop.
        val focusTestType = focusTestType
        if (focusTestType != null) {
            val group = binding.mockExamResultQuestionsTabs
            group.children.forEach {
                val tag = it.tag
                @Suppress("UNCHECKED_CAST")
                val contents = tag as? List<ContentsStatusViewModel>
                // A tab matches by its first item's test type, and empty tabs are skipped; with
                // focus "R", the first tab whose list starts with an item of type "R" is checked.
                if (contents != null && contents.isNotEmpty() && contents[0].part.name_test_type == focusTestType) {
                    binding.mockExamResultQuestionsTabs.check(it.id)
                    // Posted so the scroll runs after layout, when the tab's left edge has its
                    // final value.
                    binding.mockExamResultQuestionsTabsSv.post {
                        binding.mockExamResultQuestionsTabsSv.scrollTo(it.left, 0)
                    }
                    return
                }
            }
        }
    }

    /**
     * Returns null if the first row is not yet laid out, and no tutorial is shown that time.
     */
    private fun createSpotlight(): Spotlight? {
        val layoutManager =
            binding.mockExamResultQuestionsRecyclerView.layoutManager ?: return null
        val view = layoutManager.findViewByPosition(0) ?: return null
        val text = getString(R.string.explanation_onboarding_description)
        // On a real tap the tutorial is marked finished and the explanation for item 0 opens with
        // the full list.
        return createForceTapSpotlight(view, text) {
            spotlight = null
            presenter.finishTutorial()
            vm.resultContents.value?.let {
                listener?.onClickExplanationItem(0, it)
            }
        }
    }

    /**
     * Builds a spotlight over one view that only a tap inside that view can end.
     */
    private fun createForceTapSpotlight(
        view: View,
        decorateText: String,
        onFinishedSpotlight: () -> Unit = {},
    ): Spotlight? {
        val context = context ?: return null
        val decorateTextView = SpotlightDecorateTextInstructorView(context)
        decorateTextView.decorateText = decorateText
        decorateTextView.gravity = Gravity.START
        decorateTextView.needNext = false

        // Waits for the finger-up, delays 200 ms, then checks the tap on the main thread before
        // finishing the spotlight.
        decorateTextView
            .touches()
            .filter { it.action == MotionEvent.ACTION_UP }
            .delay(200, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                val info = view.getLocationInfoInWindow()
                // Taps on the bounds' edges or outside them are ignored; with left 0 and right
                // 100, x 100 is rejected.
                if (!(info.left < it.x && it.x < info.right && info.top < it.y && it.y < info.bottom)) {
                    return@subscribe
                }
                spotlight?.finish()
            }.addTo(disposable)
        val instractor = Target.Builder().setInstructor(view, decorateTextView).build()
        // Stored in the field as well as returned, so onPause and the touch handler can finish it;
        // a missing activity yields null.
        spotlight =
            Spotlight
                .Builder(activity ?: return null)
                .setTargets(listOf(instractor))
                .setBackgroundColorRes(R.color.colorSpotlight)
                .setDuration(200L)
                .setAnimation(DecelerateInterpolator(2f))
                .setOnSpotlightListener(
                    object : OnSpotlightListener {
                        override fun onStarted() {
                        }

                        override fun onEnded() {
                            if (!isSpotlightCanceled) onFinishedSpotlight()
                        }
                    }
                ).build()
        return spotlight
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        binding.mockExamResultQuestionsCloseBtn.setOnClickListener {
            activity?.onBackPressedDispatcher?.onBackPressed()
        }

        // Equal lists emitted again are skipped.
        val contentsia = vm.resultContents.distinctUntilChanged()
        contentsia.observe(
            viewLifecycleOwner,
            { list ->
                resultContents = list
                // Tabs are built only once; later lists only update resultContents for click
                // lookup.
                if (list.isNotEmpty() && binding.mockExamResultQuestionsTabs.childCount == 0) {
                    val map = mutableMapOf<String, MutableList<ContentsStatusViewModel>>()
                    for (item in list) {
                        // Items without a test type share the "" group; types A, B, A give groups
                        // A with items 1 and 3, then B with item 2.
                        val key = item.part.name_test_type ?: ""
                        (
                            map[key] ?: mutableListOf<ContentsStatusViewModel>().also {
                                map[key] = it
                            }
                        ).add(item)
                    }
                    setTab(map)
                }
            }
        )

        // The guard keeps the adapter and the divider decoration from being added again on top of
        // the persistent binding when the view is recreated.
        if (answerListAdapter == null) {
            val adapter =
                StudyResultAnswerListViewAdapter(
                    emptyList(),
                    true,
                    false,
                    true,
                    false,
                    false,
                    null,
                )
            // The match is by uniqueId in the full list; each matching entry triggers its own
            // listener call.
            adapter.addItemClickListener { contentState, _ ->
                val list = resultContents ?: return@addItemClickListener
                list.forEachIndexed { index, content ->
                    if (content.uniqueId == contentState.uniqueId) {
                        listener?.onClickExplanationItem(index, list)
                    }
                }
            }
            binding.mockExamResultQuestionsRecyclerView.adapter = adapter
            answerListAdapter = adapter

            binding.mockExamResultQuestionsRecyclerView.addItemDecoration(StudyResultDividerItemDecoration(requireContext()))

            // The 500 ms delay gives the list time to lay out its first row before createSpotlight
            // looks for it.
            lifecycleScope.launch {
                delay(500)
                // チュートリアル未完了かつspotlight未表示の場合のみ表示する
                if (presenter.isLevelCheckResultTutorialFinished() || spotlight != null) return@launch
                spotlight = createSpotlight()
                // Cleared before starting, so an earlier pause does not suppress this run's
                // completion callback.
                isSpotlightCanceled = false
                spotlight?.start()
            }
        }

        // Posted so the wrapper has its measured height; the list is then sized to that height
        // minus 32 dp.
        binding.mockExamResultQuestionsRecyclerWrapper.post {
            val c = ConstraintSet()
            c.clone(binding.mockExamResultQuestionsRecyclerWrapper)
            c.constrainHeight(
                binding.mockExamResultQuestionsRecyclerView.id,
                binding.mockExamResultQuestionsRecyclerWrapper.height - CommonUtils.convertDpToPixel(requireContext(), 32F),
            )
            c.applyTo(binding.mockExamResultQuestionsRecyclerWrapper)
        }
    }
}
