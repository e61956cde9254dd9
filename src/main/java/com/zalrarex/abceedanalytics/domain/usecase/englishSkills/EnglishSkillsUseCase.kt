/*
 * Connects dispatched English-skills actions to repository reads and stores each successful
 * result. Construction registers both handlers with the dispatcher, so an instance must exist
 * before these actions are dispatched. Each handler subscribes to a repository call and commits
 * the emitted value to the store. Errors are logged rather than rethrown.
 */
package com.zalrarex.abceedanalytics.domain.usecase.englishSkills

import com.zalrarex.abceedanalytics.data.repository.EnglishSkillsRepository
import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher
import com.zalrarex.abceedanalytics.utils.extension.logError
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import java.time.LocalDate

class EnglishSkillsUseCase(
    private val dispatcher: FluxDispatcher,
    private val englishSkillsRep: EnglishSkillsRepository,
    private val store: EnglishSkillsStore
) {
    /**
     * Collects every subscription started by the handlers below.
     */
    private val disposables = CompositeDisposable()

    init {
        dispatcher.register(EnglishSkillsGetSkillsAction::class) { getEnglishSkills() }
        // Forwards the action's endData as the end date. Either bound may be null and is passed on
        // unchanged.
        dispatcher.register(EnglishSkillsGetHistoryAction::class) { getEnglishSkillsHistory(it.startDate, it.endData) }
    }

    /**
     * Each dispatch starts a fresh subscription, even if an earlier one has not finished.
     */
    private fun getEnglishSkills() {
        englishSkillsRep.readEnglishSkills(true)
            .subscribe(
                { store.commitEnglishSkills(it) },
                { e -> logError(e) }
            ).addTo(disposables)

    }

    private fun getEnglishSkillsHistory(startDate: LocalDate?, endDate: LocalDate?) {
        englishSkillsRep.readEnglishSkillsHistory(startDate, endDate)
            .subscribe(
                { store.commitEnglishSkillHistory(it) },
                { e -> logError(e) }
            ).addTo(disposables)
    }
}
