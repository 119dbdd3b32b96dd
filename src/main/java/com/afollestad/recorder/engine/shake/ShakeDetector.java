package com.afollestad.recorder.engine.shake;

import android.hardware.SensorManager;
import android.os.Vibrator;

import kotlin.jvm.functions.Function0;

/**
 * Listens to the accelerometer while started and, on a shake, vibrates briefly and runs the given
 * action. The shake itself is detected by Square's seismic.
 */
public final class ShakeDetector implements com.squareup.seismic.ShakeDetector.Listener {
    public final SensorManager sensorManager;
    public final Vibrator vibrator;
    public final Function0<?> onShake;
    public final com.squareup.seismic.ShakeDetector detector;
    public boolean started;

    public ShakeDetector(SensorManager sensorManager, Vibrator vibrator, Function0<?> onShake) {
        this.sensorManager = sensorManager;
        this.vibrator = vibrator;
        this.onShake = onShake;
        this.detector = new com.squareup.seismic.ShakeDetector(this);
    }

    public void start() {
        if (!started) {
            // seismic returns false when it can't start, for example with no accelerometer.
            // started then stays false, so a later start() tries again.
            started = detector.start(sensorManager);
        }
    }

    public void stop() {
        // Guarded, so a stop without a successful start never touches the sensor.
        if (started) {
            detector.stop();
            started = false;
        }
    }

    @Override
    public void hearShake() {
        // A 100 ms vibration comes before the action.
        vibrator.vibrate(100);
        onShake.invoke();
    }
}
