/*
 * An on-screen keyboard view that types into its own embedded field, binding.keyboardEditText, and
 * keeps the system soft keyboard from opening for it. Taps go to onClick, which either toggles
 * between the alphabet and number panels, calls the enter callback, or looks up the key's string
 * in keyValues and inserts it at the cursor. Touches on buttonDelete and number41 go to onTouch
 * instead. That starts a repeating deletion coroutine held in backspaceJob until the finger lifts
 * or the keyboard is locked, disabled or detached. Callers read the typed text through text or
 * checkTextBoxAnswer, and report a result through doActionForTextBox, which either locks the keys
 * or clears the field after a one-second tint.
 */
package ir.taldalia.zibazi.widget

import android.content.Context
import android.text.Editable
import android.util.AttributeSet
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.EditText

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import ir.taldalia.zibazi.R
import ir.taldalia.zibazi.databinding.KeyboardBinding
import ir.taldalia.zibazi.util.gone
import ir.taldalia.zibazi.util.visible

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class CustomKeyboard @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr), View.OnClickListener,
    View.OnTouchListener {

    /**
     * Set once in init by inflating the keyboard layout; reading it before init runs throws
     * UninitializedPropertyAccessException, and that includes the targetEditText setter.
     */
    private lateinit var binding: KeyboardBinding
    // Replacing the job cancels the previous one
    private var backspaceJob: Job? = null
        set(value) {
            // Cancelling the old job before storing the new one means a second ACTION_DOWN cannot
            // leave two deletion loops running at once.
            field?.cancel()
            field = value
        }
    /**
     * Maps a key's view id to the string inserted when that key is tapped; enter, number51 and
     * number52 are handled in onClick before this lookup and so have no entry.
     */
    private val keyValues = SparseArray<String>()
    /**
     * Keys whose isLocked and isEnabled flags are flipped together by lockAllButton,
     * disableAllButton and enableAllButton; number52 is not in it, so those calls leave it as it
     * is.
     */
    private val buttonList = ArrayList<Button>()
    /**
     * Tracks which panel is showing; onClick and setLayout compare and set it against the
     * R.string.number and R.string.alphabet resources, so any value other than the number string
     * counts as the alphabet panel.
     */
    private var layout: String = "alphabet"
    /**
     * Invoked by the enter and number51 keys; until setOnEnterClicked supplies a callback,
     * pressing them does nothing.
     */
    private var onEnterClicked: () -> Unit = {}
    private var targetEditText: EditText? = null
        set(value) {
            // Copies the target's current text into the keyboard's own field before storing it, so
            // typing continues from what the target held; a null target leaves the field empty.
            binding.keyboardEditText.setText(value?.text)
            field = value
        }
    /**
     * Read fresh from the keyboard field on every access.
     */
    val text: Editable
        get() = binding.keyboardEditText.text


    init {
        init(context)
    }

    private fun init(context: Context) {
        // Passing this as the parent attaches the inflated keys under this view.
        binding = KeyboardBinding.inflate(LayoutInflater.from(context), this)
        // Input then comes only from these keys, while the field still shows a cursor and
        // selection.
        binding.keyboardEditText.showSoftInputOnFocus = false
        // Since onTouch returns true for every event, presses on these two keys are handled there
        // rather than by onClick.
        binding.buttonDelete.setOnTouchListener(this)
        binding.number41.setOnTouchListener(this)

        // Every other key, including enter, space, number51 and number52, reports taps to onClick.
        binding.alphabet11.setOnClickListener(this)
        binding.alphabet12.setOnClickListener(this)
        binding.alphabet13.setOnClickListener(this)
        binding.alphabet14.setOnClickListener(this)
        binding.alphabet15.setOnClickListener(this)
        binding.alphabet16.setOnClickListener(this)
        binding.alphabet17.setOnClickListener(this)
        binding.alphabet18.setOnClickListener(this)
        binding.alphabet19.setOnClickListener(this)
        binding.alphabet110.setOnClickListener(this)
        binding.alphabet111.setOnClickListener(this)
        binding.alphabet21.setOnClickListener(this)
        binding.alphabet22.setOnClickListener(this)
        binding.alphabet23.setOnClickListener(this)
        binding.alphabet24.setOnClickListener(this)
        binding.alphabet25.setOnClickListener(this)
        binding.alphabet26.setOnClickListener(this)
        binding.alphabet27.setOnClickListener(this)
        binding.alphabet28.setOnClickListener(this)
        binding.alphabet29.setOnClickListener(this)
        binding.alphabet210.setOnClickListener(this)
        binding.alphabet211.setOnClickListener(this)
        binding.alphabet32.setOnClickListener(this)
        binding.alphabet33.setOnClickListener(this)
        binding.alphabet34.setOnClickListener(this)
        binding.alphabet35.setOnClickListener(this)
        binding.alphabet36.setOnClickListener(this)
        binding.alphabet37.setOnClickListener(this)
        binding.alphabet38.setOnClickListener(this)
        binding.alphabet39.setOnClickListener(this)
        binding.alphabet310.setOnClickListener(this)
        binding.alphabet311.setOnClickListener(this)
        binding.alphabet312.setOnClickListener(this)
        binding.buttonEnter.setOnClickListener(this)
        binding.buttonSpace.setOnClickListener(this)
        binding.number11.setOnClickListener(this)
        binding.number12.setOnClickListener(this)
        binding.number13.setOnClickListener(this)
        binding.number21.setOnClickListener(this)
        binding.number22.setOnClickListener(this)
        binding.number23.setOnClickListener(this)
        binding.number31.setOnClickListener(this)
        binding.number32.setOnClickListener(this)
        binding.number33.setOnClickListener(this)
        binding.number41.setOnClickListener(this)
        binding.number42.setOnClickListener(this)
        binding.number43.setOnClickListener(this)
        binding.number51.setOnClickListener(this)
        binding.number52.setOnClickListener(this)


        // Collected for the bulk lock and enable methods, which loop over the whole list, so its
        // order has no effect.
        buttonList.add(binding.buttonDelete)
        buttonList.add(binding.number41)

        buttonList.add(binding.alphabet11)
        buttonList.add(binding.alphabet12)
        buttonList.add(binding.alphabet13)
        buttonList.add(binding.alphabet14)
        buttonList.add(binding.alphabet15)
        buttonList.add(binding.alphabet16)
        buttonList.add(binding.alphabet17)
        buttonList.add(binding.alphabet18)
        buttonList.add(binding.alphabet19)
        buttonList.add(binding.alphabet11)
        buttonList.add(binding.alphabet11)

        buttonList.add(binding.alphabet21)
        buttonList.add(binding.alphabet22)
        buttonList.add(binding.alphabet23)
        buttonList.add(binding.alphabet24)
        buttonList.add(binding.alphabet25)
        buttonList.add(binding.alphabet26)
        buttonList.add(binding.alphabet27)
        buttonList.add(binding.alphabet28)
        buttonList.add(binding.alphabet29)
        buttonList.add(binding.alphabet210)
        buttonList.add(binding.alphabet211)

        buttonList.add(binding.buttonDelete)
        buttonList.add(binding.alphabet32)
        buttonList.add(binding.alphabet33)
        buttonList.add(binding.alphabet34)
        buttonList.add(binding.alphabet35)
        buttonList.add(binding.alphabet36)
        buttonList.add(binding.alphabet37)
        buttonList.add(binding.alphabet38)
        buttonList.add(binding.alphabet39)
        buttonList.add(binding.alphabet310)
        buttonList.add(binding.alphabet311)
        buttonList.add(binding.alphabet312)
        buttonList.add(binding.alphabet110)
        buttonList.add(binding.alphabet111)
        buttonList.add(binding.buttonEnter)

        buttonList.add(binding.buttonSpace)
        buttonList.add(binding.number11)
        buttonList.add(binding.number12)
        buttonList.add(binding.number13)
        buttonList.add(binding.number21)
        buttonList.add(binding.number22)
        buttonList.add(binding.number23)
        buttonList.add(binding.number31)
        buttonList.add(binding.number32)
        buttonList.add(binding.number33)
        buttonList.add(binding.number41)
        buttonList.add(binding.number42)
        buttonList.add(binding.number43)
        buttonList.add(binding.number51)


        // Each letter key id maps to a string resource whose value is the text inserted on a tap.
        keyValues.put(R.id.alphabet11, context.getString(R.string.ا))
        keyValues.put(R.id.alphabet12, context.getString(R.string.ب))
        keyValues.put(R.id.alphabet13, context.getString(R.string.پ))
        keyValues.put(R.id.alphabet14, context.getString(R.string.ت))
        keyValues.put(R.id.alphabet15, context.getString(R.string.ث))
        keyValues.put(R.id.alphabet16, context.getString(R.string.ج))
        keyValues.put(R.id.alphabet17, context.getString(R.string.چ))
        keyValues.put(R.id.alphabet18, context.getString(R.string.ح))

        keyValues.put(R.id.alphabet21, context.getString(R.string.خ))
        keyValues.put(R.id.alphabet22, context.getString(R.string.د))
        keyValues.put(R.id.alphabet23, context.getString(R.string.ذ))
        keyValues.put(R.id.alphabet24, context.getString(R.string.ر))
        keyValues.put(R.id.alphabet25, context.getString(R.string.ز))
        keyValues.put(R.id.alphabet26, context.getString(R.string.ژ))
        keyValues.put(R.id.alphabet27, context.getString(R.string.س))
        keyValues.put(R.id.alphabet28, context.getString(R.string.ش))

        keyValues.put(R.id.alphabet32, context.getString(R.string.ص))
        keyValues.put(R.id.alphabet33, context.getString(R.string.ض))
        keyValues.put(R.id.alphabet34, context.getString(R.string.ط))
        keyValues.put(R.id.alphabet35, context.getString(R.string.ظ))
        keyValues.put(R.id.alphabet36, context.getString(R.string.ع))
        keyValues.put(R.id.alphabet37, context.getString(R.string.غ))
        keyValues.put(R.id.alphabet38, context.getString(R.string.ف))
        keyValues.put(R.id.alphabet39, context.getString(R.string.ق))
        keyValues.put(R.id.alphabet19, context.getString(R.string.ک))
        keyValues.put(R.id.alphabet110, context.getString(R.string.گ))
        keyValues.put(R.id.alphabet111, context.getString(R.string.ل))
        keyValues.put(R.id.alphabet29, context.getString(R.string.م))
        keyValues.put(R.id.alphabet210, context.getString(R.string.ن))
        keyValues.put(R.id.alphabet211, context.getString(R.string.و))
        keyValues.put(R.id.alphabet310, context.getString(R.string.ه))
        keyValues.put(R.id.alphabet311, context.getString(R.string.ی))
        keyValues.put(R.id.alphabet312, context.getString(R.string.آ))

        // The delete key's entry is a backspace character, but its presses are consumed by
        // onTouch, which edits the field directly.
        keyValues.put(R.id.buttonDelete, "\b")
        keyValues.put(R.id.button_space, " ")

        // Each digit key inserts the text of its own resource; number43 inserts a literal slash.
        keyValues.put(R.id.number11, context.getString(R.string.text_9))
        keyValues.put(R.id.number12, context.getString(R.string.text_8))
        keyValues.put(R.id.number13, context.getString(R.string.text_7))
        keyValues.put(R.id.number21, context.getString(R.string.text_3))
        keyValues.put(R.id.number22, context.getString(R.string.text_2))
        keyValues.put(R.id.number23, context.getString(R.string.text_1))
        keyValues.put(R.id.number31, context.getString(R.string.text_6))
        keyValues.put(R.id.number32, context.getString(R.string.text_5))
        keyValues.put(R.id.number33, context.getString(R.string.text_4))
        keyValues.put(R.id.number42, context.getString(R.string.zeroText))
        keyValues.put(R.id.number43, "/")

    }

    override fun onClick(view: View) {
        // number52 toggles panels: if the number panel is showing it switches to the alphabet,
        // otherwise to numbers, keeping layout in step with what is visible.
        if (view.id == R.id.number52) {
            if (layout == context.getString(R.string.number)) {
                binding.numbersLayout.visibility = View.GONE
                binding.alphabetLayout.visibility = View.VISIBLE
                layout = context.getString(R.string.alphabet)
            } else {
                binding.numbersLayout.visibility = View.VISIBLE
                binding.alphabetLayout.visibility = View.GONE
                layout = context.getString(R.string.number)
            }
        } else if (view.id == R.id.button_enter || view.id == R.id.number51) {
            onEnterClicked.invoke()
        } else {
            // Every remaining key types its mapped string through typeTextToEditText.
            val value = keyValues[view.id]!!
            typeTextToEditText(value)
        }
    }

    /**
     * Typing over a selection replaces it: with "abcd" and characters 1..3 selected,
     * deleteSelectedText leaves "ad" with the cursor at 1, and inserting "x" there gives "axd".
     */
    private fun typeTextToEditText(value: String) {
        val editText = binding.keyboardEditText
        if (editText.selectionStart != editText.selectionEnd) {
            deleteSelectedText()
        }
        val currentText = editText.text
        // After the deletion above, selectionStart is where the removed selection began, so the
        // new text lands in its place.
        currentText.insert(editText.selectionStart, value)
    }

    /**
     * Returning true consumes every event on these keys, so their own click handling does not run;
     * v is never checked, so buttonDelete and number41 behave the same here.
     */
    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        if (event?.action == MotionEvent.ACTION_DOWN) {
            // Runs on the main dispatcher because it edits the view, in a scope not tied to the
            // view's lifecycle. Holding for one second gives one immediate deletion plus deletions
            // at 500, 550 … 1000 ms, about twelve in all.
            backspaceJob = CoroutineScope(Dispatchers.Main).launch {
                val editText = binding.keyboardEditText
                if (editText.selectionStart != editText.selectionEnd) {
                    deleteSelectedText()
                } else if (editText.selectionStart > 0) {
                    deleteCharAtCursorPosition()
                }
                delay(500) // Initial delay before deleting characters repeatedly
                while (true) {
                    // Checked on every pass because the field can empty while the key is held; the
                    // loop keeps waking every 50 ms until cancelled even when nothing is left to
                    // delete.
                    if (binding.keyboardEditText.text.isNotEmpty() && binding.keyboardEditText.selectionStart > 0) {
                        deleteCharAtCursorPosition()
                    }
                    delay(50) // Delay between repeated deletions
                }
            }
        } else if (event?.action == MotionEvent.ACTION_UP || event?.action == MotionEvent.ACTION_CANCEL) {
            // Only ACTION_UP and ACTION_CANCEL here, plus lockAllButton, disableAllButton, detaching
            // and a new ACTION_DOWN cancel the repeat.
            backspaceJob?.cancel()
        }
        return true
    }

    /**
     * Removes the one character before the cursor: with "abc" and the cursor at 3, the range 2..3
     * goes, leaving "ab" with the cursor at 2. Callers ensure selectionStart > 0 and an empty
     * selection; with a selection, the range would also take the selected text.
     */
    private fun deleteCharAtCursorPosition() {
        val editText = binding.keyboardEditText
        val startPosition = editText.selectionStart
        val currentText = editText.text
        editText.setText(
            currentText.removeRange(
                editText.selectionStart - 1,
                editText.selectionEnd
            )
        )
        // setText resets the cursor, so it is moved back to one place left of where it started.
        editText.setSelection(startPosition - 1)
    }

    /**
     * With true, tints the field with topEnterKeyColor and locks every key in buttonList. With
     * false, tints it with topDeleteButtonColor, then after one second clears the text and removes
     * the background, leaving the keys as they were.
     */
    fun doActionForTextBox(check: Boolean) {
        if (check) {
            binding.keyboardEditText.setBackgroundColor(
                ContextCompat.getColor(
                    context,
                    R.color.topEnterKeyColor
                )
            )
            lockAllButton()
        } else {
            // The delay suspends without blocking the main thread, so the keys keep responding
            // during the one-second tint.
            CoroutineScope(Dispatchers.Main).launch {
                binding.keyboardEditText.setBackgroundColor(
                    ContextCompat.getColor(
                        context,
                        R.color.topDeleteButtonColor
                    )
                )
                delay(1000)
                binding.keyboardEditText.text.clear()
                // Resource 0 removes the background entirely rather than restoring an earlier
                // drawable.
                binding.keyboardEditText.setBackgroundResource(0)
            }
        }
    }

    /**
     * Used before typing and by the first delete press to remove the current selection and leave
     * the cursor at its start; an empty selection leaves the field untouched.
     */
    private fun deleteSelectedText() {
        val editText = binding.keyboardEditText
        val startPosition = editText.selectionStart
        if (editText.selectionStart != editText.selectionEnd) {
            val currentText = editText.text
            editText.setText(
                currentText.removeRange(
                    editText.selectionStart,
                    editText.selectionEnd
                )
            )
            // setText resets the cursor, so it is put back where the removed range began.
            editText.setSelection(startPosition)
        }
    }

    /**
     * The field is cleared first, so targetEditText, when set, receives the now-empty text; then
     * the callback for the enter keys is stored.
     */
    fun setOnEnterClicked(onClick: () -> Unit) {
        binding.keyboardEditText.setText(null)
        targetEditText?.setText(text)
        onEnterClicked = onClick
    }

    private fun lockAllButton() {
        // Stops any running deletion first, so a held delete key cannot keep editing the field
        // once the keys are locked.
        backspaceJob?.cancel()
        for (button in buttonList) {
            button.isLocked = true
        }
    }

    /**
     * Unlike lockAllButton, this also clears the typed text and background, and it sets isEnabled
     * rather than isLocked; enableAllButton resets both flags.
     */
    fun disableAllButton() {
        backspaceJob?.cancel()
        binding.keyboardEditText.text.clear()
        binding.keyboardEditText.setBackgroundResource(0)
        for (button in buttonList) {
            button.isEnabled = false
        }
    }

    fun enableAllButton() {
        for (button in buttonList) {
            button.isEnabled = true
            button.isLocked = false
        }
    }

    /**
     * true shows the number panel and false the alphabet panel, updating layout so the next
     * number52 tap toggles from the right state.
     */
    fun setLayout(status: Boolean) {
        if (status) {
            binding.alphabetLayout.gone()
            binding.numbersLayout.visible()
            layout = context.getString(R.string.number)
        } else {
            binding.alphabetLayout.visible()
            binding.numbersLayout.gone()
            layout = context.getString(R.string.alphabet)
        }
    }

    fun checkTextBoxAnswer(clickOnButton: (String) -> Unit) {
        // The callback runs synchronously and receives a String copy of the field's text, so later
        // typing does not change it.
        clickOnButton.invoke(binding.keyboardEditText.text.toString())
    }

    override fun onDetachedFromWindow() {
        // Cancelling here keeps the main-thread deletion loop from outliving the view; assigning
        // null afterwards also runs the setter, whose cancel on the already-cancelled job has no
        // further effect.
        backspaceJob?.cancel()
        backspaceJob = null
        super.onDetachedFromWindow()
    }

}
