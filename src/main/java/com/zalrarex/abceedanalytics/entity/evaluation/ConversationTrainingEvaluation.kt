/*
 * Turns a before and after point total into ranks for display. Each rank covers a fixed band of
 * points. The derived properties look the ranks up on every access instead of storing them, so a
 * point outside every band throws only when a rank is read. betweenRank walks the gap between the
 * two totals one band at a time to list the ranks passed.
 */
package com.zalrarex.abceedanalytics.entity.evaluation

/**
 * Points per rank; enum entries cannot read their own companion while they are built.
 */
private const val RANK_INTERVAL_POINT = 50000

/**
 * Nothing is checked when an instance is built: any values are accepted until a rank is looked up.
 */
data class ConversationTrainingEvaluation(
    val beforePoint: Int,
    val afterPoint: Int,
) {

    /**
     * Negative when points were lost; betweenRank uses its sign to pick which total the walk
     * starts from.
     */
    val acquirePoint: Int
        get() = afterPoint - beforePoint

    val afterRank: EvaluationRank
        get() = EvaluationRank.getRank(afterPoint)

    /**
     * Points held within the current rank: 120000 falls in F_PLUS (100001..150000), giving 19999.
     * F_MINUS starts at 0, so 50000 there gives 50000.
     */
    val afterRankPoint: Int
        get() = afterPoint - afterRank.pointRange.first

    val beforeRank: EvaluationRank
        get() = EvaluationRank.getRank(beforePoint)

    val beforeRankPoint: Int
        get() = beforePoint - beforeRank.pointRange.first

    /**
     * Bands are inclusive and touch without overlapping, covering 0..1000000 together. F_MINUS
     * holds one extra value because it includes 0.
     */
    enum class EvaluationRank(
        val pointRange: IntRange,
        val text: String
    ) {
        F_MINUS(
            pointRange = (0..RANK_INTERVAL_POINT),
            text = "F-"
        ),
        F(
            pointRange = ((RANK_INTERVAL_POINT + 1)..(RANK_INTERVAL_POINT * 2)),
            text = "F"
        ),
        F_PLUS(
            pointRange = ((RANK_INTERVAL_POINT * 2 + 1)..(RANK_INTERVAL_POINT * 3)),
            text = "F+"
        ),
        E_MINUS(
            pointRange = ((RANK_INTERVAL_POINT * 3 + 1)..(RANK_INTERVAL_POINT * 4)),
            text = "E-"
        ),
        E(
            pointRange = ((RANK_INTERVAL_POINT * 4 + 1)..(RANK_INTERVAL_POINT * 5)),
            text = "E"
        ),
        E_PLUS(
            pointRange = ((RANK_INTERVAL_POINT * 5 + 1)..(RANK_INTERVAL_POINT * 6)),
            text = "E+"
        ),
        D_MINUS(
            pointRange = ((RANK_INTERVAL_POINT * 6 + 1)..(RANK_INTERVAL_POINT * 7)),
            text = "D-"
        ),
        D(
            pointRange = ((RANK_INTERVAL_POINT * 7 + 1)..(RANK_INTERVAL_POINT * 8)),
            text = "D"
        ),
        D_PLUS(
            pointRange = ((RANK_INTERVAL_POINT * 8 + 1)..(RANK_INTERVAL_POINT * 9)),
            text = "D+"
        ),
        C_MINUS(
            pointRange = ((RANK_INTERVAL_POINT * 9 + 1)..(RANK_INTERVAL_POINT * 10)),
            text = "C-"
        ),
        C(
            pointRange = ((RANK_INTERVAL_POINT * 10 + 1)..(RANK_INTERVAL_POINT * 11)),
            text = "C"
        ),
        C_PLUS(
            pointRange = ((RANK_INTERVAL_POINT * 11 + 1)..(RANK_INTERVAL_POINT * 12)),
            text = "C+"
        ),
        B_MINUS(
            pointRange = ((RANK_INTERVAL_POINT * 12 + 1)..(RANK_INTERVAL_POINT * 13)),
            text = "B-"
        ),
        B(
            pointRange = ((RANK_INTERVAL_POINT * 13 + 1)..(RANK_INTERVAL_POINT * 14)),
            text = "B"
        ),
        B_PLUS(
            pointRange = ((RANK_INTERVAL_POINT * 14 + 1)..(RANK_INTERVAL_POINT * 15)),
            text = "B+"
        ),
        A_MINUS(
            pointRange = ((RANK_INTERVAL_POINT * 15 + 1)..(RANK_INTERVAL_POINT * 16)),
            text = "A-"
        ),
        A(
            pointRange = ((RANK_INTERVAL_POINT * 16 + 1)..(RANK_INTERVAL_POINT * 17)),
            text = "A",
        ),
        A_PLUS(
            pointRange = ((RANK_INTERVAL_POINT * 17 + 1)..(RANK_INTERVAL_POINT * 18)),
            text = "A+"
        ),
        S_MINUS(
            pointRange = ((RANK_INTERVAL_POINT * 18 + 1)..(RANK_INTERVAL_POINT * 19)),
            text = "S-"
        ),
        S(
            pointRange = ((RANK_INTERVAL_POINT * 19 + 1)..(RANK_INTERVAL_POINT * 20)),
            text = "S"
        );

        companion object {
            const val LEVEL_LIMIT_POINT = RANK_INTERVAL_POINT
            /**
             * Scans entries in declaration order. Throws IllegalArgumentException with the point
             * in its message when no band contains it, such as for a negative point or one above
             * 1000000.
             */
            fun getRank(point: Int): EvaluationRank {
                return requireNotNull(
                    EvaluationRank.values().find { it.pointRange.contains(point) }
                ) { "the specified value($point) is out of range." }
            }

            /**
             * Only the unsigned letter ranks, one per letter, lowest first.
             */
            val displayRank: List<EvaluationRank> = listOf(
                F, E, D, C, B, A, S
            )

            val maxRank: EvaluationRank
                get() = S
        }
    }

    val betweenRank: List<ConversationTrainingEvaluation.EvaluationRank>
        get() {
            val startPoint: Int
            val endPoint: Int
            // Orders the two totals so the walk below always ascends, whichever way the points
            // moved.
            if (acquirePoint >= 0) {
                startPoint = beforePoint
                endPoint = afterPoint
            } else {
                startPoint = afterPoint
                endPoint = beforePoint
            }
            val rankIntervalPoint = ConversationTrainingEvaluation.EvaluationRank.LEVEL_LIMIT_POINT
            // Each sample sits one band above the last, so it lands in the next rank, and the end
            // total itself is excluded. For 30000 to 160000, the walk samples 80000 (F) and 130000
            // (F_PLUS), then stops at 180000.
            val betweenRank = mutableListOf<EvaluationRank>()

            // F_MINUS also holds 0, so a walk starting at 0 steps from the top of that rank.
            (((if (startPoint == 0) rankIntervalPoint else startPoint) + rankIntervalPoint) until endPoint step rankIntervalPoint).forEach { point ->
                betweenRank.add(EvaluationRank.getRank(point))
            }

            // The new rank is appended last, even when points dropped. Equal totals leave the list
            // empty.
            if (beforeRank != afterRank) {
                betweenRank += afterRank
            }

            return betweenRank
        }
}
