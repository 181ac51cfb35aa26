package app.net.warp.util

internal class StringListHolder {
    companion object {
       val emptyStrings: ArrayList<String> = arrayListOf()
    }
}
