/*
 * Shows a book's study contents as one flat list and turns taps and button presses into study
 * sessions. Each tap or button works out which run of contents to open and posts an Event on the
 * default EventBus. The fragment does not start the screen itself. In onViewCreated,
 * presenter.inject() and flatListVm.connect(store) run first. Then observers combine LiveData from
 * the activity-scoped StudyTopViewModel and StudyTopFlatListViewModel to drive the presenter, the
 * adapter, the summary header and the narrow-down label. Every content tap goes through
 * onClickContent(Int), which shares the listLastClickTime throttle and reads the filtered list
 * held in flatListVm.
 */
package com.zalrarex.abceedanalytics.presentation.contents.top.v3.flatlist

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.ToeicApplication
import com.zalrarex.abceedanalytics.databinding.FragmentStudyTopFlatListBinding
import com.zalrarex.abceedanalytics.domain.entity.api.book.contents.BooksContentsAllTree
import com.zalrarex.abceedanalytics.domain.entity.api.book.movie.MovieInfo
import com.zalrarex.abceedanalytics.domain.entity.extra.ContentsNarrowDownTrigger
import com.zalrarex.abceedanalytics.domain.entity.shared.ContentsStudyStartSetting
import com.zalrarex.abceedanalytics.domain.entity.view.contents.ContentsStatusViewModel
import com.zalrarex.abceedanalytics.domain.model.contents.StudyContentsVerticalFactorySource
import com.zalrarex.abceedanalytics.domain.usecase.studyTop.StudyTopFlatListItemData
import com.zalrarex.abceedanalytics.domain.usecase.studyTop.StudyTopFlatListStore
import com.zalrarex.abceedanalytics.domain.value.ContentsTestType
import com.zalrarex.abceedanalytics.presentation.common.LiveDataTransformations
import com.zalrarex.abceedanalytics.presentation.common.dialog.LoadingIndicatorDialogHelper
import com.zalrarex.abceedanalytics.presentation.common.filter
import com.zalrarex.abceedanalytics.presentation.common.observeOnce
import com.zalrarex.abceedanalytics.presentation.common.take
import com.zalrarex.abceedanalytics.presentation.contents.study.videoWithReading.setting.VideoDownloadSettingSheetViewModel
import com.zalrarex.abceedanalytics.presentation.contents.top.v3.StudyTopViewModel
import com.zalrarex.abceedanalytics.presentation.contents.top.v3.bookIndex.CategoryNarrowDownFragment
import com.zalrarex.abceedanalytics.presentation.contents.top.v4.filter.StudyTopFilterFragment
import com.zalrarex.abceedanalytics.ui.view.MiddleDividerItemDecoration
import com.zalrarex.abceedanalytics.ui.view.dialog.bottomsheet.DownloadBottomSheetDialog
import com.zalrarex.abceedanalytics.ui.view.dialog.bottomsheet.SimpleSelectionBottomSheetDialog
import com.zalrarex.abceedanalytics.utils.MovieContentHelper
import com.zalrarex.abceedanalytics.utils.PopupUtils
import com.zalrarex.abceedanalytics.utils.extension.show
import com.zalrarex.abceedanalytics.utils.extension.unique
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import java.util.Random
import javax.inject.Inject
import kotlin.jvm.internal.Ref

@AndroidEntryPoint
class StudyTopFlatListFragment : Hilt_StudyTopFlatListFragment() {

    companion object {

        /**
         * Argument keys. onViewCreated stops all setup when either string argument is missing.
         */
        private const val ARG_ID_BOOK         = "ARG_ID_BOOK"
        private const val ARG_PARENT_ID_TEST   = "ARG_PARENT_ID_TEST"
        private const val ARG_IS_FROM_TASK      = "ARG_IS_FROM_TASK"

        /**
         * Builds the fragment with its arguments bundle. Both strings must be present, or
         * onViewCreated returns before wiring anything.
         */
        fun newInstance(
                idBook: String,
                parentIdTest: String,
                isFromTask: Boolean = false
        ) : StudyTopFlatListFragment {

            val fragment = StudyTopFlatListFragment()

            fragment.arguments = Bundle().apply {

                putString(ARG_ID_BOOK, idBook)
                putString(ARG_PARENT_ID_TEST, parentIdTest)
                putBoolean(ARG_IS_FROM_TASK, isFromTask)

            }

            return fragment
        }

        /** リストの多重クリック防止　クリック間隔 */
        private const val QUICK_CLICK_INTERVAL = 300
    }

    /** [Presenter]インジェクター  */
    @Inject
    lateinit var presenter: StudyTopFlatListPresenter

    /** [android.view.View]を介して[Presenter]と[Store]の情報をバインドする  */
    @Inject
    lateinit var store: StudyTopFlatListStore

    /**
     * Lazy, so one binding exists per fragment instance. If the view is recreated, onCreateView
     * hands back the same view tree and the same RecyclerView, which is why onViewCreated checks
     * for an existing divider decoration before adding one.
     */
    internal val binding : FragmentStudyTopFlatListBinding by lazy {
        FragmentStudyTopFlatListBinding.inflate(layoutInflater)
    }
    private val loading : LoadingIndicatorDialogHelper by lazy {
        LoadingIndicatorDialogHelper(this)
    }

