/*
 * Shows a bottom-sheet popup for starting recommended questions or training for one book, and its
 * child pages for settings and explanations. Lifecycle callbacks, taps and child-page selections
 * go to the presenter. The presenter calls back through the Output methods to swap child pages or
 * to start study. The page type comes from the view model's showType, which drives the header and
 * the start button. The chosen start request goes to the external listener, and then the popup
 * dismisses itself.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.startStudy

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.fragment.app.viewModels
import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.databinding.FragmentRecommendPopupBinding
import com.zalrarex.abceedanalytics.domain.entity.api.user.Difficulty
import com.zalrarex.abceedanalytics.domain.entity.api.user.TrainingTag
import com.zalrarex.abceedanalytics.domain.entity.api.user.UserRating
import com.zalrarex.abceedanalytics.domain.entity.shared.LearningType
import com.zalrarex.abceedanalytics.domain.entity.shared.Part1TrainingOption
import com.zalrarex.abceedanalytics.domain.entity.shared.Part2TrainingOption
import com.zalrarex.abceedanalytics.domain.usecase.categoryAnalysis.FilterCategory
import com.zalrarex.abceedanalytics.domain.value.ContentsTestType
import com.zalrarex.abceedanalytics.presentation.common.observeOnce
import com.zalrarex.abceedanalytics.utils.CommonUtils
import com.zalrarex.abceedanalytics.utils.autoCleared
import com.zalrarex.abceedanalytics.utils.extension.getSerializableCompat
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus

@AndroidEntryPoint
class RecommendPopupFragment :
    Hilt_RecommendPopupFragment(),
    RecommendPopupPresenter.Output,
    RecommendCategorySelectionFragment.Listener,
    RecommendSettingFragment.Listener {
    @Inject
    lateinit var presenter: RecommendPopupPresenter
    var binding: FragmentRecommendPopupBinding by autoCleared()
    val vm by viewModels<RecommendPopupViewModel>()
    var listener: Listener? = null

    companion object {
        const val TAG = "RecommendPopupFragment"

        const val ARG_ID_BOOK = "ARG_ID_BOOK"
        const val ARG_USER_RATING_LIST = "ARG_USER_RATING_LIST"

        /**
         * The rating list is copied into an ArrayList so it can be stored as Serializable; a null
         * list omits the key, and onStart then reads it as an empty list.
         */
        fun newInstance(idBook: String, userRatingList: List<UserRating>? = null) =
            RecommendPopupFragment().apply {
                arguments =
                    Bundle().apply {
                        putString(ARG_ID_BOOK, idBook)
                        userRatingList?.let {
                            putSerializable(ARG_USER_RATING_LIST, ArrayList(it))
                        }
                    }
            }
    }

    /**
     * Each page type supplies the header title that setTitleHeader shows; only Recommend keeps the
     * start button visible.
     */
    enum class ShowType {
        Recommend {
            override val title: String = "おすすめの問題"
        },

        AboutRecommendQuestion {
            override val title: String = "おすすめの問題とは?"
        },

        AboutRecommendMode {
            override val title: String = "学習モードについて"
        },

        Setting {
            override val title: String = "設定"
        }, ;

        abstract val title: String
    }

    /**
     * Receives the final start request; the popup dismisses itself right after calling either
     * method.
     */
    interface Listener {
        fun startRecommendQuestion(
            tag: String?,
            idBook: String,
            selectedRating: UserRating,
        )

        fun startRecommendTraining(
            tag: String?,
            idBook: String,
            selectedRating: UserRating,
            trainingTestType: ContentsTestType,
            trainingTag: TrainingTag?,
            trainingOptionStudyTypeList: List<String>?,
        )
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
    }

    override fun onClickAboutRecommendMode() {
        presenter.tapAboutRecommendMode()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // The binding is created here and used by every later view callback, so view setup must
        // wait until onViewCreated.
        binding = FragmentRecommendPopupBinding.inflate(inflater, container, false)

        // The navigation bar colour is only set below API 35.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            dialog?.window?.navigationBarColor = resources.getColor(R.color.bg_grey_base, null)
        }

        return binding.root
    }

    override fun onPause() {
        // Removes this popup from the parent manager whenever it pauses, so leaving the screen
        // discards it and its child pages rather than restoring them.
        parentFragmentManager.beginTransaction().remove(this).commit()
        super.onPause()
    }

    override fun onSelectDifficulty(selected: Difficulty) {
        presenter.selectDifficulty(selected)
    }

    override fun onSelectPart1TrainingOption(option: Part1TrainingOption) {
        presenter.onSelectPart1TrainingOption(option)
    }

    override fun onSelectPart2TrainingOption(option: Part2TrainingOption) {
        presenter.onSelectPart2TrainingOption(option)
    }

    override fun onSelectRecommendMode(isTraining: Boolean) {
        presenter.onSelectRecommendMode(isTraining)
    }

    override fun onSelectTraining(
        trainingTestType: ContentsTestType,
        trainingTag: TrainingTag?,
    ) {
        presenter.onSelectTraining(trainingTestType, trainingTag)
    }

    override fun onSelectWordLearningType(selected: LearningType) {
        presenter.selectWordLearningType(selected)
    }

    override fun onStart() {
        super.onStart()
        // Arguments are re-read on every start, so startPresentation runs again each time the
        // popup returns to the started state.
        val bookId = arguments?.getString(ARG_ID_BOOK) ?: ""
        // A missing list or one that does not cast falls back to an empty list rather than
        // failing.
        val userRatingList = arguments?.getSerializableCompat(ARG_USER_RATING_LIST, ArrayList::class.java)?.toList() as? List<UserRating> ?: emptyList()
        presenter.startPresentation(
            bookId,
            userRatingList
        )
        // Registration is paired with unregister in onStop, so the presenter only receives bus
        // events while the popup is started, and the registration stays balanced across restarts.
        EventBus.getDefault().register(presenter)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(presenter)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupBottomSheet()
        // This must run before onStart, because startPresentation drives output back into this
        // fragment and the view model.
        presenter.inject(this, vm)
        binding.run {
            scrollview.isVerticalScrollBarEnabled = false
            scrollview.overScrollMode = View.OVER_SCROLL_NEVER

            // Header buttons and start-button visibility follow every change of page type pushed
            // by the presenter.
            vm.showType.observe(viewLifecycleOwner) {
                setTitleHeader(it)
                when (it) {
                    ShowType.Recommend -> {
                        startButton.visibility = View.VISIBLE
                    }
                    else -> {
                        // INVISIBLE rather than GONE keeps the button's space, so the layout does
                        // not shift between pages.
                        startButton.visibility = View.INVISIBLE
                    }
                }
            }

            backButton.setOnClickListener {
                // Only child transactions added to the back stack are popped. The selection page
                // is added without one, so from Setting, Back returns to the selection page.
                presenter.tapBack()
                childFragmentManager.popBackStack()
            }

            closeButton.setOnClickListener {
                dismiss()
            }

            questionButton.setOnClickListener {
                presenter.tapAboutRecommendQuestion()
            }

            startButton.setOnClickListener {
                // Reads the training flag through observeOnce and then starts either training or
                // plain questions, so one tap leads to one start request.
                vm.isTrainingMode.observeOnce(viewLifecycleOwner) { isTraining ->
                    if (isTraining) {
                        presenter.tapStartTraining()
                    } else {
                        presenter.tapStartQuestion()
                    }
                }
            }

            settingButton.setOnClickListener {
                presenter.tapSetting()
            }
        }
    }

    private fun setTitleHeader(type: ShowType) {
        binding.run {
            titleTv.text = type.title
            when (type) {
                ShowType.Recommend -> {
                    // On the root page, close, question and setting are shown; every other page
                    // shows only Back, which returns toward the root.
                    backButton.visibility = View.GONE
                    closeButton.visibility = View.VISIBLE
                    questionButton.visibility = View.VISIBLE
                    settingButton.visibility = View.VISIBLE
                }
                else -> {
                    backButton.visibility = View.VISIBLE
                    closeButton.visibility = View.GONE
                    questionButton.visibility = View.GONE
                    settingButton.visibility = View.GONE
                }
            }
        }
    }

    private fun setupBottomSheet() {
        // Setup waits for the show listener because the sheet container only exists once the
        // dialog is shown; any non-bottom-sheet dialog or missing container leaves the default
        // layout.
        dialog?.setOnShowListener { dialogInterface ->
            val dialog = dialogInterface as? BottomSheetDialog ?: return@setOnShowListener
            val container = dialog.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet) as? FrameLayout ?: return@setOnShowListener

            val behavior = BottomSheetBehavior.from(container)
            // 初期状態を展開にする
            behavior.state = BottomSheetBehavior.STATE_EXPANDED

            // If the conversion gives 60 px on a 2400 px tall display, the sheet height becomes
            // 2340 px.
            val dpBottom = CommonUtils.convertDpToPixel(context, 20f)
            val displayMetrics = this.context?.resources?.displayMetrics

            // 画面端のマージン分を引く
            displayMetrics?.let {
                container.layoutParams.height = it.heightPixels - dpBottom
            }

            // nav bar分を引く
            ViewCompat.setOnApplyWindowInsetsListener(container) { _, insets ->
                val navigationBars = insets.getInsets(WindowInsetsCompat.Type.navigationBars())
                displayMetrics?.let {
                    // Insets may arrive after the first layout, so the height is recomputed here
                    // with the inset's top subtracted. The bottom padding keeps content above the
                    // navigation bar.
                    container.layoutParams.height = it.heightPixels - dpBottom - navigationBars.top
                }
                container.updatePadding(bottom = navigationBars.bottom)
                // Returning the insets unchanged lets child views still receive them.
                insets
            }

            behavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                override fun onSlide(
                    bottomSheet: View,
                    slideOffset: Float,
                ) {
                }

                override fun onStateChanged(
                    bottomSheet: View,
                    newState: Int,
                ) {
                    // Any collapse or half-expand is forced back to expanded, so the sheet only
                    // rests fully open; other states, such as hidden, pass through.
                    if (newState == BottomSheetBehavior.STATE_COLLAPSED || newState == BottomSheetBehavior.STATE_HALF_EXPANDED) {
                        behavior.state = BottomSheetBehavior.STATE_EXPANDED
                    }
                }
            })
        }
    }

    /**
     * Explanation pages are added to the back stack so Back returns to the page they replaced. The
     * four animations are enter, exit, pop-enter and pop-exit.
     */
    override fun showAboutRecommendMode() {
        val fragment = AboutRecommendModeFragment.newInstance()
        childFragmentManager.beginTransaction()
            .setCustomAnimations(
                R.anim.slide_in_left,
                R.anim.slide_out_right,
                R.anim.slide_in_right,
                R.anim.slide_out_left,
            )
            .addToBackStack(null)
            .replace(binding.baseView.id, fragment)
            .commit()
    }

    override fun showAboutRecommendQuestion() {
        val fragment = AboutRecommendQuestionFragment.newInstance()
        childFragmentManager.beginTransaction()
            .setCustomAnimations(
                R.anim.slide_in_left,
                R.anim.slide_out_right,
                R.anim.slide_in_right,
                R.anim.slide_out_left,
            )
            .addToBackStack(null)
            .replace(binding.baseView.id, fragment)
            .commit()
    }

    /**
     * The selection page replaces the container without a back-stack entry, making it the base
     * that Back pops down to.
     */
    override fun showRecommendSelection() {
        val fragment = RecommendCategorySelectionFragment.newInstance()
        childFragmentManager.beginTransaction()
            .setCustomAnimations(
                R.anim.slide_in_left,
                R.anim.slide_out_right,
                R.anim.slide_in_right,
                R.anim.slide_out_left,
            )
            .replace(binding.baseView.id, fragment)
            .commit()
    }

    /**
     * Settings go on the back stack, so Back and the popBackStack call in the back listener return
     * to the selection page.
     */
    override fun showSetting() {
        childFragmentManager.beginTransaction()
            .setCustomAnimations(
                R.anim.slide_in_left,
                R.anim.slide_out_right,
                R.anim.slide_in_right,
                R.anim.slide_out_left,
            )
            .replace(binding.baseView.id, RecommendSettingFragment.newInstance())
            .addToBackStack(null)
            .commit()
    }

    override fun startStudy(
        tag: String?,
        id_book: String,
        rating: UserRating,
        filterCategoryList: List<FilterCategory>,
    ) {
        // Only tag, book id and rating are forwarded; with no listener set, nothing starts, but
        // the popup still dismisses.
        listener?.startRecommendQuestion(
            tag = tag,
            idBook = id_book,
            selectedRating = rating,
        )
        dismiss()
    }

    override fun startTraining(
        tag: String?,
        id_book: String,
        rating: UserRating,
        filterCategoryList: List<FilterCategory>,
        trainingTestType: ContentsTestType,
        trainingTag: TrainingTag?,
        trainingOptionStudyTypeList: List<String>?,
    ) {
        // Forwards the training choice made through onSelectTraining and the option callbacks,
        // then closes the popup whether or not a listener is set.
        listener?.startRecommendTraining(
            tag = tag,
            idBook = id_book,
            selectedRating = rating,
            trainingTestType = trainingTestType,
            trainingTag = trainingTag,
            trainingOptionStudyTypeList = trainingOptionStudyTypeList,
        )
        dismiss()
    }
}
