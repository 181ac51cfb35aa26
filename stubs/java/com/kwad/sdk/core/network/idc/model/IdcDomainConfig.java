// Stand-in for IdcDomainConfig (outside ad SDK, not available here): only the members its callers use.
package com.kwad.sdk.core.network.idc.model;

public class IdcDomainConfig {
}
