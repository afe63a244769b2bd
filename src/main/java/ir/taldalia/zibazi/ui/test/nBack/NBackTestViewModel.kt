/*
 * Holds state for the n-back test with no logic of its own. This covers the drawable sequences for
 * the tutorial and the main round, the N level, a tutorial flag, and lists that collect answers
 * and timings.
 */
package ir.taldalia.zibazi.ui.test.nBack

import androidx.lifecycle.ViewModel
import ir.taldalia.zibazi.R
import javax.inject.Inject

class NBackTestViewModel @Inject constructor() : ViewModel() {
    /**
     * Repeats sit two positions apart, such as f at indices 1 and 3 and k at 6 and 8.
     */
    val tutorialList =
        arrayListOf(
            R.drawable.e, R.drawable.f,
            R.drawable.g, R.drawable.f, R.drawable.h, R.drawable.j, R.drawable.k, R.drawable.l,
            R.drawable.k, R.drawable.j, R.drawable.l, R.drawable.j
        )

    /**
     * Starts at 0.
     */
    var levelNumber = 0  //N level
    var isTutorial = true

    /**
     * Contains repeats at several spacings, such as a at indices 0 and 2, and l at 14 and 15.
     */
    val questionList = arrayListOf(
        R.drawable.a, R.drawable.b,
        R.drawable.a, R.drawable.c, R.drawable.d, R.drawable.e, R.drawable.d, R.drawable.f,
        R.drawable.g, R.drawable.h, R.drawable.g, R.drawable.j, R.drawable.k, R.drawable.j,
        R.drawable.l, R.drawable.l, R.drawable.f, R.drawable.l, R.drawable.m, R.drawable.f,
        R.drawable.m, R.drawable.n, R.drawable.o, R.drawable.p, R.drawable.o, R.drawable.p,
        R.drawable.n
    )

    /**
     * Both lists are vars, so they can be replaced with new lists as well as filled.
     */
    var answerList = arrayListOf<Boolean>()
    var answersTime = arrayListOf<Int>()
}
