package ir.taldalia.zibazi.widget

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import ir.taldalia.zibazi.R
import ir.taldalia.zibazi.model.game_data.Game
import ir.taldalia.zibazi.model.game_data.OnlineGame

/**
 * The day's games on the dashboard, one GameStateView each (up to four).
 */
class DailyGamesView(context: Context, attrs: AttributeSet) : ConstraintLayout(context, attrs) {

    private val gameStateViews: List<GameStateView>

    init {
        inflate(context, R.layout.daily_games_view, this)
        gameStateViews = listOf(R.id.gameStateView, R.id.gameStateView2, R.id.gameStateView3, R.id.gameStateView4)
            .map { findViewById<GameStateView>(it)!! }
    }

    /**
     * Shows each game in its slot and hides the slots left over. Like the dashboard's locked test,
     * a game shown with its state overlay (locked or already played) takes no click; the others
     * call onGameClick.
     */
    fun showOnlineGames(onlineGame: OnlineGame, isLocked: Boolean, onGameClick: (Game) -> Unit) {
        val games = onlineGame.games.orEmpty()
        gameStateViews.forEachIndexed { index, gameStateView ->
            val game = games.getOrNull(index)
            gameStateView.visibility = if (game != null) VISIBLE else GONE
            if (game != null) {
                gameStateView.showOnlineGame(game, isLocked)
                if (isLocked || game.played) gameStateView.setOnClickListener(null)
                else gameStateView.setOnClickListener { onGameClick(game) }
            }
        }
    }
}
