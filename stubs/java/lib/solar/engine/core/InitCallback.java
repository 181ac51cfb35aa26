// Stand-in for the attribution SDK's init callback (outside SolarEngine analytics SDK, not available here): told the init result code, 0 for success.
package lib.solar.engine.core;

public interface InitCallback {
    void onInitComplete(int code);
}
