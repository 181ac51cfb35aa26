/*
 * Holds coordinates plus step, force and start fields that Gson writes under the given JSON names;
 * begin defaults to the current Unix seconds.
 */
package app.net.warp.request

import com.google.gson.annotations.SerializedName

data class WarpRequest(
    @SerializedName("longitude") val longitude: Double,
    @SerializedName("latitude") val latitude: Double,
    @SerializedName("steps") var steps: Int = 1, // Default value for steps
    @SerializedName("force") val force: Boolean = false, // Default value for force
    @SerializedName("begin") var begin: Long = System.currentTimeMillis() / 1000
) {
    override fun toString(): String {
        // The text says RequestWarp, not the class name.
        return "RequestWarp(longitude=$longitude, latitude=$latitude, steps=$steps, force=$force, begin=$begin)"
    }
}
