/*
 * Extension functions that connect a long-running recognition response to the correction result
 * view. applyFinalResult turns the response's sentences and alternatives into stored sentence form
 * and renders them with the edit list. resolveAppliedFinalResult then checks the response and the
 * current content against what the view has rendered to decide the applied grading result. Both
 * pick the display text through pickAnswerTextDisplaySource, so the response character count
 * matches the text that setup received.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.audioRecognition.correction

import com.zalrarex.abceedanalytics.domain.audio.transcription.AppliedCorrectionResultResolver
import com.zalrarex.abceedanalytics.domain.audio.transcription.AppliedGradingResult
import com.zalrarex.abceedanalytics.domain.entity.api.audio.FetchSyncResultOfLongRunningRecognizeResponse
import com.zalrarex.abceedanalytics.domain.entity.view.contents.ContentsStatusViewModel
import com.zalrarex.abceedanalytics.domain.model.audioRecognition.RecognizedResultModel
import com.zalrarex.abceedanalytics.domain.usecase.audioRecognition.pickAnswerTextDisplaySource
import com.zalrarex.abceedanalytics.utils.StudyContextMenuHelper

/**
 * 최종 인식 결과(문장, 대안, edit_list)와 표시용 텍스트 소스로 정답 텍스트를 렌더링한다.
 */
fun AudioRecognitionCorrectionResultTextView.applyFinalResult(
    res: FetchSyncResultOfLongRunningRecognizeResponse,
    focusedWord: String? = null,
    menuClickListener: StudyContextMenuHelper.MenuClickListener? = null
) {
    // Both levels are copied into new mutable lists, because RecognizedResultModel takes mutable
    // lists; the response's own lists are not passed on.
    val recognizedSentenceList = res.sentences.toMutableList()
    val listAlts = res.alts.map { alt -> alt.toMutableList() }.toMutableList()
    val storedSentences = RecognizedResultModel(recognizedSentenceList, listAlts)
        .convertToStoredAudioRecognizedSentence()

    // The chosen source supplies both the original text and whether the correction comes from the
    // transcript.
    val displaySource = pickAnswerTextDisplaySource(res)
    setup(
        sentences = storedSentences,
        editList = res.edit_list,
        originalText = displaySource.originalText,
        focusedWord = focusedWord,
        menuClickListener = menuClickListener,
        correctionFromTranscript = displaySource.correctionFromTranscript
    )
}

/** 최종 결과, 현재 콘텐츠, 렌더링된 본문 메트릭으로 적용된 채점 결과를 결정한다. */
fun AudioRecognitionCorrectionResultTextView.resolveAppliedFinalResult(
    res: FetchSyncResultOfLongRunningRecognizeResponse,
    content: ContentsStatusViewModel,
    notifiedIdRecord: String?
): AppliedGradingResult? {
    // This is the same selection as in applyFinalResult, so responseBodyCharCount measures the
    // same text that was rendered. When originalText is null, the count is 0.
    val displaySource = pickAnswerTextDisplaySource(res)
    return AppliedCorrectionResultResolver.resolve(
        requestIdRecord = res.requestIdRecord,
        contentIdRecord = content.id_record,
        idTest = content.id_test,
        numPart = content.num_part,
        numQuestion = content.num_question,
        showTemporary = res.showTemporary,
        responseBodyCharCount = displaySource.originalText?.length ?: 0,
        renderedBodyCharCount = getRenderedBodyCharCount(),
        renderedBodySentenceCount = getRenderedBodySentenceCount(),

        notifiedIdRecord = notifiedIdRecord
    )
}
