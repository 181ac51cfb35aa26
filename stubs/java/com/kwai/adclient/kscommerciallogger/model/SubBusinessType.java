// Stand-in for SubBusinessType (outside the commercial logger, not available here): the sub-business a log entry belongs to.
package com.kwai.adclient.kscommerciallogger.model;

public enum SubBusinessType {
    OTHER
}
