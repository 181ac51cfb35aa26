// Stand-in for ReportPayload (outside ad SDK, not available here): only the members its callers use.
package com.kwad.sdk.reporting.payload;

public class ReportPayload extends com.kwad.sdk.core.response.base.BaseModel {
    public com.kwad.sdk.reporting.payload.ReportPayload.ArgumentList arguments;
    public String key;
    public String label;
    public com.kwad.sdk.reporting.payload.ReportPayload parent;
    public String path;
    public boolean required;
    public Object value;
    public boolean isBlank() { return false; }
    public static class ArgumentList extends com.kwad.sdk.core.response.base.BaseModel {
        public java.util.List<com.kwad.sdk.reporting.payload.ReportPayload.PayloadField> fields;
        public boolean flagged;
        public String name;
        public Object[] toValueArray() { return null; }
    }
    public static class Invocation {
        public boolean flagged;
        public Object name;
        public boolean isBlank() { return false; }
        public void parseJson(org.json.JSONObject a0) {  }
        public Object[] toValueArray() { return null; }
    }
    public static class PayloadField extends com.kwad.sdk.core.response.base.BaseModel {
        public java.util.List<com.kwad.sdk.reporting.payload.ReportPayload.PayloadField> children;
        public String className;
        public java.util.List elementTexts;
        public String elementType;
        public String fieldName;
        public String valueText;
        public String valueType;
    }
}
