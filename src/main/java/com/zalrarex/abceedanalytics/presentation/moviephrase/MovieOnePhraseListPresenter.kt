/*
 * Turns fragment callbacks into outgoing messages. List loads and favorite changes become actions
 * sent to FluxDispatcher, and phrase taps become an EventBus event. Dark mode is read from
 * AccountRepository.
 */
package com.zalrarex.abceedanalytics.presentation.moviephrase

import com.zalrarex.abceedanalytics.data.repository.AccountRepository
import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher
import com.zalrarex.abceedanalytics.domain.usecase.moviePhrase.MovieSimplePhraseGetListAction
import com.zalrarex.abceedanalytics.domain.usecase.moviePhrase.MovieSimplePhraseListBookmarkAction
import com.zalrarex.abceedanalytics.domain.value.DarkModeType
import org.greenrobot.eventbus.EventBus

class MovieOnePhraseListPresenter(
    var dispatcher: FluxDispatcher,
    val accountRep: AccountRepository
) {
    fun readAllOnePhraseList(idBook: String?) {
        // A null idBook is passed into the action unchanged.
        MovieSimplePhraseGetListAction(idBook).sendTo(dispatcher)
    }

    fun openOnePhrase(phraseId: Int) {
        EventBus.getDefault()
            .post(MovieOnePhraseListFragment.Event.OpenOnePhraseDetailView(phraseId))
    }

    fun setFavorite(phraseId: Int, isFavorite: Boolean) {
        MovieSimplePhraseListBookmarkAction(phraseId, isFavorite).sendTo(dispatcher)
    }

    fun isDarkMode(): Boolean {
        // True only for DarkModeType.Dark; every other mode gives false.
        return accountRep.syncGetDarkModeType() == DarkModeType.Dark
    }
}
