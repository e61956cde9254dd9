package com.zalrarex.abceedanalytics.domain.usecase.freewriting

/** 自由記述問題の下書き管理 UseCase。 */
interface FreeWritingUseCase {

    /**
     * 指定した問題の下書きを削除する。
     *
     * @param idTask 下書きが属するタスクの ID
     * @param questionKey 削除対象の問題を示すキー
     */
    suspend fun deleteDraft(idTask: String?, questionKey: String?): Boolean
}
