/*
 * Keeps three observable location holders, seeds each from the key-value store, and writes each
 * back after every change: the located place (singleLive), the saved list (listLive) and the
 * selected entry (selectedLive). Fresh locations come from one of two Rx pipelines, and
 * getRequestFlow chooses between them by the liveMode flag. The loadLocations path converts a
 * positioning record and reverse-geocodes it when it has no name. The getLocationApi path takes a
 * device fix or a fallback and turns it into a LocationInfo. getCachedLocation reuses a stored
 * location while it is fresh and otherwise asks for an IP-based one. Holder writes go through
 * LiveData.value, which must run on the main thread.
 */
package app.core.feature.location.repository

import android.content.Context
import android.location.Location
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.startup.result.Optional
import app.core.common.base.debug.log.Logger
import app.core.common.base.storage.KvStore
import app.core.feature.location.model.geo.IpLocateResult
import app.geocode.IpLocation
import app.geocode.PoiRecord
import app.core.feature.location.model.geo.RegeocodeResult
import app.geocode.StreetAddress
import app.weather.model.LocationInfo
import app.core.feature.location.service.LocationService
import app.platform.device.info.holder.AppHolder
import app.platform.device.location.LocationRecord
import app.binding.layout.SdkManager
import app.strings.concat.impl.ErrorMessageBuilder
import com.google.gson.Gson
import com.app.util.StringDecoder
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.atomic.AtomicBoolean
import json.core.util.JsonUtils
import kotlin.math.abs

object LocationRepository {

    /**
     * Created on first use; getLocationApi, mapLocationResult, getIpLocation and mapIpLocateResult
     * write to it.
     */
    private val fileLog by lazy { Logger.FileLog() }
    /**
     * The located place. It starts as an Optional.Named value and becomes Present once
     * initLocationRead delivers the stored copy or setSingleLive runs.
     */
    internal val singleLive= MutableLiveData<Optional<LocationInfo>>(
        Optional.Named(StringDecoder.decodeString(byteArrayOf(), 101))
    )
    /**
     * The saved list. Every change in this object assigns a new list rather than editing the
     * current one, so observers always receive a fresh value.
     */
    internal val listLive = MutableLiveData<Optional<List<LocationInfo>>>(
        Optional.Named(StringDecoder.decodeString(byteArrayOf(), 19))
    )
    /**
     * The selected entry. It starts as Optional.Named and becomes Present after observeSingle
     * succeeds or setSingle runs.
     */
    internal val selectedLive = MutableLiveData<Optional<LocationInfo>>(
        Optional.Named(StringDecoder.decodeString(byteArrayOf(), 74))
    )

    private val keyOne = StringDecoder.decodeString(byteArrayOf(), 80)

    private val keyTwo = StringDecoder.decodeString(byteArrayOf(), 39)

    private val keyThree = StringDecoder.decodeString(byteArrayOf(), 9)

    private val keyFour = StringDecoder.decodeString(byteArrayOf(), 104)

    private val keyFive = StringDecoder.decodeString(byteArrayOf(), 212)

    /**
     * When false, getRequestFlow uses loadLocations. initCurrentLoad puts a true flag here, and no
     * method in this object sets it back.
     */
    private var liveMode = AtomicBoolean(false)

    /**
     * Runs on first access to the object. The three reads subscribe independently, so the order
     * they finish in is not fixed. Errors are swallowed, so a missing or unparsable entry leaves
     * that holder at its initial Named value.
     */
    init {
        initLocationRead()
        observeSingle()
        loadSavedList()
    }

    /** 构建基础信息：优先取 AOI 名称，其次取 POI 名称 */
    private fun buildBaseInfo(info: LocationRecord): String {
        // Example: aoiName "" and poiName "Station" give "Station". When both are empty the result
        // is "", and that empty name makes loadLocations fall back to reverse geocoding.
        val sb = StringBuilder()
        if (info.aoiName.isNotEmpty()) {
            sb.append(info.aoiName)
        } else if (info.poiName.isNotEmpty()) {
            sb.append(info.poiName)
        }
        return sb.toString()
    }

