package format

/**
 * A count split into parts: [headline] and [detail] head the line, then each part as
 * (name, count), e.g. the dishes per menu category of an order.
 */
data class SplitSummary(val headline: String, val detail: String, val parts: List<Pair<String, Int>>)
