/*
 * Collects shared Kotlin extensions and helpers for the app. They cover Glide image loading into
 * views (blocking, asynchronous, or as layered avatar compositions), and Retrofit wrappers that
 * turn a Response into State values or flows or write its body to a file. Other helpers tie
 * MediaPlayer and Animator objects to a Lifecycle, blur a view with RenderEffect on Android S and
 * newer or with a RenderScript bitmap foreground below it, and offer small view, navigation and
 * window shortcuts. Every network wrapper posts the Int 409 on the default EventBus when the
 * response code is 409, before checking success. The blur helpers defer their work through
 * doActionWhenAllViewsReady and shrink bitmaps with getResizedBitmap before blurring.
 */
package ir.taldalia.zibazi.util

import android.animation.Animator
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.Path
import android.graphics.Region
import android.graphics.RenderEffect
import android.graphics.Shader
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.media.MediaPlayer
import android.net.Uri
import android.os.Build
import android.renderscript.Allocation
import android.renderscript.Element
import android.renderscript.RenderScript
import android.renderscript.ScriptIntrinsicBlur
import android.util.Log
import android.view.TextureView
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.Window
import android.widget.ImageView

import androidx.activity.OnBackPressedCallback
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.IdRes
import androidx.annotation.RawRes
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.media3.ui.PlayerView
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

import io.sentry.instrumentation.file.SentryFileOutputStream

import ir.taldalia.zibazi.model.DownloadableFile
import ir.taldalia.zibazi.model.avatar.equipment.Avatar
import ir.taldalia.zibazi.model.game_data.UserAvatar
import ir.taldalia.zibazi.ui.MainActivity
import ir.taldalia.zibazi.widget.Button

import java.io.File
import java.io.FileOutputStream

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.json.Json

import okhttp3.ResponseBody

import org.greenrobot.eventbus.EventBus

import retrofit2.HttpException
import retrofit2.Response

/**
 * Equal sizes plus mutual containsAll, so duplicate counts are not compared: [1, 1, 2] and [1, 2,
 * 2] both have size 3 and contain each other's elements, so this returns true.
 */
fun <T> Collection<T>.equalsIgnoreOrder(other: Collection<T>): Boolean {
    return size == other.size && this.containsAll(other) && other.containsAll(this)
}

fun ImageView.bottomCropScaling(scaleY: Float) {
    val matrix = imageMatrix
    // setScale resets the matrix before scaling, so any earlier transform is dropped; scaleY 2
    // draws the image at half height from the top. The matrix only affects drawing when the
    // ImageView's scaleType is MATRIX.
    matrix.setScale(1f, 1 / scaleY)
    imageMatrix = matrix

    // Reassigning the same matrix object still needs an explicit redraw request.
    invalidate()
}

fun ImageView.loadTeacherAvatar(fileManager: FileManager, avatarId: Int) {
    val file = File(fileManager.teacherAvatarDir, avatarId.toString())
    val defaultImageFile = File(fileManager.avatarsDir, "default-teacher-avatar")
    // Only the avatar-specific file is checked for existence; the default file is used as is, and
    // a failed load ends with a null bitmap.
    loadImageFromFile(if (file.exists()) file else defaultImageFile)
}


fun ImageView.loadItemImage(id: Int, fileManager: FileManager) {
    // The file name is the id plus a fixed size suffix, for example id 7 reads "7-120.png" from
    // the items directory.
    loadImageFromFile(File(fileManager.itemsDir, "$id-120.png"))
}

fun ImageView.loadImageFromResources(resId: Int) {
    // The calling thread blocks until Glide finishes decoding. Glide's submit().get() must not run
    // on the main thread, so the wait happens on the IO dispatcher. Both memory and disk caches
    // are skipped.
    val bitmap = runBlocking(Dispatchers.IO) {
        var resource: Bitmap? = null
        try {
            resource = Glide.with(this@loadImageFromResources.context)
                .asBitmap()
                .skipMemoryCache(true)
                .load(resId)
                .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.NONE))
                .submit()
                .get()
        } catch (e: Exception) {
        }
        resource
    }
    // Any exception above leaves the bitmap null, which clears the view's image.
    setImageBitmap(bitmap)
}

