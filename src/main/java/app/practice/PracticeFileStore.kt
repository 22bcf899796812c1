package app.practice

import java.io.File

// The store the practice page opens under files/sentence-practice.
class PracticeFileStore(dir: File, identity: SentencePracticeIdentity) : SessionListener(dir, identity) {
    companion object
}
