/*
 * Shows a flat, scrollable list of video scene and phrase items from a view model shared with the
 * activity, with a summary area, a filter button and two buttons that start study sessions. Data
 * flows one way: the view model's LiveData sources are combined in onViewCreated into adapter
 * items, summary counts, button labels and scroll positions. User actions are not handled here.
 * They are posted as Event objects on the default EventBus for whichever subscriber handles them.
 * The binding is created lazily and returned by onCreateView, and every observer is tied to
 * viewLifecycleOwner. The doneSummaryAnimation flag lets only the first summary draw animate.
 */
package com.zalrarex.abceedanalytics.presentation.contents.top.v4.videoAssort.modeFlatList

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.map
import androidx.recyclerview.widget.LinearLayoutManager
import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.databinding.FragmentVideoAssortStudyTopModeFlatListBinding
import com.zalrarex.abceedanalytics.domain.entity.shared.ContentsStudyStartSetting
import com.zalrarex.abceedanalytics.domain.entity.view.contents.ContentsStatusViewModel
import com.zalrarex.abceedanalytics.domain.model.narrowdown.NarrowDownTarget
import com.zalrarex.abceedanalytics.domain.usecase.narrowdown.NarrowDownUtils
import com.zalrarex.abceedanalytics.domain.value.AcquiredStatusType
import com.zalrarex.abceedanalytics.presentation.common.LiveDataTransformations
import com.zalrarex.abceedanalytics.presentation.common.observeOnce
import com.zalrarex.abceedanalytics.presentation.contents.top.v4.StudyTopBaseViewModel
import com.zalrarex.abceedanalytics.presentation.contents.top.v4.filter.StudyTopFilterFragment
import com.zalrarex.abceedanalytics.utils.extension.showAsBottomSheet
import org.greenrobot.eventbus.EventBus

class VideoAssortStudyTopModeFlatListFragment : Fragment() {

    /**
     * Holds the payload types this fragment posts on the default EventBus. The shown code only
     * posts them and never subscribes to them.
     */
    class Event {
        data class OnClickAcquireStatus(val content: ContentsStatusViewModel, val status: AcquiredStatusType)
        data class OnChangeFilterSetting(val filterSetting: ContentsStudyStartSetting)
        /**
         * Carries the study mode together with the ordered uniqueId values to study, in the order
         * the study should run.
         */
        data class RequestStartStudy(val narrowDownStudyMode: NarrowDownUtils.StudyMode, val contentUniqueKeyList: List<String>)
    }


    /**
     * Because the binding is lazy, the first access inflates it and every later access returns
     * that same view hierarchy for this fragment instance.
     */
    private val binding: FragmentVideoAssortStudyTopModeFlatListBinding by lazy { FragmentVideoAssortStudyTopModeFlatListBinding.inflate(layoutInflater) }
    /**
     * This view model is scoped to the activity, so other fragments in that activity share the
     * same state and LiveData.
     */
    private val vm by activityViewModels<StudyTopBaseViewModel>()

    private val adapter by lazy {
        VideoAssortStudyTopModeFlatListAdapter().apply {
            listener = (object : VideoAssortStudyTopModeFlatListAdapter.Listener {
                override fun onClickItem(content: ContentsStatusViewModel) {

                    // Clicks are ignored until the filtered list has a value.
                    val filteredContentList = vm.filteredContentList.value ?: return

                    // The study starts at the clicked item and runs to the end of the filtered
                    // list. For example, with ids [a,b,c,d] and a click on c, startIndex is 2,
                    // subList(2,4) gives [c,d], and those ids are posted.
                    val startIndex = filteredContentList.indexOfFirst { it.uniqueId == content.uniqueId }
                    val list = filteredContentList.subList(minOf(startIndex, filteredContentList.size), filteredContentList.size).map { it.uniqueId }

                    EventBus.getDefault().post(Event.RequestStartStudy(NarrowDownUtils.StudyMode.PartList, list))
                }

                override fun onClickAcquiredStatus(content: ContentsStatusViewModel, status: AcquiredStatusType) {
                    EventBus.getDefault().post(Event.OnClickAcquireStatus(content, status))
                }

                override fun onChangeSwitch(isOn: Boolean) {

                }

            })
        }
    }

    /**
     * Stays false until the first summary draw, so only that draw animates and later updates
     * change the numbers without animation.
     */
    private var doneSummaryAnimation = false

