/*
 * Hosts the Compose screen for creating an original situation and turns its two callbacks into
 * activity navigation. Going back only finishes this activity. Moving on to learning start
 * launches the learning-start activity for the given situation id and then finishes this one, so
 * this screen is not left on the back stack. `newIntent` builds the launching intent and adds the
 * five prefill extras only when a prefill is given.
 */
package com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.originalSituationCreate

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.enableEdgeToEdge
import androidx.activity.compose.setContent
import com.zalrarex.abceedanalytics.design.theme.AppV4Theme
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.StandaloneFreeTalkOriginalSituationLearningStartContract
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.originalSituationLearningStart.StandaloneFreeTalkOriginalSituationLearningStartActivity
import dagger.hilt.android.AndroidEntryPoint

/**
 * 自由会話: 「オリジナルシチュエーション」作成画面。
 *
 * 学習開始へ進むと `StandaloneFreeTalkOriginalSituationLearningStartActivity` に切り替わる。
 */
@AndroidEntryPoint
class StandaloneFreeTalkOriginalSituationCreateActivity : Hilt_StandaloneFreeTalkOriginalSituationCreateActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Edge-to-edge drawing is set up before the content is composed.
        enableEdgeToEdge()
        setContent {
            AppV4Theme {
                // Both navigation actions end in `finish()`, so pressing back from the
                // learning-start activity does not return here.
                StandaloneFreeTalkOriginalSituationCreateScreen(
                    onNavigateBack = { finish() },
                    onNavigateToLearningStart = { situationId ->
                        startActivity(
                            StandaloneFreeTalkOriginalSituationLearningStartActivity.newIntent(
                                this,
                                situationId,
                            ),
                        )
                        finish()
                    },
                )
            }
        }
    }

    companion object {
        /**
         * プレフィル有り/無しの両方に対応。プレフィルがある場合は
         * 配役・説明・キャラクター情報を引き継いで本画面を起動する。
         */
        fun newIntent(
            context: Context,
            prefill: StandaloneFreeTalkOriginalSituationLearningStartContract.CopyPrefill? = null,
        ): Intent {
            // The extra keys below are plain string literals, so whatever reads them must use
            // exactly the same keys.
            val intent = Intent(context, StandaloneFreeTalkOriginalSituationCreateActivity::class.java)
            // With a null prefill, the intent carries no prefill extras at all.
            if (prefill != null) {
                intent.putExtra("prefill_user_role", prefill.userRole)
                intent.putExtra("prefill_ai_role", prefill.aiRole)
                intent.putExtra("prefill_description", prefill.description)
                intent.putExtra("prefill_character_id", prefill.characterId)
                intent.putExtra("prefill_character_image_url", prefill.characterImageUrl)
            }
            return intent
        }
    }
}
