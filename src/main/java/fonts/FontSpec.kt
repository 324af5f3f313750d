package fonts

/** FontTypefaceApplier's name for a theme text's font spec. */
typealias FontSpec = v7.FontSpec
