// Stand-in for d (outside ad SDK, not available here): a shake detector over the accelerometer.
package com.kwad.sdk.core.f;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

public class d implements SensorEventListener {
    private volatile float threshold;
    private b listener;
    private boolean fired;

    public d(float threshold) { this.threshold = threshold; }
    public d() { this(15f); }

    public void a(b listener) { this.listener = listener; }

    public void g(float threshold) { this.threshold = threshold; }

    public void bz(Context context) {
        SensorManager manager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        Sensor sensor = manager == null ? null : manager.getDefaultSensor(Sensor.TYPE_LINEAR_ACCELERATION);
        if (sensor != null) {
            manager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_GAME);
        }
    }

    /** Lets the next shake fire again. */
    public void Ic() { fired = false; }

    @Override
    public void onSensorChanged(SensorEvent event) {
        float[] v = event.values;
        double acceleration = Math.sqrt(v[0] * v[0] + v[1] * v[1] + v[2] * v[2]);
        if (!fired && acceleration >= threshold && listener != null) {
            fired = true;
            listener.a(acceleration);
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {  }
}