    /**
     * Maps a successful positioning record field by field and turns the coordinates into strings.
     * The name comes from buildBaseInfo, and the region is then chosen against that name.
     */
    private fun convertRecord(illi: LocationRecord): LocationInfo {
        logDetails(illi)
        val locInfo = LocationInfo()
        locInfo.latitude = illi.latitude.toString()
        locInfo.longitude = illi.longitude.toString()
        locInfo.cityCode = illi.cityCode
        locInfo.city = illi.city
        locInfo.province = illi.province
        locInfo.district = illi.district
        locInfo.name = buildBaseInfo(illi)
        locInfo.region = chooseLabel(locInfo.name, illi)
        return locInfo
    }

    /** 名称与城市不同时取城市，否则取省份 */
    private fun chooseLabel(name: String, rec: LocationRecord): String {
        // Example: name "Park" with city "Hangzhou" gives "Hangzhou". Name "Hangzhou" with city
        // "Hangzhou" gives the province, so the region never repeats the name when the name is the
        // city.
        return if (name != rec.city) rec.city else rec.province
    }

    // 打印详细信息
    private fun logDetails(illi: LocationRecord) {
        // Builds one multi-line dump of the record plus the current time. It only goes to
        // Logger.debug and has no effect on the conversion.
        val details = StringBuilder().apply {
            append(StringDecoder.decodeString(byteArrayOf(), 66))
            append(StringDecoder.decodeString(byteArrayOf(), 207) + illi.locationType).append("\n")
            append(StringDecoder.decodeString(byteArrayOf(), 228) + illi.longitude).append("\n")
            append(StringDecoder.decodeString(byteArrayOf(), 193) + illi.latitude).append("\n")
            append(StringDecoder.decodeString(byteArrayOf(), 78) + illi.accuracy + StringDecoder.decodeString(byteArrayOf(), 178))
            append(StringDecoder.decodeString(byteArrayOf(), 254) + illi.address).append("\n")
            append(StringDecoder.decodeString(byteArrayOf(), 20) + illi.tel + StringDecoder.decodeString(byteArrayOf(), 121))
            append(StringDecoder.decodeString(byteArrayOf(), 247) + illi.direction).append("\n")
            append(StringDecoder.decodeString(byteArrayOf(), 34) + illi.distance).append("\n")
            append(StringDecoder.decodeString(byteArrayOf(), 66) + illi.type).append("\n")
            append(StringDecoder.decodeString(byteArrayOf(), 1) + illi.businessArea).append("\n")
            append(StringDecoder.decodeString(byteArrayOf(), 47) + illi.province).append("\n")
            append(StringDecoder.decodeString(byteArrayOf(), 228) + illi.location).append("\n")
            append(StringDecoder.decodeString(byteArrayOf(), 174) + illi.city).append("\n")
            append(StringDecoder.decodeString(byteArrayOf(), 3) + illi.cityCode).append("\n")
            append(StringDecoder.decodeString(byteArrayOf(), 187) + illi.country).append("\n")
            append(StringDecoder.decodeString(byteArrayOf(), 23) + illi.poiName).append("\n")
            append(StringDecoder.decodeString(byteArrayOf(), 76) + illi.aoiName).append("\n")
            append(StringDecoder.decodeString(byteArrayOf(), 13) + illi.status).append("\n")
            append(StringDecoder.decodeString(byteArrayOf(), 172) + illi.adcode).append("\n")
            append(StringDecoder.decodeString(byteArrayOf(), 249) + illi.district).append("\n")
            append(StringDecoder.decodeString(byteArrayOf(), 255) + illi.street).append("\n")
            append(StringDecoder.decodeString(byteArrayOf(), 199) + System.currentTimeMillis()).append("\n")
        }
        val content = StringDecoder.decodeString(byteArrayOf(), 12) + details
        Logger.debug(content)
    }

