/*
 * Models a learner's skill points as an immutable value kept within 0..1,000,000, each tied to one
 * of twenty letter ranks. Every instance comes from of(), which clamps, and the arithmetic
 * operators and withDelta all go back through of(). At construction the point becomes rankIndex,
 * counted in 50,000-point bands. Rank then looks that index up in an enum whose ranges follow the
 * same band order.
 */
package com.zalrarex.abceedanalytics.domain.model.skill

/**
 * The private constructor forces creation through of(), so point is always within MIN..MAX.
 */
class SkillPoint private constructor(val point: Int) : Comparable<SkillPoint> {


    companion object {
        const val MIN = 0                               // 학습자의 최저 SP
        const val MAX = 1_000_000            // 학습자의 최대 SP
        const val RANK_COUNT = 20           // 등급 수
        /**
         * Evaluates to 50,000, the width of each rank band.
         */
        const val STEP = (MAX - MIN) / RANK_COUNT      // rank 구간을 나누는 단위

        fun of(raw: Int): SkillPoint {
            // For example, -5 becomes 0 and 1,200,000 becomes 1,000,000.
            val clamped = raw.coerceIn(MIN, MAX)
            return SkillPoint(clamped)
        }

    }

    // 구간의 상한값(50000, 100000 ...)이 해당 등급에 포함되도록 1을 빼고 나눈다
    val rankIndex: Int = ((point - 1) / STEP).coerceIn(0, RANK_COUNT - 1) // 0..RANK_COUNT-1

    /**
     * With point 50000, (49999 / 50000) is 0, giving F-. With 50001 the index is 1, giving F. With
     * 0, (-1 / 50000) truncates to 0.
     */
    val rank: Rank = Rank.get(rankIndex)


    // Int 연산 지원
    operator fun minus(delta: Int): SkillPoint = of(point - delta)
    /**
     * The result is clamped, so 10 minus 30 yields 0 rather than a negative value.
     */
    operator fun plus(delta: Int): SkillPoint = of(point + delta)


    //  SkillPoint 연산 및 비교
    override fun compareTo(other: SkillPoint): Int = point.compareTo(other.point)
    /**
     * Subtracting a larger SkillPoint likewise floors at MIN.
     */
    operator fun minus(other: SkillPoint): SkillPoint = of(point - other.point)
    operator fun plus(other: SkillPoint): SkillPoint = of(point + other.point)

    /**
     * Only point is compared, because rankIndex and rank are both derived from it.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SkillPoint) return false
        return point == other.point
    }

    /**
     * Equal points give equal rankIndex and rank, so equal objects hash equally.
     */
    override fun hashCode(): Int {
        // 등급까지 포함시켜서 해시값을 계산한다
        return ((point * 31 + rankIndex) * 31) + rank.hashCode()
    }

    /**
     * For example, 50001 prints as "50001(F)".
     */
    override fun toString(): String = "$point($rank)"

    // 기존 point + delta로 새 SkillPoint를 만든다
    fun withDelta(delta: Int): SkillPoint = of(point + delta)


    @Suppress("unused")
    enum class Rank(val range: IntRange, val label: String) {

        // The entries are ordered to match rankIndex, so entry i covers the i-th 50,000-point
        // band.
        F_MINUS(0..50000,  "F-"),
        F(50001..100000,  "F"),
        F_PLUS(100001..150000, "F+"),
        E_MINUS(150001..200000, "E-"),
        E(200001..250000, "E"),
        E_PLUS(250001..300000, "E+"),
        D_MINUS(300001..350000, "D-"),
        D(350001..400000, "D"),
        D_PLUS(400001..450000, "D+"),
        C_MINUS(450001..500000, "C-"),
        C(500001..550000, "C"),
        C_PLUS(550001..600000, "C+"),
        B_MINUS(600001..650000, "B-"),
        B(650001..700000, "B"),
        B_PLUS(700001..750000, "B+"),
        A_MINUS(750001..800000, "A-"),
        A(800001..850000, "A"),
        A_PLUS(850001..900000, "A+"),
        S_MINUS(900001..950000, "S-"),
        S(950001..1000000, "S"),
        ;

        val first: Int get() = range.first
        val last: Int  get() = range.last

        override fun toString(): String = label

        companion object {
            /**
             * The index must be 0..19; rankIndex is always coerced into that range.
             */
            fun get(index: Int): Rank = entries[index]

            /** point가 어느 등급 범위에도 속하지 않으면 null을 돌려준다. */
            fun fromPoint(point: Int): Rank? = when (point) {
                in F_MINUS.range      -> F_MINUS
                in F.range            -> F
                in F_PLUS.range       -> F_PLUS
                in E_MINUS.range      -> E_MINUS
                in E.range            -> E
                in E_PLUS.range       -> E_PLUS
                in D_MINUS.range      -> D_MINUS
                in D.range            -> D
                in D_PLUS.range       -> D_PLUS
                in C_MINUS.range      -> C_MINUS
                in C.range            -> C
                in C_PLUS.range       -> C_PLUS
                in B_MINUS.range      -> B_MINUS
                in B.range            -> B
                in B_PLUS.range       -> B_PLUS
                in A_MINUS.range      -> A_MINUS
                in A.range            -> A
                in A_PLUS.range       -> A_PLUS
                in S_MINUS.range      -> S_MINUS
                in S.range            -> S
                else -> null
            }

        }

    }
}
