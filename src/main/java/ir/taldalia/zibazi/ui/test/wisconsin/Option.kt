/*
 * Describes one card; imageFileName builds a name such as star-red-2.jpg.
 */
package ir.taldalia.zibazi.ui.test.wisconsin

data class Option(
    val color: String,
    val shape: String,
    val number: Int
) {

    val imageFileName get() = "$shape-$color-$number.jpg"
}
