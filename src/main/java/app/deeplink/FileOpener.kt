/*
 * Opens a local file in another app. openFile accepts either a plain path or a file-scheme URI and
 * reduces it to a filesystem path. buildUri then turns that path into a URI that the receiving app
 * can read, and the intent's action and MIME type come from decoded strings.
 */
package app.deeplink

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import androidx.core.content.FileProvider
import androidx.core.net.toFile
import app.library.base.utils.logging.core.Logger
import com.app.util.StringDecoder
import java.io.File

// 文件打开工具
class FileOpener : OpenListener {

    override fun openFile(context: Context, path: String) {
        Logger.log(StringDecoder.decodeString(byteArrayOf(), 161) + path)
        // Uri.parse(path).toFile() throws when the scheme is not file, so a plain path such as
        // /sdcard/a.pdf ends up as null here and is used unchanged.
        val tempUri = try {
            Uri.parse(path).toFile()
        } catch (ignored: Exception) {
            null
        }
        val realPath = tempUri?.absolutePath ?: path
        // 创建一个Intent来打开文件
        val intent = Intent(StringDecoder.decodeString(byteArrayOf(), 144)).apply {
            setDataAndType(buildUri(context, realPath), StringDecoder.decodeString(byteArrayOf(), 57))
            // setFlags replaces all earlier flags, so it must run before addFlags; in the reverse
            // order the new-task flag would be lost, and that flag is needed when context is not
            // an Activity.
            setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION) // 授予临时访问权限
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        context.startActivity(intent)
    }

    private fun buildUri(context: Context, path: String): Uri {
        val isAbove24 = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N
        val file = File(path)
        return if (isAbove24) {
            FileProvider.getUriForFile(context, context.packageName + StringDecoder.decodeString(byteArrayOf(), 171), file)
        } else {
            Uri.fromFile(file)
        }
    }

}
