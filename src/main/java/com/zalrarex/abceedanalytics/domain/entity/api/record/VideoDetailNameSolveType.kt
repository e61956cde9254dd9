/*
 * Enumerates video list categories, each paired with a snake_case string held in rawValue.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.record

import kotlinx.serialization.Serializable

@Serializable
enum class VideoDetailNameSolveType (val rawValue: String) {
    Recommended(rawValue = "recommended"),
    LastUsed(rawValue = "last_used"),
    NewVideos(rawValue = "new_videos"),
    RankingVideos(rawValue = "ranking_videos"),
    FeatureVideos(rawValue = "feature_videos"),
    ComingSoonVideos(rawValue = "coming_soon_videos"),
    RecommendVideos(rawValue = "recommend_videos"),
    WatchingVideos(rawValue = "watching_videos"),
    LevelVideos(rawValue = "level_videos"),
    MyList(rawValue = "my_list"),
    Purchased(rawValue = "purchased"),
    /**
     * This string keeps the _videos suffix that the constant name drops, so deriving strings from
     * names would not match.
     */
    TedTalkRanking(rawValue = "ted_talk_ranking_videos"),
}
