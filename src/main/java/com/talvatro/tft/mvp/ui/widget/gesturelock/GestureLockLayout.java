/*
 * Touch events fill mSelected with dot ids; lifting the finger ends the gesture and runs
 * onGestureDone, which reports it to whichever listener is set and posts a clear 600 ms later.
 * onDraw repaints everything from that shared state: the selected ids, the error flag, the
 * finished flag and the last finger position. All of it runs on the main thread, and the handler's
 * delayed clear is the only deferred work. A new touch down, cancelTask or detaching the view
 * cancels that clear.
 */
package com.talvatro.tft.mvp.ui.widget.gesturelock;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import com.talvatro.tft.app.utils.ContextUtils;
import com.talvatro.tft.app.utils.PreferencesManager;
import com.talvatro.tft.mvp.model.api.cache.impl.UserCacheImpl;
import com.talvatro.tft.mvp.model.entity.User;

import java.util.ArrayList;
import java.util.List;

/**
 * A 3x3 gesture lock. A gesture is the dots passed through, in order, as digits ("01258").
 *
 * <p>With an OnLockResetListener it sets a gesture: the first one (at least four dots) is asked
 * for again, and the listener hears whether the two match. With an OnLockVerifyListener it checks
 * a gesture against the one the logged-in user set (kept by the gesture setting screen in the
 * PreferencesManager.PREFERENCE_NAME file under the user id); after five wrong tries it gives up.
 */
public class GestureLockLayout extends FrameLayout {

    /**
     * Verify mode is used whenever this listener is set; onGestureDone checks it first, so it wins
     * over a reset listener set at the same time.
     */
    public interface OnLockVerifyListener {
        /**
         * A dot was added to the gesture.
         */
        void onGestureSelected(int id);

        /**
         * isMatched is also false when no user is cached or no gesture is stored, because the
         * compare is then against null. selectSize is the dot count of the gesture.
         */
        void onGestureFinished(boolean isMatched, int selectSize);

        /**
         * The tries are used up.
         */
        void onGestureTryTimesBoundary();
    }

    /**
     * Reset mode runs only while no verify listener is set.
     */
    public interface OnLockResetListener {
        /**
         * A gesture with fewer dots than the minimum was drawn.
         */
        void onConnectCountUnmatched(int miniCount, int currentCount);

        /**
         * Called with the first gesture of at least four dots; the layout keeps it and compares
         * the next long-enough gesture against it.
         */
        void onFirstPasswordFinished(String firstPassword);

        /**
         * Called after the second gesture with the kept first one, which is dropped whether or not
         * they match, so the next gesture counts as a new first one.
         */
        void onSetPasswordFinished(boolean isMatched, String firstPassword);
    }

    /**
     * Dots per row and per column, giving ids 0 to 8 numbered row by row.
     */
    private static final int DOT_COUNT = 3;
    /**
     * The fewest dots a gesture in reset mode needs; verify mode has no minimum.
     */
    private static final int MIN_COUNT = 4;
    /**
     * Wrong verify gestures allowed before onGestureTryTimesBoundary fires.
     */
    private static final int TRY_TIMES = 5;
    /**
     * How long a finished gesture stays drawn, in its match or error colour, before the posted
     * clear empties it.
     */
    private static final long CLEAR_DELAY_MILLIS = 600;

    private static final int COLOR_NORMAL = Color.parseColor("#CCCCCC");
    private static final int COLOR_TOUCH = Color.parseColor("#30D1C0");
    private static final int COLOR_ERROR = Color.parseColor("#F25643");

    private final Paint mDotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path mPath = new Path();
    /**
     * Dot ids in the order they were hit; pick skips ids already present, so each dot appears at
     * most once.
     */
    private final List<Integer> mSelected = new ArrayList<>();
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    private OnLockVerifyListener mVerifyListener;
    private OnLockResetListener mResetListener;

