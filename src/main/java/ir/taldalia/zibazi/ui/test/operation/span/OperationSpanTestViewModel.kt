/*
 * Holds the state of an operation span test: letter sets for each level, fixed equation prompts,
 * and counters and result lists for answers, timing and points. alphabetLevelNumber selects the
 * level, currentAlphabetList reads that level's letters on each access, and
 * makeShuffledRandomAlphabetList builds a nine-letter choice table from them. Apart from that
 * method and the getter, the class holds no logic. Its public vars are left for callers to read
 * and update.
 */
package ir.taldalia.zibazi.ui.test.operation.span

import androidx.lifecycle.ViewModel

import ir.taldalia.zibazi.model.test.operation.span.OperationSpanQuestion

import java.util.ArrayList

import javax.inject.Inject

/**
 * The parameterless injected constructor lets the dependency injection framework create it. As a
 * ViewModel, its fields outlive configuration changes of the screen that owns it.
 */
class OperationSpanTestViewModel @Inject constructor() : ViewModel() {
    var alphabetTableAnswerCounter = 0 // a counter to check that answers are completely selected
    var wrongAnswerCounter = 0 // a counter for the number of student wrong answers
    var shownAlphabetCounter = 0
    /**
     * Nothing in this class assigns it. makeShuffledRandomAlphabetList returns its table instead
     * of storing it here.
     */
    var randomAlphabetTable: List<String> = emptyList()   // shuffled table of alphabetList
    var studentAnswerList = arrayListOf<String>() // becomes an arraylist of characters inside alphabetList
    /**
     * This indexes alphabetList, which has 12 entries, so currentAlphabetList throws
     * IndexOutOfBoundsException for any value outside 0..11.
     */
    var alphabetLevelNumber = 0 // starts from 0 to 11

    //List of characters for each level
    val alphabetList: ArrayList<ArrayList<String>> = arrayListOf(
        arrayListOf("ق", "و"),  // 0 level
        arrayListOf("ل", "ح"),  // 1
        arrayListOf("ث", "س", "ط"),  // 2
        arrayListOf("ر", "ف", "ی"),  // 3
        arrayListOf("پ", "د", "م", "غ"),  // 4
        arrayListOf("خ", "ع", "ه", "ت"),  // 5
        arrayListOf("چ", "ص", "ز", "ژ", "گ"),  // 6
        arrayListOf("ک", "ذ", "ا", "پ", "ح"),  // 7
        arrayListOf("ع", "ظ", "ج", "ب", "خ", "ه"),  // 8
        arrayListOf("ذ", "ا", "ب", "ج", "پ", "د"),  // 9
        arrayListOf("ه", "م", "ر", "ج", "ط", "ژ", "ی"),  // 10
        arrayListOf("ت", "و", "ش", "ط", "م", "خ", "ب")  // 11
    )

