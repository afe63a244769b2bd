/*
 * Two image size variants, each holding its size value as text.
 */
package ir.taldalia.zibazi.util

enum class ImageSize(val size: String) {
    IMAGE_SIZE_120("120"),
    IMAGE_SIZE_300("300"),
}