fun ImageView.loadImageFromFile(file: File) {
    // Same blocking pattern as loadImageFromResources, reading the given file instead of a
    // resource.
    val bitmap = runBlocking(Dispatchers.IO) {
        var resource: Bitmap? = null
        try {
            resource = Glide.with(this@loadImageFromFile.context)
                .asBitmap()
                .skipMemoryCache(true)
                .load(file)
                .skipMemoryCache(true)
                .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.NONE))
                .submit()
                .get()
        } catch (e: Exception) {
        }
        resource
    }
    setImageBitmap(bitmap)
}

fun ImageView.loadAvatarWithItems(
    avatar: Avatar,
    fileManager: FileManager,
    imageSize: ImageSize = ImageSize.IMAGE_SIZE_120
) {
    var drawables: List<Drawable>

    // Loading runs in a new coroutine on IO that is not tied to the view's lifecycle; the view is
    // updated later on the main thread.
    CoroutineScope(Dispatchers.IO).launch {
        val avatarDir = fileManager.getAvatarDir(avatar.id)
        val file =
            File(avatarDir, "main-${imageSize.size}.png")
        val itemFiles = avatar
            .selectedItemIds
            .map { itemId -> File(avatarDir, "$itemId-${imageSize.size}.png") }
            .toMutableList()
        // The main body image goes to index 0 because LayerDrawable draws its layers in array
        // order, so the first is the bottom layer. For selected items [5, 9] at size 120 the stack
        // is main-120.png, 5-120.png, 9-120.png.
        itemFiles.add(0, file)

        // Every layer loads concurrently. awaitAll returns results in list order, so layer order
        // is kept. A file that fails to load becomes null and is filtered out, dropping only that
        // layer.
        drawables = itemFiles
            .map { file -> async(Dispatchers.IO) { runCatching { Glide.with(this@loadAvatarWithItems).load(file).submit().get() }.getOrNull() } }
            .awaitAll()
            .filterNotNull()

        val layerDrawable = LayerDrawable(drawables.toTypedArray())

        // setImageDrawable touches the view, so it has to run on the main thread.
        withContext(Dispatchers.Main) {
            setImageDrawable(layerDrawable)
        }
    }
}

fun ImageView.loadAvatarWithItems(
    avatar: UserAvatar?,
    fileManager: FileManager,
    imageSize: ImageSize = ImageSize.IMAGE_SIZE_120,
) {
    // With no avatar, Glide loads the default student avatar asynchronously straight into this
    // view and no layers are built.
    if (avatar == null) {
        Glide.with(this).load(fileManager.defaultStudentAvatar).skipMemoryCache(true).into(this)
        return
    }

    var drawables: List<Drawable>

    // From here on the steps match the Avatar overload: main image as the bottom layer, item
    // images above it in selection order.
    CoroutineScope(Dispatchers.IO).launch {
        val avatarDir = fileManager.getAvatarDir(avatar.id)
        val file =
            File(avatarDir, "main-${imageSize.size}.png")
        val itemFiles = avatar
            .selectedItemIds
            .map { itemId -> File(avatarDir, "$itemId-${imageSize.size}.png") }
            .toMutableList()
        itemFiles.add(0, file)

        drawables = itemFiles
            .map { file -> async(Dispatchers.IO) { runCatching { Glide.with(this@loadAvatarWithItems).load(file).submit().get() }.getOrNull() } }
            .awaitAll()
            .filterNotNull()

        val layerDrawable = LayerDrawable(drawables.toTypedArray())

        withContext(Dispatchers.Main) {
            setImageDrawable(layerDrawable)
        }
    }
}

/**
 * Blocks the caller on IO until decoding ends. On any failure the bitmap is null and the returned
 * drawable draws nothing.
 */
