/*
 * Renders the study-top list of a book's contents and handles opening a clicked item, narrow-down
 * filtering and downloads of part files and movies. The shared activity-scoped view model supplies
 * the book contents and the filter setting. initContents turns those contents into row models,
 * checks which parts are downloaded and fills the adapter. filterContents then narrows the rows to
 * the active setting. Clicks are turned into reading/explanation runs or question runs and handed
 * to the parent listener. The partDownloadedDict, downloadTargetContents and
 * downloadedProgressDict maps link checkDownloaded, downloadContentFile and the progress
 * callbacks, and the nowDownloading flag keeps a second part download from starting while one is
 * running.
 */
package com.zalrarex.abceedanalytics.presentation.contents.top.v3

import org.greenrobot.eventbus.EventBus
import io.reactivex.rxjava3.disposables.CompositeDisposable

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AlertDialog
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager

import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.ToeicApplication
import com.zalrarex.abceedanalytics.databinding.FragmentContentsStudyTopBinding
import com.zalrarex.abceedanalytics.domain.entity.api.book.contents.BooksContentsAllResponse
import com.zalrarex.abceedanalytics.domain.entity.api.book.contents.BooksContentsAllTree
import com.zalrarex.abceedanalytics.domain.entity.api.book.movie.MovieInfo
import com.zalrarex.abceedanalytics.domain.entity.api.book.movie.SizeClass
import com.zalrarex.abceedanalytics.domain.entity.extra.ContentsNarrowDownTrigger
import com.zalrarex.abceedanalytics.domain.entity.shared.ContentsStudyStartSetting
import com.zalrarex.abceedanalytics.domain.entity.view.contents.ContentsStatusViewModel
import com.zalrarex.abceedanalytics.domain.entity.view.contents.TreeSelectBoxModel
import com.zalrarex.abceedanalytics.domain.model.contents.StudyContentsVerticalFactorySource
import com.zalrarex.abceedanalytics.domain.model.narrowdown.NarrowDownTarget
import com.zalrarex.abceedanalytics.domain.value.AcquiredStatusType
import com.zalrarex.abceedanalytics.domain.value.ContentsTestType
import com.zalrarex.abceedanalytics.presentation.common.LiveDataTransformations
import com.zalrarex.abceedanalytics.presentation.contents.study.videoWithReading.setting.VideoDownloadSettingSheetFragment
import com.zalrarex.abceedanalytics.presentation.contents.study.videoWithReading.setting.VideoDownloadSettingSheetViewModel
import com.zalrarex.abceedanalytics.presentation.contents.top.v3.bookIndex.CategoryNarrowDownFragment
import com.zalrarex.abceedanalytics.ui.view.MiddleDividerItemDecoration
import com.zalrarex.abceedanalytics.utils.MovieContentHelper
import com.zalrarex.abceedanalytics.utils.extension.showAsBottomSheet
import com.zalrarex.abceedanalytics.utils.extension.show
import com.zalrarex.abceedanalytics.utils.extension.toInt

import java.util.Random
import javax.inject.Inject
import kotlin.math.ceil

/**
 * Acts as the adapter's interaction listener, so row clicks, switch changes and movie download
 * buttons all come back into this fragment.
 */