    /** 学習TOPのViewModel  */
    internal val studyTopVm : StudyTopViewModel by activityViewModels()
    /** 学習TOP リスト画面のViewModel  */
    private val flatListVm : StudyTopFlatListViewModel by activityViewModels()

    /**
     * Activity-scoped, so the movie info list posted here is seen by the download setting sheet
     * that uses the same activity ViewModel.
     */
    private val downloadSettingVm : VideoDownloadSettingSheetViewModel by activityViewModels()

    /** 最終リスト要素のクリック時刻  */
    private var listLastClickTime = -1L

    /**
     * Created with the fragment rather than the view, so the adapter and its state outlive a view
     * recreation and are reattached in onViewCreated.
     */
    internal val adapter = FlatListAdapter()

    /**
     * Lazy and built on viewLifecycleOwner, so it must first be touched while the fragment's view
     * exists. The Fragment API throws IllegalStateException if viewLifecycleOwner is read with no
     * view. The listener it references is declared below, but it is initialized by the time this
     * lazy block runs.
     */
    internal val movieContentHelper by lazy {
        MovieContentHelper(ToeicApplication.getsInstance()!!, viewLifecycleOwner).apply {
            setDownloadListener(movieDownloadListener)
        }
    }

    /**
     * Maps download callbacks to a 0..1 fraction for the adapter row that matches downloadId.
     * Completion sets 1, error or removal resets to 0, and progress divides the percentage by 100,
     * so 45 becomes 0.45.
     */
    private val movieDownloadListener = object : MovieContentHelper.ProgressListener {
        override fun onCompleted(
            downloadId: String,
            bytesDownloaded: Long,
            percentDownloaded: Float,
            urlList: List<Uri>
        ) {
            adapter.updateDownloadPercentByUniqueId(downloadId, 1f)
        }

        override fun onError(downloadId: String, e: Exception) {
            adapter.updateDownloadPercentByUniqueId(downloadId, 0f)
        }

        override fun onProgress(
            downloadId: String,
            bytesDownloaded: Long,
            percentDownloaded: Float,
            urlList: List<Uri>
        ) {
            adapter.updateDownloadPercentByUniqueId(downloadId, percentDownloaded / 100)
        }

        override fun onRemoved(downloadId: String, urlList: List<Uri>) {
            adapter.updateDownloadPercentByUniqueId(downloadId, 0f)
        }
    }

    /**
     * ListItemに列挙されたコンテンツをクリックした際に呼ばれる
     */
    fun onClickContent(content: ContentsStatusViewModel) {

        // Finds the item by uniqueId in the filtered list, not the full contents list, so an item
        // hidden by the current filter is ignored.
        val contentIndex = flatListVm.filteredItemList.value?.indexOfFirst { it.content.uniqueId == content.uniqueId } ?: -1
        if (contentIndex < 0) return
        onClickContent(contentIndex)
    }