fun createBitmapDrawableFromResources(context: Context, @DrawableRes drawable: Int): BitmapDrawable {
    val bitmap = runBlocking(Dispatchers.IO) {
        return@runBlocking try {
            Glide.with(context)
                .asBitmap()
                .load(drawable)
                .skipMemoryCache(true)
                .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.NONE))
                .submit()
                .get()
        } catch (e: Exception) {
            null
        }
    }

    return BitmapDrawable(context.resources, bitmap)
}

/**
 * Unlike loadImageFromFile, this returns at once; Glide decodes off the main thread and sets the
 * result on it. With both caches skipped, each call reads the file again.
 */
fun ImageView.loadImageFromFileAsync(file: File) {
    Glide.with(this)
        .load(file)
        .skipMemoryCache(true)
        .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.NONE))
        .into(this)
}

fun AppCompatImageView.loadImageFromFileAsync(file: File) {
    Glide.with(this)
        .load(file)
        .skipMemoryCache(true)
        .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.NONE))
        .into(this)
}

fun ImageView.loadImageFromResourcesAsync(resId: Int) {
    Glide.with(this)
        .load(resId)
        .skipMemoryCache(true)
        .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.NONE))
        .into(this)
}

/**
 * Always shows the bundled default school avatar file.
 */
fun ImageView.loadSchoolAvatar(fileManager: FileManager) {
    val defaultImageFile = File(fileManager.avatarsDir, "default-school-avatar")
    loadImageFromFileAsync(defaultImageFile)
}

/**
 * Always shows the bundled default class avatar file.
 */
fun ImageView.loadClassAvatar(fileManager: FileManager) {
    val defaultImageFile = File(fileManager.avatarsDir, "default-class-avatar")
    loadImageFromFileAsync(defaultImageFile)
}

/**
 * A cold flow: apiCall runs again for each collector. It emits Progress first, then exactly one
 * Success or Error.
 */
fun <T> safeApiCall(apiCall: suspend () -> Response<T>): Flow<State<T>> =
    flow<State<T>> {
        emit(State.Progress())

        val response = apiCall.invoke()

        val body = response.body()

        // The 409 signal is posted before the success check, so subscribers to Int events get it
        // whatever the outcome.
        if (response.code() == 409) {
            EventBus.getDefault().post(409)
        }

        // A successful code with a null body is also reported as an Error wrapping HttpException.
        if (response.isSuccessful && body != null) {
            emit(State.Success(body))
        } else {
            emit(State.Error(HttpException(response)))
        }
    }.catch { e -> emit(State.Error(e)) }.flowOn(Dispatchers.IO)

/**
 * Throwing counterpart of safeApiCall: the body is returned directly, and an unsuccessful response
 * or null body throws HttpException after the 409 signal.
 */
suspend fun <T : Any> apiCall(request: suspend () -> Response<T>): T {
    val response = request()
    val body = response.body()

    if (response.code() == 409) {
        EventBus.getDefault().post(409)
    }

    if (!response.isSuccessful || body == null) {
        throw HttpException(response)
    }

    return body
}

suspend fun downLoadFile(
    savingDirectory: File,
    fileName: String,
    request: suspend () -> Response<ResponseBody>
): State<File> {
    return try {
        val file = File(savingDirectory, fileName)

        // A file that already exists under this name counts as downloaded; no request is made and
        // its contents are not checked.
        if (file.exists()) {
            return State.Success(file)
        }

        val response = request()

        if (response.isSuccessful && response.body() != null) {
            // The whole body is read into memory and then written in one go.
            file.writeBytes(response.body()!!.bytes())
            State.Success(file)
        } else {
            State.Error(HttpException(response))
        }
    } catch (e: Exception) {
        // Failures while writing or in the request itself are returned as Error rather than
        // thrown.
        State.Error(e)
    }
}

