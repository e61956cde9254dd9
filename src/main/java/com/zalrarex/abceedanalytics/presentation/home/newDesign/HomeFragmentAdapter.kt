/*
 * Turns the home screen's data into a vertical list of distinct sections and renders them in a
 * RecyclerView. The companion builder combines user, class, task, rating and content responses
 * with the focused tab into an ordered list of HomeRow values. updateItemList diffs that list
 * against the current one. getItemViewType maps each row's section type raw value to a view type,
 * and onCreateViewHolder and onBindViewHolder turn that type back into a matching holder and fill
 * it. Every tap goes to the host through Listener, and several holders own nested horizontal
 * adapters or Compose content.
 */
package com.zalrarex.abceedanalytics.presentation.home.newDesign

import com.takusemba.spotlight.Spotlight

import android.content.Context
import android.content.res.ColorStateList
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.annotation.StringRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.AppCompatImageView
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.databinding.ItemBookDetailHistoryHeaderBinding
import com.zalrarex.abceedanalytics.databinding.ItemHomeBannerBinding
import com.zalrarex.abceedanalytics.databinding.ItemHomeEnglishSkilBinding
import com.zalrarex.abceedanalytics.databinding.ItemHomeLearnContentListBinding
import com.zalrarex.abceedanalytics.databinding.ItemHomeListConversationBinding
import com.zalrarex.abceedanalytics.databinding.ItemHomeListFreeTalkBinding
import com.zalrarex.abceedanalytics.databinding.ItemHomeLiveLectureRowBinding
import com.zalrarex.abceedanalytics.databinding.ItemHomeMockExamBinding
import com.zalrarex.abceedanalytics.databinding.ItemHomeRegisterAccountBinding
import com.zalrarex.abceedanalytics.databinding.ItemHomeTaskRowBinding
import com.zalrarex.abceedanalytics.databinding.ItemHomeTodaysBannerBinding
import com.zalrarex.abceedanalytics.databinding.ItemNavHeaderBinding
import com.zalrarex.abceedanalytics.databinding.ItemRecommendQuestionButtonBinding
import com.zalrarex.abceedanalytics.databinding.ItemStudyHistoryBinding
import com.zalrarex.abceedanalytics.databinding.ItemTopEstimateScoreBinding
import com.zalrarex.abceedanalytics.databinding.LayoutEnglishSkillComponentLevelBinding
import com.zalrarex.abceedanalytics.domain.entity.api.achievement.ConsecutiveLearningResource
import com.zalrarex.abceedanalytics.domain.entity.api.advertise.FeedInfo
import com.zalrarex.abceedanalytics.domain.entity.api.classroom.detail.TaskInfo
import com.zalrarex.abceedanalytics.domain.entity.api.contents.HomeContentResource
import com.zalrarex.abceedanalytics.domain.entity.api.conversation.ConversationScenarioResource
import com.zalrarex.abceedanalytics.domain.entity.api.englishSkills.EnglishSkillNamedResource
import com.zalrarex.abceedanalytics.domain.entity.api.englishSkills.EnglishSkillResource
import com.zalrarex.abceedanalytics.domain.entity.api.englishSkills.EnglishSkillsResponse
import com.zalrarex.abceedanalytics.domain.entity.api.liveLectures.LiveLectureCourse
import com.zalrarex.abceedanalytics.domain.entity.api.liveLectures.LiveLecturesResponse
import com.zalrarex.abceedanalytics.domain.entity.api.movie.TrainingLevel
import com.zalrarex.abceedanalytics.domain.entity.api.movie.VideoOnePhraseTrainingResource
import com.zalrarex.abceedanalytics.domain.entity.api.user.UserBasicResponse
import com.zalrarex.abceedanalytics.domain.entity.api.user.UserClassTasksResponse
import com.zalrarex.abceedanalytics.domain.entity.api.user.UserRatingResponse
import com.zalrarex.abceedanalytics.domain.entity.api.user.UserTopTab
import com.zalrarex.abceedanalytics.domain.model.home.AiCorrectionEntryRow
import com.zalrarex.abceedanalytics.domain.model.home.BannerHeaderRow
import com.zalrarex.abceedanalytics.domain.model.home.ConversationRow
import com.zalrarex.abceedanalytics.domain.model.home.EnglishSkillRow
import com.zalrarex.abceedanalytics.domain.model.home.EstimateScoreInfo
import com.zalrarex.abceedanalytics.domain.model.home.EstimateScoreRow
import com.zalrarex.abceedanalytics.domain.model.home.FreeTalkRow
import com.zalrarex.abceedanalytics.domain.model.home.HomeListSectionType
import com.zalrarex.abceedanalytics.domain.model.home.HomeRow
import com.zalrarex.abceedanalytics.domain.model.home.HomeTaskRow
import com.zalrarex.abceedanalytics.domain.model.home.LiveLectureRow
import com.zalrarex.abceedanalytics.domain.model.home.MockExamRow
import com.zalrarex.abceedanalytics.domain.model.home.NavHeaderRow
import com.zalrarex.abceedanalytics.domain.model.home.PhraseLearningPinRow
import com.zalrarex.abceedanalytics.domain.model.home.RecommendStudyRow
import com.zalrarex.abceedanalytics.domain.model.home.RecommendedContentListRow
import com.zalrarex.abceedanalytics.domain.model.home.RegisterAccountRow
import com.zalrarex.abceedanalytics.domain.model.home.TodaysOnePhraseRow
import com.zalrarex.abceedanalytics.domain.model.home.TodaysPhraseInfo
import com.zalrarex.abceedanalytics.domain.model.home.UsedContentListRow
import com.zalrarex.abceedanalytics.domain.model.learning.fields.TopTabEnum
import com.zalrarex.abceedanalytics.domain.value.ContentsLangType
import com.zalrarex.abceedanalytics.domain.value.LearningField
import com.zalrarex.abceedanalytics.domain.value.TopTabType
import com.zalrarex.abceedanalytics.entity.api.v1.standaloneFreeTalk.StandaloneFreeTalkSituationDetailResource
import com.zalrarex.abceedanalytics.entity.evaluation.ConversationTrainingEvaluation
import com.zalrarex.abceedanalytics.feature.videoPhrasePin.home.HomePhraseLearningPinViewModel
import com.zalrarex.abceedanalytics.feature.videoPhrasePin.home.HomePhraseLearningPinSection
import com.zalrarex.abceedanalytics.design.theme.AppV4Theme
import com.zalrarex.abceedanalytics.presentation.home.aiCorrection.AiCorrectionEntrySection
import com.zalrarex.abceedanalytics.presentation.classroom.tasklist.TaskListAdapter
import com.zalrarex.abceedanalytics.presentation.common.toLearningCategoryIconRes
import com.zalrarex.abceedanalytics.presentation.common.graph.DonutChart
import com.zalrarex.abceedanalytics.presentation.contents.common.MarginItemDecoration
import com.zalrarex.abceedanalytics.presentation.home.conversation.HomeConversationScenarioListAdapter
import com.zalrarex.abceedanalytics.presentation.home.conversation.HomeFreeTalkSituationListAdapter
import com.zalrarex.abceedanalytics.presentation.home.home.HomeLearnContentListAdapter
import com.zalrarex.abceedanalytics.presentation.home.liveLecture.HomeLiveLectureCourseListAdapter
import com.zalrarex.abceedanalytics.utils.CommonUtils
import com.zalrarex.abceedanalytics.utils.extension.isToday
import com.zalrarex.abceedanalytics.utils.extension.isYesterday
import com.zalrarex.abceedanalytics.utils.extension.isTrue
import com.zalrarex.abceedanalytics.utils.extension.displayFirstOrNull
import com.zalrarex.abceedanalytics.utils.extension.setThrottledOnClickListener
import com.squareup.picasso.Picasso

import kotlin.reflect.KClass

/**
 * Renders the rows supplied through updateItemList. mBaseWidth is a width in pixels from which the
 * banner height and the estimate score graph width are derived. The pin view model provider is
 * called again on every bind of the phrase learning pin row. As a banner page listener, the
 * adapter receives banner taps and forwards them as onClickFeed.
 */
