/*
 * Holds one page of recordings with its paging counts; recordings defaults to an empty list only
 * when omitted and can still be null.
 */
package com.dorvobex.purplesdk.sdkmodels.recording

data class GetRecordingResponse(var limit: Int?,
                                var page: Int?,
                                var recordings: List<RecordingData> ?= emptyList(),
                                var total_pages: Int?,
                                var total_records: Int?)
