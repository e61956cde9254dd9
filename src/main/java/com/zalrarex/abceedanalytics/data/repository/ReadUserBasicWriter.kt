/*
 * Wraps AccountRepository.writeApiSession as a function of api key and JSON string.
 */
package com.zalrarex.abceedanalytics.data.repository

internal class ReadUserBasicWriter(
    private val receiver: AccountRepository
) : Function2<String, String, Unit> {
    override fun invoke(apiKey: String, json: String) {
        receiver.writeApiSession(apiKey, json)
    }
}