fun download(
    dir: File,
    name: String,
    apiCall: suspend () -> Response<ResponseBody>
): Flow<State<File>> =
    flow {
        emit(State.Progress())

        val response = apiCall.invoke()
        val body = response.body()

        // The request is always sent; the existing file is only compared after a successful
        // response.
        if (!response.isSuccessful || body == null) {
            emit(State.Error(HttpException(response)))
            return@flow
        }

        val file = File(dir, name)
        // A matching byte count is taken as a finished earlier download and reported as complete
        // progress (1 of 1) without rewriting the file.
        if (body.contentLength() == file.length()) {
            emit(State.Progress(1, 1))
            emit(State.Success(file))
            return@flow
        }

        // Otherwise any existing file is replaced by an empty one before streaming starts.
        if (file.exists()) {
            file.delete()
            file.createNewFile()
        }

        // Forwards every Progress, Success or Error from the streaming helper unchanged.
        body.downloadWithProgress(dir, name).collect { state -> emit(state) }
    }.catch { e ->
        File(dir, name).delete()
        // The file has just been deleted so no partial download remains, then the failure is
        // emitted.
        emit(State.Error(e))
    }.flowOn(Dispatchers.IO)


fun createMediaPlayerWithLifecycleBounding(
    context: Context,
    lifecycle: Lifecycle,
    @RawRes resourceId: Int,
    startIntermediately: Boolean = true,
): MediaPlayer? {
    // MediaPlayer.create returns null when the resource cannot be prepared; apply is skipped then
    // and null is returned.
    return MediaPlayer.create(context, resourceId)?.apply {
        bindToLifecycle(lifecycle, startIntermediately)
    }
}

fun ImageView.setSaturation(saturation: Float) {
    val matrix = ColorMatrix()
    // 0 gives grayscale and 1 leaves colors unchanged.
    matrix.setSaturation(saturation)
    colorFilter = ColorMatrixColorFilter(matrix)
}


fun Fragment.createMediaPlayerWithLifecycleBounding(
    uri: Uri,
    startIntermediately: Boolean = true,
): MediaPlayer? {
    // Binds to viewLifecycleOwner, so this must be called while the fragment's view exists;
    // otherwise viewLifecycleOwner throws.
    return MediaPlayer.create(requireContext(), uri)?.apply {
        bindToLifecycle(viewLifecycleOwner.lifecycle, startIntermediately)
    }
}

fun Fragment.createMediaPlayerWithLifecycleBounding(
    @RawRes resourceId: Int,
    startIntermediately: Boolean = true,
): MediaPlayer? {
    return MediaPlayer.create(requireContext(), resourceId)?.apply {
        bindToLifecycle(viewLifecycleOwner.lifecycle, startIntermediately)
    }
}

fun AppCompatActivity.createMediaPlayerWithLifecycleBounding(
    uri: Uri,
    startIntermediately: Boolean = true,
): MediaPlayer? {
    // Uses the activity's lifecycle, so playback follows the whole activity rather than a fragment
    // view.
    return MediaPlayer.create(this, uri)?.apply { bindToLifecycle(lifecycle, startIntermediately) }
}

/**
 * This extension function binds MediaPlayer functionality with lifecycle events.
 */
fun MediaPlayer?.bindToLifecycle(lifecycle: Lifecycle, startIntermediately: Boolean) {
    // Records whether this observer paused playback, so onResume only restarts a player it paused
    // itself and not one that finished or was stopped elsewhere.
    var isPaused = false

    // If the lifecycle is already resumed, adding the observer replays onResume at once; isPaused
    // is still false then, so nothing starts twice.
    lifecycle.addObserver(object : DefaultLifecycleObserver {
        override fun onResume(owner: LifecycleOwner) {
            super.onResume(owner)
            if (isPaused) {
                this@bindToLifecycle?.start()
                isPaused = false
            }
        }

        override fun onPause(owner: LifecycleOwner) {
            super.onPause(owner)
            this@bindToLifecycle?.let { player ->
                if (player.isPlaying) {
                    player.pause()
                    isPaused = true
                }
            }
        }

        override fun onDestroy(owner: LifecycleOwner) {
            super.onDestroy(owner)
            // After release the player can no longer be used, so callers must not keep using the
            // returned instance past destroy.
            this@bindToLifecycle?.release()
        }
    })

    if (startIntermediately) {
        // Playback starts right after the observer is registered, when requested.
        this@bindToLifecycle?.start()
    }
}

