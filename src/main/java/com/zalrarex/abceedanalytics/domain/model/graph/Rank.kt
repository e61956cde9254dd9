/*
 * Defines twenty ordered grades from F- to S, each with an integer rawValue from 0 to 19. The
 * companion turns an Int or a String into a Rank, and the instance methods turn a Rank back into a
 * fraction, a percentage or its text label. Both make functions return S for any input they do not
 * recognise, so bad input is never rejected.
 */
package com.zalrarex.abceedanalytics.domain.model.graph

enum class Rank(val rawValue: Int) {
    F_minus(0),
    F(1),
    F_plus(2),
    E_minus(3),
    E(4),
    E_plus(5),
    D_minus(6),
    D(7),
    D_plus(8),
    C_minus(9),
    C(10),
    C_plus(11),
    B_minus(12),
    B(13),
    B_plus(14),
    A_minus(15),
    A(16),
    A_plus(17),
    S_minus(18),
    S(19);

    companion object {
        fun max() = S

        fun zero() = F_minus

        /**
         * Matches by rawValue only; any value outside 0..19, such as -1 or 20, yields S instead of
         * failing.
         */
        fun make(rawValue: Int): Rank {
            return when (rawValue) {
                F_minus.rawValue -> F_minus
                F.rawValue -> F
                F_plus.rawValue -> F_plus
                E_minus.rawValue -> E_minus
                E.rawValue -> E
                E_plus.rawValue -> E_plus
                D_minus.rawValue -> D_minus
                D.rawValue -> D
                D_plus.rawValue -> D_plus
                C_minus.rawValue -> C_minus
                C.rawValue -> C
                C_plus.rawValue -> C_plus
                B_minus.rawValue -> B_minus
                B.rawValue -> B
                B_plus.rawValue -> B_plus
                A_minus.rawValue -> A_minus
                A.rawValue -> A
                A_plus.rawValue -> A_plus
                S_minus.rawValue -> S_minus
                S.rawValue -> S
                else -> S
            }
        }

        /**
         * Accepts only these exact labels, case-sensitive and untrimmed, so "s" or " A" falls
         * through to S.
         */
        fun make(string: String): Rank {
            return when (string) {
                "F-" -> F_minus
                "F" -> F
                "F+" -> F_plus
                "E-" -> E_minus
                "E" -> E
                "E+" -> E_plus
                "D-" -> D_minus
                "D" -> D
                "D+" -> D_plus
                "C-" -> C_minus
                "C" -> C
                "C+" -> C_plus
                "B-" -> B_minus
                "B" -> B
                "B+" -> B_plus
                "A-" -> A_minus
                "A" -> A
                "A+" -> A_plus
                "S-" -> S_minus
                "S" -> S
                else -> S
            }
        }
    }

    /**
     * Divides by S's rawValue of 19, so F- gives 0.0 and S gives 1.0; C (10) gives about 0.526.
     */
    fun ratio(): Double {
        return this.rawValue.toDouble() / Rank.max().rawValue.toDouble()
    }

    /**
     * The Int conversion truncates rather than rounds: C gives 52.63, which becomes 52, and only S
     * reaches 100.
     */
    fun percent(): Int {
        return (100.0 * this.ratio()).toInt()
    }

    /**
     * The when has no else, so every constant must have a branch here; each label it returns is
     * parsed by make(string) back to the same Rank.
     */
    fun stringValue(): String {
        return when (this) {
            F_minus -> "F-"
            F -> "F"
            F_plus -> "F+"
            E_minus -> "E-"
            E -> "E"
            E_plus -> "E+"
            D_minus -> "D-"
            D -> "D"
            D_plus -> "D+"
            C_minus -> "C-"
            C -> "C"
            C_plus -> "C+"
            B_minus -> "B-"
            B -> "B"
            B_plus -> "B+"
            A_minus -> "A-"
            A -> "A"
            A_plus -> "A+"
            S_minus -> "S-"
            S -> "S"
        }
    }
}
