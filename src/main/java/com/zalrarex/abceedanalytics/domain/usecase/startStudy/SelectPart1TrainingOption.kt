/*
 * A FluxAction that carries one chosen Part1TrainingOption.
 */
package com.zalrarex.abceedanalytics.domain.usecase.startStudy

import com.zalrarex.abceedanalytics.domain.entity.shared.Part1TrainingOption
import com.zalrarex.abceedanalytics.domain.usecase.FluxAction

class SelectPart1TrainingOption(val option: Part1TrainingOption) : FluxAction
