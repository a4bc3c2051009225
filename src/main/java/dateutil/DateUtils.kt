package dateutil

import com.velviria.base.ext.isSameDay
import java.util.Calendar

/** Date helpers for Java callers; the work is done by the extensions in com.velviria.base.ext. */
object DateUtils {
    /** Whether the two calendars fall on the same day, time of day ignored. */
    @JvmStatic
    fun isSameDay(c1: Calendar, c2: Calendar): Boolean = c1.isSameDay(c2)
}
