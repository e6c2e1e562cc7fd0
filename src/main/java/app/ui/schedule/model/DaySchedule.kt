package app.ui.schedule.model

/**
 * isSelected and timeSlots are mutable, so equals and hashCode change after edits.
 */
data class DaySchedule(
  val dayOfWeek: d0.e.a.b,
  var isSelected: Boolean = false,
  val timeSlots: MutableList<TimeSlot> = mutableListOf()
)
