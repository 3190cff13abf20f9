/*
 * Names one survey, its target customer ids, and owner and group ids.
 */
package com.norvofen.noja360.models

data class ShareSurveyModel(
        var surveyId: Int,
        var customerIds: List<Int>,
        var ownerId: Int,
        var groupId: Int
)
