/*
 * Runs one video study session over a list of study contents: for the focused item it fills in the
 * counters, phrase, translation and supplement, and plays only that item's clip segment in an
 * ExoPlayer. When the activity-scoped content list first emits, the book and task ids and key
 * lists from the arguments go to the presenter, which writes into VideoAssortViewModel; the
 * fragment observes that view model's LiveData to update views and the player. Taps, text
 * selections and EventBus events from the sheets are passed back to the presenter. The presenter
 * must receive the view model through inject before any begin call. EventBus handlers only run
 * between onStart and onStop, and the watch-log loop only runs between onResume and onPause.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.videoAssort

import android.app.AlertDialog
import android.content.Context
import android.os.Bundle
import android.view.ActionMode
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView

import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentContainerView
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer

import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.ToeicApplication
import com.zalrarex.abceedanalytics.databinding.FragmentVideoAssortBinding
import com.zalrarex.abceedanalytics.domain.usecase.moviePhrase.CommunicationEnvironmentException
import com.zalrarex.abceedanalytics.domain.usecase.moviePhrase.KickedOutException
import com.zalrarex.abceedanalytics.domain.usecase.moviePhrase.UnauthorizedContentException
import com.zalrarex.abceedanalytics.domain.usecase.moviePhrase.WatchingLimitReachedException
import com.zalrarex.abceedanalytics.domain.value.AcquiredStatusType
import com.zalrarex.abceedanalytics.presentation.account.issue.IssueReportActivity
import com.zalrarex.abceedanalytics.presentation.common.LiveDataTransformations
import com.zalrarex.abceedanalytics.presentation.common.distinctUntilChanged
import com.zalrarex.abceedanalytics.presentation.common.observeOnce
import com.zalrarex.abceedanalytics.presentation.contents.common.AssortButtonsContainerView2
import com.zalrarex.abceedanalytics.presentation.contents.memo.NewAddMemoActivity
import com.zalrarex.abceedanalytics.presentation.contents.study.contextMenu.AddMyWordSheetFragment
import com.zalrarex.abceedanalytics.presentation.contents.study.contextMenu.DictSearchResultsFragment
import com.zalrarex.abceedanalytics.presentation.contents.study.contextMenu.PhrasePreviewSheetFragment
import com.zalrarex.abceedanalytics.presentation.contents.study.contextMenu.PhrasePreviewViewSheetModel
import com.zalrarex.abceedanalytics.presentation.contents.study.videoWithReading.SpeedRateSettingFragment
import com.zalrarex.abceedanalytics.presentation.contents.top.v4.StudyTopBaseViewModel
import com.zalrarex.abceedanalytics.presentation.dict.DictionarySheetFragment
import com.zalrarex.abceedanalytics.presentation.dict.detail.DictDetailBaseFragment
import com.zalrarex.abceedanalytics.presentation.home.library.v1.bookmark.addBookMark.AddBookMarkActivity
import com.zalrarex.abceedanalytics.utils.MovieContentHelper
import com.zalrarex.abceedanalytics.utils.extension.showAsBottomSheet
import com.google.android.material.bottomsheet.BottomSheetBehavior

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import java.util.Date
import java.util.concurrent.TimeUnit

import javax.inject.Inject

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import retrofit2.HttpException
import io.reactivex.rxjava3.kotlin.addTo

/**
 * アウトプット問題を特定の言い回しにまとめる問題
 */
@AndroidEntryPoint
class VideoAssortFragment : Hilt_VideoAssortFragment() {

    /**
     * Argument keys. Only newInstanceForTryAgain stores the learned key list, and onViewCreated
     * uses its presence to choose which presenter begin method to call.
     */
    companion object {
        private const val ARG_NAME_BOOK = "ARG_NAME_BOOK"
        private const val ARG_ID_BOOK = "ARG_ID_BOOK"
        private const val ARG_ID_TASK = "ARG_ID_TASK"
        private const val ARG_LEARNED_CONTENT_UNIQUE_KEY_LIST = "ARG_LEARNED_CONTENT_UNIQUE_KEY_LIST"
        private const val ARG_REMAINING_CONTENT_UNIQUE_KEY_LIST = "ARG_REMAINING_CONTENT_UNIQUE_KEY_LIST"

        /**
         * Stores no learned key list, so onViewCreated starts a fresh session through
         * beginVideoAssort. A null idTask is stored as a null string and read back as null.
         */
        fun newInstance(
            idBook: String,
            idTask: String? = null,
            nameBook: String,
            remainingContentUniqueKeyList: List<String>
        ): VideoAssortFragment {
            return VideoAssortFragment().apply {
                this.arguments = Bundle().apply {
                    putString(ARG_ID_BOOK, idBook)
                    putString(ARG_ID_TASK, idTask)
                    putString(ARG_NAME_BOOK, nameBook)
                    putStringArray(ARG_REMAINING_CONTENT_UNIQUE_KEY_LIST, remainingContentUniqueKeyList.toTypedArray())
                }
            }
        }

        /**
         * A non-empty learned list sends onViewCreated to beginVideoAssortForTryAgain. An empty
         * list is treated the same as a fresh start, because the check there is isNullOrEmpty.
         */
        fun newInstanceForTryAgain(
            idBook: String,
            idTask: String? = null,
            nameBook: String,
            learnedContentUniqueKeyList: List<String>,
            remainingContentUniqueKeyList: List<String>
        ): VideoAssortFragment {
            return VideoAssortFragment().apply {
                this.arguments = Bundle().apply {
                    putString(ARG_ID_BOOK, idBook)
                    putString(ARG_ID_TASK, idTask)
                    putString(ARG_NAME_BOOK, nameBook)
                    putStringArray(ARG_LEARNED_CONTENT_UNIQUE_KEY_LIST, learnedContentUniqueKeyList.toTypedArray())
                    putStringArray(ARG_REMAINING_CONTENT_UNIQUE_KEY_LIST, remainingContentUniqueKeyList.toTypedArray())
                }
            }
        }
    }

