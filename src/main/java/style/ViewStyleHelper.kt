package style

/** View style helper; callers reach only its companion. */
class ViewStyleHelper {
    companion object
}
