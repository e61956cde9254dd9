/*
 * Defines the MVI contract for the TalkCafe entry screen: a state, the intents the screen sends
 * and the one-off effects it receives. State keeps how far the screen has loaded apart from how
 * far conversation creation has got. The loaded entry model reveals greeting messages one at a
 * time, using a shown-message count and a typed-character count. Its computed properties turn
 * those two counters into flags for the chevron, message advancing, staff talking and the start
 * button.
 */
package com.zalrarex.abceedanalytics.feature.talkCafe.entry

import com.zalrarex.abceedanalytics.domain.model.talkCafe.TalkCafeEnglishDifficulty
import com.zalrarex.abceedanalytics.domain.model.talkCafe.TalkCafeTalkContentType
import com.zalrarex.abceedanalytics.mvi.UiEffect
import com.zalrarex.abceedanalytics.mvi.UiState

/**
 * TalkCafe エントリー画面の MVI 契約。
 */
object TalkCafeEntryContract {

    data class State(
        val screenState: ScreenState = ScreenState.Loading,
        val conversationCreation: ConversationCreation = ConversationCreation.Idle,
    ) : UiState {
        /**
         * Null unless screenState is Success, so the properties that read it report history as
         * disabled and shown and typing as null while loading or after an error.
         */
        val entry: EntryUiModel? get() = (screenState as? ScreenState.Success)?.entry
        val isHistoryEnabled: Boolean get() = entry?.isHistoryEnabled == true
        /**
         * Built from the classes' simple names plus entry fields, e.g. while loading it reads
         * screen=Loading, creation=Idle, shown=null, typing=null, difficulty=null.
         */
        override val stateDescription: String
            get() {
                val screen = screenState::class.simpleName
                val creation = conversationCreation::class.simpleName
                val shown = entry?.shownMessageCount
                val typing = entry?.let { !it.isTypingCompleted }
                val difficulty = entry?.selectedEnglishDifficulty
                return "TalkCafeEntry(screen=$screen, creation=$creation, shown=$shown, typing=$typing, difficulty=$difficulty)"
            }
    }

    sealed interface ScreenState {
        data object Loading : ScreenState
        data class Success(val entry: EntryUiModel) : ScreenState
        data object Error : ScreenState
    }

    /**
     * Held in its own field, so creation can be InProgress or Failed while screenState stays
     * Success and the loaded entry is kept.
     */
    sealed interface ConversationCreation {
        data object Idle : ConversationCreation
        data object InProgress : ConversationCreation
        data object Failed : ConversationCreation
    }

    data class EntryUiModel(
        val backgroundImageUrl: String,
        val staffImageFolderUrl: String,
        val greetingMessages: List<GreetingMessageUiModel>,
        val characters: List<CharacterUiModel>,
        val selectedCharacterId: Int?,
        val selectedEnglishDifficulty: TalkCafeEnglishDifficulty,
        val playingPreviewCharacterId: Int?,
        val freeRemainingCount: Int?,
        val isHistoryEnabled: Boolean,
        val isCharacterGridRevealed: Boolean,
        val shownMessageCount: Int,
        val typedCharCount: Int,
        val isPreviewAudioPlaying: Boolean = false,
        val shouldAnimateCharacterSelection: Boolean = false,
    ) {
        /**
         * take never throws: a count of 0 gives an empty list, and a count above the list size
         * gives every message.
         */
        val shownMessages: List<GreetingMessageUiModel>
            get() = greetingMessages.take(shownMessageCount)

        // 表示中の最後のメッセージがタイプ中のメッセージ
        private val typingMessage: GreetingMessageUiModel?
            get() = greetingMessages.getOrNull(shownMessageCount - 1)

        /**
         * Null when shownMessageCount is 0 or larger than greetingMessages, since getOrNull is
         * given an index out of range.
         */
        internal val typingMessageLength: Int?
            get() = typingMessage?.message?.length

        /**
         * E.g. the message "Hello" has length 5, so 3 typed characters gives false and 5 or more
         * gives true; with no typing message this is true.
         */
        val isTypingCompleted: Boolean
            get() = typingMessageLength?.let { typedCharCount >= it } ?: true

        /**
         * The slot is kept while a message is shown and the grid is hidden, even mid-typing;
         * isChevronVisible also needs typing to be complete.
         */
        val hasChevronSlot: Boolean
            get() = typingMessage != null && !isCharacterGridRevealed

        val isChevronVisible: Boolean
            get() = hasChevronSlot && isTypingCompleted

        val canAdvanceMessage: Boolean
            get() = isChevronVisible

        val isCharacterGridVisible: Boolean
            get() = isCharacterGridRevealed

        /**
         * Exactly the opposite of isTypingCompleted, so the staff is never talking when no message
         * is being typed.
         */
        val isStaffTalking: Boolean
            get() = !isTypingCompleted

        /**
         * Depends only on a character being selected, not on the difficulty or on
         * conversationCreation.
         */
        val isStartButtonEnabled: Boolean
            get() = selectedCharacterId != null
    }

    data class GreetingMessageUiModel(
        val message: String,
        val talkContent: TalkContentUiModel?,
    )

    data class CharacterUiModel(
        val id: Int,
        val name: String,
        val country: String,
        val description: String,
        val imageUrl: String,
        val sampleAudioUrl: String,
    )

    data class TalkContentUiModel(
        val thumbnailImageUrl: String,
        val title: String,
        val subTitle: String?,
        val isNews: Boolean = false,
    )

    sealed interface Intent {
        data object OnScreenResumed : Intent
        data object OnScreenStopped : Intent
        data object OnTapScreen : Intent
        data class OnSelectCharacter(val characterId: Int) : Intent
        data class OnSelectEnglishDifficulty(val englishDifficulty: TalkCafeEnglishDifficulty) : Intent
        data object OnClickStartConversation : Intent
        data object OnClickHistory : Intent
        data object OnClickRetry : Intent
        data object OnClickClose : Intent
        data object OnDismissCreateFailure : Intent

        /** 開始ゲートを通過した。 */
        data object OnStartGatePassed : Intent

        /** 開始ゲートがキャンセルされた。 */
        data object OnStartGateCancelled : Intent
    }

    /**
     * Gate, conversation and history effects carry everything their destination needs, so the
     * receiver does not read State.
     */
    sealed interface Effect : UiEffect {
        /** 会話開始前のゲートを要求する。 */
        data class RequestStartGate(val requiresPurchase: Boolean) : Effect

        data class NavigateToConversation(
            val conversationId: Int,
            val characterId: Int,
            val initialLineId: Int,
            val initialLineText: String,
        ) : Effect

        /**
         * dramaKey is nullable while the content type and id are always given.
         */
        data class NavigateToConversationHistory(
            val talkContentType: TalkCafeTalkContentType,
            val talkContentId: String,
            val dramaKey: String?,
        ) : Effect

        data object NavigateClose : Effect
    }
}
