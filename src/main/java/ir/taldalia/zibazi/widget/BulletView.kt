/*
 * A text label with a coloured bullet; each setter stores the value and pushes it straight to the
 * bound view.
 */
package ir.taldalia.zibazi.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import ir.taldalia.zibazi.R
import ir.taldalia.zibazi.databinding.BulletViewBinding

class BulletView(context: Context, attrs: AttributeSet? = null) : ConstraintLayout(context, attrs) {

    /**
     * The binding is made from the layout inflated into this view, so its views exist before
     * either setter runs.
     */
    val viewBinding = BulletViewBinding.bind(inflate(context, R.layout.bullet_view, this))

    var text = ""
        set(value) {
            field = value
            viewBinding.text.text = value
        }
    var color = Color.WHITE
        set(value) {
            field = value
            // Forwards the colour to the bullet image view's own color property.
            viewBinding.bulletImageView.color = value
        }

}
