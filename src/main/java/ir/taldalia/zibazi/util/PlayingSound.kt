/*
 * Identifies the playing background sound by numeric id. fromId maps any unmatched id, such as 5,
 * to UNKNOWN.
 */
package ir.taldalia.zibazi.util

enum class PlayingSound(val id: Int) {
    MAIN_SOUND(1),
    LOADING_SOUND(2),
    UNKNOWN(-1);

    companion object {
        fun fromId(id: Int): PlayingSound {
            return entries.find { it.id == id } ?: UNKNOWN
        }
    }
}
