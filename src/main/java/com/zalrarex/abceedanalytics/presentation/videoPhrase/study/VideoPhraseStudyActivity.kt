/*
 * Hosts a video-phrase study session whose launch parameters are packed into an Intent by the
 * companion builders and read back in onCreate, which finishes at once if a required extra is
 * missing. The learn mode set by the chosen builder decides which container fragment is shown:
 * Master for one lesson, Review for a list of question ids. Both back presses and close effects go
 * through the view model. Back dispatches ClickClose, the view model's CloseActivity effect
 * reaches doFinish, and doFinish either finishes at once or asks for confirmation. State and
 * effects are collected only while the activity is at least STARTED.
 */
package com.zalrarex.abceedanalytics.presentation.videoPhrase.study

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.addCallback
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.databinding.ActivityVideoPhraseStudyBinding
import com.zalrarex.abceedanalytics.domain.entity.api.movie.PhraseLearningLevel
import com.zalrarex.abceedanalytics.domain.value.LearnMode
import com.zalrarex.abceedanalytics.utils.EdgeToEdgeUtils
import com.zalrarex.abceedanalytics.utils.extension.getSerializableExtraCompat
import com.zalrarex.abceedanalytics.utils.extension.logError
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import java.util.UUID

@AndroidEntryPoint
class VideoPhraseStudyActivity : Hilt_VideoPhraseStudyActivity() {
    /**
     * Inflated on first access in onCreate by setContentView, and the same instance later supplies
     * the container id used to find the current fragment.
     */
    private val binding by lazy {
        ActivityVideoPhraseStudyBinding.inflate(layoutInflater)
    }
    private val studyVM by viewModels<VideoPhraseStudyViewModel>()

