/*
 * Shows a dialog where the user picks a daily learning-goal length and a reminder toggle, backed
 * by an activity-scoped view model and a presenter. Once the view exists, the presenter is bound
 * to this fragment and the view model. The view-model values then fill the picker and the toggle,
 * and fetchDataIfNeed asks the presenter to load data. The Next button passes the picked minutes
 * and the toggle state to changeDailyGoal, and cancelling calls cancelDailyGoalChanges. onDestroy
 * disposes the button subscriptions and calls extract, the counterpart of inject.
 */
package com.zalrarex.abceedanalytics.presentation.popup.weeklygoal

import android.content.Context
import android.content.DialogInterface
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.databinding.FragmentWeeklyGoalEditPopupBinding
import com.zalrarex.abceedanalytics.utils.autoCleared
import com.jakewharton.rxbinding4.view.clicks
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import javax.inject.Inject

@AndroidEntryPoint
class WeeklyGoalEditPopupFragment : Hilt_WeeklyGoalEditPopupFragment(),
    WeeklyGoalEditPopupPresenter.Output {
    /**
     * Obtained with activityViewModels, so this instance is shared with the host activity and its
     * other fragments.
     */
    val viewModel: WeeklyGoalEditViewModel by activityViewModels()
    @Inject
    lateinit var presenter: WeeklyGoalEditPopupPresenter
    var binding by autoCleared<FragmentWeeklyGoalEditPopupBinding>()
    private val disposables = CompositeDisposable()
    /**
     * Picker values run 5, 10, …, 1440. Index i holds (i + 1) * 5, so index 0 is 5 and index 287
     * is 1440.
     */
    private val learningMinutesPickerItems: List<Int> = IntArray(288) { (it + 1) * 5 }.toList()

    var onDismissListener: DialogInterface.OnDismissListener? = null

    companion object {
        fun newInstance(): WeeklyGoalEditPopupFragment {
            return WeeklyGoalEditPopupFragment()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentWeeklyGoalEditPopupBinding.inflate(requireActivity().layoutInflater, null, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter.inject(this, viewModel)
        // Rebuilds the whole picker each time the stored goal changes, preselecting that value.
        viewModel.dailyLearningGoalMinutes.observe(this) {
            setupPicker(learningMinutesPickerItems, it)
        }
        viewModel.isRemindGoal.observe(this, Observer {
            binding.remindGoalToggle.isChecked = it
        })
        binding.nextButton.clicks().subscribe { onClickNext() }.addTo(disposables)
        binding.closeButton.clicks().subscribe { dismiss() }.addTo(disposables)

        val text = SpannableStringBuilder().append("AIによる「おすすめの問題」を").also {
            it.appendImportant("1日30問").append("（")
            it.appendImportant("約30分/日")
        }.append("）解くことで、").also {
            it.appendImportant("平均96点/月UP")
        }
        binding.descriptionLabel.text = text

        presenter.fetchDataIfNeed()
    }

    /**
     * start is the builder's length before the append. With 10 characters already present and a
     * 4-character text, both spans cover 10 to 14. The spans are exclusive at both ends, so text
     * appended later does not inherit the styling.
     */
    private fun SpannableStringBuilder.appendImportant(text: CharSequence): SpannableStringBuilder {
        val start = lastIndex + 1
        val end = text.length + start
        append(text)
        createImportantTextSpans().forEach { span ->
            setSpan(
                span,
                start,
                end,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        return this
    }

    /**
     * Fresh span objects are created on each call. A Spannable keeps one range per span instance,
     * so reusing an instance would move the earlier highlight instead of adding a second one.
     */
    private fun createImportantTextSpans(): List<Any> {
        val color = ForegroundColorSpan(resources.getColor(R.color.mainPurple, null))
        val bold = StyleSpan(Typeface.BOLD)
        return listOf(color, bold)
    }

    override fun onCloseDialog() {
        dismiss()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onDismissListener?.onDismiss(dialog)
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        // Runs only when the dialog is cancelled. The close button and onCloseDialog call dismiss,
        // which does not reach this path.
        presenter.cancelDailyGoalChanges()
    }

    override fun onDestroy() {
        super.onDestroy()
        disposables.dispose()
        presenter.extract()
    }

    private fun onClickNext() {
        // Picker positions line up with learningMinutesPickerItems because setupPicker builds the
        // labels from that same list, so position 5 maps to 30 minutes.
        val selectedMinute =
            (learningMinutesPickerItems[binding.learningGoalPicker.getSelectedItemPosition()])
        presenter.changeDailyGoal(selectedMinute, binding.remindGoalToggle.isChecked)
    }

    /**
     * The selected value is passed as its display string, so it must be formatted exactly like the
     * items. For example, 30 becomes "30" followed by the minute string.
     */
    private fun setupPicker(pickerItems: List<Int>, selectedValue: Int) {
        binding.learningGoalPicker.setup(
            getString(R.string.dailylearning_time),
            pickerItems.map { toPickerDisplayString(it) }.toTypedArray(),
            toPickerDisplayString(selectedValue)
        )
    }

    private fun toPickerDisplayString(value: Int): String{
        return value.toString() + getString(R.string.minute)
    }
}
