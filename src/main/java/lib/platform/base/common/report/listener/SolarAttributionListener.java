package lib.platform.base.common.report.listener;

/** Told once the attribution result has been handled (or none came). */
public interface SolarAttributionListener {
    void onFinish();
}
