/*
 * Builds a fixed sample free-talk result and renders FreetalkResultScreen with it. The lambda
 * first assembles a FreetalkResultResource from a situation with its character, an overall
 * feedback with two section feedbacks and a creation time, two tasks (one marked true, one false)
 * and a two-line conversation of one AI line followed by one user line. It then wraps that
 * resource in a Loaded-phase State with a Back navigation icon, passes the State through
 * seedBubblesFrom(resource), and hands it to the screen with an empty callback.
 */
package com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.result

import androidx.compose.runtime.Composable
import com.zalrarex.abceedanalytics.domain.usecase.freetalk.ConversationFeedback
import com.zalrarex.abceedanalytics.domain.usecase.freetalk.FreeTalkTask
import com.zalrarex.abceedanalytics.domain.usecase.freetalk.SectionFeedback
import com.zalrarex.abceedanalytics.domain.usecase.freetalk.SkillEvaluation
import com.zalrarex.abceedanalytics.domain.usecase.freetalk.result.CountryCode
import com.zalrarex.abceedanalytics.domain.usecase.freetalk.result.Character
import com.zalrarex.abceedanalytics.domain.usecase.freetalk.result.FreetalkResultLine
import com.zalrarex.abceedanalytics.domain.usecase.freetalk.result.FreetalkResultResource
import com.zalrarex.abceedanalytics.domain.usecase.freetalk.result.Situation
import com.zalrarex.abceedanalytics.utils.extension.toDisplayString
import java.time.LocalDateTime

/**
 * The sample data lives inside the lambda, so it is rebuilt each time the lambda runs. The
 * scenario info reads the character's default image URL, the formatted overall-feedback creation
 * time and the situation title from the same resource instead of repeating literals. Changing the
 * sample's character, timestamp or situation therefore also changes the header values, keeping the
 * two consistent.
 */
internal object ComposableSingletonsFreetalkResultScreenKt {

    /** Sample result screen content used for the preview. */
    internal val previewContent: @Composable () -> Unit = {
        val resource = FreetalkResultResource(
            25,
            Situation(
                4,
                "Office",
                "Talk with your colleague.",
                Character(9, "Kevin", CountryCode.US, "", ""),
                "",
            ),
            ConversationFeedback(
                SkillEvaluation.A,
                "Great conversation! You used natural English throughout.",
                SectionFeedback(
                    SkillEvaluation.B,
                    "On-topic answers, could use a little more detail."
                ),
                SectionFeedback(SkillEvaluation.A, "Grammar was accurate."),
                LocalDateTime.of(2026, 6, 8, 12, 34, 56),
            ),
            listOf(
                FreeTalkTask(1, "Tell the colleague the materials are ready.", true),
                FreeTalkTask(2, "Confirm the meeting time with the CEO.", false),
            ),
            listOf(
                FreetalkResultLine.AiLine(1, "Hi! How was your weekend?", "", emptyList()),
                FreetalkResultLine.UserLine(2, "It was great. I went hiking on Saturday.", true),
            ),
        )
        FreetalkResultScreen(
            FreetalkResultContract.State(
                phase = FreetalkResultContract.Phase.Loaded,
                resource = resource,
                navigationIcon = FreetalkResultContract.NavigationIcon.Back,
                scenarioInfo = FreetalkResultContract.ScenarioInfo(
                    resource.situation.character.defaultImageUrl,
                    resource.overallEvaluation.createdAt
                        .toDisplayString(124),
                    resource.situation.title,
                ),
            ).seedBubblesFrom(resource),
            {},
        )
    }
}
