/*
 * Holds the mutable state of a Corsi block test run and has no logic of its own. The code that
 * uses it decides how levels advance and how answers are recorded.
 */
package ir.taldalia.zibazi.ui.test.corsi

import androidx.lifecycle.ViewModel
import javax.inject.Inject

class CorsiBlockTestViewModel @Inject constructor(
) : ViewModel() {
    var levelNumber = 0
    var studentAnswerList = arrayListOf<Int>()
    /**
     * Fourteen fixed sequences, two for each length from 2 through 8. No sequence repeats an
     * index, and every index is in the range 0 to 7.
     */
    var randomIndexesList = arrayListOf(
            arrayListOf(2, 5),
            arrayListOf(4, 1),
            arrayListOf(2, 4, 0),
            arrayListOf(5, 0, 3),
            arrayListOf(3, 1, 2, 6),
            arrayListOf(6, 0, 3, 7),
            arrayListOf(3, 7, 0, 1, 2),
            arrayListOf(1, 6, 2, 0, 5),
            arrayListOf(2, 5, 0, 1, 7, 6),
            arrayListOf(3, 1, 2, 7, 4, 5),
            arrayListOf(2, 5, 4, 0, 7, 1, 6),
            arrayListOf(3, 2, 6, 1, 4, 0, 7),
            arrayListOf(0, 4, 2, 3, 7, 1, 6, 5),
            arrayListOf(5, 1, 0, 4, 2, 7, 3, 6)
    )
    var resultList = arrayListOf<ArrayList<Int>>()
    var answersBoolean = arrayListOf<Boolean>()
    var answersTime = arrayListOf<Int>()
}
