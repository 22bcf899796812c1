package app.practice;

/**
 * A deadline tracker: the id it tracks (a), the request it waits on (c), its deadline (d) and the
 * latest deadline it has held (e), in the clock's milliseconds. c0.m_2's default kind moves the
 * deadlines on, under this object's lock.
 */
public final class tx {
    public String a;
    public sx c;
    public long d;
    public long e;
}
