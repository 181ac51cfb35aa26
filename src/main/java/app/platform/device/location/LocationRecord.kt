package app.platform.device.location

/** One location fix of the device with what is known of its address; [errorCode] 0 means the fix holds. */
class LocationRecord(
    val errorCode: Int = 0,
    val latitude: Double = 0.0,
    val longitude: Double = 0.0,
    val accuracy: Float = 0f,
    val locationType: Int = 0,
) {
    var cityCode: String = ""
    var adcode: String = ""
    var country: String = ""
    var province: String = ""
    var city: String = ""
    var district: String = ""
    var street: String = ""
    var address: String = ""
    var poiName: String = ""
    var aoiName: String = ""
    var businessArea: String = ""
    var tel: String = ""
    var type: String = ""
    var location: String = ""
    var status: String = ""
    var direction: Float = 0f
    var distance: Float = 0f
}
