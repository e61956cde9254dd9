/*
 * Realm transaction that saves one content status as a browsing-history record, replacing any row
 * with the same primary key.
 */
package com.zalrarex.abceedanalytics.data.repository

import com.zalrarex.abceedanalytics.domain.entity.view.contents.ContentsStatusViewModel
import io.realm.Realm

class BrowsingHistoryTransaction(private val content:ContentsStatusViewModel) : Realm.Transaction {
    override fun execute(realm: Realm?) {
        realm?.copyToRealmOrUpdate(content.convertToBrowsingHistory())
    }

}
