/*
 * Static helpers for reading, writing, creating and deleting files on disk, and for reading app
 * assets and class-path resources. Several path-taking methods first pass the path through
 * isValidPath, which rejects empty paths and otherwise inverts ErrorMessageBuilder.isAllowedPath.
 * Failures are not thrown: reads return an empty string, boolean methods return false, and caught
 * exceptions are printed. readAssetText calls assetExists before opening, so a missing asset ends
 * as an empty string rather than an exception.
 */
package app.assetconfig;

import android.content.Context;
import android.content.res.AssetManager;
import android.os.Environment;
import android.text.TextUtils;

import app.base.SingletonBase;
import app.common.AdTypeFormatter.ErrorMessageBuilder;
import com.app.util.StringDecoder;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

/**
 * 文件操作工具类
 */
public class FileHelper extends SingletonBase {

    // ==================== 常量定义 ====================

    /** 文件缓冲区大小 */
    private static final int BUFFER_SIZE = 1024;

    private static final String ENCODED_NAME = StringDecoder.decodeString(new byte[]{}, 70);

    // ==================== 路径处理 ====================

    /**
     * 创建文件
     *
     * @param filePath 文件路径
     * @return 是否创建成功；isValidPath 返回 false 时不创建并返回 false
     */
    public static boolean createFile(String filePath) {
        // createNewFile returns false when the file already exists and does not create missing
        // parent directories; an IOException is printed and also yields false.
        if (!isValidPath(filePath)) {
            return false;
        }
        try {
            File file = new File(filePath);
            return file.createNewFile();
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * 检查 Assets 中是否存在指定 assetName 的文件
     *
     * @param assetName 资源名称
     * @param context 上下文
     * @return 是否存在
     */
    public static boolean assetExists(String assetName, Context context) {
        if (TextUtils.isEmpty(assetName)) {
            return false;
        }
        AssetManager am = context.getAssets();
        try {
            String dir = "";
            // When the decoded separator occurs past index 0, the name is split into the directory
            // before its last occurrence and the leaf after it, skipping one character; otherwise
            // the whole name is looked up in the asset root.
            int index = assetName.lastIndexOf(StringDecoder.decodeString(new byte[]{}, 116));
            if (index > 0) {
                dir = assetName.substring(0, assetName.lastIndexOf(StringDecoder.decodeString(new byte[]{}, 177)));
                assetName = assetName.substring(assetName.lastIndexOf(StringDecoder.decodeString(new byte[]{}, 200)) + 1, assetName.length());
            }
            // list returns only the direct entries of dir, so the leaf must match an entry
            // exactly, case included; an IOException falls through to false.
            String[] files = am.list(dir);
            if (files != null) {
                for (String file : files) {
                    if (file.equals(assetName)) {
                        return true;
                    }
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 校验路径，空路径返回 false
     *
     * @param path 文件路径
     * @return 是否有效路径
     */
    public static boolean isValidPath(String path) {
        if (TextUtils.isEmpty(path)) {
            return false;
        }
        return !ErrorMessageBuilder.isAllowedPath(path);
    }

    // ==================== 文件操作 ====================

    /**
     * 获取外部文件路径
     *
     * @param context 上下文
     * @return 外部文件路径
     */
    public static String getExternalFilesPath(Context context) {
        // getExternalFilesDir returns null when shared storage is unavailable, which maps to an
        // empty string.
        File file = context.getExternalFilesDir(null);
        return file != null ? file.getAbsolutePath() : "";
    }

    /**
     * 判断是否是目录
     *
     * @param path 路径
     * @return 是否是目录
     */
    public static boolean isDirectory(String path) {
        if (TextUtils.isEmpty(path)) {
            return false;
        }
        File file = new File(path);
        return file.exists() && file.isDirectory();
    }

    /**
     * 删除文件或文件夹
     *
     * @param path 文件路径
     * @return 是否删除成功
     */
    public static boolean deleteFile(String path) {
        // Directories are emptied depth-first before their own delete, because File.delete only
        // removes empty directories. Results of child deletes are ignored, so the return value
        // reflects only the top-level delete; a path that is neither a file nor a directory, such
        // as one that does not exist, returns false.
        if (isValidPath(path)) {
            File file = new File(path);
            if (file.isFile()) {
                return file.delete();
            } else if (file.isDirectory()) {
                File[] files = file.listFiles();
                if (files != null) {
                    for (File child : files) {
                        deleteFile(child.getPath());
                    }
                }
                return file.delete();
            }
        }
        return false;
    }

    /**
     * 获取内部文件路径
     *
     * @param context 上下文
     * @return 内部文件路径
     */
    public static String getInternalFilesPath(Context context) {
        return context.getFilesDir().getAbsolutePath();
    }

    /**
     * 判断文件夹是否有文件
     *
     * @param path 文件夹路径
     * @return 是否有文件
     */
    public static boolean hasFiles(String path) {
        // Any entry counts, subdirectories included; for a regular file listFiles returns null, so
        // the result is false.
        File file = new File(path);
        if (file.exists()) {
            File[] files = file.listFiles();
            return files != null && files.length > 0;
        }
        return false;
    }

    /**
     * 读取文件内容
     *
     * @param path 文件路径
     * @return 文件内容（UTF-8）
     */
    public static String readFileText(String path) {
        if (isValidPath(path)) {
            FileInputStream inputStream = null;
            byte[] buffer = null;
            try {
                inputStream = new FileInputStream(new File(path));
                // The buffer is sized from available() and filled by a single read call, so the
                // text holds whatever that call delivered.
                buffer = new byte[inputStream.available()];
                inputStream.read(buffer);
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                if (inputStream != null) {
                    try {
                        inputStream.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
            // buffer stays null only when opening or sizing failed; if the read itself threw, the
            // zero-filled buffer is still decoded and returned.
            if (buffer != null) {
                return new String(buffer, StandardCharsets.UTF_8);
            }
        }
        return "";
    }

    /**
     * 读取 Resources 中的文件内容
     *
     * @param path 资源路径
     * @param context 上下文
     * @return 资源内容（UTF-8）
     */
    public static String readResourceText(String path, Context context) {
        if (context == null) {
            return "";
        }
        // The class loader of the context's class resolves path as a class-path resource name, not
        // as an asset.
        InputStream inputStream = context.getClass().getClassLoader().getResourceAsStream(path);
        if (inputStream == null) {
            return "";
        }
        StringBuilder stringBuilder = new StringBuilder();
        BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream));
        try {
            // 读取内容
            while (reader.ready()) {
                // readLine drops line terminators, so lines are joined with no separator; the loop
                // ends once ready() reports no immediately readable data.
                stringBuilder.append(reader.readLine());
            }
            // 关闭资源
            reader.close();
        } catch (IOException e) {
            return "";
        }
        return stringBuilder.toString();
    }

    /**
     * 读取 Assets 中的文件内容
     *
     * @param path 资源路径
     * @param context 上下文
     * @return 资源内容（UTF-8）
     */
    public static String readAssetText(String path, Context context) {
        if (assetExists(path, context)) {
            try {
                InputStream inputStream = context.getAssets().open(path);
                // As in readFileText, one read into a buffer sized by available() supplies the
                // text.
                byte[] buffer = new byte[inputStream.available()];
                inputStream.read(buffer);
                inputStream.close();
                return new String(buffer, StandardCharsets.UTF_8);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return "";
    }

    /**
     * 写文件内容
     *
     * @param path 文件路径
     * @param text 文件内容
     */
    public static void writeFileText(String path, String text) {
        try {
            // Writes only when the external storage state equals the decoded state string;
            // otherwise the call does nothing. The file is truncated and overwritten, the text is
            // encoded with a charset whose name is decoded at run time, and any exception, an
            // unknown charset included, is printed and swallowed.
            if (Environment.getExternalStorageState().equals(StringDecoder.decodeString(new byte[]{}, 230))) {
                File file = new File(path);
                FileOutputStream outputStream = new FileOutputStream(file, false);
                outputStream.write(text.getBytes(StringDecoder.decodeString(new byte[]{}, 13)));
                outputStream.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
