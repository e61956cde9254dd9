/*
 * Reads cached album details synchronously. It resolves the current user's id from
 * AccountRepository, then passes that id with the book, album list, class and task to
 * BookRepository.findAlbumsDetailCache.
 */
package com.zalrarex.abceedanalytics.domain.usecase.album

import com.zalrarex.abceedanalytics.data.repository.AccountRepository
import com.zalrarex.abceedanalytics.data.repository.BookRepository
import com.zalrarex.abceedanalytics.domain.entity.api.album.detail.AlbumsDetailResponse

class AlbumUseCaseImpl(
	val accountRep: AccountRepository,
	val rep: BookRepository
) : AlbumUseCase{

	override fun findAlbumsDetailCache(
		id_book: String,
		id_album_list: List<String>,
		id_class: String?,
		id_task: String?
	): AlbumsDetailResponse? {
		// Returns null without reading the cache when there is no account info or its id_user is
		// null.
		return accountRep.syncGetAccountInfo()?.id_user?.let {
			rep.findAlbumsDetailCache(
				id_user = it,
				id_book = id_book,
				id_album_list = id_album_list,
				id_class = id_class,
				id_task = id_task
			)
		}
	}
}
