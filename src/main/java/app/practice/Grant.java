package app.practice;

/**
 * A speech grant as OutboxStore.markGranted records it on the outbox row.
 */
public final class Grant {
    public final String grantId;
    public final String voiceId;
    public final String bindingSha256;
    public final String referenceSha256;
    public final String scoringContractSha256;
    public final String pcmSha256;

    public Grant(String grantId, String voiceId, String bindingSha256, String referenceSha256, String scoringContractSha256, String pcmSha256) {
        this.grantId = grantId;
        this.voiceId = voiceId;
        this.bindingSha256 = bindingSha256;
        this.referenceSha256 = referenceSha256;
        this.scoringContractSha256 = scoringContractSha256;
        this.pcmSha256 = pcmSha256;
    }
}
