package com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learning

import com.zalrarex.abceedanalytics.conversationAudio.recorder.ConversationRecorderState

/**
 * Free-talk 화면에서 쓰이는 derived state — 여러 raw 필드를 합성하는 패턴만 file-scope extension.
 */

const val BYEBYE_MIN_AI_TURNS = 3

private const val DEFAULT_SE_VOLUME = 0.5f

/**
 * byebye 버튼 노출 조건 — task 가 비어있고, 대화가 진행중이며, completion 대기 중이 아니고,
 * AI 턴이 [BYEBYE_MIN_AI_TURNS] 이상 누적됐고, 마이크가 idle 이며, reply 가 inflight 가 아닐 때.
 */
val FreeTalkLearningUiState.showByeByeButton: Boolean
    get() = tasks.isEmpty() &&
        conversationPhase == ConversationPhase.InProgress &&
        pendingCompletionLocalReplyId == null &&
        aiTurnCount >= BYEBYE_MIN_AI_TURNS &&
        mic is MicState.Idle &&
        replyInflight == null

/**
 * bubble 리스트에 AI 턴이 몇 개 누적됐는지 — byebye 버튼 노출 깊이를 가른다.
 */
val FreeTalkLearningUiState.aiTurnCount: Int
    get() = bubbles.count { it.sub is BubbleSub.AiBubble }

/**
 * 전송 시 보낼 finish 요청 값 — task 가 남아있으면 null, 비어있으면 `finishModeArmed` 를 그대로 보낸다.
 */
val FreeTalkLearningUiState.finishRequestedForSend: Boolean?
    get() = if (tasks.isEmpty()) finishModeArmed else null

// permission / transcribe / recorder 상태를 합성해 [MicState] 로 변환.
val FreeTalkLearningUiState.mic: MicState
    get() = when {
        // The order of the branches sets priority. A denied permission reports
        // PermissionNotGranted even while the recorder is recording, and a transcribe error
        // outranks an active transcription.
        recorderPermissionDenied -> MicState.PermissionNotGranted
        transcribeError -> MicState.TranscribeError
        // A stop request counts as Transcribing before the recorder reaches Finalizing.
        recorderStopRequested ||
            recorderState is ConversationRecorderState.Finalizing ||
            transcribeInflight != null -> MicState.Transcribing

        // recorderStarting counts as Recording before the recorder reports Recording.
        recorderState is ConversationRecorderState.Recording || recorderStarting -> MicState.Recording
        else -> MicState.Idle
    }
