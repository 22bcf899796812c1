/*
 * Immutable key that pairs an assessment generation with an operation id. Two owners are equal
 * only when both parts match.
 */
package app.practice;

public final class BusyOwner {
    public final AssessmentInteractionGeneration generation;
    public final long operationId;

    public BusyOwner(AssessmentInteractionGeneration generation, long operationId) {
        // Rejects a null generation at construction, because hashCode and toString dereference it
        // later.
        generation.getClass();
        this.generation = generation;
        this.operationId = operationId;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof BusyOwner) && u6.j_2.a(this.generation, ((BusyOwner) obj).generation) && this.operationId == ((BusyOwner) obj).operationId;
        }
        return true;
    }

    public final int hashCode() {
        // Multiplies the generation hash by 31 and adds the operation id hash, so equal
        // generations with the same id, such as 7 and 7, give equal hashes.
        return Long.hashCode(this.operationId) + (this.generation.hashCode() * 31);
    }

    public final String toString() {
        return "AssessmentBusyOwner(generation=" + this.generation + ", operationId=" + this.operationId + ")";
    }
}
