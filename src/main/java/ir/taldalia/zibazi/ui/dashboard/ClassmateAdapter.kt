/*
 * Shows a fixed list of classmates as RecyclerView rows, each with name, level, daily neuron
 * count, avatar and a battery-pack icon. onBindViewHolder passes the classmate at a position to
 * the holder's bind, which fills the texts and images, tints two containers by battery and neuron
 * state, and reports avatar taps to clickOnAvatar as the classmate id. levelUp changes a classmate
 * inside the same list in place, and the adapter itself sends no change notification.
 */
package ir.taldalia.zibazi.ui.dashboard

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ir.taldalia.zibazi.R
import ir.taldalia.zibazi.databinding.PlayerInfoItemBinding
import ir.taldalia.zibazi.model.school.Classmate
import ir.taldalia.zibazi.util.FileManager
import ir.taldalia.zibazi.util.ImageSize
import ir.taldalia.zibazi.util.loadAvatarWithItems
import ir.taldalia.zibazi.util.loadImageFromResourcesAsync

class ClassmateAdapter(

    private val dailyMinimumNeuron: Int,
    private val fileManager: FileManager,
    private val classmateList: List<Classmate>,
    private val clickOnAvatar: (studentId: Int) -> Unit

) : RecyclerView.Adapter<ClassmateAdapter.ClassMateViewHolder>() {

    inner class ClassMateViewHolder(
        private val binding: PlayerInfoItemBinding,
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(classmate: Classmate){
            setClassmateData(classmate)
            showColor(classmate.dailyBattery,classmate.dailyNeuron)
            loadBatteryPackImage(classmate.dailyBattery)
            // The listener is replaced on every bind, so a recycled holder reports the id of the
            // classmate it currently shows.
            binding.avatarImageView.setOnClickListener {
                clickOnAvatar(classmate.id)
            }
        }

        private fun loadBatteryPackImage(gotFullBattery:Boolean){
            if (gotFullBattery)
                binding.batteryPackImageView.loadImageFromResourcesAsync(R.drawable.enable_classmate_battery_pack)
            else
                binding.batteryPackImageView.loadImageFromResourcesAsync(R.drawable.disable_classmate_battery_pack)

        }

        private fun setClassmateData(classmate: Classmate) {
            binding.nameTextView.text =classmate.fullName
            binding.levelTextView.text =classmate.level.toString()
            binding.weeklyNeuronTextView.text = classmate.dailyNeuron.toString()
            binding.avatarImageView.loadAvatarWithItems(
                classmate.avatar, fileManager, ImageSize.IMAGE_SIZE_300
            )

        }

        /**
         * Without the daily battery, both containers are pink whatever the neuron count. With it,
         * the count must be strictly above dailyMinimumNeuron for green. For example, with a
         * minimum of 50, a count of 50 gives yellow and 51 gives green.
         */
        private fun showColor(dailyBattery: Boolean, dailyNeuron: Int) {

            if (!dailyBattery) {
                binding.nameContainer.color = Color.parseColor("#FEAEAE")
                binding.neuronContainer.color = Color.parseColor("#FEAEAE")

            }else{
                if (dailyNeuron > dailyMinimumNeuron) {

                    binding.nameContainer.color = Color.parseColor("#62F471")
                    binding.neuronContainer.color = Color.parseColor("#62F471")
                } else {

                    binding.nameContainer.color = Color.parseColor("#FBFD8E")
                    binding.neuronContainer.color = Color.parseColor("#FBFD8E")
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ClassMateViewHolder {
        val binding = PlayerInfoItemBinding.inflate(
            LayoutInflater.from(parent.context)
        )
        return ClassMateViewHolder(binding)
    }

    override fun getItemCount() = classmateList.size

    override fun onBindViewHolder(holder: ClassMateViewHolder, position: Int) {

        holder.bind(classmateList[position])

    }

    /**
     * Only the first classmate with a matching id is raised by one level, and an unknown id
     * changes nothing. The row shows the new level only after it is bound again.
     */
    fun levelUp(id: Int) {
        classmateList.find {
            it.id == id
        }?.let {
            it.level++
        }
    }

}
