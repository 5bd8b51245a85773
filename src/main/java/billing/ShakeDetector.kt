/*
 * Watches the accelerometer and calls a listener when the device is shaken. Each reading's
 * magnitude is compared with the previous one, and that change is added to a sum that decays over
 * time. A shake is reported on every reading while the sum is above 13.
 */
package billing

import android.app.Application
import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import kotlin.math.sqrt

class ShakeDetector(context: Application) {

	var listener: ShakeListener? = null

	private var acceleration = 0F

	/**
	 * Starts at gravity, so a device at rest gives a first change near zero.
	 */
	private var currentAcceleration = SensorManager.GRAVITY_EARTH
	private var lastAcceleration = SensorManager.GRAVITY_EARTH

	init {
		val shakeSensorListener = object : SensorEventListener {

			override fun onSensorChanged(sensorEvent: SensorEvent) {
				val x = sensorEvent.values[0]
				val y = sensorEvent.values[1]
				val z = sensorEvent.values[2]

				lastAcceleration = currentAcceleration

				currentAcceleration = sqrt(x * x + y * y + z * z)
				val delta = currentAcceleration - lastAcceleration
				// Past changes fade by 10% per reading. For example, starting from 0, a jump in
				// magnitude from 9.81 to 25 gives 15.19, which passes 13.
				acceleration = acceleration * 0.9f + delta

				if (acceleration > 13f) {
					listener?.onShake()
				}
			}

			override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) = Unit
		}

		with(context.getSystemService(Context.SENSOR_SERVICE) as SensorManager) {
			val accelerometer = getDefaultSensor(Sensor.TYPE_ACCELEROMETER)
			registerListener(shakeSensorListener, accelerometer, SensorManager.SENSOR_DELAY_NORMAL)
		}
	}

	interface ShakeListener {
		fun onShake()
	}
}
