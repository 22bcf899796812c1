package headword

// The bundled trial files and their pinned SHA-256 digests, in the order of
// AssessmentInstructionGuidance.expectedFileHashes (the manifest hash covers that order).
object ResourceHashes {
    @JvmField
    val hashes: Map<String, String> = linkedMapOf(
        "broad-frame.json" to "d0b68f781efc3d6df4b2cc0efd761999695ef8986ef3093c7a9a42a34fec7fc2",
        "extension-permutations.json" to "47bd615b989cc82336915a76a786d1479e92c35c6ff00a6e218743a5274af01b",
        "old-core-full-orders-verified.json" to "5a6bec81967f1e1891500515a148190960c1ddeddfe4eae418fbabe10a638e1b",
        "fixed-random-sample.json" to "926212fba0dcc85a30a71f6d8e13d359e9604725340d6f18d743dde2dd72764a",
        "extension-panel90.json" to "b89ffcc755e0fa7272334691a64272a369978cb88fbce497840fcad7d92f9a29",
        "old50-minimal-revisions-source-bound.json" to "72c8ae83735580f5fcad8f7e89b484980b486ee9462bf270b6bc71cf55aa6172",
        "all90-source-bound.json" to "db01ecc6ce7b3ea61660e4b63964e10e4f97bcbe50dbed275adc3659c7cd9f19",
        "ROOT-LOCAL-TRIAL-APPROVALS.json" to "3be929cc668a44b3aac9adcb23dc820a16713a4e827f2bf89064a90cdbc2a70b",
        "LICENSE-NOTICES.json" to "20617657b9736510778dd0d0dca9628d2f02ef083d982d4a3139a07508a4f1ca"
    )
}
