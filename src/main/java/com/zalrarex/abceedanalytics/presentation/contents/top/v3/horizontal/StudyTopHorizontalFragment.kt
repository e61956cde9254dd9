/*
 * Shows a book test's study contents as swipeable pages, each a titled list of content items with
 * start and review buttons below. When the activity-scoped StudyTopViewModel emits book contents,
 * onViewCreated picks the test whose id came from the arguments. initContents then groups that
 * test's parts into pages, and loadDisplay binds them to the ViewPager2 and restores the page the
 * presenter remembers. Each time the pager settles, onChangePageV3 updates the header, the arrows
 * and the button counts, and stores the page index through the presenter. Button taps and edge
 * drags are posted as Event objects on the default EventBus rather than handled here.
 */
package com.zalrarex.abceedanalytics.presentation.contents.top.v3.horizontal

import org.greenrobot.eventbus.EventBus
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.viewpager2.widget.ViewPager2
import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.databinding.FragmentStudyTopHorizontalBinding
import com.zalrarex.abceedanalytics.domain.entity.api.book.contents.overview.BooksContentsPart
import com.zalrarex.abceedanalytics.domain.entity.api.book.contents.solve.BooksContentsSolveResponse
import com.zalrarex.abceedanalytics.domain.entity.api.classroom.task.TaskDetailResponse
import com.zalrarex.abceedanalytics.domain.entity.api.user.UserRating
import com.zalrarex.abceedanalytics.domain.entity.view.contents.ContentsStatusViewModel
import com.zalrarex.abceedanalytics.domain.model.narrowdown.NarrowDownTarget
import com.zalrarex.abceedanalytics.domain.value.AcquiredStatusType
import com.zalrarex.abceedanalytics.domain.value.ContentsTestType
import com.zalrarex.abceedanalytics.presentation.common.dialog.AlertDialogFragment
import com.zalrarex.abceedanalytics.presentation.contents.top.v3.ContentsStudyTopBaseChildInteractionListener
import com.zalrarex.abceedanalytics.presentation.contents.top.v3.StudyTopItem
import com.zalrarex.abceedanalytics.presentation.contents.top.v3.StudyTopViewModel
import com.zalrarex.abceedanalytics.utils.extension.getSerializableCompat
import dagger.hilt.android.AndroidEntryPoint
import kotlin.math.max
import kotlin.math.min

