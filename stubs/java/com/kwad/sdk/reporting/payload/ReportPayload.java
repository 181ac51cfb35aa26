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
    /** A link names a class (key), a field (label) or a method call (arguments). */
    public boolean isBlank() {
        return isEmpty(key) && isEmpty(label) && (arguments == null || arguments.isBlank());
    }

    static boolean isEmpty(String s) { return s == null || s.length() == 0; }

    /** The method call of a link, as its converter (NamedItemListParser) fills it. */
    public static class ArgumentList extends Invocation {
        public java.util.List<com.kwad.sdk.reporting.payload.ReportPayload.PayloadField> fields;

        /** The call's argument values, each read from its field's type and text. */
        @Override
        public Object[] toValueArray() {
            if (fields == null) return new Object[0];
            Object[] values = new Object[fields.size()];
            for (int i = 0; i < values.length; i++) {
                PayloadField f = fields.get(i);
                values[i] = f == null ? null : f.toValue();
            }
            return values;
        }
    }
    public static class Invocation extends com.kwad.sdk.core.response.base.BaseModel {
        public boolean flagged;
        public String name;
        public boolean isBlank() { return isEmpty(name); }
        public Object[] toValueArray() { return new Object[0]; }
    }
    public static class PayloadField extends com.kwad.sdk.core.response.base.BaseModel {
        public java.util.List<com.kwad.sdk.reporting.payload.ReportPayload.PayloadField> children;
        public String className;
        public java.util.List elementTexts;
        public String elementType;
        public String fieldName;
        public String valueText;
        public String valueType;

        Object toValue() {
            String t = valueType == null ? "" : valueType;
            String v = valueText;
            try {
                switch (t) {
                    case "int": case "java.lang.Integer": return Integer.valueOf(v);
                    case "long": case "java.lang.Long": return Long.valueOf(v);
                    case "boolean": case "java.lang.Boolean": return Boolean.valueOf(v);
                    case "float": case "java.lang.Float": return Float.valueOf(v);
                    case "double": case "java.lang.Double": return Double.valueOf(v);
                    default: return v;
                }
            } catch (NumberFormatException e) {
                return null;
            }
        }
    }
}
