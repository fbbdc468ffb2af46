// Stand-in for androidx.localbroadcastmanager's LocalBroadcastManager: delivers intents, on the main thread,
// to the receivers registered in this process whose IntentFilter matches.
package androidx.localbroadcastmanager.content;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class LocalBroadcastManager {
    private static final Object LOCK = new Object();
    private static LocalBroadcastManager sInstance;

    private static final class Record {
        final IntentFilter filter;
        final BroadcastReceiver receiver;

        Record(IntentFilter filter, BroadcastReceiver receiver) {
            this.filter = filter;
            this.receiver = receiver;
        }
    }

    private final Context mAppContext;
    private final Handler mHandler;
    private final Map<BroadcastReceiver, List<Record>> mReceivers = new HashMap<>();

    private LocalBroadcastManager(Context context) {
        mAppContext = context;
        mHandler = new Handler(Looper.getMainLooper());
    }

    public static LocalBroadcastManager getInstance(Context context) {
        synchronized (LOCK) {
            if (sInstance == null) sInstance = new LocalBroadcastManager(context.getApplicationContext());
            return sInstance;
        }
    }

    public void registerReceiver(BroadcastReceiver receiver, IntentFilter filter) {
        synchronized (mReceivers) {
            List<Record> list = mReceivers.get(receiver);
            if (list == null) {
                list = new ArrayList<>(1);
                mReceivers.put(receiver, list);
            }
            list.add(new Record(filter, receiver));
        }
    }

    public void unregisterReceiver(BroadcastReceiver receiver) {
        synchronized (mReceivers) {
            mReceivers.remove(receiver);
        }
    }

    private List<BroadcastReceiver> matching(Intent intent) {
        List<BroadcastReceiver> out = new ArrayList<>();
        String type = intent.resolveTypeIfNeeded(mAppContext.getContentResolver());
        synchronized (mReceivers) {
            // Receivers come out in HashMap order, not in the registration order that the library
            // delivers in.
            for (List<Record> records : mReceivers.values()) {
                for (Record r : records) {
                    int match = r.filter.match(intent.getAction(), type, intent.getScheme(), intent.getData(),
                            intent.getCategories(), "LocalBroadcastManager");
                    if (match >= 0 && !out.contains(r.receiver)) out.add(r.receiver);
                }
            }
        }
        return out;
    }

    public boolean sendBroadcast(Intent intent) {
        List<BroadcastReceiver> receivers = matching(intent);
        if (receivers.isEmpty()) return false;
        mHandler.post(() -> {
            for (BroadcastReceiver r : receivers) {
                boolean stillRegistered;
                synchronized (mReceivers) {
                    stillRegistered = mReceivers.containsKey(r);
                }
                if (stillRegistered) r.onReceive(mAppContext, intent);
            }
        });
        return true;
    }

    public void sendBroadcastSync(Intent intent) {
        // Delivers only this intent, on the calling thread; the library queues it and then runs
        // every pending broadcast synchronously.
        for (BroadcastReceiver r : matching(intent)) r.onReceive(mAppContext, intent);
    }
}
