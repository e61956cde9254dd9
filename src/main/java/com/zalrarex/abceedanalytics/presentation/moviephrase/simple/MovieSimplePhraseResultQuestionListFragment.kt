/*
 * Shows the result of one simple phrase training round. It draws one row per phrase of the current
 * training level, grades the words by question type, and offers buttons to retry, go to the next
 * level or jump to another phrase. Round state comes from the activity-scoped phrase and repeating
 * view models; the phrase list for the banner comes from a fragment-scoped result view model.
 * onViewCreated picks the bottom buttons, setResultForPhrase builds the rows and fills resultData,
 * and the next-phrase banner is filled only when the round was passed. Navigation leaves as
 * EventBus posts (Close, TryNext) or as an activity start.
 */
package com.zalrarex.abceedanalytics.presentation.moviephrase.simple

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.media.MediaPlayer
import android.net.Uri
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.databinding.FragmentMovieSimplePhraseResultQuestionListBinding
import com.zalrarex.abceedanalytics.databinding.ItemMovieSimplePhraseResultPhraseBinding
import com.zalrarex.abceedanalytics.domain.entity.api.movie.QuestionType
import com.zalrarex.abceedanalytics.domain.entity.api.movie.TrainingLevel
import com.zalrarex.abceedanalytics.domain.entity.api.movie.VideoOnePhraseTrainingResource
import com.zalrarex.abceedanalytics.domain.usecase.moviePhrase.MovieSimplePhraseListStore
import com.zalrarex.abceedanalytics.presentation.moviephrase.MovieOnePhraseDetailActivity
import com.zalrarex.abceedanalytics.utils.extension.logError
import com.zalrarex.abceedanalytics.utils.extension.showAsBottomSheet
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxItemDecoration
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.squareup.picasso.Picasso
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Hilt injects store and presenter into this fragment before onCreate runs its body, so both can
 * be used from onCreate onward.
 */
