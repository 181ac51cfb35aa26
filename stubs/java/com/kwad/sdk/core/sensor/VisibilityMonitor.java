// Stand-in for VisibilityMonitor (outside ad SDK, not available here): a shake detector on the accelerometer.
package com.kwad.sdk.core.sensor;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

public class VisibilityMonitor implements SensorEventListener {
    private float threshold;
    private VisibilityListener listener;

    public VisibilityMonitor(float threshold) { this.threshold = threshold; }
    public VisibilityMonitor() { this(0f); }

    public void setListener(VisibilityListener listener) { this.listener = listener; }
    public void updateThreshold(float threshold) { this.threshold = threshold; }

    public void register(Context context) {
        SensorManager sm = context == null ? null : (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        Sensor sensor = sm == null ? null : sm.getDefaultSensor(Sensor.TYPE_LINEAR_ACCELERATION);
        if (sensor != null) sm.registerListener(this, sensor, SensorManager.SENSOR_DELAY_GAME);
    }

    public void unregister(Context context) {
        SensorManager sm = context == null ? null : (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        if (sm != null) sm.unregisterListener(this);
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        double a = Math.sqrt(event.values[0] * event.values[0] + event.values[1] * event.values[1] + event.values[2] * event.values[2]);
        if (threshold > 0 && a >= threshold && listener != null) listener.onShakeDetected(a);
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {  }
}
