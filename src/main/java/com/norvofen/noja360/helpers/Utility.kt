package com.norvofen.noja360.helpers

import android.content.Context
import android.graphics.Paint
import android.util.DisplayMetrics
import java.text.DecimalFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.UUID

/**
 *  General utility functions that can be useful in any application
 */

class Utility {

    companion object {
        //date conversions
        fun dateToString(date: String?, outputFormat: String): String {
            if (date == null) return ""
            // The server's text is UTC ('Z'), shown in the device's zone. Null input gives "" and
            // malformed input throws ParseException.
            val serverFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
            serverFormat.timeZone = TimeZone.getTimeZone("UTC")
            val format = SimpleDateFormat(outputFormat, Locale("en"))
            return format.format(serverFormat.parse(date))
        }

        @Deprecated("Use the NojaDateHelper class")
        fun dateToString(date: Date?, outputFormat: String): String {
            if (date == null) return ""
            val serverFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
            val format = SimpleDateFormat(outputFormat, Locale("en"))
            return format.format(date)
        }

        fun generateUniqueId(): String {
            return UUID.randomUUID().toString()
        }

        fun splitName(name: String): String {
            var initials = ""
            try {
                // Splitting on single spaces means a double space yields an empty word. Its [0]
                // then throws, the exception is swallowed, and only the initials gathered so far
                // are returned. For example, "ada lovelace" gives "AL".
                val splitNames = name.split(" ")
                for (i in splitNames.indices) {
                    initials += splitNames[i][0].uppercaseChar()
                }
            } catch (ignored: Exception) {
            }
            return initials
        }

        fun getNextDate(days: Int): Date {
            val calendar = Calendar.getInstance()
            calendar.add(Calendar.DAY_OF_YEAR, days)
            return calendar.time
        }

        fun formatNumber(number: Any): String {
            // The units digit is always shown, so 1234.5 gives "1,234.50" and 0.5 gives "0.50".
            // Any argument that is not a Number makes format throw IllegalArgumentException.
            val formatter = DecimalFormat("#,##0.00")
            return "₦" + formatter.format(number)
        }

        fun formatPhoneNumber(number: String): String {
            // An empty string throws, because index 0 is read unchecked. Only one leading zero is
            // removed.
            return if (number[0] == '0') number.substring(1) else number
        }

        fun formatDateDay(date: Date?): String {
            val calendar = Calendar.getInstance()
            calendar.time = date ?: Date()
            // The whole calendar day is compared, including month and year.
            val today = Calendar.getInstance()
            val yesterday = Calendar.getInstance()
            yesterday.add(Calendar.DAY_OF_YEAR, -1)
            val currentDate = today.get(Calendar.YEAR) * 1000 + today.get(Calendar.DAY_OF_YEAR)
            val yesterdayDate = yesterday.get(Calendar.YEAR) * 1000 + yesterday.get(Calendar.DAY_OF_YEAR)
            val postDate = calendar.get(Calendar.YEAR) * 1000 + calendar.get(Calendar.DAY_OF_YEAR)
            var formattedDate =
                SimpleDateFormat("dd MMM, yyyy", Locale.US).format(date ?: Date())
            if (postDate == currentDate) {
                formattedDate = "Today"
            } else if (postDate == yesterdayDate) {
                formattedDate = "Yesterday"
            }
            return formattedDate
        }

        fun formatTime(date: Date?): String {
            return SimpleDateFormat("hh:mm a").format(date ?: Date())
        }

        fun formatDate(date: Date?): String {
            val calendar = Calendar.getInstance()
            calendar.time = date ?: Date()
            val serverFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
            // The value is rendered as UTC wall-clock time, as the Z says.
            serverFormat.timeZone = TimeZone.getTimeZone("UTC")
            return serverFormat.format(date ?: Date())
        }

        @Throws(ParseException::class)
        fun dateToTime(date: String): String {
            val serverFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
            val format = SimpleDateFormat("hh:mm a", Locale("en"))
            return format.format(serverFormat.parse(date))
        }

        fun getDisplayMetrics(context: Context): DisplayMetrics {
            return context.resources.displayMetrics
        }

        fun convertDpToPixel(dp: Float, context: Context): Float {
            // 160 dpi is the baseline density. At 480 dpi, 10dp becomes 30px.
            return dp * (getDisplayMetrics(context).densityDpi / 160f)
        }

        /**
         * This method converts dp unit to equivalent pixels, depending on device density.
         *
         * @param dp      A value in dp (density independent pixels) unit. Which we need to convert into pixels
         * @param context Context to get resources and device specific display metrics
         * @return An int value to represent px equivalent to dp depending on device density
         */
        fun convertDpToPixelSize(dp: Float, context: Context): Int {

            val px = convertDpToPixel(dp, context)
            // Adding 0.5 before truncating rounds positive values to the nearest pixel.
            val res = (px + 0.5f).toInt()
            if (res != 0) return res
            // A non-zero value that rounds to zero still takes at least one pixel
            if (px == 0f) return 0
            if (px > 0f) return 1
            // A small negative value still takes one pixel, here -1.
            return -1
        }

        fun getTextWidth(paint: Paint, text: String): Float {
            return paint.measureText(text)
        }
    }
}
