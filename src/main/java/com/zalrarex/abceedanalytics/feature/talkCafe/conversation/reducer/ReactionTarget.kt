/*
 * Chooses which reaction field on a line a change or rollback writes.
 */
package com.zalrarex.abceedanalytics.feature.talkCafe.conversation.reducer

enum class ReactionTarget { LINE, FEEDBACK }