    private String mFirstPassword;
    /**
     * Counts down on each wrong verify gesture. clear leaves it alone, so the count carries across
     * gestures for the life of the view.
     */
    private int mTriesLeft = TRY_TIMES;
    private boolean mShowError;
    /**
     * Set when the finger lifts on a non-empty gesture. It stops further picks and the trailing
     * line until the next touch down or clear.
     */
    private boolean mFinished;
    /**
     * -1 in both coordinates means no finger is down, and onDraw then draws no trailing segment.
     */
    private float mTouchX = -1;
    private float mTouchY = -1;

    public GestureLockLayout(Context context) {
        this(context, null);
    }

    public GestureLockLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GestureLockLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // FrameLayout skips onDraw by default; without this call the dots and line are never
        // painted.
        setWillNotDraw(false);
        mLinePaint.setStyle(Paint.Style.STROKE);
        mLinePaint.setStrokeWidth(ConvertUtils.dp2px(context, 3));
        mLinePaint.setStrokeCap(Paint.Cap.ROUND);
        mLinePaint.setStrokeJoin(Paint.Join.ROUND);
    }

    public void setVerifyListener(OnLockVerifyListener listener) {
        mVerifyListener = listener;
    }

    public void setOnLockResetListener(OnLockResetListener listener) {
        mResetListener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // A new touch cancels any pending clear of the last gesture and starts from an
                // empty one, so the user need not wait out the 600 ms.
                mHandler.removeCallbacksAndMessages(null);
                clear();
                pick(x, y);
                mTouchX = x;
                mTouchY = y;
                invalidate();
                return true;
            case MotionEvent.ACTION_MOVE:
                if (mFinished) {
                    return true;
                }
                pick(x, y);
                mTouchX = x;
                mTouchY = y;
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mTouchX = -1;
                mTouchY = -1;
                // Lifting with no dot hit reports nothing, so a stray tap counts neither as a
                // wrong try nor as a first gesture.
                if (!mFinished && !mSelected.isEmpty()) {
                    mFinished = true;
                    onGestureDone();
                }
                invalidate();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private void onGestureDone() {
        String gesture = gestureText();
        if (mVerifyListener != null) {
            boolean matched = gesture.equals(savedGesture());
            mShowError = !matched;
            mVerifyListener.onGestureFinished(matched, mSelected.size());
            // Pre-decrement: five wrong gestures take the count from 5 to 0 and fire the boundary,
            // and every later wrong gesture fires it again.
            if (!matched && --mTriesLeft <= 0) {
                mVerifyListener.onGestureTryTimesBoundary();
            }
        } else if (mResetListener != null) {
            // This check comes before the first-or-second choice, so a too-short second gesture
            // keeps the first one.
            if (mSelected.size() < MIN_COUNT) {
                mShowError = true;
                mResetListener.onConnectCountUnmatched(MIN_COUNT, mSelected.size());
            } else if (mFirstPassword == null) {
                mFirstPassword = gesture;
                mResetListener.onFirstPasswordFinished(gesture);
            } else {
                String first = mFirstPassword;
                boolean matched = first.equals(gesture);
                mShowError = !matched;
                // a mismatch starts the setting over from the first gesture
                mFirstPassword = null;
                mResetListener.onSetPasswordFinished(matched, first);
            }
        }
        // The finished gesture stays on screen in its colour until this clear runs.
        mHandler.postDelayed(() -> {
            clear();
            invalidate();
        }, CLEAR_DELAY_MILLIS);
    }

    /**
     * Takes the drawn gesture off the lock at once (a wrong or a finished one), ready for the
     * next.
     */
    public void cancelTask() {
        mHandler.removeCallbacksAndMessages(null);
        clear();
        invalidate();
    }

    /**
     * Reads the stored gesture of the current user afresh for each finished gesture. It returns
     * null when no context or cached user exists.
     */
    private String savedGesture() {
        Context context = ContextUtils.obtainContext();
        User user = context == null ? null : UserCacheImpl.getInstance().getUser(context);
        if (user == null) {
            return null;
        }
        PreferencesManager preferences = new PreferencesManager(context, PreferencesManager.PREFERENCE_NAME);
        // The gesture text is stored under the user id as its key and read with null as the
        // default.
        return preferences.get(user.getUserId(), (String) null);
    }

    private void clear() {
        mSelected.clear();
        mShowError = false;
        mFinished = false;
    }

    /**
     * Writes the ids as digits in hit order. For example, selecting 0, 1, 2, 5, 8 gives "01258";
     * each id from 0 to 8 takes one digit.
     */
    private String gestureText() {
        StringBuilder sb = new StringBuilder();
        for (int id : mSelected) {
            sb.append(id);
        }
        return sb.toString();
    }

    /**
     * Adds at most one dot per touch event: the first unselected dot, in id order, whose centre is
     * within 1.5 radii of the point (2.25 is 1.5 squared).
     */
    private void pick(float x, float y) {
        float cell = cellSize();
        float radius = dotRadius();
        for (int i = 0; i < DOT_COUNT * DOT_COUNT; i++) {
            if (mSelected.contains(i)) {
                continue;
            }
            float cx = centerX(i, cell);
            float cy = centerY(i, cell);
            if ((x - cx) * (x - cx) + (y - cy) * (y - cy) <= radius * radius * 2.25f) {
                mSelected.add(i);
                if (mVerifyListener != null) {
                    mVerifyListener.onGestureSelected(i);
                }
                return;
            }
        }
    }

    /**
     * The grid is a centred square. For a 300x360 view: cell 100, radius about 16.7, offsetX 0,
     * offsetY 30. Dot 5 is column 2, row 1, centred at (250, 180), and a touch within 25 px picks
     * it.
     */
    private float cellSize() {
        return Math.min(getWidth(), getHeight()) / (float) DOT_COUNT;
    }

    private float dotRadius() {
        return cellSize() / 6f;
    }

    private float offsetX() {
        return (getWidth() - cellSize() * DOT_COUNT) / 2f;
    }

    private float offsetY() {
        return (getHeight() - cellSize() * DOT_COUNT) / 2f;
    }

    private float centerX(int id, float cell) {
        return offsetX() + (id % DOT_COUNT) * cell + cell / 2;
    }

    private float centerY(int id, float cell) {
        return offsetY() + (id / DOT_COUNT) * cell + cell / 2;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cell = cellSize();
        float radius = dotRadius();
        // Selected dots and the line share one colour: the error colour after a wrong or too-short
        // gesture, otherwise the touch colour.
        int active = mShowError ? COLOR_ERROR : COLOR_TOUCH;
        for (int i = 0; i < DOT_COUNT * DOT_COUNT; i++) {
            boolean selected = mSelected.contains(i);
            mDotPaint.setColor(selected ? active : COLOR_NORMAL);
            mDotPaint.setStyle(Paint.Style.STROKE);
            mDotPaint.setStrokeWidth(ConvertUtils.dp2px(getContext(), 1.5f));
            canvas.drawCircle(centerX(i, cell), centerY(i, cell), radius, mDotPaint);
            if (selected) {
                mDotPaint.setStyle(Paint.Style.FILL);
                canvas.drawCircle(centerX(i, cell), centerY(i, cell), radius / 3, mDotPaint);
            }
        }
        if (mSelected.isEmpty()) {
            return;
        }
        mPath.reset();
        for (int k = 0; k < mSelected.size(); k++) {
            int id = mSelected.get(k);
            if (k == 0) {
                mPath.moveTo(centerX(id, cell), centerY(id, cell));
            } else {
                mPath.lineTo(centerX(id, cell), centerY(id, cell));
            }
        }
        // While the finger is down and the gesture is unfinished, the line runs on from the last
        // dot to the finger.
        if (!mFinished && mTouchX >= 0) {
            mPath.lineTo(mTouchX, mTouchY);
        }
        mLinePaint.setColor(active);
        canvas.drawPath(mPath, mLinePaint);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Drops a pending clear so it does not run against a detached view.
        mHandler.removeCallbacksAndMessages(null);
    }
}
