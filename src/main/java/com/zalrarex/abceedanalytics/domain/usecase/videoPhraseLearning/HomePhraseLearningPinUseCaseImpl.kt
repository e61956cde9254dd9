/*
 * Loads the pinned phrase-learning video and turns it into home-screen data. loadPin and
 * changeLevel both end in loadDetail, which fetches summary and progress concurrently and hands
 * them to composePinData. That merges per-level counts from composeLevelProgress with an
 * availability verdict from toAvailability. toAvailability checks purchases, rental, freemium,
 * unlimited permission and delivery end against one current instant, and parses server date
 * strings as Tokyo time. Failures come back as PinLoadResult.Error or Result.failure, but the
 * catch blocks rethrow CancellationException.
 */
package com.zalrarex.abceedanalytics.domain.usecase.videoPhraseLearning

import com.zalrarex.abceedanalytics.domain.entity.api.videos.VideoPhraseLearningProgressSummaryResponse
import com.zalrarex.abceedanalytics.domain.entity.api.videos.VideosPhraseLearningSummaryResponse
import com.zalrarex.abceedanalytics.ToeicApplication
import com.zalrarex.abceedanalytics.data.repository.AccountRepository
import com.zalrarex.abceedanalytics.data.repository.RecordRepository
import com.zalrarex.abceedanalytics.data.repository.VideoRepository
import com.zalrarex.abceedanalytics.data.repository.videoPhraseLearning.VideoPhraseLearningPinRepository
import com.zalrarex.abceedanalytics.domain.entity.api.movie.PhraseLearningLevel
import com.zalrarex.abceedanalytics.domain.entity.api.movie.VideoPurchaseStatus
import com.zalrarex.abceedanalytics.domain.entity.api.videos.QuestionStatus
import com.zalrarex.abceedanalytics.domain.value.PinLoadResult
import com.zalrarex.abceedanalytics.entity.api.videos.phraselearning.PhraseLearningPinRental
import com.zalrarex.abceedanalytics.entity.api.videos.phraselearning.PhraseLearningPinResponse
import com.zalrarex.abceedanalytics.utils.extension.logError
import com.zalrarex.abceedanalytics.utils.extension.logWarn
import io.reactivex.rxjava3.schedulers.Schedulers
import java.time.Instant
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.OffsetDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.time.format.DateTimeParseException
import java.time.format.ResolverStyle
import java.util.Date
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext

/**
 * Builds per-level question, acquired and review counts from the summary and progress responses.
 * Levels without progress data get zero acquired and review counts.
 */
internal fun composeLevelProgress(
    summary: VideosPhraseLearningSummaryResponse,
    progress: VideoPhraseLearningProgressSummaryResponse
): List<HomePhraseLearningPinLevelProgress> {
    // If two progress entries share a level, associateBy keeps the last one.
    val progressByLevel = progress.progress.associateBy { it.level }
    // Output follows the summary's levels; progress for levels absent from the summary is dropped.
    // questionCount sums question_count over every lesson of every chapter, e.g. lessons of 5 and
    // 3 plus 4 give 12.
    return summary.levels.map { level ->
        val questionCount = level.chapters.flatMap { it.lessons }.sumOf { it.question_count }
        val progressLevel = progressByLevel[level.level]
        // acquiredCount sums clear_count and reviewCount sums incomplete_count over the level's
        // progress chapters, e.g. 2 and 5 give 7.
        val acquired = progressLevel?.chapters?.sumOf { it.clear_count } ?: 0
        val review = progressLevel?.chapters?.sumOf { it.incomplete_count } ?: 0
        // chapterCount comes from the summary, not from progress. level is stored as the enum's
        // int value, which the navigator maps back to the enum.
        HomePhraseLearningPinLevelProgress(
            level = level.level.value,
            questionCount = questionCount,
            acquiredCount = acquired,
            reviewCount = review,
            chapterCount = level.chapters.size
        )
    }
}

