/*
 * Shows the answer history for one video phrase question as a list. newIntent puts the test id and
 * question id into extras, and onCreate reads them back. onCreate sets up the toolbar and the
 * list, starts collecting the view model's state, and then sends those ids to the view model as a
 * Prepare intent. Each non-null state goes to the adapter through updateUI, so the list changes
 * only when the view model emits.
 */
package com.zalrarex.abceedanalytics.presentation.videoPhrase.studyResult

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.databinding.ActivityVideoPhraseQuestionAnswerHistoryBinding
import com.zalrarex.abceedanalytics.utils.EdgeToEdgeUtils
import com.zalrarex.abceedanalytics.utils.extension.launchOnLifecycleStarted
import com.zalrarex.abceedanalytics.utils.viewBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class VideoPhraseQuestionAnswerHistoryActivity : Hilt_VideoPhraseQuestionAnswerHistoryActivity(R.layout.activity_video_phrase_question_answer_history) {
    companion object {
        private const val ARG_ID_TEST = "ARG_ID_TEST"
        private const val ARG_QUESTION_ID = "ARG_QUESTION_ID"

        /**
         * Callers should start this screen with this intent, because onCreate reads only these two
         * extra keys and sends no Prepare when the test id is missing.
         */
        fun newIntent(context: Context, idTest: String, questionId: Int): Intent {
            val intent = Intent(context, VideoPhraseQuestionAnswerHistoryActivity::class.java)
            intent.putExtra(ARG_ID_TEST, idTest)
            intent.putExtra(ARG_QUESTION_ID, questionId)
            return intent
        }
    }

    private val binding by viewBinding(ActivityVideoPhraseQuestionAnswerHistoryBinding::bind)
    private val adapter = VideoPhraseQuestionAnswerHistoryAdapter()
    private val viewModel by viewModels<VideoPhraseQuestionAnswerHistoryViewModel>()

    private fun observeState() {
        launchOnLifecycleStarted {
            viewModel.state.collect {
                // Null states are skipped, so the list keeps its last contents until a non-null
                // state arrives.
                if (it != null) {
                    updateUI(it)
                }
            }
        }
    }

    private fun setupViews() {
        binding.historyRecyclerView.layoutManager = LinearLayoutManager(this)
        binding.historyRecyclerView.adapter = adapter
    }

    /**
     * submitList passes the histories to ListAdapter, which diffs them against the shown rows
     * using the adapter's callback.
     */
    fun updateUI(state: VideoPhraseQuestionAnswerHistoryViewModel.VideoPhraseQuestionAnswerHistoryState) {
        adapter.submitList(state.histories)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        EdgeToEdgeUtils.quickEdgeToEdge(this, binding.root)
        setSupportActionBar(binding.questionAnswerHistoryToolBar)
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowTitleEnabled(false)
        }
        // The toolbar's up arrow goes through the back dispatcher, so it behaves like the system
        // back action.
        binding.questionAnswerHistoryToolBar.setNavigationOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }
        setupViews()
        observeState()

        // Without a test id no Prepare is sent. A missing question id becomes 0, because
        // getIntExtra falls back to its default.
        intent?.getStringExtra(ARG_ID_TEST)?.let { idTest ->
            intent?.getIntExtra(ARG_QUESTION_ID, 0)?.let { questionId ->
                if (savedInstanceState == null) {
                    // Prepare is sent only on first creation. After a configuration change
                    // savedInstanceState is non-null, and the view model from viewModels survives,
                    // so the data is not loaded again.
                    viewModel.processIntent(VideoPhraseQuestionAnswerHistoryViewModel.Intent.Prepare(idTest, questionId))
                }
            }
        }
    }
}
