/*
 * An activity that can show a waiting layout and runs a caller's Task with itself as host, so the
 * task can open screens and receive their results. show() stores the task in the shared params map
 * under a new random id and puts that id in the intent as "UUID". onCreate reads the task back
 * through getParam() and executes it.
 */
package com.talvatro.tft.mvp.ui.widget.dialog;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talvatro.tft.R;

import java.util.UUID;

/**
 * @Description: 用于启动 dialog
 */
public class TransitDialog extends BaseParamsDialog {

    private static final String KEY_WITH_LOADING = "keyWithLoading";


    public interface Task {
        void execute(TransitDialog transitDialog);
    }

    /**
     * Tasks that need results from activities they start implement this; a plain Task gets no
     * result callback.
     */
    public interface Task2 extends Task {
        void onActivityResult(TransitDialog transitDialog, int requestCode, int resultCode, @Nullable Intent data);
    }


    public static void show(Context context, @NonNull Task task) {
        show(context, true, task);
    }

    public static void show(Context context, boolean withLoading, @NonNull Task task) {
        String id = UUID.randomUUID().toString();
        params.put(id, task);
        Intent intent = new Intent(context, TransitDialog.class);
        // Lets the activity be started from a context that is not an activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("UUID", id);
        intent.putExtra(KEY_WITH_LOADING, withLoading);
        context.startActivity(intent);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Task task = (Task) getParam();
        if (task instanceof Task2) {
            ((Task2) task).onActivityResult(this, requestCode, resultCode, data);
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves the loading choice so a recreated activity restores it. task.execute still runs
        // again in each onCreate.
        outState.putBoolean(KEY_WITH_LOADING, getIntent().getBooleanExtra(KEY_WITH_LOADING, true));
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Requested before any setContentView call, as window features must be.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        boolean withLoading = savedInstanceState != null ? savedInstanceState.getBoolean(KEY_WITH_LOADING, true) : getIntent().getBooleanExtra(KEY_WITH_LOADING, true);
        if (withLoading) {
            setContentView(R.layout.dialog_waiting);
        }
        Task task = (Task) getParam();
        task.execute(this);

    }
}
