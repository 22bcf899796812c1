package app.learning2;

import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * The word a learning question asks about, as the round builder takes it from the cached course.
 * Screens read some fields by other names: wordId, word, meaning, illustrationUrl, contentSha256,
 * root, usage, playCount and audios.
 */
public final class QuestionItem {
    public final String id;
    public final String lexeme;
    public final String ipaUk;
    public final String ipaUs;
    public final String partOfSpeech;
    public final List collocations;
    public final String imageUrl;
    public final String definitionZh;
    public final List examples;
    public final Map audio;
    public final String preferredAccent;
    public final List fallbackOrder;
    public final int playbackRepetitions;
    public final List extendedDefinitions;
    public final String usageNote;
    public final String wordRoot;
    public final List inflections;
    public final String sourceNote;
    public final String publicationId;
    public final String sourceContentSha256;
    public final List partsOfSpeech;
    public final Integer difficulty;
    public final String difficultyDescription;
    public final List pronunciationForms;
    public final String wordId;
    public final String word;
    public final String meaning;
    public final String illustrationUrl;
    public final String contentSha256;
    public final String root;
    public final String usage;
    public final int playCount;
    public final Map audios;
    public final String primaryMeaning;
    // the graded pretest choice's expected answer (CourseDetailScreenKt passes it to questionContent): the meaning
    public final String choices;
    // not filled by the item's sources yet: read with their defaults
    public String secondaryMeaning;
    public String wholeFileAudio;

    public QuestionItem(String id, String lexeme, String ipaUk, String ipaUs, String partOfSpeech, List collocations, String imageUrl, String definitionZh,
            List examples, Map audio, String preferredAccent, List fallbackOrder, int playbackRepetitions, List extendedDefinitions, String usageNote,
            String wordRoot, List inflections, String sourceNote, String publicationId, String sourceContentSha256, List partsOfSpeech, Integer difficulty,
            String difficultyDescription, List pronunciationForms) {
        this.id = id;
        this.lexeme = lexeme;
        this.ipaUk = ipaUk;
        this.ipaUs = ipaUs;
        this.partOfSpeech = partOfSpeech;
        this.collocations = collocations;
        this.imageUrl = imageUrl;
        this.definitionZh = definitionZh;
        this.examples = examples;
        this.audio = audio;
        this.preferredAccent = preferredAccent;
        this.fallbackOrder = fallbackOrder;
        this.playbackRepetitions = playbackRepetitions;
        this.extendedDefinitions = extendedDefinitions;
        this.usageNote = usageNote;
        this.wordRoot = wordRoot;
        this.inflections = inflections;
        this.sourceNote = sourceNote;
        this.publicationId = publicationId;
        this.sourceContentSha256 = sourceContentSha256;
        this.partsOfSpeech = partsOfSpeech;
        this.difficulty = difficulty;
        this.difficultyDescription = difficultyDescription;
        this.pronunciationForms = pronunciationForms;
        this.wordId = id;
        this.word = lexeme;
        this.meaning = definitionZh;
        this.primaryMeaning = definitionZh;
        this.choices = definitionZh;
        this.illustrationUrl = imageUrl;
        this.contentSha256 = sourceContentSha256;
        this.root = wordRoot;
        this.usage = usageNote;
        this.playCount = playbackRepetitions;
        this.audios = audio;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof QuestionItem)) {
            return false;
        }
        QuestionItem o = (QuestionItem) obj;
        return Objects.equals(id, o.id) && Objects.equals(lexeme, o.lexeme) && Objects.equals(ipaUk, o.ipaUk) && Objects.equals(ipaUs, o.ipaUs)
                && Objects.equals(partOfSpeech, o.partOfSpeech) && Objects.equals(collocations, o.collocations) && Objects.equals(imageUrl, o.imageUrl)
                && Objects.equals(definitionZh, o.definitionZh) && Objects.equals(examples, o.examples) && Objects.equals(audio, o.audio)
                && Objects.equals(preferredAccent, o.preferredAccent) && Objects.equals(fallbackOrder, o.fallbackOrder) && playbackRepetitions == o.playbackRepetitions
                && Objects.equals(extendedDefinitions, o.extendedDefinitions) && Objects.equals(usageNote, o.usageNote) && Objects.equals(wordRoot, o.wordRoot)
                && Objects.equals(inflections, o.inflections) && Objects.equals(sourceNote, o.sourceNote) && Objects.equals(publicationId, o.publicationId)
                && Objects.equals(sourceContentSha256, o.sourceContentSha256) && Objects.equals(partsOfSpeech, o.partsOfSpeech)
                && Objects.equals(difficulty, o.difficulty) && Objects.equals(difficultyDescription, o.difficultyDescription)
                && Objects.equals(pronunciationForms, o.pronunciationForms);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, lexeme, ipaUk, ipaUs, partOfSpeech, collocations, imageUrl, definitionZh, examples, audio, preferredAccent, fallbackOrder,
                playbackRepetitions, extendedDefinitions, usageNote, wordRoot, inflections, sourceNote, publicationId, sourceContentSha256, partsOfSpeech,
                difficulty, difficultyDescription, pronunciationForms);
    }

    @Override
    public String toString() {
        return "QuestionItem(id=" + id + ", lexeme=" + lexeme + ", definitionZh=" + definitionZh + ", publicationId=" + publicationId + ")";
    }
}
