/*
 * Lets web JavaScript store a decoded key in a named local file. handle parses the JSON on a
 * TaskExecutor thread, and SaveLocalParams splits the payload into a file name and an encoded key.
 * LocalFileWriter then writes them together with a string built from a decoded prefix and the
 * current time. The outcome is posted back to the UI thread as success or as one of three error
 * codes. The context is held weakly, and nothing runs if it has been collected.
 */
package com.kwad.components.core.webview.jshandler.permission;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ksad.json.annotation.KsJson;
import com.kwad.sdk.core.codec.Codecs;
import com.kwad.sdk.core.log.Logger2;
import com.kwad.sdk.core.local.LocalFileWriter;
import com.kwad.sdk.core.local.LocalWriteResult;
import com.kwad.sdk.core.response.model.BaseModel;
import com.kwad.sdk.core.webview.model.JsHandler;
import com.kwad.sdk.core.webview.model.JsResponseCallback;
import com.kwad.sdk.utils.HandlerHelper;
import com.kwad.sdk.utils.TaskExecutor;
import com.app.util.StringDecoder;


import java.io.File;
import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONObject;

public final class SaveLocalHandler implements JsHandler {

    /**
     * One formatter shared by every instance; its pattern comes from a decoded string.
     */
    private static SimpleDateFormat dateFormat = new SimpleDateFormat(StringDecoder.decodeString(new byte[]{}, 163));
    private final WeakReference<Context> contextRef;

    public SaveLocalHandler(Context context) {
        contextRef = new WeakReference<>(context);
    }

    /**
     * Logs the message, then posts the error to the UI thread, so the JS callback runs there
     * rather than on the worker thread.
     */
    private void notifyError(final JsResponseCallback callback, final String msg, final int code) {
        Logger2.d(StringDecoder.decodeString(new byte[]{}, 81), StringDecoder.decodeString(new byte[]{}, 53) + msg);
        HandlerHelper.runOnUiThread(new Runnable() {
            @Override
            public final void run() {
                if (callback != null) {
                    callback.onError(code, msg);
                }
            }
        });
    }

    /**
     * Same path as notifyError: log first, then deliver success with null data on the UI thread.
     */
    private void notifySuccess(final JsResponseCallback callback) {
        Logger2.d(StringDecoder.decodeString(new byte[]{}, 98), StringDecoder.decodeString(new byte[]{}, 73) + callback);
        HandlerHelper.runOnUiThread(new Runnable() {
            @Override
            public final void run() {
                if (callback != null) {
                    callback.onSuccess(null);
                }
            }
        });
    }

    @Override
    public final void handle(final String json, @NonNull final JsResponseCallback callback) {
        final Context context = contextRef.get();
        if (context != null) {
            // File work runs off the calling thread, so the callback always arrives later and
            // asynchronously.
            TaskExecutor.execute(new Runnable() {
                @Override
                public final void run() {
                    try {
                        SaveLocalParams params = new SaveLocalParams();
                        params.parseJson(new JSONObject(json));
                        Logger2.d(StringDecoder.decodeString(new byte[]{}, 174), StringDecoder.decodeString(new byte[]{}, 253) + params.getFileName());
                        String time = SaveLocalHandler.getDateFormat().format(new Date());
                        LocalWriteResult result = LocalFileWriter.write(context, params.getFileName(), params.getDecodedKey(), new StringBuilder(StringDecoder.decodeString(new byte[]{}, 144)).append(time).toString());
                        // Outcome mapping: SUCCESS reports success, FAIL reports code -1, and any
                        // other result, including null, reports -2. Exceptions go to code -3 with
                        // the exception message appended.
                        if (LocalWriteResult.SUCCESS.equals(result)) {
                            SaveLocalHandler.this.notifySuccess(callback);
                        } else if (LocalWriteResult.FAIL.equals(result)) {
                            SaveLocalHandler.this.notifyError(callback, StringDecoder.decodeString(new byte[]{}, 67), -1);
                        } else {
                            SaveLocalHandler.this.notifyError(callback, StringDecoder.decodeString(new byte[]{}, 179), -2);
                        }
                    } catch (Throwable e) {
                        // Parse errors and writer exceptions alike end here, so the caller always
                        // gets a callback once the task has started.
                        SaveLocalHandler.this.notifyError(callback, StringDecoder.decodeString(new byte[]{}, 112) + e.getMessage(), -3);
                    }
                }
            });
        }
    }

    @Override
    @NonNull
    public final String getKey() {
        return StringDecoder.decodeString(new byte[]{}, 133);
    }

    @Override
    public final void onDestroy() {
    }

    public static SimpleDateFormat getDateFormat() {
        return dateFormat;
    }

    @KsJson
    public static class SaveLocalParams extends BaseModel {
        public String payload;
        private byte[] decodedKey;
        private String fileName;

        @Override
        public void afterParseJson(@Nullable JSONObject json) {
            super.afterParseJson(json);
            // String.split treats the decoded separator as a regex, and any parts after the second
            // are ignored. The first part must start with a decoded prefix; substring(5) drops its
            // first five characters to leave the candidate name.
            String[] payloads = this.payload.split(StringDecoder.decodeString(new byte[]{}, 110));
            if (payloads.length >= 2) {
                String realPayload = payloads[0];
                if (realPayload.startsWith(StringDecoder.decodeString(new byte[]{}, 247))) {
                    String name = realPayload.substring(5);
                    // A name that fails the check leaves fileName null, while decodedKey is still
                    // set below.
                    if (isPlainFileName(name)) {
                        this.fileName = name;
                    }
                }

                // The second part is decoded whether or not a file name was accepted.
                this.decodedKey = Codecs.getDecoder().decode(payloads[1]);
            }
        }

        /**
         * Accepts only a single path segment. It rejects empty names, "." and "..", any forward or
         * back slash, and any name that File.getName would change. For example "a/b.txt" and ".."
         * fail, while "b.txt" passes.
         */
        private static boolean isPlainFileName(String name) {
            return !name.isEmpty() && !".".equals(name) && !"..".equals(name)
                    && name.indexOf('/') < 0 && name.indexOf('\\') < 0
                    && new File(name).getName().equals(name);
        }

        public final byte[] getDecodedKey() {
            return this.decodedKey;
        }

        public final String getFileName() {
            return this.fileName;
        }
    }
}
