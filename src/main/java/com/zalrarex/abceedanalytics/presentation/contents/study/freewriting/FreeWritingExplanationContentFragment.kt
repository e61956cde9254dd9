/*
 * Shows the explanation for the focused free-writing item inside a reading container view, unless
 * the web view availability state has switched this screen to its fallback. Three activity-scoped
 * view models drive it: focused content from FreeWritingViewModel triggers a full redraw,
 * font-size changes from StudyContentsViewModel only resize the text, and
 * ContentsExplanationViewModel's task flag toggles clickability. Taps asking for the user's
 * dictionary or word list leave the fragment as events on the default EventBus.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.freewriting

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.distinctUntilChanged
import com.zalrarex.abceedanalytics.databinding.FragmentFreeWritingStudyBinding
import com.zalrarex.abceedanalytics.domain.entity.api.audio.WordEdit
import com.zalrarex.abceedanalytics.domain.entity.view.contents.ContentsStatusViewModel
import com.zalrarex.abceedanalytics.domain.value.AcquiredStatusType
import com.zalrarex.abceedanalytics.presentation.common.webview.DictWordLink
import com.zalrarex.abceedanalytics.presentation.common.webview.WebViewAvailabilityState
import com.zalrarex.abceedanalytics.presentation.common.webview.WebViewScreen
import com.zalrarex.abceedanalytics.presentation.contents.explanation.ContentsExplanationViewModel
import com.zalrarex.abceedanalytics.presentation.contents.study.StudyContentsViewModel
import com.zalrarex.abceedanalytics.presentation.contents.study.reading.ReadingContainerView
import com.zalrarex.abceedanalytics.utils.CommonUtils
import org.greenrobot.eventbus.EventBus

class FreeWritingExplanationContentFragment : Fragment() {

    companion object {
        fun newInstance(): FreeWritingExplanationContentFragment {
            return FreeWritingExplanationContentFragment()
        }
    }

    /**
     * Only a namespace for the two payloads posted to the default EventBus; each carries the word
     * the reading view reported.
     */
    class Event {
        data class OnClickMyDict(val text: String)
        data class OnClickMyWord(val text: String)
    }

    /**
     * Activity-scoped, so this fragment reads the same instances as other fragments of the same
     * activity.
     */
    private val freeWritingVm: FreeWritingViewModel by activityViewModels<FreeWritingViewModel>()
    private val studyContentsVm: StudyContentsViewModel by activityViewModels<StudyContentsViewModel>()
    private val explanationVm: ContentsExplanationViewModel by activityViewModels<ContentsExplanationViewModel>()

    /**
     * Lazy, so the binding is inflated once per fragment instance and the same root view is
     * returned on every later access.
     */
    private val binding by lazy {
        FragmentFreeWritingStudyBinding.inflate(layoutInflater)
    }

    private val webViewState =
        WebViewAvailabilityState(WebViewScreen.FREE_WRITING_EXPLANATION)

    /**
     * binding.root is passed as a lambda, so inflation happens only if createView invokes it.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = webViewState.createView(this) { binding.root }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With the fallback active, no listener or observer is registered, so the reading
        // container is never drawn, resized or made clickable.
        if (webViewState.isFallbackActive) return
        // Only showMyDict and showMyWord act; every other callback from the reading view is
        // ignored here.
        val listener =
            object : ReadingContainerView.OnReadingContainerViewInteractionListener {
                override fun onStartSelection() {}
                override fun onEndSelection() {}
                override fun onChangeMovieShowStatus(isHidden: Boolean) {}
                override fun playSound(sound_link: String) {}
                override fun showMyDict(word: String) {
                    EventBus.getDefault().post(Event.OnClickMyDict(word))
                }

                override fun showMyWord(word: String) {
                    EventBus.getDefault().post(Event.OnClickMyWord(word))
                }

                override fun onRemoveHighlight(
                    id_test: String,
                    num_part: Int,
                    num_question: Int,
                    page: Int,
                    rangy_list: List<String>
                ) {}

                override fun onClickDictWord(word_links: List<DictWordLink>) {}

                override fun onClickPhrase(phraseNum: Int) {}

                override fun onClickTeacherComment(comment: WordEdit) {}

                override fun onClickAcquire(
                    content: ContentsStatusViewModel,
                    status: AcquiredStatusType
                ) {}
            }
        // distinctUntilChanged skips redraws for content equal to the last value. Drawing also
        // needs an attached activity and a non-null font size; if fontSizeClass is still empty,
        // that content change is dropped, and the font-size observer below does not draw it later.
        freeWritingVm.focusedContent.distinctUntilChanged()
            .observe(viewLifecycleOwner) { contentsStatusVm ->
                activity?.let { context_activity ->
                    studyContentsVm.fontSizeClass.value?.let {
                        binding.readingContainerView.drawReadingContainerView(
                            context_activity,
                            listener,
                            id_book = CommonUtils.createIdBookFromIdTest(contentsStatusVm.id_test),
                            content = contentsStatusVm,
                            file_name = if (contentsStatusVm.detail.question_ja_image_name.isNotBlank()) {
                                contentsStatusVm.detail.question_ja_image_name
                            } else {
                                contentsStatusVm.detail.question_image_name
                            },
                            fontSizeClass = it.toStoredName(),
                            focusedWord = freeWritingVm.focusedWord.value, //nullでいい

                        )
                    }
                }
            }
        // A font-size change only resizes the existing container and does not redraw the content.
        studyContentsVm.fontSizeClass.distinctUntilChanged().observe(viewLifecycleOwner) { fsc ->
            binding.readingContainerView.setFontSize(fsc.toStoredName())
        }
        // While a task is active the required-status control is not clickable; every emission
        // reassigns the flag, as this stream is not filtered for duplicates.
        explanationVm.isTask.observe(viewLifecycleOwner) { b ->
            binding.readingContainerView.isClickableRequiredStatus = !b
        }
    }
}
