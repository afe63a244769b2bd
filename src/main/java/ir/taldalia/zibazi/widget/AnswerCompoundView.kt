/*
 * Shows up to four rows of twelve answer buttons and lets callers set them up by position. Each
 * method rebuilds the button list through makeList, which also re-applies row visibility for
 * numberOfList. Text, images, listeners, lock and enabled state are then applied to the button at
 * that position. Because numberOfList decides which button each position maps to, set it before
 * using indexes, and keep it unchanged between them.
 */
package ir.taldalia.zibazi.widget

import android.content.Context
import android.util.AttributeSet

import androidx.constraintlayout.widget.ConstraintLayout

import dagger.hilt.android.AndroidEntryPoint

import ir.taldalia.zibazi.R
import ir.taldalia.zibazi.databinding.GameActionLinearLayoutBinding
import ir.taldalia.zibazi.util.FileManager
import ir.taldalia.zibazi.util.gone
import ir.taldalia.zibazi.util.loadPictureFromFile
import ir.taldalia.zibazi.util.visible

import java.io.File

import javax.inject.Inject

@AndroidEntryPoint
class AnswerCompoundView(
    context: Context,
    attrs: AttributeSet
) : Hilt_AnswerCompoundView(
    context,
    attrs
)
{
    @Inject
    lateinit var fileManager: FileManager

    private val binding = GameActionLinearLayoutBinding.bind(
        inflate(
            context,
            R.layout.game_action_linear_layout,
            this
        )
    )

    /**
     * Chooses which rows makeList shows and the order of buttons it returns; the same index maps
     * to a different button for each count.
     */
    var numberOfList: Int = 0

    // Shows the action rows needed for the current count and returns the buttons in fill order.
    private fun makeList(): ArrayList<Button>
    {

        val listOfButtonInView = ArrayList<Button>()

        // A count of 0 or less matches no branch here, so no row visibility changes; it still
        // takes the first branch of the when below.
        if (numberOfList in 1..3)
        {
            binding.firstActionLL.visible()
            binding.secondActionLL.visible()
            binding.thirdActionLL.visible()
        }
        else if (numberOfList in 3..4)
        {
            // Reached only for 4, since 3 is taken by the branch above; the third and fourth rows
            // keep whatever visibility they had.
            binding.firstActionLL.visible()
            binding.secondActionLL.visible()
        }
        else if (numberOfList in 5..6)
        {
            binding.firstActionLL.visible()
            binding.secondActionLL.visible()
            binding.thirdActionLL.visible()
        }
        else if (numberOfList in 7..8)
        {
            binding.firstActionLL.visible()
            binding.secondActionLL.visible()
            binding.thirdActionLL.visible()
            binding.forthActionLL.visible()
        }
        else if (numberOfList == 9)
        {
            binding.firstActionLL.visible()
            binding.secondActionLL.visible()
            binding.thirdActionLL.visible()
            // Only this branch hides a row, so for 9 the fourth row is hidden rather than left as
            // it was.
            binding.forthActionLL.gone()
        }
        else if (numberOfList > 9)
        {
            binding.firstActionLL.visible()
            binding.secondActionLL.visible()
            binding.thirdActionLL.visible()
            binding.forthActionLL.visible()
        }
        // Every branch yields all twelve buttons and only the order differs: index 2 is buttonOne
        // for a count of 2, buttonEight for 3, buttonFive for 4 to 8 and buttonZero for 9 or more.
        when (numberOfList)
        {
            in Int.MIN_VALUE..2 ->
            {
                listOfButtonInView.clear()
                listOfButtonInView.add(binding.buttonTwo)
                listOfButtonInView.add(binding.buttonFive)
                listOfButtonInView.add(binding.buttonOne)
                listOfButtonInView.add(binding.buttonFour)
                listOfButtonInView.add(binding.buttonEight)
                listOfButtonInView.add(binding.buttonSeven)
                listOfButtonInView.add(binding.buttonEleven)
                listOfButtonInView.add(binding.buttonTen)
                listOfButtonInView.add(binding.buttonZero)
                listOfButtonInView.add(binding.buttonThree)
                listOfButtonInView.add(binding.buttonSix)
                listOfButtonInView.add(binding.buttonNine)
            }

            in 3..3 ->
            {
                listOfButtonInView.clear()
                listOfButtonInView.add(binding.buttonTwo)
                listOfButtonInView.add(binding.buttonFive)
                listOfButtonInView.add(binding.buttonEight)
                listOfButtonInView.add(binding.buttonEleven)
                listOfButtonInView.add(binding.buttonOne)
                listOfButtonInView.add(binding.buttonFour)
                listOfButtonInView.add(binding.buttonSeven)
                listOfButtonInView.add(binding.buttonTen)
                listOfButtonInView.add(binding.buttonZero)
                listOfButtonInView.add(binding.buttonThree)
                listOfButtonInView.add(binding.buttonSix)
                listOfButtonInView.add(binding.buttonNine)
            }

            in 4..8 ->
            {
                listOfButtonInView.clear()
                listOfButtonInView.add(binding.buttonTwo)
                listOfButtonInView.add(binding.buttonOne)
                listOfButtonInView.add(binding.buttonFive)
                listOfButtonInView.add(binding.buttonFour)
                listOfButtonInView.add(binding.buttonEight)
                listOfButtonInView.add(binding.buttonSeven)
                listOfButtonInView.add(binding.buttonEleven)
                listOfButtonInView.add(binding.buttonTen)
                listOfButtonInView.add(binding.buttonZero)
                listOfButtonInView.add(binding.buttonThree)
                listOfButtonInView.add(binding.buttonSix)
                listOfButtonInView.add(binding.buttonNine)
            }
            else ->
            {
                listOfButtonInView.clear()
                listOfButtonInView.add(binding.buttonTwo)
                listOfButtonInView.add(binding.buttonOne)
                listOfButtonInView.add(binding.buttonZero)
                listOfButtonInView.add(binding.buttonFive)
                listOfButtonInView.add(binding.buttonFour)
                listOfButtonInView.add(binding.buttonThree)
                listOfButtonInView.add(binding.buttonEight)
                listOfButtonInView.add(binding.buttonSeven)
                listOfButtonInView.add(binding.buttonSix)
                listOfButtonInView.add(binding.buttonEleven)
                listOfButtonInView.add(binding.buttonTen)
                listOfButtonInView.add(binding.buttonNine)
            }
        }

        return listOfButtonInView
    }

    fun clickOnButton(index: Int, onClick: (Int) -> (Unit))
    {
        // Each call re-applies row visibility as a side effect; an index outside 0..11 throws. The
        // callback receives the index, not the button.
        makeList()[index].setOnClickListener { onClick(index) }
    }

    fun removeClickOnButton(index: Int)
    {
        // Only the listener is removed; the button's enabled and locked flags stay as they were.
        val list = makeList()[index]
        list.setOnClickListener(null)

    }

    fun clearClickListeners()
    {
        // Covers all twelve buttons whatever the count, including ones not shown.
        for (button in makeList())
        {
            button.setOnClickListener(null)
        }
    }

    fun lockButton(index: Int)
    {
        val list = makeList()[index]
        // Stays set until disableAllButtons clears it; enableAllButtons does not touch it.
        list.isLocked = true
    }

    fun turnOnButton(
        index: Int,
        packageNumber: Int,
        button: ir.taldalia.zibazi.model.game_json.Button,
        gameId: Int
    )
    {
        val list = makeList()
        // The button becomes visible, but its row's visibility is left to what makeList applied
        // for the current count.
        list[index].visible()
        list[index].text = button.buttonText
        // An empty imageName leaves the button's image as it was; otherwise the file is looked up
        // under the directory for this game and package.
        if (button.imageName.isNotEmpty())
        {
            val file = File(
                fileManager.getGameButtonImagesDir(
                    gameId,
                    packageNumber
                ),
                button.imageName
            )
            list[index].loadPictureFromFile(file)
        }
    }

    fun makeGoneAllViews()
    {
        // makeList runs first and shows rows for the current count; the first row is never hidden
        // afterwards, so it stays visible when the count is 1 or more.
        for (view in makeList())
        {
            view.visibility = GONE
        }
        binding.secondActionLL.gone()
        binding.thirdActionLL.gone()
        binding.forthActionLL.gone()

    }

    fun disableAllButtons()
    {
        for (button in makeList())
        {
            button.isEnabled = false
            // Disabling also clears the lock, so after enableAllButtons a previously locked button
            // comes back unlocked.
            button.isLocked = false

        }
    }

    fun enableAllButtons()
    {
        for (button in makeList())
        {
            // Restores only the enabled flag; locks and listeners removed earlier are not brought
            // back.
            button.isEnabled = true
        }
    }

}
