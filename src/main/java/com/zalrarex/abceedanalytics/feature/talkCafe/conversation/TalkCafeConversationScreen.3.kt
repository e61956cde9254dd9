package com.zalrarex.abceedanalytics.feature.talkCafe.conversation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.zalrarex.abceedanalytics.design.theme.AppV4Theme
import com.zalrarex.abceedanalytics.feature.R
import com.zalrarex.abceedanalytics.feature.talkCafe.entry.components.TalkCafeTopBar

/**
 * intValue reads the primitive Int, so it avoids the boxing that value on a MutableState<Int>
 * would do.
 */
private fun readFirstCounter(state: MutableIntState): Int = state.intValue

private fun writeFirstCounter(state: MutableIntState, value: Int) {
    state.intValue = value
}

private fun readSecondCounter(state: MutableIntState): Int = state.intValue

private fun writeSecondCounter(state: MutableIntState, value: Int) {
    state.intValue = value
}

/**
 * Each call makes a new state starting at false. Callers must hold on to it, for example with
 * remember, or it resets on recomposition.
 */
private fun makeFirstFlag(): MutableState<Boolean> =
    mutableStateOf(false)

private fun readFirstFlag(state: MutableState<Boolean>): Boolean {
    return state.value
}

private fun writeFirstFlag(state: MutableState<Boolean>, value: Boolean) {
    state.value = value
}

private fun makeSecondFlag(): MutableState<Boolean> =
    mutableStateOf(false)

private fun readSecondFlag(state: MutableState<Boolean>): Boolean {
    return state.value
}

private fun writeSecondFlag(state: MutableState<Boolean>, value: Boolean) {
    state.value = value
}

private fun makeThirdFlag(): MutableState<Boolean> =
    mutableStateOf(false)

private fun readThirdFlag(state: MutableState<Boolean>): Boolean {
    return state.value
}

private fun writeThirdFlag(state: MutableState<Boolean>, value: Boolean) {
    state.value = value
}

@Composable
private fun TalkCafeConversationHeader(
    onClose: () -> Unit,
    onSoundSettingClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // These strings are resolved during composition, so they follow the current locale.
    val title = stringResource(R.string.talk_cafe_conversation_title)
    val closeContentDescription = stringResource(
        R.string.talk_cafe_conversation_close_content_description
    )
    val soundSettingContentDescription = stringResource(
        R.string.talk_cafe_conversation_sound_setting_content_description
    )
    // The back button is hidden and the sound setting shown. The close and sound buttons get fixed
    // test tags, so renaming those strings changes how tests find them.
    TalkCafeTopBar(
        onClose = onClose,
        // The back action is not used on this screen
        onBack = {},
        modifier = modifier,
        showBackButton = false,
        closeTestTag = "talk_cafe_conversation_close_button",
        title = title,
        closeContentDescription = closeContentDescription,
        showSoundSetting = true,
        onSoundSettingClick = onSoundSettingClick,
        soundSettingTestTag = "talk_cafe_conversation_sound_setting_button",
        soundSettingContentDescription = soundSettingContentDescription,
    )
}

@Composable
@Preview
private fun TalkCafeConversationContentPreview() {
    // The theme wrapper lets the top bar render with the app's theme values in the preview.
    AppV4Theme {
        TalkCafeConversationHeader(onClose = {}, onSoundSettingClick = {})
    }
}
