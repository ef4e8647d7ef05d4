/*
 * Turns slider callbacks from a ValueListener into PlayerUiEvent values for one Kotlin callback:
 * each change in value becomes an OnSeekDrag event, and the end of a change becomes an
 * OnSeekDragStopped event.
 */
package com.beltavik.audiobook.ui.compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import app.player.PlayerUiEvent;
import listener.ValueListener;

public final class PlayerEventAdapter implements ValueListener {

    public final Function1<PlayerUiEvent, Unit> callback;

    public PlayerEventAdapter(final Function1<? super PlayerUiEvent, Unit> cb) {
        // The cast is unchecked and only narrows the static type; the same function object is
        // stored and invoked.
        callback = (Function1<PlayerUiEvent, Unit>) cb;
    }

    @Override
    public final void onValueChangeFinished(float progress) {
        Function1<PlayerUiEvent, Unit> handler = callback;
        PlayerUiEvent.OnSeekDragStopped event = new PlayerUiEvent.OnSeekDragStopped(progress);
        handler.invoke(event);
    }

    @Override
    public final void onValueChange(float speed) {
        Function1<PlayerUiEvent, Unit> handler = callback;
        PlayerUiEvent.OnSeekDrag event = new PlayerUiEvent.OnSeekDrag(speed);
        handler.invoke(event);
    }
}
