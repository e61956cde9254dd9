/*
 * Shows the Japanese sentence of the focused content and sets its text size, both from the
 * activity-scoped view model. The view updates each time either value is posted.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.audioRecognition.v2

import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels

import com.zalrarex.abceedanalytics.databinding.FragmentAudioRecognition2JaToEnBinding

class JaToEnFragment : Fragment() {
    // View
    private val binding by lazy { FragmentAudioRecognition2JaToEnBinding.inflate(layoutInflater) }

    // ViewModel
    private val audioRecognitionVm: AudioRecognitionViewModel by activityViewModels()

    // Overrides
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return binding.root
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observers are bound to the view lifecycle, so they stop when the view is destroyed, and
        // each new view registers them again here.
        audioRecognitionVm.fontSizeClass.observe(viewLifecycleOwner) { fsc ->
                binding.japaneseSentence.setTextSize(TypedValue.COMPLEX_UNIT_SP, fsc.sp)
        }

        audioRecognitionVm.focusedContent.observe(viewLifecycleOwner) { model ->
            val japaneseText = model.detail.paragraph_ja
            binding.japaneseSentence.text = japaneseText
        }
    }


    // Methods
    companion object {
        fun newInstance() = JaToEnFragment()
    }
}
