/*
 * Turns the speaking-mode flags into a SpeakingUiState made of a button action and two booleans.
 * When not speaking, every field is null or false, whatever the other inputs are.
 */
package com.zalrarex.abceedanalytics.presentation.contents.explanation

fun resolveSpeakingUiState(
    isSpeaking: Boolean,
    useYourSound: Boolean,
    yourSoundFile: String,
    hasCorrectVoice: Boolean
): SpeakingUiState {
    if (!isSpeaking) {
        return SpeakingUiState(
            null,
            false,
            false
        )
    }

    // With useYourSound true, a blank file path gives CLEAR and a non-blank one gives
    // LOAD_YOUR_SOUND. The second flag also needs hasCorrectVoice.
    val buttonType = if (!useYourSound) {
        SpeakingAudioBarAction.LOAD_CORRECT
    } else if (yourSoundFile.isBlank()) {
        SpeakingAudioBarAction.CLEAR
    } else {
        SpeakingAudioBarAction.LOAD_YOUR_SOUND
    }

    return SpeakingUiState(
        buttonType,
        yourSoundFile.isNotBlank() && hasCorrectVoice,
        useYourSound
    )
}
