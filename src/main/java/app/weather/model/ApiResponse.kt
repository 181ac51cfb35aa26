package app.weather.model

import com.google.gson.annotations.SerializedName

/** The weather of the coming hours: one condition, wind and temperature per slot, a value series and a description. */
class ApiResponse {

    /** A slot: its time and its value. */
    class Slot<T> {
        @SerializedName("datetime")
        private var value: String? = null

        @SerializedName("value")
        private var valueObject: T? = null

        fun getValue(): String? = value

        fun getValueObject(): T? = valueObject
    }

    @SerializedName("skycon")
    private var conditions: List<Slot<String>>? = null

    @SerializedName("wind")
    private var winds: List<DetailItem.Wind>? = null

    @SerializedName("temperature")
    private var temperatures: List<Slot<Double>>? = null

    @SerializedName("values")
    private var values: List<ValueHolder<Double>>? = null

    @SerializedName("description")
    private var description: String? = null

    fun getConditions(): List<Slot<String>>? = conditions
    fun getWinds(): List<DetailItem.Wind>? = winds
    fun getTemperatures(): List<Slot<Double>>? = temperatures
    fun getValues(): List<ValueHolder<Double>>? = values

    /** [getValues] under the name the saved-location rows read. */
    val items: List<ValueHolder<Double>>? get() = values
    fun getDescription(): String? = description

    /** The reply's word for a valid forecast. */
    @SerializedName("status")
    var status = ""

    /** Flags of the reply this forecast came in, copied from its envelope. */
    @Transient
    var dirtyFlags = 0L
}
