package com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.result

import com.zalrarex.abceedanalytics.domain.usecase.freetalk.FreeTalkReaction
import com.zalrarex.abceedanalytics.domain.usecase.freetalk.result.FreetalkResultLine
import com.zalrarex.abceedanalytics.domain.usecase.freetalk.result.FreetalkResultResource
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learning.BubbleSub
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learning.FeedbackState
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learning.FreeTalkContentHandoff
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learning.TranslationState

object FreetalkResultContract {

    /**
     * A new State starts in Loading.
     */
    enum class Phase { Loading, Loaded, LoadError }

    enum class NavigationIcon { Close, Back }

    /** 결과 화면 상태. */
    data class State(
        val phase: Phase = Phase.Loading,
        val resource: FreetalkResultResource? = null,
        /** 결과 화면 AI 버블 상태(localId -> 상태). */
        val bubbles: Map<String, BubbleSub.AiBubble> = emptyMap(),
        /** localId 별 번역 요청 버전. */
        val translationRequestVersions: Map<String, Int> = emptyMap(),
        /** 결과 화면 사용자 버블 상태(localId -> 상태). */
        val userBubbles: Map<String, BubbleSub.UserBubble> = emptyMap(),
        /** localId 별 피드백 요청 버전. */
        val feedbackRequestVersions: Map<String, Int> = emptyMap(),
        val navigationIcon: NavigationIcon = NavigationIcon.Close,
        /** 시나리오 정보(없으면 null). */
        val scenarioInfo: ScenarioInfo? = null,
    )

    /** 캐릭터 이미지 URL, 생성 일자, 시나리오 제목. */
    data class ScenarioInfo(
        val characterImageUrl: String,
        val dateText: String,
        val title: String,
    )

    sealed interface Intent {
        /** 최초 로드. */
        object Load : Intent

        /** 재시도([FreetalkResultTestTags.RETRY_BUTTON]). */
        object RetryLoad : Intent

        /**
         * 결과 데이터 로드 성공. [lineReactionOverrides] / [staleReactionLineIds] / [contentOverrides]
         * 의 값이 있으면 [resource] 의 라인 값보다 우선한다.
         */
        data class LoadSuccess(
            val resource: FreetalkResultResource,
            /** 라인 id 별 반응 오버라이드(있으면 [resource] 의 값 덮어쓰기). */
            val lineReactionOverrides: Map<Int, FreeTalkReaction?> = emptyMap(),
            /**
             * 기존 버블의 반응을 유지할 AI 라인 id
             * ([lineReactionOverrides] 에 없는 id 에만 적용).
             */
            val staleReactionLineIds: Set<Int> = emptySet(),
            val contentOverrides: FreeTalkContentHandoff = FreeTalkContentHandoff.EMPTY,
        ) : Intent

        /** 로드 실패. */
        object LoadFailure : Intent
    }

    /**
     * Because it is sealed, implementations must be in this module and package, such as
     * LaunchOnboardingAfterLevelTest.
     */
    sealed interface Effect
}

/** 결과 라인 id 로 만든 버블 localId. */
internal fun aiBubbleLocalId(lineId: Int): String = "result-$lineId"

/**
 * [resource] 의 라인으로 AI/사용자 버블 상태를 채운다. 넘어온 반응·번역·피드백 값이 있으면
 * 라인 값보다 우선한다.
 */
internal fun FreetalkResultContract.State.seedBubblesFrom(
    resource: FreetalkResultResource,
    lineReactionOverrides: Map<Int, FreeTalkReaction?> = emptyMap(),
    staleReactionLineIds: Set<Int> = emptySet(),
    contentOverrides: FreeTalkContentHandoff = FreeTalkContentHandoff.EMPTY,
): FreetalkResultContract.State {
    // If line ids repeat, associate keeps the last line for that key.
    val aiBubbles = resource.lines
        .filterIsInstance<FreetalkResultLine.AiLine>()
        .associate { line ->
            val key = aiBubbleLocalId(line.lineId)
            // Priority: an explicit override wins, even for a stale id. Otherwise a stale id keeps
            // the previous bubble's reaction, which is null if no bubble had that key. Otherwise
            // the line's own reaction is used.
            val reaction = when {
                line.lineId in lineReactionOverrides -> lineReactionOverrides[line.lineId]
                // stale 라인은 기존 버블의 반응을 유지.
                line.lineId in staleReactionLineIds -> bubbles[key]?.reaction
                else -> line.reaction
            }
            // 넘어온 번역이 있으면 표시된 상태로 시작.
            val translation = contentOverrides.translations[line.lineId]
                ?.toShown()
                ?: TranslationState.None
            // For lineId 42 the key is result-42.
            key to BubbleSub.AiBubble(
                englishText = line.englishText,
                audioUrl = line.audioUrl,
                lipMotions = line.lipMotions,
                translation = translation,
                reaction = reaction,
            )
        }
    // User bubbles use the same result- key form but live in their own map. A passed feedback is
    // ignored unless the line has feedback.
    val userBubbles = resource.lines
        .filterIsInstance<FreetalkResultLine.UserLine>()
        .associate { line ->
            // hasFeedback 인 라인만 넘어온 피드백을 표시된 상태로 시작.
            val feedback = contentOverrides.feedbacks[line.lineId]
                ?.takeIf { line.hasFeedback }
                ?.toShown()
                ?: FeedbackState.None
            aiBubbleLocalId(line.lineId) to BubbleSub.UserBubble(
                englishText = line.englishText,
                hasFeedback = line.hasFeedback,
                feedbackState = feedback,
            )
        }
    // Bubbles are replaced, not merged, so ids missing from resource are dropped and request
    // versions start empty again. Phase, resource and the other fields stay unchanged.
    return copy(
        bubbles = aiBubbles,
        translationRequestVersions = emptyMap(),
        userBubbles = userBubbles,
        feedbackRequestVersions = emptyMap(),
    )
}
