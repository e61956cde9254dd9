/*
 * Hosts one fragment container that opens on the week-update screen for the UUID the presenter
 * returns. It then swaps in the goal-setting, freeze-item or add-widget screen when the matching
 * LearningRecordEvent is posted on the default EventBus. The activity is registered on the bus
 * only between onStart and onStop, so events posted while it is stopped do not reach it. Back
 * presses are ignored, and the screen closes only through the Close event. That event refreshes
 * any placed consecutive-record widgets, returns RESULT_OK and picks an exit animation from
 * isProcessed and the SDK level.
 */
package com.zalrarex.abceedanalytics.presentation.achievement.learningRecord

import android.app.Activity
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.activity.addCallback
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.databinding.ActivityLearningRecordBinding
import com.zalrarex.abceedanalytics.domain.usecase.account.LearningSettingsUseCase
import com.zalrarex.abceedanalytics.domain.usecase.achievement.AchievementStore
import com.zalrarex.abceedanalytics.domain.usecase.widget.AppWidgetUseCase
import com.zalrarex.abceedanalytics.presentation.widget.ConsecutiveRecordWidgetProvider
import java.util.UUID
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class LearningRecordActivity : Hilt_LearningRecordActivity() {

    @Inject
    lateinit var presenter: LearningRecordPresenter

    @Inject
    lateinit var store: AchievementStore

    @Inject
    lateinit var conversationSettingsUseCase: LearningSettingsUseCase

    @Inject
    lateinit var widgetUseCase: AppWidgetUseCase

    /**
     * Inflated on first access, which is setContentView in onCreate; every fragment transaction
     * later targets this binding's container id.
     */
    val binding by lazy {
        ActivityLearningRecordBinding.inflate(layoutInflater)
    }

    /**
     * The factory reads the injected store and use cases, so the view model can only be resolved
     * after Hilt has injected them in super.onCreate.
     */
    private val vm by viewModels<LearningRecordWeekUpdateViewModel> {
        LearningRecordWeekUpdateViewModel.Factory(store, conversationSettingsUseCase, widgetUseCase)
    }

    /**
     * Each replace has no back-stack entry, so the container only ever holds the latest screen.
     */
    private fun initializeActivity(uuid: UUID) {
        supportFragmentManager.beginTransaction()
            .replace(
                binding.learningRecordFragmentContainer.id,
                LearningRecordWeekUpdateFragment.newInstance(uuid)
            )
            .commit()

        // Swallow back presses; the screen is closed through LearningRecordEvent.Close
        onBackPressedDispatcher.addCallback {
        }

        // On API 34 and up, the slide close transition is registered once here; below 34, onClose
        // applies it through overridePendingTransition after finish instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            // UPSIDE_DOWN_CAKE = Android 14
            overrideActivityTransition(
                OVERRIDE_TRANSITION_CLOSE,
                R.anim.slide_in_right,
                R.anim.slide_out_left,
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        enableEdgeToEdge()
        // Runs after setContentView so the container view exists when the first fragment is
        // attached.
        initializeActivity(presenter.getAchievement())
    }

    override fun onStart() {
        super.onStart()
        // The check avoids registering twice, which EventBus rejects with an exception, if onStart
        // runs again while still registered.
        if (EventBus.getDefault().isRegistered(this).not()) EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Normally already unregistered in onStop, so this only matters if onStop did not run.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onShowGoalSetting(e: LearningRecordEvent.ShowGoalSetting) {
        supportFragmentManager.beginTransaction()
            .replace(
                binding.learningRecordFragmentContainer.id,
                LearningRecordGoalSettingFragment.newInstance()
            )
            .commit()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onClose(e: LearningRecordEvent.Close) {
        // Widgets are refreshed before finishing so they reflect records changed on this screen.
        sendWidgetUpdateBroadcast()
        setResult(Activity.RESULT_OK, null)
        finish()
        // For example, isProcessed true on API 33 slides in and out, while on API 34 the
        // transition set in initializeActivity applies. With false, API 33 uses only the enter
        // slide, and API 34 overrides the close transition with no animation.
        if (e.isProcessed) {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
            }
        } else {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                overridePendingTransition(R.anim.slide_in_right, 0)
            } else {
                overrideActivityTransition(OVERRIDE_TRANSITION_CLOSE, 0, 0)
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onShowFreezeItemGet(e: LearningRecordEvent.ShowFreezeItemGet) {
        supportFragmentManager.beginTransaction()
            .replace(
                binding.learningRecordFragmentContainer.id,
                FreezeItemGetFragment.newInstance(e.quantity)
            )
            .commit()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onShowAddWidget(e: LearningRecordEvent.ShowAddWidget) {
        supportFragmentManager.beginTransaction()
            .replace(
                binding.learningRecordFragmentContainer.id,
                LearningRecordAddWidgetFragment.newInstance()
            )
            .commit()
    }

    /**
     * Sends a broadcast to the widget provider itself, so its update handling runs for every
     * placed widget.
     */
    private fun sendWidgetUpdateBroadcast() {

        val widgetManager =
            AppWidgetManager.getInstance(this@LearningRecordActivity)
        val widgetComponent =
            ComponentName(this@LearningRecordActivity, ConsecutiveRecordWidgetProvider::class.java)
        val widgetIds = widgetManager.getAppWidgetIds(widgetComponent)

        // With no placed widgets, no broadcast is sent; with ids [3, 7], one broadcast carries
        // both.
        if (widgetIds.isEmpty()) return

        val sendIntent =
            Intent(this@LearningRecordActivity, ConsecutiveRecordWidgetProvider::class.java)
        sendIntent.action = AppWidgetManager.ACTION_APPWIDGET_UPDATE
        sendIntent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, widgetIds)
        sendBroadcast(sendIntent)
    }

    companion object {
        /**
         * Carries no extras; the screen gets its starting UUID from the presenter, not from the
         * intent.
         */
        fun createIntent(context: Context): Intent {
            return Intent(context, LearningRecordActivity::class.java)
        }
    }

}