    // ================================================================
    // Variables
    // ================================================================

    private val studyTopBaseVm by activityViewModels<StudyTopBaseViewModel>()
    /**
     * Scoped to the activity, so the phrase preview sheet that shows selected text works on the
     * same instance as this fragment.
     */
    internal val phrasePreviewVm by activityViewModels<PhrasePreviewViewSheetModel>()
    private val vm: VideoAssortViewModel by viewModels()

    /**
     * Built lazily from the fragment's own layoutInflater. Every later access, including
     * onCreateView and the callbacks, returns this same binding object.
     */
    internal val binding: FragmentVideoAssortBinding by lazy {
        FragmentVideoAssortBinding.inflate(layoutInflater)
    }

    /**
     * Supplied by Hilt. Before its begin methods run, onViewCreated must call inject(vm) so its
     * results reach the view model this fragment observes.
     */
    @Inject
    lateinit var presenter: VideoAssortPresenter

    //Menu系を表示させるためにセットするレイアウト
    internal var selectionEditTextView: EditText? = null

    /**
     * First touched in onViewCreated, where the sheet is set to hidden. The callback is attached
     * only once, when the lazy value is created.
     */
    internal val bottomSheetBehavior: BottomSheetBehavior<FragmentContainerView> by lazy {
        BottomSheetBehavior.from(binding.phrasePreviewSheetFragment).apply {
            this.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                override fun onStateChanged(bottomSheet: View, newState: Int) {
                    // シートが閉じられたら選択中のテキストのフォーカスを外す
                    if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                        // Releases the EditText whose text selection expanded the sheet, as
                        // recorded in setSelectionActionModeCallback.
                        selectionEditTextView?.clearFocus()
                    }
                }

                override fun onSlide(bottomSheet: View, slideOffset: Float) {}
            })
        }
    }

    /**
     * Kept in a field so the FinishAddMyWord handler can dismiss the sheet later.
     */
    private var addMyWordSheetFragment: AddMyWordSheetFragment? = null
    /**
     * Kept in a field so the close-dictionary handler can dismiss the sheet.
     */
    private var dictionarySheetFragment: DictionarySheetFragment? = null
    /**
     * Holds the single end-position poller. setPlayerEndPosition replaces it each time, and it is
     * disposed when the user moves to another item or the view is destroyed.
     */
    private var playerDisposable: CompositeDisposable? = null

    private val movieContentHelper: MovieContentHelper by lazy {
        // The !! throws if the application instance is not yet available.
        MovieContentHelper(ToeicApplication.getsInstance()!!, this, true)
    }
    /**
     * Taken from the helper with playWhenReady off, so preparing a media item does not start
     * playback. Playback starts only in the completion passed to setPlayerStartPosition.
     */
    internal val player: ExoPlayer by lazy {
        movieContentHelper.player.apply {
            setPlayWhenReady(false)
            addListener(object : Player.Listener {})
        }
    }

    /**
     * Reloads the memo whenever the editor returns, whatever its result code.
     */
    internal val editMemoActivityLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        presenter.reloadMemo()
    }

    /**
     * Reloads the bookmark state whenever the add-bookmark screen returns, whatever its result
     * code.
     */
    private val addBookmarkActivityLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            presenter.reloadBookmark()
        }

    // 一定時間間隔で視聴ログを更新する Jobインスタンス
    private var progressUpdateJob: Job? = null
    // 前回更新時の再生位置
    private var prePosition = 0L
    /**
     * Time of the last watch-log update. Together with prePosition it limits updates in the
     * onResume loop to about one every five seconds, and only while the position keeps changing.
     */
    private var progressUpdateAt = Date()

    /**
     * The most recent error dialog. It is dismissed before a new one is built, and while it is
     * showing the watch-log update is skipped.
     */
    private var alertDialog: android.app.AlertDialog? = null


    // ================================================================
    // Life Cycle
    // ================================================================

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Returns the lazily inflated binding root instead of inflating a new view from the given
        // inflater.
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Has to run before the begin calls below so the presenter writes into this fragment's
        // view model.
        presenter.inject(vm)
        // observeOnce makes the session start only on the first emission of the activity's content
        // list. The presenter receives that list as contentList.
        studyTopBaseVm.contentList.observeOnce(viewLifecycleOwner) { studyTool ->
            arguments?.getStringArray(ARG_REMAINING_CONTENT_UNIQUE_KEY_LIST)?.let { remainingContentUniqueKeyList ->
                val learnedContentUniqueKeyList = arguments?.getStringArray(ARG_LEARNED_CONTENT_UNIQUE_KEY_LIST)
                // Without a book id the session is not started at all.
                val idBook = this.arguments?.getString(ARG_ID_BOOK) ?: return@let
                val idTask = this.arguments?.getString(ARG_ID_TASK)
                // A non-empty learned list means this is a retry of unfinished items; otherwise
                // the session starts fresh.
                if (learnedContentUniqueKeyList.isNullOrEmpty()) {
                    presenter.beginVideoAssort(
                        idBook = idBook,
                        idTask = idTask,
                        remainingContentUniqueKeyList = remainingContentUniqueKeyList.toList(),
                        contentList = studyTool
                    )
                } else {
                    presenter.beginVideoAssortForTryAgain(
                        idBook = idBook,
                        idTask = idTask,
                        learnedContentUniqueKeyList = learnedContentUniqueKeyList.toList(),
                        remainingContentUniqueKeyList = remainingContentUniqueKeyList.toList(),
                        contentList = studyTool
                    )
                }
            }
        }

        // Attaches the shared player to the view and starts with the preview sheet hidden. The
        // marker control panel is turned off for this screen.
        binding.videoAssortPlayer.player = player
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
        phrasePreviewVm.postNeedMarkerControlPanel(false)

        binding.videoAssortCloseBtn.setOnClickListener {
            // Only posts an event; whoever is subscribed to OnClickCloseBtn handles closing.
            EventBus.getDefault().post(Event.OnClickCloseBtn())
        }
        binding.videoAssortExplanationBtn.setOnClickListener {
            presenter.changeShowExplanation(true)
        }
        binding.videoAssortBookmarkBtn.setOnClickListener {
            // Each guard silently drops the tap until the list, index, content, context and
            // bookmark state are all available.
            val studyContents = vm.studyContentList.value ?: return@setOnClickListener
            val currentIndex = vm.focusIndex.value ?: return@setOnClickListener
            val studyContent = studyContents.getOrNull(currentIndex) ?: return@setOnClickListener
            val ctx = context ?: return@setOnClickListener
            val isBookmarked = vm.isBookmarked.value ?: return@setOnClickListener
            // Toggles: an existing bookmark is deleted directly, while a new one goes through
            // AddBookMarkActivity, whose result reloads the bookmark.
            if (isBookmarked) {
                presenter.deleteBookmark()
            } else {
                addBookmarkActivityLauncher.launch(
                    AddBookMarkActivity.newIntent(
                        ctx,
                        studyContent,
                        false
                    )
                )
            }
        }
        binding.videoAssortReportBtn.setOnClickListener {
            val bookName = this.arguments?.getString(ARG_NAME_BOOK) ?: return@setOnClickListener
            val ctx = context ?: return@setOnClickListener
            // Drops the tap if the focus index is null or out of range for the list.
            val studyContent = vm.studyContentList.value?.getOrNull(vm.focusIndex.value ?: return@setOnClickListener) ?: return@setOnClickListener
            startActivity(IssueReportActivity.newIntent(ctx, studyContent, studyContent.videoAssortBugReportPlaceHolder(bookName)))
        }

        binding.videoAssortAddMemoBtn.setOnClickListener {
            val ctx = context ?: return@setOnClickListener
            val studyContents = vm.studyContentList.value ?: return@setOnClickListener
            val currentIndex = vm.focusIndex.value ?: return@setOnClickListener
            val studyContent = studyContents.getOrNull(currentIndex) ?: return@setOnClickListener
            // Memo may be null, in which case the editor opens with no existing memo.
            val memoModel = vm.memo.value
            editMemoActivityLauncher.launch(NewAddMemoActivity.newIntent(ctx, studyContent, memoModel))
        }
        binding.videoAssortPlayBtn.setOnClickListener {
            val data = vm.assortVideoData.value ?: return@setOnClickListener
            // Asks the helper for the media item, cached under the video's id_test.
            val uri = movieContentHelper.getMediaItemWithCache(data.mediaItem, data.video.id_test)
            val playerMediaItem = player.currentMediaItem

            // Reloads only when a different clip is loaded or the player is not ready. Replaying
            // the same clip just seeks, without buffering it again.
            if (playerMediaItem?.mediaId != data.mediaItem.mediaId || player.playbackState != Player.STATE_READY) {
                player.stop()
                player.setMediaItem(uri)
                player.prepare()
            }

            // Seconds become milliseconds; for example, a startSecond of 12 gives 12000f and a
            // seek to 12000 ms, after which playback starts.
            setPlayerStartPosition(data.startSecond * 1000f) { player.setPlayWhenReady(true) }
            // Starts a poller that pauses playback once the position passes endSecond × 1000.
            setPlayerEndPosition(data.endSecond * 1000f) {}
        }
        binding.videoAssortSpeedRateBtn.setOnClickListener {
            // The chosen speed comes back through ChangeSpeedRateEvent, handled in
            // changeSpeedRate.
            val speedVc = SpeedRateSettingFragment()
            speedVc.showAsBottomSheet(this.childFragmentManager, this@VideoAssortFragment)
        }

        // Each check change is passed to the presenter, which sets showPhrase and so hides or
        // shows the phrase cover.
        binding.videoAssortPhraseToggleBtn.setOnCheckedChangeListener { _, bol ->
            presenter.changeShowPhrase(bol)
        }

        // These fields can take focus and selection without opening the keyboard, so a text
        // selection opens the phrase preview sheet instead.
        binding.videoAssortPhrase.showSoftInputOnFocus = false
        setSelectionActionModeCallback(binding.videoAssortPhrase)

        binding.videoAssortPhraseJa.showSoftInputOnFocus = false
        setSelectionActionModeCallback(binding.videoAssortPhraseJa)

        binding.videoAssortSupplement.showSoftInputOnFocus = false
        setSelectionActionModeCallback(binding.videoAssortSupplement)

        // Listens to the acquisition buttons that grade the current item and move the session
        // forward.
        binding.videoAssortAcquireButtons.listener = (object : AssortButtonsContainerView2.Listener {
            override fun pressedButton(){
                // Pressing any grading button reveals the explanation.
                presenter.changeShowExplanation(true)
            }
            override fun unPressButton(status: AcquiredStatusType) {
                // Releasing while still unanswered does nothing.
                if (status == AcquiredStatusType.UNANSWERED) {
                    return
                }
                val idBook = arguments?.getString(ARG_ID_BOOK) ?: return
                val nameBook = arguments?.getString(ARG_NAME_BOOK) ?: return
                val studyContents = vm.studyContentList.value ?: return
                val currentIndex = vm.focusIndex.value ?: return
                // No item after the current index means this is the last one.
                val nextStudyContent = studyContents.getOrNull(currentIndex + 1)
                if (nextStudyContent == null) {
                    // The listener is cleared before finishStudy so that further presses cannot
                    // finish the session a second time.
                    binding.videoAssortAcquireButtons.listener = null
                    context?.let { ctx ->
                        presenter.finishStudy(idBook = idBook, status = status, nameBook = nameBook, context = ctx)
                    }
                } else {
                    // Moves to the next item with the chosen status.
                    presenter.moveNextContent(idBook = idBook, status = status)
                }
                // In both branches the current clip is paused and its end-position poller is
                // stopped.
                player.setPlayWhenReady(false)
                playerDisposable?.dispose()
            }
        })

        // Question counter is 1-based: focus index 0 in a list of 10 shows "1" and "/10". The
        // scene and phrase labels show num_part and num_question of the focused item.
        LiveDataTransformations.combineLatest(vm.focusIndex, vm.studyContentList).observe(viewLifecycleOwner) { (selectedIndex, studyContents) ->
            studyContents.getOrNull(selectedIndex)?.let { studyContent ->
                binding.videoAssortQuestionNum.setText((selectedIndex + 1).toString())
                binding.videoAssortQuestionNumTotal.setText("/" + studyContents.size.toString())
                binding.videoAssortSceneNum.setText(studyContent.num_part.toString())
                binding.videoAssortPhraseNum.setText(studyContent.num_question.toString())
                binding.videoAssortPhrase.setText(studyContent.detail.paragraph, TextView.BufferType.NORMAL)
                binding.videoAssortPhraseJa.setText(studyContent.detail.paragraph_ja, TextView.BufferType.NORMAL)
                binding.videoAssortSupplement.setText(studyContent.detail.supplement, TextView.BufferType.NORMAL)
            }
        }

        // Totals come from the activity's full list grouped by num_part. For example, parts [1, 1,
        // 2] with the focused item in part 1 give a scene total of "/2" and a phrase total of
        // "/2".
        LiveDataTransformations.combineLatest(studyTopBaseVm.contentList, vm.focusIndex, vm.studyContentList)
            .map { (contentList, focusIndex, studyContents) -> Pair(contentList, studyContents[focusIndex]) }
            .observe(viewLifecycleOwner) { (currentStudyTool, currentStudyContent) ->
                val sameSceneData = currentStudyTool.groupBy { sevens -> sevens.num_part }
                // If the focused item's part is not in the activity list, the totals are left as
                // they were.
                val sameScenePhraseData = sameSceneData[currentStudyContent.num_part] ?: return@observe
                binding.videoAssortSceneTotalNum.text = "/" + sameSceneData.size.toString()
                binding.videoAssortPhraseNumTotal.text = "/" + sameScenePhraseData.size.toString()
            }

        // distinctUntilChanged runs the animations only when the flag actually flips.
        vm.showExplanation.distinctUntilChanged()
            .observe(viewLifecycleOwner) { isShow ->
                if (isShow) {
                    binding.videoAssortPhrase.visibility = View.VISIBLE
                    binding.videoAssortPhraseJa.visibility = View.VISIBLE
                    startShowAnimation(binding.videoAssortPhraseJa)

                    binding.videoAssortExplanationBtn.visibility = View.GONE

                    // Reads the supplement text set by the counter observer above; a blank
                    // supplement keeps the supplement and its label hidden.
                    if (binding.videoAssortSupplement.text.isNullOrBlank()) {
                        binding.videoAssortSupplement.visibility = View.GONE
                        binding.videoAssortSupplementLbl.visibility = View.GONE
                    } else {
                        binding.videoAssortSupplement.visibility = View.VISIBLE
                        binding.videoAssortSupplementLbl.visibility = View.VISIBLE
                        startShowAnimation(binding.videoAssortSupplement)
                        startShowAnimation(binding.videoAssortSupplementLbl)
                    }

                    // INVISIBLE keeps the toggle's layout space while the explanation is shown,
                    // whereas the cover is removed entirely.
                    binding.videoAssortPhraseToggleBtn.visibility = View.INVISIBLE
                    binding.videoAssortPhraseCover.visibility = View.GONE

                } else {
                    binding.videoAssortPhrase.visibility = View.VISIBLE
                    binding.videoAssortPhraseJa.visibility = View.GONE

                    binding.videoAssortExplanationBtn.visibility = View.VISIBLE
                    binding.videoAssortSupplement.visibility = View.GONE
                    binding.videoAssortSupplementLbl.visibility = View.GONE

                    binding.videoAssortPhraseToggleBtn.visibility = View.VISIBLE
                    // The toggle fades in over 100 ms.
                    binding.videoAssortPhraseToggleBtn.alpha = 0f
                    binding.videoAssortPhraseToggleBtn.animate().alpha(1f).setDuration(100).start()

                    // With the explanation hidden, the cover follows the current showPhrase value.
                    if (vm.showPhrase.value == true) {
                        binding.videoAssortPhraseCover.visibility = View.GONE
                    } else {
                        binding.videoAssortPhraseCover.visibility = View.VISIBLE
                    }
                }
            }
        vm.showPhrase.observe(viewLifecycleOwner) { showPhrase ->
            if (showPhrase) {
                // CompoundButton notifies the checked listener only when the state changes, so
                // setting the value that is already checked triggers no further presenter call.
                binding.videoAssortPhraseToggleBtn.isChecked = true
                binding.videoAssortPhraseToggleBtn.setTextColor(ResourcesCompat.getColor(resources, R.color.abceedColorWhite, null))
                binding.videoAssortPhraseCover.visibility = View.GONE

            } else {
                binding.videoAssortPhraseToggleBtn.isChecked = false
                binding.videoAssortPhraseToggleBtn.setTextColor(ResourcesCompat.getColor(resources, R.color.abceedColorPrimary, null))
                binding.videoAssortPhraseCover.visibility = View.VISIBLE
            }
        }

        // The label and the player speed both follow the view model's rate.
        vm.speedRate.observe(viewLifecycleOwner) { speedRate ->
            binding.videoAssortSpeedRateBtn.text = speedRate.toDisplayString()
            player.setPlaybackSpeed(speedRate.rate)
        }

        // The add button and the memo view are swapped: a null or blank memo counts as having no
        // memo.
        vm.memo.observe(viewLifecycleOwner) { memoModel ->
            if (memoModel == null || memoModel.text.isBlank()) {
                binding.videoAssortAddMemoBtn.visibility = View.VISIBLE
                binding.videoAssortMemoView.visibility = View.GONE
            } else {
                binding.videoAssortAddMemoBtn.visibility = View.GONE
                binding.videoAssortMemoView.visibility = View.VISIBLE
            }
        }

        // Draws the memo for the focused content. Tapping the drawn memo opens the editor with
        // that memo, and the launcher then reloads it.
        vm.memo.observe(viewLifecycleOwner) { memo ->
            val currentIndex = vm.focusIndex.value ?: return@observe
            val currentStudyContent = vm.studyContentList.value?.getOrNull(currentIndex) ?: return@observe
            if (memo == null || memo.text.isBlank()) {
                binding.videoAssortMemoView.clearMemo()
                return@observe
            }
            binding.videoAssortMemoView.drawMemo(memo) {
                val ctx = context ?: return@drawMemo
                editMemoActivityLauncher.launch(NewAddMemoActivity.newIntent(ctx, currentStudyContent, memo))
            }
        }

        // Each emission first pushes the updated list to the activity view model. It then posts
        // OnFinishStudy with every item's uniqueId in list order. savedIdRecord's value is
        // ignored; its emission only acts as a trigger.
        LiveDataTransformations.combineLatest(vm.remainingContentUniqueKeyList, vm.studyContentList, vm.savedIdRecord).observe(viewLifecycleOwner) { (remainingUniqueKeys, studyContents, _) ->
            // 画面間をまたいで学習の進捗をTopページに伝えるためのcontentListアップデートをする
            studyTopBaseVm.applyUpdatesToContentList(
                updatedContentList = studyContents
            )
            val learnedUniqueKeyList = ArrayList<String>(studyContents.size)
            val iterator = studyContents.iterator()
            while (iterator.hasNext()) {
                learnedUniqueKeyList.add(iterator.next().uniqueId)
            }
            // With an empty list there is no id_test, so nothing is posted. The content list is
            // still updated.
            val idTest = studyContents.firstOrNull()?.detail?.id_test ?: return@observe
            // A null remaining list is sent as empty.
            EventBus.getDefault().post(Event.OnFinishStudy(idTest, learnedUniqueKeyList, remainingUniqueKeys ?: emptyList()))
        }
        // The selected state of the bookmark button shows the bookmark.
        vm.isBookmarked.observe(viewLifecycleOwner) { isBookmarked ->
            binding.videoAssortBookmarkBtn.isSelected = isBookmarked
        }

        // Hides the preview before showing the add sheet. FinishAddMyWord later dismisses that
        // sheet and expands the preview again.
        vm.myWordObject.observe(viewLifecycleOwner) { myWordObject ->
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
            addMyWordSheetFragment = AddMyWordSheetFragment.newInstance(myWordObject)
            addMyWordSheetFragment?.let { fragment ->
                fragment.showAsBottomSheet(this.parentFragmentManager, this@VideoAssortFragment)
            }
        }
        // Reacts only when startSecond changes, so consecutive items with the same start do not
        // auto-play again; the play button can still replay. The steps then match the play
        // button's handler.
        vm.assortVideoData.distinctUntilChanged { old, new -> old.startSecond == new.startSecond }.observe(viewLifecycleOwner) { data ->
            // 動画再生
            val uri = movieContentHelper.getMediaItemWithCache(data.mediaItem, data.video.id_test)
            val playerMediaItem = player.currentMediaItem
            if (playerMediaItem?.mediaId != data.mediaItem.mediaId || player.playbackState != Player.STATE_READY) {
                player.stop()
                player.setMediaItem(uri)
                player.prepare()
            }

            setPlayerStartPosition(data.startSecond * 1000f) { player.setPlayWhenReady(true) }
            setPlayerEndPosition(data.endSecond * 1000f) {}
        }

        // After the oldest playback key is deleted, the player is stopped and the video is fetched
        // again.
        vm.hasDeletedOldestKey.observe(viewLifecycleOwner) {
            player.stop()
            presenter.retryVideoFetch()
        }

        // Each error stops playback and replaces any open dialog. Choosing OK on the
        // watching-limit dialog deletes the oldest key, which leads to the retry observed above.
        vm.error.observe(viewLifecycleOwner) { throwable ->
            player.stop()
            alertDialog?.dismiss()
            alertDialog = android.app.AlertDialog.Builder(context).apply {
                if (throwable is WatchingLimitReachedException) {
                    setTitle("同時に再生できる動画の数が上限に達しています。")
                    setMessage("現在他で再生している動画を停止し、この端末で動画を再生しますか？")
                    setPositiveButton(R.string.alert_button_ok) { dialog, _ ->
                        presenter.deleteOldestKey()
                    }
                    setNegativeButton("キャンセル") { dialog, _ -> }
                } else if (throwable is UnauthorizedContentException) {
                    // The content cannot be played, so OK closes the screen through the same event
                    // as the close button.
                    setTitle("再生できるコンテンツが存在しません")
                    setMessage("アプリを再起動し、コンテンツが再生可能かご確認ください。")
                    setPositiveButton(R.string.alert_button_ok) { dialog, _ ->
                        EventBus.getDefault().post(Event.OnClickCloseBtn())
                    }
                } else if (throwable is KickedOutException) {
                    setTitle("同時に再生できる動画の数が上限に達しています。")
                    setMessage("現在他で再生している動画を停止してから再度動画を再生してください。")
                    // Retry stops the player and fetches the video again, without deleting any
                    // key.
                    setPositiveButton("再試行") { dialog, _ ->
                        player.stop()
                        presenter.retryVideoFetch()
                    }
                } else if (throwable is CommunicationEnvironmentException || throwable is HttpException) {
                    // Network and HTTP failures share one dialog with a retry.
                    setTitle("通信環境に問題があります。")
                    setMessage("通信環境を変えて再度試してみてください。")
                    setPositiveButton("再試行") { dialog, _ ->
                        player.stop()
                        presenter.retryVideoFetch()
                    }
                } else {
                    // Any other error gets a generic dialog whose OK does nothing beyond closing
                    // it.
                    setTitle(R.string.alert_title_server_error)
                    setMessage(R.string.alert_message_default_error)
                    setPositiveButton(R.string.alert_button_ok) { dialog, _ ->

                    }
                }
            }.create()
            alertDialog?.show()
        }
        // Posted so the player's width is known after layout. The height is set to 16:9; for
        // example, a width of 1080 gives 607 (607.5 truncated).
        binding.videoAssortPlayer.post {
            binding.videoAssortPlayer.layoutParams.height = (binding.videoAssortPlayer.width * 9f / 16f).toInt()
            binding.videoAssortPlayer.requestLayout()
        }
    }

    /**
     * Registers a back handler tied to this fragment's lifecycle.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)

        // システムの戻るキーが押されたことを通知するハンドラを登録する
        activity?.onBackPressedDispatcher?.let { onBackPressedDispatcher ->
            onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    // The first back press only closes an open preview sheet. With the sheet
                    // hidden, the callback disables itself, saves progress and dispatches back
                    // again so the next handler runs instead of this one.
                    if (bottomSheetBehavior.state != BottomSheetBehavior.STATE_HIDDEN) {
                        bottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
                    } else {
                        isEnabled = false
                        saveRecordWhenTerminated()
                        activity?.onBackPressedDispatcher?.onBackPressed()
                    }
                }
            })
        }
    }

    override fun onResume() {
        super.onResume()
        // Tells the presenter playback can resume, then starts the watch-log loop.
        presenter.resumeVideoAssort()

        // Cancels any earlier loop so only one runs at a time.
        progressUpdateJob?.cancel()
        // Checks once a second. An update is sent only if more than 5 s have passed since the last
        // one and the position is above 0 and has moved. For example, with the last update at
        // position 8000, a check 6 s later at position 13000 sends one.
        progressUpdateJob = MainScope().launch {
            delay(1000L)
            while (true) {
                val diff = Date().time - progressUpdateAt.time
                if (diff > 5000L) {
                    val nowPosition = player.currentPosition
                    if (player.currentPosition > 0 && player.currentPosition != prePosition) {
                        prePosition = nowPosition
                        progressUpdateAt = Date()
                        // While the error dialog is showing, the time and position are still
                        // recorded but no update is sent.
                        if (alertDialog == null || alertDialog?.isShowing != true) {
                            presenter.updateVideoWatchLogKey()
                        }
                    }
                }
                delay(1000L)
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Clears the text focus and hides the sheet, pauses through the presenter and stops the
        // watch-log loop.
        binding.videoAssortPhrase.clearFocus()
        binding.videoAssortPhraseJa.clearFocus()
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
        presenter.pauseVideoAssort()
        progressUpdateJob?.cancel()
        progressUpdateJob = null
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The poller reads the player's position, so it is disposed before the player is released.
        playerDisposable?.dispose()
        player.release()
        presenter.dismissVideoAssort()
    }

    override fun onStart() {
        super.onStart()
        // Events are received only while the fragment is started; they are unregistered in onStop.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    // ================================================================
    // EventBus
    // ================================================================

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun finishAddMyWord(e: AddMyWordSheetFragment.FinishAddMyWord) {
        // After a word is added, the preview sheet comes back expanded.
        addMyWordSheetFragment?.dismiss()
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun changeSpeedRate(e: SpeedRateSettingFragment.ChangeSpeedRateEvent) {
        // Passes the new speed to the presenter; the speedRate observer then updates the label and
        // the player.
        presenter.changeVideoSpeedRate(e.rate)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onClickAddMyWordBtn(e: PhrasePreviewSheetFragment.OnClickAddMyWordBtn) {
        // A missing argument, focus index or content silently drops the tap.
        val idBook = arguments?.getString(ARG_NAME_BOOK) ?: return
        val currentIndex = vm.focusIndex.value ?: return
        val studyContent = vm.studyContentList.value?.getOrNull(currentIndex) ?: return
        presenter.tapAddMyWord(
            e.word,
            studyContent,
            idBook
        )
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onClickCloseDict(e: DictDetailBaseFragment.DictDetailEvent.OnClickCloseDict) {
        // Closing the dictionary brings the preview sheet back expanded.
        dictionarySheetFragment?.dismiss()
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    // 辞書側から、辞書検索結果(辞書記事一覧)へ戻るボタンをクリックした際にイベントが発火
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onClickFindMore(e: DictSearchResultsFragment.OnClickFindMore) {
        val currentIndex = vm.focusIndex.value ?: return
        val studyContent = vm.studyContentList.value?.getOrNull(currentIndex) ?: return
        val idBook = this.arguments?.getString(ARG_ID_BOOK) ?: return
        // Reopens the dictionary sheet for the keyword, tied to the book id and the focused
        // content's uniqueId.
        dictionarySheetFragment = DictionarySheetFragment.newInstance(e.keyword, idBook, studyContent.uniqueId)
        dictionarySheetFragment?.let { sheet ->
            sheet.showAsBottomSheet(parentFragmentManager, this@VideoAssortFragment)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onClickDictionaryResult(e: PhrasePreviewSheetFragment.OpenDictionaryResult) {
        // The preview is hidden before the dictionary sheet opens from the selected input.
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
        dictionarySheetFragment = DictionarySheetFragment.newInstance(input = e.input)
        dictionarySheetFragment?.let { sheet ->
            sheet.showAsBottomSheet(parentFragmentManager, this@VideoAssortFragment)
        }
    }

// ================================================================
// other
// ================================================================

    /**
     * 途中で学習中断した時にどの動画まで学習したかをcontentListを整理して渡す
     * タイミング: Bookトップページ遷移前に利用する
     * 利用該当Event: 戻るボタンをタップした时
     */
    private fun saveRecordWhenTerminated() {
        // Saves only the items before the focus index: index 3 saves items 0 to 2, and index 0
        // saves nothing.
        val idBook = arguments?.getString(ARG_NAME_BOOK) ?: return
        val studyContents = vm.studyContentList.value ?: return
        val currentIndex = vm.focusIndex.value ?: return
        if (currentIndex <= 0) {
            return
        }
        val ctx = context ?: return
        presenter.saveStudyRecord(contentList = studyContents.subList(0, currentIndex),
            nameBook = idBook,
            context = ctx
        )
    }

    /**
     * Events posted on EventBus for the host to handle.
     */
    class Event {
        class OnClickCloseBtn
        /**
         * Carries the first item's id_test, every item's uniqueId and the keys still remaining.
         */
        data class OnFinishStudy(
            val idTest: String,
            val learnedContentUniqueKeyList: List<String>,
            val remainingContentUniqueKeyList: List<String>
        )
    }

    /**
     * If the player is ready, it seeks right away and runs the completion. Otherwise a listener
     * seeks and runs the completion at the first READY state, then removes itself so later READY
     * states do nothing.
     */
    private fun setPlayerStartPosition(positionMs: Float, completion: () -> Unit) {
        if (player.playbackState == Player.STATE_READY) {
            player.seekTo(positionMs.toLong())
            completion()
        } else {
            player.addListener(object : Player.Listener {
                override fun onPlaybackStateChanged(playbackState: Int) {
                    if (playbackState == Player.STATE_READY) {
                        player.seekTo(positionMs.toLong())
                        completion()
                        player.removeListener(this)
                    }
                }
            })
        }
    }

    // 終了位置に達したら再生を止める
    private fun setPlayerEndPosition(positionMs: Float, completion: () -> Unit) {
        // Disposes the previous poller and installs a new set, so only one end position is watched
        // at a time.
        val disposables = CompositeDisposable()
        playerDisposable?.dispose()
        playerDisposable = disposables

        // Polls every millisecond on the main thread; for example, with an end of 15000f, a
        // position of 15001 pauses playback.
        val disposable = Observable.interval(1, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { _ ->
                if (player.currentPosition > positionMs) {
                    player.setPlayWhenReady(false)
                    // Disposes the captured set, so this subscription ends after pausing once.
                    disposables.dispose()
                    completion()
                }
            }
        disposable.addTo(disposables)
    }

    /**
     * The view starts half its height above its place and fully transparent. It then slides down
     * and fades in over 100 ms; a view 200 px tall starts at -100.
     */
    private fun startShowAnimation(view: View) {
        view.alpha = 0f
        view.translationY = - view.height.toFloat() / 2
        view.animate().alpha(1f).translationY(0f).setDuration(100).start()
    }

    /**
     * Creating the action mode records which field is selected and expands the preview sheet.
     * Returning true lets the selection mode start, while prepare returns false and no menu item
     * is handled.
     */
    private fun setSelectionActionModeCallback(editText: EditText) {
        editText.customSelectionActionModeCallback = object : ActionMode.Callback {
            override fun onCreateActionMode(mode: ActionMode, menu: Menu): Boolean {
                // 選択中のEditTextを保持し、フレーズプレビューを表示する
                selectionEditTextView = editText
                bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
                return true
            }

            override fun onPrepareActionMode(mode: ActionMode, menu: Menu): Boolean = false

            override fun onActionItemClicked(mode: ActionMode, item: MenuItem): Boolean = false

            override fun onDestroyActionMode(mode: ActionMode) {}
        }
    }
}