@AndroidEntryPoint
class StudyTopHorizontalFragment : AlertDialogFragment.Callback, Hilt_StudyTopHorizontalFragment() {
    companion object {
        private const val ARG_CONTENTS_TOP_ITEM = "ARG_CONTENTS_TOP_ITEM"
        /**
         * Stores the item as a Serializable argument so onCreate can read it back, including when
         * the fragment is recreated from saved state.
         */
        fun newInstance(item: StudyTopItem): StudyTopHorizontalFragment {
            return StudyTopHorizontalFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(ARG_CONTENTS_TOP_ITEM, item)
                }
            }
        }
    }

    /**
     * Must be assigned before onViewCreated's observer fires, because initContents,
     * drawBottomButton and loadDisplay all call it.
     */
    lateinit var mPresenter: StudyTopHorizontalPresenter
    private lateinit var mTopItem: StudyTopItem
    /**
     * Holds the test from the latest book contents whose id matches mIdTest; while it is null,
     * initContents builds with an empty id and no bridge list.
     */
    private var mRes: BooksContentsSolveResponse? = null
    /**
     * Holds the parts of that test; in four-skills mode only the speaking parts or only the other
     * parts are kept.
     */
    private var mPartList: List<BooksContentsPart> = listOf()
    /**
     * Holds every item built by the last initContents, including the image items that the page
     * grouping skips.
     */
    private var mSourceContents: List<ContentsStatusViewModel> = listOf()

    /**
     * Payloads posted on the default EventBus for the two button taps and for drags past the first
     * page (Rew) or the last page (Fwd).
     */
    sealed class Event {
        object OnClickUnLearned : Event()
        object OnClickReview: Event()
        object OnRewOverScroll: Event()
        object OnFwdOverScroll: Event()
    }

    private var mTask: TaskDetailResponse? = null
    private var mIdClass: String? = null
    private var mIdTask: String? = null

    private var mListener: ContentsStudyTopBaseChildInteractionListener? = null
    /**
     * Inflated once on first access and kept for the fragment's lifetime, so onCreateView returns
     * the same root each time.
     */
    private val binding: FragmentStudyTopHorizontalBinding by lazy {
        FragmentStudyTopHorizontalBinding.inflate(layoutInflater)
    }

    private var pageAdapter: StudyTopPageAdapter? = null
    /**
     * Kept so that loadDisplay can unregister the previous callback before it registers a new one.
     */
    private var pageChangeCallback: ViewPager2.OnPageChangeCallback? = null

    /**
     * True from onViewCreated until the next onPause.
     */
    var isCreated: Boolean = false

    private val vm : StudyTopViewModel by activityViewModels()
    /**
     * Fragment-scoped holder that receives each page's item list by page index.
     */
    private val pageVm : StudyTopHorizontalPageViewModel by viewModels()

    fun getContents(): List<ContentsStatusViewModel> {
        return mSourceContents
    }

    /**
     * Returns the items of the page currently shown in the pager, or an empty list when no page
     * exists at that index, for example before initContents has run.
     */
    fun getFilteredContents(): List<ContentsStatusViewModel> {
        return mTopContentsList.getOrNull(binding.studyTopViewPager.currentItem)?.second ?: listOf()
    }

    /**
     * Pages in display order, with the title as first and the items as second; the page adapter
     * receives this list in loadDisplay.
     */
    private var mTopContentsList: MutableList<Pair<String, List<ContentsStatusViewModel>>> = mutableListOf()
    private var mIdTest = ""
    /**
     * Last settled page index; initContents clamps it to the last page, which gives -1 when there
     * are no pages.
     */
    private var mNowIndex: Int = 0

    /**
     * Counts the current page's items by status and writes both button labels. The counts are
     * taken in order: acquired items first, then need-review items from what remains, then
     * unanswered items from what remains after that. Example: 10 items with 3 acquired, 2 need
     * review and 4 unanswered leave 7, then 5, then min(5, 4) = 4, so the start button shows the
     * default text plus 4問. With no unanswered items it shows the again text instead. The method
     * returns without changes when the pager index has no page.
     */
    private fun drawBottomButton() {
        val index = binding.studyTopViewPager.currentItem
        val list = mTopContentsList.getOrNull(index)?.second ?: return

        val num = list.size
        var map = HashMap<Int, Int>()
        var answeredNum = 0
        list.forEach {
            if (it.acquire_status == AcquiredStatusType.UNANSWERED) return@forEach
            map[it.acquire_status.rawValue] = (map[it.acquire_status.rawValue] ?: 0) + 1
            answeredNum++
        }
        // The loop skipped unanswered items, so their count is derived as the total minus the
        // counted items, floored at zero.
        map[AcquiredStatusType.UNANSWERED.rawValue] = max(0, num - answeredNum)

        val number_of_studied = map[AcquiredStatusType.ACQUIRED.rawValue]?.let { min(num, it) } ?: 0
        val new_unanswered = num - number_of_studied
        val review_unlearned = map[AcquiredStatusType.NEED_REVIEW.rawValue]?.let { min(new_unanswered, it) } ?: 0
        val new_unlearned = new_unanswered - review_unlearned
        val unanswered = map[AcquiredStatusType.UNANSWERED.rawValue]?.let { min(new_unlearned, it) } ?: 0

        binding.buttonStartStudy.let {
            it.text = if (unanswered > 0) "${getString(R.string.contents_study_top_button_start_default)} ${unanswered}問" else getString(R.string.contents_study_summary_button_again)
        }

        // Passes the book id from the activity view model (or an empty string) and one target per
        // item; the review button shows how many targets the presenter's narrowDown keeps.
        val campaignIdList = vm.idBook.value ?: ""
        val safeArray = list.map {
            NarrowDownTarget.generateFromContentStatus(it)
        }
        val narrowDownList = mPresenter.narrowDown(campaignIdList, safeArray)
        binding.buttonBrushUpStudy.text = "${getString(R.string.contents_study_summary_button_trial)} ${narrowDownList.size}問"
    }

    /**
     * Rebuilds the page list from mRes, mPartList and mTask and pushes each page's items into
     * pageVm. Non-image items form one page per vertical key, which is solve_type_vertical, or
     * num_part when that is 0. These pages keep the order in which keys first appear and are
     * titled by the vertical name, or else by the part name. A test type gets an extra combined
     * page only when its parts fall under more than one vertical key, and these pages follow
     * sorted by test_type_num_sort. Example: parts 1 and 2 have vertical 10, part 3 has vertical
     * 0, and parts 1 and 3 are of type A. The pages are then 10, 3, and one A page holding parts 1
     * and 3.
     */
    private fun initContents() {
        val idTest = mRes?.id_test ?: ""
        mSourceContents = mPresenter.createContentsStatusViewModel(idTest, mPartList, mRes?.overview?.bridge_list ?: listOf(), mTask)
        val contents = mSourceContents

        // Cleared before the new pages are set by index at the end of this method.
        pageVm.clear()

        val partVerticalContentsList = mutableMapOf<String, MutableList<ContentsStatusViewModel>>()
        /*
         * 柱の項目
         */
        val partVerticalContentsListForIteration = mutableMapOf<String, MutableList<ContentsStatusViewModel>>()
        val partVerticalKeys = mutableListOf<String>()
        val partHorizontalIdList = mutableMapOf<String, MutableList<String>>()
        /*
         * 表題（思・判・表）が重複してないかチェックする用
         */
        val partHorizontalKeyList = mutableMapOf<String, MutableMap<String, Boolean>>()
        /*
         * 表題（思・判・表）の出現順を管理する用
         */
        val partHorizontalKeyListForIteration = mutableListOf<UserRating>()
        /*
         * 表題（思・判・表）の並び順を管理する用
         */
        val sortOrder = mutableMapOf<String, Int>()

        contents.forEach {
            if (it.isImage) { return@forEach }
            // A vertical value of 0 means the part has no shared column, so the part number
            // becomes its key.
            val pVertical = if (it.part.solve_type_vertical == 0) it.num_part else it.part.solve_type_vertical
            val veritocalId = "${mIdTest}_$pVertical"
            // Records the key only the first time it is seen; lists are never emptied here, so the
            // size check cannot add a key twice.
            if (partVerticalContentsList[veritocalId] != null) {
                if (partVerticalContentsList[veritocalId]?.size == 0) {
                    partVerticalKeys.add(veritocalId)
                }
            } else {
                partVerticalKeys.add(veritocalId)
            }
            var arr = partVerticalContentsList[veritocalId] ?: arrayListOf()
            arr.add(it)
            partVerticalContentsList[veritocalId] = arr

            // part_horizontal_key = 5_4
            val partHorizontalKey = "${mIdTest}_${it.num_part}"
            // part_h_keyが未登録、またはカウントが0の場合のみ表題を登録する
            if ((partVerticalContentsListForIteration[partHorizontalKey]?.size ?: 0) == 0) {
                val userRating: UserRating = it.convertToRatingForCategorySelect()
                var arrList = partHorizontalIdList[userRating.raw_test_type] ?: arrayListOf()
                // An empty list means the test type is new, so it is appended in order of
                // appearance and takes its sort value from this part, or 0 if the part has none.
                if (arrList.size == 0) {
                    // 初めて出てきた表題のみ出現順に追加する
                    partHorizontalKeyListForIteration.add(userRating)
                    sortOrder[userRating.raw_test_type] = it.part.test_type_num_sort ?: 0
                }
                // 表題ごとにpart_h_keyを出てきた順に保存
                arrList.add(partHorizontalKey)
                partHorizontalIdList[userRating.raw_test_type] = arrList

                // Collects the distinct vertical keys that a test type covers; the size of this
                // set decides below whether the type gets its own page.
                var map = partHorizontalKeyList[userRating.raw_test_type] ?: mutableMapOf()
                map[veritocalId] = true
                partHorizontalKeyList[userRating.raw_test_type] = map
            }

            var subjectarr = partVerticalContentsListForIteration[partHorizontalKey] ?: arrayListOf()
            subjectarr.add(it)
            partVerticalContentsListForIteration[partHorizontalKey] = subjectarr
        }

        // sortWith is stable, so types with equal sort values keep their order of appearance.
        if (partHorizontalKeyListForIteration.size > 1) {
            partHorizontalKeyListForIteration.sortWith{ obj1, obj2 ->
                val s1 = sortOrder[obj1.raw_test_type] ?: 0
                val s2 = sortOrder[obj2.raw_test_type] ?: 0
                s1.compareTo(s2)
            }
        }

        mTopContentsList = mutableListOf()

        /*
         * 柱の表示
         */
        partVerticalKeys.forEach {
            val data = partVerticalContentsList[it] ?: arrayListOf()
            val som = data.firstOrNull()
            var str = som?.part?.name_solve_type_vertical ?: ""
            if (str.length == 0) {
                str = data.firstOrNull()?.part?.name_part ?: ""
            }
            // first = タイトル, second = データ
            mTopContentsList.add(Pair(str, data))
        }

        // タイトル = [コンテンツ]
        partHorizontalKeyListForIteration.forEach{
            val partHorizontalKeys = partHorizontalIdList[it.raw_test_type] ?: arrayListOf<String>()
            val pPartHorizontalKeyList = partHorizontalKeyList[it.raw_test_type] ?: mutableMapOf<String, Boolean>()

            // A type whose parts all sit under one vertical key already has that page, so no
            // combined page is added for it.
            if (pPartHorizontalKeyList.size > 1) {
                var dataList = mutableListOf<ContentsStatusViewModel>()
                partHorizontalKeys.forEach {
                    val list = partVerticalContentsListForIteration[it] ?: listOf<ContentsStatusViewModel>()
                    dataList.addAll(list)
                }
                // first = タイトル, second = データ
                var title = getString(R.string.abceed_contents_contents_title)
                // The type's title is appended whenever more than one type exists, even if only
                // one of those types gets a page.
                if (partHorizontalKeyListForIteration.size > 1) {
                    title += " - ${it.title}"
                }
                mTopContentsList.add(Pair(title, dataList))
            }
        }

        mNowIndex = min(mTopContentsList.size - 1, mNowIndex)
        // Each page's index in pageVm matches the adapter position of the same pair.
        mTopContentsList.forEachIndexed { index, pair ->
            pageVm.setContents(index, pair.second)
        }
    }

    /**
     * Binds a fresh adapter to the current mTopContentsList and wires up the pager. It runs on
     * every emission of book contents, so the click listeners and the page callback are replaced,
     * not added.
     */
    private fun loadDisplay() {
        binding.studyTopHeader.visibility = View.VISIBLE

        val adapter = StudyTopPageAdapter(childFragmentManager, lifecycle, mTopContentsList)
        pageAdapter = adapter

        binding.studyTopViewPager.adapter = pageAdapter
        // Without this, each reload would leave one more callback that reruns onChangePageV3 and
        // posts duplicate overscroll events.
        pageChangeCallback?.let { binding.studyTopViewPager.unregisterOnPageChangeCallback(it) }
        pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrollStateChanged(state: Int) {
                // Page-dependent views are updated only once scrolling settles, not while a page
                // is moving.
                if (state == ViewPager2.SCROLL_STATE_IDLE) {
                    onChangePageV3()
                }
                super.onPageScrollStateChanged(state)
            }
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                // スライドを押下して動かしている、かつスライダー押下の画面端移動に到達した場合
                if (positionOffset == 0f && binding.studyTopViewPager.scrollState == ViewPager2.SCROLL_STATE_DRAGGING) {
                    if (position == 0) {
                        EventBus.getDefault().post(Event.OnRewOverScroll)
                    } else if (position == adapter.itemCount - 1) {
                        EventBus.getDefault().post(Event.OnFwdOverScroll)
                    } else {
                        super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                    }
                }else {
                    super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                }
            }
        }.also { binding.studyTopViewPager.registerOnPageChangeCallback(it) }
        // Restores the page the presenter remembers for this test id.
        binding.studyTopViewPager.currentItem = mPresenter.getFocusedTabIndex(mIdTest)

        binding.frameLeftArrow.setOnClickListener {
            val curIndex = binding.studyTopViewPager.currentItem
            if (curIndex > 0) {
                binding.studyTopViewPager.setCurrentItem(curIndex - 1, true)
            }
        }

        binding.frameRightArrow.setOnClickListener {
            val curIndex = binding.studyTopViewPager.currentItem
            if (curIndex != mTopContentsList.size - 1) {
                binding.studyTopViewPager.setCurrentItem(curIndex + 1, true)
            }
        }
        // The callback reacts only when scrolling settles, so the header, arrows and buttons are
        // drawn here directly for the restored page.
        onChangePageV3()
    }

    /**
     * Syncs every view that depends on the shown page and saves the index under mIdTest, which
     * loadDisplay restores on the next rebuild.
     */
    private fun onChangePageV3() {
        val currentItem = binding.studyTopViewPager.currentItem
        mNowIndex = currentItem
        mTopContentsList.getOrNull(currentItem)?.let {
            binding.tvStudyTopHeader.text = it.first
        }
        val size = mTopContentsList.size
        // Both arrows are disabled when there is at most one page.
        binding.frameLeftArrow.isEnabled = size > 1 && currentItem > 0
        binding.frameRightArrow.isEnabled = size > 1 && currentItem < size - 1
        drawBottomButton()
        mPresenter.setFocusedTabIndex(mIdTest, currentItem)
    }

    private fun onClickBrushUpStudy() {
        EventBus.getDefault().post(Event.OnClickReview)
    }

    private fun onClickStartStudy() {
        EventBus.getDefault().post(Event.OnClickUnLearned)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // バンドルから
        val item = arguments?.getSerializableCompat(ARG_CONTENTS_TOP_ITEM, StudyTopItem::class.java)
        if (item != null) {
            mTopItem = item
            mIdTest = item.id_test
        }

    }
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflate the layout for this fragment
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        isCreated = true

        // Rebuilds the pages and the pager on each emission while the view is alive.
        vm.booksAllContents.observe(viewLifecycleOwner) { bookContent ->
            val task = vm.task.value
            // If no test has this id, mRes and mPartList keep their previous values, but the task
            // fields are still updated before the rebuild.
            bookContent.test_list?.firstOrNull {
                it.id_test == mIdTest
            }?.let {test ->
                mRes = test
                mPartList =
                    if (vm.isFourSkills){
                        // In four-skills mode the item's speaking flag decides whether only
                        // speaking parts or only the other parts are shown.
                        if (mTopItem.is_speaking)
                            test.part_list.filter { it.test_type == ContentsTestType.SPEAKING.rawValue }
                        else
                            test.part_list.filter { it.test_type != ContentsTestType.SPEAKING.rawValue }
                    } else
                        test.part_list
            }

            mIdClass = task?.id_class
            mIdTask = task?.task_info?.id_task
            mTask = task

            initContents()
            loadDisplay()
        }

        binding.buttonStartStudy.setOnClickListener {
            onClickStartStudy()
        }
        binding.buttonBrushUpStudy.setOnClickListener {
            onClickBrushUpStudy()
        }
    }

    /**
     * Dialog results need no handling in this fragment.
     */
    override fun onMyDialogCancelled(requestCode: Int?, params: Bundle?) {}
    override fun onMyDialogSucceeded(requestCode: Int?, resultCode: Int, params: Bundle?) {}

    /**
     * Rebuilds the groups from the stored data, then reports whether the current page still has
     * unanswered items. numUnAnsweredItems counts items whose status is not unanswered, so the
     * total minus that count gives the unanswered items. Example: 8 items with 5 answered leave 3,
     * so it returns true. The rebuild replaces mTopContentsList without rebinding the pager.
     */
    fun canGoNextChapter(): Boolean {
        initContents()
        val contents = getFilteredContents()
        val numAllContents = contents.size

        val numUnAnsweredItems = contents.filter {
            it.acquire_status != AcquiredStatusType.UNANSWERED
        }.size

        val remainingTrial = max(0, numAllContents - numUnAnsweredItems)

        return remainingTrial > 0
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // The listener is taken only when the host context implements the interface; otherwise it
        // stays null.
        if (context is ContentsStudyTopBaseChildInteractionListener) {
            mListener = context
        }
    }

    override fun onPause() {
        // Cleared here so callers reading isCreated see false once the fragment is paused.
        isCreated = false
        super.onPause()
    }
}
