/*
 * Lists the screens a subscription can be started from, each tied to a snake_case string. That
 * string is both the entry's `value` and its Moshi `@Json` name, so Moshi reads and writes the
 * snake_case form. kotlinx `@Serializable` carries no `@SerialName` here, so it uses the Kotlin
 * entry name such as `BookDetail` instead. The companion offers a lookup by that Kotlin name, and
 * the string constants are file-private, so code elsewhere reads them through `value`.
 */
package com.zalrarex.abceedanalytics.domain.usecase.subscription

import kotlinx.serialization.Serializable
import com.squareup.moshi.Json

@Serializable
enum class SubscriptionFromScreenType(val value: String) {
    @Json(name = BOOK_DETAIL)
    BookDetail(BOOK_DETAIL),

    @Json(name = VOCABS)
    Vocabs(VOCABS),

    @Json(name = BOOK_EXPLANATION)
    BookExplanation(BOOK_EXPLANATION),

    @Json(name = SOUND_EXPLANATION)
    SoundExplanation(SOUND_EXPLANATION),

    @Json(name = WORD_INDEX)
    WordIndex(WORD_INDEX),

    @Json(name = BOOK_STUDY)
    BookStudy(BOOK_STUDY),

    @Json(name = EXPIRE_TRIAL)
    ExpireTrial(EXPIRE_TRIAL),

    @Json(name = DICT)
    Dict(DICT),

    @Json(name = NEWS)
    News(NEWS),

    @Json(name = MY_WORD)
    MyWord(MY_WORD),

    @Json(name = ACCOUNT)
    Account(ACCOUNT),

    @Json(name = RECOMMEND)
    Recommend(RECOMMEND),

    @Json(name = MOCK_EXAM)
    MockExam(MOCK_EXAM),

    @Json(name = TASK_MOCK_EXAM)
    TaskMockExam(TASK_MOCK_EXAM),

    @Json(name = BOOK_MOCK_EXAM)
    BookMockExam(BOOK_MOCK_EXAM),

    @Json(name = TASK_LIST)
    TaskList(TASK_LIST),

    @Json(name = VIDEO_DETAIL)
    VideoDetail(VIDEO_DETAIL),

    @Json(name = VIDEO_ONE_PHRASE)
    VideoOnePhrase(VIDEO_ONE_PHRASE),

    @Json(name = VIDEO_SCENE)
    VideoScene(VIDEO_SCENE),

    @Json(name = WHOLE_ANALYZE)
    WholeAnalyze(WHOLE_ANALYZE),

    @Json(name = LIBRARY)
    Library(LIBRARY),

    @Json(name = LIVE_LECTURE_APPLY)
    LiveLectureApply(LIVE_LECTURE_APPLY),

    @Json(name = LIVE_LECTURE_ARCHIVED)
    LiveLectureArchived(LIVE_LECTURE_ARCHIVED),

    @Json(name = CONVERSATION)
    Conversation(CONVERSATION),

    @Json(name = VIDEO_PLAY)
    VideoPlay(VIDEO_PLAY),

    @Json(name = VIDEO_PHRASE_STUDY)
    VideoPhraseStudy(VIDEO_PHRASE_STUDY),

    @Json(name = VIDEO_PHRASE_LEARNING_PIN)
    VideoPhraseLearningPin(VIDEO_PHRASE_LEARNING_PIN),

    @Json(name = BANNER)
    Banner(BANNER),

    /**
     * The semicolon closes the entry list so the companion object can follow.
     */
    @Json(name = CAMPAIGN_MODAL)
    CampaignModal(CAMPAIGN_MODAL);

    companion object {
        /**
         * Built once from `values()`, and keyed by the Kotlin entry name, not by `value`.
         */
        private val nameToValue = SubscriptionFromScreenType.values().associateBy(SubscriptionFromScreenType::name)
        /**
         * Returns null for a null name or an unknown name. It also returns null for a snake_case
         * value: `book_detail` gives null, while `BookDetail` gives the entry.
         */
        fun fromName(name: String?) = nameToValue[name]
    }
}

/**
 * Private to this file, so only the enum declarations above can use these strings.
 */
private const val BOOK_DETAIL = "book_detail"

private const val VOCABS = "vocabs"

private const val BOOK_EXPLANATION = "book_explanation"

private const val SOUND_EXPLANATION = "sound_explanation"

private const val WORD_INDEX = "word_index"

private const val BOOK_STUDY = "book_study"

private const val EXPIRE_TRIAL = "expire_trial"

private const val DICT = "dict"

private const val NEWS = "news"

private const val MY_WORD = "my_word"

private const val ACCOUNT = "account"

private const val RECOMMEND = "recommend"

private const val MOCK_EXAM = "mock_exam"

private const val TASK_MOCK_EXAM = "task_mock_exam"

private const val BOOK_MOCK_EXAM = "book_mock_exam"

private const val TASK_LIST = "task_list"

private const val VIDEO_DETAIL = "video_detail"

private const val VIDEO_ONE_PHRASE = "video_one_phrase"

private const val VIDEO_SCENE = "video_scene"

private const val WHOLE_ANALYZE = "whole_analyze"

private const val LIBRARY = "library"

private const val LIVE_LECTURE_BULK_APPLY = "live_lecture_bulk_apply"

private const val LIVE_LECTURE_APPLY = "live_lecture_apply"

private const val LIVE_LECTURE_ARCHIVED = "live_lecture_archived"

private const val CONVERSATION = "conversation"

private const val VIDEO_PLAY = "video_play"

private const val VIDEO_PHRASE_STUDY = "video_phrase_study"

private const val VIDEO_PHRASE_LEARNING_PIN = "video_phrase_learning_pin"

private const val BANNER = "banner"

private const val CAMPAIGN_MODAL = "campaign_modal"
