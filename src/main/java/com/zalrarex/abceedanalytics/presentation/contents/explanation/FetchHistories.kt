/*
 * Fetches browsing histories for each test id in turn, keyed by id; duplicate ids overwrite and an
 * empty list gives an empty map.
 */
package com.zalrarex.abceedanalytics.presentation.contents.explanation

suspend fun ContentsExplanationFragment.fetchHistories(missingIdTests: List<String>): Map<String, MutableMap<String, Boolean>> {
    val browsingHistories = mutableMapOf<String, MutableMap<String, Boolean>>()
    for(idTest in missingIdTests) {
        val histories = mPresenter.getContentsBrowsingHistories(idTest)
        browsingHistories[idTest] = histories.toMutableMap()
    }
    return browsingHistories
}
