// Stand-in for Lottie's (com.airbnb.android:lottie) LottieComposition: a parsed Lottie animation; here only its size,
// frames and duration are read from the JSON (nothing is rendered).
package com.airbnb.lottie;

import org.json.JSONException;
import org.json.JSONObject;

public class LottieComposition {
    private final int width;
    private final int height;
    private final float startFrame;
    private final float endFrame;
    private final float frameRate;

    private LottieComposition(int width, int height, float startFrame, float endFrame, float frameRate) {
        this.width = width;
        this.height = height;
        this.startFrame = startFrame;
        this.endFrame = endFrame;
        this.frameRate = frameRate;
    }

    static LottieComposition fromJson(String json) throws JSONException {
        JSONObject o = new JSONObject(json);
        float frameRate = (float) o.getDouble("fr");
        if (frameRate <= 0) throw new JSONException("Bad frame rate " + frameRate);
        return new LottieComposition(o.optInt("w"), o.optInt("h"), (float) o.getDouble("ip"), (float) o.getDouble("op"), frameRate);
    }

    /** In milliseconds. */
    public float getDuration() {
        return Math.max(0, (endFrame - startFrame) / frameRate * 1000f);
    }

    int getWidth() {
        return width;
    }

    int getHeight() {
        return height;
    }
}