    /**
     * ListItemに列挙されたコンテンツをクリックした際に呼ばれる
     */
    fun onClickContent(contentIndex:Int) {

        /** 最終クリック時刻と比較する */
        val currentTime = System.currentTimeMillis()

        // listLastClickTime starts at -1, so the first click always passes. Any call within 300 ms
        // of the last accepted one is dropped, including calls from goNextContent and the string
        // overload.
        if (currentTime-listLastClickTime < QUICK_CLICK_INTERVAL) { return }

        listLastClickTime = currentTime

        // Every lookup below works on the filtered list. An index that is out of range, or a
        // missing book id, ends the call silently.
        val itemList    = flatListVm.filteredItemList.value         ?: return
        val flatList    = itemList.map { it.content }
        val clickedItem = flatList.getOrNull(contentIndex) ?: return
        val onClickIdQuestion = clickedItem.uniqueId
        val idBook = arguments?.getString(ARG_ID_BOOK) ?: return

        /** ドキュメントコンテンツをクリックした場合 */
        if (clickedItem.isImageOrReading()) {

            // tapped holds every item up to and including contentIndex. With 10 items and
            // contentIndex 3, it is indices 0 to 3.
            val tapped = flatList.take(contentIndex + 1)

            // Keeps the unbroken run of image/reading items that ends at the tapped one. For [Q,
            // R, I, R*] tapped at index 3, this gives [R, I, R*].
            val contentUntilTapped = tapped.takeLastWhile { it.isImageOrReading() }

            // Adds the image/reading items right after the tapped one. Continuing the example with
            // [R*, R, Q2] from index 3, this adds [R], so the document set is [R, I, R*, R].
            val contentUntilTappedJoinLabel = flatList.drop(contentIndex + 1)
                .takeWhile { it.isImageOrReading() }

            val joinedContentUntilTapped = contentUntilTapped + contentUntilTappedJoinLabel

            // numPartで区切る
            // ReadingがincludeChildのときに01,02,03と同じnumPartに選択肢が2つあるため。
            var beforeContent : ContentsStatusViewModel? = null
            // Skips the document run and then takes questions while each one has the same num_part
            // as the one before. beforeContent is updated before the comparison, so the first
            // question is always taken, and the run stops at the first change of part.
            val contentsFollowingTapped = flatList.drop(contentIndex)
                .dropWhile { it.isImageOrReading() }
                .takeWhile { content ->
                    val before = beforeContent
                    beforeContent = content
                    before == null || before.num_part == content.num_part
                }

            // This checks the full contents list of studyTopVm, not the filtered one. It is true
            // only when the tapped item lies in the leading run of image/reading items at the very
            // start of that list.
            val isApeOrHawk = studyTopVm.contentList.value?.takeWhile { it.isImageOrReading() }
                ?.any { it.uniqueId == onClickIdQuestion } ?: false

            EventBus.getDefault().post(
                Event.ShowDocumentContent(joinedContentUntilTapped, contentsFollowingTapped, clickedItem, isApeOrHawk)
            )
            return
        }

        // For a normal question, the study set is the run from the tapped item while items are not
        // images and share its num_part. The tapped item always qualifies because its own num_part
        // equals itself.
        val contentsFollowingClickedItem = flatList.drop(contentIndex)       // contentIndexから
            .takeWhile {                                                                                          // 条件を満たすものだけ取り出す
                !it.isImage() && (it.num_part == clickedItem.num_part)
            }

        // Numbers each distinct groupedKey in order of first appearance. Keys A, A, B, A, C give
        // {A: 0, B: 1, C: 2}, and repeats keep their first number.
        val testPartLabel = contentsFollowingClickedItem.fold(mutableMapOf<String, Int>()) { acm, v ->

            val key = v.groupedKey
            if (acm[key] == null) {
                acm[key] = acm.size
            }

            return@fold acm
        }

        /** このタイトル中のすべてのテストのbridge_listを抜き出す */
        val tap  = studyTopVm.booksAllContents.value?.test_list?.flatMap { it.overview?.bridge_list.orEmpty() } ?: emptyList()

        // The test id comes from the first entry of test_list, or is empty when there is none. A
        // new random seed is drawn on every start, so two starts of the same set get different
        // seeds.
        val factory = StudyContentsVerticalFactorySource(
                studyTopVm.booksAllContents.value?.test_list?.firstOrNull()?.id_test ?: "",
                tap,
                testPartLabel,
                clickedItem.getContentsTestType(),
                false,
                studyTopVm.task.value?.id_class,
                studyTopVm.task.value?.task_info?.id_task,
                true,
                false,
                false,
                isFourSkills = studyTopVm.isFourSkills,
                id_article = studyTopVm.idArticle.value,
                id_book = idBook,
                seed = Random().nextLong()
        )

        // The presenter gets the complete contents list of studyTopVm as well as the selected run,
        // and the list it returns is what StartStudy carries.
        val contentList = presenter.getStudyContentList(factory.id_test, clickedItem, contentsFollowingClickedItem, studyTopVm.contentList.value.orEmpty())
        EventBus.getDefault().post(Event.StartStudy(factory, contentList))
    }

    /**
     * ListItemに列挙されたコンテンツをクリックした際に呼ばれる
     */
    internal fun onClickContent(contentUniqueId:String) {

        // Same lookup as the ContentsStatusViewModel overload, but by id. An id that is not in the
        // filtered list does nothing.
        val contentIndex = flatListVm.filteredItemList.value?.indexOfFirst { it.content.uniqueId == contentUniqueId } ?: -1

        if (contentIndex < 0) return

        onClickContent(contentIndex)
    }

    /**
     * 現在のコンテンツの次のコンテンツを開く
     */
    fun goNextContent(currentContentId: String) {

        // Works on the filtered list. The current item being last, or not found, means no
        // navigation happens. The move then goes through onClickContent(Int) and so is subject to
        // its 300 ms throttle.
        val flatList = flatListVm.filteredItemList.value?.map { it.content } ?: return
        val currentIndex = flatList.indexOfFirst { it.uniqueId == currentContentId }
        if (currentIndex < 0) return

        val nextIndex = currentIndex + 1
        if (flatList.getOrNull(nextIndex) == null) return

        onClickContent(nextIndex)
    }

