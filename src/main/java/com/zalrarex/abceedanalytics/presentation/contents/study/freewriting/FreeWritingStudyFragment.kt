/*
 * Shows the focused free-writing content in a reading container view and passes taps on "my word"
 * and "my dict" to EventBus subscribers. Both view models are activity-scoped, so the content, the
 * focused word and the font size are shared with the rest of the activity. onCreateView lets
 * WebViewAvailabilityState supply either the binding root or its own fallback. onViewCreated then
 * wires the view only when no fallback is active. One observer redraws the whole container when
 * the focused content changes, and a second one only updates the font size.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.freewriting

import org.greenrobot.eventbus.EventBus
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
import com.zalrarex.abceedanalytics.presentation.contents.study.StudyContentsViewModel
import com.zalrarex.abceedanalytics.presentation.contents.study.reading.ReadingContainerView
import com.zalrarex.abceedanalytics.utils.CommonUtils

class FreeWritingStudyFragment : Fragment() {
    companion object {
        fun newInstance() = FreeWritingStudyFragment()
    }

    /**
     * Payload types posted on the default EventBus; subscribers are matched by class, so renaming
     * or moving these changes which handlers receive them.
     */
    class Event {
        data class OnClickMyWord(val text: String)
        data class OnClickMyDict(val text: String)
    }

    /**
     * activityViewModels returns the activity's instance, so other screens in the same activity
     * share this state.
     */
    private val freeWritingVm: FreeWritingViewModel by activityViewModels()
    private val studyContentsVm: StudyContentsViewModel by activityViewModels()

    private val binding by lazy { FragmentFreeWritingStudyBinding.inflate(layoutInflater) }
    private val webViewState = WebViewAvailabilityState(WebViewScreen.FREE_WRITING_STUDY)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The binding root is passed as a lambda, so the lazy binding is inflated only if
        // createView calls it.
        return webViewState.createView(this) { binding.root }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The fallback screen replaces the binding, so there is nothing to wire up.
        if (webViewState.isFallbackActive) return

        // Only showMyWord and showMyDict do anything; every other callback is deliberately a no-op
        // on this screen.
        val listener = object : ReadingContainerView.OnReadingContainerViewInteractionListener {
            override fun onClickPhrase(phraseNum: Int) {}
            override fun onClickDictWord(word_links: List<DictWordLink>) {}
            override fun onClickTeacherComment(comment: WordEdit) {}
            override fun onClickAcquire(content: ContentsStatusViewModel, status: AcquiredStatusType) {}
            override fun showMyWord(word: String) {
                EventBus.getDefault().post(Event.OnClickMyWord(word))
            }
            override fun showMyDict(word: String) {
                EventBus.getDefault().post(Event.OnClickMyDict(word))
            }
            override fun playSound(sound_link: String) {}
            override fun onStartSelection() {}
            override fun onEndSelection() {}
            override fun onRemoveHighlight(id_test: String, num_part: Int, num_question: Int, page: Int, rangy_list: List<String>) {}
            override fun onChangeMovieShowStatus(isHidden: Boolean) {}
        }
        // distinctUntilChanged skips the full redraw when an equal content value is emitted again.
        // If the font size has no value yet, nothing is drawn until focusedContent emits a
        // different value.
        freeWritingVm.focusedContent
            .distinctUntilChanged()
            .observe(viewLifecycleOwner) { content ->
                activity?.let { activity ->
                    val fontSize = studyContentsVm.fontSizeClass.value ?: return@let
                    // focusedWord is read once here and is not observed, so a change to it alone
                    // does not redraw the container.
                    val focusedPhrase = freeWritingVm.focusedWord.value
                    binding.readingContainerView.drawReadingContainerView(
                        activity,
                        listener,
                        CommonUtils.createIdBookFromIdTest(content.id_test),
                        content,
                        content.detail.question_image_name,
                        fontSize.toStoredName(),
                        focusedWord = focusedPhrase
                    )
                }
            }
        // A font change only calls setFontSize on the existing view rather than redrawing the
        // content.
        studyContentsVm.fontSizeClass
            .distinctUntilChanged()
            .observe(viewLifecycleOwner) { fontSize ->
                binding.readingContainerView.setFontSize(fontSize.toStoredName())
            }
    }
}
