package app.model

/** Day of a recurring availability schedule. */
enum class DayOfWeek2 { SUN, MON, TUE, WED, THU, FRI, SAT }
