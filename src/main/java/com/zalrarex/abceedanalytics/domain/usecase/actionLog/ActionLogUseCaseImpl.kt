/*
 * Builds analytics action-log records for user events and sends them in the background without
 * surfacing repository send errors. Most public methods build an ActionLogData, either through one
 * of the three private getActionLogData overloads or inline, and pass it to sendActionLog, which
 * posts it with the device id through ActionLogRepository on the IO dispatcher. The two
 * TapTalkCafe methods instead go through sendRecordActionLog, which uses RecordRepository and
 * sends nothing when no user id is cached. Purchase-plan logs also record the originating screen
 * by mapping a Via through getFromScreenType. The class keeps no mutable state of its own; each
 * call reads the user id afresh from AccountRepository.
 */
package com.zalrarex.abceedanalytics.domain.usecase.actionLog

import com.zalrarex.abceedanalytics.data.repository.AccountRepository
import com.zalrarex.abceedanalytics.data.repository.ActionLogRepository
import com.zalrarex.abceedanalytics.data.repository.RecordRepository
import com.zalrarex.abceedanalytics.domain.entity.api.record.ActionLogData
import com.zalrarex.abceedanalytics.domain.entity.api.record.ConsecutiveWidgetSizeData
import com.zalrarex.abceedanalytics.domain.entity.api.record.HomePhraseLearningClickData
import com.zalrarex.abceedanalytics.domain.entity.api.record.OnboardingPhraseLearningVideoData
import com.zalrarex.abceedanalytics.domain.entity.api.record.PurchasePlanData
import com.zalrarex.abceedanalytics.domain.usecase.subscription.SubscriptionFromScreenType
import com.zalrarex.abceedanalytics.domain.usecase.subscription.SubscriptionType
import com.zalrarex.abceedanalytics.domain.value.UserActionType
import com.zalrarex.abceedanalytics.presentation.account.usingPlan.UsingPlanFragment
import com.zalrarex.abceedanalytics.presentation.book.album.AlbumActivity
import com.zalrarex.abceedanalytics.presentation.book.bookMockExam.BookMockExamSelectionTabFragment
import com.zalrarex.abceedanalytics.presentation.book.detail.BookDetailActivity
import com.zalrarex.abceedanalytics.presentation.book.sakuin.question.SakuinQuestionListActivity
import com.zalrarex.abceedanalytics.presentation.classroom.detail.TaskDetailBaseActivity
import com.zalrarex.abceedanalytics.presentation.contents.study.StudyContentsBaseActivity
import com.zalrarex.abceedanalytics.presentation.contents.top.v3.ContentsStudyTopBaseActivity
import com.zalrarex.abceedanalytics.presentation.contents.top.v4.StudyTopBaseActivity
import com.zalrarex.abceedanalytics.presentation.conversation.lesson.ConversationLessonListFragment
import com.zalrarex.abceedanalytics.presentation.dict.detail.DictDetailBaseFragment
import com.zalrarex.abceedanalytics.presentation.home.HomeActivity
import com.zalrarex.abceedanalytics.presentation.home.conversation.ConversationHomeFragment
import com.zalrarex.abceedanalytics.presentation.home.library.v2.mylist.MyListFragment
import com.zalrarex.abceedanalytics.presentation.home.newDesign.HomeFragment
import com.zalrarex.abceedanalytics.presentation.home.verticalgraph.VerticalGraphTopActivity
import com.zalrarex.abceedanalytics.presentation.livelecture.courseDetail.LiveLectureCourseDetailFragment
import com.zalrarex.abceedanalytics.presentation.livelecture.sessionList.LiveLectureSessionListFragment
import com.zalrarex.abceedanalytics.presentation.mockExam.MockExamEntryActivity
import com.zalrarex.abceedanalytics.presentation.moviephrase.MovieOnePhraseDetailFragment
import com.zalrarex.abceedanalytics.presentation.moviephrase.MovieSceneListFragment
import com.zalrarex.abceedanalytics.presentation.myWord.edit.MyWordDetailFragment
import com.zalrarex.abceedanalytics.presentation.news.NewsContentFragment
import com.zalrarex.abceedanalytics.presentation.video.top.VideoTopContentsFragment
import com.zalrarex.abceedanalytics.presentation.videoDetail.drama.DramaDetailFragment
import com.zalrarex.abceedanalytics.presentation.videoDetail.movie.MovieDetailFragment
import com.zalrarex.abceedanalytics.presentation.videoDetail.tedtalk.TedTalkDetailFragment
import com.zalrarex.abceedanalytics.utils.Via
import com.zalrarex.abceedanalytics.utils.extension.empty
import com.zalrarex.abceedanalytics.utils.extension.logError
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx3.await
import kotlinx.coroutines.withContext

