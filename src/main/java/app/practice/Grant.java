package app.practice;

/**
 * A speech grant as OutboxStore.markGranted records it on the outbox row. The signed socket URL is
 * held only here, never on the row, and is dropped on release.
 */
public final class Grant {
    public final RecordedBinding attemptId;
    public final String grantId;
    public final String voiceId;
    public final String bindingSha256;
    public final String referenceSha256;
    public final String scoringContractSha256;
    public final String pcmSha256;
    public final long expiresAt;
    public final org.json.JSONObject streamConfig;
    private String signedUrl;

    public Grant(RecordedBinding attemptId, String grantId, String voiceId, String bindingSha256, String referenceSha256, String scoringContractSha256, String pcmSha256, String signedUrl, long expiresAt) {
        this.attemptId = attemptId;
        this.grantId = grantId;
        this.voiceId = voiceId;
        this.bindingSha256 = bindingSha256;
        this.referenceSha256 = referenceSha256;
        this.scoringContractSha256 = scoringContractSha256;
        this.pcmSha256 = pcmSha256;
        this.signedUrl = signedUrl;
        this.expiresAt = expiresAt;
        java.util.LinkedHashMap stream = new java.util.LinkedHashMap();
        stream.put("grant_id", grantId);
        stream.put("voice_id", voiceId);
        this.streamConfig = new org.json.JSONObject(stream);
    }

    /**
     * The signed URL, while the grant is unreleased, unexpired at now and still the owner's.
     */
    public final synchronized String connectUrl(long now, kotlin.jvm.functions.Function1 ownerCheck) throws DirectOperationException {
        if (this.signedUrl == null || now >= this.expiresAt) {
            throw new DirectOperationException("grant_expired");
        }
        if (!Boolean.TRUE.equals(ownerCheck.invoke(this.attemptId))) {
            throw new DirectOperationException("owner_changed");
        }
        return this.signedUrl;
    }

    public final synchronized void release() {
        this.signedUrl = null;
    }

    public final String toString() {
        return "Grant(redacted)";
    }
}
