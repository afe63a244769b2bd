/*
 * A keypad view that types digits into targetEditText, deletes from it, and reports the OK key
 * through a callback. init inflates and binds the layout, sends clicks from all twelve keys to
 * onClick, and sends the delete key's touches to onTouch. onClick passes OK to the enter callback
 * and looks up any other key in keyValues, inserting that string over the selection or at the
 * cursor. Pressing delete removes the selection or one character at once. Holding it starts a
 * Timer that keeps posting single-character deletes to the main thread until the finger lifts or
 * the gesture is cancelled.
 */
package ir.taldalia.zibazi.widget

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import androidx.constraintlayout.widget.ConstraintLayout
import ir.taldalia.zibazi.R
import ir.taldalia.zibazi.databinding.NumpadLayoutBinding
import java.util.Timer
import java.util.TimerTask

class NumPad(context: Context, attrs: AttributeSet?, defStyleAttr: Int) :
    ConstraintLayout(context, attrs, defStyleAttr), View.OnClickListener, View.OnTouchListener {

    /**
     * Maps each digit key's view id to the string that key inserts; it is filled once in init and
     * only read afterwards.
     */
    private val keyValues = SparseArray<String>()
    private lateinit var binding: NumpadLayoutBinding
    private var onEnterClicked = {}
    /**
     * Holds all twelve keys, delete and OK included; setEnabled and isLocked walk this list.
     */
    private val numPadButtons = mutableListOf<Button>()
    /**
     * Must be assigned before any key is pressed, because every edit path reads it and reading an
     * unassigned lateinit throws.
     */
    lateinit var targetEditText: EditText
    /**
     * Each delete press creates a new task and timer, and release drops them, so at most one
     * repeat timer runs at a time.
     */
    private lateinit var timerTask: TimerTask
    private var timer: Timer? = null

    /**
     * A null context fails at !! before the view is built.
     */
    constructor(context: Context?) : this(context!!, null, 0)

    constructor(context: Context?, attrs: AttributeSet?) : this(context!!, attrs, 0)

    init {
        init()
    }

    private fun init() {

        val view =
            LayoutInflater.from(context).inflate(R.layout.numpad_layout, this, true)
        // Lets the pad itself take taps that land between keys, so they do not reach views behind
        // it.
        isClickable = true
        binding = NumpadLayoutBinding.bind(view)

        val buttons = arrayOf(
            binding.buttonDelete,
            binding.buttonOk,
            binding.button0,
            binding.button1,
            binding.button2,
            binding.button3,
            binding.button4,
            binding.button5,
            binding.button6,
            binding.button7,
            binding.button8,
            binding.button9
        )

        numPadButtons.addAll(buttons)

        // Delete also gets the click listener below, but this touch listener is the one that does
        // the deleting.
        binding.buttonDelete.setOnTouchListener(this)

        numPadButtons.forEach { button: Button ->
            button.setOnClickListener(this)
        }

        keyValues.put(R.id.button0, context?.getString(R.string.zeroText))
        keyValues.put(R.id.button1, context?.getString(R.string.text_1))
        keyValues.put(R.id.button2, context?.getString(R.string.text_2))
        keyValues.put(R.id.button3, context?.getString(R.string.text_3))
        keyValues.put(R.id.button4, context?.getString(R.string.text_4))
        keyValues.put(R.id.button5, context?.getString(R.string.text_5))
        keyValues.put(R.id.button6, context?.getString(R.string.text_6))
        keyValues.put(R.id.button7, context?.getString(R.string.text_7))
        keyValues.put(R.id.button8, context?.getString(R.string.text_8))
        keyValues.put(R.id.button9, context?.getString(R.string.text_9))


    }

    override fun onClick(view: View) {

        if (view.id == R.id.buttonOk) {
            onEnterClicked()
            return
        }

        // Delete is handled in onTouch; its forwarded touch must not type anything.
        if (view.id == R.id.buttonDelete) return

        // Every clickable key except buttonOk and buttonDelete needs an entry in keyValues, or this !! throws.
        val value = keyValues[view.id]!!
        typeTextToEditText(value)

    }

    /**
     * Replaces any selected range with value, or inserts value at the cursor. Example: text 1234
     * with selection 1 to 3 becomes 14, then typing 5 gives 154.
     */
    private fun typeTextToEditText(value: String) {
        targetEditText.apply {

            var cursorPosition = selectionStart

            if (selectionStart != selectionEnd) {
                // setText drops the selection, so the cursor is put back where the removed range
                // began before the insert reads it.
                setText(text.removeRange(selectionStart, selectionEnd))
                setSelection(cursorPosition)
            }

            cursorPosition = selectionStart

            text.insert(cursorPosition, value)
        }
    }


    override fun onTouch(view: View?, motionEvent: MotionEvent?): Boolean {
        // Returning true from this listener keeps the button's own onTouchEvent from running, so
        // the event is forwarded by hand to keep its pressed state and click.
        binding.buttonDelete.onTouchEvent(motionEvent)


        if (motionEvent?.action == MotionEvent.ACTION_DOWN) {
            // Holds only the repeat steps; the first delete happens right below, on the press
            // itself.
            timerTask = object : TimerTask() {

                override fun run() {
                    // This runs on the Timer's own thread, so the edit is posted to the main
                    // looper. deleteCharAtCursorPosition checks selectionStart again there because
                    // the text may change before the post runs.
                    if (targetEditText.selectionStart > 0) {
                        Handler(Looper.getMainLooper()).post {
                            deleteCharAtCursorPosition()
                        }
                    }
                }
            }

            if (targetEditText.selectionStart != targetEditText.selectionEnd) {
                deleteSelectedText()
            } else if (targetEditText.selectionStart > 0) {
                deleteCharAtCursorPosition()
            }

            // Cancels any earlier timer so two repeat loops never run together.
            timer?.cancel()
            timer = Timer()
            // The first repeat comes 500 ms after the press, then one every 70 ms. Holding for one
            // second gives the immediate delete plus repeats near 500, 570 and so on up to 990 ms,
            // nine characters in all.
            timer?.schedule(timerTask, 500, 70)


        } else if (motionEvent?.action == MotionEvent.ACTION_UP || motionEvent?.action == MotionEvent.ACTION_CANCEL) {
            timerTask.cancel()
            timer?.cancel()
            timer = null
        }

        return true
    }

    /**
     * Removes the character before the cursor, together with any selected range after it, and puts
     * the cursor one place left of where it started. Example: 123 with the cursor at 2 becomes 13
     * with the cursor at 1. At position 0 it does nothing.
     */
    private fun deleteCharAtCursorPosition() {
        targetEditText.apply {
            if (selectionStart > 0) {

                val cursorPosition = selectionStart

                setText(
                    text.removeRange(
                        selectionStart - 1,
                        selectionEnd
                    )
                )
                setSelection(cursorPosition - 1)
            }
        }
    }

    /**
     * Removes only the selected range and leaves the cursor at its start. Without a selection the
     * text is left as it is.
     */
    private fun deleteSelectedText() {
        targetEditText.apply {
            val cursorPosition = selectionStart

            if (selectionStart != selectionEnd) {
                setText(text.removeRange(selectionStart, selectionEnd))
                setSelection(cursorPosition)
            }
        }
    }

    /**
     * Until this is called, OK does nothing, because onEnterClicked starts as an empty lambda.
     */
    fun setOnEnterClicked(onClick: () -> Unit) {
        onEnterClicked = {
            onClick()
        }
    }

    override fun setEnabled(enabled: Boolean) {
        numPadButtons.forEach { button ->
            button.isEnabled = enabled
        }

        binding.buttonDelete.isEnabled = enabled
        binding.buttonOk.isEnabled = enabled
    }

    /**
     * Writing pushes the value to every key before storing it; reading returns the last value
     * written.
     */
    var isLocked: Boolean = false
        set(value) {
            numPadButtons.forEach { it.isLocked = value }
            binding.buttonDelete.isLocked = value
            binding.buttonOk.isLocked = value
            field = value
        }

}
