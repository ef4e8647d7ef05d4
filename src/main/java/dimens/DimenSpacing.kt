package dimens

/** The home cards' spacer, under the package some cards import it from. */
typealias DimenSpacing = spacing.Spacing
