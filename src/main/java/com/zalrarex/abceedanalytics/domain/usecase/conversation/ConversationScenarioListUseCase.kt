/*
 * Declares an interface with no members, so any class can implement it without adding anything.
 */
package com.zalrarex.abceedanalytics.domain.usecase.conversation

interface ConversationScenarioListUseCase
