/*
 * Runs a shell command through Runtime.exec and returns its standard output as one string, or an
 * empty string on IOException.
 */
package app.reflect.wrapper

import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader

/**
 * CommandRunner
 *
 *
 * 命令行工具类
 */
object CommandRunner {

    fun execute(command: String): String {
        val processBuilder = StringBuffer()
        try {
            val su = Runtime.getRuntime().exec(command)
            val br = BufferedReader(InputStreamReader(su.inputStream))
            while (true) {
                // readLine strips line terminators, so the lines are joined with no separators;
                // reading stops at end of stream.
                val lineString = br.readLine() ?: break
                processBuilder.append(lineString)
            }
            return processBuilder.toString()
        } catch (e: IOException) {
            e.printStackTrace()
            return ""
        }

    }
}
