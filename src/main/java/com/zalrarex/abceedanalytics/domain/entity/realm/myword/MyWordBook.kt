/*
 * Realm object pairing a user id with that user's list of main word categories, both set in init
 * from the constructor arguments.
 */
package com.zalrarex.abceedanalytics.domain.entity.realm.myword

import io.realm.RealmList
import io.realm.RealmObject

open class MyWordBook(
		id_user: String = "",
		category_list: RealmList<MyWordMainCategory> = RealmList()
) : RealmObject() {
		open var id_user: String = ""

		var category_list = RealmList<MyWordMainCategory>()

		init {
				this.id_user = id_user
				this.category_list = category_list
		}

}
