/*
 * Provides composable lambdas that render ConversationTopScreen with fixed sample data in its
 * success, loading and error states, plus a styled title. Each state lambda wraps a TopState in
 * ConversationScenarioContract.State and passes an empty lambda as the screen's second argument,
 * so callbacks from the screen do nothing.
 */
package com.zalrarex.abceedanalytics.feature.conversationScenario.top

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import com.zalrarex.abceedanalytics.entity.api.conversation.ConversationPurposeResponse
import com.zalrarex.abceedanalytics.entity.api.conversation.ConversationPurposeSectionResponse
import com.zalrarex.abceedanalytics.feature.R
import com.zalrarex.abceedanalytics.feature.conversationScenario.ConversationScenarioContract

// Shared composable lambdas: the top screen title and the preview states of the top screen.
object ComposableSingletonsConversationTopScreenKt {
    /**
     * Builds ConversationTopContent positionally from three scenario lists and a list of two
     * purpose sections. previewScenario is called once each with ids 1 to 13, and the purpose ids
     * are 1 and 2, so swapping argument order moves sample items between sections.
     */
    internal val successLambda: @Composable () -> Unit = {
        val successContent = ConversationScenarioContract.ConversationTopContent(
            listOf(previewScenario(1), previewScenario(2)),
            listOf(previewScenario(3), previewScenario(4)),
            listOf(previewScenario(5), previewScenario(6), previewScenario(7)),
            listOf(
                ConversationPurposeSectionResponse(
                    ConversationPurposeResponse(1, "\u6d77\u5916\u65c5\u884c\u3092\u4f53\u9a13\u3059\u308b"),
                    listOf(previewScenario(8), previewScenario(9), previewScenario(10)),
                ),
                ConversationPurposeSectionResponse(
                    ConversationPurposeResponse(2, "\u6d77\u5916\u751f\u6d3b\u3092\u4f53\u9a13\u3059\u308b"),
                    listOf(previewScenario(11), previewScenario(12), previewScenario(13)),
                ),
            ),
        )
        val successState = ConversationScenarioContract.State(ConversationScenarioContract.TopState.Success(successContent))
        ConversationTopScreen(successState, {})
    }

    internal val loadingLambda: @Composable () -> Unit = {
        val loadingState = ConversationScenarioContract.State(ConversationScenarioContract.TopState.Loading)
        ConversationTopScreen(loadingState, {})
    }

    /**
     * Shows the error state with TopError.NetworkError as its cause.
     */
    internal val errorLambda: @Composable () -> Unit = {
        val errorState = ConversationScenarioContract.State(
            ConversationScenarioContract.TopState.Error(ConversationScenarioContract.TopError.NetworkError)
        )
        ConversationTopScreen(errorState, {})
    }

    /**
     * The explicit SemiBold weight takes precedence over the weight in titleMedium, while the
     * style's other values still apply.
     */
    internal val titleLambda: @Composable () -> Unit = {
        Text(
            text = stringResource(R.string.conversation_scenario_top_title),
            fontWeight = FontWeight.SemiBold,
            style = MaterialTheme.typography.titleMedium,
        )
    }
}
