/*
 * Hosts one movie-phrase training session: it reads a book id, a phrase id and a training level
 * from the intent, tells the presenter that study has started, and shows a player fragment in a
 * single container. EventBus events then swap that container's fragment for a result screen, a
 * question list or a new player. The presenter's pause, resume and finish calls follow onPause,
 * onResume and onDestroy. Events are only handled between onStart and onStop, because the
 * subscription exists only then.
 */
package com.zalrarex.abceedanalytics.presentation.moviephrase.simple

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.databinding.ActivityMovieSimplePhraseBinding
import com.zalrarex.abceedanalytics.domain.entity.api.movie.TrainingLevel
import com.zalrarex.abceedanalytics.presentation.achievement.learningRecord.LearningRecordActivity
import com.zalrarex.abceedanalytics.utils.EdgeToEdgeUtils
import com.zalrarex.abceedanalytics.utils.extension.getSerializableExtraCompat
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@AndroidEntryPoint
class MovieSimplePhraseActivity : BaseActivity() {
    companion object {
        private const val INTENT_ID_BOOK = "ID_BOOK"
        private const val INTENT_ONE_PHRASE_ID = "ONE_PHRASE_ID"
        private const val INTENT_TRAINING_LEVEL = "TRAINING_LEVEL"
        /**
         * Packs the three extras that initializeActivity requires. SINGLE_TOP means that when this
         * activity is already on top, the intent goes to onNewIntent and the session is set up
         * again in the existing instance.
         */
        fun createIntent(
            context: Context,
            idBook: String,
            onePhraseId: Int,
            trainingLevel: TrainingLevel,
        ): Intent {
            val intent = Intent(context, MovieSimplePhraseActivity::class.java)
            intent.putExtra(INTENT_ID_BOOK, idBook)
            intent.putExtra(INTENT_ONE_PHRASE_ID, onePhraseId)
            intent.putExtra(INTENT_TRAINING_LEVEL, trainingLevel)
            intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
            return intent
        }
    }

    class Event {
        class ShowFinalResults
        class OnClickGoNextBtn
        class Close
    }

    /**
     * The binding is inflated on first access, so every initializeActivity call sets the same root
     * view again instead of inflating a new one.
     */
    val binding: ActivityMovieSimplePhraseBinding by lazy {
        ActivityMovieSimplePhraseBinding.inflate(layoutInflater)
    }

    @Inject
    lateinit var presenter: MovieSimplePhraseActivityPresenter

    /**
     * The launcher must be registered while the activity is being constructed. Whatever result
     * LearningRecordActivity returns, the question list is shown next.
     */
    private val achievementActivityLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        doReplaceQuestionListFragment()
    }

    private fun doReplaceQuestionListFragment() {
        // Uses the close animations, so the question list enters as if returning from a screen.
        supportFragmentManager.beginTransaction().setCustomAnimations(R.anim.activity_close_enter, R.anim.activity_close_exit).replace(
            binding.movieSimplePhraseFragmentContainer.id,
            MovieSimplePhraseResultQuestionListFragment.newInstance()
        ).commit()
    }


    private fun initializeActivity(intent: Intent? = null) {
        // onCreate passes nothing and falls back to the launch intent; onNewIntent passes the
        // newly delivered intent.
        val idIntent = intent ?: getIntent()
        val idBook = idIntent.getStringExtra(INTENT_ID_BOOK)
        // Int.MIN_VALUE marks a missing phrase id, because getIntExtra cannot return null.
        val onePhraseId = idIntent.getIntExtra(INTENT_ONE_PHRASE_ID, Int.MIN_VALUE)
        val trainingLevel =
            idIntent.getSerializableExtraCompat<TrainingLevel>(
                INTENT_TRAINING_LEVEL,
                TrainingLevel::class.java
            )

        // If any extra is missing, the activity finishes before startStudy or setContentView runs,
        // so no player is shown. For example, an intent without TRAINING_LEVEL ends here.
        if (idBook == null || onePhraseId == Int.MIN_VALUE || trainingLevel == null) {
            finish()
            return
        }

        // The start action is dispatched before the view and player fragment exist.
        presenter.startStudy(onePhraseId, idBook)

        setContentView(binding.root)

        // エッジ・トゥ・エッジ処理
        EdgeToEdgeUtils.quickEdgeToEdge(this, binding.root)

        // The first player of a session is always created with the retry flag set to false.
        supportFragmentManager.beginTransaction().replace(
            binding.movieSimplePhraseFragmentContainer.id,
            MovieSimplePhrasePlayerFragment.newInstance(
                idBook,
                onePhraseId,
                trainingLevel,
                false
            )
        ).commit()
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onClickGoNextBtn(event: Event.OnClickGoNextBtn) {
        // A coroutine is needed because isUpdatedToday is a suspend call. If today's record is not
        // yet updated, the learning record screen is shown first and the launcher callback opens
        // the question list when it closes; otherwise the list replaces the player at once.
        lifecycleScope.launch {
            val intent = LearningRecordActivity.createIntent(this@MovieSimplePhraseActivity)

            if (!presenter.isUpdatedToday()) {
                achievementActivityLauncher.launch(intent)
            } else {
                doReplaceQuestionListFragment()
            }

        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onClose(event: Event.Close) {
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.initializeActivity()
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.finishStudy()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        this.initializeActivity(intent)
    }

    override fun onPause() {
        super.onPause()
        presenter.pauseStudy()
    }

    override fun onResume() {
        super.onResume()
        presenter.resumeStudy()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onShowResult(event: Event.ShowFinalResults) {
        // The fragment is tagged with its simple class name so it can be looked up by that tag.
        supportFragmentManager.beginTransaction().replace(
            binding.movieSimplePhraseFragmentContainer.id,
            MovieSimplePhraseResultFragment.newInstance(),
            MovieSimplePhraseResultFragment::class.java.simpleName
        ).commit()
    }

    override fun onStart() {
        super.onStart()
        // The isRegistered check keeps a single registration, because EventBus rejects registering
        // the same subscriber twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onStop() {
        super.onStop()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onTryNextLevel(event: MovieSimplePhraseResultQuestionListFragment.Event.TryNext) {
        // Starts another player with the level and retry flag from the event; startStudy is not
        // called again, so the session opened in initializeActivity continues.
        supportFragmentManager.beginTransaction().replace(
            binding.movieSimplePhraseFragmentContainer.id,
            MovieSimplePhrasePlayerFragment.newInstance(
                event.idBook,
                event.onePhraseId,
                event.nextLevel,
                event.isRetry
            )
        ).commit()
    }

}
