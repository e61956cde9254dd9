/*
 * Shows the video phrase study result screen. onCreate builds a full-screen container, reads the
 * launch extras and, on first creation only, adds the result fragment and sends one prepare intent
 * to the view model. The three companion factories write the extras that choose the mode: master
 * (transaction id plus level, chapter and lesson), review explanation (test id and level) or an
 * explicit question id list. The container id is generated once per process, which lets the
 * fragment transaction target it.
 */
package com.zalrarex.abceedanalytics.presentation.videoPhrase.studyResult

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.widget.FrameLayout
import androidx.activity.viewModels
import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.domain.entity.api.movie.PhraseLearningLevel
import com.zalrarex.abceedanalytics.presentation.videoPhrase.study.VideoPhraseStudyActivity
import com.zalrarex.abceedanalytics.presentation.videoPhrase.studyResult.VideoPhraseStudyResultViewModel.VideoPhraseStudyResultIntent
import com.zalrarex.abceedanalytics.utils.EdgeToEdgeUtils
import com.zalrarex.abceedanalytics.utils.extension.getIntExtraOrNull
import com.zalrarex.abceedanalytics.utils.extension.getParcelableExtraCompat
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.parcelize.Parcelize

@AndroidEntryPoint
class VideoPhraseStudyResultActivity : Hilt_VideoPhraseStudyResultActivity() {

    /**
     * Activity-scoped and kept across configuration changes, which is why the prepare intents
     * below are only sent when savedInstanceState is null.
     */
    private val viewModel: VideoPhraseStudyResultViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val view = VideoPhraseStudyResultView(this)
        setContentView(view)
        EdgeToEdgeUtils.quickEdgeToEdge(this, view)

        val studyTransactionId = intent.getStringExtra(EXTRA_STUDY_TRANSACTION_ID)
        val modeMasterExtra = intent.getParcelableExtraCompat(EXTRA_MODE_MASTER, ModeMasterExtra::class.java)
        val modeReviewExplanationExtra = intent.getParcelableExtraCompat(EXTRA_MODE_REVIEW_EXPLANATION, ModeReviewExplanationExtra::class.java)
        val questionIdList = intent.getIntArrayExtra(EXTRA_QUESTION_ID_LIST)
        // Unlike the prepare intents, this flag is set on every creation, recreation included, and
        // is false when the extra is absent.
        viewModel.setFromBookmarkOrMemo(intent.getBooleanExtra(EXTRA_FROM_BOOKMARK_OR_MEMO, false))

        // On recreation the fragment manager restores the fragment and the view model keeps its
        // state, so adding or preparing again would repeat the work.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(view.id, VideoPhraseStudyResultFragment.newInstance())
                .commit()

            // Master mode is checked first and needs both values; createModeMasterIntent always
            // sets both, so its intents never reach the checks below.
            if (modeMasterExtra != null && studyTransactionId != null) {
                val (idTest, level, chapterId, lessonId) = modeMasterExtra
                viewModel.processIntent(
                    VideoPhraseStudyResultIntent.PrepareModeMasterStudyResult(idTest, studyTransactionId, level, chapterId, lessonId)
                )
                return
            }

