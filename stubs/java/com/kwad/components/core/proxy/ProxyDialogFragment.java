// Stand-in for ProxyDialogFragment (outside ad SDK, not available here): only the members its callers use.
package com.kwad.components.core.proxy;

public class ProxyDialogFragment {
    public android.view.View createContentView(android.view.LayoutInflater a0, android.view.ViewGroup a1) { return null; }
    public void dismiss() {  }
    public android.os.Bundle getArguments() { return null; }
    public android.app.Dialog getDialog() { return null; }
    public void onCreate(android.os.Bundle a0) {  }
    public void parseJson(org.json.JSONObject a0) {  }
    public void setArguments(android.os.Bundle a0) {  }
    public Object toJson() { return null; }
}
