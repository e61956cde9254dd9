/*
 * Persists learning and sound preferences in a Preferences DataStore named "learning_settings",
 * storing every value as a string and parsing it back on read. The BGM, sound effect and vibration
 * values are exposed as flows. getLearningSettings takes a one-off snapshot into a
 * ContentsTestSetting, and setLearningSettings writes one back in a single edit. When the snapshot
 * finds no keys at all, migration seeds the store from ContentsRepository and
 * ConversationSettingsUseCase, so later reads see stored values instead of defaults. The companion
 * object pairs each key with the default used whenever that key is absent.
 */
package com.zalrarex.abceedanalytics.domain.usecase.account

import android.content.Context
import android.util.Range
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.preferencesDataStore
import androidx.datastore.preferences.core.stringPreferencesKey
import com.zalrarex.abceedanalytics.data.repository.ContentsRepository
import com.zalrarex.abceedanalytics.domain.entity.shared.ContentsTestSetting
import com.zalrarex.abceedanalytics.domain.entity.shared.CountDownPauseTime
import com.zalrarex.abceedanalytics.domain.entity.shared.WordTestTestType
import com.zalrarex.abceedanalytics.domain.usecase.conversation.ConversationSettingsUseCase
import com.zalrarex.abceedanalytics.domain.value.PhraseCheckTestType
import com.zalrarex.abceedanalytics.domain.value.ShowAnalyzeConditionType
import com.zalrarex.abceedanalytics.domain.value.WordTestType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext

/**
 * csUseCase and settingRef are read only during migration, as the sources of the values copied
 * into an empty store.
 */
