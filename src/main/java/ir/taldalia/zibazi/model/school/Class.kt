/*
 * Holds a class's classmates, classroom, school, teacher and daily minimum, decodable with
 * kotlinx.serialization and passable between Android components as a Parcelable. writeToParcel and
 * Creator.createFromParcel must mirror each other field by field: the classmate count, then each
 * classmate, classroom, school, teacher, and the daily minimum.
 */
package ir.taldalia.zibazi.model.school

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class Class(
    val classmates: List<Classmate>,
    val classroom: Classroom,
    val school: School,
    val teacher: Teacher,
    @SerialName("daily_minimum_neuron") val dailyMinimumNeuron: Int,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The count tells the reader how many Classmate records follow; an empty list writes only
        // 0.
        dest.writeInt(this.classmates.size)
        for (item in this.classmates) {
            item.writeToParcel(dest, flags)
        }
        this.classroom.writeToParcel(dest, flags)
        this.school.writeToParcel(dest, flags)
        this.teacher.writeToParcel(dest, flags)
        dest.writeInt(this.dailyMinimumNeuron)
    }

    class Creator : Parcelable.Creator<Class> {
        override fun createFromParcel(parcel: Parcel): Class {
            val classmatesSize = parcel.readInt()
            // With a count of 3, three Classmate reads run before the classroom is read.
            val classmatesValue = ArrayList<Classmate>(classmatesSize)
            for (index in 0 until classmatesSize) {
                classmatesValue.add(Classmate.CREATOR.createFromParcel(parcel))
            }
            val classroomValue = Classroom.CREATOR.createFromParcel(parcel)
            val schoolValue = School.CREATOR.createFromParcel(parcel)
            val teacherValue = Teacher.CREATOR.createFromParcel(parcel)
            val dailyMinimumNeuronValue = parcel.readInt()

            return Class(
                classmatesValue,
                classroomValue,
                schoolValue,
                teacherValue,
                dailyMinimumNeuronValue,
            )
        }

        override fun newArray(size: Int): Array<Class?> {
            return arrayOfNulls(size)
        }

    }

    companion object {
        /**
         * Android finds CREATOR as a static field, which JvmField provides.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<Class> = Creator()
    }
}
