/*
 * Packages the creation of a MigrationUseCaseImpl as a no-argument function. Each call constructs
 * a new use case from the captured preferences and repository. The Json stays behind Dagger's
 * Lazy, so it is not created until it is first requested.
 */
package com.zalrarex.abceedanalytics.di

import android.content.SharedPreferences
import com.zalrarex.abceedanalytics.data.repository.AccountRepository
import com.zalrarex.abceedanalytics.domain.usecase.MigrationUseCaseImpl
import dagger.Lazy
import kotlinx.serialization.json.Json

/**
 * マイグレーション実行 UseCase の生成ロジック
 */
private class ProvideMigrationUseCaseLambda(
    private val preferences: SharedPreferences,
    private val repository: AccountRepository,
    private val json: Lazy<Json>,
) : () -> MigrationUseCaseImpl {
    /**
     * The arguments are positional, so their order must match the MigrationUseCaseImpl
     * constructor.
     */
    override fun invoke() = MigrationUseCaseImpl(
        preferences,
        repository,
        json,
    )
}
