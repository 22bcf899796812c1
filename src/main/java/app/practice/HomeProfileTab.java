/*
 * Two tabs, Home and Profile, in that declaration order.
 */
package app.practice;

public enum HomeProfileTab {
    Home,
    Profile;

    HomeProfileTab() {}
}
