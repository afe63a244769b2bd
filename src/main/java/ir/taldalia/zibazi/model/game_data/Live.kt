package ir.taldalia.zibazi.model.game_data

import android.os.Parcel
import android.os.Parcelable
import ir.taldalia.zibazi.model.DownloadableFile
import ir.taldalia.zibazi.util.FileManager
import kotlinx.serialization.Serializable

@Serializable
data class Live(
    val imageUrl: String,
    val isLive: Boolean?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(imageUrl)
        // Presence flag first, then the value itself when not null
        if (isLive == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isLive) 1 else 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Combines the FileManager's fixed live-image destination with this object's URL.
     */
    fun toDownloadableFile(fileManager: FileManager) =
        DownloadableFile(fileManager.liveImageFile, imageUrl)

    class Creator : Parcelable.Creator<Live> {
        override fun createFromParcel(parcel: Parcel): Live {
            return Live(
                parcel.readString()!!,
                if (parcel.readInt() != 0) parcel.readInt() != 0 else null
            )
        }

        override fun newArray(size: Int): Array<Live?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Live> = Creator()
    }
}
