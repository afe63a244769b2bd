/*
 * Shows a fixed grid of avatar images, each drawn from an avatar's body and equipment, and marks
 * the user's avatar with a green background. showAvatars fills the image views in order and
 * records the avatars. The update methods then find a view by matching avatar id in that record,
 * so showAvatars must run first. Only the image at the matched position is redrawn.
 */
package ir.taldalia.zibazi.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.children

import dagger.hilt.android.AndroidEntryPoint

import ir.taldalia.zibazi.R
import ir.taldalia.zibazi.model.avatar.equipment.Avatar
import ir.taldalia.zibazi.util.FileManager
import ir.taldalia.zibazi.util.loadAvatarWithItems

import javax.inject.Inject

/**
 * A view that contains a list of avatars constructed from body and their equipments.
 */
@AndroidEntryPoint
class AvatarCatalogView(
    context: Context,
    attrs: AttributeSet
) : Hilt_AvatarCatalogView(
    context,
    attrs
)
{
    @Inject
    lateinit var fileManager: FileManager
    /**
     * Direct ImageView children of the inflated layout, in layout order; their count caps how many
     * avatars showAvatars can take.
     */
    private val imageViews: List<ImageView>
    private val avatars: MutableList<Avatar> = ArrayList()

    init
    {
        inflate(
            context,
            R.layout.avatar_catalog_view,
            this
        )

        imageViews = children.filterIsInstance<ImageView>().toList()
    }

    fun showAvatars(
        avatars: List<Avatar>,
        onAvatarClickedCallback: (Avatar) -> Unit
    )
    {
        // Appends rather than replaces, so after a second call the older entries come first and id
        // lookups match them.
        this.avatars.addAll(avatars)
        for ((index, avatar) in avatars.withIndex())
        {
            imageViews[index].loadAvatarWithItems(
                avatar,
                fileManager
            )

            // The click passes the avatar from the list given here, not one passed to later
            // updates.
            imageViews[index].setOnClickListener { onAvatarClickedCallback(avatars[index]) }
        }
    }

    fun updateAvatarHighlightings(userAvatar: Avatar)
    {

        // An id that was never shown gives -1, and indexing with it throws.
        val index = avatars.indexOfFirst { it.id == userAvatar.id }
        imageViews[index].loadAvatarWithItems(
            userAvatar,
            fileManager
        )
        highLightUserAvatar(index)
    }

    private fun highLightUserAvatar(userAvatarIndex: Int)
    {
        // All backgrounds are cleared first, so at most one avatar is highlighted at a time.
        clearBackgrounds()
        imageViews[userAvatarIndex].background = ContextCompat.getDrawable(
            context,
            R.drawable.chosen_avatar_green_background
        )
    }

    private fun clearBackgrounds()
    {
        for (imageView in imageViews)
        {
            imageView.background = null
        }
    }

    fun updateAvatarItems(avatar: Avatar)
    {

        // Redraws the image only; the highlight and the recorded avatar are left as they were.
        val new = avatars.indexOfFirst { it.id == avatar.id }

        imageViews[new].loadAvatarWithItems(
            avatar,
            fileManager
        )
    }
}
