/*
 * Turns a regex match's whole matched text into an Int.
 */
package app.json

object GroupIntParser : Function1<MatchResult, Int> {
	override fun invoke(matchResult: MatchResult): Int {
		return matchResult.value.toInt()
	}

}
