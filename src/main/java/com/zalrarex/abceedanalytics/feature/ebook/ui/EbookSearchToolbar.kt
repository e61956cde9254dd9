/*
 * Draws a one-row search bar for an ebook reader with a close button, a single-line query field, a
 * spinner or "current/total" counter, and previous/next arrows. The caller owns the query and the
 * search state. The toolbar keeps its own TextFieldValue (text plus cursor), seeded from query,
 * sends each edit out through onQueryChange, and re-syncs when query changes from outside. onPrev
 * and onNext are enabled only while hasResult is true. The field asks for focus once on entry, and
 * the keyboard's Search action only hides the keyboard.
 */
package com.zalrarex.abceedanalytics.feature.ebook.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zalrarex.abceedanalytics.design.R
import com.zalrarex.abceedanalytics.design.theme.AppV4Theme
import com.zalrarex.abceedanalytics.design.theme.LocalAppV4Colors

/**
 * currentIndex and totalCount are printed as given, with no bounds checks. hasResult alone decides
 * whether the counter shows and the arrows are enabled, whatever totalCount holds. isSearching
 * wins over hasResult.
 */
@Composable
fun EbookSearchToolbar(
    query: String,
    currentIndex: Int,
    totalCount: Int,
    isSearching: Boolean,
    hasResult: Boolean,
    onQueryChange: (String) -> Unit,
    onBack: () -> Unit,
    onNext: () -> Unit,
    onPrev: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val scheme = LocalAppV4Colors.current
    val dividerColor = scheme.monotone5
    val focusRequester = remember { FocusRequester() }
    val keyboardController = LocalSoftwareKeyboardController.current
    // remember has no key, so query seeds the field only on first composition and later outside
    // changes arrive through the LaunchedEffect below. Holding a TextFieldValue instead of a
    // String keeps the user's cursor and selection across recompositions.
    var textFieldValue by remember {
        mutableStateOf(
            TextFieldValue(
                text = query
            )
        )
    }

    // Keep the local field in sync when the query changes from outside, moving the cursor to the end
    LaunchedEffect(query) {
        // The equality check skips the echo of the user's own typing. onValueChange has already
        // stored that text, so when the caller hands the same query back, the field is left alone
        // and a cursor placed mid-text is not thrown to the end.
        if (textFieldValue.text != query) {
            textFieldValue = TextFieldValue(
                text = query,
                selection = TextRange(query.length)
            )
        }
    }

    // With Unit as the key this runs once when the toolbar enters composition, so later
    // recompositions do not pull focus back to the field.
    LaunchedEffect(Unit) {
        focusRequester.requestFocus()
    }

    Row(
        modifier = modifier
            .fillMaxWidth()
            .background(scheme.monotone8)
            .statusBarsPadding()
            .padding(horizontal = 4.dp, vertical = 4.dp)
            .testTag("ebookReader_searchToolbar"),
        verticalAlignment = Alignment.CenterVertically
    ) {
        IconButton(
            onClick = onBack,
            modifier = Modifier.testTag("ebookReader_searchBackButton")
        ) {
            Icon(
                imageVector = Icons.Default.Close,
                contentDescription = stringResource(R.string.close),
                tint = scheme.monotone1
            )
        }

        // weight(1f) gives the field all the row width left after the fixed-size buttons and the
        // optional counter.
        Column(
            modifier = Modifier
                .weight(1f)
                .padding(vertical = 8.dp)
        ) {
            // Local state is updated before calling out, so the field shows the edit at once
            // without waiting for query to return. onQueryChange also fires on cursor-only
            // changes, passing the unchanged text.
            BasicTextField(
                value = textFieldValue,
                onValueChange = {
                    textFieldValue = it
                    onQueryChange(it.text)
                },
                modifier = Modifier
                    .fillMaxWidth()
                    .height(32.dp)
                    .focusRequester(focusRequester)
                    .testTag("ebookReader_searchInput"),
                textStyle = TextStyle(
                    color = scheme.monotone1,
                    fontSize = 20.sp,
                ),
                singleLine = true,
                cursorBrush = SolidColor(scheme.monotone1),
                keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search),
                keyboardActions = KeyboardActions(onSearch = { keyboardController?.hide() }),
                decorationBox = { innerTextField ->
                    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.CenterStart) {
                        // The placeholder reads the local text rather than query, so it appears as
                        // soon as the user clears the field. It is drawn under innerTextField in
                        // the same Box.
                        if (textFieldValue.text.isEmpty()) {
                            Text(
                                text = stringResource(R.string.search),
                                style = TextStyle(color = scheme.monotone4, fontSize = 20.sp)
                            )
                        }
                        innerTextField()
                    }
                }
            )
            HorizontalDivider(
                thickness = 1.dp,
                color = dividerColor
            )
        }

        // The spinner and the counter share the test tag "ebookReader_searchResultCount", so a
        // test finds that tag in either state. When neither isSearching nor hasResult is true,
        // nothing is drawn here.
        if (isSearching) {
            CircularProgressIndicator(
                modifier = Modifier
                    .padding(start = 8.dp)
                    .size(20.dp)
                    .testTag("ebookReader_searchResultCount"),
                strokeWidth = 2.dp,
                color = scheme.monotone2
            )
        } else if (hasResult) {
            // No 1 is added to the index. For example, currentIndex 3 with totalCount 12 reads
            // "3/12", so the caller decides whether indexes start at 0 or 1.
            Text(
                text = "$currentIndex/$totalCount",
                style = TextStyle(color = scheme.monotone2, fontSize = 14.sp),
                textAlign = TextAlign.Center,
                modifier = Modifier
                    .padding(start = 8.dp)
                    .testTag("ebookReader_searchResultCount")
            )
        }

        // Disabling does not change the icon color by itself, so the tint is switched to monotone4
        // to match the enabled flag. Both arrows have a null contentDescription.
        IconButton(
            onClick = onPrev,
            enabled = hasResult,
            modifier = Modifier
                .size(40.dp)
                .testTag("ebookReader_searchPrevButton")
        ) {
            Icon(
                imageVector = Icons.Default.KeyboardArrowUp,
                contentDescription = null,
                tint = if (hasResult) scheme.monotone1 else scheme.monotone4
            )
        }

        // This mirrors the previous button: it uses the same enabled rule and tint switch, but
        // calls onNext instead.
        IconButton(
            onClick = onNext,
            enabled = hasResult,
            modifier = Modifier
                .size(40.dp)
                .testTag("ebookReader_searchNextButton")
        ) {
            Icon(
                imageVector = Icons.Default.KeyboardArrowDown,
                contentDescription = null,
                tint = if (hasResult) scheme.monotone1 else scheme.monotone4
            )
        }
    }
}

