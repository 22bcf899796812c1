// Stand-in for the type of foundation's key n0.z0_2.a (o.m_2): carried, no member is called on it.
package o;

public final class m_2 {
}