fun ResponseBody.downloadWithProgress(directory: File, filename: String): Flow<State<File>> {
    return flow {
        val file = File(directory, filename)
        // Creates the directory tree when missing so the output stream can open the file.
        directory.mkdirs()
        byteStream().use { inputStream ->
            val fileSize: Long = contentLength()
            var currentDownloadingSize: Long = 0
            // The Sentry factory wraps the plain FileOutputStream for file I/O instrumentation;
            // use closes both streams even on failure.
            SentryFileOutputStream.Factory.create(FileOutputStream(file), file).use { outputStream ->
                val totalValue = 1024
                val data = ByteArray(8192)
                var count = inputStream.read(data)
                // read returns -1 at the end of the stream, which ends the loop; one Progress is
                // emitted per chunk written.
                while (count >= 0) {
                    outputStream.write(data, 0, count)
                    currentDownloadingSize += count
                    count = inputStream.read(data)
                    emit(
                        State.Progress(
                            fileSize.toInt() / totalValue,
                            currentDownloadingSize.toInt() / totalValue
                        )
                    )
                }
            }
        }

        // Success is emitted only after both streams are closed, so the file is fully written.
        emit(State.Success(file))
    }.catch { e -> emit(State.Error(e)) }.flowOn(Dispatchers.IO)
}

fun logger(message: Any?, tag: String = "") {
    // message.toString() is used, so a null message logs as "null".
    Log.d("ZIBAZI_DEBUG_$tag", message.toString())
}

/**
 * Requires the host activity to be MainActivity; any other host throws ClassCastException on the
 * cast.
 */
fun Fragment.playMainSound() {
    (requireActivity() as MainActivity).playMainSound()
}

fun Fragment.playLoadingSound() {
    (requireActivity() as MainActivity).playLoadingSound()
}

fun Fragment.pauseSounds() {
    (requireActivity() as MainActivity).pauseMediaPlayers()
}

fun View.loadBackgroundResource(@DrawableRes id: Int) {
    background = ContextCompat.getDrawable(context, id)
}

fun extractFileNameFromUrl(url: String): String {
    // Returns everything after the last slash: "a/b/c.png" gives "c.png", and a string with no
    // slash is returned whole because lastIndexOf gives -1.
    return url.substring(url.lastIndexOf("/") + 1, url.length)
}

fun View.blurCompat(radius: Float, parent: ViewGroup, vararg arrayViews: View) {
    doActionWhenAllViewsReady(parent, arrayViews) {
        // On Android S and newer the blur is a live RenderEffect on the view, and radius 0 removes
        // it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            setRenderEffect(
                if (radius == 0f) {
                    null
                } else {
                    RenderEffect.createBlurEffect(
                        radius,
                        radius,
                        Shader.TileMode.CLAMP
                    )
                }
            )
        } else {
            // Older versions overlay a blurred snapshot as the foreground. Radius 0 recycles the
            // previous snapshot bitmap before clearing it. The snapshot does not follow later
            // content changes.
            foreground = if (radius == 0f) {
                (foreground as? BitmapDrawable)?.bitmap?.recycle()
                null
            } else {
                createBlurBitmapDrawable(radius)
            }
        }
    }
}

fun doActionWhenAllViewsReady(parent: ViewGroup, views: Array<out View>, action: () -> Unit) {
    // Runs the action at once when every view already has a size, including when the array is
    // empty.
    if (views.any { view -> view.width <= 0 || view.height <= 0 }) {
        // Wait for a layout pass before running the action
        parent.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // The listener stays registered through layout passes until all views have a size,
                // then removes itself so the action runs only once.
                if (views.all { view -> view.width > 0 && view.height > 0 }) {
                    parent.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    action.invoke()
                }
            }
        })
        return
    }

    action.invoke()
}

