/*
 * Immutable value pairing a cloze prompt with its instruction and a flag saying whether course
 * context is present. Equality, hashing and text form use all three fields.
 */
package app.learning2;


import a2.Strings;

public final class DeviceContextCloze {
    public final String prompt;
    public final String instruction;
    public final boolean hasCourseContext;

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof DeviceContextCloze) {
            DeviceContextCloze deviceContextCloze = (DeviceContextCloze) other;
            // Both strings are dereferenced, so a null prompt or instruction throws when compared.
            return this.prompt.equals(deviceContextCloze.prompt) && this.instruction.equals(deviceContextCloze.instruction) && this.hasCourseContext == deviceContextCloze.hasCourseContext;
        }
        return false;
    }

    public final int hashCode() {
        int hashCodeString = Strings.combineHashString(this.prompt.hashCode() * 31, 31, this.instruction);
        // The flag's hash is added last onto the combined string hash, following the same field
        // order as equals.
        return Boolean.hashCode(this.hasCourseContext) + hashCodeString;
    }

    public final String toString() {
        return a2.Strings.format(Strings.concatFive("DeviceContextCloze(prompt=", this.prompt, ", instruction=", this.instruction, ", hasCourseContext="), this.hasCourseContext, ")");
    }

    public DeviceContextCloze(String prompt, String instruction, boolean hasCourseContext) {
        this.prompt = prompt;
        this.instruction = instruction;
        this.hasCourseContext = hasCourseContext;
    }
}
