/*
 * Gives each activity or fragment that implements PayComponent a payment token, and routes pay
 * results and payment state to it by that token. It does this by hooking the application's
 * activity callbacks and, through them, each FragmentActivity's fragment callbacks. The token is
 * written to the saved-instance Bundle and read back when the screen is recreated, so a recreated
 * screen keeps its old token. A result sent to a token with no live component is cached and handed
 * over when a component holding that token resumes. SuperPayComponent screens also get one
 * XPayContext per token, which is created, saved, restored and destroyed along with the token.
 */
package com.talvatro.tft.app.utils.payment.v2.common;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.tencent.mm.opensdk.modelpay.PayResp;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/**
 * A single shared instance whose maps are plain HashMaps with no locking; they are filled and read
 * from lifecycle callbacks, which Android delivers on the main thread.
 */
public class XPayManager implements PayCallbackDispatcher {
    private static final String KEY_PAY_UUID = "KEY_PAY_UUID";
    private static final XPayManager mInstance = new XPayManager();
    /**
     * Two-way mapping between a live component and its token; initPayComponent and
     * destroyPayComponent always update both maps together so they stay in step.
     */
    private Map<PayComponent, String> componentTokenMap = new HashMap<>();
    private Map<String, PayComponent> tokenComponentMap = new HashMap<>();
    /**
     * Results waiting for a component to resume; a later result for the same token replaces an
     * undelivered one, and removal on delivery means each cached result is handed over once.
     */
    private Map<String, XPayResult> resultCache = new HashMap<>();
    /**
     * Holds entries only for tokens whose component is a SuperPayComponent.
     */
    private Map<String, XPayContext> payContextMap = new HashMap<>();
    /**
     * Static and shared by all callers; being a set, registering the same dispatcher twice still
     * gives it one call per WeChat pay result.
     */
    private static final Set<PayCallbackDispatcher> payCallbackDispatchers = new HashSet<>();

    public static XPayManager getInstance() {
        return mInstance;
    }

    /**
     * Registered with recursive set to true in onActivityCreated, so nested child fragments get
     * the same token handling as top-level ones.
     */
    private FragmentManager.FragmentLifecycleCallbacks fragmentLifecycleCallbacks = new FragmentManager.FragmentLifecycleCallbacks() {
        @Override
        public void onFragmentCreated(@NonNull FragmentManager fragmentManager, @NonNull Fragment f, @Nullable Bundle savedInstanceState) {
            super.onFragmentCreated(fragmentManager, f, savedInstanceState);
            if (f instanceof PayComponent) {
                initPayComponent((PayComponent) f, savedInstanceState);
            }
        }

        @Override
        public void onFragmentDestroyed(@NonNull FragmentManager fragmentManager, @NonNull Fragment f) {
            super.onFragmentDestroyed(fragmentManager, f);
            if (f instanceof PayComponent) {
                destroyPayComponent((PayComponent) f);
            }
        }

        @Override
        public void onFragmentResumed(@NonNull FragmentManager fragmentManager, @NonNull Fragment f) {
            super.onFragmentResumed(fragmentManager, f);
            if (f instanceof PayComponent) {
                // Resume is the point where results cached while no component held this token are
                // delivered.
                lazyDispatchResultForPayComponent((PayComponent) f);
            }
        }

        @Override
        public void onFragmentSaveInstanceState(@NonNull FragmentManager fragmentManager, @NonNull Fragment f, @NonNull Bundle outState) {
            super.onFragmentSaveInstanceState(fragmentManager, f, outState);
            if (f instanceof PayComponent) {
                savePayComponentState((PayComponent) f, outState);
            }
        }
    };

    private Application.ActivityLifecycleCallbacks activityLifecycleCallbacks = new SimpleActivityLifecycleCallbacks() {
        @Override
        public void onActivityCreated(Activity activity, @Nullable Bundle savedInstanceState) {
            super.onActivityCreated(activity, savedInstanceState);
            if (activity instanceof PayComponent) {
                initPayComponent((PayComponent) activity, savedInstanceState);
            }

            // Fragment callbacks are attached per activity, because FragmentManager callbacks
            // cannot be registered application-wide.
            if (activity instanceof FragmentActivity) {
                ((FragmentActivity) activity).getSupportFragmentManager()
                        .registerFragmentLifecycleCallbacks(fragmentLifecycleCallbacks, true);
            }
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            super.onActivityDestroyed(activity);
            if (activity instanceof PayComponent) {
                destroyPayComponent((PayComponent) activity);
            }

            // Detaches the fragment callbacks added in onActivityCreated for this activity's
            // FragmentManager.
            if (activity instanceof FragmentActivity) {
                ((FragmentActivity) activity).getSupportFragmentManager()
                        .unregisterFragmentLifecycleCallbacks(fragmentLifecycleCallbacks);
            }
        }

        @Override
        public void onActivityResumed(Activity activity) {
            super.onActivityResumed(activity);
            if (activity instanceof PayComponent) {
                lazyDispatchResultForPayComponent((PayComponent) activity);
            }
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            super.onActivitySaveInstanceState(activity, outState);
            if (activity instanceof PayComponent) {
                savePayComponentState((PayComponent) activity, outState);
            }
        }
    };

    private XPayManager() {
    }

