/*
 * Value holder for a bank's name, status, icon and logo.
 */
package unnamed

data class Bank(
    val icon: String,
    val logo: String,
    val name: String,
    val status: String
)
