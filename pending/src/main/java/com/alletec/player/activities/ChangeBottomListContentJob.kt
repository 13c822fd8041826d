/*
 * Calling the job hands the current global AppConstants.streamType to the dashboard's
 * onStreamTypeChanged.
 */
package com.alletec.player.activities

import com.alletec.player.utils.AppConstants

class ChangeBottomListContentJob(
    private val dashboardActivity: DashboardActivity
) {
    operator fun invoke() {
        this.dashboardActivity.onStreamTypeChanged(AppConstants.streamType)
    }
}