    /**
     * 現在の選択内容から絞り込み範囲を表すテキストを生成する
     **/
    private fun getSelectedRangeText(treeList:List<BooksContentsAllTree>, narrowDownSetting:ContentsStudyStartSetting):String {

        /** すべてが選択されているなら最初から「すべて」という文字列を返す  */
        if (!narrowDownSetting.usePartRange) return "すべて"

        /** 現在の選択条件をあらわす文字列  */
        var nameSelectedText = ""

        /** すべてのパートが選択された可能性があるかのトリガー  */
        var possibleAllPartSelected = true

        /** 選択された名前を付け加える  */
        fun appendName(name:String?) {

            // Joins names with commas and no spaces, so three picks read as A,B,C.
            if (nameSelectedText.isNotEmpty())  nameSelectedText += ","
            nameSelectedText += name
        }

        // A test whose id is marked true in testSelectedDict contributes only its test name, and
        // its solve types and parts are skipped. Test names are checked only when the tree has
        // more than one test. With one test, nameTest is empty and later labels get no test
        // prefix.
        treeList.forEach { testImpl ->

            val id_test = testImpl.id_test

            /** もしテストが複数種類ある場合にのみテスト名を取り出す  */
            val nameTest = if (treeList.size > 1) {

                /** テストが選択されたかのチェック  */
                if (narrowDownSetting.testSelectedDict[id_test] == true) {
                    appendName(testImpl.name_test)
                    return@forEach
                }

                // テスト名を取り出す
                testImpl.name_test
            } else {
                ""
            }

            /** テストを名前で識別するために使うテスト名  */
            val nameTestImpl = nameTest.orEmpty()

            /** テスト内の出題形式のリスト */
            val solveTypeList = testImpl.solve_type_list.orEmpty()

            // Each solve type takes one of two paths. The named path applies when the tree has
            // more than one solve type. Otherwise, or when the name is empty, the parts are
            // checked directly further down.
            solveTypeList.forEach solveType@{ solveTypeImpl ->

                // 対象の出題形式の名前を取り出す
                val nameSolveType = solveTypeImpl.name_solve_type_vertical.orEmpty()

                /** もしテスト内の出題形式が複数種類かつ、選択された出題形式名の場合のチェック  */
                if (nameSolveType.isNotEmpty() && solveTypeList.size > 1) {

                    // Selection is looked up per test by solve_type_vertical, with a null type
                    // read as key 0. A missing map or key counts as not selected.
                    val solveType = narrowDownSetting.testSolveTypeSelectedDict[id_test]?.get(solveTypeImpl.solve_type_vertical ?: 0)
                    if (solveType == true) {
                        /** 出題形式名を付け加える（テストが複数種類ある場合にのみテスト名を併記する）  */
                        appendName(if (nameTestImpl.isEmpty()) nameSolveType else "${nameTestImpl} - ${nameSolveType}")
                        return@solveType
                    }

                    val partList = solveTypeImpl.part_list.orEmpty()
                    // When the solve type is not picked as a whole, its parts are listed, but only
                    // if they are named, there is more than one, and the test shows part
                    // narrowing. The flag set below then makes the final result "すべて" whatever was
                    // appended here.
                    partList.forEach part@{ partImpl ->

                        // パート名を取り出す
                        val namePart = partImpl.name_part.orEmpty()

                        /** パートが選択された場合のチェック  */
                        if (namePart.isNotEmpty() &&
                                /** テスト内のパートが複数種類あるとき */
                                partList.size > 1 &&
                                /** パート絞り込みボタンを表示するテストかのフラグがオンのとき */
                                testImpl.need_show_part_narrowdown) {

                            val part = narrowDownSetting.testPartSelectedDict[id_test]?.get(partImpl.num_part ?: 0)
                            if (part == true) {

                                // パートが選択された場合は選択テキストに付け加える
                                appendName(if (nameTestImpl.isEmpty()) partImpl.name_part else nameTestImpl + " - " + partImpl.name_part)
                            }
                        }
                    }

                    // 出題形式の名前が一意ではないときは上位に記述された出題形式の選択が反映されているかわからないため、「すべて」に切り替える
                    possibleAllPartSelected = false
                    return@solveType
                }

                // Direct part check. Each selected part is appended, and any unselected part
                // clears the flag. For parts 1 and 2 selected and part 3 not, the text
                // "Part1,Part2" is built, but the method still returns "すべて".
                solveTypeImpl.part_list.orEmpty().forEach part@{ partImpl ->

                    /** パートが選択された場合のチェック  */
                    val part = narrowDownSetting.testPartSelectedDict[id_test]?.get(partImpl.num_part ?: 0)
                    if (part == true) {

                        // パートが選択された場合は選択テキストに付け加える
                        val name = if (nameTestImpl.isEmpty()) partImpl.name_part else nameTestImpl + " - " + partImpl.name_part
                        appendName(name)
                        return@part
                    }

                    // パートが選択されない場合は「すべて」と表示する
                    possibleAllPartSelected = false
                }
            }
        }

        // The built text is returned only when no branch cleared the flag and at least one name
        // was added. Otherwise the result is "すべて", as it is when usePartRange is off.
        if (possibleAllPartSelected && nameSelectedText.isNotEmpty()) return nameSelectedText
        return "すべて"
    }

    /**
     * 指定したテスト・出題形式・パートに一致する最初の項目の位置を返す（見つからなければ-1）
     */
    internal fun List<StudyTopFlatListItemData>.indexOfContent(idTest: String, solveType: Int, numPart: Int): Int {
        // Returns -1 when no item matches all three of id_test, solve_type_vertical and num_part.
        return indexOfFirst {
            it.content.id_test == idTest &&
                    it.content.part.solve_type_vertical == solveType &&
                    it.content.num_part == numPart
        }
    }

