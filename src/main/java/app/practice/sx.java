package app.practice;

/**
 * A request that a deadline tracker (tx) waits on; a is the id it was made for.
 */
public final class sx {
    public final String a;

    public sx(String id) {
        this.a = id;
    }
}
