package com.zalrarex.abceedanalytics.presentation.conversation.moderator

import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieCompositionFactory
import com.airbnb.lottie.LottieResult
import com.airbnb.lottie.model.LottieCompositionCache
import java.io.File
import java.io.FileInputStream
import java.io.InputStreamReader
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Loads a Talking Character Lottie composition in two phases so callers can tell where a load
 * failed:
 *
 * 1. Read: the JSON file -> a String.
 * 2. Parse: the JSON String -> a [LottieResult] via Lottie's String composition API.
 */
class TalkingCharacterLottieLoader(
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO,
    private val parser: (String, String) -> LottieResult<LottieComposition> = { jsonString, cacheKey ->
        LottieCompositionFactory.fromJsonStringSync(jsonString, cacheKey)
    },
) {
    enum class Phase {
        /** Could not read the JSON file from storage. */
        Read,

        /** The JSON read succeeded, but Lottie could not parse it into a composition. */
        Parse,
    }

    sealed class Result {
        data class Success(val composition: LottieComposition) : Result()

        data class Failure(
            val phase: Phase,
            val exception: Throwable,
        ) : Result()
    }

    /**
     * Load [file] and parse it into a [LottieComposition] keyed by [cacheKey].
     *
     * [cacheKey] should identify the file content, not just the character name; a stale
     * file-name-only key would make Lottie return the previous composition from its global cache.
     */
    suspend fun load(
        file: File,
        cacheKey: String,
    ): Result = withContext(ioDispatcher) {
        // The file is read before the cache is checked, so an unreadable file fails in the Read
        // phase even when a cached composition exists for the key.
        val jsonString = try {
            FileInputStream(file).use { input ->
                InputStreamReader(input).readText()
            }
        } catch (exception: CancellationException) {
            // Cancellation is rethrown so the coroutine stops instead of reporting a Read failure.
            throw exception
        } catch (exception: Exception) {
            return@withContext Result.Failure(Phase.Read, exception)
        }

        // On a cache hit the read JSON is not parsed; the key alone decides which composition is
        // returned.
        cachedComposition(cacheKey)?.let { cachedComposition ->
            return@withContext Result.Success(cachedComposition)
        }

        val lottieResult = try {
            parser(jsonString, cacheKey)
        } catch (exception: CancellationException) {
            throw exception
        } catch (exception: Exception) {
            // A thrown parser error is wrapped so it takes the same path as a returned error.
            LottieResult<LottieComposition>(exception)
        }
        lottieResult.value?.let { composition -> return@withContext Result.Success(composition) }

        // A result with neither a value nor an exception still reports a Parse failure.
        val exception = lottieResult.exception
            ?: IllegalStateException("Lottie parser returned no composition")
        Result.Failure(Phase.Parse, exception)
    }

    private fun cachedComposition(cacheKey: String): LottieComposition? =
        LottieCompositionCache.getInstance().get(cacheKey)
}
