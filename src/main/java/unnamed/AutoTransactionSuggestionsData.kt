/*
 * Immutable data class that wraps exactly one non-null Suggestions value.
 */
package unnamed

data class AutoTransactionSuggestionsData(
    val suggestions: Suggestions
)
