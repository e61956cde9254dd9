/*
 * Models a dialog where the user picks a conversation character, plays its sample audio and
 * confirms the choice. State holds the character list, the selected id and the loading and
 * playback flags. selectedCharacter and isConfirmEnabled are recomputed from the list and id on
 * each read, so they cannot drift from the selected id. A null id, or an id missing from the list,
 * gives no selected character and disables confirm. Intents carry user actions in, and Effects
 * carry one-time close or confirm results out.
 */
package com.zalrarex.abceedanalytics.feature.standaloneFreeTalk

import com.zalrarex.abceedanalytics.mvi.UiEffect
import com.zalrarex.abceedanalytics.mvi.UiState

/**
 * Free-talk 用キャラクター選択ダイアログの契約定義。
 *
 * 責務:
 * - 選択可能なキャラクター一覧と選択状態を表現する
 * - キャラクター選択やオーディオ再生などのユーザー操作を Intent で表現する
 * - UI へ閉じる/確定通知を Effect で表現する
 */
object StandaloneFreeTalkCharacterSettingContract {

    /**
     * キャラクター選択ダイアログの状態。
     */
    data class State(
        /**
         * 選択可能なキャラクター一覧。
         */
        val characterList: List<CharacterItemUiModel> = emptyList(),

        /**
         * 現在選択中のキャラクターID。
         */
        val selectedCharacterId: Int? = null,

        /**
         * 読み込み中であれば true。
         */
        val isLoading: Boolean = false,

        /**
         * キャラクターのサンプル音声を再生中であれば true。
         */
        val isPlayingAudio: Boolean = false
    ) : UiState {
        /**
         * Short text form of the state; isLoading is left out. For example, three characters with
         * id 2 selected and no playback give CharacterSetting(count=3, selected=2, playing=false).
         */
        override val stateDescription: String
            get() = "CharacterSetting(count=${characterList.size}, selected=$selectedCharacterId, playing=$isPlayingAudio)"

        /**
         * 現在選択中のキャラクター詳細。
         */
        val selectedCharacter: CharacterItemUiModel?
            get() = characterList.firstOrNull { it.id == selectedCharacterId }

        /**
         * 確定ボタンが押せるかどうか。
         */
        val isConfirmEnabled: Boolean
            get() = selectedCharacter != null
    }

    /**
     * ダイアログ内で表示するキャラクター表示モデル。
     */
    data class CharacterItemUiModel(
        val id: Int,
        val name: String,
        val country: String,
        val description: String,
        val imageUrl: String,
        val upperBodyImageUrl: String,
        val sampleAudioUrl: String
    )

    /**
     * ユーザー意図。
     */
    sealed interface Intent {
        /**
         * The id is nullable like selectedCharacterId, so a start with no preselected character
         * can be expressed.
         */
        data class OnStart(val initialCharacterId: Int?) : Intent
        data class OnSelectCharacter(val characterId: Int) : Intent
        data object OnClickPlayAudio : Intent
        data object OnClickConfirm : Intent
        data object OnClickClose : Intent
    }

    /**
     * View へ送る一度きりのイベント。
     */
    sealed interface Effect : UiEffect {
        data object Dismiss : Effect
        /**
         * Carries the whole selected item rather than its id, so the receiver needs no list
         * lookup.
         */
        data class Confirm(val character: CharacterItemUiModel) : Effect
    }
}
