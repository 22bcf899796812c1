/*
 * Checked exception whose message is the failed operation string behind a fixed prefix, with the
 * bare string also kept in operation.
 */
package app.practice;

public final class DirectOperationException extends Exception {

    public final String operation;

    public DirectOperationException(String str) {
        super("Recorded direct operation failed: ".concat(str));
        this.operation = str;
    }
}
