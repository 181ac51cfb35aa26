/*
 * Serves channel content: it fetches the channel list and each channel's items from a remote API,
 * and keeps each channel's item list in its own cache file. Network methods run on the IO
 * dispatcher and first require a user profile from BaseLogger. A failed API call becomes a null
 * response, and that in turn becomes an error TaggedValue. loadPage and fetchEntry both pass their
 * responses to buildResult, which wraps usable items in an ActionGroup tagged with a channel.
 * readCache and writeCache work out the same file from the channel name, so a group written for a
 * channel is read back through that channel.
 */
package app.binding.data.source.consent

import app.core.base.AppEnvironment
import app.state.event.Resource as TaggedValue
import app.core.base.config.log.log
import app.core.base.config.settings.BaseLogger
import app.core.base.config.settings.logging.LogModule
import app.core.base.config.settings.model.CachedItem
import app.core.base.config.settings.model.TextChannel
import app.network.okhttp.OkHttpProvider
import app.crypto.aes.AppHolder
import app.crypto.aes.FileStore
import app.core.base.util.FileUtils
import app.crypto.aes.HashHelper
import app.crypto.aes.JsonUtils
import app.api.service.ApiService
import app.binding.remote.PageRemoteSource
import app.cpu.ad.ActionGroup
import app.cpu.ad.ApiResponse
import app.cpu.ad.ItemGroupBase
import app.core.feature.content.model.ListItem
import app.core.feature.content.model.ListPayload
import app.core.feature.content.model.ListResponse
import app.cpu.ad.ResultItem
import com.google.gson.reflect.TypeToken
import com.app.util.StringDecoder

import java.io.File
import java.lang.reflect.Type
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.jvm.JvmStatic

class AppCacheRepository : PageRemoteSource {
    companion object {
        @JvmField
        val TAG: String = StringDecoder.decodeString(byteArrayOf(), 75)
        /**
         * The default lazy mode is synchronized, so concurrent first calls to instance still share
         * one object.
         */
        private val instanceLazy = lazy { AppCacheRepository() }

        @JvmStatic
        val instance: AppCacheRepository
            get() = instanceLazy.value
    }

    /**
     * Built on first use, so the base URL is read from BaseLogger only at that moment and later
     * changes are not seen by this client.
     */
    private val httpClient by lazy {
        OkHttpProvider.createServiceWith(
            BaseLogger.getInstance().getBaseUrl(),
            ApiService::class.java
        )
    }

    // 缓存文件名为频道标识的哈希值
    private fun cacheFile(userName: String): File {
        // Both readCache and writeCache get their path here, so a channel's cache file is located
        // only through the channel's name.
        val token: String = HashHelper.hashText(userName)
        return File(FileUtils.getDefaultCacheFile(AppHolder.getContext()), token)
    }

    /**
     * Keeps only entries whose isValid() is true, in input order; three results with one invalid
     * yield two channels built from name and code.
     */
    private fun toTextChannels(data: List<ResultItem>): List<TextChannel> {
        val product: MutableList<TextChannel> = ArrayList()
        for (artifact in data) {
            if (artifact.isValid()) {
                product.add(TextChannel(artifact.name, artifact.code))
            }
        }
        return product
    }

    /**
     * A null response, a missing inner payload and an empty list each give an error; otherwise the
     * items are loaded into a new ActionGroup for the given channel.
     */
    private fun buildResult(
        userName: TextChannel,
        incoming: ApiResponse<List<ListItem>>?
    ): TaggedValue<ItemGroupBase> {
        if (incoming == null) {
            return TaggedValue.error<ItemGroupBase>(
                message = StringDecoder.decodeString(byteArrayOf(), 6)
            )
        }

        // 取内层列表
        val inner: ListPayload<List<ListItem>>? = incoming.getValue()

        // A missing inner payload is handled like an empty list, so both reach the same error
        // below.
        val listItems: List<ListItem>? = if (inner == null) {
            null
        } else inner.getList()
        if (listItems == null || listItems.isEmpty()) {
            return TaggedValue.error<ItemGroupBase>(
                message = StringDecoder.decodeString(byteArrayOf(), 47)
            )
        }
        val payload: ActionGroup =
            ActionGroup(StringDecoder.decodeString(byteArrayOf(), 152))
        // The channel given by the caller is attached here, so the group reports whichever channel
        // loadPage or fetchEntry passed in.
        payload.populateItems(userName, listItems)
        return TaggedValue.success<ItemGroupBase>(payload)
    }

    override suspend fun loadPage(
        token: String,
        category: TextChannel,
        from: Int
    ): TaggedValue<ItemGroupBase> {
        // The profile check comes first, so no request is sent when no user profile exists.
        return withContext(Dispatchers.IO) {
            if (BaseLogger.getInstance().getUserProfile() == null) {
                return@withContext TaggedValue.error<ItemGroupBase>(
                    message = StringDecoder.decodeString(byteArrayOf(), 120)
                )
            }

            // 调用 API，失败时按空响应处理
            val temp: ApiResponse<List<ListItem>>? = try {
                // App info is read inside the try, so a failure there also becomes a null response
                // rather than an exception.
                val snap = AppEnvironment.getInstance().getAppInfo()
                httpClient.fetchMessages(
                    snap.getName(),
                    snap.getVersion(),
                    category.getName(),
                    snap.getVendor(),
                    snap.getChannel(),
                    snap.getAppId()
                ).await()
            } catch (oops: Throwable) {
                // Any Throwable is caught and reduced to null, which buildResult then reports as
                // an error.
                oops.printStackTrace()
                null
            }

            return@withContext buildResult(category, temp)
        }
    }

