/*
 * Lists the four kinds of account edit view: profile, mail, account and goal.
 */
package com.zalrarex.abceedanalytics.presentation.account.edit

enum class EditViewType {
    EDIT_PROFILE,
    EDIT_MAIL,
    EDIT_ACCOUNT,
    EDIT_GOAL;
}