/**
 * Shows the result state: the counter reads "3/12" and both arrows are enabled.
 */
@Preview
@Composable
private fun EbookSearchToolbarWithResultPreview() {
    AppV4Theme {
        EbookSearchToolbar(
            query = "ไทย",
            currentIndex = 3,
            totalCount = 12,
            isSearching = false,
            hasResult = true,
            onQueryChange = {},
            onBack = {},
            onNext = {},
            onPrev = {},
        )
    }
}

/**
 * Here a non-empty query with hasResult false shows neither spinner nor counter, and both arrows
 * are dimmed and disabled.
 */
@Preview
@Composable
private fun EbookSearchToolbarNoResultPreview() {
    AppV4Theme {
        EbookSearchToolbar(
            query = "abcdef",
            currentIndex = 0,
            totalCount = 0,
            isSearching = false,
            hasResult = false,
            onQueryChange = {},
            onBack = {},
            onNext = {},
            onPrev = {},
        )
    }
}

/**
 * isSearching is true, so the spinner takes the counter's place.
 */
@Preview
@Composable
private fun EbookSearchToolbarSearchingPreview() {
    AppV4Theme {
        EbookSearchToolbar(
            query = "ภาษาไทย",
            currentIndex = 0,
            totalCount = 0,
            isSearching = true,
            hasResult = false,
            onQueryChange = {},
            onBack = {},
            onNext = {},
            onPrev = {},
        )
    }
}

/**
 * An empty query makes the field draw the search placeholder.
 */
@Preview
@Composable
private fun EbookSearchToolbarEmptyPreview() {
    AppV4Theme {
        EbookSearchToolbar(
            query = "",
            currentIndex = 0,
            totalCount = 0,
            isSearching = false,
            hasResult = false,
            onQueryChange = {},
            onBack = {},
            onNext = {},
            onPrev = {},
        )
    }
}

/**
 * Puts a three-digit total into the counter, which reads "5/128".
 */
@Preview
@Composable
private fun EbookSearchToolbarManyResultPreview() {
    AppV4Theme {
        EbookSearchToolbar(
            query = "the",
            currentIndex = 5,
            totalCount = 128,
            isSearching = false,
            hasResult = true,
            onQueryChange = {},
            onBack = {},
            onNext = {},
            onPrev = {},
        )
    }
}

@Preview
@Composable
private fun EbookSearchToolbarDarkPreview() {
    // Passes true to AppV4Theme, so the toolbar is drawn under that theme variant with a "2/8"
    // result.
    AppV4Theme(true) {
        EbookSearchToolbar(
            query = "test",
            currentIndex = 2,
            totalCount = 8,
            isSearching = false,
            hasResult = true,
            onQueryChange = {},
            onBack = {},
            onNext = {},
            onPrev = {},
        )
    }
}
