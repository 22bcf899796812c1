/*
 * Empty final class whose only role is implementing the j0_2 interface.
 */
package app.markers;

import n7.j0_2;

public final class AppMarker implements j0_2 {}