fun NavController.safeNavigate(direction: NavDirections) {
    // navigate throws IllegalArgumentException when the current destination has no such action,
    // for example after a repeated tap; here that case does nothing.
    currentDestination?.getAction(direction.actionId)?.run { navigate(direction) }
}

fun Fragment.navigateOnResume(@IdRes action: Int) {
    val navigationListener = object : DefaultLifecycleObserver {
        override fun onResume(owner: LifecycleOwner) {
            // The observer removes itself first, so only one navigation happens. If the view is
            // already resumed, it fires right after being added.
            viewLifecycleOwner.lifecycle.removeObserver(this)
            findNavController().navigate(action)
        }
    }

    viewLifecycleOwner.lifecycle.addObserver(navigationListener)
}


fun Fragment.navigateOnResume(action: NavDirections) {
    val navigationListener = object : DefaultLifecycleObserver {
        override fun onResume(owner: LifecycleOwner) {
            viewLifecycleOwner.lifecycle.removeObserver(this)
            findNavController().navigate(action)
        }
    }

    viewLifecycleOwner.lifecycle.addObserver(navigationListener)
}

fun LifecycleOwner.doOnResume(action: () -> Unit) {
    val navigationListener = object : DefaultLifecycleObserver {
        override fun onResume(owner: LifecycleOwner) {
            // Runs once on the next resume, or at once if the owner is already resumed when the
            // observer is added.
            this@doOnResume.lifecycle.removeObserver(this)
            action.invoke()
        }
    }

    this.lifecycle.addObserver(navigationListener)
}

/**
 * Passed as maxSize to getResizedBitmap by both blur paths.
 */
private const val MAX_DIMENSION = 1024

fun View.createBlurBitmapDrawable(radius: Float): BitmapDrawable {
    // The drawing cache produces a bitmap of the view's current content; it is destroyed once the
    // resized copy exists.
    isDrawingCacheEnabled = true
    buildDrawingCache()
    val drawingCache = drawingCache
    var blurBitmap = Bitmap.createBitmap(drawingCache.getResizedBitmap(MAX_DIMENSION))
    destroyDrawingCache()

    // ScriptIntrinsicBlur accepts radii above 0 and up to 25; other values throw. Element U8_4
    // matches four bytes per pixel.
    val rs = RenderScript.create(context)
    val input = Allocation.createFromBitmap(rs, blurBitmap)
    val output = Allocation.createTyped(rs, input.type)
    val scriptIntrinsicBlur =
        ScriptIntrinsicBlur.create(rs, Element.U8_4(rs))
    scriptIntrinsicBlur.setRadius(radius)
    scriptIntrinsicBlur.setInput(input)
    scriptIntrinsicBlur.forEach(output)
    // The blurred result overwrites the resized bitmap's pixels, and the RenderScript objects are
    // destroyed afterwards.
    output.copyTo(blurBitmap)
    input.destroy()
    output.destroy()
    scriptIntrinsicBlur.destroy()
    rs.destroy()

    return BitmapDrawable(blurBitmap)
}

fun Bitmap.getResizedBitmap(maxSize: Int): Bitmap {
    var width = width
    var height = height
    val megabyteSize = 1024

    val bytesPerPixel = config?.bitmapBytesPerPixels() ?: 0
    // The byte budget is 1024 * maxSize, so MAX_DIMENSION gives 1,048,576 bytes.
    val byteSize = megabyteSize * maxSize
    val bitmapSize = width * height * bytesPerPixel

    // The ratio is capped at 1, so bitmaps are never enlarged. A null config gives 0 bytes per
    // pixel, a bitmap size of 0, an infinite ratio capped to 1, and an unchanged size.
    val resizeRatio = (byteSize.toFloat() / bitmapSize).coerceAtMost(1F)

    // The same ratio scales both sides: 1080x1920 ARGB_8888 is 8,294,400 bytes, ratio about
    // 0.1264, giving 136x242.
    width = (width * resizeRatio).toInt()
    height = (height * resizeRatio).toInt()
    return Bitmap.createScaledBitmap(this, width, height, true)
}

