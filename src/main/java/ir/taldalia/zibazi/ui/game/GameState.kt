/*
 * Holds a snapshot of game progress: level and package indexes, a level coefficient, answer and
 * reaction point arrays and optional level states. It is Parcelable so it can travel in a Bundle.
 * writeToParcel and Creator.createFromParcel must handle the fields in exactly the same order, or
 * every later read gets the wrong value.
 */
package ir.taldalia.zibazi.ui.game

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

@Serializable
class GameState(
        val levelIndex: Int,
        val packageIndex: Int,
        val levelCoefficient: Float,
        val answerPoints: IntArray,
        val reactionPoints: IntArray,
        val levelStates: Array<LevelStateAdapter.LevelState>?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Write order is levelIndex, packageIndex, levelCoefficient, answerPoints, reactionPoints,
     * then levelStates.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(levelIndex)
        dest.writeInt(packageIndex)
        dest.writeFloat(levelCoefficient)
        dest.writeIntArray(answerPoints)
        dest.writeIntArray(reactionPoints)
        // A flag marks whether level states are present. Two states are written as 1, 2, state,
        // state, while null is written as a single 0.
        if (levelStates == null)
            dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeInt(levelStates.size)
            for (levelState in levelStates)
                dest.writeParcelable(levelState, flags)
        }
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<GameState> = Creator()
    }
    class Creator : Parcelable.Creator<GameState> {
        override fun createFromParcel(source: Parcel): GameState {
            val levelIndex = source.readInt()
            val packageIndex = source.readInt()
            val levelCoefficient = source.readFloat()
            // Both arrays are non-null fields written with writeIntArray, so the matching read
            // returns an array and the !! holds for parcels made by writeToParcel.
            val answerPoints = source.createIntArray()!!
            val reactionPoints = source.createIntArray()!!
            // Elements are stored as read, without a null check
            @Suppress("UNCHECKED_CAST")
            val levelStates = if (source.readInt() == 0)
                null
            else
                Array(source.readInt()) { source.readParcelable<LevelStateAdapter.LevelState>(GameState::class.java.classLoader) } as Array<LevelStateAdapter.LevelState>
            return GameState(levelIndex, packageIndex, levelCoefficient, answerPoints, reactionPoints, levelStates)
        }

        /**
         * Returns an array of nulls of the requested size, as Parcelable.Creator requires.
         */
        override fun newArray(size: Int): Array<GameState?> = arrayOfNulls(size)
    }
}
