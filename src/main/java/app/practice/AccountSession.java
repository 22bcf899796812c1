package app.practice;

import java.util.Collections;
import java.util.List;

/** An account's session with the items it holds (WorkItem kind 7 flags whether any remain). */
public final class AccountSession {
    private final List items;

    public AccountSession(List items) {
        this.items = items == null ? Collections.emptyList() : items;
    }

    public final List items() {
        return items;
    }
}
