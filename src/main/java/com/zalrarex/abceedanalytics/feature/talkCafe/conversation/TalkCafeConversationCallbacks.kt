package com.zalrarex.abceedanalytics.feature.talkCafe.conversation

/**
 * 화면 액션(콜백)을 한 번에 묶은 클래스.
 */
data class TalkCafeConversationCallbacks(
    val onClose: () -> Unit = {},
    val onRetryLoad: () -> Unit = {},
    val onReplay: (turnKeyId: Int) -> Unit = {},
    val onTranslate: (turnKeyId: Int) -> Unit = {},

    // 한 줄 라인 리액션
    val onLineReaction: (lineIndex: Int, reaction: TalkCafeConversationContract.Reaction) -> Unit = { _, _ -> },

    // 피드백
    val onFeedback: (turnKeyId: Int) -> Unit = {},
    val onFeedbackReaction: (
        turnKeyId: Int,
        reaction: TalkCafeConversationContract.Reaction
    ) -> Unit = { _, _ -> },

    // 닫기 확인 다이얼로그
    val onDismissCloseConfirm: () -> Unit = {},
    val onConfirmClose: () -> Unit = {},
    val onCompletionAnimationFinished: () -> Unit = {},

    // 대화 다시보기
    val onReviewConversation: () -> Unit = {},

    // 에러 닫기
    val onDismissTurnError: () -> Unit = {},
    val onDismissResultSubmitError: () -> Unit = {},

    // 재시도
    val onRetryReply: () -> Unit = {},

    // 사운드 설정
    val onClickSoundSetting: () -> Unit = {},
    val onDismissSoundSetting: () -> Unit = {},
    val onChangeSoundEffectEnabled: (enabled: Boolean) -> Unit = {},
    val onChangeSoundEffectVolume: (volume: Int) -> Unit = {},
    val onFinishChangeSoundEffectVolume: () -> Unit = {},
    val onClickByeBye: () -> Unit = {}
)
