package app.net.warp.util

internal class StringListHolder {
    companion object {
       val emptyStrings: ArrayList<String> = arrayListOf()

        /** The request paths that are signed (none are named here). */
        fun asList(): List<String> = emptyStrings
    }
}
