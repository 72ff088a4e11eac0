package com.stardust.autojs.core.ui.nativeview;

import android.view.View;
import android.widget.CompoundButton;

import app.ui.prototype.listeners.PrototypeCheckListener;
import app.ui.prototype.listeners.PrototypeClickListener;

import java.util.*;

import org.mozilla.javascript.Context;
import org.mozilla.javascript.Function;
import org.mozilla.javascript.Scriptable;

public class ViewPrototype {
    private final View mView;
    private final Map<String, List<Function>> mListeners = new HashMap<>();

    public ViewPrototype(View view) {
        mView = view;
    }

    public void on(String event, Function listener) {
        boolean first = !mListeners.containsKey(event);
        if (first && event.equals("click")) {
            mView.setOnClickListener(new PrototypeClickListener(this));
        } else if (first && event.equals("check")) {
            ((CompoundButton) mView).setOnCheckedChangeListener(new PrototypeCheckListener(this));
        }
        mListeners.computeIfAbsent(event, e -> new ArrayList<>()).add(listener);
    }

    public void emit(String event, Object... args) {
        Context context = Context.enter();
        try {
            for (Function listener : mListeners.getOrDefault(event, List.of())) {
                Scriptable scope = listener.getParentScope();
                listener.call(context, scope, scope, Arrays.stream(args).map(arg -> Context.javaToJS(arg, scope)).toArray());
            }
        } finally {
            Context.exit();
        }
    }
}
