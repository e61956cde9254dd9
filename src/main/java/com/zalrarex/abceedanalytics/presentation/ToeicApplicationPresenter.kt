/*
 * Drives application startup: it pushes the stored dark-mode setting to the view model, then, on
 * an IO coroutine, runs migration, shows any cached user and API session on the main thread, and
 * refreshes the user in the background. Two deferreds let callers suspend until the cached state
 * is shown and until the whole preload ends. Both are completed in a finally block, so waiters are
 * released even when no user is cached or a step throws. inject must be called before
 * startPresentation, since every view-model update goes through the nullable vm.
 */
package com.zalrarex.abceedanalytics.presentation

import com.zalrarex.abceedanalytics.data.repository.AccountRepository
import com.zalrarex.abceedanalytics.data.repository.UsersRepository
import com.zalrarex.abceedanalytics.di.ApiModule
import com.zalrarex.abceedanalytics.domain.entity.api.user.UserBasicResponse
import com.zalrarex.abceedanalytics.domain.usecase.MigrationUseCase
import com.zalrarex.abceedanalytics.domain.value.DarkModeType
import com.zalrarex.abceedanalytics.utils.AnrBoundaryDiagnostics
import com.zalrarex.abceedanalytics.utils.extension.logWarn
import dagger.Lazy
import io.reactivex.rxjava3.disposables.CompositeDisposable
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx3.await
import kotlinx.coroutines.rx3.awaitFirst
import kotlinx.coroutines.supervisorScope
import kotlinx.coroutines.withContext

class ToeicApplicationPresenter(
    internal val migrationUseCase: Lazy<MigrationUseCase>,
    internal val accountRep: AccountRepository,
    private val usersRep: UsersRepository,
) {
    internal var vm: ToeicApplicationViewModel? = null

    private val disposables = CompositeDisposable()
    /**
     * Completed once the cached user has been set on the main thread, or at the latest when
     * startup ends; a second complete call has no effect.
     */
    internal val initialCachedStateReflected = CompletableDeferred<Unit>()
    private val startupPreloadFinished = CompletableDeferred<Unit>()
    suspend fun awaitInitialCachedStateReflected() = initialCachedStateReflected.await()
    suspend fun awaitStartupPreloadFinished() = startupPreloadFinished.await()

    fun inject(
        vm: ToeicApplicationViewModel,
    ) {
        this.vm = vm
    }

    fun markOnboardingAsFinished() {
        accountRep.doneOnboardingFinished()
    }

    fun startPresentation() {
        vm?.postDarkMode(accountRep.syncGetDarkModeType())

        CoroutineScope(Dispatchers.IO).launch {
            try {
                try {
                    AnrBoundaryDiagnostics.shared.measure(
                        AnrBoundaryDiagnostics.Boundary.MIGRATION_RUN,
                    ) {
                        migrationUseCase.get().migrate()
                    }
                } catch (e: Exception) {
                    // A failed migration is only logged, and startup goes on with whatever data is
                    // cached.
                    logWarn(e)
                }

                val userBasicCached = accountRep.readSharedUserBasicResponse()
                if (userBasicCached != null) {
                    val session = accountRep.readApiSession(userBasicCached.id_user).orEmpty()
                    // setApiSession and setUserBasic assign LiveData values directly, which must
                    // happen on the main thread.
                    withContext(Dispatchers.Main) {
                        val currentSession = ApiModule.session
                        // A session that is already set is kept; the stored one is applied only
                        // when none is present or it is empty.
                        if (currentSession.isNullOrEmpty()) {
                            vm?.setApiSession(session)
                        }
                        vm?.setUserBasic(userBasicCached)
                        initialCachedStateReflected.complete(Unit)
                    }
                    supervisorScope {
                        // Falls back to the cached user when the refresh fails.
                        val (freshUserBasic, _) = try {
                            awaitAll(
                                async { accountRep.readUserBasicWithoutCache().awaitFirst() },
                                async {
                                    accountRep.readUserPlan().awaitFirst()
                                },
                            )
                        } catch (e: Exception) {
                            listOf(userBasicCached, null)
                        }

                        // This is the fresh response or, after a failure, the cached one; the plan
                        // result in the second slot is discarded.
                        val userBasicForUi = freshUserBasic as UserBasicResponse
                        // postUserBasic is used because this code runs off the main thread.
                        vm?.postUserBasic(userBasicForUi)
                    }
                }
            } finally {
                initialCachedStateReflected.complete(Unit)
                startupPreloadFinished.complete(Unit)
            }
        }
    }

    fun changeDarkMode(mode: DarkModeType) {
        accountRep.syncSetDarkModeType(mode)
        vm?.postDarkMode(mode)
    }

    fun markRealmANR(hasANR: Boolean = true) {
        accountRep.updateRealmANRMark(hasANR)
    }

    fun checkRealmANRMark(): Boolean {
        return accountRep.getRealmANRMark()
    }

    fun clearRealmANRMarkOnNormalStartup(): Boolean {
        return accountRep.clearRealmANRMark()
    }

    suspend fun clearRealmData() {
        // Realm data is wiped and then the ANR mark is reset, both on the IO dispatcher.
        withContext(Dispatchers.IO) {
            accountRep.clearRealmData()
            accountRep.updateRealmANRMark(false)
        }
    }

    fun logout() {
        accountRep.logout()
    }
}
