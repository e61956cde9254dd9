/*
 * Holds, as one immutable value, what the free-talk learning screen shows and tracks: page
 * lifecycle, conversation phase, bubbles, tasks, scoring, recording, transcription, replies, and
 * sound and haptic settings. As a data class, it gets structural equality and copy(), so a changed
 * state is a new value that differs only in the fields given to copy.
 */
package com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learning

import com.zalrarex.abceedanalytics.conversationAudio.recorder.ConversationRecorderState
import com.zalrarex.abceedanalytics.domain.usecase.freetalk.ConversationScoringResult
import com.zalrarex.abceedanalytics.domain.usecase.freetalk.FreeTalkSituationResource

/**
 * Built with no arguments, it is the starting state: Skeleton lifecycle, InProgress conversation,
 * Listening face, Idle recorder, empty lists and every request counter at 0. Nullable fields use
 * null to mean absent, and because hapticEnabled is a nullable Boolean, null is a third value
 * apart from true and false.
 */
data class FreeTalkLearningUiState(
    val lifecycle: LifecyclePhase = LifecyclePhase.Skeleton,
    val conversationPhase: ConversationPhase = ConversationPhase.InProgress,
    val character: CharacterFace = CharacterFace.Listening,
    val bubbles: List<BubbleUiModel> = emptyList(),
    val showCloseDialog: Boolean = false,
    val tasks: List<TaskItem> = emptyList(),
    val taskListExpanded: Boolean = false,
    val situation: FreeTalkSituationResource? = null,
    val conversationId: Int? = null,
    val isSkeletonError: Boolean = false,
    // scoring failure is a separate flag from the skeleton error
    val isScoringError: Boolean = false,
    val scoringResult: ConversationScoringResult? = null,
    val scenarioTitle: String = "",
    val scoringInFlight: Boolean = false,
    val scoringRequestVersion: Int = 0,
    val aiReplyRequestVersion: Int = 0,
    val recorderState: ConversationRecorderState = ConversationRecorderState.Idle,
    val recorderStarting: Boolean = false,
    val recorderLocalRecId: String? = null,
    val recorderRequestVersion: Int = 0,
    val recorderStopRequested: Boolean = false,
    val recorderPermissionDenied: Boolean = false,
    val transcribeError: Boolean = false,
    val transcribeInflight: TranscribeInflight? = null,
    val replyInflight: ReplyInflight? = null,
    val pendingCompletionLocalReplyId: String? = null,
    val finishModeArmed: Boolean = false,
    val seEnabled: Boolean = true,
    val seVolume: Float = 0.5f,
    val hapticEnabled: Boolean? = null,
)
