/*
 * Flux action with no payload that signals the word test ended.
 */
package com.zalrarex.abceedanalytics.domain.usecase.contents.study.wordtest

import com.zalrarex.abceedanalytics.domain.usecase.FluxAction

class WordTestEndAction : FluxAction
