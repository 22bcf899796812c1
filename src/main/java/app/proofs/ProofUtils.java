package app.proofs;

import app.learning2.DeviceLearningRoundRecord;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Checks of the teaching source a device round's recovery fetches (TeachingRecoveryJob variant 4).
 */
public final class ProofUtils {
    private ProofUtils() {
    }

    /**
     * The receipts of the teaching source, each one for this round and its declaration; any other receipt fails the
     * recovery ("Failed requirement.").
     */
    public static ArrayList verifyRoundReceipts(DeviceLearningRoundRecord round, JSONObject body) throws JSONException {
        ArrayList receipts = new ArrayList();
        JSONArray array = body.optJSONArray("receipts");
        if (array == null) {
            return receipts;
        }
        for (int i = 0; i < array.length(); i++) {
            JSONObject receipt = array.getJSONObject(i);
            if (!round.roundId.equals(receipt.optString("round_id", null))
                    || !round.declarationSha256.equals(receipt.optString("declaration_sha256", null))) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            receipts.add(receipt);
        }
        return receipts;
    }
}
