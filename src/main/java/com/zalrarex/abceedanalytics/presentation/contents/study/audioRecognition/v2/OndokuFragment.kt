/*
 * Shows a read-aloud scenario text and a reading container for the focused content, driven by two
 * view models shared with the host activity. Observers on AudioRecognitionViewModel pass the
 * focused content, WPM and recording state to the presenter, which is given OndokuViewModel first.
 * That view model's scenario text and progress index then drive the rolling text view. A follow
 * gate and a follow scroller decide whether the view scrolls after the progress head. Both are set
 * up in onViewCreated and torn down in onDestroyView.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.audioRecognition.v2

import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.distinctUntilChanged
import com.zalrarex.abceedanalytics.databinding.FragmentOndokuBinding
import com.zalrarex.abceedanalytics.domain.entity.view.contents.ContentsStatusViewModel
import com.zalrarex.abceedanalytics.domain.model.audioRecognition.WordTextWithTime
import com.zalrarex.abceedanalytics.domain.usecase.audioRecognition.RecordingState
import com.zalrarex.abceedanalytics.domain.value.AcquiredStatusType
import com.zalrarex.abceedanalytics.domain.value.FontSizeClass
import com.zalrarex.abceedanalytics.presentation.common.LiveDataTransformations
import com.zalrarex.abceedanalytics.presentation.common.webview.DictWordLink
import com.zalrarex.abceedanalytics.presentation.contents.study.reading.ReadingContainerUnScrollView
import com.zalrarex.abceedanalytics.utils.CommonUtils
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus

@AndroidEntryPoint
class OndokuFragment : Hilt_OndokuFragment(), ReadingContainerUnScrollView.OnReadingContainerViewInteractionListener {

    companion object {
        fun newInstance(): OndokuFragment {
            return OndokuFragment()
        }
    }
    /**
     * Activity-scoped, so every fragment in the same activity reads and writes the same recording,
     * content, font and WPM state.
     */
    private val audioRecognitionVm: AudioRecognitionViewModel by activityViewModels()
    private val vm: OndokuViewModel by activityViewModels()
    /**
     * Lazy, so the binding is inflated once for each fragment instance and onCreateView hands back
     * that same root.
     */
    private val binding by lazy { FragmentOndokuBinding.inflate(layoutInflater) }
    @Inject
    lateinit var presenter: OndokuPresenter
    /**
     * Non-null only between onViewCreated and onDestroyView, so every use goes through a safe
     * call.
     */
    private var followScroller: RollingTextFollowScroller? = null
    private val followGate = RollingTextFollowGate()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View{
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        followScroller = RollingTextFollowScroller(binding.root, binding.audioRecognitionReviewSpeakingScenario).also { it.attach() }
        // Syncs the gate with the current state before any observer runs, so the first progress
        // update is already gated; the value may still be null here.
        followGate.sync(audioRecognitionVm.recordingState.value)
        // Must run before the observers below, because they start calling the presenter as soon as
        // LiveData delivers a value.
        presenter.inject(vm)

        audioRecognitionVm.focusedContent.observe(viewLifecycleOwner) { content ->
            presenter.changeFocusedContent(content)
        }

        audioRecognitionVm.fontSizeClass.observe(viewLifecycleOwner) { fs ->
            binding.audioRecognitionReviewSpeakingScenario.setTextSize(TypedValue.COMPLEX_UNIT_SP, fs.sp)
            binding.readingContainer.setFontSize(fs.toStoredName())
        }

        // The Pair is compared with equals, so the web content is redrawn only when the content or
        // the font size really changes.
        LiveDataTransformations.combineLatest(
            audioRecognitionVm.focusedContent,
            audioRecognitionVm.fontSizeClass
        ) { a, b -> Pair(a, b) }.distinctUntilChanged().observe(viewLifecycleOwner) { (content, fontSize) ->
            showWebContent(content, fontSize, CommonUtils.createIdBookFromIdTest(content.id_test))
        }

        // Content and WPM only act as triggers here, because the result is the state alone. After
        // distinctUntilChanged, a WPM change while the state stays Started is dropped, and the
        // audio bar is hidden only while the state is Started.
        LiveDataTransformations.combineLatest(
            audioRecognitionVm.recordingState,
            audioRecognitionVm.focusedContent,
            audioRecognitionVm.wpm
        ) { state, _, _ -> state }.distinctUntilChanged()
            .observe(viewLifecycleOwner) { state ->
                presenter.changeRecordingState(state)
                EventBus.getDefault().post(AudioRecognition2Fragment.Event.ChangeAudioBarVisibility(audioBarVisibility = state != RecordingState.Started))
            }

        audioRecognitionVm.wpm.observe(viewLifecycleOwner) { wpm ->
            presenter.changeWpm(wpm)
        }

        vm.speakingScenario.observe(viewLifecycleOwner) { text ->
            binding.audioRecognitionReviewSpeakingScenario.text = text
            // New text puts the head at its last index, for example 9 for ten characters or -1 for
            // empty text. The scroller is then reset.
            binding.audioRecognitionReviewSpeakingScenario.rollingHeadIndex = text.lastIndex
            followScroller?.reset()
        }

        // 録音開始／停止のトリガー状態（recordingState）の変化で追従ゲートを同期。
        // 副作用は recordingState のみに反応（WPM 変化では同期しない）。
        // 単独チャンネルを distinctUntilChanged してから、イベント Stopped のタイミングを捉える。
        audioRecognitionVm.recordingState.distinctUntilChanged().observe(viewLifecycleOwner) { state ->
            followGate.sync(state)
            // Only Stopped resets the scroller; every other state only syncs the gate.
            when (state) {
                RecordingState.Stopped -> followScroller?.reset()
                else -> {}
            }
        }

        // Each progress index moves the head, and the gate then decides whether the scroller
        // follows it.
        vm.speakingScenarioProgress.observe(viewLifecycleOwner) { index ->
            binding.audioRecognitionReviewSpeakingScenario.rollingHeadIndex = index
            //追従
            followGate.follow(index, followScroller)
        }

        binding.readingContainer.hideMarginBottom()
        // Posted on every view creation, so the play button is enabled again after the view is
        // recreated.
        EventBus.getDefault().post(AudioRecognition2Fragment.Event.ChangePlayButtonEnabled(enabled = true))
    }

    /**
     * Hides the container when question_image_name is blank, and turns a null idBook into an empty
     * string before drawing.
     */
    private fun showWebContent(focusedContent: ContentsStatusViewModel, fontSize: FontSizeClass, idBook: String?){
        val focusedContentText = focusedContent.detail.question_image_name
        if (!focusedContentText.isBlank()) {
            binding.readingContainer.visibility = View.VISIBLE
            binding.readingContainer.drawContentView(requireActivity(), this, idBook.orEmpty(), focusedContent, focusedContentText, fontSize.toStoredName(), null, false, null, true)
        }else {
            binding.readingContainer.visibility = View.GONE
        }
    }

    override fun onClickDictWord(word_links: List<DictWordLink>) {

    }
    override fun onClickPhrase(phraseNum: Int) {

    }
    override fun playSound(sound_link: String) {

    }
    override fun onClickAcquire(content: ContentsStatusViewModel, status: AcquiredStatusType) {

    }
    override fun onClickRecognitionList(word: WordTextWithTime) {

    }

    override fun showMyDict(word: String){

    }

    override fun showMyWord(word: String) {

    }

    override fun onStartSelection() {

    }

    override fun onEndSelection() {

    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.endPresentation()
    }

    /**
     * Ends the presenter, releases the gate and detaches and clears the scroller before super, so
     * nothing is left pointing at the old view.
     */
    override fun onDestroyView() {
        presenter.endPresentation()
        followGate.release()
        followScroller?.detach()
        followScroller = null
        super.onDestroyView()
    }
}
