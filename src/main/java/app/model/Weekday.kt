package app.model

/** Day of a recurring availability schedule. */
enum class Weekday { SUN, MON, TUE, WED, THU, FRI, SAT }
