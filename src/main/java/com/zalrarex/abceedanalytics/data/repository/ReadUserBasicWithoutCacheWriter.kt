/*
 * Adapts AccountRepository.writeApiSession into a two-argument function that takes an api key and
 * JSON.
 */
package com.zalrarex.abceedanalytics.data.repository

internal class ReadUserBasicWithoutCacheWriter(
    private val receiver: AccountRepository
) : Function2<String, String, Unit> {
    override fun invoke(apiKey: String, json: String) {
        receiver.writeApiSession(apiKey, json)
    }
}