@AndroidEntryPoint
class MovieSimplePhraseResultQuestionListFragment :
    Hilt_MovieSimplePhraseResultQuestionListFragment() {

    // <editor-fold desc="MVP, Store, Binding">

    @Inject
    lateinit var store: MovieSimplePhraseListStore

    @Inject
    lateinit var presenter: MovieSimplePhraseResultPresenter

    /**
     * Built lazily once per fragment instance, so every onCreateView call returns the same root
     * view.
     */
    val binding: FragmentMovieSimplePhraseResultQuestionListBinding by lazy {
        FragmentMovieSimplePhraseResultQuestionListBinding.inflate(layoutInflater)
    }

    /**
     * phraseVm and repeatingVm are shared with the host activity, so they carry the level, results
     * and recorded answers produced by earlier screens of the same round.
     */
    private val phraseVm: MovieSimplePhraseViewModel by activityViewModels()
    private val repeatingVm: MovieSimplePhraseRepeatingViewModel by activityViewModels()
    /**
     * Scoped to this fragment and built from the injected store. It is first touched in
     * onViewCreated, after injection has set store.
     */
    private val resultVm: MovieSimplePhraseResultViewModel by viewModels(
        factoryProducer = { MovieSimplePhraseResultViewModel.Factory(store) }
    )

    // </editor-fold>

    // <editor-fold desc="Lifecycle">

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Both calls run before any view exists, so whatever they prepare is requested before
        // setResultForPhrase reads repeatingVm.allAnswer and before the result list is observed.
        presenter.readAllOnePhraseList()
        repeatingVm.margeAnswer()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = binding.root

    /**
     * Holds at most one player. playRecordingVoice replaces it, and stopPlayer stops and releases
     * it.
     */
    private var mediaPlayer: MediaPlayer? = null

    override fun onDestroy() {
        super.onDestroy()

        // Releases any player still held so that playback does not outlive the fragment.
        stopPlayer()
    }

    /**
     * EventBus delivers this on the main thread only while the fragment is registered, between
     * onStart and onStop. Clearing the field lets showExplanationSheet open a new sheet.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDismissExplanationSheet(e: MovieSimplePhraseExplanationSheet.Event.DismissExplanationSheet) {
        presenter.outputLog("onDismissExplanationSheet($e)")

        explanationSheet = null
    }

    override fun onStart() {
        super.onStart()

        // The isRegistered check matters because EventBus throws if the same subscriber registers
        // twice.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()

        if (EventBus.getDefault().isRegistered(this)) EventBus.getDefault().unregister(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        presenter.outputLog("")

        // Without a training level nothing can be graded, so the activity is asked to close. No
        // button or row is set up.
        if (phraseVm.trainingLevel == null) {
            EventBus.getDefault().post(MovieSimplePhraseActivity.Event.Close())
            return
        }

        // Both flags are read once here and used for the button choice and for whether the
        // next-phrase banner is wired.
        val alreadyPassed = phraseVm.alreadyPassed()
        val isAllCorrect = phraseVm.isAllCorrect()

        binding.movieSimplePhraseResultCloseBtn.setOnClickListener {
            presenter.outputLog("click close btn")
            EventBus.getDefault().post(MovieSimplePhraseActivity.Event.Close())
        }

        // If getNextLevel returns the current level, the try-again branch runs. If it returns
        // another level, for example Gold while at Silver, the next-level button shows with the
        // Gold label.
        val nextLevel = phraseVm.getNextLevel()
        // The Gold check comes first, so a passed Gold round hides the whole bottom frame whatever
        // nextLevel is.
        if (phraseVm.trainingLevel == TrainingLevel.Gold && (isAllCorrect || alreadyPassed)) {
            // 満点取得 もしくは 再プレイは「Gold」 には何もボタンを表示しない
            binding.movieSimplePhraseResultBottomFrame.visibility = View.GONE
        } else if (nextLevel != phraseVm.trainingLevel) {
            binding.movieSimplePhraseResultTryAgainBtn.visibility = View.GONE
            binding.movieSimplePhraseResultNextLevelBtn.visibility = View.VISIBLE
            // Only Gold and Silver have their own labels; any other level gets the common label.
            // The text is null if the fragment has no context.
            binding.movieSimplePhraseResultNextLevelBtn.text = when (nextLevel) {
                TrainingLevel.Gold -> context?.getString(R.string.movie_simple_phrase_result_next_btn_gold)
                TrainingLevel.Silver -> context?.getString(R.string.movie_simple_phrase_result_next_btn_silver)
                else -> context?.getString(R.string.movie_simple_phrase_result_next_btn_common)
            }

            binding.movieSimplePhraseResultNextLevelBtn.setOnClickListener {
                // The ids are read when the button is clicked, not during setup. If either is
                // missing, the click does nothing and the button stays enabled.
                val oneId = phraseVm.getOnePhraseId() ?: return@setOnClickListener
                val idBook = phraseVm.getIdBook() ?: return@setOnClickListener

                // Disabled before posting so that a second tap cannot post another TryNext.
                // Nothing in this fragment enables it again.
                binding.movieSimplePhraseResultNextLevelBtn.isEnabled = false
                presenter.outputLog(
                    "click try next(" +
                            "idBook:$idBook, " +
                            "onePhraseId:$oneId, " +
                            "nextLeve:$nextLevel, " +
                            "retry:false" +
                            ")"
                )
                // isRetry false marks a move to nextLevel, not a replay of the same level.
                EventBus.getDefault()
                    .post(Event.TryNext(idBook, oneId, nextLevel, false))
            }
        } else {
            binding.movieSimplePhraseResultNextLevelBtn.visibility = View.GONE
            binding.movieSimplePhraseResultTryAgainBtn.visibility = View.VISIBLE
            // The retry reads the ids and the current level at click time and posts TryNext with
            // isRetry true for the same level.
            binding.movieSimplePhraseResultTryAgainBtn.setOnClickListener {
                val idBook = phraseVm.getIdBook() ?: return@setOnClickListener
                val oneId = phraseVm.getOnePhraseId() ?: return@setOnClickListener
                val nowLevel = phraseVm.trainingLevel ?: return@setOnClickListener

                presenter.outputLog(
                    "click try next(" +
                            "idBook:$idBook, " +
                            "onePhraseId:$oneId, " +
                            "nowLevel:$nowLevel, " +
                            "retry:true" +
                            ")"
                )

                // Disabled only after the ids and level are known, so a click with missing data
                // leaves the button usable.
                binding.movieSimplePhraseResultTryAgainBtn.isEnabled = false
                EventBus.getDefault().post(
                    Event.TryNext(idBook, oneId, nowLevel, true)
                )
            }
        }

        // The banner stays hidden unless the observer below finds a phrase that still has an
        // uncleared level.
        binding.movieSimplePhraseResultNextPhraseBanner.visibility = View.GONE
        setResultForPhrase()

        // The banner logic runs only for a passed or already-passed round. Otherwise this code
        // never touches the scroll frame's visibility.
        if (isAllCorrect || alreadyPassed) {
            resultVm.simplePhraseList.observe(viewLifecycleOwner) {
                val oneId = (phraseVm.simplePhraseStudyInfo.value
                    ?.phraseDetail?.one_phrase_id)
                    ?: return@observe

                // If the list has one entry or less, or the current phrase is not in it, the
                // observer returns early. The scroll frame visibility set at the end of the
                // observer is then skipped too.
                val curPos = it.indexOfFirst { q -> q.one_phrase_id == oneId }
                if (it.size <= 1 || curPos < 0) return@observe

                // Phrases after the current one first, then the ones before it
                val nextTargetPhraseList = if (curPos > 0) {
                    val nextList = mutableListOf<VideoOnePhraseTrainingResource>()
                    if (curPos + 1 < it.size) {
                        nextList.addAll(it.subList(curPos + 1, it.size))
                    }
                    nextList.addAll(it.subList(0, curPos))
                    nextList
                } else {
                    // toMutableList copies the sublist, so the removeAt calls in
                    // getNextSimplePhrase do not change the observed list.
                    it.subList(1, it.size).toMutableList()
                }

                // Kept in a field because the banner click listener reads it later.
                nextPhrase = getNextSimplePhrase(phraseList = nextTargetPhraseList)
                if (nextPhrase != null) {
                    binding.movieSimplePhraseResultNextPhraseBanner.visibility = View.VISIBLE

                    // The thumbnail is scaled to fit inside the image view without cropping.
                    Picasso.get()
                        .load(nextPhrase!!.thumbnail_image_url)
                        .fit()
                        .centerInside()
                        .into(binding.movieSimplePhraseResultNextPhraseImage)
                    binding.movieSimplePhraseResultNextPhraseTitle.text = nextPhrase?.phrase_ja

                    // The target is read from nextPhrase at click time. CLEAR_TOP with SINGLE_TOP
                    // reuses an existing detail activity in the task: it finishes the activities
                    // above it and hands it the new intent instead of stacking a new instance.
                    binding.movieSimplePhraseResultNextPhraseBanner.setOnClickListener click@{
                        val ctx = context ?: return@click

                        val oneId = nextPhrase?.one_phrase_id ?: return@click
                        presenter.outputLog("next challenge phrase id:$oneId")
                        // Disabled before the activity is started so that repeated taps cannot
                        // start the detail screen several times.
                        binding.movieSimplePhraseResultNextPhraseBanner.isEnabled = false

                        val activity = activity ?: return@click
                        val dest =
                            MovieOnePhraseDetailActivity.createIntent(context = ctx, oneId).apply {
                                flags =
                                    Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                            }

                        activity.startActivity(dest)
                    }
                }
                // Posted to the banner's queue, so the scroll frame is shown only after the
                // current observer pass and the banner changes above.
                binding.movieSimplePhraseResultNextPhraseBanner.post {
                    binding.movieSimplePhraseResultScrollFrame.visibility = View.VISIBLE
                }
            }
        }
    }

    // <editor-fold desc="Utils">

    private fun getNextSimplePhrase(
        phraseList: MutableList<VideoOnePhraseTrainingResource>,
    ): VideoOnePhraseTrainingResource? {
        // Takes phrases from the head of the list and returns the first one with at least one
        // level whose is_cleared is false. Phrases with null or empty levels are skipped. Example:
        // [D with all levels cleared, A with one uncleared] gives A. An empty or fully cleared
        // list gives null. The list passed in is emptied up to the returned phrase.
        if (phraseList.isEmpty()) return null

        val rhs = phraseList.removeAt(0)
        if (!rhs.levels.isNullOrEmpty()) {
            rhs.levels!!.forEach { lev ->
                if (!lev.is_cleared) return rhs
            }
        }
        return getNextSimplePhrase(phraseList = phraseList)
    }

    /**
     * Builds one (isBlind, ColorByWord) pair per word, tinted text300 and with isCorrect null.
     * Ranges are running character offsets with nothing counted between words: "I","am" give (0,1)
     * and (1,3). It returns an empty list if the phrase has no words.
     */
    private fun getNormalPhraseWords(
        context: Context,
        phrasePos: Int,
    ): MutableList<Pair<Boolean, MovieSimplePhraseViewModel.ColorByWord>> {
        val result = mutableListOf<Pair<Boolean, MovieSimplePhraseViewModel.ColorByWord>>()
        var pos = 0
        phraseVm.getPhraseWord(phrasePos)?.words?.forEach {
            result.add(
                Pair(
                    first = it.isBlind,
                    second = MovieSimplePhraseViewModel.ColorByWord(
                        range = Pair(first = pos, second = pos + it.word.length),
                        word =
                        SpannableStringBuilder().apply {
                            append(it.word)
                            setSpan(
                                ForegroundColorSpan(
                                    ContextCompat.getColor(
                                        context,
                                        R.color.text300
                                    )
                                ),
                                0,
                                it.word.length,
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                        },
                        isCorrect = null,
                    ),
                )
            )
            pos += it.word.length
        }
        return result
    }

    /**
     * Picks a row background by position: a single row is fully rounded, and otherwise the first
     * row has a rounded top and the last a rounded bottom. With 3 rows: 0 rounded top, 1 plain, 2
     * rounded bottom.
     */
    private fun getPhraseBackground(pos: Int, phraseCount: Int) =
        ResourcesCompat.getDrawable(
            resources,
            if (phraseCount == 1) R.drawable.simple_phrase_bg_fill_rounded
            else if (pos == 0) R.drawable.simple_phrase_bg_fill_rounded_top
            else if (pos == phraseCount - 1) R.drawable.simple_phrase_bg_fill_rounded_bottom
            else R.drawable.simple_phrase_bg,
            null
        )

    /**
     * Works as a toggle. A tap while audio plays stops it; otherwise the recording stored for this
     * phrase's unique id is played. If no recorded file is found, nothing happens. Any exception
     * is logged, not thrown.
     */
    private fun playRecordingVoice(phrasePos: Int) {
        try {
            val context = context ?: return

            if (mediaPlayer != null && mediaPlayer!!.isPlaying) {
                // 停止
                stopPlayer()
                return
            }
            val uniqueId = phraseVm.getPhraseUniqueId(phrasePos) ?: ""
            val path = repeatingVm.getRecordedVoiceFile(uniqueId) ?: return

            // An idle player left from an earlier playback is released before it is replaced, so
            // only one instance is ever held.
            mediaPlayer?.release()
            mediaPlayer = null
            val player = MediaPlayer.create(context, Uri.fromFile(File(path)))
            player.start()
            mediaPlayer = player
        } catch (e: Exception) {
            logError(e)
        }
    }

    // </editor-fold>

    // </editor-fold>

    // <editor-fold desc="Set Results">

    private fun setNormalPhrase(
        context: Context,
        phrasePos: Int,
        binding: ItemMovieSimplePhraseResultPhraseBinding,
    ): List<Pair<Boolean, MovieSimplePhraseViewModel.ColorByWord>> {
        // Plain phrases have no grade and no recording, so the mark and the replay button are
        // hidden.
        binding.itemMovieSimplePhraseResultPhraseCorrect.visibility = View.GONE
        binding.itemMovieSimplePhraseResultPhraseReplay.visibility = View.GONE
        // A null questionType gives the adapter view type -1, so each word binds through
        // NormalWordViewHolder.
        val normalWords = getNormalPhraseWords(context = context, phrasePos = phrasePos)
        binding.itemMovieSimplePhraseResultPhraseEn.adapter =
            SentenceAnswerAdapter().apply {
                setData(
                    questionType = null,
                    phrase = normalWords,
                )
            }

        return normalWords
    }

    private fun setResultForDictation(
        context: Context,
        phrasePos: Int,
        binding: ItemMovieSimplePhraseResultPhraseBinding,
    ): List<Pair<Boolean, MovieSimplePhraseViewModel.ColorByWord>> {
        // Blind flags are matched to graded strings by index. If the phrase has fewer words than
        // graded entries, the extra entries count as not blind.
        val dictationAnswerResultString =
            phraseVm.getDictationResultString(context = context, phrasePos = phrasePos)
        val dictationPhrase = phraseVm.getPhraseWord(phrasePos)
        val dictationWords =
            dictationAnswerResultString.mapIndexed { i, it ->
                Pair(
                    first = dictationPhrase?.words?.getOrNull(i)?.isBlind ?: false,
                    second = it,
                )
            }
        binding.itemMovieSimplePhraseResultPhraseEn.adapter =
            SentenceAnswerAdapter().apply {
                setData(
                    questionType = QuestionType.Dictation,
                    phrase = dictationWords,
                )
            }

        // A check icon shows only for PhraseStatus.Correct; every other status gets the close
        // icon.
        binding.itemMovieSimplePhraseResultPhraseCorrect.setImageDrawable(
            AppCompatResources.getDrawable(
                context,
                if (phraseVm.getPhraseStatus(phrasePos) ==
                    MovieSimplePhraseViewModel.PhraseStatus.Correct
                )
                    R.drawable.ic_baseline_check_24
                else R.drawable.ic_baseline_close_16
            )
        )
        // Dictation answers have no recording, so the replay button is always hidden.
        binding.itemMovieSimplePhraseResultPhraseReplay.visibility = View.GONE

        return dictationWords
    }

    private fun setResultForRepeating(
        context: Context,
        phrasePos: Int,
        binding: ItemMovieSimplePhraseResultPhraseBinding,
    ): List<Pair<Boolean, MovieSimplePhraseViewModel.ColorByWord>>? {
        // A Repeating phrase returns null when there is no stored answer for its unique key, and
        // the caller then adds an empty list to resultData.
        val uniqueKey = phraseVm.getPhraseUniqueId(phrasePos)
            ?: return null
        // Takes the first stored answer whose uniqueKey matches this phrase.
        val answer = repeatingVm.allAnswer.find { it.uniqueKey == uniqueKey }
            ?: return null

        // Missing wrong or close range lists are passed as empty lists, so grading always gets
        // non-null ranges.
        val repeatingGrading = phraseVm.getRepeatingGrading(
            context = requireContext(),
            phrasePos = phrasePos,
            wrongRangeList = answer.wrongRangeList ?: listOf(),
            closeRangeList = answer.closeRangeList ?: listOf()
        )
        val repeatingPhrase = phraseVm.getPhraseWord(phrasePos)
        val repeatingWords = repeatingGrading.mapIndexed { i, it ->
            Pair(
                first = repeatingPhrase?.words
                    ?.getOrNull(i)
                    ?.isBlind
                    ?: false,
                second = it,
            )
        }
        binding.itemMovieSimplePhraseResultPhraseEn.adapter =
            SentenceAnswerAdapter().apply { setData(QuestionType.Repeating, repeatingWords) }

        presenter.outputLog("repeating voice file:${answer.filePath}")

        // Replay shows only when the answer has a recording path; tapping it toggles playback for
        // this phrase.
        if (answer.filePath != null) {
            binding.itemMovieSimplePhraseResultPhraseReplay.visibility = View.VISIBLE
            binding.itemMovieSimplePhraseResultPhraseReplay.setOnClickListener {
                playRecordingVoice(phrasePos)
            }
        } else {
            binding.itemMovieSimplePhraseResultPhraseReplay.visibility = View.GONE
        }
        // A pass needs an accuracy of at least 0.8: 0.8 shows the check icon and 0.79 shows the
        // close icon. With no accuracy, the mark is hidden.
        if (answer.accuracyForTarget != null) {
            binding.itemMovieSimplePhraseResultPhraseCorrect.visibility = View.VISIBLE
            binding.itemMovieSimplePhraseResultPhraseCorrect.setImageDrawable(
                AppCompatResources.getDrawable(context,
                    if ((answer.accuracyForTarget ?: 0.0) >= 0.8)
                        R.drawable.ic_baseline_check_24
                    else R.drawable.ic_baseline_close_16
                )
            )


        } else {
            binding.itemMovieSimplePhraseResultPhraseCorrect.visibility = View.GONE
        }

        return repeatingWords
    }

    /**
     * Holds the words shown for each phrase; showExplanationSheet and the explanation sheet look
     * entries up by phrase position.
     */
    internal val resultData =
        mutableListOf<List<Pair<Boolean, MovieSimplePhraseViewModel.ColorByWord>>>()
    /**
     * Clears resultData and the row container before rebuilding, so a second call does not
     * duplicate rows. Each phrase adds exactly one resultData entry, with Repeating adding an
     * empty list when it has no answer. Entry i therefore always belongs to phrase position i,
     * which showExplanationSheet depends on.
     */
    private fun setResultForPhrase() {
        val context = context ?: return
        val trainingLevel = phraseVm.trainingLevel ?: return
        resultData.clear()
        binding.movieSimplePhraseResultList.removeAllViews()

        // A null question type at an index falls through to plain rendering in the when below.
        val results = phraseVm.getResults() ?: return
        val targetLevel = trainingLevel
        val targetLevelList = phraseVm.phraseList[targetLevel] ?: return
        val targetLevelPhraseCount = targetLevelList.size

        phraseVm.phraseList[targetLevel]?.forEachIndexed { i, _ ->
            val questionType = results[i]?.first

            // Inflated without a parent and added to the container at the end of each iteration.
            val binding = ItemMovieSimplePhraseResultPhraseBinding.inflate(layoutInflater)

            when (questionType) {
                QuestionType.Repeating -> {
                    resultData.add(setResultForRepeating(context, i, binding) ?: listOf())
                }

                QuestionType.Dictation -> {
                    resultData.add(setResultForDictation(context, i, binding))
                }

                else -> {
                    resultData.add(setNormalPhrase(context, i, binding))
                }
            }

            binding.itemMovieSimplePhraseResultPhraseBg.background =
                getPhraseBackground(i, targetLevelPhraseCount)
            binding.itemMovieSimplePhraseResultPhraseEn.let {
                // Wraps word boxes into rows from left to right, aligned to the top-left.
                it.layoutManager = FlexboxLayoutManager(requireContext()).apply {
                    flexDirection = FlexDirection.ROW
                    flexWrap = FlexWrap.WRAP
                    alignItems = AlignItems.FLEX_START
                    justifyContent = JustifyContent.FLEX_START
                }

                // Each row gets its own divider decoration, drawn between items on the vertical
                // orientation.
                it.addItemDecoration(
                    FlexboxItemDecoration(requireContext()).apply {
                        setDrawable(
                            ContextCompat.getDrawable(
                                requireContext(), R.drawable.movie_phrase_detail_divider_white
                            )
                        )
                        setOrientation(FlexboxItemDecoration.VERTICAL)
                    }
                )
            }

            // With no training data for a position, the Japanese text and the explanation button
            // keep their inflated state.
            val phraseTraining = phraseVm.getPhraseTraining(i)
            phraseTraining?.let {
                binding.itemMovieSimplePhraseResultPhraseJa.text = it.phrase.paragraph.ja

                // The explanation button appears if either an explanation or a supplement is
                // present.
                val hasExplanation = (
                        !it.phrase.explanation.isNullOrEmpty()
                                || !it.phrase.supplement.isNullOrEmpty()
                        )

                binding.itemMovieSimplePhraseResultPhraseExplanation.let {
                    if (hasExplanation) {
                        binding.itemMovieSimplePhraseResultPhraseExplanation.setOnClickListener click@{
                            showExplanationSheet(phrasePos = i)
                        }
                        binding.itemMovieSimplePhraseResultPhraseExplanation.visibility =
                            View.VISIBLE
                    } else {
                        binding.itemMovieSimplePhraseResultPhraseExplanation.visibility = View.GONE
                    }
                }
            }

            binding.root.let {
                // this.binding is the fragment's layout; the local binding in this loop shadows
                // it.
                this.binding.movieSimplePhraseResultList.addView(it)
            }
        }
        // Posted so that it runs after layout, when the bottom frame's height is measured. The
        // list's bottom margin becomes that height plus the padding dimension, so the last row can
        // scroll clear of the buttons.
        binding.movieSimplePhraseResultList.post {
            val currentParams =
                binding.movieSimplePhraseResultList.layoutParams as FrameLayout.LayoutParams

            currentParams.bottomMargin = binding.movieSimplePhraseResultBottomFrame.height +
                    resources
                        .getDimension(R.dimen.movie_phrase_detail_loading_frame_padding)
                        .toInt()
            binding.movieSimplePhraseResultList.requestLayout()
        }
    }

    /**
     * Non-null while a sheet is showing and set back to null by the dismissal event.
     */
    private var explanationSheet: MovieSimplePhraseExplanationSheet? = null
    private var nextPhrase: VideoOnePhraseTrainingResource? = null

    /**
     * Opens at most one sheet at a time, and only for a position that has a resultData entry. The
     * sheet gets only the position and looks up its data from there.
     */
    private fun showExplanationSheet(phrasePos: Int) {
        if (explanationSheet == null) {
            resultData.getOrNull(phrasePos)
                ?.let {
                    explanationSheet = MovieSimplePhraseExplanationSheet.newInstance(phrasePos)
                    explanationSheet?.showAsBottomSheet(
                        childFragmentManager,
                        this@MovieSimplePhraseResultQuestionListFragment,
                    )
                }
        }
    }

    /**
     * Calls stop only while playing, but always releases and clears the player, so it can be
     * called at any time.
     */
    private fun stopPlayer() {
        if (mediaPlayer?.isPlaying == true) mediaPlayer?.stop()
        mediaPlayer?.release()
        mediaPlayer = null
    }

    // </editor-fold>

    // <editor-fold desc="SentenceAnswerAdapter">

    private interface Binder {
        /**
         * Lets onBindViewHolder bind both holder kinds through one call.
         */
        fun bind(position: Int, word: SentenceAnswerAdapter.Word)
    }

    /**
     * Inner so that it and its holders can call the fragment's requireContext.
     */
    inner class SentenceAnswerAdapter :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        inner class Word(
            val isBlind: Boolean,
            val isCorrect: Boolean?,
            var answerWord: SpannableStringBuilder
        )

        private var questionType: QuestionType? = null
        private val data = ArrayList<Word>()

        override fun getItemCount() = data.size

        /**
         * Every item in one adapter shares the same view type: the question type's ordinal, or -1
         * when it is null.
         */
        override fun getItemViewType(position: Int) = this.questionType?.ordinal ?: -1

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val word = data[position]
            if (holder is Binder) {
                holder.bind(position, word)
            }
        }

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): RecyclerView.ViewHolder {
            // Dictation and Repeating words get the question holder, which shows blanks; any other
            // type gets the plain holder.
            return if (viewType == QuestionType.Dictation.ordinal ||
                viewType == QuestionType.Repeating.ordinal
            ) {
                val view = PhraseWordBoxView(context = requireContext())
                QuestionWordViewHolder(view)
            } else {
                val view = PhraseWordBoxView(context = requireContext())
                NormalWordViewHolder(view)
            }
        }

        /**
         * Replaces the whole word list and refreshes every item, copying only the blind flag,
         * correctness and styled text from each pair.
         */
        @SuppressLint("NotifyDataSetChanged")
        fun setData(
            questionType: QuestionType?,
            phrase: List<Pair<Boolean, MovieSimplePhraseViewModel.ColorByWord>>
        ) {
            this.questionType = questionType
            data.clear()
            phrase.forEach {
                data.add(
                    Word(
                        isBlind = it.first,
                        isCorrect = it.second.isCorrect,
                        answerWord = it.second.word,
                    ),
                )
            }
            notifyDataSetChanged()
        }

        inner class NormalWordViewHolder(val view: PhraseWordBoxView) :
                RecyclerView.ViewHolder(view), Binder {
            /**
             * Shows only the styled answer text with no blank and resets the typeface to the
             * default.
             */
            override fun bind(position: Int, word: Word) {
                with(this.view) {
                    setWordBoxHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                    setWord(word = "", isBlind = false)
                    setAnswerWord(word.answerWord)
                    setFontTypeface(Typeface.DEFAULT)
                }
            }
        }

        inner class QuestionWordViewHolder(val view: PhraseWordBoxView) :
                RecyclerView.ViewHolder(view), Binder {
            /**
             * Blind words are shown as blanks with an underline next to the graded answer text.
             * The typeface is not changed here.
             */
            override fun bind(position: Int, word: Word) {
                with(view) {
                    setWordBoxHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                    setWord(word = "", isBlind = word.isBlind, isUnderLine = word.isBlind)
                    setAnswerWord(word.answerWord)
                }
            }
        }
    }

    // </editor-fold>

    // <editor-fold desc="Factory">

    companion object {
        /**
         * Takes no arguments; the screen reads all of its state from the shared view models.
         */
        fun newInstance(): MovieSimplePhraseResultQuestionListFragment {
            return MovieSimplePhraseResultQuestionListFragment()
        }
    }

    // </editor-fold>

    class Event {
        /**
         * Posted by the next-level button with isRetry false and by the try-again button with
         * isRetry true; nextLevel carries the level to play.
         */
        data class TryNext(
            val idBook: String,
            val onePhraseId: Int,
            val nextLevel: TrainingLevel,
            val isRetry: Boolean,
        )
    }
}
