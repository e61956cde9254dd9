package com.zalrarex.abceedanalytics.presentation.contents.study.pronounce

import android.media.MediaMetadataRetriever
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import com.zalrarex.abceedanalytics.databinding.FragmentOverlappingBinding
import com.zalrarex.abceedanalytics.domain.entity.view.contents.ContentsStatusViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus

/**
 * The overlapping (shadowing) panel of [PronounceFragment]: the phrase to say along with the model
 * audio, its Japanese and explanation. While the user records, the phrase is highlighted
 * character by character at the pace of the audio.
 */
@AndroidEntryPoint
class OverlappingFragment : Hilt_OverlappingFragment(), OverlappingPresenter.Output {

    companion object {
        /** Pace per character when the model audio's length is not known. */
        private const val DEFAULT_CHAR_MS = 111L

        fun newInstance() = OverlappingFragment()
    }

    @Inject
    lateinit var presenter: OverlappingPresenter

    private val binding by lazy { FragmentOverlappingBinding.inflate(layoutInflater) }

    private val vm: OverlappingViewModel by viewModels()

    /** The recording state and the focused content come from the hosting pronounce screen. */
    private val pronounceVm: PronounceViewModel by viewModels({ requireParentFragment() })

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = binding.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter.inject(vm, this)

        vm.speakingPhrase.observe(viewLifecycleOwner) { binding.overlappingPhrase.text = it }
        vm.speakingPhraseJa.observe(viewLifecycleOwner) { binding.overlappingPhraseJa.text = it }
        vm.speakingExplanation.observe(viewLifecycleOwner) {
            binding.overlappingExplanation.text = it
            binding.overlappingExplanation.isVisible = it.isNotBlank()
        }
        vm.speakerName.observe(viewLifecycleOwner) {
            binding.overlappingBalloon.text = it
            binding.overlappingBalloon.isVisible = it.isNotBlank()
        }
        vm.speakingPhraseProgress.observe(viewLifecycleOwner) {
            binding.overlappingPhrase.rollingHeadIndex = it
        }

        pronounceVm.focusedContent.observe(viewLifecycleOwner) { content ->
            val detail = content.detail
            presenter.changeFocusedOverlappingContents(
                phrase = detail.paragraph,
                phraseJa = detail.paragraph_ja,
                explanation = detail.explanation_text,
                speakerName = "",
                durationMs = modelAudioDurationMs(content) ?: (detail.paragraph.length * DEFAULT_CHAR_MS),
            )
        }
        pronounceVm.recordingState.observe(viewLifecycleOwner) { state ->
            presenter.changeRecordingState(state)
        }
    }

    /**
     * The length of the downloaded model audio, or null when it is not on the device.
     */
    private fun modelAudioDurationMs(content: ContentsStatusViewModel): Long? {
        val context = context ?: return null
        val file = content.getFile(context, content.detail.paragraph_sound_file_name)
        if (!file.exists()) return null
        val retriever = MediaMetadataRetriever()
        return try {
            retriever.setDataSource(file.absolutePath)
            retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)?.toLongOrNull()
        } catch (e: Exception) {
            null
        } finally {
            retriever.release()
        }
    }

    override fun onDestroy() {
        presenter.endPresentation()
        super.onDestroy()
    }

    /** The model audio stops while the recording pauses. */
    override fun pauseAudio() {
        EventBus.getDefault().post(PronounceFragment.StopPronounceSound())
    }

    /** The model audio plays from the start along with the recording. */
    override fun resumeAudio() {
        (parentFragment as? PronounceFragment)?.playCorrectSound()
    }
}