    fun loadLocations(ctx: Context): Flowable<LocationInfo> {
        val key = StringDecoder.decodeString(byteArrayOf(), 160)
        // Built only for the debug log line below; the stream does not use it.
        val value = "#" + AppHolder.getCity(ctx) + "#" + AppHolder.getProvince(ctx)
        Logger.debug(key + value)

        // Each record from the positioning service is handled on its own through flatMap. A
        // non-zero errorCode does not fail the stream; it switches that record over to the
        // getLocationApi pipeline.
        return LocationService.startLocation()
            .flatMap { illi ->
                when {
                    illi.errorCode == 0 -> {
                        val locInfo = convertRecord(illi)
                        Logger.debug(StringDecoder.decodeString(byteArrayOf(), 130) + locInfo.name)
                        // 名称为空时通过逆地理编码补全
                        if (locInfo.name.isEmpty()) {
                            // Longitude is passed before latitude, and both are the string forms
                            // set by convertRecord.
                            LocationService.regeocode(locInfo.longitude, locInfo.latitude)
                                .map { li->
                                    resolveLocationFlow(locInfo, li)
                                }
                        } else {
                            Flowable.just(locInfo)
                        }
                    }
                    else -> getLocationApi(ctx)
                }
            }
    }

    /**
     * Only a successful result yields a value. Error, loading and any other state each throw, and
     * because this runs inside map, the throw ends the returned Flowable with onError.
     */
    private fun resolveLocationFlow(locInfo: LocationInfo, li: Optional<RegeocodeResult>): LocationInfo {
        Logger.debug(StringDecoder.decodeString(byteArrayOf(), 253) + li)
        if (li.isSuccess) {
            return applyRegeocode(locInfo, li.value!!)
        }
        if (li.isError) {
            throw RuntimeException(StringDecoder.decodeString(byteArrayOf(), 47) + li)
        }
        if (li.isLoading) {
            throw RuntimeException(StringDecoder.decodeString(byteArrayOf(), 173) + li)
        }
        throw RuntimeException(StringDecoder.decodeString(byteArrayOf(), 99) + li)
    }

    /** 依次用 POI、街道片区、街道、区、市、省作为名称 */
    private fun applyRegeocode(locInfo: LocationInfo, result: RegeocodeResult): LocationInfo {
        Logger.debug(StringDecoder.decodeString(byteArrayOf(), 97) + result)
        // The first POI is written to JSON and read back as PoiRecord, whatever its element type.
        // A parse failure is caught and logged, and the method falls through to the neighborhood,
        // as it also does when the POI has a null name.
        val gson = Gson()
        val pois = result.pois
        if (!pois.isNullOrEmpty()) {
            try {
                val poi = gson.fromJson(gson.toJson(pois[0]), PoiRecord::class.java)
                val poiName = poi.name
                if (poiName != null) {
                    locInfo.name = poiName
                    locInfo.region = pickDisplayValue(poiName, result)
                    Logger.debug(StringDecoder.decodeString(byteArrayOf(), 61) + poi)
                    return locInfo
                }
            } catch (e: Exception) {
                Logger.debug(StringDecoder.decodeString(byteArrayOf(), 71) + e)
            }
        }
        val neighborhood = result.address?.neighborhood
        if (neighborhood != null) {
            // A neighborhood name that is not a String, or is empty, falls through to the street
            // number.
            val neighborhoodName = neighborhood.name as? String
            if ((neighborhoodName ?: "").isNotEmpty()) {
                locInfo.name = (neighborhood.name as? String) ?: ""
                locInfo.region = pickDisplayValue(locInfo.name, result)
                return locInfo
            }
        }
        val streetNumber = result.address?.streetNumber
        if (streetNumber != null) {
            try {
                // The same JSON round trip is used for the street number. A null or non-String
                // street makes the cast throw, and the catch turns that into a fall-through to the
                // district.
                val streetAddress = gson.fromJson(gson.toJson(streetNumber), StreetAddress::class.java)
                locInfo.name = streetAddress?.street as String
                locInfo.region = pickDisplayValue(locInfo.name, result)
                return locInfo
            } catch (e: Exception) {
                Logger.debug(StringDecoder.decodeString(byteArrayOf(), 24) + e)
            }
        }
        // Example: no POI, no neighborhood and no street number, with district "Xihu", give name
        // "Xihu". pickDisplayValue then skips the district because it equals the name and returns
        // the city if it differs.
        val district = result.address.district as? String
        if (district != null) {
            locInfo.name = district
            locInfo.region = pickDisplayValue(locInfo.name, result)
            return locInfo
        }
        val city = result.address.city as? String
        if (city != null) {
            locInfo.name = city
            locInfo.region = pickDisplayValue(locInfo.name, result)
            return locInfo
        }
        // This is the last fallback. The region is left unchanged here, so it keeps whatever the
        // caller had already set, such as the value from convertRecord.
        locInfo.name = result.address.province
        return locInfo
    }

