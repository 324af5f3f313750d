@file:JvmName("Calendars")

package time

import java.util.Calendar
import java.util.TimeZone

/** The current time as a Calendar in the given time zone (the device's by default). */
fun createCalendar(timeZone: TimeZone = TimeZone.getDefault()): Calendar = Calendar.getInstance(timeZone)
