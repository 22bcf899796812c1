/*
 * Suspend lambda over one File, with two behaviours chosen by label. Label 0 deletes the file and
 * yields Unit. Any other label yields whether the path is a real directory. invoke builds a fresh
 * copy through o for the given continuation and runs its body at once; o copies the file and the
 * label.
 */
package app.practice;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.LinkOption;
import k6.i_2;
import kotlin.jvm.functions.Function2;

public final class FileDeleteContinuation extends i_2 implements Function2 {
    public final int label;
    public final File file;

    public FileDeleteContinuation(File file, Continuation continuation, int i10) {
        super(2, continuation);
        this.label = i10;
        this.file = file;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        e7.y_2 scope = (e7.y_2) obj;
        Continuation continuation = (Continuation) obj2;
        switch (this.label) {
            case 0:
                ((FileDeleteContinuation) o(continuation, scope)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            default:
                return ((FileDeleteContinuation) o(continuation, scope)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Continuation o(Continuation continuation, Object obj) {
        switch (this.label) {
            case 0:
                return new FileDeleteContinuation(this.file, continuation, 0);
            default:
                return new FileDeleteContinuation(this.file, continuation, 1);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.label) {
            case 0:
                a.a_2.T(obj);
                // The boolean returned by delete is not used, so the result is Unit whether or not
                // the file existed or was removed.
                this.file.delete();
                return Unit.INSTANCE;
            default:
                a.a_2.T(obj);
                File file = this.file;
                // Neither check follows links. A symbolic link to a directory gives false, a plain
                // directory gives true, and a regular or missing file gives false.
                return Files.isDirectory(file.toPath(), LinkOption.NOFOLLOW_LINKS) && !Files.isSymbolicLink(file.toPath());
        }
    }
}
