/*
 * Returns the test goal for a test id straight from the repository's synchronous call, passing any
 * null back unchanged.
 */
package com.zalrarex.abceedanalytics.domain.usecase.book.goal

import com.zalrarex.abceedanalytics.data.repository.BookRepository
import com.zalrarex.abceedanalytics.domain.entity.view.TestGoalEntity

class SyncGetGoalUseCase(val rep: BookRepository){
    fun getTestGoal(id_test:String): TestGoalEntity?{
        return rep.syncGetTestGoal(id_test)
    }

}
