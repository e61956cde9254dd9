/*
 * Fixed tags let UI tests find the dialog's controls. characterItem appends the id, so id 7 gives
 * free_talk_character_setting_item_7 and tags stay distinct while ids do.
 */
package com.zalrarex.abceedanalytics.feature.standaloneFreeTalk

/**
 * Free-talk キャラクター選択ダイアログのテストタグ定義。
 *
 * 責務:
 * - UI テストから安定参照できる識別子を提供する
 */
object StandaloneFreeTalkCharacterSettingTestTags {
    const val DIALOG = "free_talk_character_setting_dialog"
    const val CLOSE_BUTTON = "free_talk_character_setting_close_button"
    const val SELECTED_IMAGE = "free_talk_character_setting_selected_image"
    const val PLAY_AUDIO_BUTTON = "free_talk_character_setting_play_audio_button"
    const val CONFIRM_BUTTON = "free_talk_character_setting_confirm_button"
    fun characterItem(id: Int): String = "free_talk_character_setting_item_$id"
}
