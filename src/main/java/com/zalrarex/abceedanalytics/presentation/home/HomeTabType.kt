/*
 * Tabs the home pager can show; their ordinals double as pager item ids.
 */
package com.zalrarex.abceedanalytics.presentation.home

@Suppress("EnumEntryName")
enum class HomeTabType {
    Home,
    News,
    VideoTop,
    Search,
    Library,
    Chat,
    ConversationHome,
}
