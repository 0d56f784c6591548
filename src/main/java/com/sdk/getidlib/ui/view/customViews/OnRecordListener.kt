/*
 * Callbacks by which RecordButton reports a recording starting, running, cancelled or finished.
 */
package com.sdk.getidlib.ui.view.customViews

interface OnRecordListener {
    fun onRecordStart()

    fun onRecord()

    fun onRecordCancel()

    fun onRecordFinish()
}
