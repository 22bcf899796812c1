/*
 * Click action that passes a locale tag to localeSetter: en-US for variant 0, en-GB for any other
 * variant. It first sets resetFlag to false, then increments switchCount by one on every call,
 * even when the same tag is chosen again.
 */
package app.practice;

public final class LocaleAction implements t6.a_2 {
	public final int variant;
	public final t6.l_2 localeSetter;
	public final s0.u0_2 resetFlag;
	public final s0.a1_2 switchCount;

	public LocaleAction(int variant, s0.u0_2 mutableState, s0.a1_2 counterRef, t6.l_2 callback2) {
		this.variant = variant;
		localeSetter = callback2;
		resetFlag = mutableState;
		switchCount = counterRef;
	}

	@Override
	public final Object a() {
		switch (variant) {
			case 0:
				resetFlag.setValue(Boolean.FALSE);
				localeSetter.g("en-US");
				switchCount.h(switchCount.g() + 1);
				return e6.l_2.a;
			default:
				resetFlag.setValue(Boolean.FALSE);
				localeSetter.g("en-GB");
				switchCount.h(switchCount.g() + 1);
				return e6.l_2.a;
		}
	}
}
