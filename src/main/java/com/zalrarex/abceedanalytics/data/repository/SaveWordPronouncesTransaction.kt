/*
 * Realm transaction that writes a whole list of word pronunciations at once, updating rows whose
 * primary key already exists.
 */
package com.zalrarex.abceedanalytics.data.repository

import com.zalrarex.abceedanalytics.domain.entity.realm.audioRecognition.WordPronounce
import io.realm.Realm

class SaveWordPronouncesTransaction(
    private val save_pronounce_list: List<WordPronounce>
) : Realm.Transaction {
    override fun execute(realm: Realm?) {
        realm?:return
        realm.copyToRealmOrUpdate(save_pronounce_list)
    }

}
