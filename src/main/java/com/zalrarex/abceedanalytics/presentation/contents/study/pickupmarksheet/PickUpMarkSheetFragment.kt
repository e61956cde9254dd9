/*
 * Shows a mark-sheet study page for a group of questions and adds an audio bar when the last
 * content has a playable sound file. Contents come from the activity-scoped
 * StudyContentsViewModel's LiveData and are drawn into the contents view. The audio bar is a child
 * fragment, and a Handler polls every 50 ms until it is attached before handing it the audio. A
 * stopwatch tied to the view lifecycle times the answering: each answer change adds the elapsed
 * seconds to a map keyed by uniqueId, and grading writes the totals into every content before
 * calling the host. When the WebView fallback is active, view setup is skipped and the header is
 * never toggled.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.pickupmarksheet

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.databinding.FragmentPickupMarkSheetBinding
import com.zalrarex.abceedanalytics.domain.entity.extra.RichAudioBarTrigger
import com.zalrarex.abceedanalytics.domain.entity.shared.ContentsTestSetting
import com.zalrarex.abceedanalytics.domain.entity.view.contents.ContentsStatusViewModel
import com.zalrarex.abceedanalytics.domain.model.audio.AudioModel
import com.zalrarex.abceedanalytics.domain.value.AudioScreenType
import com.zalrarex.abceedanalytics.domain.value.ContentsTestType
import com.zalrarex.abceedanalytics.domain.value.FontSizeClass
import com.zalrarex.abceedanalytics.presentation.audiobar.RichAudioBarFragment
import com.zalrarex.abceedanalytics.presentation.common.dialog.AlertDialogFragment
import com.zalrarex.abceedanalytics.presentation.common.webview.WebViewAvailabilityState
import com.zalrarex.abceedanalytics.presentation.common.webview.WebViewScreen
import com.zalrarex.abceedanalytics.presentation.contents.common.Part67ContentsPageFragment
import com.zalrarex.abceedanalytics.presentation.contents.common.ReadingHeaderView
import com.zalrarex.abceedanalytics.presentation.contents.common.choice.DrawContentChoiceHelper
import com.zalrarex.abceedanalytics.presentation.contents.explanation.page.v1.OnExplanationChildViewInteractionListener
import com.zalrarex.abceedanalytics.presentation.contents.study.IContentsStudyChildView
import com.zalrarex.abceedanalytics.presentation.contents.study.LifecycleResumingStopWatch
import com.zalrarex.abceedanalytics.presentation.contents.study.OnStudyContentsBaseChildFragmentInteractionListener
import com.zalrarex.abceedanalytics.presentation.contents.study.StudyContentsViewModel
import com.zalrarex.abceedanalytics.utils.PopupUtils
import com.zalrarex.abceedanalytics.utils.SelectableLabelUtils
import org.greenrobot.eventbus.EventBus

class PickUpMarkSheetFragment : Fragment(), Part67ContentsPageFragment.OnPart67ContentsPageViewInteractionListener,
    PickUpMarkSheetContentsView.Listener, AlertDialogFragment.Callback,
    IContentsStudyChildView {
    /**
     * Lazy on the fragment rather than the view, so one binding and root are built per fragment
     * instance.
     */
    private val binding by lazy { FragmentPickupMarkSheetBinding.inflate(layoutInflater) }
    /**
     * Chooses between binding.root and a fallback view in onCreateView; its isFallbackActive flag
     * gates onViewCreated and hideOrShowHeader.
     */
    private val webViewState = WebViewAvailabilityState(WebViewScreen.PICKUP_MARKSHEET)

    private val studyContentsVm: StudyContentsViewModel by activityViewModels()

    override fun hideOrShowHeader(): Boolean {
        // In fallback mode onViewCreated never set up the header, so it reports false without
        // touching it.
        if (webViewState.isFallbackActive) return false
        return DrawContentChoiceHelper.hideOrShowHeaderAndFooter(binding.pickUpMarkSheetHeader, null)
    }

    override fun onAnswerChanged(content: ContentsStatusViewModel) {
        val uniqueId = content.uniqueId
        // Time is credited to the content whose answer changed: if "q1" holds 30 and the stopwatch
        // reads 12, it becomes 42, and reset starts the next interval at zero.
        idToConsumedSec[uniqueId] = (idToConsumedSec[uniqueId] ?: 0L) + resumingStopWatch.getConsumedSec()
        resumingStopWatch.reset()
    }

    override fun onClickGrade() {
        val contents = studyContentsVm.contents.value ?: listOf()
        // ReadingAndInputの場合は、チェックしない
        for (content in contents) {
            // break, not continue: the first READING_AND_INPUT content ends the unanswered check
            // for it and every content after it.
            if (content.getContentsTestType() == ContentsTestType.READING_AND_INPUT) break
            // 未記入(選択肢未チェック)にアラートを表示
            if (content.choiced_answer == 0 && content.latest_is_uneasy == 0) {
                AlertDialogFragment.Builder(this)
                    .message(R.string.alert_unanswered_label)
                    .positive(R.string.ok)
                    .show()
                return
            }
        }
        // 残っているのでコミット
        val readingContent = contents.lastOrNull()
        // Seconds since the last answer change are credited to the final content.
        if (readingContent != null) {
            val uniqueId = readingContent.uniqueId
            idToConsumedSec[uniqueId] = (idToConsumedSec[uniqueId] ?: 0L) + resumingStopWatch.getConsumedSec()
        }
        contents.forEach {
            val uniqueId = it.uniqueId
            // Contents with no recorded time get 0.0; the whole-second totals are passed on as
            // Double.
            it.updateConsumeTime(idToConsumedSec[uniqueId]?.toDouble() ?: 0.0)
        }
        // Paused, not reset, so the stopwatch stops counting once the answers are submitted.
        resumingStopWatch.pause()

        // Hides the keyboard before the host moves to the result screen.
        val imm = context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view?.windowToken, 0)

        // Receives the same list whose consume times were just updated.
        mListener?.onClickGoResult(contents)
    }

    override fun onClickView() {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The lambda supplies the normal layout; webViewState may return a fallback view instead.
        return webViewState.createView(this) {
            binding.root
        }
    }

    override fun onMyDialogCancelled(requestCode: Int?, params: Bundle?) {}

    override fun onMyDialogSucceeded(requestCode: Int?, resultCode: Int, params: Bundle?) {}

    override fun onPause() {
        super.onPause()
        // Does nothing while polling has not yet found the audio bar.
        mAudioBar?.pauseAudio()
    }

    override fun onDestroyView() {
        // Drops any pending poll so the runnable does not keep reposting itself after the view is
        // gone.
        audioSetupHandler.removeCallbacks(setAudioIfPossible)
        super.onDestroyView()
    }

    override fun onUpdateContent(content: ContentsStatusViewModel) {}

    override fun onUpdateHeight(height: Int, position: Int) {
        // Passes the height reported by the Part67 page on to the contents view.
        binding.pickUpMarkSheetContents.setMaxHeight(height, position)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        if (webViewState.isFallbackActive) return
        // Bound to viewLifecycleOwner; it must exist before onAnswerChanged or onClickGrade reads
        // it.
        resumingStopWatch = LifecycleResumingStopWatch(viewLifecycleOwner)

        // 上部ヘッダー初期化後の処理
        val fsc = studyContentsVm.fontSizeClass.value ?: FontSizeClass.default
        // Uses FontSizeClass.default when the ViewModel has no size, and gives the header the
        // largest ordinal as its upper bound.
        binding.pickUpMarkSheetHeader.setFontIndex(fsc.ordinal, FontSizeClass.maxSize.ordinal)
        binding.pickUpMarkSheetHeader.setListener(object : ReadingHeaderView.Listener {
            override fun onClickClose() {
                mListener?.onClickClose()
            }

            override fun onChangeFontSize(nextFontIndex: Int) {
                // The new size is applied to the contents view and also reported to the host by
                // its stored name.
                val newFontSize = FontSizeClass.get(nextFontIndex)
                binding.pickUpMarkSheetContents.setFontSize(newFontSize.toStoredName())
                mListener?.setFontSizeClass(newFontSize.toStoredName())
            }

            override fun onClickShowText(isShowText: Boolean) {}
        })

        // Each emission redraws every content and, when audio exists, replaces the audio bar and
        // starts polling again.
        studyContentsVm.contents.observe(viewLifecycleOwner) { contents ->
            val activity = activity ?: return@observe

            binding.pickUpMarkSheetContents.drawContent(
                activity, contents, false, this,
                mExplanationListener,
                studyContentsVm.fontSizeClass.value?.toStoredName() ?: "", mTextViewListener, true
            )

            binding.pickUpMarkSheetHeader.hideTextBaseView()

            // プレイヤー設定
            val readingContent = contents.last()
            val audioModel = AudioModel("", readingContent.id_test, readingContent, requireContext())
            val uri = audioModel.getValidUriIfExist(requireContext())
            // The audio bar fragment is added only when the content has a valid audio URI.
            if (uri != null) {
                childFragmentManager.beginTransaction()
                    .replace(
                        R.id.fragmentReadingAudioBar,
                        RichAudioBarFragment.newInstance(RichAudioBarTrigger(readingContent.detail.paragraph_sound_file_list)),
                    )
                    .commit()
                // commit() runs asynchronously, so the new fragment may not be findable yet;
                // polling starts 50 ms later.
                audioSetupHandler.postDelayed(setAudioIfPossible, 50)
            }
        }
    }

    /**
     * Stays null until setAudioIfPossible finds the attached child fragment.
     */
    private var mAudioBar: RichAudioBarFragment? = null
    private val audioSetupHandler = Handler(Looper.getMainLooper())
    /**
     * Reposts itself every 50 ms, with no limit, until both this fragment and the audio bar are
     * added, and then resolves the audio again from the current contents.
     */
    private val setAudioIfPossible: Runnable = object : Runnable {
        override fun run() {
            if (!isAdded) {
                audioSetupHandler.postDelayed(this, 50)
                return
            }
            mAudioBar = childFragmentManager.findFragmentById(R.id.fragmentReadingAudioBar) as RichAudioBarFragment?
            if (mAudioBar == null || mAudioBar?.isAdded == false) {
                audioSetupHandler.postDelayed(this, 50)
                return
            }
            // Quits without posting anything if the contents are missing or empty.
            val contents = studyContentsVm.contents.value ?: return
            val readingContent = contents.lastOrNull() ?: return
            val audioModel = AudioModel("", readingContent.id_test, readingContent, requireContext())
            val uri = audioModel.getValidUriIfExist(requireContext())
            if (uri != null) {
                // One model is passed, together with the final content's dictation positions, and
                // then set as the initial audio.
                mAudioBar?.setAudios(
                    requireContext(), listOf(audioModel),
                    AudioScreenType.CONTENTS, Bundle(),
                    readingContent.getDictationSoundPositions()
                )
                mAudioBar?.setInitAudioId(audioModel.id)
                // Subscribers get the bar itself, or null when there is no valid audio, so they
                // can size their layout either way.
                mAudioBar?.let { EventBus.getDefault().post(RichAudioBarFragment.OnAudioBarMeasured(it)) }
            } else {
                EventBus.getDefault().post(RichAudioBarFragment.OnAudioBarMeasured(null))
            }
        }
    }

    // 各設問にかかった時間を集計
    private lateinit var resumingStopWatch: LifecycleResumingStopWatch
    /**
     * Seconds are summed per uniqueId for the lifetime of the fragment instance and are not
     * cleared after grading.
     */
    private val idToConsumedSec: MutableMap<String, Long> = mutableMapOf()

    companion object {
        @Suppress("unused")
        fun newInstance(): PickUpMarkSheetFragment {
            return PickUpMarkSheetFragment()
        }
    }

    private var mListener: OnStudyContentsBaseChildFragmentInteractionListener? = null
    private var mExplanationListener: OnExplanationChildViewInteractionListener? = null
    private var mTextViewListener: SelectableLabelUtils.SelectableLabelUtilsListener? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Each listener is set only if the host implements it; otherwise it stays null and every
        // ?. call through it is skipped.
        if (context is OnStudyContentsBaseChildFragmentInteractionListener) {
            mListener = context
        }
        if (context is OnExplanationChildViewInteractionListener) {
            mExplanationListener = context
        }
        if (context is SelectableLabelUtils.SelectableLabelUtilsListener) {
            mTextViewListener = context
        }
    }

    override fun startMyDict(word: String) {
        // The final content is used as the context for the dictionary lookup.
        PopupUtils.showMyDict(requireContext(), word, studyContentsVm.contents.value?.lastOrNull())
    }

    override fun startMyWordEdit(word: String, phrase: String?, content: ContentsStatusViewModel?) {
        // A null phrase becomes empty, and a null content returns without calling the host.
        mListener?.startMyWordEdit(word, phrase ?: "", content ?: return)
    }

    override fun reloadMemo() {}

    override fun reloadSetting(testSetting: ContentsTestSetting) {}
}
