package app.core.OpenListener.OpenListener.model.OpenListener.ConsentService

/**
 * 站点实体类
 */
data class Station(
    val name: String = "",
    val country: String = "",
    val region: String = "",
    val timezone: String = "",
    val latitude: Double = 0.0,
    val longitude: Double = 0.0
) {
    var rank:Int = 0;

    /** A station for a saved city: its province in the second field; [rank] 1 marks the location city. */
    constructor(name: String, province: String, region: String, rank: Int, latitude: Double, longitude: Double) :
        this(name, province, region, "", latitude, longitude) {
        this.rank = rank
    }
}
