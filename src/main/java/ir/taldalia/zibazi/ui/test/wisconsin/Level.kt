/*
 * A Level pairs the Rule in force with a stimulus card, and its companion draws that card at
 * random. Shape, color and number are picked independently from four values each, which gives 64
 * combinations. A draw that equals one of four excluded cards is rejected and drawn again.
 */
package ir.taldalia.zibazi.ui.test.wisconsin

data class Level(
    val rule: Rule,
    val stimulus: Option
) {
    companion object {
        fun createRandomStimulus(): Option {
            val shapes = mutableListOf("triangle", "plus", "circle", "star")
            val colors = mutableListOf("red", "green", "blue", "yellow")
            val numbers = mutableListOf(1, 2, 3, 4)

            val shape = shapes.random()
            val color = colors.random()
            val number = numbers.random()
            val option = Option(
                color,
                shape,
                number
            )

            // Option is a data class, so contains compares color, shape and number by value. An
            // excluded draw such as blue/circle/4 recurses. 60 of 64 draws pass, so a deep
            // recursion is unlikely.
            val excludedOptions = getExcludedOptions()
            return if (excludedOptions.contains(option)) {
                createRandomStimulus()
            } else {
                option
            }
        }

        /**
         * Each excluded card uses a different color, shape and number.
         */
        private fun getExcludedOptions(): List<Option> {
            return listOf(
                Option("blue", "circle", 4),
                Option("yellow", "plus", 3),
                Option("green", "star", 2),
                Option("red", "triangle", 1)
            )
        }
    }
}
