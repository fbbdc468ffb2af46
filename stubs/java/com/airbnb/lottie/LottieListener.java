// Stand-in for Lottie's (com.airbnb.android:lottie) LottieListener: receives the result of a LottieTask.
package com.airbnb.lottie;

public interface LottieListener<T> {
    void onResult(T result);
}