private fun Bitmap.Config.bitmapBytesPerPixels() =
    when {
        // RGBA_F16 is only compared on Q and newer and is counted as 4 here; any config not listed
        // counts as 1.
        this == Bitmap.Config.ARGB_8888 -> 4
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && (this === Bitmap.Config.RGBA_F16) -> 4
        this == Bitmap.Config.RGB_565 -> 2
        this == Bitmap.Config.ARGB_4444 -> 2
        else -> 1
    }

fun File.findFileByPrefix(prefix: String): File? {
    val files = this.listFiles { dir, name -> name.startsWith(prefix) }
    // listFiles returns null when this is not a readable directory, which gives null here. Among
    // several matches the first one in listFiles order is returned, and that order is not defined.
    return if (files.isNullOrEmpty()) null else files[0]
}

/**
 * Same two paths as View.blurCompat, but the older path takes its snapshot from the current video
 * frame.
 */
fun PlayerView.blurCompat(radius: Float, parent: ViewGroup, vararg arrayViews: View) {
    doActionWhenAllViewsReady(parent, arrayViews) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            setRenderEffect(
                if (radius == 0f) {
                    null
                } else {
                    RenderEffect.createBlurEffect(radius, radius, Shader.TileMode.CLAMP)
                }
            )
        } else {
            foreground = if (radius == 0f) {
                (foreground as? BitmapDrawable)?.bitmap?.recycle()
                null
            } else {
                BitmapDrawable(applyBlurToBitmap(radius))
            }
        }
    }
}

private fun PlayerView.applyBlurToBitmap(radius: Float): Bitmap? {
    val renderScript = RenderScript.create(context)
    // Requires the player to render into a TextureView, since the cast throws otherwise. If no
    // frame is available it returns null and the foreground draws nothing.
    val sourceBitmap = (videoSurfaceView as TextureView).bitmap ?: return null
    val bitmap = sourceBitmap.getResizedBitmap(MAX_DIMENSION)
    // The full-size frame is recycled once the resized copy exists.
    sourceBitmap.recycle()
    val input = Allocation.createFromBitmap(renderScript, bitmap, Allocation.MipmapControl.MIPMAP_NONE, Allocation.USAGE_SCRIPT)
    val output = Allocation.createTyped(renderScript, input.type)
    val scriptIntrinsicBlur = ScriptIntrinsicBlur.create(renderScript, Element.U8_4(renderScript))
    scriptIntrinsicBlur.setRadius(radius)
    scriptIntrinsicBlur.setInput(input)
    scriptIntrinsicBlur.forEach(output)
    output.copyTo(bitmap)
    renderScript.destroy()
    return bitmap
}

fun Button.loadPictureFromFile(file: File) {
    Glide.with(context)
        .load(file)
        .diskCacheStrategy(DiskCacheStrategy.NONE)
        .skipMemoryCache(true)
        .into(object : CustomTarget<Drawable>() {
            override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                drawable = resource
            }

            override fun onLoadCleared(placeholder: Drawable?) {
            }
        })
}

fun View.visible() {
    visibility = View.VISIBLE
}

fun View.gone() {
    visibility = View.GONE
}

fun View.invisible() {
    visibility = View.INVISIBLE
}

