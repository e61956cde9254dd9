/*
 * Hosts the conversation lesson list screen. It builds a full-screen frame in code, gives it a
 * view id, and places a ConversationLessonListFragment in it using the arguments from its launch
 * intent. Callers build that intent with createIntent, and onCreate reads each extra back with the
 * same false defaults. The container id is saved in onSaveInstanceState and reused on recreation.
 * The fragment is added only on a fresh start, so the copy the fragment manager restores is not
 * duplicated.
 */
package com.zalrarex.abceedanalytics.presentation.conversation.lesson

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import com.zalrarex.abceedanalytics.utils.EdgeToEdgeUtils

class ConversationLessonListActivity : Hilt_ConversationLessonListActivity() {
    companion object {
        private const val ARG_CONVERSATION_SCENARIO_ID = "ARG_CONVERSATION_SCENARIO_ID"
        private const val ARG_CONVERSATION_NEED_TUTORIAL = "ARG_CONVERSATION_NEED_TUTORIAL"
        private const val ARG_IS_SELECT_MODE = "ARG_IS_SELECT_MODE"
        private const val ARG_IS_FROM_ONBOARDING = "ARG_IS_FROM_ONBOARDING"
        private const val ARG_IS_ALREADY_SELECTED = "ARG_IS_ALREADY_SELECTED"
        private const val STATE_CONTAINER_ID = "STATE_CONTAINER_ID"

        /**
         * Packs the scenario id and four flags into extras. Omitted flags are stored as false,
         * which matches the defaults onCreate uses when it reads them.
         */
        fun createIntent(
            context: Context,
            scenarioId: Int,
            needTutorial: Boolean = false,
            isSelectMode: Boolean = false,
            isFromOnboarding: Boolean = false,
            isAlreadySelected: Boolean = false
        ): Intent {
            val intent = Intent(context, ConversationLessonListActivity::class.java)
            intent.putExtra(ARG_CONVERSATION_SCENARIO_ID, scenarioId)
            intent.putExtra(ARG_CONVERSATION_NEED_TUTORIAL, needTutorial)
            intent.putExtra(ARG_IS_SELECT_MODE, isSelectMode)
            intent.putExtra(ARG_IS_FROM_ONBOARDING, isFromOnboarding)
            intent.putExtra(ARG_IS_ALREADY_SELECTED, isAlreadySelected)
            return intent
        }

        const val RESULT_SCENARIO_ID = "result_scenario_id"
    }

    /**
     * Carries the container's view id from onCreate to onSaveInstanceState. It stays NO_ID until
     * onCreate assigns it.
     */
    private var containerId = View.NO_ID

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt(STATE_CONTAINER_ID, containerId)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val rootLayout =
            FrameLayout(this).apply {
                layoutParams =
                    FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.MATCH_PARENT,
                        FrameLayout.LayoutParams.MATCH_PARENT,
                    )
                // The fragment is placed by this view's id, so the container needs one. A
                // generated id cannot clash with ids from XML layouts. It is kept across
                // recreation so that restored fragments find their container again.
                id = savedInstanceState?.getInt(STATE_CONTAINER_ID, View.NO_ID)
                    ?.takeIf { it != View.NO_ID } ?: View.generateViewId()
            }
        containerId = rootLayout.id
        setContentView(rootLayout)
        EdgeToEdgeUtils.quickEdgeToEdge(this, rootLayout)

        // A missing scenario extra yields Int.MIN_VALUE. Any negative id, including that case,
        // leaves the screen with an empty container and no fragment.
        val scenarioId = intent.getIntExtra(ARG_CONVERSATION_SCENARIO_ID, Int.MIN_VALUE)
        if (scenarioId < 0) return
        val needTutorial = intent.getBooleanExtra(ARG_CONVERSATION_NEED_TUTORIAL, false)
        val isSelectMode = intent.getBooleanExtra(ARG_IS_SELECT_MODE, false)
        val isFromOnboarding = intent.getBooleanExtra(ARG_IS_FROM_ONBOARDING, false)
        val isAlreadySelected = intent.getBooleanExtra(ARG_IS_ALREADY_SELECTED, false)

        // After recreation the fragment manager puts the earlier fragment back into the saved
        // container id, so replacing here would create a second copy. Only a fresh launch commits
        // the transaction.
        if (savedInstanceState != null) return
        supportFragmentManager
            .beginTransaction()
            .replace(
                rootLayout.id,
                ConversationLessonListFragment.newInstance(
                    scenarioId,
                    needTutorial,
                    isSelectMode,
                    isFromOnboarding,
                    isAlreadySelected,
                ),
            )
            .commit()
    }
}
