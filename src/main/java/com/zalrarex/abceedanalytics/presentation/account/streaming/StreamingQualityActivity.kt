/*
 * Shows the streaming quality setting as a two-choice list and connects it to a Flux-style
 * presenter. On creation the activity hands its view model to the presenter, observes the view
 * model's error and current quality, then sends the begin action. A choice made in the list goes
 * out through the presenter as a change action, and the store's value comes back through the view
 * model to re-check the list.
 */
package com.zalrarex.abceedanalytics.presentation.account.streaming

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import com.zalrarex.abceedanalytics.databinding.ActivityStreamingQualityBinding
import com.zalrarex.abceedanalytics.domain.usecase.video.MovieQuality
import com.zalrarex.abceedanalytics.presentation.common.dialog.AlertDialogFragment
import com.zalrarex.abceedanalytics.utils.EdgeToEdgeUtils
import javax.inject.Inject

class StreamingQualityActivity : Hilt_StreamingQualityActivity() {
    companion object {
        fun createIntent(context: Context): Intent =
            Intent(context, StreamingQualityActivity::class.java)
    }

    private val binding by lazy { ActivityStreamingQualityBinding.inflate(layoutInflater) }
    private val vm: StreamingQualityViewModel by viewModels()
    @Inject
    lateinit var presenter: StreamingQualityPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        EdgeToEdgeUtils.quickEdgeToEdge(this, binding.root)

        setSupportActionBar(binding.streamingQualityToolBar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        binding.streamingQualityToolBar.setNavigationOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }

        // Must run before startPresentation below, so the store subscriptions exist when the begin
        // action is dispatched.
        presenter.inject(vm)
        vm.error.observe(this) {
            AlertDialogFragment.Builder(this).defaultError().show()
        }

        vm.currentQuality.observe(this) {
            binding.streamingQualityList.changeCheckedView(it.toSelectionIndex())
        }

        //actions
        binding.streamingQualityList.setOnCheckedChangeListener { _, checkedId ->
            val quality = checkedId.toMovieQuality()
            // Skips a checked id that maps to the quality already held, so if re-checking the list
            // to mirror currentQuality fires this listener, no change action is sent.
            if (vm.currentQuality.value == quality) return@setOnCheckedChangeListener
            presenter.selectQuality(quality)
        }

        presenter.startPresentation()
    }

    /**
     * Id 1 maps to High, and every other id, such as 0, maps to Medium.
     */
    private fun Int.toMovieQuality(): MovieQuality = when (this) {
        1 -> MovieQuality.High
        else -> MovieQuality.Medium
    }

    /**
     * The inverse of toMovieQuality: High gives 1, which maps back to High. Any quality other than
     * Medium or High shows as index 0.
     */
    private fun MovieQuality.toSelectionIndex(): Int = when (this) {
        MovieQuality.Medium -> 0
        MovieQuality.High -> 1
        else -> 0
    }
}