fun downloadFiles(
    downloadableFileList: List<DownloadableFile>,
    request: suspend (String) -> Response<ResponseBody>
): Flow<Int> =
    flow {
        // coroutineScope makes one failed download throw out of the flow and cancel the others;
        // the collector sees the HttpException.
        coroutineScope {
            var downloadedCount = 0
            // Every request starts at once. Results are awaited in list order, so each emitted
            // count means that many leading files have finished.
            downloadableFileList
                .map { downloadableFile ->
                    async {
                        val file = File(downloadableFile.savingDirectory, downloadableFile.fileName)
                        downloadableFile.savingDirectory.mkdirs()
                        // Files that are already on disk are not downloaded again
                        if (file.exists()) return@async
                        val response = request(downloadableFile.url)
                        val body = response.body()
                        if (!response.isSuccessful || body == null) throw HttpException(response)
                        file.writeBytes(body.bytes())
                    }
                }
                .forEach { deferred ->
                    deferred.await()
                    // Skipped files count too: with three files where the first already exists,
                    // the emitted values are still 1, 2, 3.
                    downloadedCount++
                    emit(downloadedCount)
                }
        }
    }.flowOn(Dispatchers.IO)

fun Animator.startWithLifecycleBinding(lifecycle: Lifecycle) {
    // The observer is attached before start, so it is in place when the animation begins.
    AnimatorLifecycleObserver(this).bindToLifecycle(lifecycle)
    this.start()
}

fun Animator?.cancelAndRemoveListeners() {
    // Listeners are removed before cancel, so cancel does not trigger their onAnimationCancel or
    // onAnimationEnd callbacks.
    this?.removeAllListeners()
    this?.cancel()
}

fun Fragment.disableBackButton() {

    // An enabled callback with an empty handler consumes back presses. Because it is registered
    // with this fragment as owner, it applies only while the fragment is started and is removed
    // when the fragment is destroyed.
    val callback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
        }
    }

    requireActivity().onBackPressedDispatcher.addCallback(this, callback)
}

@ExperimentalSerializationApi
val json
    get() = Json {
        prettyPrint = true; explicitNulls = false; ignoreUnknownKeys = true
    }

/**
 * null counts as 0, so it is even. Negative values work too: -3 % 2 is -1, which is odd.
 */
fun Int?.isEven() = (this ?: 0) % 2 == 0

fun Int?.isOdd() = (this ?: 0) % 2 != 0

fun DialogFragment.showIfNotAlreadyShown(fragmentManager: FragmentManager, tag: String) {
    // The tag lookup is what prevents a second copy; passing a different tag shows another
    // instance.
    if (fragmentManager.findFragmentByTag(tag) == null) {
        show(fragmentManager, tag)
    }
}

fun <T> LifecycleOwner.collect(flow: Flow<T>, action: (T) -> Unit) {
    // lifecycleScope is cancelled on destroy, so collection keeps running while the owner is
    // stopped and ends only when it is destroyed.
    lifecycleScope.launch {
        flow.collect {
            action.invoke(it)
        }
    }
}

fun Window?.hideSystemUI() {

    // A null window is ignored.
    if (this == null) return

    val windowInsetsController = WindowInsetsControllerCompat(this, this.decorView)
    windowInsetsController.systemBarsBehavior =
        WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
    windowInsetsController.hide(WindowInsetsCompat.Type.systemBars())

    // Hides the bars again whenever system UI visibility changes, for example after a swipe
    // reveals them. This replaces any listener already set on the decor view.
    this.decorView.setOnSystemUiVisibilityChangeListener {
        windowInsetsController.hide(WindowInsetsCompat.Type.systemBars())
    }
}

val View.centerX: Float
    get() = width.toFloat() / 2

val View.centerY: Float
    get() = height.toFloat() / 2

fun Canvas.clipOutPathCompat(path: Path) {
    // Below O, clipPath with Region.Op.DIFFERENCE gives the same effect as clipOutPath.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        clipOutPath(path)
    } else {
        clipPath(path, Region.Op.DIFFERENCE)
    }
}

val RecyclerView.ViewHolder.context: Context
    get() = itemView.context

fun Fragment.getColor(@ColorRes colorId: Int): Int {
    // requireContext throws when the fragment is not attached.
    return ContextCompat.getColor(requireContext(), colorId)
}
