// Stand-in for the library class whose static R8 left read before the one-second delay (invented name exam.ExamSettings):
// mode is that static, read for its class initialisation only.
package exam;

public final class ExamSettings {
    public static final Object mode = new Object();

    private ExamSettings() {
    }
}
