package formatting

import java.text.NumberFormat
import java.util.Locale

/** Amounts as the fee screens show them: grouped as the en-IN locale groups digits, paise only when there are any. */
object AmountFormatter {

    private val indianLocale = Locale("en", "IN")

    /** "2500" gives "2,500" and "99.5" gives "99.50"; text that is not a number comes back as it is. */
    fun formatAmount(amount: String): String {
        val value = amount.trim().toBigDecimalOrNull() ?: return amount
        val format = NumberFormat.getNumberInstance(indianLocale)
        val hasPaise = value.stripTrailingZeros().scale() > 0
        format.minimumFractionDigits = if (hasPaise) 2 else 0
        format.maximumFractionDigits = if (hasPaise) 2 else 0
        return format.format(value)
    }
}
