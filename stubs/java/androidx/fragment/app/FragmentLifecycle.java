// Stand-in for the lifecycle registry that androidx.fragment/activity keep inside activities and fragments:
// holds the current Lifecycle.State and tells the observers (through lifecycle-common's Lifecycling) of each event.
package androidx.fragment.app;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Lifecycling;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

class FragmentLifecycle extends Lifecycle {
    private final LifecycleOwner owner;
    private final Map<LifecycleObserver, ObserverState> observers = new LinkedHashMap<>();
    private State state = State.INITIALIZED;

    private static class ObserverState {
        final LifecycleEventObserver observer;
        State state;

        ObserverState(LifecycleEventObserver observer, State state) {
            this.observer = observer;
            this.state = state;
        }
    }

    FragmentLifecycle(LifecycleOwner owner) {
        this.owner = owner;
    }

    @Override
    public void addObserver(LifecycleObserver observer) {
        if (observers.containsKey(observer)) return;
        ObserverState os = new ObserverState(Lifecycling.lifecycleEventObserver(observer),
                state == State.DESTROYED ? State.DESTROYED : State.INITIALIZED);
        observers.put(observer, os);
        sync(os);
    }

    @Override
    public void removeObserver(LifecycleObserver observer) {
        observers.remove(observer);
    }

    @Override
    public State getCurrentState() {
        return state;
    }

    void handleLifecycleEvent(Event event) {
        moveTo(event.getTargetState());
    }

    void moveTo(State next) {
        if (state == next) return;
        state = next;
        List<ObserverState> list = new ArrayList<>(observers.values());
        for (ObserverState os : list) {
            if (observers.containsValue(os)) sync(os);
        }
    }

    private void sync(ObserverState os) {
        while (os.state.compareTo(state) < 0) {
            Event e = Event.upFrom(os.state);
            if (e == null) break;
            os.state = e.getTargetState();
            os.observer.onStateChanged(owner, e);
        }
        while (os.state.compareTo(state) > 0) {
            Event e = Event.downFrom(os.state);
            if (e == null) break;
            os.state = e.getTargetState();
            os.observer.onStateChanged(owner, e);
        }
    }
}
