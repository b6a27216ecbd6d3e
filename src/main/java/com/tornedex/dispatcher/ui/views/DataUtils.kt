/*
 * Converts date-time strings between a driver's named zone, UTC and the device zone, and turns
 * them into Unix seconds. Every formatter is built fresh with Locale.US, so none is shared between
 * calls. Most methods use the global pattern, whose trailing Z is literal, so the zone applied
 * always comes from the formatter and never from the text.
 */
package com.tornedex.dispatcher.ui.views

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

object DataUtils {
    val UTC = "UTC"
    /**
     * Pattern for driver-local input that carries no zone marker.
     */
    public val DATE_FORMAT_UNIDENFIED = "yyyy-MM-dd HH:mm:ss"
    /**
     * The quoted 'Z' is matched as a plain letter, never read as an offset.
     */
    val DATE_TIME_FORMATE_GLOBAL = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"
    val DATE_FORMATE_GLOBAL = "yyyy-MM-dd"

    /**
     * Reads a driver-local string in the given zone and writes the same instant in UTC with the
     * global pattern. A parse failure is printed, and date becomes null.
     */
    fun getDriverTimeZoneToUTCFormat(driverTimeZoneTime: String, timeZone: String): String {
        val date: Date?
        date = try {

            getDateFormatter(DATE_FORMAT_UNIDENFIED, timeZone).parse(driverTimeZoneTime)
        } catch (e: ParseException) {
            e.printStackTrace()
            null
        }
        return getDateFormatter(DATE_TIME_FORMATE_GLOBAL, UTC).format(date)
    }

    /**
     * A null zone leaves the JVM default zone in place; TimeZone.getTimeZone falls back to GMT for
     * an unknown ID.
     */
    fun getDateFormatter(format: String, timezone: String?): SimpleDateFormat {
        val simpleDateFormat = SimpleDateFormat(format, Locale.US)
        if (timezone != null) simpleDateFormat.timeZone = TimeZone.getTimeZone(timezone)
        return simpleDateFormat
    }

    fun getDateLocal(format: String): SimpleDateFormat {
        val simpleDateFormat = SimpleDateFormat(format, Locale.US)
        simpleDateFormat.timeZone = TimeZone.getDefault()
        return simpleDateFormat
    }

    fun getUTCDateFormat(format: String): SimpleDateFormat {
        val simpleDateFormat = SimpleDateFormat(format, Locale.US)
        simpleDateFormat.timeZone = TimeZone.getTimeZone(UTC)
        return simpleDateFormat
    }

    // Length of the given day in hours: 23 -> 0, 25 -> 2, otherwise 1
    @Throws(ParseException::class)
    fun getDSTDetection(date: String, timeZone: String): Int {
        // Lenient parsing reads 24:00:00 as midnight of the next day, so the two stamps span one
        // local day. For example, a 23-hour day gives 82800 / 3600 = 23 and returns 0.
        val currentDate = getUtcToTimeStamp(getDriverTimeZoneToUTCFormat("$date 24:00:00", timeZone))
        val nextDate = getUtcToTimeStamp(getDriverTimeZoneToUTCFormat("$date 00:00:00", timeZone))
        val hour = (currentDate - nextDate) / (60 * 60)
        if (hour == 23L) return 0
        else if (hour == 25L) return 2
        return 1
    }

    @Throws(ParseException::class)
    fun getUtcToDriverTimezone(datetime: String, timeZone: String): String {
        // Reads the input as UTC and formats it in the driver zone; the output keeps the literal Z
        // suffix while its digits show driver-local time.
        val dateTime = getUTCDateFormat(DataUtils.DATE_TIME_FORMATE_GLOBAL).parse(datetime)!!
        val format = getDateFormatter(DataUtils.DATE_TIME_FORMATE_GLOBAL, timeZone)
        return format.format(dateTime)
    }

    @Throws(ParseException::class)
    fun getDateToTimeStamp(datetime: String): Long {
        // The null zone parses in the device zone, so the same text yields different seconds on
        // devices in different zones.
        val dateTime = getDateFormatter(DataUtils.DATE_TIME_FORMATE_GLOBAL, null).parse(datetime)!!
        return (dateTime.time / 1000)
    }

    @Throws(ParseException::class)
    fun getUtcToTimeStamp(datetime: String): Long {
        // Integer division by 1000 drops the milliseconds.
        val dateTime = getUTCDateFormat(DataUtils.DATE_TIME_FORMATE_GLOBAL).parse(datetime)!!
        return (dateTime.time / 1000)
    }

    @Throws(ParseException::class)
    fun getCurrentTimeStamp(timeZone: String): Long {
        val date = Date()
        // Formats now as wall-clock time in the given zone, then reparses it in the device zone.
        // With a UTC+2 zone on a UTC device, the result is 7200 seconds ahead of the true epoch.
        val formatter = getDateFormatter(DataUtils.DATE_TIME_FORMATE_GLOBAL, timeZone)
        return getDateToTimeStamp(formatter.format(date))
    }


    @Throws(ParseException::class)
    fun getUtcToLocalTimeStamp(utcTime: String, timeZone: String): String{
        // The input is read as UTC, then formatted in the device zone.
        val dateTime = getUTCDateFormat(DataUtils.DATE_TIME_FORMATE_GLOBAL).parse(utcTime)!!
        return getDateLocal(DataUtils.DATE_TIME_FORMATE_GLOBAL).format(dateTime)
    }
}