            // Only the question list and review explanation modes use this; createModeMasterIntent
            // never writes it.
            val focusQuestionId = intent.getIntExtraOrNull(EXTRA_FOCUS_QUESTION_ID)
            // A question id list takes precedence over a review explanation extra; when neither is
            // present, no prepare intent is sent.
            when {
                questionIdList != null -> {
                    viewModel.processIntent(
                        VideoPhraseStudyResultIntent.PrepareQuestionIdSpecifiedStudyResult(
                            studyTransactionId = studyTransactionId,
                            questionIdList = questionIdList.toList(),
                            focusQuestionId = focusQuestionId
                        )
                    )
                    return
                }
                modeReviewExplanationExtra != null -> {
                    val (idTest, level) = modeReviewExplanationExtra
                    viewModel.processIntent(
                        VideoPhraseStudyResultIntent.PrepareModeReviewExplanation(idTest, level, focusQuestionId)
                    )
                }
            }
        }
    }

    companion object {
        /**
         * Generated once and shared by every view instance, so a fragment restored after
         * recreation finds a container with the same id.
         */
        private val VIEW_ID = View.generateViewId()

        private const val EXTRA_STUDY_TRANSACTION_ID = "EXTRA_STUDY_TRANSACTION_ID"

        private const val EXTRA_MODE_MASTER = "EXTRA_MODE_MASTER"
        private const val EXTRA_MODE_REVIEW_EXPLANATION = "EXTRA_MODE_REVIEW_EXPLANATION"
        private const val EXTRA_QUESTION_ID_LIST = "EXTRA_QUESTION_ID_LIST"

        /**
         * The key string differs from the constant's name, but both the factories and onCreate go
         * through this constant, so they stay in step.
         */
        private const val EXTRA_FOCUS_QUESTION_ID = "EXTRA_QUESTION_FOCUS_ID"

        private const val EXTRA_FROM_BOOKMARK_OR_MEMO = "EXTRA_FROM_BOOKMARK_OR_MEMO"

        /**
         * onCreate destructures this in declaration order, so reordering the fields would silently
         * swap chapterId and lessonId.
         */
        @Parcelize
        private data class ModeMasterExtra(
            val idTest: String,
            val level: PhraseLearningLevel,
            val chapterId: Int,
            val lessonId: Int
        ) : Parcelable

        @Parcelize
        private data class ModeReviewExplanationExtra(
            val idTest: String,
            val level: PhraseLearningLevel
        ) : Parcelable

        fun createModeMasterIntent(
            context: Context,
            idTest: String,
            studyTransactionId: String,
            level: PhraseLearningLevel,
            chapterId: Int,
            lessonId: Int,
            sessionOrigin: String = "top"
        ): Intent {
            return Intent(context, VideoPhraseStudyResultActivity::class.java).apply {
                putExtra(EXTRA_STUDY_TRANSACTION_ID, studyTransactionId)
                putExtra(EXTRA_MODE_MASTER, ModeMasterExtra(idTest, level, chapterId, lessonId))
                // The session origin is written through VideoPhraseStudyActivity's helper and is
                // not read anywhere in this class.
                VideoPhraseStudyActivity.putSessionOrigin(this, sessionOrigin)
            }
        }

        fun createModeReviewExplanationIntent(
            context: Context,
            idTest: String,
            level: PhraseLearningLevel,
            focusQuestionId: Int? = null
        ): Intent {
            return Intent(context, VideoPhraseStudyResultActivity::class.java).apply {
                putExtra(EXTRA_MODE_REVIEW_EXPLANATION, ModeReviewExplanationExtra(idTest, level))
                putExtra(EXTRA_FOCUS_QUESTION_ID, focusQuestionId)
            }
        }

        fun createQuestionSpecifiedIntent(
            context: Context,
            studyTransactionId: String?,
            questionIdList: List<Int>,
            focusQuestionId: Int? = null,
            fromBookmarkOrMemo: Boolean = false
        ): Intent {
            return Intent(context, VideoPhraseStudyResultActivity::class.java).apply {
                putExtra(EXTRA_STUDY_TRANSACTION_ID, studyTransactionId)
                // Stored as an IntArray for the Intent and turned back into a List in onCreate.
                putExtra(EXTRA_QUESTION_ID_LIST, questionIdList.toIntArray())
                putExtra(EXTRA_FOCUS_QUESTION_ID, focusQuestionId)
                putExtra(EXTRA_FROM_BOOKMARK_OR_MEMO, fromBookmarkOrMemo)
            }
        }
    }

    /**
     * Plain full-screen white frame used only as the fragment container, with its id fixed to
     * VIEW_ID.
     */
    private class VideoPhraseStudyResultView(context: Context) : FrameLayout(context) {
        init {
            id = VIEW_ID
            layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
            setBackgroundResource(R.color.white)
        }
    }
}
