package app.learning2;

import android.util.Base64;

import kotlin.jvm.functions.Function1;

/** Writes one part of an encrypted record (IV or ciphertext) as Base64 without line breaks. */
public final class PartEncoder implements Function1<Object, Object> {
    public final int kind;

    public PartEncoder(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object part) {
        // decrypt decodes with the same flag.
        return Base64.encodeToString((byte[]) part, Base64.NO_WRAP);
    }
}