    /**
     * The cached result for the token is deliberately left in resultCache, so a screen recreated
     * with the same saved token still receives a result that arrives while it is gone.
     */
    private void destroyPayComponent(PayComponent component) {
        String token = componentTokenMap.remove(component);
        if (token != null) {
            tokenComponentMap.remove(token);
            if (component instanceof SuperPayComponent) {
                XPayContext context = payContextMap.remove(token);
                if (context != null) {
                    context.destroy();
                }
            }
        }
    }

    /**
     * With a null bundle, or one without the key, the component gets a fresh token; the
     * XPayContext is restored from the same bundle, even when that bundle is null.
     */
    private void initPayComponent(PayComponent component, Bundle savedInstanceState) {
        String token = restoreOrGenerateToken(savedInstanceState);
        componentTokenMap.put(component, token);
        tokenComponentMap.put(token, component);

        if (component instanceof SuperPayComponent) {
            XPayContext xPayContext = new XPayContext();
            xPayContext.onRestoreInstance(savedInstanceState);
            payContextMap.put(token, xPayContext);
        }
    }

    /**
     * Runs on every resume; remove both returns and clears the cached result, so a second resume
     * delivers nothing.
     */
    private void lazyDispatchResultForPayComponent(PayComponent component) {
        String token = getToken(component);
        if (resultCache.containsKey(token)) {
            component.onPayResult(resultCache.remove(token));
        }
    }

    /**
     * Reuses the saved token when one exists; otherwise it makes a new random UUID string.
     */
    private String restoreOrGenerateToken(Bundle bundle) {
        String token = null;
        if (bundle != null) {
            token = bundle.getString(KEY_PAY_UUID);
        }
        return token == null ? UUID.randomUUID().toString() : token;
    }

    /**
     * Writing the token under KEY_PAY_UUID is what lets restoreOrGenerateToken hand the same token
     * to the recreated component.
     */
    private void savePayComponentState(PayComponent component, Bundle outState) {
        String token = getToken(component);
        outState.putString(KEY_PAY_UUID, token);

        if (component instanceof SuperPayComponent) {
            XPayContext xPayContext = payContextMap.get(token);
            if (xPayContext != null) {
                xPayContext.onSaveInstance(outState);
            }
        }
    }

    /**
     * Delivers the result at once when a component holds the token; otherwise it caches the result
     * for delivery on that component's next resume.
     */
    public void dispatchPayResultToTarget(String token, XPayResult xPayResultCode) {
        PayComponent component = getPayComponentByToken(token);
        if (component != null) {
            component.onPayResult(xPayResultCode);
        } else {
            // Keep the result until a component with this token resumes.
            resultCache.put(token, xPayResultCode);
        }
    }

    public PayComponent getPayComponentByToken(String token) {
        return tokenComponentMap.get(token);
    }

    /**
     * Throws when the component has no context, for example when it is not registered as a
     * SuperPayComponent or has already been destroyed.
     */
    public PaySupportInterface getPayInterface(SuperPayComponent component, XPayMethod payMethod) {
        String token = getToken(component);
        XPayContext xPayContext = payContextMap.get(token);
        if (xPayContext == null) {
            throw new IllegalArgumentException("cannot find pay context");
        } else {
            return xPayContext.getPayInterface(payMethod);
        }
    }

    /**
     * Returns null for a component that was never initialised, such as an activity created before
     * init was called.
     */
    public String getToken(PayComponent component) {
        return componentTokenMap.get(component);
    }

    /**
     * Must run before the first activity is created: an activity created earlier is never given a
     * token, and neither are its fragments.
     */
    public void init(Application application) {
        application.registerActivityLifecycleCallbacks(activityLifecycleCallbacks);
    }

    /**
     * Forwards an activity result to the component's XPayContext; if no context is registered for
     * the component, the result is dropped without error.
     */
    public void onStartActivityResult(SuperPayComponent component, int requestCode, int resultCode, Intent data) {
        String token = getToken(component);
        XPayContext xPayContext = payContextMap.get(token);
        if (xPayContext != null) {
            xPayContext.onStartActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onWxPayResult(PayResp payResp) {
        // Sends each WeChat pay response to every registered dispatcher, in HashSet iteration
        // order.
        for (PayCallbackDispatcher dispatcher : payCallbackDispatchers) {
            dispatcher.onWxPayResult(payResp);
        }
    }

    /**
     * With a Lifecycle, the dispatcher is removed automatically on ON_DESTROY; with a null
     * lifecycle, the caller must call unregisterDispatcher itself.
     */
    public void registerDispatcher(Lifecycle lifecycle, PayCallbackDispatcher payCallbackDispatcher) {
        payCallbackDispatchers.add(payCallbackDispatcher);
        if (lifecycle != null) {
            lifecycle.addObserver(new LifecycleObserver() {
                @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
                public void onDestroy() {
                    // Removes the observer as well, so the lifecycle keeps no reference to this
                    // anonymous observer or the dispatcher it captures.
                    lifecycle.removeObserver(this);
                    payCallbackDispatchers.remove(payCallbackDispatcher);
                }
            });
        }
    }

    public void unregisterDispatcher(PayCallbackDispatcher payCallbackDispatcher) {
        payCallbackDispatchers.remove(payCallbackDispatcher);
    }
}