class HomePhraseLearningPinUseCaseImpl(
    private val pinRepository: VideoPhraseLearningPinRepository,
    private val videoRepository: VideoRepository,
    private val accountRepository: AccountRepository,
    private val recordRepository: RecordRepository
) : HomePhraseLearningPinUseCase {

    /**
     * NoVideo and Error pass through unchanged. Only Loaded goes on to loadDetail, which returns
     * fetch failures as Error instead of throwing them.
     */
    override suspend fun loadPin(): PinLoadResult<HomePhraseLearningPinData> = withContext(Dispatchers.IO) {
        when (val result = pinRepository.getPin()) {
            is PinLoadResult.NoVideo -> PinLoadResult.NoVideo
            is PinLoadResult.Error -> result
            is PinLoadResult.Loaded -> loadDetail(result.data)
        }
    }

    /**
     * PIN の詳細（サマリ + 進捗）を並列取得し、表示用データに合成する。
     */
    private suspend fun loadDetail(pin: PhraseLearningPinResponse): PinLoadResult<HomePhraseLearningPinData> =
        try {
            // If either async fetch throws, coroutineScope cancels the other and rethrows, which
            // lands in the catch below as Error. Both fetches must succeed for data to be
            // returned.
            coroutineScope {
                val summaryDeferred = async { videoRepository.readPhraseLearningSummary(pin.id_test) }
                val progressDeferred = async { videoRepository.readPhraseLearningProgress(pin.id_test) }
                PinLoadResult.Loaded(
                    composePinData(
                        pin = pin,
                        summary = summaryDeferred.await(),
                        progress = progressDeferred.await()
                    )
                )
            }
        } catch (e: CancellationException) {
            // Turning this into Error would hide cancellation from the caller's coroutine.
            throw e
        } catch (e: Exception) {
            PinLoadResult.Error(e)
        }

    override suspend fun changeLevel(idTest: String, level: Int): Result<HomePhraseLearningPinData> =
        withContext(Dispatchers.IO) {
            // A failed setPin returns its failure at once. Otherwise details load for the response
            // that setPin returned, not for the arguments.
            val pin = pinRepository.setPin(idTest, level).getOrElse { return@withContext Result.failure(it) }
            // loadDetail yields only Loaded or Error, so the NoVideo branch is never taken here.
            when (val loaded = loadDetail(pin)) {
                is PinLoadResult.Loaded -> Result.success(loaded.data)
                is PinLoadResult.Error -> Result.failure(loaded.cause)
                is PinLoadResult.NoVideo -> Result.failure(IllegalStateException("unexpected NoVideo after setPin"))
            }
        }

    override suspend fun fetchReviewQuestionIds(idTest: String, level: Int): Result<List<Int>> =
        withContext(Dispatchers.IO) {
            // 未知のレベルは通信前に弾く。
            val phraseLevel = PhraseLearningLevel.entries.find { it.value == level }
                ?: return@withContext Result.failure(IllegalArgumentException("unknown phrase learning level: $level"))
            try {
                // Requests only Incomplete questions, with the forgetting curve off and no recency
                // or wrong-count filter.
                val response = videoRepository.readPhraseLearningProgressLevelReview(
                    idTest = idTest,
                    level = phraseLevel,
                    useForgetCurve = false,
                    lastStudiedRange = null,
                    wrongCount = null,
                    targetStatus = QuestionStatus.Incomplete
                )
                // Keeps only the question ids, in response order. An empty list is still a
                // success, and launchReviewSession ignores an empty list.
                Result.success(response.questions.map { it.question_id })
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                Result.failure(e)
            }
        }

    override fun writeRecordBook(idBook: String) {
        // Nothing is written without a stored user id. The write runs fire-and-forget on the Rx io
        // scheduler, and errors only reach logError.
        val idUser = accountRepository.readSharedUserBasicResponse()?.id_user ?: return
        recordRepository.writeRecordBook(idUser, idBook)
            .subscribeOn(Schedulers.io())
            .subscribe({}, { e -> logError(e) })
    }

    /**
     * A missing application instance, user info or permission object counts as false.
     */
    override fun hasVideoUnlimitedContent(): Boolean =
        ToeicApplication.sInstance?.userBasic?.featurePermission?.hasVideoUnlimitedContent() ?: false

    /**
     * PIN とサマリ・進捗から、画面表示用の詳細データを合成する。
     * 利用可否判定（[toAvailability]）の結果が [HomePhraseLearningPinData.availability] に載る。
     */
    private fun composePinData(
        pin: PhraseLearningPinResponse,
        summary: VideosPhraseLearningSummaryResponse,
        progress: VideoPhraseLearningProgressSummaryResponse
    ): HomePhraseLearningPinData =
        HomePhraseLearningPinData(
            pin = pin,
            levelProgressList = composeLevelProgress(summary, progress),
            availability = pin.toAvailability(Date(), hasVideoUnlimitedContent())
        )

    /**
     * 購入・レンタル・提供期間・無制限コンテンツの権限から、PIN の利用可否を判定する。
     */
    internal fun PhraseLearningPinResponse.toAvailability(
        now: Date,
        hasVideoUnlimitedContent: Boolean
    ): HomePhraseLearningPinAvailability {
        // All checks use this one instant for now.
        val nowInstant = now.toInstant()
        val product = product
        // A null product counts as having no purchases and no rental.
        val purchases = product?.purchases.orEmpty()
        // ID ユーザ購入（purchase.status = some）の有無
        val hasUserPurchase = purchases.any { it.status == VideoPurchaseStatus.Some.rawValue }

        // PIN のレンタル有効（status=some かつ期限内。無期限は有効）
        val latestRental = product?.latest_rental
        // This is null for both a missing and an unparseable expire_at, so the checks below read
        // expire_at itself to tell them apart.
        val rentalExpireInstant = latestRental?.expireInstantOrNull()
        // The expiry must be strictly after now, so an expiry equal to now is invalid. A present
        // but unparseable expire_at makes the rental invalid.
        val hasValidRental = latestRental != null && latestRental.status == VideoPurchaseStatus.Some.rawValue &&
            (latestRental.expire_at == null || rentalExpireInstant?.isAfter(nowInstant) == true)

        // 提供期間の終了判定（delivered_at を過ぎているか。パース失敗は終了扱い）。
        val deliveredAt = product?.delivered_at
        val deliveredAtInstant = deliveredAt?.toApiInstantOrNull()
        if (deliveredAt != null && deliveredAtInstant == null) {
            logWarn("unparseable pin delivered_at: $deliveredAt", false)
        }
        // Delivery has ended once delivered_at is at or before now, e.g. 10:00 Tokyo against now
        // 10:00 Tokyo. A missing delivered_at never ends delivery.
        val deliveryEnded = deliveredAt != null && (deliveredAtInstant == null || !deliveredAtInstant.isAfter(nowInstant))

        // A purchase, a valid rental or freemium makes the pin watchable even after delivery has
        // ended. Unlimited content also needs the permission and an open delivery period.
        val hasValidOwnership = hasUserPurchase || hasValidRental || is_freemium || (is_unlimited && hasVideoUnlimitedContent && !deliveryEnded)
        // Branch order decides: an unlimited pin past delivery end reports DeliveryEnded rather
        // than PlanRequired.
        return when {
            hasValidOwnership -> HomePhraseLearningPinAvailability.Watchable
            // RentalExpired also needs a None or Some status and a parsed expiry at or before now.
            // An unparseable expiry or any other status falls to Unavailable.
            deliveryEnded -> HomePhraseLearningPinAvailability.DeliveryEnded
            // 無制限コンテンツ未購入
            is_unlimited -> HomePhraseLearningPinAvailability.PlanRequired
            // PIN レンタルの期限切れ
            latestRental != null && latestRental.status in KnownRentalStatuses &&
                rentalExpireInstant != null && !rentalExpireInstant.isAfter(nowInstant) ->
                HomePhraseLearningPinAvailability.RentalExpired
            else -> HomePhraseLearningPinAvailability.Unavailable
        }
    }

    /** レンタル 1 回分の有効期限（Instant）。未設定・パース失敗は null（パース失敗はログ出力）。 */
    private fun PhraseLearningPinRental.expireInstantOrNull(): Instant? {
        val raw = expire_at ?: return null
        return raw.toApiInstantOrNull().also {
            if (it == null) logWarn("unparseable pin rental expire_at: $raw", false)
        }
    }

    /**
     * サーバから渡される日時文字列 → Instant のパーサ。
     *
     * オフセット付き、オフセットなし（日本時間として解釈）、日付のみ（日本時間の 0 時）の順に試し、
     * いずれにも一致しなければ null を返す。
     */
    private fun String.toApiInstantOrNull(): Instant? {
        // タイムゾーン付き方言（オフセット表記）
        OffsetDateTimeFormats.forEach { formatter ->
            try {
                // forEach is inline, so this return leaves toApiInstantOrNull itself and the first
                // formatter that parses wins. Z matches offsets written like +0900.
                return OffsetDateTime.parse(this, formatter).toInstant()
            } catch (_: DateTimeParseException) {
                // 次の形式を試す
            }
        }
        // タイムゾーンなし表記（分までの場合もある）。
        LocalDateTimeFormats.forEach { formatter ->
            try {
                // Without an offset the time is read as Tokyo local time, so 09:00 becomes 00:00
                // UTC.
                return LocalDateTime.parse(this, formatter).atZone(JapanZone).toInstant()
            } catch (_: DateTimeParseException) {
                // 次の形式を試す
            }
        }
        return try {
            // Tokyo midnight is 15:00 UTC on the previous day.
            LocalDate.parse(this, DateOnlyFormat).atStartOfDay(JapanZone).toInstant()
        } catch (_: DateTimeParseException) {
            null
        }
    }

    /**
     * DateTimeFormatter is immutable and thread-safe, so these shared instances can serve
     * concurrent parses.
     */
    companion object {
        // 日本時間固定。
        private val JapanZone: ZoneId = ZoneId.of("Asia/Tokyo")

        // 月・日の有効範囲を厳密に検査し、不正値は次形式へ委譲する。
        private fun strictFormat(pattern: String): DateTimeFormatter =
            DateTimeFormatter.ofPattern(pattern).withResolverStyle(ResolverStyle.STRICT)

        // 期限切れ判定の対象とする rental.status。
        private val KnownRentalStatuses = setOf(VideoPurchaseStatus.None.rawValue, VideoPurchaseStatus.Some.rawValue)

        // 方言: API の `"yyyy-MM-dd HH:mm:ssZ"` と分までの場合。
        private val OffsetDateTimeFormats: List<DateTimeFormatter> = listOf(
            strictFormat("uuuu-MM-dd HH:mm:ssZ"),
            strictFormat("uuuu-MM-dd HH:mmZ")
        )
        private val LocalDateTimeFormats: List<DateTimeFormatter> = listOf(
            strictFormat("uuuu-MM-dd HH:mm:ss"),
            strictFormat("uuuu-MM-dd HH:mm")
        )
        /**
         * Patterns use uuuu because under ResolverStyle.STRICT a yyyy year-of-era without an era
         * field fails to resolve.
         */
        private val DateOnlyFormat: DateTimeFormatter = strictFormat("uuuu-MM-dd")
    }
}
