/*
 * Shows the explanation for whichever content item the activity-scoped study view model currently
 * focuses on. onAttach picks up optional host listeners. onViewCreated wires the header and footer
 * buttons and observes the contents, focused index and confirm-test flag. Each new focused item
 * rebuilds the footer, reloads the audio bar and swaps in a body fragment chosen by test type. The
 * audio bar is a child fragment added at the end of onViewCreated and reached through a lookup by
 * container id, which onPause and setupAudioIfRequired both depend on.
 */
package com.zalrarex.abceedanalytics.presentation.contents.explanation.single

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.distinctUntilChanged
import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.databinding.FragmentSingleExplanationBinding
import com.zalrarex.abceedanalytics.domain.entity.view.contents.ContentsStatusViewModel
import com.zalrarex.abceedanalytics.domain.model.audio.AudioModel
import com.zalrarex.abceedanalytics.domain.value.AudioScreenType
import com.zalrarex.abceedanalytics.domain.value.ContentsTestType
import com.zalrarex.abceedanalytics.presentation.audiobar.RichAudioBarFragment
import com.zalrarex.abceedanalytics.presentation.common.LiveDataTransformations
import com.zalrarex.abceedanalytics.presentation.contents.common.HeaderButtonType
import com.zalrarex.abceedanalytics.presentation.contents.explanation.ContentsExplanationViewModel
import com.zalrarex.abceedanalytics.presentation.contents.explanation.page.v1.OnExplanationChildViewInteractionListener
import com.zalrarex.abceedanalytics.presentation.contents.study.OnStudyContentsBaseChildFragmentInteractionListener
import com.zalrarex.abceedanalytics.presentation.contents.study.StudyContentsViewModel
import com.zalrarex.abceedanalytics.presentation.contents.study.settings.ContentsStudySettingActivity
import com.zalrarex.abceedanalytics.presentation.news.NewsFooterButtonType
import com.zalrarex.abceedanalytics.utils.PopupUtils
import com.zalrarex.abceedanalytics.utils.SelectableLabelUtils
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.EventBus

@AndroidEntryPoint
class SingleExplanationFragment : Hilt_SingleExplanationFragment() {

    /**
     * Each listener stays null unless the host context implements its interface; every call site
     * uses a safe call, so a missing listener turns that action into a no-op.
     */
    private var mExplanationListener: OnExplanationChildViewInteractionListener? = null
    private var mListener: OnStudyContentsBaseChildFragmentInteractionListener? = null
    private var mTextViewListener:
            SelectableLabelUtils.SelectableLabelUtilsListener? = null
    /**
     * The cast throws if no fragment is attached under this id, so each access must come
     * after the transaction at the end of onViewCreated has run.
     */
    private val audioBarFragment: RichAudioBarFragment
        get() = childFragmentManager.findFragmentById(R.id.single_explanation_audio_bar) as RichAudioBarFragment
    /**
     * Inflated once per fragment instance, so onCreateView hands back the same root view whenever
     * it is called again.
     */
    private val binding: FragmentSingleExplanationBinding by lazy {
        FragmentSingleExplanationBinding.inflate(layoutInflater)
    }


    private val vm: ContentsExplanationViewModel by activityViewModels()
    /**
     * Shared with the host activity; its contents list and focused index decide which item this
     * screen shows.
     */
    private val studyVm: StudyContentsViewModel by activityViewModels()
    /**
     * Last item taken from the focused-index observer; the bookmark button reads it, so a tap
     * before the first item arrives does nothing.
     */
    private var content: ContentsStatusViewModel? = null

    /**
     * Loads a single audio into the bar and announces the bar's state over the default EventBus,
     * so subscribers learn whether an audio bar is present.
     */
    private fun setupAudioIfRequired(
        audioModel: AudioModel
    ) {
        audioBarFragment.setAudios(
            requireContext(),
            listOf(audioModel),
            AudioScreenType.CONTENTS,
            Bundle()
        )
        audioBarFragment.setInitAudioId(audioModel.id)
        // When the model yields no usable uri, the bar's container is hidden and the event carries
        // null instead of the fragment.
        if (audioModel.getValidUriIfExist(requireContext()) == null) {
            binding.singleExplanationAudioBase.visibility = View.GONE
            EventBus.getDefault().post(
                RichAudioBarFragment.OnAudioBarMeasured(
                    null
                )
            )
            return
        }
        // Set back to visible explicitly because a previous item without audio may have hidden it.
        binding.singleExplanationAudioBase.visibility = View.VISIBLE
        EventBus.getDefault()
            .post(RichAudioBarFragment.OnAudioBarMeasured(audioBarFragment))
    }

