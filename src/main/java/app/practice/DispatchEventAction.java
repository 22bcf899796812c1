/*
 * A one-argument callback bound to a RecordingController, a slice id and an offset. Variant 0
 * passes the e6.h_2's d value straight to onUploadResult. Other variants hand a SliceSubmitAction
 * carrying the whole e6.h_2 to e7.b0_2.u with the controller's scope.
 */
package app.practice;

public final class DispatchEventAction implements t6.l_2 {
    public final int variant;
    public final RecordingController host;
    public final String sliceId;
    public final long offset;

    public DispatchEventAction(RecordingController recordingController, String sliceId, long offset, int variant) {
        this.variant = variant;
        this.host = recordingController;
        this.sliceId = sliceId;
        this.offset = offset;
    }

    @Override
    public final Object g(Object obj) {
        switch (this.variant) {
            case 0: {
                Object value = ((e6.h_2) obj).d;
                this.host.onUploadResult(this.sliceId, this.offset, value);
                break;
            }
            default: {
                e6.h_2 outcome = (e6.h_2) obj;
                RecordingController recordInstance = this.host;
                // The action is passed with the controller's scope and the value 3, and g returns
                // right after that call.
                e7.b0_2.u(recordInstance.scope, null, null, new SliceSubmitAction(recordInstance, this.sliceId, this.offset, outcome, null), 3);
                break;
            }
        }
        return e6.l_2.a;
    }
}
