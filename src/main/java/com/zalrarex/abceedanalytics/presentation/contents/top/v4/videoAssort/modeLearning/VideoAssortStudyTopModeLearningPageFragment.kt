/*
 * Renders one learning-mode page of a video study top screen, chosen by the position stored in its
 * arguments. Once the view exists, it combines thumbnails and narrow-down conditions from an
 * activity-scoped view model with content groups from a parent-scoped view model, and keeps only
 * the entries for this position. Each emission redraws the counts, button labels, donut chart,
 * percentage and thumbnail, and rebinds both buttons. The buttons and onResume talk to the outside
 * only by posting Event objects to the default EventBus, carrying either this position or a study
 * mode with content ids.
 */
package com.zalrarex.abceedanalytics.presentation.contents.top.v4.videoAssort.modeLearning

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.map
import com.zalrarex.abceedanalytics.databinding.FragmentVideoAssortStudyTopModeLearningPageBinding
import com.zalrarex.abceedanalytics.domain.entity.view.contents.ContentsStatusViewModel
import com.zalrarex.abceedanalytics.domain.model.narrowdown.NarrowDownTarget
import com.zalrarex.abceedanalytics.domain.usecase.narrowdown.NarrowDownUtils
import com.zalrarex.abceedanalytics.domain.value.AcquiredStatusType
import com.zalrarex.abceedanalytics.presentation.common.LiveDataTransformations
import com.zalrarex.abceedanalytics.presentation.common.graph.DonutChart
import com.zalrarex.abceedanalytics.presentation.contents.top.v4.StudyTopBaseViewModel
import com.zalrarex.abceedanalytics.utils.CommonUtils
import com.squareup.picasso.Picasso
import org.greenrobot.eventbus.EventBus

class VideoAssortStudyTopModeLearningPageFragment : Fragment() {

    companion object {
        private const val ARG_PAGE_POSITION = "ARG_PAGE_POSITION"

        /**
         * The position is kept in the arguments Bundle so that onResume and onViewCreated can read
         * it back; if a page is built without this factory, arguments is null and both methods do
         * nothing.
         */
        fun newInstance(position: Int): VideoAssortStudyTopModeLearningPageFragment {
            return VideoAssortStudyTopModeLearningPageFragment().also {
                val bundle = Bundle()
                bundle.putInt(ARG_PAGE_POSITION, position)
                it.arguments = bundle
            }
        }
    }

    /**
     * Inflated on first access and then reused, so every call to onCreateView returns the same
     * root view.
     */
    val binding: FragmentVideoAssortStudyTopModeLearningPageBinding by lazy {
        FragmentVideoAssortStudyTopModeLearningPageBinding.inflate(layoutInflater)
    }
    /**
     * Shared with the activity's other fragments; it supplies thumbnailList and
     * narrowDownConditionList, the two streams combined below.
     */
    private val studyTopBaseVm: StudyTopBaseViewModel by activityViewModels()

