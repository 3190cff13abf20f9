/*
 * Groups a description with six separate string lists, one per category.
 */
package unnamed

data class Notes(
    val desc: String,
    val people: List<String>,
    val places: List<String>,
    val topics: List<String>,
    val actions: List<String>,
    val subjects: List<String>,
    val prepositions: List<String>
)
