/*
 * Declares a synchronous lookup of cached album details for a book, optionally narrowed by class
 * and task.
 */
package com.zalrarex.abceedanalytics.domain.usecase.album

import com.zalrarex.abceedanalytics.domain.entity.api.album.detail.AlbumsDetailResponse

interface AlbumUseCase {
	fun findAlbumsDetailCache(
		id_book: String,
		id_album_list: List<String>,
		id_class: String? = null,
		id_task: String? = null
	): AlbumsDetailResponse?
}
