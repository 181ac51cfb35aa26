// Stand-in for AdRequester (outside ad SDK, not available here): posts an ad request to the ad service and hands the parsed answer on.
package com.kwad.components.core.requester;

import com.kwad.components.core.request.AdRequest;
import com.kwad.sdk.core.network.ErrorCodes;
import com.kwad.sdk.core.network.NetRequest;
import com.kwad.sdk.core.network.RequestListener;
import com.kwad.sdk.core.response.model.AdResultData;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public abstract class AdRequester {
    public AdRequester(com.kwad.components.core.request.model.ImpInfo impInfo) {  }

    public abstract NetRequest createRequest();

    public abstract AdRequest buildRequest();

    /** Runs the request on a worker thread; no ad service URL set means a network error. */
    public void request(final RequestListener listener) {
        final NetRequest request = createRequest();
        final String url = request.getUrl();
        if (url == null) {
            listener.onError(request, ErrorCodes.NETWORK_ERROR.errorCode, ErrorCodes.NETWORK_ERROR.msg);
            return;
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                    connection.setRequestMethod("POST");
                    connection.setDoOutput(true);
                    connection.setRequestProperty("Content-Type", "application/json");
                    try (OutputStream out = connection.getOutputStream()) {
                        out.write(request.getBody().toString().getBytes("UTF-8"));
                    }
                    ByteArrayOutputStream body = new ByteArrayOutputStream();
                    try (InputStream in = connection.getInputStream()) {
                        byte[] buffer = new byte[4096];
                        int n;
                        while ((n = in.read(buffer)) != -1) {
                            body.write(buffer, 0, n);
                        }
                    }
                    AdResultData data = new AdResultData();
                    data.parseJson(new JSONObject(body.toString("UTF-8")));
                    listener.onSuccess(request, data);
                } catch (Exception e) {
                    listener.onError(request, ErrorCodes.NETWORK_ERROR.errorCode, e.getMessage());
                }
            }
        }).start();
    }
}
