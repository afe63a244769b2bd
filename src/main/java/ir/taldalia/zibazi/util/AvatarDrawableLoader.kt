package ir.taldalia.zibazi.util

import android.graphics.drawable.Drawable
import android.widget.ImageView

import com.bumptech.glide.Glide

import java.io.File

internal class AvatarDrawableLoader(
    private val imageView: ImageView,
    private val file: File
) {
    // Blocks until Glide has decoded the file, bypassing the memory cache
    suspend operator fun invoke(): Drawable {
        // Glide rejects get() on the main thread, so call this from a background dispatcher.
        return Glide.with(imageView).load(file).skipMemoryCache(true)
            .submit().get()
    }

}

// Blocking load through Glide's submit().get(); the caller runs it on a background dispatcher
suspend fun loadAvatarDrawable(view: ImageView, file: File): Drawable {
    // Skips Glide's memory cache, so each call loads again instead of reusing a cached drawable.
    return Glide.with(view)
        .load(file)
        .skipMemoryCache(true)
        .submit()
        .get()
}
