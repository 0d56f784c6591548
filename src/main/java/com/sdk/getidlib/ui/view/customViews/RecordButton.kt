/*
 * Turns touches into a timed recording: each press toggles between starting and stopping, and a
 * delayed runnable ends the recording by itself. The listener hears onRecordStart and onRecord on
 * a start, onRecordCancel on a second press, and onRecordFinish when the time runs out.
 */
package com.sdk.getidlib.ui.view.customViews

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

/**
 * The video capture button: a press starts the recording's count, a second press stops it, and the
 * count ends by itself after the maximum time.
 */
class RecordButton(context: Context, attrs: AttributeSet?) : View(context, attrs) {
    private var maxMilliSecond = 0
    private var recordListener: OnRecordListener? = null
    private var isRecording = false

    private val finishRecord = Runnable {
        isRecording = false
        recordListener?.onRecordFinish()
    }

    fun setMaxMilliSecond(maxMilliSecond: Int) {
        this.maxMilliSecond = maxMilliSecond
    }

    fun setRecordListener(recordListener: OnRecordListener) {
        this.recordListener = recordListener
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        // Only ACTION_DOWN toggles; returning true for every event keeps the whole gesture on this
        // view.
        if (event?.action == MotionEvent.ACTION_DOWN) {
            if (isRecording) stopRecord() else startRecord()
        }
        return true
    }

    private fun startRecord() {
        isRecording = true
        recordListener?.onRecordStart()
        recordListener?.onRecord()
        // With maxMilliSecond left at 0, finishRecord is posted with no delay and runs on the
        // looper's next pass.
        postDelayed(finishRecord, maxMilliSecond.toLong())
    }

    private fun stopRecord() {
        isRecording = false
        // Removing the pending finishRecord keeps a stopped recording from also getting
        // onRecordFinish later.
        removeCallbacks(finishRecord)
        recordListener?.onRecordCancel()
    }
}
