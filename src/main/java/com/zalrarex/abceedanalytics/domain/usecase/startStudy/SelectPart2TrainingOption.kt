/*
 * A FluxAction that carries one chosen Part2TrainingOption.
 */
package com.zalrarex.abceedanalytics.domain.usecase.startStudy

import com.zalrarex.abceedanalytics.domain.entity.shared.Part2TrainingOption
import com.zalrarex.abceedanalytics.domain.usecase.FluxAction

class SelectPart2TrainingOption(val option: Part2TrainingOption) : FluxAction
