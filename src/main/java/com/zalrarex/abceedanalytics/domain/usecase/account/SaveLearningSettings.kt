/*
 * Writes the fields of a ContentsTestSetting into the given preferences, one key per field, each
 * as a string. Booleans and numbers are turned into text with toString, while the word test test
 * type and the countdown pause time use name, so whatever reads them back must parse each with the
 * matching conversion. The function only sets entries on the mutable snapshot passed in, and
 * persisting that snapshot is left to the caller.
 */
package com.zalrarex.abceedanalytics.domain.usecase.account

import androidx.datastore.preferences.core.MutablePreferences

import com.zalrarex.abceedanalytics.domain.entity.shared.ContentsTestSetting

/**
 * Each set replaces any earlier value at that key, so saving twice keeps only the second setting's
 * values.
 */
internal fun saveLearningSettings(prefs: MutablePreferences, learningSetting: ContentsTestSetting) {
    prefs.set(
        LearningSettingsUseCaseImpl.PREF_KEY_READ_ALOUD_PLAYABLE,
        learningSetting.readAloudPlayable.toString()
    )
    prefs.set(
        LearningSettingsUseCaseImpl.PREF_KEY_READ_ALOUD_VOLUME,
        learningSetting.readAloudVolume.toString()
    )
    prefs.set(
        LearningSettingsUseCaseImpl.PREF_KEY_DICTATION_SOUND_PLAYABLE,
        learningSetting.dictationSoundPlayable.toString()
    )
    prefs.set(
        LearningSettingsUseCaseImpl.PREF_KEY_DICTATION_SOUND_VOLUME,
        learningSetting.dictationSoundVolume.toString()
    )
    // soundPlayable goes under the same key that saveSeSetting writes, so either writer overwrites
    // the other's sound effect flag.
    prefs.set(
        LearningSettingsUseCaseImpl.PREF_KEY_SE,
        learningSetting.soundPlayable.toString()
    )
    // Shares its key with saveSeVolume, and the last write wins.
    prefs.set(
        LearningSettingsUseCaseImpl.PREF_KEY_SE_VOLUME,
        learningSetting.soundEffectVolume.toString()
    )
    prefs.set(
        LearningSettingsUseCaseImpl.PREF_KEY_WORD_TEST_TYPE,
        learningSetting.wordTestType.toString()
    )
    prefs.set(
        LearningSettingsUseCaseImpl.PREF_KEY_PHRASE_CHECK_TEST_TYPE,
        learningSetting.phraseCheckTestType.toString()
    )
    prefs.set(
        LearningSettingsUseCaseImpl.PREF_KEY_SHOW_ANALYZE_CONDITION,
        learningSetting.showAnalyzeCondition.toString()
    )
    prefs.set(
        LearningSettingsUseCaseImpl.PREF_KEY_NEED_TUTORIAL,
        learningSetting.needTutorial.toString()
    )
    prefs.set(
        LearningSettingsUseCaseImpl.PREF_KEY_NEED_PART_34_TUTORIAL,
        learningSetting.needPart34Tutorial.toString()
    )
    // フラッシュ暗記全体の秒数設定
    prefs.set(
        LearningSettingsUseCaseImpl.PREF_KEY_FLASH_SECOND,
        learningSetting.flashSecond.toString()
    )
    // Like the flash setting above, the pre-reading seconds are written as the number's plain
    // text.
    prefs.set(
        LearningSettingsUseCaseImpl.PREF_KEY_PRE_READING_SECOND,
        learningSetting.preReadingSecond.toString()
    )
    prefs.set(
        LearningSettingsUseCaseImpl.PREF_KEY_PART_5_STUDY_TIME,
        learningSetting.part5StudyTime.toString()
    )
    prefs.set(
        LearningSettingsUseCaseImpl.PREF_KEY_PART_6_STUDY_TIME,
        learningSetting.part6StudyTime.toString()
    )
    prefs.set(
        LearningSettingsUseCaseImpl.PREF_KEY_PART_7_STUDY_TIME,
        learningSetting.part7StudyTime.toString()
    )
    // Stored by name rather than toString, so reading it back must look the value up by that name.
    prefs.set(
        LearningSettingsUseCaseImpl.PREF_KEY_WORD_TEST_TEST_TYPE,
        learningSetting.wordTestTestType.name
    )
    prefs.set(
        LearningSettingsUseCaseImpl.PREF_KEY_PHRASE_COMPOSITION_AUTO_NEXT_ENABLE,
        learningSetting.phraseCompositionAutoNextEnabled.toString()
    )
    // Also stored by name, like the word test test type above.
    prefs.set(
        LearningSettingsUseCaseImpl.PREF_KEY_PHRASE_COMPOSITION_COUNT_DOWN_PAUSE_TIME,
        learningSetting.phraseCompositionCountDownPauseTime.name
    )
    prefs.set(
        LearningSettingsUseCaseImpl.PREF_KEY_PHRASE_AUTO_SPEECH_ENABLE_JA,
        learningSetting.phraseCompositionJapaneseAutoSpeechEnabled.toString()
    )
    prefs.set(
        LearningSettingsUseCaseImpl.PREF_KEY_PHRASE_AUTO_SPEECH_ENABLE_EN,
        learningSetting.phraseCompositionEnglishAutoSpeechEnabled.toString()
    )
}