    /** 初始化：异步读取已保存的单条位置 */
    private fun initLocationRead() {
        // The stored entry is delivered on the main thread by lazyStoreSingle, so the direct value
        // assignment is allowed.
        lazyStoreSingle()
            .subscribeBy(onError = {}, onSuccess = { singleLive.value = Optional.Present(it) })
        }

    /** 初始化：异步读取已保存的选中位置 */
    private fun observeSingle() {
        singleLive2()
            .subscribeBy(onError = {}, onSuccess = { selectedLive.value = Optional.Present(it) })
        }

    /** 初始化：异步读取已保存的位置列表 */
    private fun loadSavedList() {
        // The stored JSON is parsed as a list and delivered on the main thread. A read or parse
        // error leaves listLive at its initial value.
        val single = KvStore.dao().read(StringDecoder.decodeString(byteArrayOf(), 94))
            .map { JsonUtils.fromJsonList(it, LocationInfo::class.java) }
            .observeOn(AndroidSchedulers.mainThread())
        single.subscribeBy(onError = {}, onSuccess = { listLive.value = Optional.Present(it) })
    }

    /**
     * Each call starts a new store read. The caller gets the parsed LocationInfo on the main
     * thread, or an error if the read or parse fails.
     */
    fun lazyStoreSingle(): Single<LocationInfo> {
        return KvStore.dao().read(StringDecoder.decodeString(byteArrayOf(), 156))
            .map { JsonUtils.fromJson(it, LocationInfo::class.java) }
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Same shape as lazyStoreSingle, but reads a different key; observeSingle uses it to seed
     * selectedLive.
     */
    fun singleLive2(): Single<LocationInfo> {
        return KvStore.dao().read(StringDecoder.decodeString(byteArrayOf(), 81))
            .map { JsonUtils.fromJson(it, LocationInfo::class.java) }
            .observeOn(AndroidSchedulers.mainThread())
    }

    /** 依次取与名称不同的区、与区不同的市，最后取省 */
    private fun pickDisplayValue(name: String, result: RegeocodeResult): String {
        // Example: name "West Lake Park" with district "Xihu" gives "Xihu". With name "Xihu" and
        // city "Hangzhou" the result is "Hangzhou". If the district equals the name and the city
        // equals the district, the province is returned.
        val district = result.address.district as? String
        if (district != null && name != district) return district
        val city = result.address.city as? String
        if (city != null && city != district) return city
        return result.address.province
    }

    fun getLocationApi(ctx: Context): Flowable<LocationInfo> {
        // Mode 2 uses the timed locate with a 2000 ms limit; every other mode uses the plain
        // locate.
        val source = if (SdkManager.locationMode() == 2) {
            LocationService.locateWithTimeout(2000L)
        } else {
            LocationService.locate()
        }
        return source
            // 定位无效时改走备用定位
            .flatMap<Any> { location ->
                if (location == LocationService.emptyLocation) {
                    LocationService.fallbackLocation().subscribeOn(Schedulers.io())
                } else {
                    Flowable.just(location)
                }
            }
            .flatMap { mapLocationResult(it) }
            .doOnNext { }
            .doOnComplete { fileLog.write(StringDecoder.decodeString(byteArrayOf(), 10)) }
    }

    /**
     * Accepts two shapes: an Optional holding an IpLocation, which is turned into a LocationInfo
     * straight away, or an android Location, which is reverse-geocoded first. Any other value
     * throws and ends the stream. Neither branch sets name or region.
     */
    private fun mapLocationResult(result: Any): Flowable<LocationInfo> {
        Logger.info(
            StringDecoder.decodeString(byteArrayOf(), 153),
            StringDecoder.decodeString(byteArrayOf(), 242) + result + StringDecoder.decodeString(byteArrayOf(), 77)
        )
        if (result is Optional<*>) {
            Logger.info(
                StringDecoder.decodeString(byteArrayOf(), 248),
                StringDecoder.decodeString(byteArrayOf(), 249) + result.value
            )
            if (result.value !is IpLocation) {
                throw RuntimeException(ErrorMessageBuilder.appendAndBuild(byteArrayOf(), 49, StringBuilder(), result))
            }
            val ipLocation = result.value as IpLocation
            fileLog.write(
                StringDecoder.decodeString(byteArrayOf(), 240) + ipLocation
                    + StringDecoder.decodeString(byteArrayOf(), 247)
                    + ipLocation.location.longitude + StringDecoder.decodeString(byteArrayOf(), 96) + ipLocation.location.latitude
            )
            val locInfo = LocationInfo()
            // The area code is shortened the same way in every pipeline, through trimPostalCode.
            locInfo.cityCode = trimPostalCode(ipLocation.adcode)
            locInfo.province = ipLocation.province
            locInfo.city = ipLocation.city
            locInfo.latitude = ipLocation.location.latitude.toString()
            locInfo.longitude = ipLocation.location.longitude.toString()
            return Flowable.just(locInfo)
        }
        if (result !is Location) {
            throw RuntimeException(ErrorMessageBuilder.appendAndBuild(byteArrayOf(), 72, StringBuilder(), result))
        }
        fileLog.write(
            StringDecoder.decodeString(byteArrayOf(), 113) + result.longitude + StringDecoder.decodeString(byteArrayOf(), 174) + result.latitude
        )
        // The Location's coordinates go to reverse geocoding as strings, longitude first, and
        // toLocationInfo builds the result from the reply.
        return LocationService.regeocode(result.longitude.toString(), result.latitude.toString())
            .map { toLocationInfo(result, it) }
    }

    /**
     * A successful reply with an address yields province, city, district and a shortened code.
     * Success with a null address, a loading state or any other state throws. A city or district
     * that is not a String becomes "".
     */
    private fun toLocationInfo(location: Location, optional: Optional<RegeocodeResult>): LocationInfo {
        if (optional.isSuccess) {
            val address = optional.value?.address
            if (address != null) {
                val locInfo = LocationInfo()
                locInfo.province = address.province
                locInfo.cityCode = trimPostalCode(address.adcode)
                locInfo.city = (address.city as? String) ?: ""
                locInfo.latitude = location.latitude.toString()
                locInfo.longitude = location.longitude.toString()
                locInfo.district = (address.district as? String) ?: ""
                return locInfo
            }
            throw RuntimeException(StringDecoder.decodeString(byteArrayOf(), 210))
        }
        if (optional.isLoading) {
            throw RuntimeException(ErrorMessageBuilder.appendAndBuild(byteArrayOf(), 15, StringBuilder(), location))
        }
        throw RuntimeException(ErrorMessageBuilder.appendObjectAndBuild(byteArrayOf(), 231, StringBuilder(), location))
    }

    /** 若当前处于加载状态，直接替换为该条；否则按城市编码去重后追加 */
    private fun addToList(locInfo: LocationInfo) {
        val buffer = mutableListOf<LocationInfo>()

        if (listLive.value?.isLoading!!) {
            buffer.add(locInfo)
            listLive.value = Optional.Present(buffer)
            refreshList()
            return
        }

        // A null list value does nothing. An empty list takes the item. Otherwise the item is
        // added only if no entry has the same cityCode. Example: with codes A and B stored, adding
        // B returns early and skips refreshList, so nothing is written.
        listLive.value?.value?.let { original ->
            val copy = original.toMutableList()
            if (copy.isEmpty()) {
                copy.add(locInfo)
                listLive.value = Optional.Present(copy)
            } else {
                var exists = false
                copy.forEach { item ->
                    if (item.cityCode == locInfo.cityCode) exists = true
                }

                if (exists) return
                copy.add(locInfo)
                listLive.value = Optional.Present(copy)
            }
            refreshList()
        }
    }

    /**
     * Rebuilds the list without the entry at pos. A negative or too-large pos removes nothing, but
     * the copied list is still assigned and written.
     */
    fun removeAt(pos: Int) {
        (listLive.value?.value as? List<LocationInfo>)?.let { originalList ->
            val filtered = mutableListOf<LocationInfo>()
            var idx = 0
            originalList.forEach { item ->
                if (pos != idx++) filtered.add(item)
            }
            listLive.value = Optional.Present(filtered)
            refreshList()
        }
    }

    fun selectAt(pos: Int) {
        // getOrNull makes an out-of-range position a no-op instead of an exception.
        listLive.value?.value?.getOrNull(pos)?.let { setSingle(it) }
    }

    /**
     * liveMode is read on each call, so a call made before initCurrentLoad still uses
     * loadLocations.
     */
    fun getRequestFlow(ctx: Context): Flowable<LocationInfo> =
        if (liveMode.get()) getLocationApi(ctx) else loadLocations(ctx)

    /**
     * Persists the current list and ignores the write's outcome. When there is no list value it
     * writes nothing.
     */
    fun refreshList() {
        (listLive.value?.value as? List<LocationInfo>)?.let { locs ->
            KvStore.dao().write(
                StringDecoder.decodeString(byteArrayOf(), 122),
                locs,
            )
                .subscribeBy { }
        }
    }

    /**
     * Persists selectedLive, and does nothing when no entry has been selected.
     */
    fun refreshSingle() {
        selectedLive.value?.value?.let { info ->
            KvStore.dao().write(
                StringDecoder.decodeString(byteArrayOf(), 150),
                info,
            )
                .subscribeBy { }
        }
    }

    /**
     * The list add runs first, and the entry is selected even when addToList skipped it as a
     * duplicate.
     */
    fun saveLocation(locInfo: LocationInfo) {
        addToList(locInfo)
        setSingle(locInfo)
    }

    /**
     * Sets the selection and writes it back; the caller must be on the main thread.
     */
    fun setSingle(locInfo: LocationInfo) {
        selectedLive.value = Optional.Present(locInfo)
        refreshSingle()
    }

    fun setSingleLive(locInfo: LocationInfo) {
        singleLive.value = Optional.Present(locInfo)
        // Despite its name, refreshSelected persists singleLive, the located place, not
        // selectedLive.
        refreshSelected()
    }

    fun refreshSelected() {
        singleLive.value?.value?.let { sel ->
            KvStore.dao().write(
                StringDecoder.decodeString(byteArrayOf(), 56),
                sel,
            )
                .subscribeBy { }
        }
    }

    fun getCachedLocation(): Flowable<LocationInfo> {
        // The flatMap over a single dummy item delays the store read until subscription.
        // subscribeOn moves that synchronous read onto the io scheduler.
        return Flowable.just(1)
            .flatMap { readCachedLocation() }
            .subscribeOn(Schedulers.io())
    }

    /** 缓存未过期时直接使用，否则改用 IP 定位 */
    private fun readCachedLocation(): Flowable<LocationInfo> {
        // An entry counts as fresh when the absolute gap between its update time and now is below
        // the stored expiry. Example: updated 10 minutes ago with a 30-minute expiry, the cache is
        // used. An expiry of 0, the default, is never fresh, so the IP lookup runs.
        val entry = KvStore.getEntry(StringDecoder.decodeString(byteArrayOf(), 238))
        if (entry != null) {
            val cached = JsonUtils.fromJson(entry.value, LocationInfo::class.java)
            val expireMs = KvStore.getLong(StringDecoder.decodeString(byteArrayOf(), 104), 0L)
            val builder = StringBuilder()
            ErrorMessageBuilder.appendWithLong(byteArrayOf(), 155, builder, expireMs)
            Logger.debug(builder.append(StringDecoder.decodeString(byteArrayOf(), 22)).toString())
            if (abs(entry.updatedAt - System.currentTimeMillis()) < expireMs) {
                return Flowable.just(cached)
            }
        }
        return getIpLocation()
    }

    fun getIpLocation(): Flowable<LocationInfo> {
        // Each mapped location is written to the store in doOnNext, before it reaches the
        // subscriber, and the write's outcome is ignored.
        return LocationService.locateByIp()
            .flatMap { mapIpLocateResult(it) }
            .doOnNext { locInfo ->
                KvStore.dao().write(StringDecoder.decodeString(byteArrayOf(), 109), locInfo)
                    .subscribeBy { }
            }
            .doOnComplete { fileLog.write(StringDecoder.decodeString(byteArrayOf(), 205)) }
    }

    private fun mapIpLocateResult(optional: Optional<IpLocateResult>): Flowable<LocationInfo> {
        // A result with no value ends the stream with an error instead of emitting an empty
        // LocationInfo.
        if (optional.value == null) {
            throw RuntimeException(StringDecoder.decodeString(byteArrayOf(), 251) + optional)
        }
        val result = optional.value as IpLocateResult
        fileLog.write(
            StringDecoder.decodeString(byteArrayOf(), 188)
                + result.location.longitude + StringDecoder.decodeString(byteArrayOf(), 74) + result.location.latitude
        )
        val locInfo = LocationInfo()
        locInfo.cityCode = trimPostalCode(result.adcode)
        locInfo.province = result.province
        locInfo.city = result.city
        locInfo.latitude = result.location.latitude.toString()
        locInfo.longitude = result.location.longitude.toString()
        // The IP address from the lookup is stored as well; it is a separate entry from the
        // location written by getIpLocation.
        KvStore.put(StringDecoder.decodeString(byteArrayOf(), 41), result.ip)
        return Flowable.just(locInfo)
    }

    /**
     * These accessors expose the holders as LiveData, so callers observe them without the
     * MutableLiveData setters.
     */
    fun getSelectedLiveData(): LiveData<Optional<LocationInfo>> = selectedLive

    fun getListLiveData(): LiveData<Optional<List<LocationInfo>>> = listLive

    fun getSingleLive(): LiveData<Optional<LocationInfo>> = singleLive

    /** The saved locations, as the city-search screens read them. */
    val suggestions: LiveData<Optional<List<LocationInfo>>> get() = listLive

    /** The store itself, as the screens and widgets reach it. */
    val instance: LocationRepository get() = this

    /** The selected location, as the workers and widgets read it. */
    @get:JvmName("selectedLiveDataValue")
    val selectedLiveData: LiveData<Optional<LocationInfo>> get() = selectedLive

    /** A fresh location, asked for the way [initCurrentLoad] set ([getRequestFlow]). */
    fun loadLocationsByMode(ctx: Context): Flowable<LocationInfo> = getRequestFlow(ctx)

    /** A fresh fix from the positioning service, as the locating dialog asks for it. */
    fun loadLiveLocations(ctx: Context): Flowable<LocationInfo> = getLocationApi(ctx)

    /**
     * Same as setSingle: it updates selectedLive and writes it back.
     */
    fun setSelected(locInfo: LocationInfo) = setSingle(locInfo)

    /** The saved selected location, read once ([singleLive2]). */
    fun loadSingleFlow(): Single<LocationInfo> = singleLive2()

    /** Adds the location to the list and selects it ([saveLocation]). */
    fun saveAndSelect(locInfo: LocationInfo) = saveLocation(locInfo)

    /** The located place ([singleLive]) and the saved list ([listLive]), as the location list reads them. */
    val locationLive: LiveData<Optional<LocationInfo>> get() = singleLive
    val singleFlow: LiveData<Optional<List<LocationInfo>>> get() = listLive

    /** Stores a fresh fix as the located place ([setSingleLive]). */
    fun updateLocation(locInfo: LocationInfo) = setSingleLive(locInfo)

    /** Drops the saved locations with this area code ([observeNamedFlow]). */
    fun removeByAdcode(adcode: String) = observeNamedFlow(adcode)

    /** 长度不少于 6 时保留前 4 位并补上固定后缀 */
    fun trimPostalCode(value: String): String {
        // Values shorter than 6 characters come back unchanged, so "3301" stays "3301". "330106"
        // keeps "3301" and has the fixed suffix appended by ErrorMessageBuilder.
        var result = value
        if (value.length >= 6) {
            val builder = StringBuilder().append(value.substring(0, 4))
            result = ErrorMessageBuilder.appendAndFinish(byteArrayOf(64, 112), 142, builder)
        }
        return result
    }

    fun initCurrentLoad() {
        // A new flag object replaces the old one. getRequestFlow reads the field on each call, so
        // later calls take the getLocationApi path.
        liveMode = AtomicBoolean(true)
    }

    /**
     * Removes every entry whose cityCode equals the argument, unlike removeAt, which removes by
     * position. The list is still reassigned and written even when nothing matched.
     */
    fun observeNamedFlow(name: String) {
        (listLive.value?.value as? List<LocationInfo>)?.let { originalList ->
            val filteredList = mutableListOf<LocationInfo>()
            originalList.forEach { item ->
                if (name != item.cityCode) filteredList.add(item)
            }
            listLive.value = Optional.Present(filteredList)
            refreshList()
        }
    }

}
