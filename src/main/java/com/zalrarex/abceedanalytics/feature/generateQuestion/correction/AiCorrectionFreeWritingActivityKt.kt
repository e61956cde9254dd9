/*
 * Builds the navigation graph for the free-writing correction flow: an input screen and a result
 * screen. It also defines savers that turn an offset and an explanation seed into plain lists and
 * back. The launch mode picks the start screen. Input hands over to result once it has an answer
 * id. Result either passes explanation data to the caller, or opens a new activity for a rewrite
 * and then calls onFinish.
 */
package com.zalrarex.abceedanalytics.feature.generateQuestion.correction

import androidx.compose.runtime.Composable
import androidx.compose.runtime.saveable.Saver

import androidx.compose.ui.geometry.Offset

import androidx.hilt.navigation.compose.hiltViewModel

import androidx.navigation.NavType
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.navigation.navArgument

import com.zalrarex.abceedanalytics.domain.model.generateQuestion.AiCorrectionQuestionType

@Composable
internal fun AiCorrectionFreeWritingNavHost(
    viewModel: AiCorrectionFreeWritingViewModel,
    launchMode: CorrectionLaunchMode,
    questionId: Int,
    questionType: AiCorrectionQuestionType,
    onFinish: () -> Unit,
    onNavigateToExplanation: (answerId: Int, source: ExplanationSeed) -> Unit,
    onNavigateToProPurchase: () -> Unit = {},
    onFabPositioned: (Offset) -> Unit = {}
) {
    val navController = rememberNavController()
    // RESULT mode opens straight on the result route with answer id 0, so questionId 5 gives
    // resultRoute(0, 5, type). Every other mode starts on the input screen.
    val startDestination = when (launchMode) {
        CorrectionLaunchMode.RESULT -> CorrectionRoute.resultRoute(0, questionId, questionType)
        else -> "correction_input"
    }

    NavHost(
        navController = navController,
        startDestination = startDestination
    ) {
        composable(route = "correction_input") {
            AiCorrectionFreeWritingRoute(
                viewModel = viewModel,
                onNavigateToResult = { answerId ->
                    navController.navigate(
                        CorrectionRoute.resultRoute(answerId, questionId, questionType)
                    ) {
                        // Popping up to and including the input screen takes it off the back
                        // stack, so going back from the result screen does not return to input.
                        popUpTo("correction_input") { inclusive = true }
                    }
                },
                onNavigateBack = { onFinish() }
            )
        }

        // The placeholder names must match the NAV_ARG keys. Both ids are read as ints and the
        // question type as a string.
        composable(
            route = "correction_result/{answerId}/{questionId}/{questionType}",
            arguments = listOf(
                navArgument(NAV_ARG_ANSWER_ID) { type = NavType.IntType },
                navArgument(NAV_ARG_QUESTION_ID) { type = NavType.IntType },
                navArgument(NAV_ARG_QUESTION_TYPE) { type = NavType.StringType }
            )
        ) { backStackEntry ->
            val resultViewModel =
                hiltViewModel<AiCorrectionFreeWritingResultViewModel>(backStackEntry)
            // With no arguments bundle this falls back to 0, the same answer id that RESULT mode
            // starts with.
            val currentAnswerId =
                backStackEntry.arguments?.getInt(NAV_ARG_ANSWER_ID) ?: 0
            // A rewrite starts a new activity in ANSWER mode with the related answer id, then
            // finishes this flow. For explanations, the current answer's entries are split into
            // three lists of ids, questions and answers. These are empty when no answer is loaded.
            AiCorrectionFreeWritingResultRoute(
                viewModel = resultViewModel,
                answerId = currentAnswerId,
                mode = launchMode,
                onNavigateToRewrite = { qId, qType, relatedAnswerId ->
                    val context = navController.context
                    val intent = AiCorrectionFreeWritingActivity.createIntent(
                        context = context,
                        questionId = qId,
                        questionType = qType,
                        rewriteAnswerId = relatedAnswerId,
                        launchMode = CorrectionLaunchMode.ANSWER
                    )
                    context.startActivity(intent)
                    onFinish()
                },
                onNavigateBack = { onFinish() },
                onNavigateToExplanation = { answerId ->
                    val explanations =
                        resultViewModel.state.value.currentAnswer?.explanations ?: emptyList()
                    val source = ExplanationSeed(
                        ids = explanations.map { it.id },
                        questions = explanations.map { it.question },
                        answers = explanations.map { it.answer }
                    )
                    onNavigateToExplanation(answerId, source)
                },
                onNavigateToProPurchase = onNavigateToProPurchase,
                onFabPositioned = onFabPositioned
            )
        }
    }
}

/**
 * Each key names both a route placeholder and the bundle key it is read back from.
 */
const val NAV_ARG_QUESTION_ID = "questionId"
const val NAV_ARG_QUESTION_TYPE = "questionType"
const val NAV_ARG_ANSWER_ID = "answerId"

/**
 * A non-null offset is saved as [x, y], so Offset(3f, 4f) becomes [3.0, 4.0] and is rebuilt the
 * same way. A null offset saves null. Restore accepts only a list of exactly two items and yields
 * null for any other size.
 */
internal val OffsetSaver = Saver<Offset?, List<Float>>(
    save = { offset ->
        if (offset != null) listOf(offset.x, offset.y) else null
    },
    restore = { list ->
        if (list.size == 2) Offset(list[0], list[1]) else null
    }
)

/**
 * Ids become strings so that all three lists share one element type. On restore, any id that does
 * not parse as an int is dropped, so ["7", "x"] comes back as [7].
 */
internal val ExplanationSeedSaver =
    Saver<ExplanationSeed, List<List<String>>>(
        save = { seed ->
            listOf(seed.ids.map { it.toString() }, seed.questions, seed.answers)
        },
        restore = { lists ->
            if (lists.size == 3) {
                ExplanationSeed(
                    ids = lists[0].mapNotNull { it.toIntOrNull() },
                    questions = lists[1],
                    answers = lists[2]
                )
            } else {
                // A saved value of any shape other than three lists restores as the empty seed.
                ExplanationSeed.EMPTY
            }
        }
    )
