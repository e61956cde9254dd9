/*
 * Holds one user's test and playback settings as a mutable, Java-serializable data class in which
 * every property has a default, so ContentsTestSetting() gives the initial configuration. Volumes,
 * toggles, tutorial flags and timer lengths sit beside test-mode choices; some modes are stored as
 * raw Int codes of enums and others as enum values.
 */
package com.zalrarex.abceedanalytics.domain.entity.shared

import com.zalrarex.abceedanalytics.domain.value.PhraseCheckTestType
import com.zalrarex.abceedanalytics.domain.value.ShowAnalyzeConditionType
import com.zalrarex.abceedanalytics.domain.value.WordTestType
import java.io.Serializable

/**
 * Nothing here checks ranges: any Int can be assigned to the volume or timer fields, and the Int
 * mode fields accept codes that match no enum constant.
 */
data class ContentsTestSetting(
    //効果音 0...50...100
    var soundEffectVolume: Int = DEFAULT_VOLUME,
    //音声読み上げ 0...50...100
    var readAloudVolume: Int = DEFAULT_VOLUME,
    //間隔音 0...50...100
    var dictationSoundVolume: Int = DEFAULT_VOLUME,
    //読み上げ
    var readAloudPlayable: Boolean = true,
    //音声
    var soundPlayable: Boolean = true,
    //間隔音
    var dictationSoundPlayable: Boolean = true,
    //単語テスト
    var wordTestType: Int = WordTestType.EN_TO_JA.rawValue,
    //フレーズチェック
    var phraseCheckTestType: Int = PhraseCheckTestType.PHRASE.rawValue,
    //得点圏分析表示（得点圏分析を見るか）
    var showAnalyzeCondition: Int = ShowAnalyzeConditionType.ALWAYS.rowValue,
    //チュートリアル表示
    var needTutorial: Boolean = true,
    // パート3・4チュートリアル表示
    var needPart34Tutorial: Boolean = true,
    //フラッシュ秒数
    var flashSecond: Int = 5,
    //先読み秒数
    var preReadingSecond: Int = 15,
    //Part5,6,7のタイマ
    var part5StudyTime: Int = 20,
    var part6StudyTime: Int = 30,
    var part7StudyTime: Int = 60,
    var wordTestTestType: WordTestTestType = WordTestTestType.Choice,
    //フレーズ組み立て自動送り
    var phraseCompositionAutoNextEnabled: Boolean = false,
    var phraseCompositionCountDownPauseTime: CountDownPauseTime = CountDownPauseTime.default,

    var phraseCompositionJapaneseAutoSpeechEnabled: Boolean = true,
    var phraseCompositionEnglishAutoSpeechEnabled: Boolean = true,
) : Serializable {
    companion object {
        /**
         * Midpoint of the 0 to 100 volume scale given on the volume fields.
         */
        const val DEFAULT_VOLUME = 50
    }
}
