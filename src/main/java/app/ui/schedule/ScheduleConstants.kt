/*
 * Declares an empty class whose companion object has no members.
 */
package app.ui.schedule

class ScheduleConstants {
  companion object
}