class ActionLogUseCaseImpl(
    private val accountRep: AccountRepository,
    private val actionLogRep: ActionLogRepository,
    private val recordRep: RecordRepository,
) : ActionLogUseCase {

    /** 課金プランのアクションログデータを取得 */
    private fun getActionLogData(
        subscriptionType: SubscriptionType,
        via: Via?,
    ): ActionLogData {

        // A missing cached user yields a null id_user, but the log is still built and sent, unlike
        // sendRecordActionLog, which skips sending in that case.
        val idUser = accountRep.readSharedUserBasicResponse()?.id_user

        // Null both when no Via is given and when getFromScreenType has no branch for its class.
        val fromScreenType = via?.let { getFromScreenType(via) }

        // A fresh random UUID per call, so repeating the same event produces distinct records
        // rather than duplicates of one id.
        val actionLogId = UUID.randomUUID().toString()

        // This when is used as an expression and has no else, so it must cover every
        // SubscriptionType; a new subscription type will not compile until a branch is added here.
        val actionLogActionType = when (subscriptionType) {
            SubscriptionType.Movie -> UserActionType.MovieProSubscriptionDisplayed
            SubscriptionType.Book -> UserActionType.BookProSubscriptionDisplayed
            SubscriptionType.Conversation -> UserActionType.ConversationProSubscriptionDisplayed
        }.rawValue

        // An unknown or absent source screen is still sent, with String.empty as the screen value
        // instead of omitting the detail.
        val data = PurchasePlanData(fromScreenType?.value ?: String.empty)

        return ActionLogData(
            uuid = actionLogId,
            action_type = actionLogActionType,
            id_user = idUser,
            detail = data,
        )
    }

    /**
     * Same envelope as the other overloads, but the detail carries the widget size string taken
     * from size.sizeStr.
     */
    private fun getActionLogData(
        size: ActionLogUseCase.WidgetSize,
    ): ActionLogData {

        val idUser = accountRep.readSharedUserBasicResponse()?.id_user

        val actionLogId = UUID.randomUUID().toString()

        val actionLogActionType = UserActionType.ViewConsecutiveWidget.rawValue

        val data = ConsecutiveWidgetSizeData(type = size.sizeStr)

        return ActionLogData(
            uuid = actionLogId,
            action_type = actionLogActionType,
            id_user = idUser,
            detail = data,
        )
    }

    /**
     * Overload for events that carry no payload, so detail is always null.
     */
    private fun getActionLogData(
        actionType: UserActionType,
    ): ActionLogData {

        val idUser = accountRep.readSharedUserBasicResponse()?.id_user

        val actionLogId = UUID.randomUUID().toString()

        val actionLogActionType = actionType.rawValue

        return ActionLogData(
            uuid = actionLogId,
            action_type = actionLogActionType,
            id_user = idUser,
            detail = null,
        )
    }

    /** どの画面から課金プランのアクションログデータを送信したかの種類を取得 */
    private fun getFromScreenType(via: Via): SubscriptionFromScreenType? {
        // Matching uses equality of Class objects, so only the exact class listed matches; a
        // subclass of a listed screen falls through to else and gives null.
        return when (via.cls) {
            // The Via flavor wins when fromName recognises it; otherwise this screen falls back to
            // BookExplanation.
            ContentsStudyTopBaseActivity::class.java -> SubscriptionFromScreenType.fromName(via.flavor)
                ?: SubscriptionFromScreenType.BookExplanation
            AlbumActivity::class.java -> SubscriptionFromScreenType.SoundExplanation
            // As above, a recognised flavor overrides the BookDetail default.
            BookDetailActivity::class.java -> SubscriptionFromScreenType.fromName(via.flavor)
                ?: SubscriptionFromScreenType.BookDetail
            DictDetailBaseFragment::class.java -> SubscriptionFromScreenType.Dict
            NewsContentFragment::class.java -> SubscriptionFromScreenType.News
            MyWordDetailFragment::class.java -> SubscriptionFromScreenType.MyWord
            StudyContentsBaseActivity::class.java -> SubscriptionFromScreenType.BookStudy
            UsingPlanFragment::class.java -> SubscriptionFromScreenType.Account
            // Unlike the branches with a fallback, these flavor-only branches can return null,
            // which ends up as an empty screen value in the log.
            HomeFragment::class.java -> SubscriptionFromScreenType.fromName(via.flavor)
            HomeActivity::class.java -> SubscriptionFromScreenType.fromName(via.flavor)
            MockExamEntryActivity::class.java -> SubscriptionFromScreenType.MockExam
            BookMockExamSelectionTabFragment::class.java -> SubscriptionFromScreenType.BookMockExam
            TaskDetailBaseActivity::class.java -> SubscriptionFromScreenType.TaskMockExam
            // Movie, drama and (further down) TED talk detail screens all report the same
            // VideoDetail type.
            MovieDetailFragment::class.java -> SubscriptionFromScreenType.VideoDetail
            DramaDetailFragment::class.java -> SubscriptionFromScreenType.VideoDetail
            MovieOnePhraseDetailFragment::class.java -> SubscriptionFromScreenType.VideoOnePhrase
            VideoTopContentsFragment::class.java -> SubscriptionFromScreenType.fromName(via.flavor)
            MovieSceneListFragment::class.java -> SubscriptionFromScreenType.VideoScene
            MyListFragment::class.java -> SubscriptionFromScreenType.Library
            LiveLectureSessionListFragment::class.java -> SubscriptionFromScreenType.LiveLectureArchived
            LiveLectureCourseDetailFragment::class.java -> SubscriptionFromScreenType.fromName(via.flavor)
            ConversationLessonListFragment::class.java -> SubscriptionFromScreenType.Conversation
            // VideoPhraseStudy
            StudyTopBaseActivity::class.java -> SubscriptionFromScreenType.VideoPhraseStudy
            // WholeAnalyze
            VerticalGraphTopActivity::class.java -> SubscriptionFromScreenType.WholeAnalyze
            // WordIndex
            SakuinQuestionListActivity::class.java -> SubscriptionFromScreenType.WordIndex
            // CampaignModal
            ConversationHomeFragment::class.java -> SubscriptionFromScreenType.CampaignModal
            TedTalkDetailFragment::class.java -> SubscriptionFromScreenType.VideoDetail
            else -> null
        }
    }

    /** ActionLogの送信 */
    private suspend fun sendActionLog(actionLogData: ActionLogData): Unit =
        withContext(Dispatchers.IO) {
            // The device id is read outside the try, so an exception from getDeviceId is not
            // caught by the catch below and reaches the caller.
            val deviceId = accountRep.getDeviceId()
            // Any exception from the send itself is logged and swallowed, so a failed log never
            // interrupts the caller's flow.
            try {
                // The repository takes a list, but each call sends a single record; ignoreElement
                // discards the response so await only waits for success or error.
                actionLogRep.sendActionLog(
                    deviceId = deviceId,
                    actionLogList = listOf(actionLogData),
                )
                    .ignoreElement()
                    .await()
            } catch (e: Exception) {
                // Actionログの送信失敗はサイレント。
                logError(e)
            }
        }

    /** ユーザーログの送信 */
    private suspend fun sendRecordActionLog(
        actionType: UserActionType,
        idTest: String?,
    ): Unit =
        withContext(Dispatchers.IO) {
            // Without a cached user id nothing is sent and no error is logged; the function simply
            // returns.
            val idUser = accountRep.readSharedUserBasicResponse()?.id_user ?: return@withContext
            try {
                // nameSolveType is always null for these logs; ignoreElements drops any emitted
                // items so await suspends until the stream completes or fails.
                recordRep.sendActionLog(
                    idUser = idUser,
                    idTest = idTest,
                    nameSolveType = null,
                    actionType = actionType,
                )
                    .ignoreElements()
                    .await()
            } catch (e: Exception) {
                // Actionログの送信失敗はサイレント。
                logError(e)
            }
        }

    /**
     * Logs a consecutive-widget view with the widget size as its detail.
     */
    override suspend fun sendConsecutiveWidgetActionLog(size: ActionLogUseCase.WidgetSize) {
        // アクションログの送信
        val actionLogData = getActionLogData(size)

        sendActionLog(actionLogData)
    }

    /**
     * Built inline because it needs a HomePhraseLearningClickData detail; idTest may be null here
     * and is passed through as is.
     */
    override suspend fun sendHomePhraseLearningActionLog(state: String, idTest: String?) {
        val id = UUID.randomUUID().toString()
        val idAction = UserActionType.ClickHomePhraseLearning.rawValue
        val idUser = accountRep.readSharedUserBasicResponse()?.id_user
        val actionLogData = ActionLogData(
            uuid = id,
            action_type = idAction,
            id_user = idUser,
            detail = HomePhraseLearningClickData(state = state, id_test = idTest),
        )
        sendActionLog(actionLogData)
    }

    /**
     * Payload-free event, so the generic overload with a null detail is enough.
     */
    override suspend fun sendHomePhraseLearningChangeLevelActionLog() {
        // アクションログの送信
        val actionLogData = getActionLogData(UserActionType.ClickHomePhraseLearningChangeLevel)

        sendActionLog(actionLogData)
    }

    /**
     * Uses the same detail type as the main CTA log, but here idTest is required to be non-null.
     */
    override suspend fun sendHomePhraseLearningChangeVideoActionLog(state: String, idTest: String) {
        val id = UUID.randomUUID().toString()
        val idAction = UserActionType.ClickHomePhraseLearningChangeVideo.rawValue
        val idUser = accountRep.readSharedUserBasicResponse()?.id_user
        val actionLogData = ActionLogData(
            uuid = id,
            action_type = idAction,
            id_user = idUser,
            detail = HomePhraseLearningClickData(state = state, id_test = idTest),
        )
        sendActionLog(actionLogData)
    }

    /**
     * These onboarding methods differ only in the UserActionType they log; each sends a
     * payload-free record through sendActionLog.
     */
    override suspend fun sendOnboardingClickGoSurveyButtonActionLog() {
        // アクションログの送信
        val actionLogData = getActionLogData(UserActionType.ClickGoSurveyButton)

        sendActionLog(actionLogData)
    }

    override suspend fun sendOnboardingClickLoginButtonActionLog() {
        // アクションログの送信
        val actionLogData = getActionLogData(UserActionType.ClickOnboardingLoginButton)

        sendActionLog(actionLogData)
    }

    override suspend fun sendOnboardingClickStartButtonActionLog() {
        // アクションログの送信
        val actionLogData = getActionLogData(UserActionType.ClickOnboardingStartButton)

        sendActionLog(actionLogData)
    }

    override suspend fun sendOnboardingClickSurveyNextButtonActionLog() {
        // アクションログの送信
        val actionLogData = getActionLogData(UserActionType.ClickSurveyNextButton)

        sendActionLog(actionLogData)
    }

    override suspend fun sendOnboardingFirstViewActionLog() {
        // アクションログの送信
        val actionLogData = getActionLogData(UserActionType.ViewOnboardingFirstView)

        sendActionLog(actionLogData)
    }

    /**
     * Built inline because the detail pairs the optional test id with a caller-supplied type
     * string.
     */
    override suspend fun sendOnboardingPhraseLearningVideoActionLog(idTest: String?, type: String) {
        // アクションログの送信
        val idUser = accountRep.readSharedUserBasicResponse()?.id_user

        val actionLogId = UUID.randomUUID().toString()

        val actionLogActionType = UserActionType.ClickOnboardingPhraseLearningVideo.rawValue

        val data = OnboardingPhraseLearningVideoData(id_test = idTest, type = type)

        val actionLogData = ActionLogData(
            uuid = actionLogId,
            action_type = actionLogActionType,
            id_user = idUser,
            detail = data,
        )
        sendActionLog(actionLogData)
    }

    /**
     * Via is optional; without it the record is still sent, with an empty source screen.
     */
    override suspend fun sendPurchasePlanActionLog(
        subscriptionType: SubscriptionType,
        via: Via?,
    ) {
        // アクションログの送信
        val actionLogData = getActionLogData(subscriptionType = subscriptionType, via = via)

        sendActionLog(actionLogData)
    }

    /**
     * Payload-free event sent through the action-log repository.
     */
    override suspend fun sendTapStandAloneFreeTalkMoreActionLog() {
        // アクションログの送信
        val actionLogData = getActionLogData(UserActionType.TapStandAloneFreeTalkMore)

        sendActionLog(actionLogData)
    }

    /**
     * Goes through the record repository rather than the action-log repository, and needs a cached
     * user id to be sent.
     */
    override suspend fun sendTapTalkCafeActionLog(idTest: String?) {
        // ユーザーログの送信
        sendRecordActionLog(actionType = UserActionType.TapTalkCafe, idTest = idTest)
    }

    /**
     * Same path as sendTapTalkCafeActionLog, differing only in the action type.
     */
    override suspend fun sendTapTalkCafeFromPlayerActionLog(idTest: String?) {
        // ユーザーログの送信
        sendRecordActionLog(actionType = UserActionType.TapTalkCafeFromPlayer, idTest = idTest)
    }
}
