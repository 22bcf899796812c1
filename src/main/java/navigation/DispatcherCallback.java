/*
 * Relays one back-handling hook to its host: b() calls host.c.a(), while a() and c() do nothing
 * and d() only calls getClass on the event, which throws on null.
 */
package navigation;

import app.lesson.BackHandlerInfo;

import backhandling.BackEvent;

import app.lesson.m_2;

import h4.d_2;

public final class DispatcherCallback extends d_2 {
    public final m_2 host;

    public DispatcherCallback(m_2 host, BackHandlerInfo lifecycleOwner) {
        this.host = host;
        this.a = lifecycleOwner;
        this.b = false;
    }

    @Override
    public final void a() {
    }

    @Override
    public final void b() {
        this.host.c.a();
    }

    @Override
    public final void c(BackEvent backEvent) {
    }

    @Override
    public final void d(BackEvent backEvent) {
        backEvent.getClass();
    }
}