class ContentsStudyTopFragment : Hilt_ContentsStudyTopFragment(),
    ContentsStudyTopListAdapter.ContentsStudyTopListAdapterInteractionListener {
    /**
     * Contract for the holder (parent fragment or activity) that performs navigation and the
     * actual part-file download or delete confirmation; found in onAttach and optional, so every
     * call goes through a null-safe reference.
     */
    interface OnContentsStudyTopFragmentInteractionListener {
        fun drawNarrowDownHeader(title: String)
        fun goExplanations(
            contents: List<ContentsStatusViewModel>,
            focusContent: ContentsStatusViewModel?,
            reservedContents: List<ContentsStatusViewModel>,
            isFirstImage: Boolean
        )

        fun startPartListStudy(
            factory: StudyContentsVerticalFactorySource,
            contents: List<ContentsStatusViewModel>,
        )

        fun downloadContentFile()
        fun showConfirmDeleteFiles()
    }

    companion object {
        private const val ARG_ID_BOOK = "ARG_ID_BOOK"
        private const val ARG_PARENT_ID_TEST = "ARG_PARENT_ID_TEST"

        /**
         * Both arguments are required: onViewCreated returns before wiring anything when either is
         * missing.
         */
        fun newInstance(idBook: String, parentIdTest: String) =
            ContentsStudyTopFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_ID_BOOK, idBook)
                    putString(ARG_PARENT_ID_TEST, parentIdTest)
                }
            }


    }

    /**
     * Created lazily with an empty list; the rows are only supplied later through updateItemList
     * from initContents and filterContents.
     */
    private val adapter by lazy { ContentsStudyTopListAdapter(mutableListOf(), this) }
    /**
     * Set true in onViewCreated and false again in onPause.
     */
    var isCreated = false
    private var isRecommendExist = false
    /**
     * Marks the uniqueIds of the leading image/reading block; read in onClickContent to tell the
     * listener whether the clicked item is in that block.
     */
    private var mFirstImageDict = hashMapOf<String, Boolean>()
    /**
     * Per-content flags set by updateDownloadProgress, passed to the adapter's item builder and
     * replaced with an empty map each time a part download starts.
     */
    private var downloadedProgressDict = hashMapOf<String, Boolean>()
    private val disposable = CompositeDisposable()
    @Inject
    lateinit var mPresenter: ContentsStudyTopPresenter
    private var mListener: OnContentsStudyTopFragmentInteractionListener? = null
    private var mBaseListener: ContentsStudyTopBaseChildInteractionListener? = null
    /**
     * Inflated once per fragment instance from its own layoutInflater, so onCreateView hands back
     * the same root view every time it is called.
     */
    private val binding by lazy { FragmentContentsStudyTopBinding.inflate(layoutInflater) }
    private lateinit var idBook: String
    private lateinit var parentIdTest: String
    /**
     * Full unfiltered list built in initContents; filters, tree models and status updates start
     * from it.
     */
    var sourceContents = listOf<ContentsStatusViewModel>()
    /**
     * The rows currently displayed after filtering; adapter positions for movie progress are
     * looked up by index in this list.
     */
    var showContents = listOf<ContentsStatusViewModel>()
    /**
     * Holds the uniqueId chosen in initContents as the first scroll target.
     */
    private var firstScrolledUniqueKey = ""
    private val vm: StudyTopViewModel by activityViewModels()
    /**
     * Maps a movie's replacedUniqueId to its row so download callbacks, which only carry an id,
     * can find the row again.
     */
    val uniqueIdToMovieContent: MutableMap<String, ContentsStatusViewModel> = mutableMapOf()

    /**
     * Keyed as "idTest_numPart"; true when that part's zip needs no download. Filled by
     * checkDownloaded and read when building rows and download targets.
     */
    private var partDownloadedDict: MutableMap<String, Boolean> = mutableMapOf()

    /**
     * Guards against starting a part download while one is in progress; cleared by finishDownload
     * and deleteFiles.
     */
    private var nowDownloading: Boolean = false

    private val downloadSettingVm: VideoDownloadSettingSheetViewModel by activityViewModels()

    private val movieContentHelper: MovieContentHelper by lazy {
        // Bound to the fragment lifecycle so it keeps working across view recreation.
        MovieContentHelper(
            ToeicApplication.getsInstance()!!,
            this
        )
    }

    /**
     * Rows whose part is not yet downloaded, built at download start; updateDownloadProgress marks
     * them in order as progress rises.
     */
    private var downloadTargetContents = arrayListOf<ContentsStatusViewModel>()

    private var idTestToNameTest: Map<String, String> = mapOf()

    /**
     * Posted on the default EventBus after the user applies a new narrow-down setting.
     */
    sealed class Event {
        object OnNarrowDownUpdated : Event()
    }


    /**
     * Records in partDownloadedDict, for each part that has a non-blank zip URL, whether it is
     * already on disk, then either saves the all-downloaded flag or resumes a download. Does
     * nothing without a context or for the myWord book.
     */
    private fun checkDownloaded() {
        if (context == null) return
        if (isMyWord()) return

        var downloaded = true
        val booksAllContents = vm.booksAllContents.value
        booksAllContents?.test_list?.forEach { test ->
            val idTest = test.id_test.orEmpty()
            // Parts without a zip URL are never checked, so a book with none leaves the map empty
            // and the branch below is skipped.
            val ziplist = test.part_list.filter { it.zip_file_url.isNotBlank() }
            ziplist.forEach { part ->
                val key = "${idTest}_${part.num_part}"
                val notdownloaded =
                    mPresenter.isRequiredContentsDownload(requireContext(), idTest, part)
                partDownloadedDict[key] = !notdownloaded
                if (notdownloaded) {
                    downloaded = false
                }
            }

        }
        // Every checked part present saves the flag as true. Otherwise a download starts only when
        // the saved switch is on and none is already running, so turning the switch on persists
        // across visits.
        if (partDownloadedDict.isNotEmpty()) {
            if (downloaded) {
                setDownloadCheckOn(downloaded)
            } else {
                if (!nowDownloading && isDownloadCheckOn()) {
                    nowDownloading = true
                    downloadContentFile()
                }
            }
        }
    }

    /**
     * Updates the summary header and button labels from the given rows; image rows are left out of
     * every count.
     */
    private fun drawHeaderAndButtons(contents: List<ContentsStatusViewModel>) {
        // Any non-empty task id counts as being inside a task, which hides the recommend button.
        val isInExam = vm.task.value?.task_info?.id_task?.isNotEmpty() == true
        binding.recommendQuestionButton.isVisible =
            isRecommendExist && !isMyWord() && !isInExam && !vm.isFourSkills
        val total = contents.filter { !it.isImage }.size
        val acquired = contents.filter { !it.isImage && it.acquire_status == AcquiredStatusType.ACQUIRED }.size
        val review = contents.filter { !it.isImage && it.acquire_status == AcquiredStatusType.NEED_REVIEW }.size
        // Whatever is neither acquired nor marked for review counts as unanswered; for example 10
        // non-image rows with 4 acquired and 2 for review give 4 unanswered.
        val unanswered = total - acquired - review
        binding.studyTopListSummaryHeader.setup(total, acquired, review, unanswered)
        binding.unAnswerButton.text = if (unanswered > 0) String.format(
            getString(R.string.contents_study_top_screen_btn_open_unanswered),
            unanswered
        ) else {
            getString(R.string.contents_study_top_screen_btn_open_unanswered_empty)
        }
        // The review button count is the size of what the presenter's narrow-down returns for
        // these rows, not the review count above.
        val reviewTargets = mPresenter.narrowDown(idBook,
            contents.map { NarrowDownTarget.generateFromContentStatus(it) })
        binding.reviewButton.text =
            String.format(getString(R.string.contents_study_top_btn_open_brush_up), reviewTargets.size)
    }

    /**
     * Puts the adapter's download switch back on, leaving stored files and the saved flag
     * untouched.
     */
    fun deleteCancel() {
        adapter.updateDownloadSwitchChecked(true)
    }

    /**
     * Clears every movie cache among the shown rows, marks the adapter rows removed and saves the
     * switch as off before rechecking. Because the flag is now off, the recheck only refreshes
     * partDownloadedDict and does not start a new download.
     */
    fun deleteFiles() {
        showContents.filter { it.getContentsTestType() == ContentsTestType.SIMPLE_MOVIE }
            .forEach { content ->
                content.detail.download_list?.let { list ->
                    movieContentHelper.removeCache(content.replacedUniqueId,
                        list.map { it.uri })
                }
            }
        adapter.updateDownloadStatusToRemoved()
        setDownloadCheckOn(false)
        nowDownloading = false
        checkDownloaded()
    }

    /**
     * Applies the setting to sourceContents, not to the current showContents, so each call starts
     * from the full list.
     */
    private fun filterContents(setting: ContentsStudyStartSetting) {
        showContents = setting.filterContents(sourceContents)
        drawHeaderAndButtons(showContents)
        val myWord = isMyWord()
        // The last builder argument is true only when the book is not myWord and the current task
        // is not a recommend task; the same value is built in initContents.
        adapter.updateItemList(
            ContentsStudyTopListAdapter.generateItemDataList(
                myWord,
                false,
                showContents.toMutableList(),
                partDownloadedDict,
                downloadedProgressDict,
                idTestToNameTest.toMutableMap(),
                !isMyWord() && vm.task.value?.task_info?.is_recommend_task != true
            )
        )
        // Movie rows show either fully cached (1.0) or nothing (0.0) here, since hasCache only
        // returns a yes/no answer; the index is the row's position in showContents.
        showContents.withIndex().filter { it.value.getContentsTestType() == ContentsTestType.SIMPLE_MOVIE }.forEach { (index, content) ->
            content.detail.download_list?.let { list ->
                movieContentHelper.hasCache(content.replacedUniqueId, list.map { it.uri })
                    .let { percent ->
                        adapter.updateMovieDownloadPercent(index, if (percent) 1.0f else 0.0f)
                    }
            }
        }
    }

    /**
     * Clears the running flag before rechecking, so checkDownloaded can save the downloaded flag,
     * then shows full overall progress.
     */
    fun finishDownload() {
        nowDownloading = false
        checkDownloaded()
        adapter.updateDownloadPercent(1f)
    }

    fun getFilteredContents() = showContents

    /**
     * Builds the narrow-down button label as a comma-joined list of selected tests, solve types or
     * parts, falling back to a fixed all-selected label. Returns an empty string when no setting
     * has been posted yet.
     */
    private fun getSelectedRangeText(): String {
        val setting = vm.setting.value ?: return ""
        val tree = vm.booksAllContents.value?.tree_list ?: listOf()
        // With part ranges off, the fixed all-selected label is returned at once.
        if (setting.usePartRange.not()) return "すべて"
        var summary = ""
        var isAllSelected = true
        tree.forEach { testTree ->
            val test = testTree.id_test
            val title_single =
                if (tree.size > 1) { // If many tests...
                    if (setting.testSelectedDict.get(test) == true) {
                        summary =
                            summary + (if (summary.isNotEmpty()) "," else "") + testTree.name_test
                        return@forEach // forEach to next test.
                    }
                    testTree.name_test.orEmpty()
                } else {
                    ""
                }
            // With several named solve types, a selected solve type adds "test - type" (or the
            // type alone) and skips its parts. Otherwise each named part is listed only when the
            // solve type has more than one part and the test asks for part narrowing.
            val solveTypeList = testTree.solve_type_list.orEmpty()
            solveTypeList.forEach { solve_type ->
                val type_single = solve_type.name_solve_type_vertical.orEmpty()
                if (type_single.isNotEmpty() && solveTypeList.size > 1) { // If many solve type...
                    val ty = solve_type.solve_type_vertical ?: 0
                    if (setting.testSolveTypeSelectedDict[test]?.get(ty) == true) {
                        summary =
                            summary + (if (summary.isNotEmpty()) "," else "") + if (title_single.isNotEmpty()) "$title_single - $type_single" else type_single
                        return@forEach // to next solveType.
                    }
                    val partList = solve_type.part_list.orEmpty()
                    partList.forEach { p ->
                        if ((p.name_part.orEmpty())
                                .isNotEmpty() && partList.size > 1 && testTree.need_show_part_narrowdown
                        ) {
                            val num_part = p.num_part ?: 0
                            if (setting.testPartSelectedDict[test]?.get(num_part) == true) {
                                summary =
                                    summary + (if (summary.isNotEmpty()) "," else "") + if (title_single.isEmpty()) p.name_part else "$title_single - ${p.name_part}"
                            }
                        }
                    }
                    // Reached for each multi-type entry that was not wholly selected, even if some
                    // of its parts were listed, so the summary is shown rather than the all-label.
                    isAllSelected = false
                } else { // If single solve type...
                    // Single solve type, or unnamed ones: each selected part is listed and any
                    // unselected part clears isAllSelected. For example parts A selected and B not
                    // give "A"; both selected gives the all-label.
                    solve_type.part_list.orEmpty().forEach {
                        if (setting.testPartSelectedDict[test]
                                ?.get(it.num_part ?: 0) == true
                        ) {
                            summary =
                                summary + (if (summary.isNotEmpty()) "," else "") + if (title_single.isEmpty()) it.name_part else "$title_single - ${it.name_part}"
                        } else {
                            isAllSelected = false
                        }
                    }
                }
            }
        }
        // An empty summary also falls back to the all-label, which covers settings that select
        // nothing shown in the tree.
        return if (summary.isNotEmpty() && !isAllSelected) summary else "すべて"
    }

    /**
     * Rebuilds all state from a new contents response: names, rows, movie map, download check,
     * first-image block, adapter items and the scroll target. Skips everything while detached from
     * a context.
     */
    private fun initContents(booksAllContents: BooksContentsAllResponse) {
        val ctx = context ?: return

        isRecommendExist = booksAllContents.recommend_test_types.isNotEmpty()

        // Tests missing either an id or a name are left out of the map instead of failing.
        idTestToNameTest = booksAllContents.test_list?.mapNotNull {
            val idTest = it.id_test
            val nameTest = it.name_test
            if (idTest != null && nameTest != null) {
                Pair(idTest, nameTest)
            } else {
                null
            }
        }?.toMap() ?: mapOf<String, String>()

        // Every test's parts become row models through the presenter; a null test list yields no
        // rows.
        showContents = booksAllContents.test_list?.flatMap {
            mPresenter.createContentsStatusViewModel(
                it.id_test.orEmpty(),
                it.part_list,
                it.overview?.bridge_list ?: listOf(),
                vm.task.value
            )
        } ?: listOf()
        // Both lists start out identical; filterContents below may narrow showContents.
        sourceContents = showContents


        // Cleared before refilling, so movies from an earlier response do not keep receiving
        // download callbacks.
        uniqueIdToMovieContent.clear()
        uniqueIdToMovieContent.putAll(showContents.filter { it.getContentsTestType() == ContentsTestType.SIMPLE_MOVIE }
            .associateBy { it.replacedUniqueId })

        // Shares the current movie list with the download-setting sheet through its
        // activity-scoped view model.
        downloadSettingVm.postMovieInfoList(ArrayList(uniqueIdToMovieContent.values.map { MovieInfo(it) }))

        // Runs before the rows are built so partDownloadedDict already holds this response's part
        // states.
        checkDownloaded()

        // Contents before the first non image/reading item count as the first image block
        var isImageTerritory = true
        // For example rows [image, reading, question, image] flag only the first two; everything
        // after the first non image/reading row stays unflagged.
        mFirstImageDict = hashMapOf()
        sourceContents.forEach {
            if (isImageTerritory && !it.isImageOrReading) {
                isImageTerritory = false
            }
            if (isImageTerritory) {
                mFirstImageDict[it.uniqueId] = true
            }
        }
        // Builds rows from the unfiltered list first; if a setting exists, filterContents below
        // rebuilds them from the filtered list.
        adapter.updateItemList(ContentsStudyTopListAdapter.generateItemDataList(isMyWord(),
            false,
            showContents.toMutableList(),
            partDownloadedDict,
            downloadedProgressDict,
            idTestToNameTest.toMutableMap(),
            !isMyWord() && vm.task.value?.task_info?.is_recommend_task != true))
        showContents.withIndex().filter { it.value.getContentsTestType() == ContentsTestType.SIMPLE_MOVIE }.forEach { (index, content) ->
            content.detail.download_list?.let { list ->
                movieContentHelper.hasCache(content.replacedUniqueId, list.map { it.uri })
                    .let { percent ->
                        adapter.updateMovieDownloadPercent(index, if (percent) 1.0f else 0.0f)
                    }
            }
        }
        binding.contentsStudyTopStudyListPnl.adapter = adapter
        binding.contentsStudyTopStudyListPnl.visibility = View.VISIBLE
        // The divider is added only once, because this method runs again on each new contents
        // emission.
        if (binding.contentsStudyTopStudyListPnl.itemDecorationCount == 0) {
            binding.contentsStudyTopStudyListPnl.addItemDecoration(
                MiddleDividerItemDecoration(
                    ctx,
                    DividerItemDecoration.VERTICAL
                )
            )
        }
        vm.setting.value?.let {
            filterContents(it)
        }
        if (isMyWord()) {
            binding.appBar.isVisible = true
            binding.recommendQuestionButton.isVisible = false
        } else {
            drawHeaderAndButtons(showContents)
        }
        // The default scroll target is the last used content for this parent test; an empty string
        // matches nothing and leaves the list where it is.
        firstScrolledUniqueKey =
            mPresenter.getLastUsedContents(parentIdTest)?.uniqueId ?: ""
        // In a recommend task the target becomes the first question of the first part of the test
        // whose id equals the task id.
        if (vm.task.value?.task_info?.is_recommend_task == true) {
            val test = booksAllContents.test_list?.find { it.id_test == vm.task.value?.task_info?.id_task }
            firstScrolledUniqueKey =
                test?.part_list?.firstOrNull()?.question_list?.firstOrNull()?.uniqueId ?: ""
        }
        scrollByUniqueId(firstScrolledUniqueKey)
    }

    private fun isDownloadCheckOn(): Boolean {
        return mPresenter.getContentsDownloaded(parentIdTest)
    }

    /**
     * The myWord book id switches off download checks, the recommend button and the header offset
     * used when scrolling.
     */
    private fun isMyWord() = idBook == "myWord"

    /**
     * Prefers the parent fragment over the activity as holder; it may implement either listener,
     * both or neither.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        (parentFragment ?: activity)?.let { holder ->
            if (holder is OnContentsStudyTopFragmentInteractionListener) {
                mListener = holder
            }
            if (holder is ContentsStudyTopBaseChildInteractionListener) {
                mBaseListener = holder
            }

        }
    }

    /**
     * Turning the switch on saves the flag and starts downloading at once. Turning it off only
     * asks the holder to confirm; the switch state itself is not saved here.
     */
    override fun onChangeSwitch(isOn: Boolean) {
        if (isOn) {
            nowDownloading = true
            setDownloadCheckOn(true)
            downloadContentFile()
        } else {
            mListener?.showConfirmDeleteFiles()
        }
    }

    /**
     * Builds the run of rows to study from the clicked one and hands it to the holder.
     * Image/reading items go to explanations, questions go to part-list study.
     */
    override fun onClickContent(content: ContentsStatusViewModel, unAnswerOnly: Boolean) {
        // Remembered so goNextChapter reopens the next item with the same unanswered-only choice.
        mUnAnswerOnly = unAnswerOnly
        var list = showContents
        // Unanswered-only mode keeps image rows so the grouping below still sees the block
        // boundaries.
        if (unAnswerOnly) {
            list =
                list.filter { it.isImage || it.acquire_status == AcquiredStatusType.UNANSWERED }
        }
        // For reading/image clicks, readingList gathers the image/reading rows around the clicked
        // one and imageList gathers the questions that follow it in the same part.
        if (content.isImageOrReading) {
            var readingList = arrayListOf<ContentsStatusViewModel>()
            var imageList = arrayListOf<ContentsStatusViewModel>()
            var afterSwitch = false
            run loop@{
                list.forEach { next ->
                    if (next.uniqueId == content.uniqueId) {
                        afterSwitch = true
                    }
                    if (next.isImageOrReading) {
                        if (imageList.size <= 0) {
                            readingList.add(next)
                            return@forEach
                        }
                        return@loop
                    } else {
                        // A question seen before the clicked row discards earlier reading rows, so
                        // only the block holding the clicked row survives. For example [R1, Q1,
                        // R2*, R3, Q2(p1), Q3(p1), Q4(p2)] gives readingList [R2, R3] and
                        // imageList [Q2, Q3].
                        if (!afterSwitch) {
                            readingList = arrayListOf()
                            return@forEach
                        }
                        // Question collection stops at the first change of part number, or at the
                        // next image/reading row seen in the branch above.
                        if (imageList.lastOrNull()?.part?.num_part != next.part.num_part && imageList.size > 0) {
                            return@loop
                        }
                        imageList.add(next)
                    }
                }
            }
            // The last argument tells the holder whether the clicked row lies in the leading image
            // block recorded in initContents.
            mListener?.goExplanations(readingList,
                content,
                imageList,
                mFirstImageDict[content.uniqueId] == true)
            return
        }
        // For a question click, rows are taken from the clicked one onward until an image row or a
        // change of part number, whichever comes first.
        val questionList = arrayListOf<ContentsStatusViewModel>()
        // Maps each groupedKey to its position in questionList; a repeated key keeps the later
        // position.
        val groupedKeyDict = hashMapOf<String, Int>()
        var isChildContent = false
        run loop@{
            list.forEach { next ->
                if (next.uniqueId == content.uniqueId) {
                    isChildContent = true
                }
                if (!isChildContent) return@forEach
                if (next.isImage) {
                    return@loop
                }
                val last = questionList.lastOrNull()
                if (last != null && last.part.num_part != next.part.num_part) {
                    return@loop
                }
                groupedKeyDict[next.groupedKey] = questionList.size
                questionList.add(next)
            }
        }
        // Bridge lists from all tests are merged, while the id passed to the factory comes from
        // the first test only.
        val bridgeList = vm.booksAllContents.value?.test_list?.flatMap { it.overview?.bridge_list ?: listOf() } ?: listOf()
        val focusClknName = vm.booksAllContents.value?.test_list?.firstOrNull()?.id_test.orEmpty()
        // A fresh random seed is drawn on each click, and part-list mode is on only when the click
        // is not unanswered-only.
        val factory = StudyContentsVerticalFactorySource(
            focusClknName,
            bridgeList,
            groupedKeyDict,
            content.getContentsTestType(),
            false,
            id_class = vm.task.value?.id_class,
            id_task = vm.task.value?.task_info?.id_task,
            isPartList = unAnswerOnly.not(),
            false,
            false,
            isFourSkills = vm.isFourSkills,
            id_article = vm.idArticle.value,
            id_book = idBook,
            seed = Random().nextLong()

        )
        // Only the contents half of the presenter's result is used; the factory passed on is the
        // one built above.
        val factoryAndContents = mPresenter.createContentsFactory(
            vm.booksAllContents.value?.test_list?.firstOrNull()?.id_test.orEmpty(),
            content,
            questionList,
            sourceContents
        )
        mListener?.startPartListStudy(
            factory,
            factoryAndContents.second
        )
    }

    /**
     * Returns the lazily bound root, so the same view instance is reused if the view is recreated.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = binding.root

    /**
     * Drops the holder reference so callbacks after detach do nothing.
     */
    override fun onDetach() {
        super.onDetach()
        disposable.clear()
        mListener = null
    }

    override fun onPause() {
        super.onPause()
        isCreated = false
    }

    /**
     * Saves a status change for a row only when a book id is known, the row is not temporary and
     * no task is loaded. The presenter reports success through the Output registered in
     * onViewCreated.
     */
    override fun onUpdateStudyTopContent(
        content: ContentsStatusViewModel,
        status: AcquiredStatusType
    ) {
        context ?: return
        val idBook = vm.idBook.value
        if (idBook == null || content.detail.is_tmp) {
            return
        }
        val task = vm.task.value
        if (task == null) {
            val newContent = content.copy(acquire_status = status)
            mPresenter.updateContentsStatus(
                id_book = idBook,
                content = newContent,
                sourceContents = sourceContents,
                status = status,
                task = task
            )
        }
    }

    /**
     * Registers the presenter output and download listener before the observers, then posts the
     * saved setting last so the observers see it.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        idBook = arguments?.getString(ARG_ID_BOOK) ?: return
        parentIdTest = arguments?.getString(ARG_PARENT_ID_TEST) ?: return
        // On a successful status update the header counts are redrawn from showContents and the
        // matching adapter row is refreshed.
        mPresenter.inject(object : ContentsStudyTopPresenter.Output {
            override fun onSuccessUpdateContent(content: ContentsStatusViewModel) {
                drawHeaderAndButtons(showContents)
                adapter.updateAcquiredStatus(content)
            }
        })
        binding.wholeProgressBarLoading.isVisible = true
        isCreated = true
        // Each callback maps the download id back to its row through uniqueIdToMovieContent and
        // ignores ids it does not know.
        movieContentHelper.setDownloadListener(object : MovieContentHelper.ProgressListener {
            override fun onProgress(
                downloadId: String,
                bytesDownloaded: Long,
                percentDownloaded: Float,
                urlList: List<Uri>,
            ) {
                // The index is looked up in showContents at callback time, so it follows the
                // current filtering.
                val content = uniqueIdToMovieContent[downloadId] ?: return
                val index = showContents.indexOf(content)
                adapter.updateMovieDownloadPercent(index, percentDownloaded)
            }

            override fun onCompleted(
                downloadId: String,
                bytesDownloaded: Long,
                percentDownloaded: Float,
                urlList: List<Uri>,
            ) {
                val content = uniqueIdToMovieContent[downloadId] ?: return
                val index = showContents.indexOf(content)
                adapter.updateMovieDownloadPercent(index, 1.0f)
            }

            private fun remove(downloadId: String) {
                val content = uniqueIdToMovieContent[downloadId] ?: return
                val index = showContents.indexOf(content)
                adapter.updateMovieDownloadPercent(index, 0.0f)
            }

            // Errors and removals both reset the row to 0.
            override fun onError(downloadId: String, e: Exception) {
                remove(downloadId)
            }

            override fun onRemoved(downloadId: String, urlList: List<Uri>) {
                remove(downloadId)
            }

        })

        // Runs again whenever either the contents or the setting changes, rebinding the label and
        // the click handler to the latest pair.
        LiveDataTransformations.combineLatest(vm.booksAllContents, vm.setting).observe(viewLifecycleOwner) { (response, setting) ->
            binding.narrowDownButton.text =
                getSelectedRangeText()
            binding.narrowing.setOnClickListener {

                val trigger =
                    ContentsNarrowDownTrigger(
                        getTreeModel(response.tree_list.orEmpty(),
                            setting),
                        setting
                    )

                val narrowDownFragment = CategoryNarrowDownFragment().apply {
                    setTrigger(trigger)
                    listener =
                        object :
                            CategoryNarrowDownFragment.ContentsNarrowDownFragmentListener {
                            override fun onClickClose() {
                                dismiss()
                            }

                            // Applying a filter posts it to the shared view model and saves it per
                            // book before refreshing the label and notifying EventBus subscribers.
                            override fun onUpdateNarrowDown(setting: ContentsStudyStartSetting) {
                                vm.postSetting(setting)
                                mPresenter.setSetting(idBook, setting)
                                binding.narrowDownButton.text =
                                    getSelectedRangeText()
                                EventBus.getDefault()
                                    .post(Event.OnNarrowDownUpdated)
                                dismiss()
                            }
                        }
                }
                narrowDownFragment.show(childFragmentManager)

            }
        }

        binding.unAnswerButton.setOnClickListener {
            mBaseListener?.onClickUnAnswer(true, null)
        }
        binding.reviewButton.setOnClickListener {
            mBaseListener?.onClickBrushUp()
        }
        binding.recommendQuestionButton.setOnClickListener {
            mBaseListener?.onClickStudyRecommend()
        }
        vm.booksAllContents.observe(viewLifecycleOwner) {
            initContents(it)
            binding.wholeProgressBarLoading.isVisible = false
        }
        vm.focusedContentsUniqueId.observe(viewLifecycleOwner) { unique ->
            scrollByUniqueId(unique)
        }

        // The initial setting comes from the presenter's saved value for this book.
        val defaultSetting = mPresenter.getSetting(idBook)
        vm.postSetting(defaultSetting)
    }

    /**
     * None opens the download-setting sheet for that movie. Downloading and Completed both ask to
     * remove the cached files; any other status is ignored.
     */
    override fun onClickDownloadBtn(position: Int, item: ContentsStudyTopListAdapter.MovieStudyItemData, currentStatus: ContentsStudyTopListAdapter.DownloadStatus) {
        when (currentStatus) {
            ContentsStudyTopListAdapter.DownloadStatus.None -> {
                val args = VideoDownloadSettingSheetFragment.newInstance(item.content.replacedUniqueId)
                args.showAsBottomSheet(childFragmentManager, this)
            }
            ContentsStudyTopListAdapter.DownloadStatus.Downloading -> {
                showRemoveDialog(this, item, "ダウンロードを中止します。")
            }
            ContentsStudyTopListAdapter.DownloadStatus.Completed -> {
                showRemoveDialog(this, item, "ダウンロードを削除します。")
            }
            else -> {}
        }
    }

    /**
     * The positive button removes the movie's cache for all of its download URIs; cancel does
     * nothing and no dialog is shown without a context.
     */
    private fun showRemoveDialog(
        fragment: ContentsStudyTopFragment,
        data: ContentsStudyTopListAdapter.MovieStudyItemData,
        title: String,
    ) {
        fragment.context?.let {
            AlertDialog.Builder(it)
                .setTitle(title)
                .setMessage("よろしいですか？")
                .setPositiveButton(R.string.ok) { _, _ ->
                    fragment.movieContentHelper.removeCache(
                        data.content.replacedUniqueId,
                        data.content.detail.download_list?.map { it.uri }?.toList() ?: listOf())
                }
                .setNegativeButton(R.string.cancel) { _, _ ->

                }
                .show()
        }
    }

    /**
     * Scrolls the matching row to the top of the list; nothing moves when no row matches.
     */
    private fun scrollByUniqueId(uniqueId: String) {
        var index = 0
        // One row is added to the position except for myWord and recommend tasks, so a match at
        // index 3 scrolls to position 4 in the usual case.
        val headerIndex = if (isMyWord() || (vm.task.value?.task_info?.is_recommend_task == true)) {
            0
        } else {
            1
        }
        showContents.forEachIndexed { i, content ->
            if (content.uniqueId == uniqueId) {
                index = i + headerIndex
                val layoutManager = binding.contentsStudyTopStudyListPnl.layoutManager as LinearLayoutManager
                layoutManager.scrollToPositionWithOffset(index, 0)
                return
            }
        }

    }

    private fun setDownloadCheckOn(isDownloaded: Boolean) {
        mPresenter.setContentsDownloaded(parentIdTest, isDownloaded)
    }

    /**
     * Marks the first ceil(n × percent) download targets as downloaded; for example 7 targets at
     * 0.5 give ceil(3.5) = 4, so indices 0 to 3.
     */
    fun updateDownloadProgress(percent: Float) {
        val targetIndex = ceil(downloadTargetContents.size.toDouble() * percent).toInt()
        downloadTargetContents.withIndex().forEach { (index, content) ->
            if (index < targetIndex) {
                downloadedProgressDict.put(content.uniqueId, true)
            }
        }
        adapter.updateDownloadPercent(percent)
    }

    fun updateButtonDownloadProgress(progress: Float) {
    }

    /**
     * Opens the row after the given one in showContents and returns true. Returns false when the
     * given row is last or absent.
     */
    fun goNextChapter(content: ContentsStatusViewModel): Boolean {
        var isChildContent = false
        run {
            showContents.forEach { next ->
                if (isChildContent) {
                    onClickContent(next, mUnAnswerOnly)
                    // Returns from goNextChapter itself, since forEach is inline, so only the
                    // immediately following row is opened.
                    return true
                }
                if (next.uniqueId == content.uniqueId) {
                    isChildContent = true
                }
            }
        }
        return false

    }

    private var mUnAnswerOnly = false

    /**
     * Builds the narrow-down tree from the unfiltered sourceContents, so filter choices are
     * offered over all rows.
     */
    fun getTreeModel(
        treeList: List<BooksContentsAllTree>,
        setting: ContentsStudyStartSetting,
    ): TreeSelectBoxModel {
        return mPresenter.createTreeModel(
            sourceContents,
            treeList,
            setting
        )
    }

    /**
     * Starts every shown movie's download, preferring the large size and otherwise the first
     * listed entry, then prepares progress tracking and asks the holder to fetch the part files.
     */
    private fun downloadContentFile() {
        showContents.filter { it.getContentsTestType() == ContentsTestType.SIMPLE_MOVIE }
            .forEach { content ->
                val selectedTarget =
                    content.detail.download_list?.firstOrNull { it.size == SizeClass.large }
                        ?: content.detail.download_list?.firstOrNull()
                selectedTarget?.uri?.let { uri ->
                    movieContentHelper.startDownload(content.replacedUniqueId, uri)
                }
            }
        // Targets are rebuilt before the holder is called, so progress updates have them ready;
        // rows whose part key is unknown count as not downloaded.
        downloadTargetContents = arrayListOf<ContentsStatusViewModel>()
        showContents.forEach { content ->
            val key = "${content.id_test}_${content.num_part}"
            if (partDownloadedDict[key] != true) {
                downloadTargetContents.add(content)
            }
        }
        // Reset so progress starts from nothing for the new download.
        downloadedProgressDict = hashMapOf()
        mListener?.downloadContentFile()
    }
}
