package com.zalrarex.abceedanalytics.domain.usecase.moviePhrase

/**
 * 辞書コンテキストメニューのユースケース
 */
interface MoviePhraseDictionaryContextMenuUseCase
