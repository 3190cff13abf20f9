/*
 * Turns server timestamps into display strings and compares them with the current time, creating
 * new SimpleDateFormat objects on every call. Only dateStringToReadableDateTime reads the text as
 * UTC; the other two methods parse it in the device's default zone.
 */
package com.norvofen.noja360.helpers

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

class NojaDateHelper {

    companion object {

        /**
         * The Z is quoted, so it is matched as a literal letter and the zone comes from each
         * formatter's timeZone setting.
         */
        val SERVER_DATE_TIME_FORMAT = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"

        @Throws(ParseException::class)
        fun dateStringToReadableDate(date: String): String {
            val sourceFormat =
                SimpleDateFormat(SERVER_DATE_TIME_FORMAT, Locale.getDefault())
            val targetFormat = SimpleDateFormat("d E MMM, y", Locale("en"))
            return targetFormat.format(sourceFormat.parse(date))
        }

        fun dateStringToReadableDateTime(date: String): String {
            val sourceFormat = SimpleDateFormat(SERVER_DATE_TIME_FORMAT, Locale.getDefault())
            sourceFormat.timeZone = TimeZone.getTimeZone("UTC")
            val dateFormat = SimpleDateFormat("E d MMM, hh:mm a", Locale.getDefault())

            return sourceFormat.parse(date)?.let { dateFormat.format(it) }.orEmpty()
        }

        /**
         * Check if a [date] is before now
         */
        fun isDateOlderThanNow(date: String): Boolean {
            val sourceFormat =
                SimpleDateFormat(SERVER_DATE_TIME_FORMAT, Locale.getDefault())
            // A null parse result counts as older than now.
            return sourceFormat.parse(date)?.before(Date()) ?: true
        }

        val DATE_TIME_FORMAT = "E d MMM, y hh:mm a"
    }
}