    //list of equations
    val equationList = arrayListOf(
        OperationSpanQuestion("۳+۴=۵", false),  //1
        OperationSpanQuestion("۱+۶=۸", false),  //2
        OperationSpanQuestion("۵+۴=۹", true),  //3
        OperationSpanQuestion("۶-۱=۴", false),  //4
        OperationSpanQuestion("۴+۳=۶", false),  //5
        OperationSpanQuestion("۳+۴=۷", true),  //6
        OperationSpanQuestion("۹-۷=۲", true),  //7
        OperationSpanQuestion("۵+۴=۸", false),  //8
        OperationSpanQuestion("۴+۳=۷", true),  //9
        OperationSpanQuestion("۳+۶=۱۰", false),  //10

        OperationSpanQuestion(" ۱+۶=۷", true),  //11
        OperationSpanQuestion(" ۴+۵=۷", false),  //12
        OperationSpanQuestion(" ۷+۲=۹", true),  //13
        OperationSpanQuestion(" ۶-۳=۳", true),  //14
        OperationSpanQuestion(" ۷+۲=۱۰", false),  //15
        OperationSpanQuestion(" ۵+۳=۸", true),  //16
        OperationSpanQuestion(" ۶+۱=۵", false),  //17
        OperationSpanQuestion(" ۷+۳=۱۰", true),  //18
        OperationSpanQuestion(" ۹-۷=۱", false),  //19
        OperationSpanQuestion(" ۸+۱=۱۰", false),  //20

        OperationSpanQuestion("۶+۱=۷", true),  //21
        OperationSpanQuestion("۲+۶=۸", true),  //22
        OperationSpanQuestion("۹-۷=۴", false),  //23
        OperationSpanQuestion("۴+۵=۹", true),  //24
        OperationSpanQuestion("۶+۳=۱۰", false),  //25
        OperationSpanQuestion("۸-۳=۵", true),  //26
        OperationSpanQuestion("۳+۵=۸", true),  //27
        OperationSpanQuestion("۹-۷=۳", false),  //28
        OperationSpanQuestion("۶-۲=۳", false),  //29
        OperationSpanQuestion("۴+۶=۱۰", true),  //30

        OperationSpanQuestion("۶-۱=۵", true),  //31
        OperationSpanQuestion("۸+۱=۹", true),  //32
        OperationSpanQuestion("۸-۵=۴", false),  //33
        OperationSpanQuestion("۶+۲=۹", false),  //34
        OperationSpanQuestion("۸-۳=۴", false),  //35
        OperationSpanQuestion("۸+۲=۱۰", true),  //36
        OperationSpanQuestion("۶+۴=۱۰", true),  //37
        OperationSpanQuestion("۸+۲=۹", false),  //38
        OperationSpanQuestion("۷-۵=۳", false),  //39
        OperationSpanQuestion("۷+۳=۹", false),  //40

        OperationSpanQuestion("۸-۵=۳", true),  //41
        OperationSpanQuestion("۶+۲=۸", true),  //42
        OperationSpanQuestion("۲+۶=۸", true),  //43
        OperationSpanQuestion("۸-۳=۴", false),  //44
        OperationSpanQuestion("۶+۲=۹", false),  //45
        OperationSpanQuestion("۳+۵=۸", true),  //46
        OperationSpanQuestion("۸-۵=۴", false),  //47
        OperationSpanQuestion("۸+۲=۱۰", true),  //48
        OperationSpanQuestion("۹-۷=۲", true),  //49
        OperationSpanQuestion("۵+۴=۸", false),  //50

        OperationSpanQuestion("۴+۳=۷", true),  //51
        OperationSpanQuestion("۷+۲=۱۰", false),  //52
        OperationSpanQuestion("۵+۳=۸", true),  //53
        OperationSpanQuestion("۶+۱=۵", false),  //54
    )

    var characterResultList = arrayListOf<ArrayList<String>>() // student character choice for each level
    var answersBooleanList = arrayListOf<Boolean>() // student equation choice for each level
    /**
     * These lists hold Int values, so any durations kept in them must fit in Int range, unlike
     * levelStartTime, which is a Long.
     */
    var equationAnswersTime = arrayListOf<Int>()
    var answersTime = arrayListOf<Int>()
    var pointList = arrayListOf<Int>()
    var equationAnswerCounter = 0
    /**
     * Stays 0 until a caller sets it. This class never reads or updates it.
     */
    var levelStartTime = 0L
    var levelPoint = 0


    /**
     * A private pool of 31 distinct letters used only as random filler. Because it holds more than
     * nine distinct entries, the fill loop below can always reach its target size.
     */
    private val alphabetTotalList = arrayListOf(
        "ا", "ب", "پ", "ت", "ث", "ج",
        "چ", "ح", "خ", "د", "ذ",
        "ر", "ز", "ژ", "س", "ش",
        "ص", "ط", "ظ", "ع", "غ",
        "ف", "ق", "ک", "گ", "ل",
        "م", "ن", "و", "ه", "ی"
    )

    /**
     * create fixed + random alphabet list for each level
     */
    fun makeShuffledRandomAlphabetList(): List<String> {
        // A mutable set keeps insertion order, so before shuffling, the level's own letters would
        // sit at the front of the table.
        val shuffledRandomLevelList = mutableSetOf<String>()
        // to prevent duplicates choices we use mutableSetOf<String>() instead mutableListOf<String>()
        shuffledRandomLevelList.addAll(currentAlphabetList)

        // A draw that repeats a letter already in the set leaves the size unchanged, and the loop
        // simply draws again. Example: level 0 starts with 2 letters, so at least 7 random draws
        // are needed. Level 11 starts with 7, so at least 2 are needed.
        while (shuffledRandomLevelList.size < 9)
            shuffledRandomLevelList.add(alphabetTotalList.random())

        // shuffled returns a new list in random order, which mixes the level's letters in with the
        // filler. Each call gives a different table of exactly nine distinct letters.
        return shuffledRandomLevelList.shuffled()
    }

    // get current level alphabet choices
    val currentAlphabetList get() = alphabetList[alphabetLevelNumber]

}
