/*
 * Holds the dashboard data for a user and carries it two ways: kotlinx.serialization decodes it
 * from keyed data, and Android's Parcelable moves it between components. writeToParcel writes
 * every field in a fixed order, and Creator.createFromParcel reads them back in exactly that
 * order. Each nullable nested object is preceded by a 0/1 presence flag, and booleans travel as
 * ints.
 */
package ir.taldalia.zibazi.model.game_data

import android.os.Parcel
import android.os.Parcelable
import ir.taldalia.zibazi.model.lottery.LotteryBody
import ir.taldalia.zibazi.model.school.Class
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class DashboardDataBody(
    val name: String,
    var id: Int,
    var level: Int,
    @SerialName("loading-image")
    val loadingImage: String?,
    val league: League,
    var zilibizion: Zilibizion,
    @SerialName("check_battery_prize")
    var checkBatteryPrize: Boolean,
    @SerialName("avatar_code")
    var avatar: UserAvatar,
    var classroom: Class?,
    var battery: Int,
    var coin: Int,
    var diamond: Int,
    @SerialName("max_neuron")
    var maxNeuron: Int,
    var neuron: Int,
    var test: Test?,
    @SerialName("online_game")
    var games: OnlineGame,
    @SerialName("say_excellent")
    var sayExcellent: Int,
    var subscription: Boolean,
    @SerialName("subscription_text")
    var subscriptionText: String?,
    @SerialName("lottery_prize")
    var lotteryPrize: LotteryBody?,
    var prize: Prize?

) : Parcelable {
    /**
     * Returning 0 declares no special contents, such as file descriptors, in the parcel.
     */
    override fun describeContents() = 0

    /**
     * Any field added or moved here must be mirrored at the same position in createFromParcel, or
     * every later read shifts and decodes the wrong values.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        dest.writeInt(id)
        dest.writeInt(level)
        // loadingImage needs no presence flag because writeString accepts null and readString
        // returns it.
        dest.writeString(loadingImage)
        // Nested objects are written inline by their own writeToParcel and read back at the same
        // position by their CREATOR.
        league.writeToParcel(dest, flags)
        zilibizion.writeToParcel(dest, flags)
        // true is written as 1 and false as 0; the reader treats any non-zero value as true.
        dest.writeInt(if (checkBatteryPrize) 1 else 0)
        avatar.writeToParcel(dest, flags)
        // A null classroom writes only 0; otherwise 1 is written, then its fields. The reader
        // checks this flag before calling Class.CREATOR.
        if (classroom == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            classroom!!.writeToParcel(dest, flags)
        }
        dest.writeInt(battery)
        dest.writeInt(coin)
        dest.writeInt(diamond)
        dest.writeInt(maxNeuron)
        dest.writeInt(neuron)
        if (test == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            test!!.writeToParcel(dest, flags)
        }
        games.writeToParcel(dest, flags)
        dest.writeInt(sayExcellent)
        dest.writeInt(if (subscription) 1 else 0)
        dest.writeString(subscriptionText);
        if (lotteryPrize == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            lotteryPrize!!.writeToParcel(dest, flags)
        }
        if (prize == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            prize!!.writeToParcel(dest, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DashboardDataBody> = Creator()
    }

    class Creator : Parcelable.Creator<DashboardDataBody> {
        override fun createFromParcel(source: Parcel): DashboardDataBody {

            // Because of name's !!, a parcel holding a null name throws NullPointerException here.
            return DashboardDataBody(
                name = source.readString()!!,
                id = source.readInt(),
                level = source.readInt(),
                loadingImage = source.readString(),
                league = League.CREATOR.createFromParcel(source),
                zilibizion = Zilibizion.CREATOR.createFromParcel(source),
                checkBatteryPrize = source.readInt() != 0,
                avatar = UserAvatar.CREATOR.createFromParcel(source),
                classroom = if (source.readInt() != 0)
                    Class.CREATOR.createFromParcel(source) else null,
                battery = source.readInt(),
                coin = source.readInt(),
                diamond = source.readInt(),
                maxNeuron = source.readInt(),
                neuron = source.readInt(),
                test = if (source.readInt() != 0)
                    Test.CREATOR.createFromParcel(source) else null,
                games = OnlineGame.CREATOR.createFromParcel(source),
                sayExcellent = source.readInt(),
                subscription = source.readInt() != 0,
                 subscriptionText= source.readString(),
                lotteryPrize = if (source.readInt() != 0)
                    LotteryBody.CREATOR.createFromParcel(source) else null,
                prize = if (source.readInt() != 0)
                    Prize.CREATOR.createFromParcel(source) else null
            )
        }

        /**
         * Returns an array of nulls of the requested size for the caller to fill.
         */
        override fun newArray(size: Int): Array<DashboardDataBody?> {
            return arrayOfNulls(size)
        }

    }
}
