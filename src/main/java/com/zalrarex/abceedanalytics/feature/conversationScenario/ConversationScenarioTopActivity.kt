/*
 * Hosts the Compose top screen for conversation scenarios and sends its lesson-list and
 * scenario-list taps to the injected navigator. The mode comes from the launching intent, which
 * `createIntent` builds. In select mode, children start through `lessonListLauncher`, and a chosen
 * scenario id is passed back to this activity's caller, which then closes. Otherwise children
 * start through `refreshLauncher`, and the top data reloads whenever a child returns.
 */
package com.zalrarex.abceedanalytics.feature.conversationScenario

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import androidx.activity.viewModels
import com.zalrarex.abceedanalytics.design.theme.AppV4Theme
import com.zalrarex.abceedanalytics.feature.conversationScenario.navigation.ConversationScenarioNavigator
import com.zalrarex.abceedanalytics.feature.conversationScenario.top.ConversationTopScreen
import com.zalrarex.abceedanalytics.feature.conversationScenario.top.ConversationTopViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ConversationScenarioTopActivity : Hilt_ConversationScenarioTopActivity() {

    @Inject
    lateinit var navigator: ConversationScenarioNavigator

    /**
     * Read once, on first use, from the launching intent. A missing extra means browse mode, not
     * select mode.
     */
    private val isSelectMode by lazy {
        intent.getBooleanExtra(EXTRA_IS_SELECT_MODE, false)
    }

    private val viewModel: ConversationTopViewModel by viewModels()

    /**
     * In select mode, a child that returns RESULT_OK with an id of 0 or more has that id passed
     * on. For example, a child returning 7 makes this activity return RESULT_OK with 7 and finish.
     * Missing data, a missing extra or a cancel gives -1 or another result code, so this screen
     * stays open.
     */
    private val lessonListLauncher =
        registerForActivityResult(StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                val resultId = result.data?.getIntExtra(RESULT_SCENARIO_ID, -1) ?: -1
                if (resultId >= 0) {
                    setResult(Activity.RESULT_OK, Intent().putExtra(RESULT_SCENARIO_ID, resultId))
                    finish()
                }
            }
        }

    /**
     * The result is ignored. Any return from a child reloads the top data without the loading
     * indicator, so changes made in the child show up here.
     */
    private val refreshLauncher =
        registerForActivityResult(StartActivityForResult()) {
            viewModel.loadTop(showLoading = false)
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        setContent {
            AppV4Theme {
                ConversationTopScreen(
                    onNavigateToLessonList = { scenarioCategory ->
                        val selectedScenarioId =
                            intent.getIntExtra(EXTRA_SELECTED_SCENARIO_ID, -1).takeIf { it >= 0 }
                        navigator.navigateToLessonListForResult(
                            if (isSelectMode) lessonListLauncher else refreshLauncher,
                            this@ConversationScenarioTopActivity,
                            scenarioCategory,
                            isSelectMode,
                            selectedScenarioId,
                        )
                    },
                    onNavigateToScenarioDetail = { filter, purposeId, title ->
                        if (isSelectMode) {
                            // `takeIf` turns the -1 default, or any negative id, into null, so no
                            // preselection is passed on.
                            val selectedScenarioId =
                                intent.getIntExtra(EXTRA_SELECTED_SCENARIO_ID, -1).takeIf { it >= 0 }
                            navigator.navigateToScenarioListForResult(
                                launcher = lessonListLauncher,
                                context = this@ConversationScenarioTopActivity,
                                isSelectMode = true,
                                filter = filter,
                                purposeId = purposeId,
                                title = title,
                                selectedScenarioId = selectedScenarioId,
                            )
                        } else {
                            // No preselected id is passed in browse mode, and results come back
                            // through the reload launcher.
                            navigator.navigateToScenarioListForResult(
                                launcher = refreshLauncher,
                                context = this@ConversationScenarioTopActivity,
                                isSelectMode = false,
                                filter = filter,
                                purposeId = purposeId,
                                title = title,
                            )
                        }
                    },
                    onNavigateBack = { finish() },
                    viewModel = viewModel,
                )
            }
        }
    }

    companion object {
        const val EXTRA_IS_SELECT_MODE = "is_select_mode"
        const val EXTRA_SELECTED_SCENARIO_ID = "selected_scenario_id"
        const val RESULT_SCENARIO_ID = "result_scenario_id"

        /**
         * The selected-id extra is written only when it is non-null, so readers of the intent fall
         * back to -1.
         */
        fun createIntent(
            context: Context,
            isSelectMode: Boolean = false,
            selectedScenarioId: Int? = null,
        ): Intent {
            return Intent(context, ConversationScenarioTopActivity::class.java).apply {
                putExtra(EXTRA_IS_SELECT_MODE, isSelectMode)
                if (selectedScenarioId != null) {
                    putExtra(EXTRA_SELECTED_SCENARIO_ID, selectedScenarioId)
                }
            }
        }
    }
}
