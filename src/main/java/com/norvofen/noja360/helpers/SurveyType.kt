package com.norvofen.noja360.helpers

/**
 * The kinds of survey question; type is the name stored as a question's typeName.
 */
enum class SurveyType(val type: String) {
    /**
     * type must match the stored typeName exactly, spacing and case included.
     */
    MULTIPLE_CHOICE("Multiple Choice"),
    YES_NO("Yes/No"),
    RATING_SCORE("Rating Scale"),
    SHORT_TEXT("Short Text")
}
