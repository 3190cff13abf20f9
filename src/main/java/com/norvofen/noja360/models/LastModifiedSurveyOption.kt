/*
 * Mutable pair of a SurveyQuestionOption and a SurveyQuestionModel.
 */
package com.norvofen.noja360.models

data class LastModifiedSurveyOption(var option: SurveyQuestionOption, var questionModel: SurveyQuestionModel)
