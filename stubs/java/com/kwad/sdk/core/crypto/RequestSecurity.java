// Stand-in for RequestSecurity (outside ad SDK, not available here): only the members its callers use.
package com.kwad.sdk.core.crypto;

public interface RequestSecurity {
    String encryptRequest(String a0);
    void fillHeaders(java.util.Map<String, String> a0);
    String getResponseData(String a0);
    void signAndPut(String a0, java.util.Map<String, String> a1, String a2);
}
