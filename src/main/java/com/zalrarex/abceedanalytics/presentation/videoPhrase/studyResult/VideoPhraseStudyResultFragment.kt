/*
 * Shows the study result screen for video phrases, driven by the view model it shares with its
 * activity. It hosts a question list and an explanation child fragment, a skill dialog, and a
 * learning record activity launched for a result. Each non-null state either shows the loading
 * indicator or passes three visibility flags to setters. Each setter keeps its last applied value,
 * so it acts only on a change, and none acts once state is saved. A separate effect stream shows
 * error dialogs, and a back callback closes the preview, then the explanation, before letting the
 * activity handle back.
 */
package com.zalrarex.abceedanalytics.presentation.videoPhrase.studyResult

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.databinding.FragmentVideoPhraseStudyResultBinding
import com.zalrarex.abceedanalytics.domain.usecase.videoPhrase.VideoPhraseBusinessExceptionData
import com.zalrarex.abceedanalytics.exception.DomainException
import com.zalrarex.abceedanalytics.presentation.achievement.learningRecord.LearningRecordActivity
import com.zalrarex.abceedanalytics.presentation.common.dialog.LoadingIndicatorDialogHelper
import com.zalrarex.abceedanalytics.presentation.videoPhrase.studyResult.VideoPhraseStudyResultViewModel.Effect
import com.zalrarex.abceedanalytics.presentation.videoPhrase.studyResult.VideoPhraseStudyResultViewModel.VideoPhraseStudyResultIntent
import com.zalrarex.abceedanalytics.utils.viewBinding
import com.zalrarex.abceedanalytics.utils.extension.launchOnLifecycleStarted
import com.zalrarex.abceedanalytics.utils.extension.logError
import com.zalrarex.abceedanalytics.utils.extension.show
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.filterNotNull

@AndroidEntryPoint
class VideoPhraseStudyResultFragment : Hilt_VideoPhraseStudyResultFragment(R.layout.fragment_video_phrase_study_result) {
    private val binding by viewBinding(FragmentVideoPhraseStudyResultBinding::bind)
    /**
     * activityViewModels scopes this instance to the host activity, so other fragments of that
     * activity that request it get the same state.
     */
    private val viewModel: VideoPhraseStudyResultViewModel by activityViewModels()
    private val loadingIndicator by lazy { LoadingIndicatorDialogHelper(this) }

