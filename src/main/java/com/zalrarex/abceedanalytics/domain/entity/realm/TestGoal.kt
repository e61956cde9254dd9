/*
 * Holds one goal ratio and deadline per test as a Realm record keyed by test id, and hands these
 * values to the view layer as a TestGoalEntity.
 */
package com.zalrarex.abceedanalytics.domain.entity.realm

import com.zalrarex.abceedanalytics.domain.entity.view.TestGoalEntity
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import java.util.Date

open class TestGoal(
  @PrimaryKey open var id_test: String = "",
  open var ratio_goal: Int = 0,
  open var deadline: Date = Date()
) : RealmObject() {

  /**
   * テスト設定の目標変換用メソッド
   */
  fun convertToEntity(): TestGoalEntity {
    return TestGoalEntity(id_test, ratio_goal, deadline)
  }
}
