/*
 * Declares ListItem, an interface with no members, usable as a marker type.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.moviePhrase

interface ListItem