    companion object {
        const val SESSION_ORIGIN_TOP = "top"
        const val SESSION_ORIGIN_PIN = "pin"
        private const val EXTRA_ID_STUDY_TRANSACTION_ID = "EXTRA_ID_STUDY_TRANSACTION_ID"
        private const val EXTRA_ID_LEARN_MODE = "EXTRA_ID_LEARN_MODE"
        private const val EXTRA_ID_TEST_ID = "EXTRA_ID_TEST_ID"
        private const val EXTRA_ID_LEVEL = "EXTRA_ID_LEVEL"
        private const val EXTRA_ID_CHAPTER_ID = "EXTRA_ID_CHAPTER_ID"
        private const val EXTRA_ID_LESSON_ID = "EXTRA_ID_LESSON_ID"
        private const val EXTRA_ID_QUESTION_ID_LIST = "EXTRA_ID_QUESTION_ID_LIST"
        private const val EXTRA_SESSION_ORIGIN = "EXTRA_SESSION_ORIGIN"

        // Always marks the launch as LearnMode.Master, so onCreate reads the test, level, chapter
        // and lesson extras. Each call without an explicit transaction id gets a fresh random
        // UUID.
        fun createIntent(
            context: Context,
            studyTransactionId: String = UUID.randomUUID().toString(),
            idTest: String,
            levelId: PhraseLearningLevel,
            chapterId: Int,
            lessonId: Int,
            sessionOrigin: String = SESSION_ORIGIN_TOP,
        ): Intent {
            val intent = Intent(context, VideoPhraseStudyActivity::class.java)
            intent.putExtra(EXTRA_ID_STUDY_TRANSACTION_ID, studyTransactionId)
            intent.putExtra(EXTRA_ID_TEST_ID, idTest)
            intent.putExtra(EXTRA_ID_LEVEL, levelId)
            intent.putExtra(EXTRA_ID_CHAPTER_ID, chapterId)
            intent.putExtra(EXTRA_ID_LESSON_ID, lessonId)
            intent.putExtra(EXTRA_ID_LEARN_MODE, LearnMode.Master)
            intent.putExtra(EXTRA_SESSION_ORIGIN, sessionOrigin)
            return intent
        }

        // Always marks the launch as LearnMode.Review and sets no session origin, so callers that
        // need one add it with putSessionOrigin.
        fun createIntent(
            context: Context,
            studyTransactionId: String = UUID.randomUUID().toString(),
            vararg questionIdList: Int,
        ): Intent {
            val intent = Intent(context, VideoPhraseStudyActivity::class.java)
            intent.putExtra(EXTRA_ID_STUDY_TRANSACTION_ID, studyTransactionId)
            // Stored as an IntArray and read back with getIntArrayExtra. An empty vararg gives an
            // empty array rather than null, so Review still starts with no question ids.
            intent.putExtra(EXTRA_ID_QUESTION_ID_LIST, questionIdList)
            intent.putExtra(EXTRA_ID_LEARN_MODE, LearnMode.Review)
            return intent
        }

        fun putSessionOrigin(intent: Intent, sessionOrigin: String) {
            intent.putExtra(EXTRA_SESSION_ORIGIN, sessionOrigin)
        }

        // Falls back to "top" when no origin was set.
        fun sessionOriginOf(intent: Intent): String =
            intent.getStringExtra(EXTRA_SESSION_ORIGIN) ?: SESSION_ORIGIN_TOP
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        EdgeToEdgeUtils.quickEdgeToEdge(this, binding.root)
        // The callback is bound to this activity's lifecycle, and back never finishes directly;
        // closing is left to the effect the view model emits.
        onBackPressedDispatcher.addCallback(this) {
            // Back press is handled as a close request.
            studyVM.dispatch(VideoPhraseStudyEvent.Intent.ClickClose())
        }

        // Finish when required extras are missing.
        val studyTransactionId =
            intent.getStringExtra(EXTRA_ID_STUDY_TRANSACTION_ID) ?: return finish()
        // The `?: return finish()` form works because finish returns Unit, matching onCreate's
        // return type.
        val learnMode =
            intent.getSerializableExtraCompat(EXTRA_ID_LEARN_MODE, LearnMode::class.java)
                ?: return finish()

        // Runs on every onCreate, including recreation, and before collection starts in
        // collectFlows.
        studyVM.dispatch(VideoPhraseStudyEvent.Intent.Init(studyTransactionId, learnMode))
        collectFlows()

        // The start fragment depends on the learn mode.
        val startFragment: VideoPhraseStudyContainerFragment? = when (learnMode) {
            LearnMode.Master -> {
                val testId = intent.getStringExtra(EXTRA_ID_TEST_ID)
                val levelId =
                    intent.getSerializableExtraCompat(EXTRA_ID_LEVEL, PhraseLearningLevel::class.java)
                // getIntExtra returns the -1 default when the key is absent, so an id of -1 is
                // treated as missing and ends the activity.
                val chapterId = intent.getIntExtra(EXTRA_ID_CHAPTER_ID, -1)
                val lessonId = intent.getIntExtra(EXTRA_ID_LESSON_ID, -1)
                if (testId == null || levelId == null || chapterId == -1 || lessonId == -1) {
                    return finish()
                }
                VideoPhraseStudyContainerFragment.newInstance(
                    testId, levelId, chapterId, lessonId, learnMode
                )
            }

            LearnMode.Review -> {
                val questionIdList =
                    intent.getIntArrayExtra(EXTRA_ID_QUESTION_ID_LIST) ?: return finish()
                VideoPhraseStudyContainerFragment.newInstance(learnMode, *questionIdList)
            }

            else -> null
        }

        // After recreation the fragment manager restores the existing fragment, so a new one is
        // added only on a first start. Otherwise a second copy would stack on top. A null
        // startFragment, from a mode other than Master or Review, leaves the container empty.
        if (startFragment != null && savedInstanceState == null) {
            // The back stack entry is named after the container fragment class.
            supportFragmentManager.beginTransaction()
                .replace(binding.videoPhraseStudyFragmentContainer.id, startFragment)
                .addToBackStack(VideoPhraseStudyContainerFragment::class.simpleName)
                .commit()
        }
    }

    private fun collectFlows() {
        lifecycleScope.launch {
            // Both collectors are cancelled when the activity drops below STARTED and relaunched
            // when it returns.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    studyVM.state.collect { state -> render(state) }
                }
                launch {
                    studyVM.effect.collect { effect -> handle(effect) }
                }
            }
        }
    }

    private fun render(state: VideoPhraseStudyEvent.State) {
    }

    private fun handle(effect: VideoPhraseStudyEvent.Effect) {
        when (effect) {
            is VideoPhraseStudyEvent.Effect.CloseActivity -> {
                doFinish(effect.skipCloseConfirm)
            }
        }
    }

    /**
     * A true skipCloseConfirm finishes without asking. Otherwise a confirmation is shown only when
     * the container fragment is the current one. If it is not, the activity logs and finishes. In
     * the dialog, OK finishes and Cancel only dismisses, keeping the session open.
     */
    private fun doFinish(skipCloseConfirm: Boolean) {
        if (skipCloseConfirm) {
            finish()
            return
        }
        val resultFragment =
            supportFragmentManager.findFragmentById(binding.videoPhraseStudyFragmentContainer.id)
        if (resultFragment !is VideoPhraseStudyContainerFragment) {
            logError("result fragment can't be closed")
            finish()
            return
        }
        MaterialAlertDialogBuilder(
            this,
            R.style.ThemeOverlay_ABCEEDANALYTICS_MaterialAlertDialog_Completed_CenteredButtons
        )
            .setMessage(R.string.cancel_test_dialog_message)
            .setPositiveButton(R.string.ok) { _, _ -> finish() }
            .setNegativeButton(R.string.cancel, null)
            .show()
    }

}
