/*
 * Enumerates the three subscription kinds this package distinguishes.
 */
package com.zalrarex.abceedanalytics.domain.usecase.subscription

enum class SubscriptionType {
    Book, Movie, Conversation
}
