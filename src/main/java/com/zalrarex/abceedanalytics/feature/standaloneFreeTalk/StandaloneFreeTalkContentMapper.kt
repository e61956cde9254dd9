/*
 * Converts free-talk API responses into the UI models of the situation list screen. toContent
 * builds the whole tab content from the categories response, and the caller supplies the
 * original-tab state. toOriginalCardList builds a flat card list from the original situations
 * response, taking the title, background and character image from each item's nested situation.
 * Neither function keeps state, so results depend only on their inputs. In both, a card counts as
 * completed exactly when latest_feedback is present. Only the regular situation cards get a level,
 * decoded by StandaloneFreeTalkSituationLevel.fromApiValue.
 */
package com.zalrarex.abceedanalytics.feature.standaloneFreeTalk

import com.zalrarex.abceedanalytics.domain.value.StandaloneFreeTalkSituationLevel
import com.zalrarex.abceedanalytics.entity.api.v1.standaloneFreeTalk.StandaloneFreeTalkCategoriesResponse
import com.zalrarex.abceedanalytics.entity.api.v1.standaloneFreeTalk.StandaloneFreeTalkOriginalSituationsResponse

/** カテゴリ一覧 API レスポンスを UI モデルへ変換する。 */
fun StandaloneFreeTalkCategoriesResponse.toContent(
    originalTabState: StandaloneFreeTalkSituationListContract.OriginalTabState
): StandaloneFreeTalkSituationListContract.FreeTalkSituationListContent {
    // Keeps the API nesting (categories to tabs, sub_categories to sections, situations to cards)
    // and its order. Empty lists map to empty lists. isCompleted only records whether
    // latest_feedback is present. originalTabState is passed through as given.
    return StandaloneFreeTalkSituationListContract.FreeTalkSituationListContent(
        categoryList = categories.map { category ->
            StandaloneFreeTalkSituationListContract.FreeTalkCategoryUiModel(
                id = category.id,
                name = category.name,
                sectionList = category.sub_categories.map { subCategory ->
                    StandaloneFreeTalkSituationListContract.FreeTalkSectionUiModel(
                        id = subCategory.id,
                        name = subCategory.name,
                        cardList = subCategory.situations.map { situation ->
                            StandaloneFreeTalkSituationListContract.FreeTalkSituationCardUiModel(
                                situationId = situation.id,
                                title = situation.title,
                                listBackgroundImageUrl = situation.list_background_image_url,
                                characterImageUrl = situation.character.defaultImageUrl,
                                isCompleted = situation.latest_feedback != null,
                                level = StandaloneFreeTalkSituationLevel.fromApiValue(situation.level)
                            )
                        }
                    )
                }
            )
        },
        originalTabState = originalTabState
    )
}

/** オリジナルシチュエーション API レスポンスを UI モデルへ変換する。 */
fun StandaloneFreeTalkOriginalSituationsResponse.toOriginalCardList():
        List<StandaloneFreeTalkSituationListContract.FreeTalkOriginalSituationCardUiModel> {
    // Each card takes its id from the wrapper item, not from the nested situation's id, and these
    // cards get no level. An empty original_situations list gives an empty card list, and the
    // items keep the response's order.
    return original_situations.map { item ->
        StandaloneFreeTalkSituationListContract.FreeTalkOriginalSituationCardUiModel(
            originalSituationId = item.id,
            title = item.situation.title,
            listBackgroundImageUrl = item.situation.list_background_image_url,
            characterImageUrl = item.situation.character.defaultImageUrl,
            isCompleted = item.latest_feedback != null,
        )
    }
}
