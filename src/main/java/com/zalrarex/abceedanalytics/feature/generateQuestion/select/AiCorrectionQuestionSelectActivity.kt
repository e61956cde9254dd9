/*
 * Shows the question-type selection screen and routes the user's choice onward. The launching
 * Intent carries a collection name and a raw question-type string built by createIntent. onCreate
 * checks the type string before drawing anything. The Compose route then gets callbacks that close
 * the screen, open the free-writing correction screen or start the pro purchase flow.
 */
package com.zalrarex.abceedanalytics.feature.generateQuestion.select

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.compose.material3.Surface

import com.zalrarex.abceedanalytics.design.theme.AppV4Theme
import com.zalrarex.abceedanalytics.domain.model.generateQuestion.AiCorrectionQuestionType
import com.zalrarex.abceedanalytics.feature.generateQuestion.correction.AiCorrectionFreeWritingActivity
import com.zalrarex.abceedanalytics.feature.generateQuestion.entry.navigation.GenerateQuestionNavigator
import com.zalrarex.abceedanalytics.utils.showSystemErrorAndFinish
import com.zalrarex.abceedanalytics.utils.extension.logWarn

import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * 問題種別選択画面を表示するアクティビティ。
 *
 * [KEY_QUESTION_TYPE] が [AiCorrectionQuestionType] として解釈できない場合は、
 * システムエラーを表示して終了します。
 * 選択された問題種別に従って [AiCorrectionFreeWritingActivity] へ遷移します。
 *
 * @see AiCorrectionQuestionSelectRoute
 * @see AiCorrectionFreeWritingActivity
 * @see AiCorrectionQuestionType
 */
@AndroidEntryPoint
class AiCorrectionQuestionSelectActivity : Hilt_AiCorrectionQuestionSelectActivity() {

    /** Navigator for screen transitions. */
    @Inject
    lateinit var navigator: GenerateQuestionNavigator

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()

        // A missing extra gives null here, and that null goes straight into fromValue; any null
        // result from fromValue is then treated as an invalid type.
        val rawQuestionType = intent.getStringExtra(KEY_QUESTION_TYPE)
        val questionType = AiCorrectionQuestionType.fromValue(rawQuestionType)
        if (questionType == null) {
            logWarn("Invalid questionType: $rawQuestionType")
            showSystemErrorAndFinish()
            // Returning is needed so setContent never runs after showSystemErrorAndFinish; without
            // it the screen would still be built for an invalid type.
            return
        }

        setContent {
            AppV4Theme {
                Surface {
                    // The route hands the chosen type back as a string, so it is parsed again in
                    // the callback; if that parse gives null, nothing happens and the screen stays
                    // open.
                    AiCorrectionQuestionSelectRoute(
                        onClose = { finish() },
                        onNavigateToFreeWritingCorrection = { selectedIndex, questionTypeValue ->
                            AiCorrectionQuestionType.fromValue(questionTypeValue)
                                ?.let { resolvedQuestionType ->
                                    val intent =
                                        AiCorrectionFreeWritingActivity.createIntent(
                                            this,
                                            selectedIndex,
                                            resolvedQuestionType
                                        )
                                    startActivity(intent)
                                    // Finishing after startActivity takes this screen off the back
                                    // stack, so pressing back from free writing skips the
                                    // selection screen.
                                    finish()
                                }
                        },
                        onNavigateToProPurchase = {
                            navigator.navigateToProPurchase(this)
                        },
                    )
                }
            }
        }
    }

    companion object {
        /** コレクション名を表す Intent エキストラキー。 */
        const val KEY_COLLECTION_NAME = "KEY_COLLECTION_NAME"

        /** 問題種別を表す Intent エキストラキー。[AiCorrectionQuestionType] の値を格納します。 */
        const val KEY_QUESTION_TYPE = "KEY_QUESTION_TYPE"

        /**
         * [AiCorrectionQuestionSelectActivity] を起動するための Intent を生成します。
         *
         * @param context        コンテキスト。
         * @param collectionName コレクション名。
         * @param questionType    問題種別。
         * @return 問題種別選択画面起動用の [Intent]。
         */
        fun createIntent(
            context: Context,
            collectionName: String,
            questionType: String,
        ): Intent =
            Intent(context, AiCorrectionQuestionSelectActivity::class.java).apply {
                // Both values are stored as plain strings and the question type is not checked
                // here; the check happens only in onCreate.
                putExtra(KEY_COLLECTION_NAME, collectionName)
                putExtra(KEY_QUESTION_TYPE, questionType)
            }
    }
}
