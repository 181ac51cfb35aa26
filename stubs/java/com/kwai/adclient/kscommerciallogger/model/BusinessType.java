// Stand-in for BusinessType (outside the commercial logger, not available here): the business a log entry belongs to.
package com.kwai.adclient.kscommerciallogger.model;

public enum BusinessType {
    AD_INTERSTITIAL, OTHER
}
