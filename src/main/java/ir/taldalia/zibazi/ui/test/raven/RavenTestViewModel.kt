/*
 * Holds a fixed Raven test definition: a RavenTestBody built from 36 integers, written as six rows
 * of six with values from 1 to 6, plus the number 30.
 */
package ir.taldalia.zibazi.ui.test.raven

import androidx.lifecycle.ViewModel
import ir.taldalia.zibazi.model.test.raven.RavenTestBody
import javax.inject.Inject

class RavenTestViewModel @Inject constructor(): ViewModel() {
    val testData = RavenTestBody(
        listOf(
            4,1,5,5,2,3,
            3,6,6,1,6,4,
            1,5,1,4,3,6,
            4,2,1,2,2,1,
            5,1,5,1,5,1,
            3,2,3,6,1,4
        ),
        30
    )
}