    /**
     * Each interface is checked on its own, so a host may implement any subset of them.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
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

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return binding.root
    }

    override fun onPause() {
        super.onPause()
        // Stops playback when the screen leaves the foreground; like every use of the getter, it
        // needs the audio bar to be attached.
        audioBarFragment.pauseAudio()
    }

    companion object {

        fun newInstance(): SingleExplanationFragment {
            return SingleExplanationFragment()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Rebuilds the setting button whenever the contents, the focused index or the confirm-test
        // flag changes.
        LiveDataTransformations.combineLatest(
            studyVm.contents,
            studyVm.focusedIndex,
            studyVm.isConfirmTest()
        ).observe(viewLifecycleOwner) {
            val (contents, option, isConfirm) = it
            // An index outside the list, such as 5 for a list of three, yields null and the update
            // is skipped, keeping the previous header state.
            val content = contents.getOrNull(option)
                ?: return@observe
            val settingItems =
                ContentsStudySettingActivity.makeSettingItemList(
                    testType = content.getContentsTestType(),
                    isConfirmTest = isConfirm,
                    isEiken = content.detail.is_eiken,
                    isQuiz = false
                )
            // The setting button is only offered when this test type has settings; otherwise any
            // button left from an earlier item is removed.
            if (settingItems.isEmpty()) {
                binding.singleExplanationHeader.clearButton(HeaderButtonType.SETTING)
            } else {
                binding.singleExplanationHeader.addButton(HeaderButtonType.SETTING) {
                    mListener?.showStudyContentsSetting(content.getContentsTestType(), settingItems)
                }
            }
        }
        binding.singleExplanationHeader.addButton(HeaderButtonType.CLOSE) {
            mListener?.onClickClose()
        }
        // Bookmark
        binding.singleExplanationHeader.addButton(HeaderButtonType.BOOKMARK) {
            content?.let { content ->
                mListener?.switchBookmarkStatus(content)
            }
        }
        // Pairs list and index and drops a pair equal to the previous one, so the footer, audio
        // and body are not rebuilt for an unchanged selection.
        LiveDataTransformations.combineLatest(studyVm.contents, studyVm.focusedIndex) { contentList, index ->
            contentList to index
        }.distinctUntilChanged().observe(viewLifecycleOwner) {
            val (contents, option) = it
            val item = contents.getOrNull(option)
                ?: return@observe
            content = item
            binding.singleExplanationHeader.setBookMark(mListener?.isBookmarked(item)
                ?: false)
            // Asks the host to move one step forward, e.g. from index 2 to 3; no bound check is
            // made here.
            binding.nextTextview.setOnClickListener { _ ->
                mListener?.goNextIndex(contents, option + 1)
            }
            val buttons = mutableListOf<Pair<NewsFooterButtonType, View.OnClickListener>>()
            buttons.add(
                Pair(
                    NewsFooterButtonType.MEMO,
                    View.OnClickListener { mListener?.showAddMemo(item) }
                )
            )
            buttons.add(
                Pair(
                    NewsFooterButtonType.FIND_DICT,
                    View.OnClickListener {
                        context?.let { context ->
                            PopupUtils.showMyDict(context, "", item)
                        }
                    }
                )
            )
            buttons.add(
                Pair(
                    NewsFooterButtonType.ADD_WORD,
                    View.OnClickListener { mListener?.startMyWordEdit(item.detail.word, "", item) }
                )
            )
            // Each button type appears once, so the map keeps all three entries in insertion
            // order.
            binding.singleExplanationFooterArea.setupButtons(buttons.toMap())
            val audio = AudioModel(
                "",
                item.id_test,
                item,
                requireContext())
            // Runs for every new item, replacing the audio bar's list with this item's audio.
            setupAudioIfRequired(audio)


            // Only the two choice types get a body fragment; for any other type the observer
            // returns before the transaction, so the placeholder keeps whatever it showed before.
            val fragment = when (item.getContentsTestType()) {
                ContentsTestType.SpeechChoice -> SingleExplanationSpeechChoiceFragment.newInstance(item)
                ContentsTestType.SVLChoice -> SingleExplanationSvlChoiceFragment.newInstance(item)
                else -> {
                    null
                }
            } ?: return@observe
            childFragmentManager.beginTransaction()
                .replace(R.id.single_explanation_content_body_placeholder, fragment)
                .commit()
        }
        // Adds the audio bar that audioBarFragment looks up; each time the view is created, a new
        // bar replaces any existing one under this id.
        childFragmentManager.beginTransaction()
            .replace(R.id.single_explanation_audio_bar, RichAudioBarFragment())
            .commit()
    }
}
