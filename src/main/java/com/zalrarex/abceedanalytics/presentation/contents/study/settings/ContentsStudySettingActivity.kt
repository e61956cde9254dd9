/*
 * Shows a screen where the user changes test settings: the companion builds an Intent holding a
 * ContentsTestSetting, the test type and the ordered rows to show, and onCreate reads all three
 * back and gives them to a ContentsStudySettingAdapter. Which rows appear is decided by
 * makeSettingItemList from the test type and the confirm-test, Eiken and quiz flags, or by the
 * caller passing its own list. The reset button swaps in a fresh default setting and a new
 * adapter. The close button and the device back button both return the adapter's current setting
 * under INTENT_SETTING with result code 5555.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.settings

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.addCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.zalrarex.abceedanalytics.databinding.ActivityContentsStudySettingBinding
import com.zalrarex.abceedanalytics.domain.entity.shared.ContentsTestSetting
import com.zalrarex.abceedanalytics.domain.value.ContentsTestType
import com.zalrarex.abceedanalytics.utils.EdgeToEdgeUtils
import com.zalrarex.abceedanalytics.utils.extension.getSerializableCompat
import dagger.hilt.android.AndroidEntryPoint
import java.io.Serializable

@AndroidEntryPoint
class ContentsStudySettingActivity : Hilt_ContentsStudySettingActivity() {
    /**
     * Inflated lazily on first use, which is the setContentView call in onCreate.
     */
    val binding by lazy { ActivityContentsStudySettingBinding.inflate(layoutInflater) }
    /**
     * Replaced on every reset, so the close and back handlers always read the setting from the
     * adapter built last.
     */
    var mAdapter: ContentsStudySettingAdapter? = null

    companion object {
        const val INTENT_TEST_TYPE = "INTENT_TEST_TYPE"
        /**
         * Used for both directions: the setting passed in and the edited setting handed back in
         * the result Intent.
         */
        const val INTENT_SETTING = "INTENT_SETTING"
        const val INTENT_SETTING_ITEM_LIST = "INTENT_SETTING_ITEM_LIST"

        /**
         * Derives the rows from the flags; the Eiken flag is always false here, so pre-reading and
         * pre-study rows stay possible.
         */
        fun getIntent(
            context: Context,
            testSetting: ContentsTestSetting,
            isConfirmTest: Boolean, /* 確認テストかどうかのフラグ */
            testType: ContentsTestType,
            isQuiz: Boolean, /* クイズかどうかのフラグ */
        ): Intent {
            return Intent(context, ContentsStudySettingActivity::class.java).apply {
                putExtra(INTENT_SETTING, testSetting as Serializable)
                putExtra(INTENT_TEST_TYPE, testType) // ダイアログが呼び出されたテスト種別
                /* 呼び出し元よりこのテストで使用される設定項目を渡す */
                putExtra(
                    INTENT_SETTING_ITEM_LIST,
                    makeSettingItemList(testType, isConfirmTest, false, isQuiz).toTypedArray() as Serializable
                )
            }
        }
        /**
         * Passes a row list the caller already built, such as the one from
         * makePhraseCompositionSettingItemList, unchanged and in its order.
         */
        fun getIntent(
            context: Context,
            testType: ContentsTestType,
            testSetting: ContentsTestSetting,
            settingItemList: List<ContentsStudySettingRow>
        ): Intent {
            return Intent(context, ContentsStudySettingActivity::class.java).apply {
                putExtra(INTENT_SETTING, testSetting as Serializable)
                putExtra(INTENT_TEST_TYPE, testType) // ダイアログが呼び出されたテスト種別
                /* 呼び出し元よりこのテストで使用される設定項目を渡す */
                putExtra(INTENT_SETTING_ITEM_LIST, settingItemList.toTypedArray() as Serializable)
            }
        }

        // 英検のテストからこのActivityを呼び出す場合はこちらを使用する。
        // 事前読み込み・事前学習の項目を表示しないように isEiken をtrueにする
        fun getEikenIntent(
            context: Context,
            testSetting: ContentsTestSetting,
            isConfirmTest: Boolean, /* 確認テストかどうかのフラグ */
            testType: ContentsTestType,
            isQuiz: Boolean, /* クイズかどうかのフラグ */
        ): Intent {
            return Intent(context, ContentsStudySettingActivity::class.java).apply {
                putExtra(INTENT_SETTING, testSetting as Serializable)
                putExtra(INTENT_TEST_TYPE, testType) // ダイアログが呼び出されたテスト種別
                /* 呼び出し元よりこのテストで使用される設定項目を渡す */
                putExtra(INTENT_SETTING_ITEM_LIST, makeSettingItemList(testType, isConfirmTest, true, isQuiz).toTypedArray() as Serializable)
            }
        }

        // パートを指定してこのActivityで扱う設定項目を設定する
        fun makeSettingItemList(
            testType: ContentsTestType,
            isConfirmTest: Boolean, // 確認テストかどうかのフラグ
            isEiken: Boolean, // 英検からの呼び出しか否かのフラグ
            isQuiz: Boolean, // クイズかどうかのフラグ
        ): List<ContentsStudySettingRow> {
            // Examples: PART5 with both flags false gives SHOW_ANALYSIS, SOUND_EFFECT, STUDY_TIME;
            // PART5 as a confirm test gives only SOUND_EFFECT; WORDTEST from a quiz gives
            // READ_ALOUD, SOUND_EFFECT.
            val settingList = ArrayList<ContentsStudySettingRow>()
            when (testType) {
                ContentsTestType.PART1,
                ContentsTestType.PART2,
                ContentsTestType.PART5,
                ContentsTestType.SpeechChoice,
                ContentsTestType.SIMPLECHOICE,
                ContentsTestType.SVLChoice -> {
                    if(!isConfirmTest) {
                        settingList.add(ContentsStudySettingRow.SHOW_ANALYSIS)
                    }
                    settingList.add(ContentsStudySettingRow.SOUND_EFFECT)
                    if(testType == ContentsTestType.PART5 && !isEiken && !isConfirmTest){
                        settingList.add(ContentsStudySettingRow.STUDY_TIME) // 事前学習
                    }
                }
                // The Eiken flag removes the only row these types have, leaving the list empty.
                ContentsTestType.PART3, ContentsTestType.PART4 -> {
                    if(!isEiken){
                        settingList.add(ContentsStudySettingRow.PRE_READING_TIME) // 事前読み込み
                    }
                }
                ContentsTestType.PART3AND4 -> {
                    if(!isEiken) {
                        settingList.add(ContentsStudySettingRow.PRE_READING_TIME) // 事前読み込み
                    }
                }
                // Pre-study time is dropped for both Eiken and confirm tests, as for PART5 above.
                ContentsTestType.PART6,
                ContentsTestType.PART7 -> {
                    if(!isEiken && !isConfirmTest) {
                        settingList.add(ContentsStudySettingRow.STUDY_TIME) // 事前学習
                    }
                }
                ContentsTestType.READING_ASSORT -> {
                    settingList.add(ContentsStudySettingRow.READ_ALOUD) // 英文を読み上げる
                }
                ContentsTestType.WORDTEST -> {
                    settingList.add(ContentsStudySettingRow.READ_ALOUD) // 英文を読み上げる
                    settingList.add(ContentsStudySettingRow.SOUND_EFFECT) // 効果音
                    /* クイズからの呼び出しならこのSettingはなくていい */
                    if (!isQuiz) settingList.add(ContentsStudySettingRow.ANSWER_4OPTIONS_OR_TYPING)
                }
                ContentsTestType.DICTATION,
                ContentsTestType.SHADOWING,
                ContentsTestType.KEYBOARDINPUT, -> {
                    settingList.add(ContentsStudySettingRow.DICTATION_SOUND_EFFECT) // 効果音
                }
                ContentsTestType.SORT_CHOICES -> {
                    settingList.add(ContentsStudySettingRow.SOUND_EFFECT) // 効果音
                }
                else -> {}
            }
            // Any type not named above yields an empty list.
            return settingList
        }

        /**
         * Takes no flags, so these four rows always come back in this order.
         */
        fun makePhraseCompositionSettingItemList(): List<ContentsStudySettingRow> {
            //フレーズまとをフレーズで覚える場合の設定項目
            return listOf(
                ContentsStudySettingRow.AUTO_NEXT,//自動的で次のフレーズを表示する(しない)
                ContentsStudySettingRow.COUNTDOWN_PAUSE_TIME,//一時停止する秒数設定時
                ContentsStudySettingRow.JAPANESE_AUTO_SPEECH,//日本語を自動で再生する
                ContentsStudySettingRow.ENGLISH_AUTO_SPEECH//英語を自動で再生する
            )
        } }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        EdgeToEdgeUtils.quickEdgeToEdge(this, binding.root)

        // Declared var because the reset handler replaces it; if this or either extra below is
        // missing, the activity finishes and onCreate returns before any view is wired.
        var setting = intent.extras?.getSerializableCompat(
            INTENT_SETTING,
            ContentsTestSetting::class.java
        ) ?: finish().let { return }
        val defaultTestType = intent.extras?.getSerializableCompat(
            INTENT_TEST_TYPE,
            ContentsTestType::class.java
        ) ?: finish().let { return }
        // The rows travel as an array, so they are read back with the array class and turned into
        // a list in the same order.
        val settingItemList = intent.extras?.getSerializableCompat(
            INTENT_SETTING_ITEM_LIST,
            Array<ContentsStudySettingRow>::class.java
        )?.toList() ?: finish().let { return }

        // The adapter receives the setting only through its constructor, so a new setting needs a
        // new adapter.
        mAdapter = ContentsStudySettingAdapter(
            settingItemList,
            defaultTestType,
            this, setting
        )
        binding.settingList.adapter = mAdapter
        binding.settingList.layoutManager = LinearLayoutManager(this@ContentsStudySettingActivity)

        binding.apply {
            resetButton.setOnClickListener {
                // 現在のアプリ起動中での設定値を削除する
                val newSetting = ContentsTestSetting()// 初期設定値を設定
                newSetting.needTutorial = setting.needTutorial//チュートリアルフラグを保存する
                // The handlers capture this variable, so a later reset copies needTutorial from
                // this replacement.
                setting = newSetting
                // Rebuilt with the same rows and test type so only the setting values change.
                mAdapter = ContentsStudySettingAdapter(
                    settingItemList,
                    defaultTestType,
                    this@ContentsStudySettingActivity, setting
                )
                settingList.adapter = mAdapter
                settingList.layoutManager =
                    LinearLayoutManager(this@ContentsStudySettingActivity)
            }
            closeButton.setOnClickListener {
                val data = Intent()
                // The result is set only when the adapter holds a setting; otherwise the activity
                // finishes without setting a result.
                mAdapter?.setting?.let { s ->
                    data.putExtra(INTENT_SETTING, s as Serializable)
                    setResult(5555, data)
                }
                finish()
            }
        }

        /** 端末の戻るボタン制御 */
        onBackPressedDispatcher.addCallback(this) {
            // Does the same as the close button, so leaving by back also returns the edited
            // setting.
            val data = Intent()
            mAdapter?.setting?.let {
                data.putExtra(INTENT_SETTING, it as Serializable)
                setResult(5555, data)
            }
            finish()
        }
    }
}
