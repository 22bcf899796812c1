package app.practice;

import org.json.JSONObject;

/**
 * The scorer's final result for one direct stream (SpeechStreamParser.scoreResult, its grant_id checked), as
 * RecordedDirectTransport hands it to AggregateCleanResultHandler.
 */
public final class CleanedAggregate {
    public final JSONObject result;

    public CleanedAggregate(JSONObject result) {
        this.result = result;
    }
}
