package unnamed

import androidx.lifecycle.ViewModel

/**
 * The calendar state the province tabs keep across configuration changes; the tabs hold one each.
 */
class CalendarViewModel : ViewModel()
