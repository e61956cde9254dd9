/*
 * Shows the question amounts for a mock exam as a list of radio buttons built from the
 * activity-scoped view model's exam list, and passes the user's actions to
 * AmountSelectionPresenter. onCreate attaches the presenter to this fragment and the view model,
 * then passes the optional mock exam id, all before any view exists. onViewCreated observes the
 * title, the exam list and the vibration setting. Tapping a button stores its index in the
 * presenter. The start button lets the presenter choose between startExam and showSubscription,
 * and each of those posts an EventBus event and calls dismiss, as the web button does with its own
 * event.
 */
package com.zalrarex.abceedanalytics.presentation.mockExam

import android.content.Context
import android.os.Bundle
import android.text.Spanned
import android.view.HapticFeedbackConstants
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.core.content.res.ResourcesCompat
import androidx.core.text.HtmlCompat
import androidx.core.view.children
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.asLiveData
import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.databinding.ModalFragmentAmountSelectionBinding
import com.zalrarex.abceedanalytics.domain.entity.api.book.mockExam.Exam
import com.zalrarex.abceedanalytics.domain.usecase.account.LearningSettingsUseCase
import com.zalrarex.abceedanalytics.presentation.common.dialog.AlertDialogFragment
import com.zalrarex.abceedanalytics.presentation.common.dialog.LoadingIndicatorDialogHelper
import com.zalrarex.abceedanalytics.utils.CommonUtils
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus

@AndroidEntryPoint
class AmountSelectionFragment : Hilt_AmountSelectionFragment(), AmountSelectionPresenter.Output {
    companion object {
        private const val ARG_ID_MOCK_EXAM = "ARG_ID_MOCK_EXAM"

        /**
         * When the id is null the key is left out, so setup receives null and the focused top tab
         * decides the selection mode.
         */
        fun newInstance(idMockExam: String? = null): AmountSelectionFragment {
            return AmountSelectionFragment().apply {
                val args = Bundle()
                if (idMockExam != null) {
                    args.putString(ARG_ID_MOCK_EXAM, idMockExam)
                }
                arguments = args
            }
        }
    }

    @Inject lateinit var presenter: AmountSelectionPresenter
    @Inject lateinit var learningSettingsUseCase: LearningSettingsUseCase
    private val viewModel: MockExamAmountSelectionViewModel by activityViewModels()

    /**
     * Created lazily on the first showLoading or hideLoading call.
     */
    val indicator by lazy { LoadingIndicatorDialogHelper(this) }
    /**
     * Inflated once from the fragment's own layoutInflater, so onCreateView ignores its inflater
     * argument and returns this same root each time.
     */
    private val binding by lazy { ModalFragmentAmountSelectionBinding.inflate(layoutInflater) }
    /**
     * Stays true until the vibration setting first emits.
     */
    private var isHapticFeedbackEnabled = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // inject must come before setup, because setup posts the title through the view model that
        // inject stores.
        presenter.inject(this, viewModel)
        presenter.setup(arguments?.getString(ARG_ID_MOCK_EXAM))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.mockExamTitle.observe(viewLifecycleOwner) {
            binding.title.setText(it)
        }

        viewModel.examList.observe(viewLifecycleOwner) { examList ->
            setupAmountSelection(examList)
        }

        learningSettingsUseCase.vibrationSetting.asLiveData().observe(viewLifecycleOwner) {
            // Cached here so each radio button click can check it synchronously.
            isHapticFeedbackEnabled = it!!
        }

        binding.startButton.setOnClickListener {
            presenter.tapStartExam()
        }

        binding.webButton.setOnClickListener {
            EventBus.getDefault().post(StartMockExamWeb())
            dismiss()
        }

