/*
 * Decides whether the user may open a book, using the book's overview and the user's feature
 * permission. check grants purchased books at once. Otherwise it evaluates the stored permission
 * while isPermissionFresh holds, and if not, it requests the user's basic info directly.
 * fetchOverview loads the overview that check needs. Both suspend functions turn failures into
 * NetworkError or null, but they rethrow coroutine cancellation.
 */
package com.zalrarex.abceedanalytics.domain.usecase.book

import com.zalrarex.abceedanalytics.data.repository.AccountRepository
import com.zalrarex.abceedanalytics.data.repository.BookRepository
import com.zalrarex.abceedanalytics.domain.entity.api.book.contents.overview.BooksContentsOverViewResponse
import com.zalrarex.abceedanalytics.domain.entity.api.user.FeaturePermission
import java.util.concurrent.CancellationException
import kotlinx.coroutines.rx3.awaitSingle

class BookPermissionCheckUseCase(
    private val accountRepository: AccountRepository,
    private val bookRepository: BookRepository
) {

    sealed class Result {
        data object Granted : Result()
        data object NeedPurchase : Result()
        data object NeedSubscription : Result()
        data class NetworkError(val exception: Exception) : Result()
    }

    companion object {
        private const val PERMISSION_TTL_MILLIS = 6 * 60 * 60 * 1000L // 6時間
    }

    /**
     * overviewのisPurchased、isUnlimitedと
     * FeaturePermissionから権限を判定する。
     *
     * @param overview 教材の概要（isPurchased, isUnlimited）
     * @return 権限チェック結果
     */
    suspend fun check(overview: BooksContentsOverViewResponse): Result {
        // 購入済みの場合はキャッシュ不要で即座にGranted
        if (overview.isPurchased()) return Result.Granted

        // キャッシュが有効な場合は使用
        if (isPermissionFresh()) {
            // If the timestamp is fresh but no permission is stored, this falls through to the
            // request below.
            accountRepository.readFeaturePermission()?.let { permission ->
                return evaluatePermission(overview, permission)
            }
        }

        // キャッシュがない/期限切れの場合はAPI経由で取得
        return try {
            val featurePermission = accountRepository.readUserBasicWithoutCache()
                .awaitSingle().featurePermission
            evaluatePermission(overview, featurePermission)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Result.NetworkError(e)
        }
    }

    /**
     * Ignores isPurchased, because check returns first for purchased books; a book that is neither
     * purchased nor unlimited therefore ends as NeedPurchase.
     */
    private fun evaluatePermission(overview: BooksContentsOverViewResponse, featurePermission: FeaturePermission): Result {
        val hasBookUnlimitedContent = featurePermission.hasBookUnlimitedContent()
        // isUnlimited で hasBookUnlimitedContent() == false の場合はサブスクが必要
        return when {
            overview.isUnlimited() && hasBookUnlimitedContent -> Result.Granted
            overview.isUnlimited() -> Result.NeedSubscription
            else -> Result.NeedPurchase
        }
    }

    /**
     * 教材詳細を取得し、そのoverviewを返す。
     *
     * @param idBook 教材ID
     * @return アカウント情報が無い場合や取得に失敗した場合はnull、それ以外は教材の概要
     */
    suspend fun fetchOverview(idBook: String): BooksContentsOverViewResponse? {
        val accountInfo = accountRepository.syncGetAccountInfo()
            ?: return null
        val idUser = accountInfo.id_user ?: return null

        return try {
            // take(1) lets awaitSingle finish on the first emitted detail; an empty stream or a
            // repository error reaches the catch and yields null.
            val detail = bookRepository.findDetail(idUser, idBook).take(1).awaitSingle()
            detail.overview
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            null
        }
    }

    /**
     * FeaturePermissionが有効期限内（6時間以内）かどうかを判定
     */
    fun isPermissionFresh(): Boolean {
        val updatedAt = accountRepository.readFeaturePermissionUpdateAt()
        val elapsed = System.currentTimeMillis() - updatedAt
        // Half-open range of 21,600,000 ms: an update 5 hours ago is fresh, one exactly 6 hours
        // ago is not, and a future timestamp gives a negative elapsed value and counts as stale.
        return elapsed in 0L..<PERMISSION_TTL_MILLIS
    }
}