    /**
     * Counts statuses with three folds, each adding one for every item whose flag is set. With 5
     * items where 2 are acquired, 1 needs review and 2 are unanswered, the summary gets (5,2,1,2).
     * The unanswered button shows the unanswered count, or the from-first label when that count is
     * 0, which matches the fallback in onUnAnswerClick. The review button shows studyReviewCount.
     */
    private fun drawSummaryArea(contentList: List<ContentsStatusViewModel>, studyReviewCount: Int, needAnimation: Boolean) {

        val acquiredCount =
            contentList.fold(0) { acc, content ->
                if (content.acquire_status.isAcquired) acc + 1 else acc
            }
        val needReviewCount =
            contentList.fold(0) { acc, content ->
                if (content.acquire_status.isNeedReview) acc + 1 else acc
            }
        val unAnsweredCount =
            contentList.fold(0) { acc, content ->
                if (content.acquire_status.isUnAnswered) acc + 1 else acc
            }

        if (needAnimation) {
            binding.videoAssortStudyTopModeFlatListSummary.setSummaryWithAnimation(
                contentList.size, acquiredCount, needReviewCount, unAnsweredCount
            )
        } else {
            binding.videoAssortStudyTopModeFlatListSummary.setSummary(
                contentList.size, acquiredCount, needReviewCount, unAnsweredCount
            )
        }

        // ユーザに解答させる方の学習モードを表示
        binding.videoAssortStudyTopModeFlatListUnAnswerBtn.text =
            if (unAnsweredCount > 0) String.format(getString(R.string.study_v4_study_unanswered_btn), unAnsweredCount)
            // 未回答の問題が 0 の時 最初から全問解くモードを表示
            else getString(R.string.study_v4_study_from_first_btn)

        // 見てもらって復習モードを表示
        binding.videoAssortStudyTopModeFlatListReviewBtn.text =
            String.format(getString(R.string.study_v4_study_review_btn), studyReviewCount)
    }