class LearningSettingsUseCaseImpl(
  val context: Context,
  val csUseCase: ConversationSettingsUseCase,
  val settingRef: ContentsRepository,
) : LearningSettingsUseCase {

  /**
   * Every flow, snapshot and edit in this class goes through this delegate-created store. The file
   * name "learning_settings" is what ties the saved data to later launches, so renaming it starts
   * from an empty store and triggers migration.
   */
  private val Context.learningSettingStore: DataStore<Preferences> by
    preferencesDataStore(
      name = "learning_settings",
    )

  /**
   * Each of these flows re-emits whenever the store changes and falls back to its PREF_DEF_
   * constant for a missing key. They never run migration, so a fresh install reports the defaults
   * here until something writes.
   */
  override val bgmSetting: Flow<Boolean> =
    context.learningSettingStore.data.map {
      it[PREF_KEY_BGM]?.toBoolean() ?: PREF_DEF_BGM
    }
  /**
   * toInt throws NumberFormatException if the stored string is not a number. The matching setter
   * only ever writes Int.toString(), for example "50".
   */
  override val bgmVolume: Flow<Int> =
    context.learningSettingStore.data.map { 
      it[PREF_KEY_BGM_VOLUME]?.toInt() ?: PREF_DEF_BGM_VOLUME
    }
  override val seSetting: Flow<Boolean> =
    context.learningSettingStore.data.map {
      it[PREF_KEY_SE]?.toBoolean() ?: PREF_DEF_SE
    }
  override val seVolume: Flow<Int> =
    context.learningSettingStore.data.map {
      it[PREF_KEY_SE_VOLUME]?.toInt() ?: PREF_DEF_SE_VOLUME
    }
  /**
   * String.toBoolean yields true only for "true" in any letter case, so any other stored text
   * reads as false rather than as the default.
   */
  override val vibrationSetting: Flow<Boolean> =
    context.learningSettingStore.data.map {
      it[PREF_KEY_VIBRATION]?.toBoolean() ?: PREF_DEF_VIBRATION
    }

  /**
   * android.util.Range is inclusive at both ends, so 0 and 100 are both valid volumes. None of the
   * setters shown here clamp to this range; callers use it to bound their input.
   */
  override val volumeRange: Range<Int>
    get() = PREF_VOLUME_RANGE

  /**
   * Runs on Dispatchers.IO and reads only the store's current value via firstOrNull. The store
   * counts as populated if any key exists. For example, after only setBgmSetting has run, no
   * migration happens and every field below takes its PREF_DEF_ value.
   */
  override suspend fun getLearningSettings(wordDefaultQuizType: Int?): ContentsTestSetting {
    return withContext(Dispatchers.IO) {
      // Starts from ContentsTestSetting's own defaults; the populated branch overwrites every
      // field it maps, and the migration branch keeps them.
      val ret = ContentsTestSetting()
      // When the store yields a value, each missing key falls back to its PREF_DEF_ constant. The
      // run branch runs when the flow ends without emitting or the store holds no keys yet.
      context.learningSettingStore.data.firstOrNull()?.takeIf { it.asMap().isNotEmpty() }?.let {
        ret.readAloudPlayable = it[PREF_KEY_READ_ALOUD_PLAYABLE]?.toBoolean() ?: PREF_DEF_READ_ALOUD_PLAYABLE
        ret.readAloudVolume = it[PREF_KEY_READ_ALOUD_VOLUME]?.toInt() ?: PREF_DEF_READ_ALOUD_VOLUME
        ret.dictationSoundPlayable = it[PREF_KEY_DICTATION_SOUND_PLAYABLE]?.toBoolean() ?: PREF_DEF_DICTATION_SOUND_PLAYABLE
        ret.dictationSoundVolume = it[PREF_KEY_DICTATION_SOUND_VOLUME]?.toInt() ?: PREF_DEF_DICTATION_SOUND_VOLUME
        ret.soundPlayable = it[PREF_KEY_SE]?.toBoolean() ?: PREF_DEF_SE
        ret.soundEffectVolume = it[PREF_KEY_SE_VOLUME]?.toInt() ?: PREF_DEF_SE_VOLUME
        ret.wordTestType = it[PREF_KEY_WORD_TEST_TYPE]?.toInt() ?: PREF_DEF_WORD_TEST_TYPE
        ret.phraseCheckTestType = it[PREF_KEY_PHRASE_CHECK_TEST_TYPE]?.toInt() ?: PREF_DEF_PHRASE_CHECK_TEST_TYPE
        ret.showAnalyzeCondition = it[PREF_KEY_SHOW_ANALYZE_CONDITION]?.toInt() ?: PREF_DEF_SHOW_ANALYZE_CONDITION
        ret.needTutorial = it[PREF_KEY_NEED_TUTORIAL]?.toBoolean() ?: PREF_DEF_NEED_TUTORIAL
        ret.needPart34Tutorial = it[PREF_KEY_NEED_PART_34_TUTORIAL]?.toBoolean() ?: PREF_DEF_NEED_PART_34_TUTORIAL
        ret.flashSecond = it[PREF_KEY_FLASH_SECOND]?.toInt() ?: PREF_DEF_FLASH_SECOND
        ret.preReadingSecond = it[PREF_KEY_PRE_READING_SECOND]?.toInt() ?: PREF_DEF_PRE_READING_SECOND
        ret.part5StudyTime = it[PREF_KEY_PART_5_STUDY_TIME]?.toInt() ?: PREF_DEF_PART_5_STUDY_TIME
        ret.part6StudyTime = it[PREF_KEY_PART_6_STUDY_TIME]?.toInt() ?: PREF_DEF_PART_6_STUDY_TIME
        ret.part7StudyTime = it[PREF_KEY_PART_7_STUDY_TIME]?.toInt() ?: PREF_DEF_PART_7_STUDY_TIME
        // valueOf throws IllegalArgumentException for a stored name that matches no
        // WordTestTestType constant. Renaming an enum constant therefore breaks reads of values
        // already saved under the old name.
        ret.wordTestTestType = WordTestTestType.valueOf(it[PREF_KEY_WORD_TEST_TEST_TYPE] ?: PREF_DEF_WORD_TEST_TEST_TYPE.name)
        ret.phraseCompositionAutoNextEnabled = it[PREF_KEY_PHRASE_COMPOSITION_AUTO_NEXT_ENABLE]?.toBoolean() ?: PREF_DEF_PHRASE_COMPOSITION_AUTO_NEXT_ENABLE
        // Same rule as wordTestTestType: the stored text must be an exact CountDownPauseTime
        // constant name, as written by setLearningSettings.
        ret.phraseCompositionCountDownPauseTime = CountDownPauseTime.valueOf(it[PREF_KEY_PHRASE_COMPOSITION_COUNT_DOWN_PAUSE_TIME] ?: PREF_DEF_PHRASE_COMPOSITION_COUNT_DOWN_PAUSE_TIME.name)
        ret.phraseCompositionJapaneseAutoSpeechEnabled = it[PREF_KEY_PHRASE_AUTO_SPEECH_ENABLE_JA]?.toBoolean() ?: PREF_DEF_PHRASE_AUTO_SPEECH_ENABLE_JA
        ret.phraseCompositionEnglishAutoSpeechEnabled = it[PREF_KEY_PHRASE_AUTO_SPEECH_ENABLE_EN]?.toBoolean() ?: PREF_DEF_PHRASE_AUTO_SPEECH_ENABLE_EN
      } ?: run {
        // ここでマイグレーション実行
        migration()
        // On this branch only wordTestType is changed, and only when the caller passes a non-null
        // type. A null leaves the value that ContentsTestSetting was constructed with.
        wordDefaultQuizType?.let { type ->
          ret.wordTestType = type
        }
      }
      return@withContext ret
    }
  }

  /**
   * Only the three listed items are restored to their defaults; any other SettingItem is ignored.
   * Each item is a separate edit, so a duplicate just writes the same default again.
   */
  override suspend fun reSetSetting(resetSettings: List<LearningSettingsUseCase.SettingItem>) {
    resetSettings.forEach { item ->
      when(item) {
        LearningSettingsUseCase.SettingItem.SoundEffectSetting -> setSeSetting(PREF_DEF_SE)
        LearningSettingsUseCase.SettingItem.VibrationSetting -> setVibrationSetting(PREF_DEF_VIBRATION)
        LearningSettingsUseCase.SettingItem.SoundEffectVolume -> setSeVolume(PREF_DEF_SE_VOLUME)
        else -> {}
      }
    }
  }

  /**
   * Each setter below is one atomic DataStore edit of a single key, with the value stored as its
   * string form, so true becomes "true".
   */
  override suspend fun setBgmSetting(isBgm: Boolean) {
    context.learningSettingStore.edit {
      it[PREF_KEY_BGM] = isBgm.toString()
    }
  }

  override suspend fun setBgmVolume(volume: Int) {
    context.learningSettingStore.edit {
      it[PREF_KEY_BGM_VOLUME] = volume.toString()
    }
  }

  /**
   * Writes all 21 ContentsTestSetting keys in one edit, so observers see them change together.
   * BGM, BGM volume and vibration are not part of this object and keep their own setters.
   */
  override suspend fun setLearningSettings(learningSetting: ContentsTestSetting) {
    withContext(Dispatchers.IO) {
      context.learningSettingStore.edit {
        it[PREF_KEY_READ_ALOUD_PLAYABLE] = learningSetting.readAloudPlayable.toString()
        it[PREF_KEY_READ_ALOUD_VOLUME] = learningSetting.readAloudVolume.toString()
        it[PREF_KEY_DICTATION_SOUND_PLAYABLE] = learningSetting.dictationSoundPlayable.toString()
        it[PREF_KEY_DICTATION_SOUND_VOLUME] = learningSetting.dictationSoundVolume.toString()
        it[PREF_KEY_SE] = learningSetting.soundPlayable.toString()
        it[PREF_KEY_SE_VOLUME] = learningSetting.soundEffectVolume.toString()
        it[PREF_KEY_WORD_TEST_TYPE] = learningSetting.wordTestType.toString()
        it[PREF_KEY_PHRASE_CHECK_TEST_TYPE] = learningSetting.phraseCheckTestType.toString()
        it[PREF_KEY_SHOW_ANALYZE_CONDITION] = learningSetting.showAnalyzeCondition.toString()
        it[PREF_KEY_NEED_TUTORIAL] = learningSetting.needTutorial.toString()
        it[PREF_KEY_NEED_PART_34_TUTORIAL] = learningSetting.needPart34Tutorial.toString()
        it[PREF_KEY_FLASH_SECOND] = learningSetting.flashSecond.toString()
        it[PREF_KEY_PRE_READING_SECOND] = learningSetting.preReadingSecond.toString()
        it[PREF_KEY_PART_5_STUDY_TIME] = learningSetting.part5StudyTime.toString()
        it[PREF_KEY_PART_6_STUDY_TIME] = learningSetting.part6StudyTime.toString()
        it[PREF_KEY_PART_7_STUDY_TIME] = learningSetting.part7StudyTime.toString()
        // Enums are stored by name, matching the valueOf parsing in getLearningSettings.
        it[PREF_KEY_WORD_TEST_TEST_TYPE] = learningSetting.wordTestTestType.name
        it[PREF_KEY_PHRASE_COMPOSITION_AUTO_NEXT_ENABLE] = learningSetting.phraseCompositionAutoNextEnabled.toString()
        it[PREF_KEY_PHRASE_COMPOSITION_COUNT_DOWN_PAUSE_TIME] = learningSetting.phraseCompositionCountDownPauseTime.name.toString()
        it[PREF_KEY_PHRASE_AUTO_SPEECH_ENABLE_JA] = learningSetting.phraseCompositionJapaneseAutoSpeechEnabled.toString()
        it[PREF_KEY_PHRASE_AUTO_SPEECH_ENABLE_EN] = learningSetting.phraseCompositionEnglishAutoSpeechEnabled.toString()
      }
    }
  }

  override suspend fun setSeSetting(isSe: Boolean) {
    context.learningSettingStore.edit {
      it[PREF_KEY_SE] = isSe.toString()
    }
  }

  override suspend fun setSeVolume(volume: Int) {
    context.learningSettingStore.edit {
      it[PREF_KEY_SE_VOLUME] = volume.toString()
    }
  }

  override suspend fun setVibrationSetting(isVibration: Boolean) {
    context.learningSettingStore.edit {
      it[PREF_KEY_VIBRATION] = isVibration.toString()
    }
  }

  // Returns the migrated value for the given key, or null when no key is given
  internal suspend fun migration(key: Preferences.Key<*>? = null): Any? {
    // 音声関連
    val contentsTestSetting = settingRef.getContentsTestSetting(null)
    // Sound effects stay on if either source has them on; only both being false yields false. For
    // example, a conversation seSetting of false with a repository soundPlayable of true gives
    // true.
    contentsTestSetting.soundPlayable = if (!csUseCase.seSetting.first() && !contentsTestSetting.soundPlayable) {
      false
    } else {
      true
    }
    // Writing the whole object makes the store non-empty, so later getLearningSettings calls read
    // these values instead of migrating again.
    setLearningSettings(contentsTestSetting)

    // 会話関連
    val isBgm = csUseCase.bgmSetting.first()
    // Both conversation flows are read once with first(), which suspends until each emits. The
    // three writes that follow are separate edits, not one transaction.
    val isVibration = csUseCase.vibrationSetting.first()
    setBgmSetting(isBgm)
    // BGM volume is not copied from either source; it is always set to 50.
    setBgmVolume(50)
    setVibrationSetting(isVibration)

    // The returned value mirrors what was just written for that key, for example 50 for
    // PREF_KEY_BGM_VOLUME. Any key outside this list gives null.
    return when (key) {
      PREF_KEY_BGM -> isBgm
      PREF_KEY_BGM_VOLUME -> 50
      PREF_KEY_SE -> contentsTestSetting.soundPlayable
      PREF_KEY_SE_VOLUME -> contentsTestSetting.soundEffectVolume
      PREF_KEY_VIBRATION -> isVibration
      PREF_KEY_READ_ALOUD_PLAYABLE -> contentsTestSetting.readAloudPlayable
      PREF_KEY_READ_ALOUD_VOLUME -> contentsTestSetting.readAloudVolume
      PREF_KEY_DICTATION_SOUND_PLAYABLE -> contentsTestSetting.dictationSoundPlayable
      PREF_KEY_DICTATION_SOUND_VOLUME -> contentsTestSetting.dictationSoundVolume
      PREF_KEY_WORD_TEST_TYPE -> contentsTestSetting.wordTestType
      PREF_KEY_PHRASE_CHECK_TEST_TYPE -> contentsTestSetting.phraseCheckTestType
      PREF_KEY_SHOW_ANALYZE_CONDITION -> contentsTestSetting.showAnalyzeCondition
      PREF_KEY_NEED_TUTORIAL -> contentsTestSetting.needTutorial
      PREF_KEY_NEED_PART_34_TUTORIAL -> contentsTestSetting.needPart34Tutorial
      PREF_KEY_FLASH_SECOND -> contentsTestSetting.flashSecond
      PREF_KEY_PRE_READING_SECOND -> contentsTestSetting.preReadingSecond
      PREF_KEY_PART_5_STUDY_TIME -> contentsTestSetting.part5StudyTime
      PREF_KEY_PART_6_STUDY_TIME -> contentsTestSetting.part6StudyTime
      PREF_KEY_PART_7_STUDY_TIME -> contentsTestSetting.part7StudyTime
      PREF_KEY_WORD_TEST_TEST_TYPE -> contentsTestSetting.wordTestTestType
      PREF_KEY_PHRASE_COMPOSITION_AUTO_NEXT_ENABLE -> contentsTestSetting.phraseCompositionAutoNextEnabled
      PREF_KEY_PHRASE_COMPOSITION_COUNT_DOWN_PAUSE_TIME -> contentsTestSetting.phraseCompositionCountDownPauseTime
      PREF_KEY_PHRASE_AUTO_SPEECH_ENABLE_JA -> contentsTestSetting.phraseCompositionJapaneseAutoSpeechEnabled
      PREF_KEY_PHRASE_AUTO_SPEECH_ENABLE_EN -> contentsTestSetting.phraseCompositionEnglishAutoSpeechEnabled
      else -> null
    }
  }

  /**
   * The key strings are the persisted names, and changing one makes previously saved values
   * unreachable. Every key is a string key, so numbers and flags are converted on both read and
   * write.
   */
  companion object {
    internal val PREF_KEY_BGM = stringPreferencesKey("isBackGroundMusic")
    private const val PREF_DEF_BGM = true

    internal val PREF_KEY_BGM_VOLUME = stringPreferencesKey("bgmVolume")
    private const val PREF_DEF_BGM_VOLUME = 50

    internal val PREF_KEY_SE = stringPreferencesKey("isSoundEffect")
    private const val PREF_DEF_SE = true

    internal val PREF_KEY_SE_VOLUME = stringPreferencesKey("seVolume")
    private const val PREF_DEF_SE_VOLUME = 50
    /**
     * Shared bound for all volume settings, exposed through volumeRange.
     */
    private val PREF_VOLUME_RANGE = Range(0, 100)

    internal val PREF_KEY_VIBRATION = stringPreferencesKey("isVibration")
    private const val PREF_DEF_VIBRATION = true

    internal val PREF_KEY_READ_ALOUD_PLAYABLE = stringPreferencesKey("readAloudPlayble")
    private const val PREF_DEF_READ_ALOUD_PLAYABLE = true

    internal val PREF_KEY_READ_ALOUD_VOLUME = stringPreferencesKey("readAloudVolume")
    private const val PREF_DEF_READ_ALOUD_VOLUME = 50

    internal val PREF_KEY_DICTATION_SOUND_PLAYABLE = stringPreferencesKey("dictationSoundPlayble")
    private const val PREF_DEF_DICTATION_SOUND_PLAYABLE = true

    internal val PREF_KEY_DICTATION_SOUND_VOLUME = stringPreferencesKey("dictationSoundVolume")
    private const val PREF_DEF_DICTATION_SOUND_VOLUME = 50

    internal val PREF_KEY_WORD_TEST_TYPE = stringPreferencesKey("wordTestType")
    /**
     * Stored and read as an Int, because getLearningSettings parses this key with toInt.
     */
    private val PREF_DEF_WORD_TEST_TYPE = WordTestType.EN_TO_JA.rawValue

    internal val PREF_KEY_PHRASE_CHECK_TEST_TYPE = stringPreferencesKey("phraseCheckTestType")
    private val PREF_DEF_PHRASE_CHECK_TEST_TYPE = PhraseCheckTestType.PHRASE.rawValue

    internal val PREF_KEY_SHOW_ANALYZE_CONDITION = stringPreferencesKey("showAnalyzeCondition")
    private val PREF_DEF_SHOW_ANALYZE_CONDITION = ShowAnalyzeConditionType.ALWAYS.rowValue

    internal val PREF_KEY_NEED_TUTORIAL = stringPreferencesKey("needTutorial")
    private const val PREF_DEF_NEED_TUTORIAL = true
    internal val PREF_KEY_NEED_PART_34_TUTORIAL = stringPreferencesKey("needPart34Tutorial")
    private const val PREF_DEF_NEED_PART_34_TUTORIAL = true

    internal val PREF_KEY_FLASH_SECOND = stringPreferencesKey("flashSecond")
    private const val PREF_DEF_FLASH_SECOND = 5

    internal val PREF_KEY_PRE_READING_SECOND = stringPreferencesKey("preReadingSecond")
    private const val PREF_DEF_PRE_READING_SECOND = 15

    internal val PREF_KEY_PART_5_STUDY_TIME = stringPreferencesKey("part5StudyTime")
    private const val PREF_DEF_PART_5_STUDY_TIME = 20
    internal val PREF_KEY_PART_6_STUDY_TIME = stringPreferencesKey("part6StudyTime")
    private const val PREF_DEF_PART_6_STUDY_TIME = 30
    internal val PREF_KEY_PART_7_STUDY_TIME = stringPreferencesKey("part7StudyTime")
    private const val PREF_DEF_PART_7_STUDY_TIME = 60

    internal val PREF_KEY_WORD_TEST_TEST_TYPE = stringPreferencesKey("wordTestTestType")
    /**
     * Written by name and parsed with valueOf, so this default is applied through its name.
     */
    private val PREF_DEF_WORD_TEST_TEST_TYPE = WordTestTestType.Choice

    internal val PREF_KEY_PHRASE_COMPOSITION_AUTO_NEXT_ENABLE = stringPreferencesKey("phraseCompositionAutoNextEnable")
    private const val PREF_DEF_PHRASE_COMPOSITION_AUTO_NEXT_ENABLE = false

    internal val PREF_KEY_PHRASE_COMPOSITION_COUNT_DOWN_PAUSE_TIME = stringPreferencesKey("phraseCompositionCountDownPauseTime")
    /**
     * Used through its name, exactly like the word test test type default.
     */
    private val PREF_DEF_PHRASE_COMPOSITION_COUNT_DOWN_PAUSE_TIME = CountDownPauseTime.default

    internal val PREF_KEY_PHRASE_AUTO_SPEECH_ENABLE_JA = stringPreferencesKey("phraseAutoSpeechEnableJa")
    private const val PREF_DEF_PHRASE_AUTO_SPEECH_ENABLE_JA = true
    internal val PREF_KEY_PHRASE_AUTO_SPEECH_ENABLE_EN = stringPreferencesKey("phraseAutoSpeechEnableEn")
    private const val PREF_DEF_PHRASE_AUTO_SPEECH_ENABLE_EN = true
  }
}