    /**
     * 指定位置までスクロールし、AppBarの高さ分だけネストスクロールする
     */
    internal fun RecyclerView.jumpToPosition(pos: Int) {
        (layoutManager as? LinearLayoutManager)?.scrollToPositionWithOffset(pos, 0)
        // First puts pos at the top of the list with zero offset, then scrolls by the app bar's
        // current height through the nested scrolling path. The order matters: the scroll is
        // measured after the position has already been set.
        nestedScrollBy(0, binding.appBar.height)
    }

    /**
     * 目次ジャンプ用の選択肢（テスト名・出題形式名・パート名）を生成する
     */
    private fun makeIndexJumpSelectionData(itemList: List<StudyTopFlatListItemData>): List<SelectionData> {

        /** テストが複数種類ある場合はテスト名を表示して一段字下げする */
        val indent = if (itemList.map { it.content.id_test }.unique().size > 1) 1 else 0

        // beforeSelection is the last row of the most recent item that added any rows. All rows of
        // one item are copies of the same SelectionData with only the name and indent changed, so
        // their ids describe that item.
        val selectionList = ArrayList<SelectionData>()
        var lastAddedList: List<SelectionData>? = null

        for (item in itemList) {

            val beforeSelection = lastAddedList?.last()
            val addedList = ArrayList<SelectionData>()
            val selection = SelectionData(
                    item.idTaskElseThenIdTest,
                    item.content.id_test,
                    item.content.part.solve_type_vertical,
                    item.content.num_part,
                    "",
                    0
            )

            // A test header row with indent 0 is added when there are several tests and
            // idTaskElseThenIdTest changes. Its label is the item's nameTest.
            if (indent != 0 && selection.idTaskElseThenIdTest != beforeSelection?.idTaskElseThenIdTest) {
                addedList.add(selection.copy(name = item.nameTest, indent = 0))
            }

            // A solve type row is added when the solve type changes and its name is not empty.
            // Each indent level adds two spaces, so with several tests "Listening" shows as two
            // spaces plus the name.
            if ((beforeSelection == null || selection.solveType != beforeSelection.solveType) &&
                    item.content.part.name_solve_type_vertical.isNotEmpty()) {
                addedList.add(selection.copy(
                        name = listOf(*Array(indent) { "  " }, item.content.part.name_solve_type_vertical).joinToString(""),
                        indent = indent
                ))
            }

            // A part row is added when num_part changes, unless the part name equals the solve
            // type name. It sits one level deeper. For example, with indent 1, a new test T2 gives
            // the rows T2, then "  Listening", then "    Part 1".
            if ((beforeSelection == null || selection.numPart != beforeSelection.numPart) &&
                    item.content.part.name_part != item.content.part.name_solve_type_vertical) {
                val partIndent = indent + 1
                addedList.add(selection.copy(
                        name = listOf(*Array(partIndent) { "  " }, item.content.part.name_part).joinToString(""),
                        indent = partIndent
                ))
            }

            // Items that add no rows leave lastAddedList alone, so the next comparison is still
            // against the last item that did add rows.
            if (addedList.isNotEmpty()) {
                lastAddedList = addedList
            }
            selectionList.addAll(addedList)
        }

        return selectionList
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Returns the lazily inflated root. Because binding is held for the fragment's whole life,
        // a recreated view reuses the same root.
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The parent test id is read only so that its absence stops setup. Its value is not used
        // here.
        val idBook = arguments?.getString(ARG_ID_BOOK) ?: return
        arguments?.getString(ARG_PARENT_ID_TEST) ?: return
        val isFromTask = arguments?.getBoolean(ARG_IS_FROM_TASK) ?: false

        // These two calls come before any observer is registered, so the presenter and store are
        // ready when the first LiveData values arrive.
        presenter.inject()               // インジェクター
        flatListVm.connect(store)        // ViewModelとStoreの接続

        val listPnl = binding.contentsStudyTopStudyListPnl
        // Adds the divider only when no MiddleDividerItemDecoration is present yet, so a reused
        // RecyclerView does not get doubled dividers.
        if ((0 until listPnl.itemDecorationCount).none { listPnl.getItemDecorationAt(it) is MiddleDividerItemDecoration }) {
            binding.contentsStudyTopStudyListPnl.addItemDecoration(
                MiddleDividerItemDecoration(
                    context,
                    1
                )
            )
        }
        binding.contentsStudyTopStudyListPnl.adapter = adapter

        (binding.contentsStudyTopStudyListPnl.itemAnimator as? SimpleItemAnimator)?.apply {
            supportsChangeAnimations = false // 「notifyItemRangeChanged()」でもフラッシュしない
        }

        // Each non-null emission builds the jump menu from the current filtered list.
        // SelectionListener receives that same list, so the positions it resolves match what the
        // menu shows.
        studyTopVm.clickIndexJump.filter { it != null }.observe(viewLifecycleOwner) {
            it ?: return@observe
            val itemList = flatListVm.filteredItemList.value ?: return@observe
            val context = context ?: return@observe

            val indexList = makeIndexJumpSelectionData(itemList)

            SimpleSelectionBottomSheetDialog.Builder(context)
                    .setTitle(resources.getText(R.string.study_top_index_jump_title))
                    .setSelection(indexList.map { it.name })
                    .setListener(SelectionListener(indexList, this, itemList))
                    .build().show()
        }

        /** 未回答ボタンをクリックしたとき  */
        binding.unAnswerButton.setOnClickListener {

            /** フィルターがかかった後のリスト  */
            val flatListWithNoFilter = flatListVm.filteredItemList.value?.map { it.content } ?: return@setOnClickListener
            /** 読み物として連続するコンテンツが未回答だった場合に含まれるリスト  */
            val followContentListConsequentially         = mutableListOf<ContentsStatusViewModel>()
            /** 未回答だったコンテンツが含まれるリスト  */
            val unAnsweredContentList                   = mutableListOf<ContentsStatusViewModel>()
            /** 直前に続いた画像コンテンツを一時的に保持するリスト  */
            val tempImageListClearedIfUnAnsweredIsFound  = mutableListOf<ContentsStatusViewModel>()

            // The loop below works on the filtered list. Images are buffered and skipped without
            // clearing the buffer, so they stay attached to the next item. They move into the
            // lead-in list only when the first unanswered item is found, and every non-image item
            // clears the buffer at the end of its turn.
            for (content in flatListWithNoFilter) {

                when {

                    /** コンテンツが画像コンテンツだった場合 */
                    content.isImage() -> {

                        tempImageListClearedIfUnAnsweredIsFound += content
                        continue
                    }
                    /** コンテンツが未回答のコンテンツだった場合 */
                    content.acquire_status.isUnAnswered -> {

                        // The buffered images ahead of the first unanswered item become a lead-in.
                        // An unanswered SCRIPT_READING item joins that lead-in only while no other
                        // unanswered item has been collected; after that, it goes into the
                        // unanswered list.
                        if (unAnsweredContentList.isEmpty()) {

                            followContentListConsequentially += tempImageListClearedIfUnAnsweredIsFound
                        }

                        if (content.getContentsTestType() == ContentsTestType.SCRIPT_READING && unAnsweredContentList.isEmpty()) {
                            followContentListConsequentially += content
                        }
                        else {
                            unAnsweredContentList += content
                        }
                    }
                    /** 画像コンテンツでも未回答コンテンツでもなかった場合 */
                    else -> {
                        /** 音声作文問題だけのときは許容する */
                        if (content.getContentsTestType() != ContentsTestType.SCRIPT_READING) {
                            // An answered item that is not SCRIPT_READING drops the lead-in unless
                            // it already holds a SCRIPT_READING. An answered SCRIPT_READING keeps
                            // only the SCRIPT_READING entries of the lead-in.
                            if (followContentListConsequentially.find { it.getContentsTestType() == ContentsTestType.SCRIPT_READING } == null)
                                followContentListConsequentially.clear()
                        }
                        else
                            followContentListConsequentially.removeIf {
                                it.getContentsTestType() != ContentsTestType.SCRIPT_READING
                            }
                    }
                }

                tempImageListClearedIfUnAnsweredIsFound.clear()
            }

            /** 先頭から同じパートが続く間の未回答コンテンツリスト  */
            var imageListUntilUnAnsweredContent = listOf<ContentsStatusViewModel>()
            var beforeContent : ContentsStatusViewModel? = null
            // Keeps only the leading unanswered items that share a num_part. For [I1, U1(part 1),
            // U2(part 1), A3 answered, U4(part 2)], the loop clears the lead-in at A3, this keeps
            // [U1, U2], and a normal study session starts at U1.
            for (content in unAnsweredContentList) {

                if (content.isImage() || beforeContent != null && content.num_part != beforeContent.num_part) break

                imageListUntilUnAnsweredContent = imageListUntilUnAnsweredContent + content
                beforeContent = content
            }

            unAnsweredContentList.clear()
            unAnsweredContentList += imageListUntilUnAnsweredContent


            when {

                // 未回答コンテンツもなく、音声作文問題や長文読解だけのリストもなかった場合
                unAnsweredContentList.isEmpty() && followContentListConsequentially.isEmpty() -> {

                    // With nothing unanswered and no lead-in, the whole filtered list minus images
                    // is sent for brush-up.
                    EventBus.getDefault().post(
                        Event.OnClickBrushUp(
                            contentList = flatListWithNoFilter.filterNot { it.isImage() }
                        )
                    )
                }
                // 未回答コンテンツはないが、音声作文問題や長文読解だけのリストがある場合
                // または音声作文問題や長文読解かまたは未回答だった場合
                else -> {
                    // リストによって挙動が変わる
                    val selectedContent = followContentListConsequentially.firstOrNull() ?: unAnsweredContentList.firstOrNull() ?: return@setOnClickListener

                    // A non-empty lead-in takes priority. It opens as a document with
                    // isPrefaceContent true, and the unanswered run follows after it.
                    if (followContentListConsequentially.isNotEmpty()) {

                        EventBus.getDefault().post(
                            Event.ShowDocumentContent(
                                contentList = followContentListConsequentially,
                                followContentList = unAnsweredContentList,
                                targetContent = selectedContent,
                                isPrefaceContent = true,
                            )
                        )
                        return@setOnClickListener
                    }

                    //
                    // 通常の始め方を押した場合の処理へ
                    //

                    val testPartLabel = unAnsweredContentList
                            .fold(mutableMapOf<String, Int>()) { acm, v ->
                                val key = v.groupedKey
                                // Same first-appearance numbering of groupedKey as in
                                // onClickContent, applied to the unanswered run.
                                if (acm[key] == null) {
                                    acm[key] = acm.size
                                }
                                return@fold acm
                            }

                    val tap  = studyTopVm.booksAllContents.value?.test_list
                            ?.flatMap { it.overview?.bridge_list.orEmpty() }
                            ?: emptyList()

                    val factory = StudyContentsVerticalFactorySource(
                            studyTopVm.booksAllContents.value?.test_list?.firstOrNull()?.id_test ?: "",
                            tap,
                            testPartLabel,
                            selectedContent.getContentsTestType(),
                            false,
                            studyTopVm.task.value?.id_class,
                            studyTopVm.task.value?.task_info?.id_task,
                            true,
                            false,
                            false,
                            isFourSkills = studyTopVm.isFourSkills,
                            id_article = studyTopVm.idArticle.value,
                            id_book = idBook,
                            seed = Random().nextLong()
                    )

                    val contentList = presenter.getStudyContentList(factory.id_test, selectedContent,unAnsweredContentList, studyTopVm.contentList.value.orEmpty())
                    EventBus.getDefault().post(Event.StartStudy(factory, contentList))
                }
            }

        }

        /** 要復習ボタンをクリックしたとき */
        binding.reviewButton.setOnClickListener {

            // Review and recommend buttons only post events; the receiver decides what to show.
            EventBus.getDefault().post(Event.OnClickReview)
        }

        binding.recommendQuestionButton.setOnClickListener {
            EventBus.getDefault().post(Event.OnClickRecommend)
        }

        // contentList、booksAllContentsが揃ったときに1回だけリソースを準備する
        LiveDataTransformations.combineLatest(studyTopVm.contentList, studyTopVm.booksAllContents).observeOnce(viewLifecycleOwner) { (contentList, booksAllContents) ->

            presenter.prepareResource(contentList, booksAllContents)
        }

        // Each new contentList runs startPresentation again. booksAllContents goes through take(1)
        // before being combined, unlike the first observer above.
        LiveDataTransformations.combineLatest(studyTopVm.contentList, studyTopVm.booksAllContents.take(1)).observe(viewLifecycleOwner) { (contentList, booksAllContents) ->
            presenter.startPresentation(
                    idBook,
                    booksAllContents,
                    contentList,
                    studyTopVm.isFourSkills,
                    studyTopVm.task.value
            )
        }

        LiveDataTransformations.combineLatest(
                studyTopVm.booksAllContents,
                studyTopVm.contentList,
                flatListVm.narrowDownSetting
        ).observe(viewLifecycleOwner) {

            // Re-runs whenever the book tree, the contents or the narrow-down setting changes, and
            // refreshes the label, the filter model and the movie list together.
            val booksAllContents         = it.first
            val contentList              = it.second
            val setting                  = it.third

            binding.narrowDownButton.text = getSelectedRangeText(booksAllContents.tree_list.orEmpty(), setting)

            val model = StudyTopFilterFragment.generateTreeModelForFilter(contentList, booksAllContents.tree_list.orEmpty(), setting)


            /** 絞り込みボタンをクリックした際のリスナー */
            binding.narrowing.setOnClickListener {

                // The click listener is replaced on each emission, so the dialog always opens with
                // the latest model and setting captured here.
                CategoryNarrowDownFragment().apply {
                    listener = CategoryNarrowDownListener(this, this@StudyTopFlatListFragment, idBook, booksAllContents)

                    setTrigger(ContentsNarrowDownTrigger(model, setting))
                    show(this@StudyTopFlatListFragment.childFragmentManager)
                }
            }

            // The double negative keeps only SIMPLE_MOVIE contents, and each one is wrapped as
            // MovieInfo for the download settings sheet.
            downloadSettingVm.postMovieInfoList(
                contentList
                    .filterNot { c -> c.getContentsTestType() != ContentsTestType.SIMPLE_MOVIE }
                    .map { c -> MovieInfo(c) }
            )
        }

        flatListVm.isShowRecommendQuestion.observe(viewLifecycleOwner) {
            // GONE rather than INVISIBLE, so the hidden button takes no layout space.
            binding.recommendQuestionButton.visibility = if (it) View.VISIBLE else View.GONE
        }

        flatListVm.learningSummary.observe(viewLifecycleOwner) { summary ->

            binding.studyTopListSummaryHeader.setup(
                summary.questionAllCount,
                summary.acquiredCount,
                summary.needReviewCount,
                summary.unansweredCount
            )
            // The unanswered count is formatted into its string, and a count of zero switches to
            // the finished message.
            val unAnsweredText = if (summary.unansweredCount > 0) {
                String.format(getString(R.string.study_top_list_summary_not_solved), summary.unansweredCount)
            }
            else {
                getString(R.string.study_top_list_unanswered_finished)
            }
            binding.unAnswerButton.text = unAnsweredText

            binding.reviewButton.text = String.format(
                getString(R.string.study_top_list_review),
                summary.reviewStudyCount,
            )
        }

        /** 最後に学習した問題まで1度だけスクロールするためのフラグ */
        val isWantScrollToLatestStudied = Ref.BooleanRef().apply { element = true }

        LiveDataTransformations.combineLatest(
                flatListVm.latestStudiedQuestionUniqueKey,
                flatListVm.filteredItemList
        ).observe(viewLifecycleOwner) { (latestStudiedKey, taskItemList) ->
            val resourcePrepared = flatListVm.idToResourcePrepared.value ?: mapOf()
            // The header is hidden for the "myWord" book id and for recommend tasks. A missing
            // task counts as not a recommend task.
            val isHeaderEnabled = idBook != "myWord" && studyTopVm.task.value?.task_info?.is_recommend_task != true
            adapter.setHeaderVisibility(isHeaderEnabled)
            // The listener is rebuilt with the current filtered list on each emission, so taps
            // resolve against the list that is on screen.
            adapter.setListener(StudyTopFlatListListener(this@StudyTopFlatListFragment, isFromTask, idBook, taskItemList))

            // This runs in the fragment's lifecycleScope, not the view's, so a launch started here
            // is tied to the fragment's lifecycle.
            lifecycleScope.launch {
                updateFlatListItems(this@StudyTopFlatListFragment, taskItemList, resourcePrepared, isWantScrollToLatestStudied, latestStudiedKey)
            }
        }

        flatListVm.downloadedPercent.observe(viewLifecycleOwner) { v ->
            adapter.setDownloadedPercent(v)
        }
        flatListVm.isDownloaded.observe(viewLifecycleOwner) { b ->
            adapter.downloadCompleted = b!!
        }

        flatListVm.error.observe(viewLifecycleOwner) { t ->

            val activity = activity ?: return@observe

            // A snackbar is shown only when consume returns a message id. A null result shows
            // nothing.
            flatListVm.errorNotifier.consume(t)?.let { messageId ->
                PopupUtils.showSnack(activity, messageId)
            }
        }

        // distinctUntilChanged skips maps equal to the last one. The first visible position is -1
        // when nothing is visible or the layout manager is not linear.
        flatListVm.idToResourcePrepared.distinctUntilChanged().observe(viewLifecycleOwner) {
            val resourcePrepared = it

            val firstVisibleItemPosition = (binding.contentsStudyTopStudyListPnl.layoutManager as? LinearLayoutManager)?.findFirstVisibleItemPosition() ?: -1
            adapter.updateResourcePrepared(resourcePrepared, firstVisibleItemPosition)
        }

        // Fires once, when both sources have a value. The dialog appears only if the flag is true,
        // and it gets the contents list from that first emission.
        LiveDataTransformations.combineLatest(
                studyTopVm.contentList,
                flatListVm.wantShowInitialDownloadDialog
        ).observeOnce(viewLifecycleOwner) {
            val contentList = it.first
            if (it.second) {
                val context = context ?: return@observeOnce
                DownloadBottomSheetDialog.newInstance(
                    context,
                    DownloadSelectListener(this@StudyTopFlatListFragment, contentList)

                ).show()
            }
        }
    }