    /**
     * Scrolling before the RecyclerView has a size has no effect, so this waits for a global
     * layout pass with a nonzero measured width and height. It then scrolls so the item at
     * focusPosition sits at the top with offset 0.
     */
    private fun scrollToFocusAfterMeasured(focusPosition: Int) {

        val itemList = binding.videoAssortStudyTopModeFlatListItemList
        itemList.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                if (itemList.getMeasuredWidth() > 0 && itemList.getMeasuredHeight() > 0) {
                    // The listener is removed before scrolling, so later layout passes do not
                    // scroll back to the focus item and override the user's scrolling.
                    itemList.viewTreeObserver.removeOnGlobalLayoutListener(this)

                    val lm = binding.videoAssortStudyTopModeFlatListItemList.layoutManager
                    if (lm is LinearLayoutManager) {
                        lm.scrollToPositionWithOffset(focusPosition, 0)
                    }

                }
            }
        })
    }

    /**
     * When the review list is empty, nothing is posted, so a review count of 0 makes the button do
     * nothing.
     */
    private fun onReviewClick(reviewTargetContentUniqueKeyList: List<String>, view: View) {

        if (reviewTargetContentUniqueKeyList.isEmpty()) {
            return
        }

        EventBus.getDefault().post(Event.RequestStartStudy(NarrowDownUtils.StudyMode.BrushUp, reviewTargetContentUniqueKeyList.toList()))
    }

    private fun onUnAnswerClick(contentList: List<ContentsStatusViewModel>, view: View) {

        val unAnsweredContentList = contentList.filter { it.acquire_status == AcquiredStatusType.UNANSWERED }

        // Only items whose status equals UNANSWERED are sent in Unlearned mode.
        if (unAnsweredContentList.isNotEmpty()) {
            EventBus.getDefault().post(
                Event.RequestStartStudy(
                    NarrowDownUtils.StudyMode.Unlearned,
                    unAnsweredContentList.map { it.uniqueId }
                )
            )
        } else {
            // When no item is unanswered, the whole filtered list is sent in its current order.
            // This matches the from-first label set in drawSummaryArea.
            EventBus.getDefault().post(
                Event.RequestStartStudy(
                    NarrowDownUtils.StudyMode.Unlearned,
                    contentList.map { it.uniqueId }.toList()
                )
            )
        }
    }

    /**
     * Opens the filter sheet as a bottom sheet through childFragmentManager. The chosen setting is
     * only forwarded as OnChangeFilterSetting, and the filter button label changes only once
     * vm.filterSetting emits the new setting.
     */
    private fun showFilterSheet(view: View) {
        StudyTopFilterFragment.newInstance().apply {
            listener = (object : StudyTopFilterFragment.Listener {
                override fun onFinishFilter(setting: ContentsStudyStartSetting) {
                    EventBus.getDefault().post(Event.OnChangeFilterSetting(setting))
                }
            })
        }.also { sheet ->
            sheet.showAsBottomSheet(childFragmentManager, this)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Returning the lazy binding's root inflates the view on its first access here.
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The adapter is attached before any observer is registered, so the first setItemList call
        // reaches a list that is already connected to the RecyclerView.
        binding.videoAssortStudyTopModeFlatListItemList.adapter = adapter

        // アダプタに渡す用のリスト生成したいリスト
        val flatListItemList =
            LiveDataTransformations.combineLatest(vm.thumbnailList, vm.filteredContentList)
                .map { (thumbnailList, contentList) ->
                    VideoAssortStudyTopModeFlatListAdapter.generateItemDataList(thumbnailList, contentList)
                }
        // Each combined emission of thumbnails and filtered contents replaces the adapter's whole
        // item list.
        flatListItemList.observe(viewLifecycleOwner) {
            adapter.setItemList(it)
        }

        // Finds the index in the flattened items of the phrase item whose replacedUniqueId equals
        // the focus key. The safe cast skips scene items and every other item type.
        val entryPosition = LiveDataTransformations.combineLatest(flatListItemList, vm.focusContentUniqueKey)
            .map { (itemList, focusUniqueKey) ->
                itemList.indexOfFirst {
                    (it as? VideoAssortStudyTopModeFlatListAdapter.StudyTopPhraseItem)?.content?.replacedUniqueId == focusUniqueKey
                }
            }

        // layout 終わってからじゃないと scrollToPosition 効かない
        entryPosition.observeOnce(viewLifecycleOwner) {
            scrollToFocusAfterMeasured(it)
        }


        // The label reads "すべて" when the number of selected parts equals the number of thumbnails,
        // or when it is 0. Otherwise, each inner map of partNum to Boolean keeps only its true
        // keys. Those keys are matched to thumbnails by partNum, any key without a match is
        // dropped, and the titles are joined with commas. For example, if parts 1 and 3 of 4 are
        // selected, the label becomes "title1,title3".
        LiveDataTransformations.combineLatest(vm.thumbnailList, vm.filterSetting).observe(viewLifecycleOwner) { (thumbnailDataList, setting) ->
            val isAll = setting.selectedTestPartList.size == thumbnailDataList.size
                    || setting.selectedTestPartList.size == 0 // ここに 0 が渡ってくることもある

            binding.videoAssortStudyTopModeFlatListFilterBtn.text = if (isAll) "すべて"
            else {
                // 選択済み場面の partNum リストを取得
                setting.testPartSelectedDict.entries.asSequence()
                    .map { it.value.filter { it.value }.keys }
                    .flatten()
                    .mapNotNull { partNum ->
                        thumbnailDataList.find { it.partNum == partNum }
                    }.toList()
                    .joinToString(separator = ",") { it.title }
            }
        }

        // Recomputes the review targets by converting each filtered content into a
        // NarrowDownTarget and narrowing it down with the current conditions. The number of keys
        // returned becomes the count on the review button.
        LiveDataTransformations.combineLatest(vm.narrowDownConditionList, vm.filteredContentList)
            .observe(viewLifecycleOwner) { (narrowDownConditionList, filteredContentList) ->

                val contentUniqueKeysBetterToReview =
                    NarrowDownUtils.narrowDown(
                        narrowDownConditionList,
                        filteredContentList
                            .map { NarrowDownTarget.generateFromContentStatus(it) }
                    ).map { it.key }

                drawSummaryArea(
                    filteredContentList,
                    contentUniqueKeysBetterToReview.size,
                    !doneSummaryAnimation
                )
                // The flag is set only after drawSummaryArea has read it, so the first call
                // animates and later calls do not.
                doneSummaryAnimation = true


                // Both click listeners are replaced on every emission so that they capture the
                // latest review keys and filtered list.
                binding.videoAssortStudyTopModeFlatListReviewBtn.setOnClickListener {
                    onReviewClick(contentUniqueKeysBetterToReview, it)
                }

                binding.videoAssortStudyTopModeFlatListUnAnswerBtn.setOnClickListener {
                    onUnAnswerClick(filteredContentList, it)
                }

            }


        // フォーカス中の場面の位置までリストをスクロールする
        vm.focusPartNum.observe(viewLifecycleOwner) { partNum ->

            val focusedItemIndex = adapter.itemList.indexOfFirst {
                (it as? VideoAssortStudyTopModeFlatListAdapter.StudyTopSceneItem)?.partNum == partNum
            }
            // Scrolls to the scene header whose partNum matches, using the adapter's current items
            // right away rather than waiting for a layout pass.
            binding.videoAssortStudyTopModeFlatListItemList.layoutManager.let {
                if (it is LinearLayoutManager) {
                    it.scrollToPositionWithOffset(focusedItemIndex, 0)
                }
            }
        }

        // Opens the filter bottom sheet when the filter button is clicked.
        binding.videoAssortStudyTopModeFlatListFilterBtn.setOnClickListener {

            showFilterSheet(it)
        }

    }

}
