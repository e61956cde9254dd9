/*
 * Hosts the AI correction created-list screen. The question type arrives as an Intent extra, and a
 * Hilt-provided view model backs the Compose route. The route's callbacks become activity actions:
 * finishing, launching the free-writing correction activity, or passing the Pro purchase flow to
 * the navigator.
 */
package com.zalrarex.abceedanalytics.feature.generateQuestion.createdlist

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.compose.material3.Surface
import com.zalrarex.abceedanalytics.design.theme.AppV4Theme
import com.zalrarex.abceedanalytics.domain.model.generateQuestion.AiCorrectionQuestionType
import com.zalrarex.abceedanalytics.feature.generateQuestion.correction.AiCorrectionFreeWritingActivity
import com.zalrarex.abceedanalytics.feature.generateQuestion.entry.navigation.GenerateQuestionNavigator
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * AI 問題作成済み一覧画面。
 *
 * IntentExtras:
 * - "question_type": AiCorrectionQuestionType.value
 */
@AndroidEntryPoint
class AiCorrectionCreatedListActivity : Hilt_AiCorrectionCreatedListActivity() {

    /**
     * Hilt injects this field during the super.onCreate call, so it must not be read before that;
     * it is used only by the Pro purchase callback.
     */
    @Inject lateinit var navigator: GenerateQuestionNavigator

    /**
     * Obtained lazily from the activity's ViewModelProvider, so the same instance survives
     * configuration changes.
     */
    private val viewModel: AiCorrectionCreatedListViewModel by viewModels()

    companion object {
        /**
         * AI 問題作成済み一覧画面を開く Intent を生成する。
         *
         * @param context 呼び出し元のコンテキスト
         * @param questionType 問題タイプ
         */
        fun createIntent(
            context: Context,
            questionType: AiCorrectionQuestionType,
        ): Intent = Intent(context, AiCorrectionCreatedListActivity::class.java).apply {
            // Stores questionType.value rather than the enum itself, under the key named in the
            // class doc.
            putExtra("question_type", questionType.value)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Called before setContent so the composed UI draws behind the system bars.
        enableEdgeToEdge()
        setContent {
            AppV4Theme {
                Surface {
                    // Both close callbacks just finish this activity; the free-writing callback
                    // starts a new activity on top without finishing this one, and forwards
                    // launchMode unchanged.
                    AiCorrectionCreatedListRoute(
                        viewModel = viewModel,
                        onClose = { finish() },
                        onCloseAndFinish = { finish() },
                        onNavigateToFreeWritingCorrection = { correctionId, questionType, launchMode ->
                            startActivity(
                                AiCorrectionFreeWritingActivity.createIntent(
                                    this,
                                    correctionId,
                                    questionType,
                                    launchMode = launchMode,
                                ),
                            )
                        },
                        onNavigateToProPurchase = {
                            navigator.navigateToProPurchase(this)
                        },
                    )
                }
            }
        }
    }
}
