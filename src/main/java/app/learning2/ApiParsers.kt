package app.learning2

import org.json.JSONArray

// point_settlements of an attempt: a missing array reads as none; each element must be an object with an id.
fun JSONArray?.toExamPointSettlements(): List<PointSettlement> =
    if (this == null) emptyList() else parseSettlementResults()

fun JSONArray.parseSettlementResults(): List<PointSettlement> =
    (0 until length()).map { index ->
        val item = getJSONObject(index)
        PointSettlement(
            item.getString("id"),
            item.optString("status"),
            item.optInt("requested_delta"),
            item.optInt("applied_delta"),
            item.optInt("balance_after"),
        )
    }
