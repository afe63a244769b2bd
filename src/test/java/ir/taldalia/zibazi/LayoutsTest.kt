/*
 * Inflates every layout in R.layout inside the started activity, so the app's theme applies, and
 * collects a message for each failure. The test passes only when that list is empty. Each field
 * name is turned into a binding class name, and the layout is inflated through that class when it
 * exists, or through the plain inflater otherwise.
 */
package ir.taldalia.zibazi

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import stubs.backend.Backend
import stubs.backend.State
import stubs.phone.PhoneRunner

/** Every layout inflates, through its binding class where it has one, in the app's activity and theme. */
@RunWith(PhoneRunner::class)
class LayoutsTest : PhoneAndBackend() {
    override val backend = Backend.start(State.load())

    @Test
    fun everyLayoutInflates() {
        val inflater = phone.start().activity.layoutInflater
        val failed = R.layout::class.java.fields.mapNotNull { field ->
            val name = field.name.split('_').joinToString("") { it.replaceFirstChar(Char::uppercase) } + "Binding"
            val parent = FrameLayout(phone.activity)
            try {
                val binding = try {
                    Class.forName("ir.taldalia.zibazi.databinding.$name")
                } catch (e: ClassNotFoundException) {
                    null
                }
                when {
                    binding == null -> inflater.inflate(field.getInt(null), parent, true)
                    // A binding whose inflate takes only the inflater is called that way.
                    // Otherwise the two-argument form is given the parent.
                    binding.methods.any { it.name == "inflate" && it.parameterCount == 1 } ->
                        binding.getMethod("inflate", LayoutInflater::class.java).invoke(null, inflater)
                    else -> binding.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java)
                        .invoke(null, inflater, parent)
                }
                null
            } catch (e: Throwable) {
                "${field.name}: ${(e.cause ?: e)}"
            }
        }
        assertEquals(emptyList<String>(), failed)
    }
}
