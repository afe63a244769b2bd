/*
 * LotteryBody holds a lottery reward payload that kotlinx.serialization decodes from JSON and that
 * passes between Android components as a Parcelable with hand-written parceling. writeToParcel and
 * CREATOR.createFromParcel must keep the same field order: coin, diamond, text, levelUp,
 * avatarItem, with a 0/1 presence flag before each nullable field except text.
 */
package ir.taldalia.zibazi.model.lottery

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class LotteryBody(
    val coin: Int?,
    val diamond: Int?,
    val text: String?,
    @SerialName("level_up")
    val levelUp: LevelUp?,
    @SerialName("avatar_item")
    val avatarItem: AvatarItem?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A 0 flag marks null, and a 1 flag is followed by the value: coin 5 writes 1, then 5.
        if (coin == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(coin)
        }
        if (diamond === null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(diamond)
        }
        // writeString accepts null itself, so text needs no presence flag.
        dest.writeString(text)
        if (levelUp === null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            levelUp.writeToParcel(dest, flags)
        }
        if (avatarItem === null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            avatarItem.writeToParcel(dest, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<LotteryBody> {
            // Arguments are evaluated left to right, so each flag is read before its value, in the
            // same order writeToParcel wrote them.
            override fun createFromParcel(parcel: Parcel) = LotteryBody(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcelableCreator<LevelUp>().createFromParcel(parcel),
                if (parcel.readInt() == 0) null else parcelableCreator<AvatarItem>().createFromParcel(parcel),
            )

            override fun newArray(size: Int): Array<LotteryBody?> = arrayOfNulls(size)
        }

    }

}
