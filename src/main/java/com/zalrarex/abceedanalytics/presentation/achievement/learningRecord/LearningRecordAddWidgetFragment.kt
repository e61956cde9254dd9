/*
 * Shows a screen that offers to pin the consecutive-learning home-screen widget or to skip it. The
 * fragment shares an activity-scoped view model built from three injected use cases and reads its
 * learning records to decide whether goal setting should come next. Adding sends a system pin
 * request whose callback broadcast goes to WidgetPinnedReceiver and carries that decision.
 * Skipping posts an EventBus event directly. On devices that cannot pin widgets, the add button is
 * disabled and a colored hint is shown, and once the view exists the screen is marked as
 * displayed.
 */
package com.zalrarex.abceedanalytics.presentation.achievement.learningRecord

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Intent
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.style.ForegroundColorSpan
import android.view.HapticFeedbackConstants
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.databinding.FragmentLearningRecordAddWidgetBinding
import com.zalrarex.abceedanalytics.domain.usecase.account.LearningSettingsUseCase
import com.zalrarex.abceedanalytics.domain.usecase.achievement.AchievementStore
import com.zalrarex.abceedanalytics.domain.usecase.widget.AppWidgetUseCase
import com.zalrarex.abceedanalytics.presentation.widget.ConsecutiveRecordWidgetProvider
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

@AndroidEntryPoint
class LearningRecordAddWidgetFragment : Hilt_LearningRecordAddWidgetFragment() {

    /**
     * Holds a value only between onCreateView and onDestroyView, so every later use goes through
     * the nullable binding.
     */
    private var _binding: FragmentLearningRecordAddWidgetBinding? = null

    @Inject
    lateinit var store: AchievementStore

    @Inject
    lateinit var conversationSettingsUseCase: LearningSettingsUseCase

    @Inject
    lateinit var widgetUseCase: AppWidgetUseCase

    /**
     * The instance is shared with the host activity and its other fragments. The factory reads the
     * lateinit fields, but the delegate runs only on first access in onViewCreated, after Hilt has
     * injected them.
     */
    private val vm: LearningRecordWeekUpdateViewModel by activityViewModels {
        LearningRecordWeekUpdateViewModel.Factory(
            store,
            conversationSettingsUseCase,
            widgetUseCase
        )
    }

    private val binding get() = _binding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentLearningRecordAddWidgetBinding.inflate(inflater)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Without a context, no listeners or observers are set up, and the screen stays inert.
        val context = context ?: return

        // window insets
        ViewCompat.setOnApplyWindowInsetsListener(view) { v, windowInsets ->
            val systemBarInsets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
            // Padding the root by the system bar insets keeps the content clear of the status and
            // navigation bars. The insets are returned unconsumed, so child views still receive
            // them.
            v.updatePadding(
                left = systemBarInsets.left,
                top = systemBarInsets.top,
                right = systemBarInsets.right,
                bottom = systemBarInsets.bottom,
            )
            windowInsets
        }
        // Requests a new dispatch so the listener runs even if insets were already applied before
        // it was attached.
        ViewCompat.requestApplyInsets(view)

        // pinning widgets is not supported: disable the button and point to the settings
        if (!AppWidgetManager.getInstance(context).isRequestPinAppWidgetSupported) {
            binding?.learningRecordAddWidgetAddBtn?.isEnabled = false
            val learningRecordWeekUpdateMessage =
                context.getString(R.string.tekilabo_dialog_widget_for_learning_record_set_title)
            val learningRecordGotoSettingMessage =
                context.getString(R.string.tekilabo_dialog_widget_for_learning_record_goto_setting)
            binding?.learningRecordWeekUpdateMessage?.let {
                val spannableHeader = SpannableStringBuilder()
                spannableHeader.append(learningRecordWeekUpdateMessage)
                spannableHeader.append(NEW_LINE)

                val color = ContextCompat.getColor(context, R.color.blue)
                val textColorSpan = ForegroundColorSpan(color)
                // The span starts after the title and the newline, so only the settings hint is
                // blue. For example, a 10-character title puts the start at 11 and the end at 11
                // plus the hint length.
                val inputStart = spannableHeader.length
                spannableHeader.append(learningRecordGotoSettingMessage)
                spannableHeader.setSpan(
                    textColorSpan,
                    inputStart,
                    spannableHeader.length,
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE,
                )

                // Copies the builder into an immutable spanned text before setting it on the view.
                val spannedString = SpannedString(spannableHeader)
                it.text = spannedString
            }
        }

        // vibration
        vm.isVibration.observe(viewLifecycleOwner, {
            binding?.learningRecordAddWidgetAddBtn?.isHapticFeedbackEnabled = it
            binding?.learningRecordAddWidgetAddLater?.isHapticFeedbackEnabled = it
        })

        binding?.learningRecordAddWidgetAddBtn?.setOnClickListener {
            if (it.isHapticFeedbackEnabled) {
                it.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
            }

            val appWidgetManager = AppWidgetManager.getInstance(context)
            val provider = ConsecutiveRecordWidgetProvider::class.java
            val appWidgetProvider = ComponentName(context, provider)
            val intent =
                Intent(context, WidgetPinnedReceiver::class.java).also { intentBuilder ->
                    val weeklyLearningRecord =
                        vm.learningRecords.value?.achievement?.consecutive_learning
                    // When the records have not loaded yet, the chain yields null, so this is
                    // false and the extra asks for goal setting.
                    val hasLearningGoalDate =
                        weeklyLearningRecord?.learning_goal_date != null
                    intentBuilder.putExtra(
                        INTENT_ID_SHOW_GOAL_SETTING,
                        !hasLearningGoalDate
                    )
                }
            // A fixed request code of 0 with FLAG_UPDATE_CURRENT means repeated taps reuse one
            // PendingIntent, with its extra replaced by the latest flag.
            val successCallback = PendingIntent.getBroadcast(
                context,
                0,
                intent,
                PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
            )
            // The system sends the callback broadcast only if the user actually pins the widget,
            // so WidgetPinnedReceiver runs only then.
            appWidgetManager.requestPinAppWidget(appWidgetProvider, null, successCallback)
        }

        binding?.learningRecordAddWidgetAddLater?.setOnClickListener {
            if (it.isHapticFeedbackEnabled) {
                it.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
            }

            // Uses the same rule as the add button. With no goal date, goal setting is shown;
            // otherwise the flow is closed with true.
            val weeklyLearningRecord =
                vm.learningRecords.value?.achievement?.consecutive_learning
            val hasLearningGoalDate =
                weeklyLearningRecord?.learning_goal_date != null

            if (!hasLearningGoalDate) {
                EventBus.getDefault().post(
                    LearningRecordEvent.ShowGoalSetting
                )
            } else {
                EventBus.getDefault().post(
                    LearningRecordEvent.Close(true)
                )
            }
        }

        // Runs in the view's lifecycle scope, so it is cancelled if the view is destroyed first.
        viewLifecycleOwner.lifecycleScope.launch {
            vm.setHasDisplayedWidgetScreen()
        }
    }

    companion object {
        private const val NEW_LINE = "\n"
        /**
         * Extra key for the boolean flag put into the pin callback intent.
         */
        const val INTENT_ID_SHOW_GOAL_SETTING = "INTENT_ID_SHOW_GOAL_SETTING"

        @Suppress("unused")
        fun newInstance(): LearningRecordAddWidgetFragment {
            return LearningRecordAddWidgetFragment()
        }
    }
}
