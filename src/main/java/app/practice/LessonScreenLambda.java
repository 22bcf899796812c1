/*
 * Captures the twenty-two arguments of a lesson screen plus three change-flag words. When invoked,
 * it replays AssessmentHelper.showLessonScreen with exactly those values and the composer it is
 * handed. The object does no work of its own, so it can be stored and called again to redraw the
 * same screen with the same inputs.
 */
package app.practice;

import app.learning2.BootstrapPayload;
import app.learning2.LearningLaunchData;

public final class LessonScreenLambda implements t6.p_2 {

  public final t6.a_2 headerFactory;
  public final int commonPadding;
  public final BootstrapPayload navigator;
  public final v.l1_2 padding;
  public final LearningLaunchData viewModel;
  public final ToastMessage state;
  public final boolean showTitle;
  public final String title;
  public final SyncState syncState;
  public final t6.a_2 bodyFactory;
  public final t6.a_2 footerFactory;
  public final t6.a_2 leadingFactory;
  public final t6.a_2 trailingFactory;
  public final t6.a_2 contentFactory;
  public final t6.a_2 contentProvider;
  public final boolean visible;
  public final String subtitle;
  public final t6.a_2 actionFactory;
  public final boolean enabled;
  public final t6.l_2 onClick;
  public final t6.a_2 overlayFactory;
  public final t6.a_2 extraFactory;
  public final int changedFlags;
  public final int changedFlags1;
  public final int changedFlags2;

  /**
   * Stores each argument into the field of the same name. Nothing is checked or copied here, so
   * later changes to the referenced objects show up on the next call to f.
   */
  public LessonScreenLambda(t6.a_2 headerFactory, int commonPadding, BootstrapPayload navigator, v.l1_2 padding, LearningLaunchData viewModel, ToastMessage state, boolean showTitle, String title, SyncState syncState,
                            t6.a_2 bodyFactory, t6.a_2 footerFactory, t6.a_2 leadingFactory, t6.a_2 trailingFactory, t6.a_2 contentFactory, t6.a_2 contentProvider, boolean visible, String subtitle, t6.a_2 actionFactory, boolean enabled, t6.l_2 onClick, t6.a_2 overlayFactory, t6.a_2 extraFactory, int changedFlags, int changedFlags1, int changedFlags2) {
    this.headerFactory = headerFactory;
    this.commonPadding = commonPadding;
    this.navigator = navigator;
    this.padding = padding;
    this.viewModel = viewModel;
    this.state = state;
    this.showTitle = showTitle;
    this.title = title;
    this.syncState = syncState;
    this.bodyFactory = bodyFactory;
    this.footerFactory = footerFactory;
    this.leadingFactory = leadingFactory;
    this.trailingFactory = trailingFactory;
    this.contentFactory = contentFactory;
    this.contentProvider = contentProvider;
    this.visible = visible;
    this.subtitle = subtitle;
    this.actionFactory = actionFactory;
    this.enabled = enabled;
    this.onClick = onClick;
    this.overlayFactory = overlayFactory;
    this.extraFactory = extraFactory;
    this.changedFlags = changedFlags;
    this.changedFlags1 = changedFlags1;
    this.changedFlags2 = changedFlags2;
  }

  @Override
  public final Object f(Object o, Object o1) {
    s0.e0_2 composer = (s0.e0_2)o;
    // Only the first flag word gets bit 0 forced on before going through s0.p_2.C. The second and
    // third words pass through it as they were stored.
    int dirty0 = s0.p_2.C(this.changedFlags | 1);
    int dirty1 = s0.p_2.C(this.changedFlags1);
    int dirty2 = s0.p_2.C(this.changedFlags2);
    // Arguments follow the constructor's order, with the composer inserted after extraFactory and
    // before the three flag words. Swapping two fields of the same type here would silently hand a
    // factory to the wrong parameter.
    AssessmentHelper.showLessonScreen(
        this.headerFactory,
        this.commonPadding,
        this.navigator,
        this.padding,
        this.viewModel,
        this.state,
        this.showTitle,
        this.title,
        this.syncState,
        this.bodyFactory,
        this.footerFactory,
        this.leadingFactory,
        this.trailingFactory,
        this.contentFactory,
        this.contentProvider,
        this.visible,
        this.subtitle,
        this.actionFactory,
        this.enabled,
        this.onClick,
        this.overlayFactory,
        this.extraFactory,
        composer,
        dirty0,
        dirty1,
        dirty2
    );
    // The result is always e6.l_2.a, whatever was drawn.
    return e6.l_2.a;
  }
}
