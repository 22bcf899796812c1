// Stand-in for foundation's IndicationInstance under an invented name.
package app.node;

public interface IndicationInstance {
}
