/*
 * Turns one-off effects from the study result view model into UI actions on the fragment. The
 * three playback failure effects stop the DRM watcher and the player, then show a dialog.
 * LaunchAddMyWord opens a bottom sheet on the child fragment manager. ReleasePlayer stops and
 * releases the player and logs any exception through the given scope.
 */
package com.zalrarex.abceedanalytics.presentation.videoPhrase.studyResult

import android.view.View
import androidx.appcompat.app.AlertDialog
import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.presentation.contents.study.contextMenu.AddMyWordSheetFragment
import com.zalrarex.abceedanalytics.utils.extension.logError
import com.zalrarex.abceedanalytics.utils.extension.showAsBottomSheet
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

internal class EffectCollector(
    private val fragment: VideoPhraseExplanationFragment,
    private val scope: CoroutineScope
) : FlowCollector<VideoPhraseStudyResultViewModel.Effect> {

    override suspend fun emit(
        value: VideoPhraseStudyResultViewModel.Effect
    ) {
        // The context check comes before the when, so an effect that arrives while the fragment
        // has no context is dropped entirely, ReleasePlayer included.
        val ctx = fragment.context ?: return

        when (value) {
            is VideoPhraseStudyResultViewModel.Effect.WatchingLimitReached -> {
                // Playback is halted before the dialog opens. OK asks the view model to sweep out
                // the oldest watch log for the test, and Cancel shows the unplayable panel
                // instead.
                fragment.stopDrmWatcher()
                fragment.player.stop()
                AlertDialog.Builder(ctx, R.style.AlertDialogFragmentCustom)
                    .setTitle(R.string.text_dlg_watching_limit_reached)
                    .setMessage(R.string.msg_watching_limit_reached)
                    .setPositiveButton(R.string.ok) { _, _ ->
                        val studyResultState = fragment.viewModel
                            .studyResultState.value

                        // When the state or its idTest is null, OK only closes the dialog, and the
                        // unplayable panel stays as it was.
                        studyResultState?.idTest?.let { id ->
                            fragment.viewModel.processIntent(
                                VideoPhraseStudyResultViewModel
                                    .VideoPhraseStudyResultIntent
                                    .SweepOutOldestWatchLog(id)
                            )
                        }
                    }
                    .setNegativeButton(R.string.cancel) { _, _ ->
                        fragment.binding.videoPhraseExplanationVideoUnplayablePnl
                            .visibility = View.VISIBLE
                    }
                    .show()
            }

            is VideoPhraseStudyResultViewModel.Effect.UnavailableRegion -> {
                // Unlike the watching-limit case, the unplayable panel is shown at once, and the
                // dialog's OK button only dismisses it.
                fragment.stopDrmWatcher()
                fragment.player.stop()
                fragment.binding.videoPhraseExplanationVideoUnplayablePnl
                    .visibility = View.VISIBLE
                AlertDialog.Builder(ctx, R.style.AlertDialogFragmentCustom)
                    .setTitle(R.string.msg_video_denied)
                    .setMessage(R.string.msg_video_denied_detail)
                    .setPositiveButton(R.string.ok) { _, _ -> }
                    .show()
            }

            is VideoPhraseStudyResultViewModel.Effect.NotAvailableVideo -> {
                fragment.stopDrmWatcher()
                fragment.player.stop()
                fragment.binding.videoPhraseExplanationVideoUnplayablePnl
                    .visibility = View.VISIBLE
                AlertDialog.Builder(ctx, R.style.AlertDialogFragmentCustom)
                    .setTitle(R.string.msg_cannot_play_video)
                    .setMessage(R.string.msg_cannot_play_video_detail)
                    .setPositiveButton(R.string.ok) { _, _ -> }
                    .show()
            }

            is VideoPhraseStudyResultViewModel.Effect.LaunchAddMyWord -> {
                AddMyWordSheetFragment
                    .newInstance(value.myWordData)
                    .showAsBottomSheet(fragment.childFragmentManager, fragment)
            }

            is VideoPhraseStudyResultViewModel.Effect.ReleasePlayer -> {
                // Only release when the player was set up
                fragment.movieContentHelper ?: return
                // Stop and release share one try block, so if stop throws, release is skipped and
                // the exception is only logged.
                try {
                    fragment.player.stop()
                    fragment.player.release()
                } catch (e: Exception) {
                    scope.logError(e)
                }
            }
        }
    }
}
