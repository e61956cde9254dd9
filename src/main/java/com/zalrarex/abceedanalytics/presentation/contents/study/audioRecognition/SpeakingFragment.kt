/*
 * Shows the speaking step of the study screen. It watches the shared contents list and focused
 * index together and, on each change, puts an audio recognition child fragment into its own root
 * view. A focused item with a non-blank free answer gets the second recognition screen, and any
 * other item gets the first. The memo and setting reload hooks do nothing.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.audioRecognition

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.zalrarex.abceedanalytics.databinding.FragmentSpeakingBinding
import com.zalrarex.abceedanalytics.domain.entity.shared.ContentsTestSetting
import com.zalrarex.abceedanalytics.presentation.common.LiveDataTransformations
import com.zalrarex.abceedanalytics.presentation.contents.study.IContentsStudyChildView
import com.zalrarex.abceedanalytics.presentation.contents.study.StudyContentsViewModel
import com.zalrarex.abceedanalytics.presentation.contents.study.audioRecognition.v1.AudioRecognitionFragment
import com.zalrarex.abceedanalytics.presentation.contents.study.audioRecognition.v2.AudioRecognition2Fragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SpeakingFragment : Hilt_SpeakingFragment(), IContentsStudyChildView {

    private val binding by lazy { FragmentSpeakingBinding.inflate(layoutInflater) }

    /**
     * Scoped to the activity, so the contents and focus come from the same view model the parent
     * screen and sibling fragments use.
     */
    private val studyContentsViewModel by activityViewModels<StudyContentsViewModel>()

    override fun reloadMemo() {
        // 実装しない
    }

    override fun hideOrShowHeader(): Boolean {
        return true
    }

    override fun reloadSetting(testSetting: ContentsTestSetting) {
        // 実装しない
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The observer fires whenever either source changes, so each change builds a fresh child
        // fragment even if the kind stays the same.
        LiveDataTransformations.combineLatest(
            studyContentsViewModel.contents,
            studyContentsViewModel.focusedIndex
        ) { contents, index ->
            Pair(contents, index)
        }.observe(viewLifecycleOwner) { pair ->
            val focusedContents = pair.first.getOrNull(pair.second) ?: return@observe
            // An out-of-range index, such as 3 in a three-item list, gives null above, and the
            // current child is left as it is.
            val fragment: Fragment = when {
                // free_answerがある時は音声認識2
                focusedContents.detail.free_answer.isNotBlank() -> AudioRecognition2Fragment.newInstance()
                else -> AudioRecognitionFragment.newInstance()
            }

            // The root view's id is the container, so replace first removes whichever recognition
            // child was shown before.
            childFragmentManager.beginTransaction().replace(view.id, fragment).commit()
        }
    }

    companion object {
        fun newInstance() = SpeakingFragment()
    }
}