    // Scoped to the parent fragment when there is one, otherwise to this fragment
    private val parentVm: VideoAssortStudyTopModeLearningViewModel by viewModels({ parentFragment ?: this })



    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Posted on every resume, so a subscriber learns which page position is now showing.
        arguments?.getInt(ARG_PAGE_POSITION)?.let { position ->
            EventBus.getDefault().post(Event.OnResumeModeLearningPage(position))
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        arguments?.getInt(ARG_PAGE_POSITION)?.let { position ->

            studyTopBaseVm.run {
                // The map runs again whenever the combined value changes, turning the whole-screen
                // lists into this page's thumbnail, the shared conditions and this page's status
                // list.
                LiveDataTransformations.combineLatest(
                    thumbnailList,
                    narrowDownConditionList,
                    parentVm.contentGroupList
                ).map {
                    val (thumbnail, narrowDownConditionList, contentGroup) = it
                    // getOrNull yields null when there are fewer thumbnails than pages, and a null
                    // thumbnail hides both image views below.
                    val sceneThumbnail = thumbnail.getOrNull(position)
                    // Indexed directly, so the content group list must have an entry at this
                    // position.
                    val contentStatusList = contentGroup[position]
                    return@map Triple(sceneThumbnail, narrowDownConditionList, contentStatusList)
                }
            }.observe(viewLifecycleOwner) {

                val (sceneThumbnail, narrowDownConditionList, contentStatusList) = it

                val narrowDownTargetModelList = contentStatusList.map { contentStatus ->
                    NarrowDownTarget.generateFromContentStatus(contentStatus)
                }
                // The status list is turned into NarrowDownTarget models and filtered by the
                // current conditions; only the keys of the returned map are used, as the content
                // ids to review.
                val brushUpContentMap = NarrowDownUtils.narrowDown(
                    narrowDownConditionList,
                    narrowDownTargetModelList
                )
                val brushUpContents = brushUpContentMap.map { entry -> entry.key }

                // Each count reads its own flag on acquire_status; the three counts feed the
                // labels, the chart and the percentage.
                val acquireCount = contentStatusList.count { contentStatus -> contentStatus.acquire_status.isAcquired }
                val needReviewCount = contentStatusList.count { contentStatus -> contentStatus.acquire_status.isNeedReview }
                val unAnswerCount = contentStatusList.count { contentStatus -> contentStatus.acquire_status.isUnAnswered }


                binding.videoAssortStudyTopModeLearningLabels.run {
                    unAnsweredCount.text = unAnswerCount.toString()
                    this.acquireCount.text = acquireCount.toString()
                    this.needReviewCount.text = needReviewCount.toString()
                }

                binding.videoAssortStudyTopReviewBtn.run {
                    // For example, 5 narrowed-down contents give "復習 5問".
                    text = "復習 ${brushUpContents.size}問"
                }

                binding.videoAssortStudyTopUnAnswerBtn.run {
                    // The zero case names random study, which matches the fallback in this
                    // button's click handler.
                    text = when (unAnswerCount) {
                        0 -> "ランダム"
                        else -> "未学習 ${unAnswerCount}問"
                    }
                }

                binding.itemVideoAssortTopSceneVideoImgBg.visibility = when (sceneThumbnail) {
                    null -> View.GONE
                    else -> View.VISIBLE
                }
                binding.itemVideoAssortTopSceneVideoImgContainer.visibility =
                    when (sceneThumbnail) {
                        null -> View.GONE
                        else -> View.VISIBLE
                    }

                // The gross value is the total number of contents, and the acquired and
                // need-review pieces are drawn against it. For example, with 10 contents, 4
                // acquired and 3 needing review, 3 are left outside both pieces.
                binding.videoAssortStudyTopLearningPageGraph.run {
                    needAnimation(false)
                        .withPieces(
                            listOf(
                                DonutChart.DonutChartPiece(
                                    value = acquireCount.toFloat(),
                                    acquiredStatus = AcquiredStatusType.ACQUIRED,
                                    context = requireContext(),
                                ),
                                DonutChart.DonutChartPiece(
                                    value = needReviewCount.toFloat(),
                                    acquiredStatus = AcquiredStatusType.NEED_REVIEW,
                                    context = requireContext(),
                                )
                            )
                        )
                        .setGrossValue(contentStatusList.size.toFloat())
                        .draw()
                }

                // Percentage acquired, with the fraction dropped: 3 of 8 gives 37.5, shown as
                // "37". An empty list gives 0/0, which is NaN, and NaN.toInt() is 0.
                binding.videoAssortStudyTopLearningPageGraphLbl.text = (acquireCount.toFloat() / contentStatusList.size.toFloat() * 100).toInt().toString()
                binding.videoAssortStudyTopLearningPageGraph.setDonutChartThickness(16f)

                // The image is resized to 160 by 90 dp, converted to pixels for the current
                // display.
                Picasso.get()
                    .load(sceneThumbnail?.url)
                    .resize(
                        CommonUtils.convertDpToPixel(context, 160f),
                        CommonUtils.convertDpToPixel(context, 90f)
                    )
                    .into(binding.itemVideoAssortTopSceneVideoImg)

                // The listeners are set again on each emission, so every click uses the lists from
                // the latest data. The review ids are reshuffled on each click, and nothing is
                // posted when there are none.
                binding.videoAssortStudyTopReviewBtn.setOnClickListener {
                    if (brushUpContents.isEmpty()) return@setOnClickListener
                    EventBus.getDefault().post(Event.OnClickStartModeLearningStudy(
                        NarrowDownUtils.StudyMode.BrushUp,
                        brushUpContents.shuffled()
                    ))
                }
                binding.videoAssortStudyTopUnAnswerBtn.setOnClickListener {
                    // For example, with 6 contents and none unanswered, all 6 ids are sent in
                    // shuffled order under BrushUp; with 2 unanswered, only those 2 ids are sent,
                    // in list order, under Unlearned.
                    val lowStatusContentList = contentStatusList.filter { it.acquire_status == AcquiredStatusType.UNANSWERED }

                    // Falls back to all contents in random order when nothing is unanswered
                    val targetContentsIds = lowStatusContentList.map { item -> item.uniqueId }.ifEmpty {
                        contentStatusList.map { item -> item.uniqueId }.shuffled()
                    }
                    // The mode is taken from the same emptiness check that picks the ids, so the
                    // two always agree.
                    val studyMode =
                        if (lowStatusContentList.isEmpty()) NarrowDownUtils.StudyMode.BrushUp
                        else NarrowDownUtils.StudyMode.Unlearned

                    EventBus.getDefault().post(Event.OnClickStartModeLearningStudy(
                        studyMode,
                        targetContentsIds
                    ))
                }
            }
        }
    }


    /**
     * Both classes are only carriers for EventBus posts: one holds the study mode and content ids
     * from a button, the other the position of the page that resumed.
     */
    class Event {
        class OnClickStartModeLearningStudy(
            val narrowDownStudyMode: NarrowDownUtils.StudyMode,
            val studyContentUniqueKeyList: List<String>
        )
        class OnResumeModeLearningPage(
            val learningPagePosition: Int
        )
    }

}
