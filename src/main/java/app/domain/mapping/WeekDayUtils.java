/*
 * Reorders a collection of DayOfWeek values so the week starts on the first day that Calendar
 * reports for the default locale. The days are sorted, and those that come before that first day
 * are moved behind the rest. The static method does the work, and the instance method only passes
 * itself in.
 */
package app.domain.mapping;

import i.am.com.affirmation.domain.data.entity.enums.DayOfWeek;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Iterator;

import kotlin.Pair;

import kotlin.collections.CollectionsKt;

public final class WeekDayUtils {
   public static ArrayList reorderByFirstDay(WeekDayUtils weekDayUtils, Collection days) {
      weekDayUtils.getClass();
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(days, "<this>");
      Calendar cal = Calendar.getInstance();
      // The chain below falls back to SUNDAY when no other constant's calendar day matches fdw.
      int fdw = cal.getFirstDayOfWeek();
      DayOfWeek f = (fdw == DayOfWeek.MONDAY.getCalendarDay()) ? DayOfWeek.MONDAY :
              (fdw == DayOfWeek.TUESDAY.getCalendarDay()) ? DayOfWeek.TUESDAY :
                      (fdw == DayOfWeek.WEDNESDAY.getCalendarDay()) ? DayOfWeek.WEDNESDAY :
                              (fdw == DayOfWeek.THURSDAY.getCalendarDay()) ? DayOfWeek.THURSDAY :
                                      (fdw == DayOfWeek.FRIDAY.getCalendarDay()) ? DayOfWeek.FRIDAY :
                                              (fdw == DayOfWeek.SATURDAY.getCalendarDay()) ? DayOfWeek.SATURDAY : DayOfWeek.SUNDAY;

      // Days before the locale's first day of the week are moved to the end
      Iterable sorted = (Iterable)CollectionsKt.sorted((Iterable)days);
      Collection before = new ArrayList();
      Collection after = new ArrayList();
      Iterator iterator = sorted.iterator();

      while(iterator.hasNext()) {
         Object item = iterator.next();
         DayOfWeek day = (DayOfWeek)item;
         // compareTo follows the enum's declaration order, not getCalendarDay. If f is WEDNESDAY,
         // the days declared before WEDNESDAY end up at the tail.
         if (day.compareTo(f) < 0) {
             before.add(item);
         } else {
             after.add(item);
         }
      }

      Pair pair = new Pair(before, after);
      // The after list comes first and the before list second. Duplicate input days are kept, and
      // an empty input gives an empty list.
      return new ArrayList(CollectionsKt.plus((Collection)pair.getSecond(), (Iterable)pair.getFirst()));
   }

   public final ArrayList reorderByFirstDay(Collection days) {
      return reorderByFirstDay(this, days);
   }
}