    /**
     * このFragmentで遷移して違うActivityに遷移した場合などはキャッシュを残しておく意味がないから削除する
     */
    fun deleteDownloadedResource() {
        // Delegates cleanup of downloaded resources to the presenter.
        presenter.deleteDownloaded()
    }

    /**
     * Events posted on the default EventBus. A subscriber elsewhere acts on them, so changing a
     * field here changes that subscriber's contract.
     */
    sealed class Event {

        /** 全般的に学習を開始する時に送信する */
        class StartStudy(val factory: StudyContentsVerticalFactorySource, val contentList : List<ContentsStatusViewModel>): Event()
        /** ドキュメントコンテンツを表示する時に送信する */
        class ShowDocumentContent(val contentList: List<ContentsStatusViewModel>, val followContentList: List<ContentsStatusViewModel>, val targetContent : ContentsStatusViewModel, val isPrefaceContent : Boolean): Event()
        /**
         * Carries the filtered list without images, for review of already answered material.
         */
        class OnClickBrushUp(val contentList: List<ContentsStatusViewModel>): Event()
        object OnClickReview : Event()
        object OnClickUnLearned: Event()
        object OnClickRecommend : Event()
    }

    /**
     * One row of the index jump menu. name and indent are filled in through copy when the row is
     * added, and all rows of one item share the same ids.
     */
    internal data class SelectionData(val idTaskElseThenIdTest: String, val idTest: String, val solveType: Int, val numPart: Int, val name: String, val indent: Int)

}
