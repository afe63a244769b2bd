/*
 * Holds the state of a Stroop test as plain mutable fields, with no methods of its own.
 * questionsList fixes the order in which drawable images are shown, and questionsMap gives the
 * expected Color for each drawable. answers, answersBoolean and answersTime are empty lists that
 * callers fill; the class does not tie them to each other or to levelNumber. The injected
 * GameInfoRepository is held but not used in this class.
 */
package ir.taldalia.zibazi.ui.test.stroop

import androidx.lifecycle.ViewModel
import ir.taldalia.zibazi.R
import ir.taldalia.zibazi.data.repository.GameInfoRepository
import javax.inject.Inject

class StroopTestViewModel @Inject constructor(private val gameInfoRepository: GameInfoRepository) :
    ViewModel() {
    var levelNumber = 0
    var answers: ArrayList<Color> = ArrayList()
    var answersBoolean: ArrayList<Boolean> = ArrayList()
    var answersTime: ArrayList<Long> = ArrayList()
    /**
     * 48 entries in a fixed order, with repeats (green_green appears several times). Each entry is
     * one of the 16 keys in questionsMap, so looking up any entry finds a color.
     */
    var questionsList = arrayListOf(
        R.drawable.green_green,
        R.drawable.blue_red,
        R.drawable.green_yellow,
        R.drawable.blue_blue,
        R.drawable.red_green,
        R.drawable.green_green,
        R.drawable.blue_blue,
        R.drawable.red_red,
        R.drawable.yellow_yellow,
        R.drawable.green_blue,
        R.drawable.red_red,
        R.drawable.green_blue,
        R.drawable.blue_blue,
        R.drawable.green_yellow,
        R.drawable.green_red,
        R.drawable.red_red,
        R.drawable.green_red,
        R.drawable.red_blue,
        R.drawable.green_green,
        R.drawable.blue_green,
        R.drawable.yellow_blue,
        R.drawable.red_red,
        R.drawable.yellow_yellow,
        R.drawable.blue_green,
        R.drawable.yellow_yellow,
        R.drawable.green_green,
        R.drawable.blue_yellow,
        R.drawable.blue_yellow,
        R.drawable.red_green,
        R.drawable.blue_red,
        R.drawable.yellow_yellow,
        R.drawable.blue_blue,
        R.drawable.red_yellow,
        R.drawable.yellow_blue,
        R.drawable.yellow_green,
        R.drawable.red_red,
        R.drawable.green_green,
        R.drawable.red_blue,
        R.drawable.yellow_green,
        R.drawable.yellow_red,
        R.drawable.blue_blue,
        R.drawable.yellow_red,
        R.drawable.blue_blue,
        R.drawable.green_green,
        R.drawable.yellow_yellow,
        R.drawable.red_red,
        R.drawable.yellow_yellow,
        R.drawable.red_yellow
    )
    /**
     * Each drawable maps to the color named by the second part of its identifier, e.g.
     * yellow_green gives GREEN and blue_red gives RED. Lookup is by Int resource id, and an id
     * that is not a key returns null from get.
     */
    var questionsMap: Map<Int, Color> = mapOf(
        R.drawable.green_green to Color.GREEN,
        R.drawable.yellow_green to Color.GREEN,
        R.drawable.blue_green to Color.GREEN,
        R.drawable.red_green to Color.GREEN,
        R.drawable.blue_blue to Color.BLUE,
        R.drawable.red_blue to Color.BLUE,
        R.drawable.yellow_blue to Color.BLUE,
        R.drawable.green_blue to Color.BLUE,
        R.drawable.green_red to Color.RED,
        R.drawable.red_red to Color.RED,
        R.drawable.blue_red to Color.RED,
        R.drawable.yellow_red to Color.RED,
        R.drawable.yellow_yellow to Color.YELLOW,
        R.drawable.blue_yellow to Color.YELLOW,
        R.drawable.green_yellow to Color.YELLOW,
        R.drawable.red_yellow to Color.YELLOW
    )

    /**
     * The four possible answers, used both as questionsMap values and as the element type of
     * answers.
     */
    enum class Color {
        BLUE,
        YELLOW,
        RED,
        GREEN
    }

}
