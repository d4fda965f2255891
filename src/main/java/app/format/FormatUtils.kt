package app.format

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Date texts of the detail screen.
 */
object FormatUtils {

    /**
     * The day of [millis] in the device locale's order of day, month and year; "-" for an unset date (-1).
     */
    @JvmStatic
    fun formatDate(millis: Long): String {
        if (millis < 0) {
            return "-"
        }
        val pattern = android.text.format.DateFormat.getBestDateTimePattern(Locale.getDefault(), "ddMMyyyy")
        return SimpleDateFormat(pattern, Locale.getDefault()).format(Date(millis))
    }
}
