/*
 * Names four landing actions, with None meaning no action is taken.
 */
package com.zalrarex.abceedanalytics.domain.value

enum class HomeLandingAction {
    None,
    LaunchLevelCheck,
    MoveToFindPage,
    MoveToVideoPage
}
