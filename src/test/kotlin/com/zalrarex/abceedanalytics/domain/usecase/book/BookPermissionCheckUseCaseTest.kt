/*
 * Checks what BookPermissionCheckUseCase returns for books on the local backend and for an
 * overview built in the test. check fetches a book's overview by id and passes it to the gate,
 * both inside runBlocking. The !! makes a missing overview fail the test. The gate is looked up in
 * the graph on each access rather than held in a field.
 */
package com.zalrarex.abceedanalytics.domain.usecase.book

import com.zalrarex.abceedanalytics.BooksLibraryTestApp.graph
import com.zalrarex.abceedanalytics.BooksLibraryTestApp.signUp
import com.zalrarex.abceedanalytics.data.repository.AccountRepository
import com.zalrarex.abceedanalytics.domain.entity.api.book.contents.overview.BooksContentsOverViewResponse
import com.zalrarex.abceedanalytics.domain.usecase.book.BookPermissionCheckUseCase.Result
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The gate of opening a book: what the free plan may open, and what a paid plan adds once the permission is refreshed. */
@RunWith(RobolectricTestRunner::class)
class BookPermissionCheckUseCaseTest {
    companion object {
        private lateinit var api: backend.Backend
        @BeforeClass @JvmStatic fun startBackend() { api = com.zalrarex.abceedanalytics.BooksLibraryTestApp.startBackend() }
        @AfterClass @JvmStatic fun stopBackend() = api.stop()
    }

    private val gate get() = graph<BookPermissionCheckUseCase>("bookPermissionCheckUseCaseProvider")

    private fun check(idBook: String) = runBlocking { gate.check(gate.fetchOverview(idBook)!!) }

    @Test
    fun theFreePlanOpensFreeBooksOnlyAndIsSentToTheRightPaywall() {
        signUp()
        val paidOnly = BooksContentsOverViewResponse(id_book = "p1", price_jp = 980, is_unlimited = 0)
        assertEquals(
            listOf(Result.NeedSubscription, Result.NeedSubscription, Result.Granted, Result.NeedPurchase),
            listOf(check("b101"), check("b102"), check("b103"), runBlocking { gate.check(paidOnly) }),
        )
        // Setting has_purchased on the same overview turns its result into Granted.
        assertEquals(Result.Granted, runBlocking { gate.check(paidOnly.copy(has_purchased = true)) })
    }

    @Test
    fun aPaidPlanOpensUnlimitedBooksOnceThePermissionIsRefreshed() {
        val user = signUp()
        api.setPaidPlan(user.id_user)
        assertEquals(Result.NeedSubscription, check("b101")) // the permission read at sign-up is kept for 6 hours

        // Reading the account without the cache replaces the kept permission, so the paid plan
        // just set on the backend now applies.
        graph<AccountRepository>().readUserBasicWithoutCache().blockingFirst()
        assertEquals(Result.Granted, check("b101"))
    }
}
