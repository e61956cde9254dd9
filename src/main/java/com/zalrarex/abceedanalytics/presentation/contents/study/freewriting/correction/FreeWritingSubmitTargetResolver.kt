package com.zalrarex.abceedanalytics.presentation.contents.study.freewriting.correction

/**
 * フリーライティングの採点送信ボタン表示対象コンテキストかを判定する.
 *
 * 仕様:
 * - task 詳細を持つ場合は送信対象
 * - task 詳細が無くても、ID_TASK(contents の id_task)が取得できる場合は送信対象
 */
internal fun isFreeWritingSubmitTargetContext(
    hasTaskDetail: Boolean,
    contentDetailIdTask: String?,
): Boolean = hasTaskDetail || !contentDetailIdTask.isNullOrBlank()

/**
 * フリーライティングの採点送信ボタンを表示すべきかを判定する.
 *
 * @param isSubmitTargetContext [isFreeWritingSubmitTargetContext] の判定結果
 * @param isNoTaskInfo 「タスク情報が無い」エラーか
 * @param isError その他ロード失敗エラーか
 */
internal fun shouldShowFreeWritingSubmitButton(
    isSubmitTargetContext: Boolean,
    isNoTaskInfo: Boolean,
    isError: Boolean,
): Boolean = isSubmitTargetContext && !isNoTaskInfo && !isError
