package app.practice;

import functions.Callback;
import util.Equality;

/**
 * Every kind checks the current title, then the timestamp, then extraCheck. Because the tests
 * short-circuit, extraCheck runs only when the first two match. Kinds 0 and 1 behave identically.
 * The title is the account id a load was started for and the timestamp its account epoch.
 */
public final class LessonMatcher implements Callback {
    public final int kind;
    public final AssessmentViewModel store;
    public final String title;
    public final long timestamp;
    public final Callback extraCheck;

    public LessonMatcher(
            AssessmentViewModel store,
            String title,
            long timestamp,
            Callback extraCheck,
            int kind) {
        super();
        this.kind = kind;
        this.store = store;
        this.title = title;
        this.timestamp = timestamp;
        this.extraCheck = extraCheck;
    }

    /**
     * This constructor always gives kind 2.
     */
    public LessonMatcher(long timestamp, String title, AssessmentViewModel store, Callback extraCheck) {
        this.kind = 2;
        this.title = title;
        this.store = store;
        this.timestamp = timestamp;
        this.extraCheck = extraCheck;
    }

    @Override
    public final Object invoke() {
        boolean z = false;
        switch (this.kind) {
            case 0:
                if (Equality.areEqual(
                        store.currentUserId(), title)
                        && store.epoch == timestamp
                        && ((Boolean) extraCheck.invoke()).booleanValue()) {
                    z = true;
                }
                return z;
            case 1:
                if (Equality.areEqual(
                        store.currentUserId(), title)
                        && store.epoch == timestamp
                        && ((Boolean) extraCheck.invoke()).booleanValue()) {
                    z = true;
                }
                return z;
            default:
                String str = title;
                // Kind 2 also returns false for a null title, without calling extraCheck, even if
                // the current title is null too.
                if (str != null
                        && Equality.areEqual(
                        store.currentUserId(), str)
                        && store.epoch == timestamp
                        && ((Boolean) extraCheck.invoke()).booleanValue()) {
                    z = true;
                }
                return z;
        }
    }

    // The word card's line of phonetic transcriptions (content is the same line under its other
    // name). A blank line draws nothing; textAlign 0, or mask bit 16, leaves the alignment to the style.
    public static final void phoneticText(String text, i1.o_2 modifier, long color, long fontSize, int textAlign,
            s0.e0_2 composer, int changed, int defaults) {
        if (text == null || c7.l_2.J0(text)) {
            return;
        }
        boolean aligned = (defaults & 16) == 0 && textAlign != 0;
        p0.r3_2.b(text, modifier, color, fontSize, null, 0L, aligned ? d3.k_2.a(textAlign) : null, 0L, 0, false, 0, 0,
                null, composer, 0, 0, 2048 | 16384 | 131072 | (aligned ? 0 : 1024) | 64);
    }

    public static final void content(String text, i1.o_2 modifier, long color, long fontSize, int textAlign,
            s0.e0_2 composer, int changed, int defaults) {
        phoneticText(text, modifier, color, fontSize, textAlign, composer, changed, defaults);
    }

    // The speech-direct grant from the grant POST's data. Its fields are checked as
    // OutboxStore.recoverGrant checks a receipt's; the grant must name the recorded PCM and expire
    // after it was asked for. The signed socket URL stays in the Grant.
    public static final Grant parseGrant(org.json.JSONObject data, RecordedBinding binding, RecordedDirectPcm captured, long issuedAtMs, org.json.JSONObject boundRequest) throws org.json.JSONException, DirectOperationException {
        String grantId = data.getString("grant_id");
        String voiceId = data.getString("voice_id");
        String pcmSha256 = data.getString("pcm_sha256");
        String signedUrl = data.getString("signed_wss_url");
        boolean valid = java.util.regex.Pattern.matches("[0-9A-HJKMNP-TV-Za-hjkmnp-tv-z]{26}", grantId)
                && java.util.regex.Pattern.matches("[A-Za-z0-9_-]{1,128}", voiceId)
                && pcmSha256.equals(captured.digest)
                && pcmSha256.equals(boundRequest.getString("pcm_sha256"))
                && signedUrl.startsWith("wss://");
        for (String field : new String[]{"binding_sha256", "reference_sha256", "scoring_contract_sha256"}) {
            valid = valid && java.util.regex.Pattern.matches("[a-f0-9]{64}", data.getString(field));
        }
        if (!valid) {
            throw new DirectOperationException("receipt_binding");
        }
        long expiresAt;
        try {
            expiresAt = java.time.OffsetDateTime.parse(data.getString("expires_at")).toInstant().toEpochMilli();
        } catch (java.time.format.DateTimeParseException e) {
            throw new DirectOperationException("receipt_binding");
        }
        if (expiresAt <= issuedAtMs) {
            throw new DirectOperationException("grant_expired");
        }
        return new Grant(binding, grantId, voiceId, data.getString("binding_sha256"), data.getString("reference_sha256"),
                data.getString("scoring_contract_sha256"), pcmSha256, signedUrl, expiresAt);
    }
}
