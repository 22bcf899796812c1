package app.practice;

/**
 * Maps SyncState ordinals 2 to 5 onto the values 1 to 4. Every other ordinal stays 0.
 */
public abstract class EventKindOrdinals {
    public static final int[] $SwitchMap$app$practice$SyncState;

    static {
        // The array is sized from SyncState.values(), so the indexes 2 to 5 assume at least
        // six constants.
        int[] iArr = new int[SyncState.values().length];
        try {
            iArr[2] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[3] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            iArr[4] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        try {
            iArr[5] = 4;
        } catch (NoSuchFieldError unused4) {
        }
        $SwitchMap$app$practice$SyncState = iArr;
    }
}
