// Stand-in for FraudData (outside ad SDK, not available here): only the members its callers use.
package com.kwad.sdk.core.json.adapter;

public class FraudData {
}
