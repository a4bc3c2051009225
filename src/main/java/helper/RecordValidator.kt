package helper

/**
 * The null checks the archive, chart and match code run on a server answer or a picked value
 * before using it: isValid when the value is there, isNull when it is not.
 */
object RecordValidator {

    @JvmStatic
    fun isValid(value: Any?): Boolean = value != null

    @JvmStatic
    fun isNull(value: Any?): Boolean = value == null
}
