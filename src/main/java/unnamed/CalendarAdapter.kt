package unnamed

/**
 * The message tab's calendar adapter; the tab declares one but fills no calendar yet.
 */
class CalendarAdapter
