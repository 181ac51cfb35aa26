// Stand-in for AdHttpFormDataBuilder (outside ad SDK, not available here): takes the parts of a multipart form.
package com.kwad.sdk.export.proxy;

public interface AdHttpFormDataBuilder {
    void addFormDataPart(String name, String fileName, String mimeType, byte[] data);

    void addFormDataPart(String name, String value);
}
