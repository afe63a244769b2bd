/*
 * Normalizes text one character at a time: Arabic-script letter variants become their Persian
 * forms, Persian and Arabic-Indic digits become ASCII digits, a period becomes a slash, and every
 * ASCII space is dropped from the result.
 */
package ir.taldalia.zibazi.ui.game

object CharacterConverter {
    /**
     * Characters with no case below pass through unchanged, so an empty string returns empty.
     */
    fun persianToEnglish(str: String): String {
        val result = StringBuilder()

        for (c in str) {
            when (c) {
                'ي' -> {
                    result.append('ی')
                }

                'ك' -> {
                    result.append('ک')
                }

                'ة' -> {
                    result.append('ه')
                }

                'آ' -> {
                    result.append('ا')
                }

                '۰', '٠' -> {
                    result.append('0')
                }

                '۱', '١' -> {
                    result.append('1')
                }

                '۲', '٢' -> {
                    result.append('2')
                }

                '۳', '٣' -> {
                    result.append('3')
                }

                '۴', '٤' -> {
                    result.append('4')
                }

                '۵', '٥' -> {
                    result.append('5')
                }

                '۶', '٦' -> {
                    result.append('6')
                }

                '۷', '٧' -> {
                    result.append('7')
                }

                '۸', '٨' -> {
                    result.append('8')
                }

                '۹', '٩' -> {
                    result.append('9')
                }

                '.' -> {
                    result.append('/')
                }

                else -> {
                    result.append(c)
                }
            }
        }

        // Spaces are removed after the mapping, so "۱۲ ٣.۴" becomes "12 3/4" and then "123/4".
        return result.toString().replace(" ", "")
    }
}
