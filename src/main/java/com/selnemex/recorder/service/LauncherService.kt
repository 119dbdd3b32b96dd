/*
 * Started by intent, it either shares a Recording or forwards a Shotcut path to an activity,
 * chosen by the type extra. Exceptions from the extras or casts are swallowed.
 */
package com.selnemex.recorder.service

import android.app.Service
import android.content.Intent
import android.os.Bundle
import android.os.IBinder
import android.os.Parcelable
import app.share.FileMimeType
import com.afollestad.recorder.engine.recordings.Recording
import com.afollestad.recorder.engine.recordings.Shotcut

class LauncherService : Service() {
	private var shotcut: Shotcut? = null
	override fun onBind(intent: Intent?): IBinder? {
		return null
	}

	override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
		// A null intent yields null and a missing extra yields 3; neither matches a branch, so
		// nothing happens.
		val type = intent?.getIntExtra("type",3)
		try {
			when {
				type != null && type == 0 -> {
					val mRecording = intent?.extras?.getParcelable<Parcelable>("mRecording") as Recording
					mRecording?.let {
						FileMimeType.share(this , it , intent?.getIntExtra("edit",3)!!)
					}
				}
				type != null && type == 1 -> {
					shotcut = intent?.extras?.getParcelable<Parcelable>("pic_path") as Shotcut
					val info = Bundle()
					info.putString("pic_path", this.shotcut?.path)
					// FLAG_ACTIVITY_NEW_TASK is required when starting an activity from a Service
					// context.
					startActivity(Intent("from.desk.tohome").setFlags(Intent.FLAG_ACTIVITY_NEW_TASK).putExtra("direction", 2).putExtras(info))
				}
			}
		}catch (e : Exception){
		}
		// If the process is killed, the service is not restarted without a new start intent.
		return android.app.Service.START_NOT_STICKY
	}


}
