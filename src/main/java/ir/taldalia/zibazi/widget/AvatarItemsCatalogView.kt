/*
 * Shows a grid of avatar item images and uses background colour to mark owned and selected items.
 * Images go into the ImageView children of the inflated layout, and each one is wired to the click
 * callback. showAllItems must run before updateItemHighlightings, because highlighting turns each
 * item id into a position in the stored items list. That position is the same index in imageViews.
 * Each highlight pass clears every background, paints owned items orange, then paints selected
 * items green.
 */
package ir.taldalia.zibazi.widget

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.children
import dagger.hilt.android.AndroidEntryPoint
import ir.taldalia.zibazi.R
import ir.taldalia.zibazi.model.avatar.equipment.Avatar
import ir.taldalia.zibazi.model.avatar.equipment.Item
import ir.taldalia.zibazi.util.FileManager
import ir.taldalia.zibazi.util.loadBackgroundResource
import ir.taldalia.zibazi.util.loadItemImage
import javax.inject.Inject

/**
 * مدیریت کاتالوگ وسایل آواتار. همچنین وسایل خریداری شده و وسایل منتخب از روشن بودن پس‌زمینه مشخص میشوند.
 */
@AndroidEntryPoint
class AvatarItemsCatalogView(context: Context, attrs: AttributeSet?) : Hilt_AvatarItemsCatalogView(context, attrs) {

    @Inject
    lateinit var fileManager: FileManager

    /**
     * Only direct children that are ImageViews are kept, in layout order; imageViews[i] displays
     * items[i].
     */
    private val imageViews = (inflate(context, R.layout.avatar_catalog_view, this) as ViewGroup).children.
        filterIsInstance<ImageView>().toList()

    private val items = mutableListOf<Item>()

    /**
     * تصاویر وسایل را بارگذاری میکند.
     */
    fun showAllItems(items: List<Item>, onItemClicked: (Item) -> Unit) {
        // Kept so the highlight passes can map an item id back to its image position.
        this.items.addAll(items)
        // The list must not hold more items than there are image views, otherwise
        // imageViews[index] throws.
        items.forEachIndexed { index, item ->
            imageViews[index].also { imageView ->
                imageView.loadItemImage(item.id, fileManager)
                imageView.setOnClickListener { onItemClicked(item) }
            }
        }
    }

    /**
     * هایلایت کردن پس‌زمینه‌ی وسایل خریداری شده و منتخب.
     */
    fun updateItemHighlightings(selectedAvatar: Avatar) {
        clearBackgrounds()
        highlightBoughtItems(selectedAvatar)
        // Runs after the bought pass, so an item that is both owned and selected ends up green.
        highlightSelectedItems(selectedAvatar)
    }
 
    private fun clearBackgrounds() = imageViews.forEach { it.background = null }

    private fun highlightBoughtItems(selectedAvatar: Avatar) {
        // Owned ids are converted with toInt before matching; an id absent from items yields index
        // -1.
        val boughtIndexes = selectedAvatar.ownedItemIds.map { itemId -> items.indexOfFirst { it.id == itemId.toInt() } }
        boughtIndexes.forEach { index ->
            imageViews[index].loadBackgroundResource(R.drawable.current_avatar_orange_background)
        }
    }
    private fun highlightSelectedItems(selectedAvatar: Avatar) {
        val selectedIndexes = selectedAvatar.selectedItemIds.map { itemId -> items.indexOfFirst { it.id == itemId.toInt() } }
        selectedIndexes.forEach { index ->
            imageViews[index].loadBackgroundResource(R.drawable.chosen_avatar_green_background)
        }
    }
}
