package app.config.net.http.client.interceptor

import app.common.text.codec.impl.ByteDecoder
import app.config.base.util.log.output.Logger2
import app.config.net.http.client.host.HostConfig
import app.net.warp.util.StringListHolder
import app.data.device.info.AdRequest
import app.account.sign.RequestSigner
import com.app.util.StringDecoder
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class SignatureInterceptor : Interceptor {

    /**
     * 为请求添加公共参数
     */
    private fun addCommonParams(request: Request): Request {
        val urlBuilder = request.url.newBuilder()

        urlBuilder.addQueryParameter(
            ByteDecoder.decode(byteArrayOf(), 200),
            ByteDecoder.decode(byteArrayOf(), 144)
        )

        return request.newBuilder()
            .url(urlBuilder.build())
            .build()
    }

    /**
     * 重写请求
     */
    private fun rewriteRequest(request: Request): Request {
        val url = request.url
        val scheme = url.scheme
        val delimiter = StringDecoder.decode(byteArrayOf(), 122)
        val host = url.host
        val domain = "$scheme$delimiter$host"

        val BASE_HOST = HostConfig.baseHost()

        if (domain == BASE_HOST) {
            return sign(request)
        } else if (domain == StringDecoder.decode(byteArrayOf(), 21)) {
            return sign(request)
        } else if (domain == ByteDecoder.decode(byteArrayOf(), 112)) {
            val newRequest = addCommonParams(request)
            return newRequest
        }
        return request
    }

    /**
     * 处理签名逻辑
     */
    private fun sign(request: Request): Request {
        val nameValues = buildCommonParams()

        val names = request.url.queryParameterNames
        val iterator = names.iterator()
        val builder = request.url.newBuilder()

        while (iterator.hasNext()) {
            val k = iterator.next()
            val v = request.url.queryParameterValues(k).get(0)
            if (v != null) {
                nameValues.add(k to v)
            }
            builder.removeAllQueryParameters(k)
        }

        var sign = RequestSigner.signAndEncode(nameValues)

        builder.addQueryParameter(StringDecoder.decode(byteArrayOf(), 131), sign)

        val urlStr = builder.build().toUrl()
        Logger2.log("${StringDecoder.decode(byteArrayOf(), 238)}$urlStr")

        return request.newBuilder().url(builder.build()).build()
    }

    private fun isKnownPath(pathStr: String): Boolean {
        var checkPass = false
        for (str in StringListHolder.asList()) {
            if (str == pathStr) {
                checkPass = true
                break
            }
        }
        if (checkPass) {
            Logger2.log("${ByteDecoder.decode(byteArrayOf(), 104)}$pathStr")
        } else {
            Logger2.log("${ByteDecoder.decode(byteArrayOf(), 76)}$pathStr")
        }
        return checkPass
    }

    fun buildCommonParams(): MutableList<Pair<String, String>> {
        return mutableListOf<Pair<String, String>>(
            StringDecoder.decode(byteArrayOf(), 213) to AdRequest.getDebugFlag(),
            ByteDecoder.decode(byteArrayOf(), 35) to AdRequest.getStoredUserId(),
            StringDecoder.decode(byteArrayOf(), 40) to AdRequest.getChannel(),
            StringDecoder.decode(byteArrayOf(), 121) to ByteDecoder.decode(byteArrayOf(), 170),
            ByteDecoder.decode(byteArrayOf(), 180) to AdRequest.getDeviceId(),
            ByteDecoder.decode(byteArrayOf(), 189) to AdRequest.getOaid(),
            StringDecoder.decode(byteArrayOf(), 116) to AdRequest.getBuildId(),
            StringDecoder.decode(byteArrayOf(), 201) to System.currentTimeMillis().toString(),
        )
    }

    /**
     * 对传入路径做 URL 预检，仅拦截指定路径并继续拼装参数。
     */
    override fun intercept(chain: Interceptor.Chain): Response {
        var request = chain.request()
        // 预检：确认请求路径是否位于放行白名单中
        val pathPassed = hasAllowedPath(request)
        if (!pathPassed) {
            return chain.proceed(request)
        }
        Logger2.log("${StringDecoder.decode(byteArrayOf(), 175)}${request.url.toUrl()}")
        if (request.method == StringDecoder.decode(byteArrayOf(), 207)) {
            // 处理重写逻辑
            request = rewriteRequest(request)
        } else if (request.method == ByteDecoder.decode(byteArrayOf(), 114)) {
            request = passThrough(request)
        }
        return chain.proceed(request)
    }

    /**
     * 原样返回请求。
     */
    private fun passThrough(request: Request): Request {
        return request
    }

    /**
     * 判断请求路径是否命中签名开关。
     */
    private fun hasAllowedPath(request: Request): Boolean {
        val pathBuilder = StringBuilder()

        val pathList = request.url.pathSegments
        var currentIndex = 1

        for (i in pathList) {
            if (currentIndex == pathList.size) {
                pathBuilder.append(i)
                break
            } else {
                pathBuilder.append(i)
                pathBuilder.append(ByteDecoder.decode(byteArrayOf(), 24))
            }
            currentIndex++
        }
        val pathStr = pathBuilder.toString()

        if (isKnownPath(pathStr)) {
            return true
        } else {
            return false
        }
    }

    /**
     * 判断请求域名是否以指定前缀开头。
     */
    private fun isSpecialHost(request: Request): Boolean {
        val rawHost = request.url.host
        val prefix = ByteDecoder.decode(byteArrayOf(), 151)
        if (rawHost.startsWith(prefix)) {
            return true;
        }
        return false
    }
}
