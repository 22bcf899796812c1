/*
 * Reports, when invoked, whether a captured user id and epoch still match the AssessmentViewModel,
 * returning a boxed Boolean. Every kind requires the model's epoch to equal expectedEpoch and its
 * current user id to match key. Kinds differ only in the order of the two tests, in the equality
 * used (kind 7), or in extra conditions (kind 8 and any kind not from 0 to 13). The two
 * constructors set the same fields and differ only in parameter order.
 */
package app.practice;

import app.learning2.BootstrapPayload;
import app.sync2.CourseSyncKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class SessionMatcher2 implements Function0 {
    public final int kind;
    public final long expectedEpoch;
    public final AssessmentViewModel account;
    public final String key;

    public SessionMatcher2(AssessmentViewModel owner, String expectedUserId, long expectedEpoch, int kind) {
        this.kind = kind;
        this.account = owner;
        this.key = expectedUserId;
        this.expectedEpoch = expectedEpoch;
    }

    public SessionMatcher2(long expectedEpoch, AssessmentViewModel owner, String expectedUserId, int kind) {
        this.kind = kind;
        this.expectedEpoch = expectedEpoch;
        this.account = owner;
        this.key = expectedUserId;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                String userId = account.currentUserId();
                // Kinds 0 to 6, 9 and 10 give this same answer. Intrinsics.areEqual counts two
                // nulls as equal, so a null current id matches a null key.
                return Intrinsics.areEqual(userId, key) && account.epoch == expectedEpoch;
            }
            case 1: {
                String userId = account.currentUserId();
                return Intrinsics.areEqual(userId, key) && account.epoch == expectedEpoch;
            }
            case 2: {
                String userId = account.currentUserId();
                return Intrinsics.areEqual(userId, key) && account.epoch == expectedEpoch;
            }
            case 3: {
                String userId = account.currentUserId();
                return Intrinsics.areEqual(userId, key) && account.epoch == expectedEpoch;
            }
            case 4: {
                if (!Intrinsics.areEqual(account.currentUserId(), key)) return false;
                return account.epoch == expectedEpoch;
            }
            case 5: {
                String userId = account.currentUserId();
                return Intrinsics.areEqual(userId, key) && account.epoch == expectedEpoch;
            }
            case 6: {
                String userId = account.currentUserId();
                return Intrinsics.areEqual(userId, key) && account.epoch == expectedEpoch;
            }
            case 7: {
                if (account.epoch != expectedEpoch) return false;
                // Kind 7 compares ids with CourseSyncKt.isNonBlankEqual instead of areEqual.
                // Because it checks the epoch first, currentUserId is not called when the epochs
                // differ.
                return CourseSyncKt.isNonBlankEqual(key, account.currentUserId());
            }
            case 8: {
                if (!Intrinsics.areEqual(account.currentUserId(), key) || account.epoch != expectedEpoch) {
                    return false;
                }

                CurrentState state = account.state();
                boolean isReady = state instanceof ReadyState2;
                ReadyState2 readyState = isReady ? (ReadyState2) state : null;
                BootstrapPayload bootstrap = readyState != null ? readyState.bootstrap : null;
                // If state() is not a ReadyState2, or its bootstrap is null, accountId is null,
                // and the final check passes only when key is null too. Otherwise the bootstrap
                // user's id must also equal key.
                String accountId = bootstrap != null ? bootstrap.user.id : null;

                return Intrinsics.areEqual(accountId, key);
            }
            case 9: {
                if (!Intrinsics.areEqual(account.currentUserId(), key)) return false;
                return account.epoch == expectedEpoch;
            }
            case 10: {
                String userId = account.currentUserId();
                return Intrinsics.areEqual(userId, key) && account.epoch == expectedEpoch;
            }
            case 11: {
                // Kinds 11 to 13 read the epoch before the user id. The result is the same as for
                // kind 0; only the call order differs.
                if (account.epoch != expectedEpoch) return false;
                return Intrinsics.areEqual(account.currentUserId(), key);
            }
            case 12: {
                if (account.epoch != expectedEpoch) return false;
                return Intrinsics.areEqual(account.currentUserId(), key);
            }
            case 13: {
                if (account.epoch != expectedEpoch) return false;
                return Intrinsics.areEqual(account.currentUserId(), key);
            }
            default: {
                String userId = account.currentUserId();
                // Any kind other than 0 to 13, including negative ones, arrives here and also
                // needs pendingResult() to be null and isBusy() to be false. For example, a
                // matching id and epoch with isBusy() true yields false.
                boolean hasUserMismatch = !Intrinsics.areEqual(userId, key);

                if (hasUserMismatch || account.epoch != expectedEpoch) {
                    return false;
                }

                Object pendingResult = account.pendingResult();

                boolean hasFailure = pendingResult != null;
                boolean isBusy = account.isBusy();

                return !hasFailure && !isBusy;
            }
        }
    }
}
