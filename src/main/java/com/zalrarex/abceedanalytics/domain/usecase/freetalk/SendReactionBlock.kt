/*
 * Sets or clears a reaction, either on a line or on that line's feedback. It picks one of four
 * repository calls by target and by whether reaction is null.
 */
package com.zalrarex.abceedanalytics.domain.usecase.freetalk

internal class SendReactionBlock(
    private val target: ReactionTarget,
    private val reaction: FreeTalkReaction?,
    private val impl: FreeTalkUseCaseImpl,
    private val lineId: Int,
) {
    suspend operator fun invoke() {
        when (target) {
            ReactionTarget.Line -> {
                // A null reaction means removal, so the delete call is made and no value is sent.
                if (reaction == null) {
                    impl.standaloneFreeTalkRepository.deleteLineReaction(lineId)
                } else {
                    // Only reaction.apiValue reaches the repository.
                    impl.standaloneFreeTalkRepository.putLineReaction(lineId, reaction.apiValue)
                }
            }
            ReactionTarget.Feedback -> {
                // The same null rule applies to feedback, still keyed by lineId.
                if (reaction == null) {
                    impl.standaloneFreeTalkRepository.deleteLineFeedbackReaction(lineId)
                } else {
                    impl.standaloneFreeTalkRepository.putLineFeedbackReaction(lineId, reaction.apiValue)
                }
            }
        }
    }
}
