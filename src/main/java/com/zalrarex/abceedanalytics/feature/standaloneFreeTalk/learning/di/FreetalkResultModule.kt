/*
 * Binds LoadFreetalkResultUseCase to LoadFreetalkResultUseCaseImpl for injection into ViewModels.
 */
package com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learning.di

import com.zalrarex.abceedanalytics.domain.usecase.freetalk.result.LoadFreetalkResultUseCase
import com.zalrarex.abceedanalytics.domain.usecase.freetalk.result.LoadFreetalkResultUseCaseImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent

@Module
@InstallIn(ViewModelComponent::class)
abstract class FreetalkResultModule {

    @Binds
    abstract fun bindLoadFreetalkResultUseCase(impl: LoadFreetalkResultUseCaseImpl): LoadFreetalkResultUseCase
}
