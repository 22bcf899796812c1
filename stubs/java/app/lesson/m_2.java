// Stand-in for activity-compose's back handler holder (renamed): c the current onBack, run when back completes.
package app.lesson;

public final class m_2 {
    public t6.a_2 c;
}
