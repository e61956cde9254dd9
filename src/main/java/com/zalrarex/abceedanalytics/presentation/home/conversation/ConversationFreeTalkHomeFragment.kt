/*
 * Renders the free-talk home screen as Compose content inside a Fragment and turns its three
 * navigation callbacks into Activity launches. onCreateView builds a ComposeView in code rather
 * than from a layout and wraps the screen in AppV4Theme. Each callback starts a separate Activity
 * through that Activity's newIntent factory, so the fragment keeps no state of its own.
 */
package com.zalrarex.abceedanalytics.presentation.home.conversation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.zalrarex.abceedanalytics.design.theme.AppV4Theme
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.home.ConversationFreeTalkHomeScreen
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learningStart.StandaloneFreeTalkLearningStartActivity
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.originalSituationCreate.StandaloneFreeTalkOriginalSituationCreateActivity
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.originalSituationLearningStart.StandaloneFreeTalkOriginalSituationLearningStartActivity
import dagger.hilt.android.AndroidEntryPoint

/**
 * 自由会話（ホーム）
 */
@AndroidEntryPoint
class ConversationFreeTalkHomeFragment : Hilt_ConversationFreeTalkHomeFragment() {

    companion object {
        /**
         * Takes no arguments and sets no Bundle, so nothing needs to be passed in for the fragment
         * to be recreated.
         */
        fun newInstance(): ConversationFreeTalkHomeFragment = ConversationFreeTalkHomeFragment()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The inflater and container go unused because the view is created in code, and
        // requireContext throws if the fragment is not attached.
        val context = requireContext()
        val view = ComposeView(context)
        // Ties the composition to the view tree lifecycle, which for a fragment is its view
        // lifecycle, so the composition is disposed when the view is destroyed and built again on
        // the next onCreateView.
        view.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        view.setContent {

            AppV4Theme {
                // The two start callbacks forward their argument to the target newIntent, and
                // requireContext is called when a callback runs rather than captured here.
                ConversationFreeTalkHomeScreen(
                    onNavigateToSituationStart = {
                        startActivity(
                            StandaloneFreeTalkLearningStartActivity.newIntent(
                                requireContext(),
                                it
                            )
                        )
                    },
                    onNavigateToOriginalSituationStart = {
                        startActivity(
                            StandaloneFreeTalkOriginalSituationLearningStartActivity.newIntent(
                                requireContext(),
                                it
                            )
                        )
                    },
                    onNavigateToCreate = {
                        startActivity(
                            StandaloneFreeTalkOriginalSituationCreateActivity.newIntent(
                                requireContext()
                            )
                        )
                    }
                )
            }

        }
        return view
    }
}