        binding.closeButton.setOnClickListener {
            dismiss()
        }
    }

    private fun setupAmountSelection(examList: List<Exam>) {
        // Clearing first makes each new exam list emission replace the buttons rather than add
        // more.
        binding.amountSelectionGroup.removeAllViews()
        // The captured index matches the position the presenter later reads with getOrNull on the
        // same list.
        examList.forEachIndexed { index, it ->
            val rb = AmountRadioButton(requireContext()).apply {
                amountQuestion = it.amount_question
                estimateConsumeMinutes = it.estimate_consume_minutes
                hasBreakPoint = it.has_breakpoint
                setOnClickListener { view ->
                    if (this@AmountSelectionFragment.isHapticFeedbackEnabled) {
                        // FLAG_IGNORE_GLOBAL_SETTING makes the app's own vibration setting decide,
                        // regardless of the system haptic setting.
                        view.performHapticFeedback(
                            HapticFeedbackConstants.VIRTUAL_KEY, HapticFeedbackConstants.FLAG_IGNORE_GLOBAL_SETTING
                        )
                    }
                    presenter.setSelectedAmountIndex(index)
                }
            }
            binding.amountSelectionGroup.addView(rb)
        }
        // Setting isChecked from code does not fire the click listener, so the presenter's index
        // stays as it was: 0 unless a button was tapped.
        binding.amountSelectionGroup.children.firstOrNull()?.let {
            (it as? RadioButton)?.isChecked = true
        }
    }

    override fun showAlert(message: String) {
        AlertDialogFragment.Builder(this).message(message).positive(R.string.dismiss).show()
    }

    override fun showLoading() {
        indicator.show()
    }

    override fun hideLoading() {
        indicator.hide()
    }

    override fun startExam() {
        EventBus.getDefault().post(StartMockExam())
        dismiss()
    }

    override fun showSubscription() {
        EventBus.getDefault().post(ShowSubscription())
        dismiss()
    }

    /**
     * These event classes have no fields, so subscribers tell them apart only by type.
     */
    class StartMockExamWeb
    class StartMockExam
    class ShowSubscription

    /**
     * Each setter rebuilds the label, so the apply block above renders the text three times and
     * keeps the result of the last assignment.
     */
    class AmountRadioButton(context: Context) : AppCompatRadioButton(context) {
        // Mutable properties
        var amountQuestion: Int = 0
            set(value) {
                field = value
                text = buttonText
            }
        var hasBreakPoint: Boolean = false
            set(value) {
                field = value
                text = buttonText
            }
        var estimateConsumeMinutes: Int = 0
            set(value) {
                field = value
                text = buttonText
            }

        /**
         * 16dp is converted to pixels once per button and used for all four paddings.
         */
        private val contentPaddingPx: Int = CommonUtils.convertDpToPixel(context, 16.0f)
        /**
         * The 16dp top margin spaces the buttons apart vertically; init assigns it as the layout
         * params.
         */
        private val lp = ViewGroup.MarginLayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        ).apply {
            topMargin = CommonUtils.convertDpToPixel(context, 16.0f)
        }

        /**
         * For example, amountQuestion 100, estimateConsumeMinutes 120 and hasBreakPoint false give
         * a bold "100問" line, then a small "所要時間：120分程度" line; hasBreakPoint true adds "（中断中）"
         * inside the bold part.
         */
        private val buttonText: Spanned
            get() {
                val hasBreakPointText = if (hasBreakPoint) "（中断中）" else ""
                val html = "<b>${amountQuestion}問${hasBreakPointText}</b><br>" +
                        "<small>所要時間：${estimateConsumeMinutes}分程度</small>"
                return HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_COMPACT)
            }

        init {
            setTextColor(resources.getColorStateList(R.color.selector_radio_button, null))
            background = ResourcesCompat.getDrawable(resources, R.drawable.selector_next_arrow, null)
            setPadding(contentPaddingPx, contentPaddingPx, contentPaddingPx, contentPaddingPx)
            layoutParams = lp
            // With no radio circle, the selector background and text color are what show the
            // checked state.
            buttonDrawable = null
            textSize = 18f
        }
    }
}