class HomeFragmentAdapter(
    private val mContext: Context,
    private val mBaseWidth: Int,
    internal var mListener: Listener,
    private val phraseLearningPinViewModelProvider: () -> HomePhraseLearningPinViewModel,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), AutoTransitionBannerPageFragment.Listener {
    companion object {
        /**
         * Builds the row list in two parts. The fixed rows come first: nav header, banner, account
         * registration, estimate score, English skill, task list, AI correction entry, and the
         * recommend and mock exam buttons. The content rows follow, in an order that depends on
         * the focused tab type. Each row type is added at most once, so matching rows by section
         * type in DiffCallback stays unambiguous. focusedTabIndex must be a valid index of
         * tabList.
         */
        fun makeHomeRowList(
            userBasic: UserBasicResponse,
            feeds: List<FeedInfo>,
            tasks: List<TaskInfo>,
            rating: UserRatingResponse?,
            task: UserClassTasksResponse,
            tabList: List<UserTopTab>,
            focusedTabIndex: Int,
            langType: ContentsLangType,
            recommendPhrase: VideoOnePhraseTrainingResource?,
            liveLecture: LiveLecturesResponse,
            consecutiveLearning: ConsecutiveLearningResource? = null,
            conversationScenarioList: List<ConversationScenarioResource>,
            englishSkill: EnglishSkillsResponse,
            usedContentList: List<HomeContentResource>,
            recommendedContentList: List<HomeContentResource>,
            noReadNoticeCount: Int,
            freeTalkRowState: FreeTalkRow.State,
        ): List<HomeRow> {
            // The permissions below combine a flag of the focused class with the matching flag of
            // the class task response by OR, so either source can enable a section.
            val clazz = userBasic._focusedClass()
            val result = mutableListOf<HomeRow>()

            // Throws IndexOutOfBoundsException when focusedTabIndex is outside tabList; there is
            // no fallback tab.
            val focusedTab = tabList[focusedTabIndex]

            val isVideoTab = focusedTab.tab_type == TopTabType.video

            // task.allow_unlimited is compared with true, so null counts as not unlimited. Common
            // curriculum decides where the skill appears: in the nav header on the video tab, and
            // as its own row on every other tab.
            val isCommonCurriculum = clazz.allow_unlimited || task.allow_unlimited == true
            // ヘッター
            result.add(
                NavHeaderRow(
                    userBasic.name,
                    tabList,
                    focusedTabIndex,
                    // 動画タブかつ共通カリキュラムの場合のみスキルを表示
                    englishSkill.english_skill.takeIf { isVideoTab && isCommonCurriculum },
                    consecutiveLearning,
                    noReadNoticeCount,
                )
            )
            // バナー
            if (feeds.isNotEmpty()) {
                // An empty feed list means no banner row at all, rather than an empty banner.
                result.add(BannerHeaderRow(feeds))
            }
            //アカウント登録ボタン
            if (!userBasic.isRegistered() && !isVideoTab) {
                // The video tab never shows the registration prompt, even for unregistered users.
                result.add(RegisterAccountRow)
            }
            // Estimate score and mock exam both need a tab type that supports the confirm test.
            // The task flags treat null differently. isTrue() makes a null flag mean off, while
            // allow_all_book_mock_exam != false makes a null flag mean on. For example, a
            // non-recommend class whose task leaves allow_all_book_mock_exam null still gets the
            // mock exam on a confirm-test tab. AI correction has no task flag and comes only from
            // the class.
            val confirmTestAvailable = focusedTab.tab_type.needsConfirmTest()
            // 推定スコア
            val isEstimateScoreAvailable =
                (clazz.isRecommend || task.allow_unlimited.isTrue()) && confirmTestAvailable
            // 模試ボタン
            val isMockExamAvailable =
                (clazz.isRecommend || task.allow_all_book_mock_exam != false) && confirmTestAvailable
            // 本日のワンフレーズ
            val isTodaysOnePhraseAvailable = clazz.isRecommend || task.allow_today_video_phrase.isTrue()
            // ライブ授業
            val isLiveLessonAvailable = clazz.allow_live_lecture || task.allow_live_lecture.isTrue()
            // 自由会話
            val isFreeTalkAvailable = clazz.allow_conversation || task.allow_conversation.isTrue()
            //AI添削
            val isAICorrectionAvailable = clazz.allow_ai_correction

            //AI添削タイトル
            val aiCorrectionRowResTitle: Int? =
                if (clazz.isRecommend || isAICorrectionAvailable) {
                    // Picks the AI correction title, or null for no row. Outside recommend
                    // classes, only allow_ai_correction gets this far, and it gives the plain
                    // entry title. For recommend classes, the five learning fields listed get the
                    // other title, and the teaching material field or allow_ai_correction get the
                    // plain title. Anything else gets null: a recommend class on a TOEIC tab
                    // without allow_ai_correction shows no AI row.
                    if (!clazz.isRecommend) {
                        R.string.home_ai_correction_entry_title
                    } else if (focusedTab.learningField in listOf(LearningField.Eiken1,LearningField.EikenP1,
                            LearningField.Eiken2,LearningField.EikenP2,LearningField.Eiken3)){
                        R.string.home_ai_correction_with_isTokuten_item_title
                    } else if (focusedTab.learningField == LearningField.TeachingMaterial || isAICorrectionAvailable){
                        R.string.home_ai_correction_entry_title
                    } else null
                } else null
            // 推定スコア
            if (isEstimateScoreAvailable && rating != null) {
                // Added only when there is a rating; a missing target score is passed as 0.
                // Whether the confirm test is done is passed along so the bound view can cover the
                // score and send taps to the confirm test.
                result.add(
                    EstimateScoreRow(
                        EstimateScoreInfo(rating, userBasic.target_score ?: 0),
                        focusedTab,
                        rating.has_done_confirm_test.isTrue()
                    )
                )
            }
            // 英語のスキル
            if (isCommonCurriculum && !isVideoTab) {
                // The skill row carries the current and last-week skill, so the bound view can
                // draw an up, down or unchanged arrow. It also carries the per-component skills
                // for the small charts.
                val currentSkill = englishSkill.english_skill
                val lastWeekSkill = englishSkill.last_week_english_skill
                val componentSkills = englishSkill.children
                val isSkillFirstCompleted =
                    userBasic.completed_tutorial_tasks.isEnglishSkillDescriptionCompleted()
                val isConversationFirstCompleted =
                    userBasic.completed_tutorial_tasks.isConversationDescriptionCompleted()
                result.add(
                    EnglishSkillRow(
                        componentSkills,
                        lastWeekSkill,
                        currentSkill,
                        isSkillFirstCompleted,
                        isConversationFirstCompleted
                    )
                )
            }
            if (!clazz.isRecommend) {
                // TODO リスト
                result.add(HomeTaskRow(tasks))
            }
            // When the class itself allows AI correction, its entry goes above the recommend and
            // mock exam buttons. When it appears only through the recommend path, the same row
            // goes below them instead (see the mirrored check further down). The two conditions
            // exclude each other, so at most one AI row is added.
            if (isAICorrectionAvailable && aiCorrectionRowResTitle != null) {
                result.add(AiCorrectionEntryRow(aiCorrectionRowResTitle))
            }
            // Beyond their availability flags, the recommend and mock exam buttons appear only for
            // Japanese content and need a rating whose confirm test is done.
            if (langType == ContentsLangType.JP) {
                if (isEstimateScoreAvailable && rating != null && rating.has_done_confirm_test.isTrue()) {
                    result.add(RecommendStudyRow)
                }
                if (isMockExamAvailable && rating != null && rating.has_done_confirm_test.isTrue()) {
                    // 模試ボタン
                    result.add(MockExamRow(focusedTab, rating))
                }
            }
            // Counterpart of the earlier AI row: placed after the buttons when allow_ai_correction
            // is off but a recommend class still got a title.
            if (!isAICorrectionAvailable && aiCorrectionRowResTitle != null) {
                result.add(AiCorrectionEntryRow(aiCorrectionRowResTitle))
            }

            // The shown grade is the highest cleared level, ranked by id.level. With no cleared
            // level, or no levels at all, it falls back to NoGrade. A null recommendPhrase gives
            // null info, and so no today's phrase row.
            val todaysPhrase = recommendPhrase?.let { pick ->
                val grade = pick.levels
                    .filter { it.is_cleared }
                    .maxByOrNull { it.id.level }
                    ?.id
                    ?: TrainingLevel.NoGrade

                TodaysPhraseInfo(
                    pick.one_phrase_id,
                    pick.thumbnail_image_url,
                    pick.title,
                    pick.video_title,
                    pick.phrase_ja,
                    grade,
                    pick.background_image_url
                )
            }

            // Every content row is built up front and keyed by its class, so the per-tab orders
            // below pick from one place. The today's phrase entry can be null and is then dropped
            // by listOfNotNull.
            val contentRowList = mapOf<KClass<out HomeRow>, HomeRow?>(
                RecommendedContentListRow::class to RecommendedContentListRow(recommendedContentList),
                UsedContentListRow::class to UsedContentListRow(usedContentList),
                TodaysOnePhraseRow::class to todaysPhrase?.let { TodaysOnePhraseRow(it) },
                LiveLectureRow::class to LiveLectureRow(liveLecture),
                ConversationRow::class to ConversationRow(
                    conversationScenarioList,
                    userBasic.completed_tutorial_tasks.isConversationDescriptionCompleted()
                ),
                FreeTalkRow::class to FreeTalkRow(freeTalkRowState)
            )

            // Content order by tab. The recommended and used lists come first on every tab, but
            // only for recommend classes and only when non-empty. On the TOEIC tab live lectures
            // follow them; on the other tabs live lectures come last. The video tab puts the
            // phrase learning pin row at the very top for recommend classes. Conversation needs
            // free talk permission and at least one scenario. The free talk row needs only the
            // permission, since it renders its own loading and error states.
            val order = when (focusedTab.tab_type) {
                TopTabType.toeic -> listOfNotNull(
                    if (clazz.isRecommend && recommendedContentList.isNotEmpty()) contentRowList[RecommendedContentListRow::class] else null,
                    if (clazz.isRecommend && usedContentList.isNotEmpty()) contentRowList[UsedContentListRow::class] else null,
                    if (isLiveLessonAvailable && liveLecture.courses.isNotEmpty()) contentRowList[LiveLectureRow::class] else null,
                    if (isTodaysOnePhraseAvailable) contentRowList[TodaysOnePhraseRow::class] else null,
                    if (isFreeTalkAvailable && conversationScenarioList.isNotEmpty()) contentRowList[ConversationRow::class] else null,
                    if (isFreeTalkAvailable) contentRowList[FreeTalkRow::class] else null,
                )
                TopTabType.eiken -> listOfNotNull(
                    if (clazz.isRecommend && recommendedContentList.isNotEmpty()) contentRowList[RecommendedContentListRow::class] else null,
                    if (clazz.isRecommend && usedContentList.isNotEmpty()) contentRowList[UsedContentListRow::class] else null,
                    if (isTodaysOnePhraseAvailable) contentRowList[TodaysOnePhraseRow::class] else null,
                    if (isFreeTalkAvailable && conversationScenarioList.isNotEmpty()) contentRowList[ConversationRow::class] else null,
                    if (isFreeTalkAvailable) contentRowList[FreeTalkRow::class] else null,
                    if (isLiveLessonAvailable && liveLecture.courses.isNotEmpty()) contentRowList[LiveLectureRow::class] else null,
                )
                TopTabType.video -> listOfNotNull(
                    if (clazz.isRecommend) PhraseLearningPinRow else null,
                    if (clazz.isRecommend && recommendedContentList.isNotEmpty()) contentRowList[RecommendedContentListRow::class] else null,
                    if (clazz.isRecommend && usedContentList.isNotEmpty()) contentRowList[UsedContentListRow::class] else null,
                    if (isTodaysOnePhraseAvailable) contentRowList[TodaysOnePhraseRow::class] else null,
                    if (isFreeTalkAvailable && conversationScenarioList.isNotEmpty()) contentRowList[ConversationRow::class] else null,
                    if (isFreeTalkAvailable) contentRowList[FreeTalkRow::class] else null,
                    if (isLiveLessonAvailable && liveLecture.courses.isNotEmpty()) contentRowList[LiveLectureRow::class] else null,
                )
                TopTabType.teaching_material -> listOfNotNull(
                    if (clazz.isRecommend && recommendedContentList.isNotEmpty()) contentRowList[RecommendedContentListRow::class] else null,
                    if (clazz.isRecommend && usedContentList.isNotEmpty()) contentRowList[UsedContentListRow::class] else null,
                    if (isTodaysOnePhraseAvailable) contentRowList[TodaysOnePhraseRow::class] else null,
                    if (isFreeTalkAvailable && conversationScenarioList.isNotEmpty()) contentRowList[ConversationRow::class] else null,
                    if (isFreeTalkAvailable) contentRowList[FreeTalkRow::class] else null,
                    if (isLiveLessonAvailable && liveLecture.courses.isNotEmpty()) contentRowList[LiveLectureRow::class] else null,
                )
                else -> {
                    focusedTab.tab_type.toString()
                    // Any other tab type contributes no content rows.
                    emptyList<HomeRow>()
                }
            }

            // Content rows always come after the fixed rows.
            result.addAll(order)

            return result
        }
    }

    /**
     * The rows currently shown. Replaced only by updateItemList, though updateConsecutiveLearning
     * and updateNoticeBadge can mutate the nav header row in place.
     */
    private var items: List<HomeRow> = listOf()

    /**
     * 8 dp in pixels, computed on first use and then cached. It spaces the recommended, used and
     * free talk horizontal lists.
     */
    private val dp8 by lazy {
        CommonUtils.convertDpToPixel(mContext, 8.0f).toInt()
    }
    /**
     * 12 dp in pixels, computed on first use; it spaces the conversation scenario list.
     */
    private val dp12 by lazy {
        CommonUtils.convertDpToPixel(mContext, 12.0f).toInt()
    }

    /**
     * Written by the lifecycle observer on resume and pause.
     */
    @Volatile
    private var isResumed = false

    /**
     * The banner height scales with the base width at 54/375 and adds a 6 dp top margin. For
     * example, a base width of 1080 gives 1080 × 54 / 375 = 155.52. If 6 dp converts to 18 px, the
     * sum of 173.52 is truncated to 173.
     */
    private val bannerHeight: Int
        get() {
            val bannerHeight = mBaseWidth * 54.0 / 375.0
            val topMargin = 6.0
            return (bannerHeight + CommonUtils.convertDpToPixel(mContext, topMargin.toFloat())).toInt()
        }

    /**
     * The section type's raw value doubles as the view type, and onCreateViewHolder maps it back
     * with fromValue. A position outside items yields 0.
     */
    override fun getItemViewType(position: Int): Int {
        return items.getOrNull(position)?.sectionType?.rawValue ?: 0
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Registers with the lifecycle of the view tree owner found from the RecyclerView. When no
     * owner is found, nothing is registered and isResumed keeps its last value.
     */
    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        recyclerView.findViewTreeLifecycleOwner()?.lifecycle?.addObserver(secondsIntervalObserver)
    }

    /**
     * Removes the observer before calling super, mirroring the registration, so a detached adapter
     * no longer reacts to lifecycle events.
     */
    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        recyclerView.findViewTreeLifecycleOwner()?.lifecycle?.removeObserver(secondsIntervalObserver)
        super.onDetachedFromRecyclerView(recyclerView)
    }

    /**
     * Each section type gets its own holder. Types not listed, including the 0 returned for an
     * out-of-range position, fall back to a study history holder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (HomeListSectionType.fromValue(viewType)) {
            HomeListSectionType.BANNER_HEADER -> BannerViewHolder(
                ItemHomeBannerBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )
            HomeListSectionType.NAV_HEADER -> NavHeaderViewHolder(
                ItemNavHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )
            HomeListSectionType.REGISTER_ACCOUNT -> RegisterAccountViewHolder(
                ItemHomeRegisterAccountBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )

            HomeListSectionType.TASK -> TaskViewHolder.create(parent)

            HomeListSectionType.ENGLISH_SKILL -> EnglishSkillViewHolder(parent)

            HomeListSectionType.ESTIMATESCORE -> EstimateScoreViewHolder(parent)

            HomeListSectionType.RECOMMEND -> RecommendButtonViewHolder(
                ItemRecommendQuestionButtonBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )

            HomeListSectionType.MOCK_EXAM -> MockExamViewHolder(
                ItemHomeMockExamBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )

            HomeListSectionType.RECOMMENDED_CONTENT_LIST ->
                RecommendedContentListViewHolder(parent)

            HomeListSectionType.USED_CONTENT_LIST ->
                UsedContentListViewHolder(parent)

            HomeListSectionType.HISTORY_HEADER -> HistoryHeaderViewHolder(
                ItemBookDetailHistoryHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )

            HomeListSectionType.HISTORY -> RecordViewHolder(
                ItemStudyHistoryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )

            HomeListSectionType.ONE_PHRASE_BANNER -> TodaysPhraseViewHolder(
                ItemHomeTodaysBannerBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )

            HomeListSectionType.LIVE_LECTURE -> LiveLectureViewHolder(
                ItemHomeLiveLectureRowBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )

            HomeListSectionType.CONVERSATION -> ConversationViewHolder(parent)
            HomeListSectionType.FREE_TALK -> FreeTalkViewHolder(parent)

            HomeListSectionType.AI_CORRECTION_ENTRY -> AiCorrectionEntryViewHolder(parent)
            HomeListSectionType.PHRASE_LEARNING_PIN -> PhraseLearningPinViewHolder(parent)

            else -> RecordViewHolder(
                ItemStudyHistoryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )
        }
    }

    /**
     * Dispatch is on the holder class, and each branch also checks the row class, so a row whose
     * type does not match its holder leaves the holder unchanged. Listeners are set anew on each
     * bind because holders are reused for other rows of the same type.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items.getOrNull(position) ?: return
        when (holder) {
            is BannerViewHolder -> {
                if (item is BannerHeaderRow) {
                    // Passes this adapter as the banner listener, so a tapped feed comes back
                    // through onClickBanner.
                    holder.bannerView.setFeeds(item.feedInfoList, this)
                    // The banner height is recomputed from mBaseWidth on every bind and replaces
                    // the base view's layout params.
                    val params = RelativeLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        bannerHeight
                    )
                    holder.baseView.layoutParams = params
                }
            }
            is NavHeaderViewHolder -> {
                if (item is NavHeaderRow) {
                    // Shows the first displayable character of the user name, or N when there is
                    // none.
                    holder.textAccount.text = item.userName.displayFirstOrNull() ?: "N"
                    holder.homeAccountBtn.setOnClickListener {
                        mListener.onClickAccountTop()
                    }
                    // The unread notice badge appears only for a count above zero.
                    holder.badge.isVisible = item.noReadNoticeCount > 0

                    val studyBtn = holder.genreBtn
                    //選択中の科目
                    val focusedTabRes =
                        item.selectionTabList.getOrNull(item.focusedTabIndex)
                    //選択中の科目和種別など
                    val focusedTab = focusedTabRes?.let {
                        // Maps the focused tab's learning field to a TopTabEnum. The result is
                        // null when the index is out of range or the field has no match.
                        TopTabEnum.fromId(it.learningField)
                    }
                    // The subject switch button appears only when there is more than one tab to
                    // switch to and the focused tab maps to an icon.
                    if ((item.selectionTabList.count() > 1) && (focusedTab != null)) {
                        studyBtn.isVisible = true
                        studyBtn.setImageResource(focusedTab.toLearningCategoryIconRes())
                        studyBtn.contentDescription = focusedTabRes?.name_tab
                        studyBtn.setThrottledOnClickListener {
                            mListener.onClickTopTab()
                        }
                    } else {
                        studyBtn.isVisible = false
                    }

                    // スキル
                    val currentSkill = item.currentSkill
                    // The header donut shows points as a share of the maximum rank's top point:
                    // 300 points against a top of 600 gives 0.5, drawn as a 50 percent piece. The
                    // label and chart are hidden when the row carries no skill. That happens on
                    // every tab other than video, and on the video tab outside a common
                    // curriculum.
                    currentSkill?.let {
                        holder.binding.homeHeaderLevelLbl.text = it.toEvaluationRank().text
                        val chartVal = it.points.toFloat() /
                            ConversationTrainingEvaluation.EvaluationRank.maxRank.pointRange.last
                        holder.binding.homeHeaderLevelChart
                            .setPiece(
                                DonutChart.DonutChartPiece(
                                    percentageOfCorrect = chartVal * 100.0f,
                                    goodThreshold = 0.0f,
                                    context = mContext
                                )
                            )
                            .needAnimation(false)
                            .draw()
                        holder.binding.homeHeaderLevelChart.setOnClickListener {
                            mListener.onClickEnglishSkill()
                        }
                        holder.binding.homeHeaderLevelLbl.setOnClickListener {
                            mListener.onClickEnglishSkill()
                        }
                        holder.binding.homeHeaderLevelChart.isVisible = true
                        holder.binding.homeHeaderLevelLbl.isVisible = true
                    } ?: run {
                        holder.binding.homeHeaderLevelChart.isVisible = false
                        holder.binding.homeHeaderLevelLbl.isVisible = false
                    }
                    // 連続学習日数
                    holder.binding.continuousCounter.setTextColor(
                        mContext.getColor(R.color.abceed_text_white)
                    )
                    // Colour, icon and click listener are reset to their defaults first, because a
                    // recycled holder may still show the burned or frozen state of an earlier
                    // bind.
                    holder.binding.continuousIcon.setImageResource(R.drawable.icon_abceed)
                    holder.binding.continuousIcon.setOnClickListener {
                        mListener.onClickConsecutiveLearning()
                    }

                    // Only the first learning record decides the look. A record dated today gives
                    // the burned icon and a light blue count. A record dated yesterday and frozen
                    // gives the freeze icon and the disabled colour. Anything else keeps the
                    // defaults. Without streak data, the counter shows a placeholder message
                    // instead of a number.
                    item.consecutiveLearning?.let {
                        holder.binding.continuousCounter.text =
                            "${it.current_consecutive_days}"

                        it.learning_records.firstOrNull()?.let { learningRecord ->
                            when {
                                learningRecord.date.isToday() -> {
                                    holder.binding.continuousCounter.setTextColor(
                                        mContext.getColor(R.color.abceed_light_blue_light_02)
                                    )
                                    holder.binding.continuousIcon.setImageResource(R.drawable.icon_abceed_nami_burned)
                                }

                                learningRecord.date.isYesterday() && learningRecord.is_frozen -> {
                                    holder.binding.continuousCounter.setTextColor(
                                        mContext.getColor(R.color.abceed_icon_disalbed)
                                    )
                                    holder.binding.continuousIcon.setImageResource(R.drawable.icon_abceed_freeze)
                                }
                            }
                        }
                        holder.binding.continuousCounter.setOnClickListener {
                            mListener.onClickConsecutiveLearning()
                        }
                    } ?: run {
                        holder.binding.continuousCounter.text =
                            mContext.getString(R.string.home_message_counter_text)
                    }

                    //ホームロゴ(アイコン)の表示非表示
                    holder.updateAbceedIcon()
                }
            }
            is RegisterAccountViewHolder -> {
                // Only the create-account button of the included layout responds; the row has no
                // data to bind.
                holder.binding.homeRegisterAccountBtn.layoutCreateUserAccount.setOnClickListener {
                    mListener.onClickAccountIntro()
                }
            }

            is EnglishSkillViewHolder -> {
                if (item is EnglishSkillRow) {
                    // The arrow compares this week's points with last week's. For example, 120
                    // against 100 gives a difference of 20 and the up arrow, while 100 against 100
                    // gives the keep arrow.
                    val level = item.currentSkill.toEvaluationRank()
                    holder.binding.englishSkillLbl.text = level.text
                    val skillDiff = item.currentSkill.points - item.lastWeekSkill.points
                    val axisImageId = when {
                        skillDiff > 0 -> R.drawable.axis_up
                        skillDiff < 0 -> R.drawable.axis_down
                        else -> R.drawable.axis_keep
                    }
                    holder.binding.englishSkillRatioLastWeekAxis.setImageResource(axisImageId)

                    // The component charts are rebuilt from scratch on every bind.
                    holder.updateItemList(item.componentList)
                    holder.binding.root.setOnClickListener {
                        mListener.onClickEnglishSkill()
                    }
                }
            }
            is EstimateScoreViewHolder -> {
                // One layout serves both exam kinds: the Eiken tab shows a pass rate percentage,
                // and every other tab shows the estimated total score. Until the confirm test is
                // done, the restriction group covers the score.
                if (item is EstimateScoreRow) {
                    val res = item.estimateScoreInfo.res
                    val isEiken = (item.focusedTab.tab_type == TopTabType.eiken)
                    holder.binding.apply {
                        //検定モード存在のヶ所非表示・表示
                        homeEstimateScoreRestrictGrp.isVisible = !item.isConfirmTestDone

                        // The labels and the annotation are plain literals, not resources; the
                        // annotation is visible only on the Eiken tab.
                        scoreLeftTopLabel.text = if (isEiken) "合格率" else "予測スコア"
                        lockTv.setText(
                            if (isEiken) R.string.estimate_score_component_lock_label_eiken
                            else R.string.estimate_score_component_lock_label_toeic
                        )
                        eikenAnnotation.text =
                            "※弊社オリジナルの採点基準です。英検\u00ae\ufe0eの実際の試験とは基準が異なります。"
                        eikenAnnotation.isVisible = isEiken
                        // A missing pass rate is shown as 0%.
                        scoreLeftMainLabel.text = if (isEiken) "${res.passRatePercent() ?: 0}%"
                        else "${res.total_score_estimated}"
                        // Week comparison: with no last-week value, or a value of 0, the label
                        // ends in a dash. Otherwise the difference goes to getOverPreString; an
                        // estimate of 720 against 650 last week passes 70.
                        val base = mContext.getString(R.string.compare_last_week)+" : "
                        val lastWeekVal =
                            (if (isEiken) res.lastWeekPassRatePercent() else
                                res.lastweek_total_score_estimated) ?: 0
                        //先週と比べて
                        scoreLeftBottomLabel.text = if (lastWeekVal > 0) {
                            val currWeekVal =
                                if (isEiken) res.passRatePercent() ?: 0 else res.total_score_estimated
                            CommonUtils.getOverPreString(
                                userTextLabel = base,
                                minute = currWeekVal - lastWeekVal,
                                activity = mContext,
                                unit = ""
                            )
                        } else {
                            "$base - "
                        }
                        // Graph width is the base width minus 10 dp on each side, three quarters
                        // of that, minus 25 dp. For example, 1080 px with 10 dp = 30 px and 25 dp
                        // = 75 px gives (1080 − 60) × 3 / 4 − 75 = 690.
                        val estimateScoreGraphWidth = (mBaseWidth - (CommonUtils.convertDpToPixel(mContext, 10f) * 2)) * 3 / 4 - CommonUtils.convertDpToPixel(mContext, 25.0f)
                        toeicScoreGraphView.setGraphData(
                            estimateScoreGraphWidth,
                            item.focusedTab.tab_type,
                            res
                        )
                        // Before the confirm test is done, the whole card leads to the confirm
                        // test instead of the score detail.
                        scoreBaseView.setOnClickListener {
                            if (item.isConfirmTestDone) {
                                mListener.onClickEstimateScore()
                            } else {
                                mListener.onClickConfirmTest()
                            }
                        }
                    }
                }
            }
            is RecommendButtonViewHolder -> {
                // The review button is forced visible on every bind.
                holder.recommendedQuestionsButton.setText(R.string.home_recommend_button_title)
                holder.recommendedQuestionsButton.setOnClickListener {
                    mListener.onClickRecommend()
                }

                holder.modeReviewButton.isVisible = true
                holder.modeReviewButton.setOnClickListener {
                    mListener.onClickModeReview()
                }
            }

            is MockExamViewHolder -> {
                // The button text comes from makeMockExamButtonText; a tap reports only
                // onClickMockExam, without the row's data.
                if (item is MockExamRow) {
                    holder.binding.itemPreviousStudiedBookButton.text =
                        makeMockExamButtonText(item.rating, item.focusedTab)
                    holder.binding.itemPreviousStudiedBookButton.setOnClickListener {
                        mListener.onClickMockExam()
                    }
                }
            }

            is HistoryHeaderViewHolder -> {
            }

            is TaskViewHolder -> {
                if (item is HomeTaskRow) {
                    holder.binding.homeTaskTitleLbl.text = if (item.taskList.isEmpty())
                        "TODO"
                    else
                        "TODO (${item.taskList.size})"
                    holder.adapter.updateItemList(item.taskList.take(2))
                    // The nested adapter's listener is replaced on each bind; the index it reports
                    // is not passed on.
                    holder.adapter.listener = (object : TaskListAdapter.OnClickListener {
                        override
                        fun onClick(item: TaskInfo, index: Int) {
                            mListener.onClickTask(task = item)
                        }
                    })

                    holder.binding.homeTaskMoreBtn.setOnClickListener {
                        mListener.onClickTaskDetail()
                    }
                }
            }

            is RecommendedContentListViewHolder -> {
                // An empty list collapses the item instead of showing an empty strip.
                if (item is RecommendedContentListRow) {
                    if (item.contentList.isEmpty()) {
                        holder.itemView.isGone = true
                    } else {
                        holder.adapter.setItemList(item.contentList)
                        holder.itemView.isVisible = true
                    }
                }
            }
            is UsedContentListViewHolder -> {
                if (item is UsedContentListRow) {
                    if (item.contentList.isEmpty()) {
                        holder.itemView.isGone = true
                    } else {
                        holder.adapter.setItemList(item.contentList)
                        // Jumps back to the first item so a reused holder does not keep the
                        // horizontal offset of an earlier list.
                        holder.scrollToFirst()
                        holder.itemView.isVisible = true
                    }
                }
            }
            is TodaysPhraseViewHolder -> {
                if (item is TodaysOnePhraseRow) {
                    val info = item.todaysPhrase
                    // A null phrase leaves the holder as it was last bound.
                    info?.let {
                        holder.itemHomePickupOnePhrase.text = it.pickUpPhrase
                        // Width 0 in the resize lets Picasso keep the image's aspect ratio while
                        // fitting a height of 90 dp.
                        val requestImg = Picasso.get()
                            .load(Uri.parse(it.bannerImageUrl))
                        requestImg.resize(
                            0,
                            CommonUtils.convertDpToPixel(mContext, 90f)
                        )
                        requestImg.into(holder.itemHomePhraseImage)

                        holder.medal.setImageDrawable(
                            it.grade.getMedalImage(mContext)
                        )
                        holder.movieTitle.text = it.movieTitle

                        // The grade decides the background. A local drawable for the grade means
                        // white text and icon. Without one, the remote background image is loaded
                        // 1200 dp wide, with its height following the aspect ratio, and the text
                        // and icon turn black.
                        val bannerImage = it.grade.getBackgroundImage(mContext)
                        if (bannerImage != null) {
                            // Cancels any pending remote load into the background view from an
                            // earlier bind; once finished, that load would otherwise replace the
                            // local drawable.
                            Picasso.get().cancelRequest(holder.bannerBackground)
                            holder.bannerBackground.setImageDrawable(bannerImage)
                            val color = ContextCompat.getColor(mContext, R.color.abceed_white)
                            holder.movieTitle.setTextColor(color)
                            holder.itemHomePickupOnePhrase.setTextColor(color)
                            holder.movieIcon.drawable.setTint(color)
                        } else {
                            val width = CommonUtils.convertDpToPixel(mContext, 1200f)
                            Picasso.get()
                                .load(Uri.parse(it.backgroundImageUrl))
                                .resize(width, 0)
                                .into(holder.bannerBackground)

                            val color = ContextCompat.getColor(mContext, R.color.abceed_black)
                            holder.movieTitle.setTextColor(color)
                            holder.itemHomePickupOnePhrase.setTextColor(color)
                            holder.movieIcon.drawable.setTint(color)
                        }

                        holder.bannerView.setOnClickListener { _ ->
                            mListener.onClickTodayOnePhrase(it.onePhraseId)
                        }
                        holder.binding.homeTopPhraseBannerMoreBtn.setOnClickListener {
                            mListener.onClickTodayOnePhraseList()
                        }
                    }
                }
            }
            is LiveLectureViewHolder -> {
                // A new course adapter is created and attached on every bind, carrying both the
                // courses and the categories.
                if (item is LiveLectureRow) {
                    holder.binding.itemLiveLectureRowMoreBtn.setOnClickListener {
                        mListener.onClickLiveLectureLiveList()
                    }
                    val adapter = HomeLiveLectureCourseListAdapter().apply {
                        listener = (object : HomeLiveLectureCourseListAdapter.Listener {
                            override fun onClickItem(item: LiveLectureCourse) {
                                mListener.onClickLiveLectureDetail(item)
                            }
                        })
                        setItemList(
                            itemList = item.liveLecture.courses,
                            categoryList = item.liveLecture.categories,
                        )
                    }
                    holder.binding.liveLectureRowCourseList.adapter = adapter
                }
            }
            is ConversationViewHolder -> {
                // The full list button asks for the tutorial while the conversation description
                // tutorial is not completed.
                if (item is ConversationRow) {
                    holder.adapter.listener = (object :
                            HomeConversationScenarioListAdapter.Listener {
                        override fun onClickScenarioItem(scenario: ConversationScenarioResource) {
                            mListener.onClickConversationScenario(scenario)
                        }
                    })
                    holder.binding.homeListConversationFullBtn.setOnClickListener {
                        mListener.onClickConversationList(needTutorial = !item.isTutorialCompleted)
                    }
                    holder.adapter.setItemList(item.conversationScenarioList)
                    holder.binding.homeListConversationList.isVisible = true
                    holder.binding.homeListConversationFullBtn.isVisible = true
                }
            }
            is FreeTalkViewHolder -> {
                if (item is FreeTalkRow) {
                    holder.adapter.listener = (object :
                        HomeFreeTalkSituationListAdapter.Listener {
                        override fun onClickSituationItem(situation: StandaloneFreeTalkSituationDetailResource) {
                            mListener.onClickStandAloneFreeTalkSituation(situation = situation)
                        }
                    })
                    holder.binding.homeListFreeTalkFullBtn.setOnClickListener {
                        mListener.onClickStandAloneFreeTalkMore()
                    }
                    holder.binding.homeListFreeTalkRetryBtn.setOnClickListener {
                        mListener.onClickStandAloneFreeTalkRetry()
                    }
                    // Loading shows the list in the adapter's loading state, success fills the
                    // list, and error swaps the list for the retry container. The retry button
                    // only reports to the host through onClickStandAloneFreeTalkRetry.
                    when (val state = item.state) {
                        is FreeTalkRow.State.Loading -> {
                            holder.binding.homeListFreeTalkList.isVisible = true
                            holder.binding.homeListFreeTalkErrorContainer.isGone = true
                            holder.adapter.showLoading()
                        }

                        is FreeTalkRow.State.Success -> {
                            holder.binding.homeListFreeTalkList.isVisible = true
                            holder.binding.homeListFreeTalkErrorContainer.isGone = true
                            holder.adapter.setItemList(state.situationList)
                        }

                        is FreeTalkRow.State.Error -> {
                            holder.binding.homeListFreeTalkList.isGone = true
                            holder.binding.homeListFreeTalkErrorContainer.isVisible = true
                        }
                    }
                }
            }

            is AiCorrectionEntryViewHolder -> {
                // The title and click lambdas go into the Compose section, which routes each of
                // the three entries to its own listener method.
                if (item is AiCorrectionEntryRow) {
                    holder.bind(
                        titleResId = item.titleResId,
                        onClickWriting = { mListener.onClickAiCorrectionWriting() },
                        onClickSpeaking = { mListener.onClickAiCorrectionSpeaking() },
                        onClickReading = { mListener.onClickAiCorrectionReading() },
                    )
                }
            }

            is PhraseLearningPinViewHolder -> {
                // The pin row carries no data; everything comes from the view model the provider
                // returns.
                holder.bind()
            }
        }
    }

    /**
     * Bridges the banner view's listener to the host listener.
     */
    override fun onClickBanner(feed: FeedInfo) {
        mListener.onClickFeed(feed)
    }

    /**
     * Callbacks the host implements for taps anywhere on the home list. Taps inside nested lists
     * are forwarded here too, with the tapped item.
     */
    interface Listener {
        fun onClickTask(task: TaskInfo)
        fun onClickAccountIntro()
        fun onClickAccountTop()
        fun onClickTopTab()
        fun onClickEnglishSkill()
        fun onClickEstimateScore()
        fun onClickConfirmTest()
        fun onClickConsecutiveLearning()

        fun onClickMockExam()

        fun onClickRecommend()
        fun onClickModeReview()
        fun onLongClickHomeLogo()
        fun onClickLearnContent(
            sectionType: HomeListSectionType,
            learnContent: HomeContentResource
        )

        fun onClickPlayMovie(
            learnContent: HomeContentResource
        )

        fun onClickPreviousStudiedBook()

        fun onClickTrialTask()

        fun onClickTaskDetail()
        fun onClickTodayOnePhrase(onePhraseId: Int)
        fun onClickTodayOnePhraseList()

        fun onClickLiveLectureDetail(item: LiveLectureCourse)
        fun onClickLiveLectureLiveList()
        fun onClickConversationList(needTutorial: Boolean)
        fun onClickConversationScenario(scenario: ConversationScenarioResource)
        fun onClickStandAloneFreeTalkMore()
        fun onClickStandAloneFreeTalkSituation(situation: StandaloneFreeTalkSituationDetailResource)
        fun onClickStandAloneFreeTalkRetry()
        fun onClickAiCorrectionWriting()
        fun onClickAiCorrectionSpeaking()
        fun onClickAiCorrectionReading()
        fun onClickFeed(feed: FeedInfo)
    }

    /**
     * On pause, any open Spotlight is finished and its reference dropped; resume only sets the
     * flag.
     */
    private val secondsIntervalObserver = object : DefaultLifecycleObserver {
        override fun onResume(owner: LifecycleOwner) {
            isResumed = true
            super.onResume(owner)
        }

        override fun onPause(owner: LifecycleOwner) {
            isResumed = false
            spotlight?.finish()
            spotlight = null
            super.onPause(owner)
        }
    }

    /**
     * Written by the observer and set back to null on pause.
     */
    @Volatile
    private var spotlight: Spotlight? = null

    /**
     * Used by updateItemList. Rows count as the same item when their section types match, and as
     * having the same contents when HomeRow.compare says so. Both lists must hold HomeRow values,
     * or the casts throw ClassCastException.
     */
    inner class DiffCallback(
        private val old: List<Any>,
        private val new: List<Any>
    ) : DiffUtil.Callback() {
        /**
         * Because the section type acts as the identity, a row that changes position but keeps its
         * type is treated as moved, not as removed and reinserted.
         */
        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            if ((old[oldItemPosition] as HomeRow).sectionType
                != (new[newItemPosition] as HomeRow).sectionType
            ) {
                return false
            }
            return true
        }

        override fun getOldListSize(): Int {
            return old.size
        }

        override fun getNewListSize(): Int {
            return new.size
        }

        /**
         * A false result makes the adapter rebind that position with the new row.
         */
        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            val old = old[oldItemPosition] as HomeRow
            val new = new[newItemPosition] as HomeRow
            return old.compare(new)
        }
    }

    /**
     * Returns the position of the first row with the given section type, or -1 when that section
     * is not shown.
     */
    fun getItemPosition(sectionType: HomeListSectionType): Int {
        items.forEachIndexed { index, item ->
            if (item.sectionType == sectionType) {
                return index
            }
        }
        return -1
    }

    /**
     * The diff is computed against the old list, then items is swapped before dispatch so the
     * notifications see the new count and rows. The changes go out as targeted notifications
     * rather than a full refresh, and the diff runs on the calling thread.
     */
    fun updateItemList(homeRowItemList: List<HomeRow>) {
        val diffResult = DiffUtil.calculateDiff(DiffCallback(items, homeRowItemList))
        items = homeRowItemList
        diffResult.dispatchUpdatesTo(this)
    }

    /**
     * Mutates the nav header row in place instead of building a new list, then rebinds that one
     * position. Does nothing when no nav header is present.
     */
    fun updateConsecutiveLearning(consecutiveLearning: ConsecutiveLearningResource?) {
        val index = items.indexOfFirst { it.sectionType == HomeListSectionType.NAV_HEADER }
        if (index == -1) return
        (items[index] as? NavHeaderRow)?.consecutiveLearning = consecutiveLearning
        notifyItemChanged(index)
    }

    /**
     * Same in-place update as above, for the unread notice count that drives the badge.
     */
    fun updateNoticeBadge(noReadNoticeCount: Int) {
        val index = items.indexOfFirst { it.sectionType == HomeListSectionType.NAV_HEADER }
        if (index == -1) return
        (items[index] as? NavHeaderRow)?.noReadNoticeCount = noReadNoticeCount
        notifyItemChanged(index)
    }

    // ------------------------ ViewHolder ------------------------

    inner class BannerViewHolder(binding: ItemHomeBannerBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Exposes the banner pager view and the container whose height the adapter sets on each
         * bind.
         */
        val bannerView: AutoTransitionBannerView = binding.bannerView
        val baseView: RelativeLayout = binding.bannerBaseView
    }

    /**
     * Keeps the binding public because onBindViewHolder reaches the skill chart and streak views
     * through it.
     */
    inner class NavHeaderViewHolder(val binding: ItemNavHeaderBinding) : RecyclerView.ViewHolder(binding.root) {
        val homeAccountBtn: RelativeLayout = binding.homeAccountBtn
        val textAccount: TextView = binding.textAccount
        val genreBtn: AppCompatImageView = binding.navHeaderStudyGenreBtn
        val homeLogoImg: ImageView = binding.homeLogo
        val badge:View = binding.navHeaderAccountBadge

        /**
         * Posted so it runs after layout, when the edges are measured. It hides the logo when the
         * logo's right edge comes within 8 dp of the streak icon's left edge. For example, a logo
         * ending at 400 px and an icon starting at 410 px, with 8 dp = 24 px, gives 400 > 386, so
         * the logo is hidden.
         */
        fun updateAbceedIcon() {
            val extra = CommonUtils.convertDpToPixel(mContext, 8.0f)
            binding.homeLogo.post {
                if (binding.homeLogo.right > binding.continuousIcon.left - extra) {
                    binding.homeLogo.isGone = true
                }
            }
        }
    }

    inner class RegisterAccountViewHolder(val binding: ItemHomeRegisterAccountBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Not an inner class, so it cannot reach adapter fields and converts its own 8 dp from the
     * item's context. The nested adapter and its decoration are set once in init, so repeated
     * binds do not stack decorations.
     */
    class TaskViewHolder(val binding: ItemHomeTaskRowBinding) :
        RecyclerView.ViewHolder(binding.root) {
        val adapter = TaskListAdapter()

        companion object {

            fun create(parent: ViewGroup) = TaskViewHolder(
                ItemHomeTaskRowBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )
        }

        init {
            val dp8 = CommonUtils.convertDpToPixel(itemView.context, 8.0f)
            binding.homeTaskList.adapter = adapter
            binding.homeTaskList.addItemDecoration(MarginItemDecoration(spaceSize = dp8))
        }
    }

    /**
     * Lays out one small chart per skill component inside a horizontal container.
     */
    inner class EnglishSkillViewHolder private constructor(val binding: ItemHomeEnglishSkilBinding) :
        RecyclerView.ViewHolder(binding.root) {
        constructor(parent: ViewGroup) : this(
            ItemHomeEnglishSkilBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )

        /**
         * Inflates one component view against the given parent without attaching it, so the view
         * gets layout params the caller can adjust. The chart uses the same points ratio as the
         * header chart.
         */
        private fun makeSkillComponentView(
            parent: ViewGroup,
            name: String,
            skill: EnglishSkillResource
        ): View {
            val componentBinding = LayoutEnglishSkillComponentLevelBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            val level = skill.toEvaluationRank()
            componentBinding.componentNameLbl.text = name
            componentBinding.componentLevelLbl.text = level.text
            val chartVal = skill.points.toFloat() /
                ConversationTrainingEvaluation.EvaluationRank.maxRank.pointRange.last
            componentBinding.componentLevelChart
                .setPiece(
                    DonutChart.DonutChartPiece(
                        percentageOfCorrect = chartVal * 100.0f,
                        goodThreshold = 0.0f,
                        context = parent.context
                    )
                )
                .needAnimation(false)
                .draw()

            return componentBinding.root
        }

        /**
         * Clears the container first, so calling this again replaces the components rather than
         * appending to them.
         */
        fun updateItemList(list: List<EnglishSkillNamedResource>) {
            binding.homeEnglishSkillComponentList.removeAllViews()
            list.forEach {
                val view = makeSkillComponentView(
                    binding.homeEnglishSkillComponentList,
                    it.name,
                    it.english_skill
                )
                // Copies the inflated params into LinearLayout params and gives each view weight
                // 1, so all components share the leftover width equally.
                val param = LinearLayout.LayoutParams(view.layoutParams)
                param.weight = 1f
                view.layoutParams = param
                binding.homeEnglishSkillComponentList.addView(view)
            }
        }
    }

    /**
     * The secondary constructor inflates the layout from the parent's context; all filling happens
     * in onBindViewHolder.
     */
    inner class EstimateScoreViewHolder(val binding: ItemTopEstimateScoreBinding) : RecyclerView.ViewHolder(binding.root) {
        constructor(parent: ViewGroup) : this(
            ItemTopEstimateScoreBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    /**
     * Exposes the two buttons that onBindViewHolder labels and wires to the recommend and review
     * callbacks.
     */
    inner class RecommendButtonViewHolder(binding: ItemRecommendQuestionButtonBinding) :
        RecyclerView.ViewHolder(binding.root) {
        val recommendedQuestionsButton: TextView = binding.recommendedQuestionsButton
        val modeReviewButton: TextView = binding.buttonModeReview
    }

    inner class MockExamViewHolder(
        val binding: ItemHomeMockExamBinding
    ) : RecyclerView.ViewHolder(binding.root)

    /**
     * Title, click routing and decoration are fixed at creation; binding only swaps the content
     * list. Taps report RECOMMENDED_CONTENT_LIST as the source section.
     */
    inner class RecommendedContentListViewHolder private constructor(
        val binding: ItemHomeLearnContentListBinding,
    ) : RecyclerView.ViewHolder(binding.root) {

        val adapter = HomeLearnContentListAdapter()

        constructor(parent: ViewGroup) : this(
            ItemHomeLearnContentListBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )

        init {
            binding.homeContentListTitleLbl.text =
                itemView.resources.getString(R.string.home_recommended_content_header)
            adapter.listener = (object : HomeLearnContentListAdapter.Listener {
                override fun onClickItem(item: HomeContentResource) {
                    mListener.onClickLearnContent(HomeListSectionType.RECOMMENDED_CONTENT_LIST, item)
                }

                override fun onClickPlay(item: HomeContentResource) {
                    mListener.onClickPlayMovie(item)
                }
            })
            // Titles inside the nested cards are hidden for this list only; the used list shows
            // them.
            adapter.titleVisibility = View.GONE
            binding.homeContentList.adapter = adapter
            binding.homeContentList.addItemDecoration(
                MarginItemDecoration(
                    spaceSize = dp8,
                    orientation = MarginItemDecoration.Orientation.Horizontal,
                    applyMiddleOnly = false,
                )
            )
        }
    }

    /**
     * Same as the recommended list holder, except for the header text, the source section reported
     * on taps, and visible nested titles.
     */
    inner class UsedContentListViewHolder private constructor(
        val binding: ItemHomeLearnContentListBinding,
    ) : RecyclerView.ViewHolder(binding.root) {

        val adapter = HomeLearnContentListAdapter()

        constructor(parent: ViewGroup) : this(
            ItemHomeLearnContentListBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )

        init {
            binding.homeContentListTitleLbl.text =
                itemView.resources.getString(R.string.home_used_content_header)
            adapter.listener = (object : HomeLearnContentListAdapter.Listener {
                override fun onClickItem(item: HomeContentResource) {
                    mListener.onClickLearnContent(HomeListSectionType.USED_CONTENT_LIST, item)
                }

                override fun onClickPlay(item: HomeContentResource) {
                    mListener.onClickPlayMovie(item)
                }
            })
            adapter.titleVisibility = View.VISIBLE
            binding.homeContentList.adapter = adapter
            binding.homeContentList.addItemDecoration(
                MarginItemDecoration(
                    spaceSize = dp8,
                    orientation = MarginItemDecoration.Orientation.Horizontal,
                    applyMiddleOnly = false,
                )
            )
        }

        /**
         * Resets the horizontal list to its first item; called on each bind with a non-empty list.
         */
        fun scrollToFirst() {
            binding.homeContentList.scrollToPosition(0)
        }
    }

    inner class HistoryHeaderViewHolder(val binding: ItemBookDetailHistoryHeaderBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * Caches the views of the today's phrase banner so each bind can set images, colours and tints
     * directly.
     */
    inner class TodaysPhraseViewHolder(val binding: ItemHomeTodaysBannerBinding) :
        RecyclerView.ViewHolder(binding.root) {
        val itemHomePhraseImage: ImageView = binding.itemHomePhraseBannerImage
        val itemHomePickupOnePhrase: TextView = binding.itemHomePhrasePickup
        val bannerView: View = binding.itemHomePhraseBanner
        val medal: ImageView = binding.itemHomePhraseBannerMedal
        val movieTitle: TextView = binding.itemHomePhraseBannerMovieTitle
        val movieIcon: ImageView = binding.itemHomePhraseBannerMovieIcon
        val bannerBackground: ImageView = binding.itemHomePhraseBannerBackground
    }

    /**
     * The decoration is added once here, because adding it in onBindViewHolder would stack margins
     * on every bind.
     */
    inner class LiveLectureViewHolder(
        val binding: ItemHomeLiveLectureRowBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        init {
            binding.liveLectureRowCourseList.addItemDecoration(
                MarginItemDecoration(
                    spaceSize = CommonUtils.convertDpToPixel(itemView.context, 8f),
                    orientation = MarginItemDecoration.Orientation.Horizontal,
                    applyMiddleOnly = false,
                )
            )
        }
    }

    /**
     * Owns the scenario adapter for its whole life; binding only replaces the listener and the
     * scenario list.
     */
    inner class ConversationViewHolder private constructor(
        val binding: ItemHomeListConversationBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        constructor(parent: ViewGroup) : this(
            ItemHomeListConversationBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false,
            )
        )

        val adapter = HomeConversationScenarioListAdapter()

        init {
            binding.homeListConversationList.adapter = adapter
            binding.homeListConversationList.addItemDecoration(
                MarginItemDecoration(
                    spaceSize = dp12,
                    orientation = MarginItemDecoration.Orientation.Horizontal,
                    applyMiddleOnly = false,
                ),
            )
        }

        /**
         * Swaps the full button to the cyan background with a primary text tint, fades it from
         * opaque to transparent over 150 ms, and calls finished when the fade ends.
         */
        fun flushAnimationOnAll(finished: () -> Unit) {
            binding.homeListConversationFullBtn.background = AppCompatResources.getDrawable(mContext, R.drawable.background_full_button_with_icon_cyan)
            binding.homeListConversationFullBtn.backgroundTintList =
                ColorStateList.valueOf(mContext.getColor(R.color.theme_text_primary))
            binding.homeListConversationFullBtn.startAnimation(AlphaAnimation(1f, 0f).apply {
                duration = 150
                interpolator = LinearInterpolator()
                repeatMode = Animation.REVERSE
                setAnimationListener(object : Animation.AnimationListener {
                    override fun onAnimationStart(animation: Animation?) { }

                    override fun onAnimationEnd(animation: Animation?) {
                        finished()
                    }

                    override fun onAnimationRepeat(animation: Animation?) { }
                })
            })
        }
    }

    /**
     * Owns the situation adapter, which onBindViewHolder switches between loading, filled and
     * hidden according to the row state.
     */
    inner class FreeTalkViewHolder private constructor(
        val binding: ItemHomeListFreeTalkBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        constructor(parent: ViewGroup) : this(
            ItemHomeListFreeTalkBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false,
            )
        )

        val adapter = HomeFreeTalkSituationListAdapter()

        init {
            binding.homeListFreeTalkList.adapter = adapter
            binding.homeListFreeTalkList.addItemDecoration(
                MarginItemDecoration(
                    spaceSize = dp8,
                    orientation = MarginItemDecoration.Orientation.Horizontal,
                    applyMiddleOnly = false,
                ),
            )
        }
    }

    /**
     * Hosts Compose content in the list. The composition is disposed when the view is detached
     * from the window or, inside a RecyclerView's pool, when it is released from the pool.
     */
    inner class AiCorrectionEntryViewHolder(
        private val composeView: ComposeView,
    ) : RecyclerView.ViewHolder(composeView) {
        constructor(parent: ViewGroup) : this(
            ComposeView(parent.context).apply {
                layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                )
                setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnDetachedFromWindowOrReleasedFromPool)
            },
        )

        fun bind(
            @StringRes titleResId: Int,
            onClickWriting: () -> Unit,
            onClickSpeaking: () -> Unit,
            onClickReading: () -> Unit,
        ) {
            // Each bind replaces the content with the new title and callbacks.
            composeView.setContent {
                AppV4Theme {
                    AiCorrectionEntrySection(
                        modifier = Modifier.fillMaxWidth(),
                        titleResId = titleResId,
                        onClickWriting = onClickWriting,
                        onClickSpeaking = onClickSpeaking,
                        onClickReading = onClickReading,
                    )
                }
            }
        }
    }

    /**
     * The Eiken tab, or a completed confirm test, shows the rating's mock exam name, which is
     * empty when the rating or the name is null. Otherwise the trial title is shown. Rows from
     * makeHomeRowList always have the confirm test done, so they take the first branch.
     */
    private fun makeMockExamButtonText(
        rating: UserRatingResponse?,
        focusedTab: UserTopTab,

        ): CharSequence {
        return if ((focusedTab.tab_type == TopTabType.eiken) || rating?.has_done_confirm_test.isTrue())
            rating?.name_mock_exam.orEmpty()
        else
            mContext.getText(R.string.trial_mock_exam_title)
    }

    /**
     * Hosts the phrase learning pin section in Compose, with the same disposal strategy as the AI
     * correction holder.
     */
    inner class PhraseLearningPinViewHolder(
        private val composeView: ComposeView,
    ) : RecyclerView.ViewHolder(composeView) {
        constructor(parent: ViewGroup) : this(
            ComposeView(parent.context).apply {
                layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                )
                setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnDetachedFromWindowOrReleasedFromPool)
            },
        )

        /**
         * The provider is called on every bind, and the returned view model is captured by the new
         * content.
         */
        fun bind() {
            val viewModel = phraseLearningPinViewModelProvider()
            composeView.setContent {
                AppV4Theme {
                    HomePhraseLearningPinSection(viewModel = viewModel)
                }
            }
        }
    }

}