    /**
     * Returns null when the read gives null or a zero-length string; otherwise parses the JSON as
     * a list of CachedItem and wraps it with the channel.
     */
    suspend fun readCache(channel: TextChannel): ItemGroupBase? {
        return withContext(Dispatchers.IO) {
            var cached: ItemGroupBase? = null
            val cache = cacheFile(channel.getName())
            val path: String = cache.path
            val payload: String? = FileStore.readFile(path)
            if (payload != null && payload.length != 0) {
                val type: Type = object : TypeToken<List<CachedItem>>() {}.type
                // The cast accepts a null parse result, so a group can be returned whose item list
                // is null.
                val list = JsonUtils.fromJson(payload, type) as List<CachedItem>?
                cached = ItemGroupBase(StringDecoder.decodeString(byteArrayOf(), 148))
                cached.setChannel(channel)
                cached.setItems(list)
            }
            cached
        }
    }

    /**
     * Writes only when the group has a non-empty item collection, a channel and a non-null JSON
     * string; if any is missing, false is returned and the file is not touched.
     */
    suspend fun writeCache(group: ItemGroupBase): Boolean {
        return withContext(Dispatchers.IO) {
            val bundle: Collection<*>? = group.getItems()
            var ok = false
            if (bundle != null && !bundle.isEmpty()) {
                val channel: TextChannel? = group.getChannel()
                if (channel != null) {
                    // 将条目转换为 JSON 字符串
                    val payload: String? = JsonUtils.toJson(bundle)
                    if (payload != null) {
                        // 写入文件
                        val cache = cacheFile(channel.getName())
                        val path: String = cache.path
                        // The result of FileStore.writeFile becomes the return value, so a failed
                        // write is reported as false.
                        ok = FileStore.writeFile(path, payload)
                    }
                }
            }
            ok
        }
    }

    /**
     * The enabled flag is logged on every call, before the check; when caching is off, null is
     * returned without reading the file.
     */
    override suspend fun insertItem(channel: TextChannel): ItemGroupBase? {
        val enabled = BaseLogger.getInstance().isCacheEnabled()
        LogModule.CACHE.log(
            StringDecoder.decodeString(byteArrayOf(), 65),
            StringDecoder.decodeString(byteArrayOf(), 156) + enabled
        )
        if (!enabled) {
            return null
        }
        return readCache(channel)
    }

    override suspend fun checkItem(group: ItemGroupBase): Boolean {
        // Saving goes straight to writeCache, with no check of the enabled flag that guards
        // reading.
        return writeCache(group)
    }

    /**
     * A missing profile, a failed call and null or empty data each give their own error; otherwise
     * valid entries become TextChannels.
     */
    override suspend fun listItems(region: Int): TaggedValue<List<TextChannel>> {
        return withContext(Dispatchers.IO) {

            if (BaseLogger.getInstance().getUserProfile() == null) {
                return@withContext TaggedValue.error<List<TextChannel>>(
                    message = StringDecoder.decodeString(byteArrayOf(), 230)
                )
            }

            // Read outside the try, so an exception here reaches the caller instead of becoming an
            // error result.
            val snap = AppEnvironment.getInstance().getAppInfo()

            // 调用 API
            val temp: ListResponse<List<ResultItem>>? = try {
                httpClient.fetchTabs(
                    snap.getName(),
                    snap.getVersion(),
                    snap.getVendor(),
                    snap.getChannel(),
                    snap.getAppId()
                ).await()
            } catch (oops: Throwable) {
                oops.printStackTrace()
                null
            }

            val result: TaggedValue<List<TextChannel>>? = if (temp == null) {
                TaggedValue.error<List<TextChannel>>(
                    message = StringDecoder.decodeString(byteArrayOf(), 113)
                )
            } else {
                val data: List<ResultItem>? = temp.data
                if (data != null && !data.isEmpty()) {
                    // If no entry passes isValid, this is still a success, carrying an empty list.
                    TaggedValue.success<List<TextChannel>>(toTextChannels(data))
                } else {
                    TaggedValue.error<List<TextChannel>>(
                        message = StringDecoder.decodeString(byteArrayOf(), 59)
                    )
                }
            }

            return@withContext result ?: TaggedValue.error<List<TextChannel>>(
                message = StringDecoder.decodeString(byteArrayOf(), 170)
            )
        }
    }

    override suspend fun fetchEntry(code: String, region: Int): TaggedValue<ItemGroupBase> {
        return withContext(Dispatchers.IO) {
            // Unlike loadPage, the profile is kept here because it must also pass isSupported
            // before any request is made.
            val snap = BaseLogger.getInstance().getUserProfile()
                ?: return@withContext TaggedValue.error<ItemGroupBase>(
                    message = StringDecoder.decodeString(byteArrayOf(), 98)
                )

            if (!snap.isSupported(StringDecoder.decodeString(byteArrayOf(), 15))) {
                return@withContext TaggedValue.error<ItemGroupBase>(
                    message = StringDecoder.decodeString(byteArrayOf(), 12)
                )
            }

            val vv = AppEnvironment.getInstance().getAppInfo()

            val temp: ApiResponse<List<ListItem>>? = try {
                // The request takes only app info fields, with no channel name, unlike the call in
                // loadPage.
                httpClient.fetchQihooMessages(
                    vv.getName(),
                    vv.getVersion(),
                    vv.getVendor(),
                    vv.getChannel(),
                    vv.getAppId()
                ).await()
            } catch (oops: Throwable) {
                oops.printStackTrace()
                null
            }

            // The items are bound to a channel built here rather than one passed in by the caller.
            return@withContext buildResult(
                TextChannel(
                    StringDecoder.decodeString(byteArrayOf(), 72),
                    StringDecoder.decodeString(byteArrayOf(), 46)
                ),
                temp
            )
        }
    }


}