    /**
     * Registered as a field initializer because result launchers must be registered before the
     * fragment is created; a non-OK result is logged, and BackFromLearningRecord is sent for every
     * result either way.
     */
    private val learningRecordLauncher =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode != android.app.Activity.RESULT_OK) {
                logError(DomainException(VideoPhraseBusinessExceptionData.LearningRecordResultFailure))
            }

            viewModel.processIntent(VideoPhraseStudyResultIntent.BackFromLearningRecord)
        }

    /**
     * Last applied values, starting false: a first state with a flag false does nothing, while a
     * first true acts. They start false again whenever a new fragment instance is made.
     */
    private var explanationVisibility: Boolean = false
    private var learningRecordVisibility: Boolean = false
    private var skillDialogVisibility: Boolean = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupViews(savedInstanceState)
        observeState()
        observeEffects()
    }

    private fun observeState() {
        viewLifecycleOwner.launchOnLifecycleStarted {
            // filterNotNull skips the null state, so nothing is drawn until the view model
            // publishes a result.
            viewModel.studyResultState.filterNotNull().collect { state ->
                updateUI(state)
            }
        }
    }

    private fun updateUI(state: VideoPhraseStudyResultState) {
        when {
            // While loading, the visibility setters are not called, so dialogs and containers keep
            // whatever they last showed.
            state.isLoading -> {
                loadingIndicator.show()
            }
            else -> {
                loadingIndicator.hide()

                setSkillDialogVisibility(state.isSkillDialogVisible)
                setLearningRecordVisibility(state.isLearningRecordVisible)
                setExplanationVisibility(state.isExplanationVisible)
            }
        }
    }

    private fun setSkillDialogVisibility(value: Boolean) {
        // The stored flag changes only after this guard passes, so a change skipped because state
        // was saved is still applied by a later call with the same value.
        if (skillDialogVisibility == value || isStateSaved) return
        skillDialogVisibility = value

        val tag = VideoPhraseStudyResultSkillDialogFragment::class.java.simpleName
        val dialog = childFragmentManager.findFragmentByTag(tag)
        if (value) {
            // The lookup by tag stops a second dialog when one already exists, for example one the
            // fragment manager restored while the flag started false again.
            if (dialog == null) {
                VideoPhraseStudyResultSkillDialogFragment.newInstance().show(childFragmentManager)
            }
        } else {
            (dialog as? VideoPhraseStudyResultSkillDialogFragment)?.dismiss()
        }
    }

    private fun setupViews(savedInstanceState: Bundle?) {
        // attached fragments
        if (savedInstanceState == null) {
            // Runs only on first creation; after recreation the fragment manager restores the list
            // child itself, and replacing it would drop that restored instance.
            childFragmentManager
                .beginTransaction()
                .replace(binding.videoPhraseQuestionListContainer.id, VideoPhraseStudyResultQuestionListFragment.newInstance())
                .commit()
        }

        // Bound to the view lifecycle, so the callback goes away with the view. With no state yet,
        // it turns itself off and dispatches back again so the next handler runs instead of this
        // callback, then turns itself back on.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner) {
            val state = viewModel.studyResultState.value
            if (state == null) {
                // Let the activity handle back while this callback is off
                isEnabled = false;
                activity?.onBackPressedDispatcher?.onBackPressed()
                isEnabled = true;
                return@addCallback
            }

            // Back steps down one level at a time: a preview phrase is cleared first, then a
            // visible explanation is hidden, and only after that does the activity's own back
            // handling run.
            if (state.englishSkillState != null) {
                if (state.explanationState.previewPhrase != null) {
                    viewModel.processIntent(VideoPhraseStudyResultIntent.UpdatePreviewPhrase(null))
                } else if (state.isExplanationVisible) {
                    viewModel.processIntent(VideoPhraseStudyResultIntent.HideExplanation)
                } else {
                    isEnabled = false;
                    activity?.onBackPressedDispatcher?.onBackPressed()
                    isEnabled = true;
                }
            } else {
                // With no skill state, back hides the explanation and then finishes the activity
                // directly, without dispatching back further.
                viewModel.processIntent(VideoPhraseStudyResultIntent.HideExplanation)
                activity?.finish()
            }
        }
    }

    /**
     * The explanation fragment is added once and never removed. Hiding caps its lifecycle at
     * STARTED and showing raises the cap to RESUMED, so its instance stays in the manager between
     * toggles. The two containers are swapped so only one of list and explanation is visible.
     */
    private fun setExplanationVisibility(value: Boolean) {
        if (explanationVisibility == value || isStateSaved) return
        explanationVisibility = value

        val tag = VideoPhraseExplanationFragment::class.java.simpleName
        val fragment = childFragmentManager.findFragmentByTag(tag)
        if(value) {
            if(fragment == null) {
                // calling the attached fragment explanation tab
                childFragmentManager.beginTransaction()
                    .add(binding.videoPhraseExplanationContainer.id, VideoPhraseExplanationFragment.newInstance(), tag)
                    .commit()
            } else {
                childFragmentManager.beginTransaction()
                    .setMaxLifecycle(fragment, Lifecycle.State.RESUMED)
                    .commit()
            }

            binding.videoPhraseQuestionListContainer.isVisible = false
            binding.videoPhraseExplanationContainer.isVisible = true
        } else {
            if(fragment != null) {
                childFragmentManager.beginTransaction()
                    .setMaxLifecycle(fragment, Lifecycle.State.STARTED)
                    .commit()
            }

            binding.videoPhraseExplanationContainer.isVisible = false
            binding.videoPhraseQuestionListContainer.isVisible = true
        }
    }

    /**
     * Only a change to true launches the activity; a change to false just records the flag.
     */
    private fun setLearningRecordVisibility(value: Boolean) {
        if (learningRecordVisibility == value || isStateSaved) return
        learningRecordVisibility = value

        // A context check keeps requireContext from throwing while the fragment is detached.
        if (value && context != null && !isStateSaved) {
            val intent: Intent = LearningRecordActivity.createIntent(requireContext())
            learningRecordLauncher.launch(intent)
        }
    }

    private fun observeEffects() {
        viewLifecycleOwner.launchOnLifecycleStarted {
            viewModel.effect.collect { effect ->
                val context = getContext() ?: return@collect

                when(effect) {
                    is Effect.BusinessError -> {
                        val error = effect.error
                        val messageId = toMessageId(error)

                        val builder = AlertDialog.Builder(context, R.style.Theme_AbceedAnalytics_AppCompatAlertDialog)
                            .setTitle(R.string.common_dialog_title_error_generic)

                        // When toMessageId has no resource for the error, the dialog shows the
                        // error's toString instead.
                        if(messageId == null || builder.setMessage(messageId) == null) {
                            builder.setMessage(error.toString())
                        }

                        // Pressing OK on a business error closes the whole activity, not just the
                        // dialog.
                        builder.setPositiveButton(R.string.common_button_ok) { dialog, _ ->
                            activity?.finish()
                            dialog.dismiss()
                        }.show()
                    }
                    is Effect.Error -> {
                        val builder = AlertDialog.Builder(context, R.style.Theme_AbceedAnalytics_AppCompatAlertDialog)
                            .setTitle(R.string.common_dialog_title_error_generic)
                            .setMessage(getString(R.string.common_dialog_message_error_generic_detail, effect.e.message))
                            .setPositiveButton(R.string.common_button_ok) { dialog, _ ->
                                dialog.dismiss()
                            }

                        // Finishing in the dismiss listener, and not in the button, means any
                        // dismissal of this dialog finishes the activity, including one not made
                        // through OK.
                        builder.setOnDismissListener {
                            activity?.finish()
                        }.show()
                    }
                    is Effect.NetworkError -> {
                        // Cancel finishes the activity. Reload, while no result has loaded, starts
                        // the activity again from its intent, since it loads the result only when
                        // first created; the caller's result goes on to the new one.
                        AlertDialog.Builder(context, R.style.Theme_AbceedAnalytics_AppCompatAlertDialog)
                            .setTitle(R.string.common_dialog_title_error_network)
                            .setMessage(R.string.common_dialog_message_error_network)
                            .setNegativeButton(R.string.common_button_cancel) { dialog, _ ->
                                activity?.finish()
                                dialog.dismiss()
                            }
                            .setPositiveButton(R.string.common_button_reload) { dialog, _ ->
                                if (viewModel.studyResultState.value == null) activity?.run {
                                    startActivity(Intent(intent).addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT))
                                    finish()
                                }
                                dialog.dismiss()
                            }.show()
                    }
                }
            }
        }
    }

    /**
     * Only StudyResultNotFound maps to a message resource; every other error returns null and
     * falls back to its text.
     */
    @StringRes
    private fun toMessageId(error: VideoPhraseBusinessExceptionData): Int? = when(error) {
        is VideoPhraseBusinessExceptionData.StudyResultNotFound -> R.string.video_phrase_error_study_result_not_found
        else -> null
    }



    companion object {
        /**
         * Takes no arguments; the fragment reads all its data from the shared view model.
         */
        fun newInstance() = VideoPhraseStudyResultFragment()
    }
}
