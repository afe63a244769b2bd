/*
 * Shows one game's card: showOnlineGame loads the game's picture from local files, sets its title,
 * then applies exactly one of three looks, locked, not played or played. Locked wins over the
 * played flag, and the played look splits again on whether the game earned a battery, tinting the
 * battery icon, title, overlay and light button green or grey. Each look changes only the
 * properties it names, so on a reused view anything else keeps what an earlier call left.
 * fileManager is a lateinit field filled by Hilt, so showOnlineGame must not run before injection.
 */
package ir.taldalia.zibazi.widget

import android.content.Context
import android.graphics.Color
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.drawable.ColorDrawable
import android.util.AttributeSet
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import dagger.hilt.android.AndroidEntryPoint
import ir.taldalia.zibazi.R
import ir.taldalia.zibazi.databinding.GameStateViewBinding
import ir.taldalia.zibazi.model.game_data.Game
import ir.taldalia.zibazi.util.FileManager
import ir.taldalia.zibazi.util.invisible
import ir.taldalia.zibazi.util.loadImageFromFileAsync
import ir.taldalia.zibazi.util.loadImageFromResourcesAsync
import ir.taldalia.zibazi.util.visible
import javax.inject.Inject

@AndroidEntryPoint
class GameStateView(context: Context, attrs: AttributeSet) : Hilt_GameStateView(context, attrs) {
    /**
     * Inflating with this as the parent attaches the layout's views directly to this view, and the
     * binding is built from the returned root.
     */
    val viewBinding = GameStateViewBinding.bind(inflate(context, R.layout.game_state_view, this))

    @Inject
    lateinit var fileManager: FileManager

    /**
     * The picture and title are set on every call before the state branch, so they never depend on
     * the lock or played flags.
     */
    fun showOnlineGame(game: Game, isLocked: Boolean) {
        viewBinding.include.imageView.loadImageFromFileAsync(fileManager.getGameImage(game.id))
        viewBinding.gameNameTextView.setText(game.showTitle)
        // Locked is tested first, so a game with isLocked true and played true still shows the
        // locked look.
        if (isLocked) {
            showLockedState()
        } else if (game.played) {
            showPlayedState(game)
        } else {
            showNotPlayedState()
        }
    }

    /**
     * Hides the wiring background, dims the battery to half opacity and shows the overlay layer.
     */
    private fun showLockedState() {
        viewBinding.wiringRoundBackgroundImageView.invisible()
        viewBinding.batteryImageView.alpha = 0.5f
        viewBinding.include.gameStateLayout.visible()
    }

    /**
     * Same dimming as locked but without showing the overlay layer.
     */
    private fun showNotPlayedState() {
        viewBinding.wiringRoundBackgroundImageView.invisible()
        viewBinding.batteryImageView.alpha = 0.5f
    }

    private fun showPlayedState(game: Game) {
        if (game.battery) showGotBattery()
        else showNotGotBattery()
    }

    /**
     * A saturation of 0 turns the battery icon greyscale, and the light button and title are
     * greyed to match.
     */
    private fun showNotGotBattery() {
        setSaturation(viewBinding.batteryImageView, 0f)
        viewBinding.include.gameImage.color = Color.LTGRAY
        viewBinding.include.LightButtonBase.color = Color.GRAY
        viewBinding.gameNameTextView.color = Color.LTGRAY
        viewBinding.include.gameStateImageView.loadImageFromResourcesAsync(R.drawable.game_not_got_battery)
        viewBinding.include.gameStateLayout.background = ColorDrawable(Color.parseColor("#E0CBCBCB"))
        viewBinding.include.gameStateLayout.visible()
        viewBinding.include.LightButtonBase.color = Color.parseColor("#9C9C9C")
    }

    private fun showGotBattery() {
        // Removes any greyscale filter a previous not-got-battery call left on this view, and
        // restores full opacity.
        viewBinding.batteryImageView.clearColorFilter()
        viewBinding.batteryImageView.alpha = 1f
        viewBinding.gameNameTextView.color = Color.parseColor("#66D4FF")
        viewBinding.include.gameStateImageView.loadImageFromResourcesAsync(R.drawable.game_got_battery)
        viewBinding.include.gameStateLayout.background = ColorDrawable(Color.parseColor("#E0C9FFB9"))
        viewBinding.include.gameStateLayout.visible()
        viewBinding.include.LightButtonBase.color = Color.parseColor("#6DD43E")
    }

    /**
     * Builds a colour matrix filter from one saturation value: 0 gives greyscale and 1 leaves
     * colours unchanged.
     */
    private fun setSaturation(view: ImageView, saturation: Float) {
        val matrix = ColorMatrix()
        matrix.setSaturation(saturation)
        val filter = ColorMatrixColorFilter(matrix)
        view.colorFilter = filter
    }
}
