/*
 * Holds one weekday's selection flag and its mutable list of time slots.
 */
package app.ui.schedule.model

data class DaySchedule(
  val dayOfWeek: org.threeten.bp.DayOfWeek,
  var isSelected: Boolean = false,
  @JvmField val timeSlots: MutableList<TimeSlot> = mutableListOf()
)
