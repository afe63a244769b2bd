package ir.taldalia.zibazi.ui.test.wisconsin

// The rule types to be applied
enum class Rule {
    /**
     * Each value corresponds to one Option field: shape, color or number.
     */
    SHAPE, COLOR, NUMBER
}
