/*
 * Shows a fixed-length numeric PIN as a row of outlined boxes, with one filled dot per typed
 * character, on top of the secure-keyboard PwdEditText base. onMeasure derives the view size, box
 * width, gap and text size from the available width. drawBox and drawText then read those fields,
 * so a measure pass must come before drawing. onTextChanged keeps the current text in mContent for
 * drawText and tells the optional listener whether the length cap has been reached.
 */
package com.talvatro.tft.mvp.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.InputFilter;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.View;

import com.misarel.safekb.api.PwdEditText;
import com.talvatro.tft.R;

public class PwdInputEditText extends PwdEditText {
    //文字
    private float textSize = 60;
    //最大输入长度
    private int maxLength = 6;
    //边框颜色
    private int boxColor = 0;
    //文字颜色
    private int textColor = 0;
    //总的宽度
    private int boxTotalWidth = 500;
    //边框宽度
    private float strokeWidth = 4;
    //框框的边
    private double boxWidth ;
    //框框间的空隙
    private double spaceWidth;
    /**
     * Evaluates to 500 + 4 = 504 at construction.
     */
    private int viewWidth=(int) (boxTotalWidth+strokeWidth);



    public PwdInputEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    //边框画笔
    private Paint mBoxPaint;
    //文字画笔
    private Paint mTextPaint;
    //接口
    private OnInputMaxLengthListener mOnInputMaxLengthListener;
    private String mContent;
    private Rect mBound;

    /**
     * 初始化view
     */
    private void initView(Context context, AttributeSet attrs) {
        //设置获取焦点
        setFocusable(true);
        setFocusableInTouchMode(true);
        // Sets only the input type, so numeric keyboards are requested without replacing the
        // existing key listener.
        setRawInputType(InputType.TYPE_CLASS_NUMBER);
        //设置数字键盘

        //设置文字长度
        InputFilter[] contentFilters = new InputFilter[] {
                new InputFilter.LengthFilter(maxLength) };
        // Caps the text at maxLength characters, so the length check in onTextChanged can reach
        // maxLength but never exceed it.
        setFilters(contentFilters) ;
        //去掉EditText的背景
        this.setBackground(null);

        this.boxColor = getResources().getColor(R.color.stroke_gray);
        this.textColor = getResources().getColor(R.color.text_black_1);
        mBoxPaint = new Paint();
        mBoxPaint.setColor(boxColor);
        mBoxPaint.setStrokeWidth(strokeWidth);
        mBoxPaint.setStyle(Paint.Style.STROKE);


        //保证绘制出的线不会虚了，属性必须要设置在此处
        setLayerType(LAYER_TYPE_SOFTWARE, null);

        mTextPaint = new Paint();
        mTextPaint.setColor(textColor);
        mTextPaint.setStyle(Paint.Style.FILL);
        mTextPaint.setTextSize(textSize);
        if (mBound == null) {
            mBound = new Rect();
        }
    }

    /**
     * 绘制背景和文字
     */
    @Override
    public void onDraw(Canvas canvas) {
        //绘制盒子
        drawBox(canvas);
        //绘制文字
        drawText(canvas);

    }

    /**
     * 绘制背景盒子
     */
    private void drawBox(Canvas canvas) {
        //每一个框框之间的间隔
        for (int i = 0; i < maxLength; i++) {
            //需要加上笔杆的一半，否则会画出去一半看不见
            int boxLeft= (int) (i*(spaceWidth+boxWidth)+strokeWidth*0.5);
            // With width 500: boxWidth = 492 / 7.25 ≈ 67.86 and spaceWidth ≈ 16.97. Box 1 then has
            // left = (int)(84.83 + 2) = 86 and right = (int)(86 + 67.86) = 153.
            int boxRight=(int) (boxLeft+boxWidth);
            // The top and bottom are offset by half a stroke, so the border fits inside the
            // measured height.
            Rect rect = new Rect(boxLeft,(int)(strokeWidth*0.5),
                    boxRight,(int)(getHeight()-strokeWidth*0.5) );
            System.out.println(">>>top:"+rect);
            canvas.drawRect(rect, mBoxPaint);
        }
    }


    /**
     * 绘制文本（以圆点代替）
     */
    private void drawText(Canvas canvas) {
        mBoxPaint.getTextBounds(mContent, 0, mContent.length(), mBound);
        for (int i = 0; i < mContent.length(); i++) {
            // Centres each dot in its box. For i = 0 and the widths above, x = 33.93 + 2,
            // truncated to 35. The radius is a fixed 18 px, independent of textSize, and y is half
            // the view height.
            float x = (int) ((i * (boxWidth+ spaceWidth) + 0.5  * boxWidth)+0.5*strokeWidth);
            float y = (float) (0.5  *getHeight());
            canvas.drawCircle(x, y, 18, mTextPaint);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int modeWidth = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int modeHeight = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);

        int width,height;

        // AT_MOST uses at most 500, EXACTLY uses the given size, and UNSPECIFIED falls back to
        // 500.
        if(modeWidth==MeasureSpec.AT_MOST){
            width=Math.min(boxTotalWidth, widthSize);
        }else if(modeWidth==MeasureSpec.EXACTLY){
            width=widthSize;

        }else {
            width=boxTotalWidth;

        }
        // The row is maxLength boxes plus (maxLength - 1) gaps of a quarter box each, which is
        // 7.25 box units for 6. The height is therefore one box width: 500 / 7.25 gives 68.
        // boxWidth also subtracts two strokes, so the outer borders stay inside the width.
        height = (int) (width/(maxLength+(maxLength-1)*0.25));
        boxWidth = (width-2*strokeWidth)/(maxLength+(maxLength-1)*0.25);
        setMeasuredDimension(width, height);
        System.out.println(">>>width:"+width+",height:"+height);

        // Must stay at the same 0.25 factor used in the divisors above, or the last box will
        // overrun or fall short of the right edge.
        spaceWidth = boxWidth*0.25;
        textSize = (float) (height*0.5);
        mTextPaint.setTextSize(textSize);
    }


    /**
     * 当内容改变时调用
     */
    @Override
    public void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        // The listener runs before the base class handles the change. Any length other than
        // maxLength, including an empty string, reports onInputting.
        mContent = text.toString();
        if (null != mOnInputMaxLengthListener) {
            if (mContent.length() == maxLength) {
                mOnInputMaxLengthListener.onInputMaxLength(mContent);
            } else {
                mOnInputMaxLengthListener.onInputting();
            }
        }
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
    }


    /**
     * 输入长度的监听器
     */
    public interface OnInputMaxLengthListener {
        /**
         * 输入的长度小于最大长度时的操作
         */
        void onInputting();

        /**
         * 输入的长度等于最大长度时的操作
         *
         * @param content 内容
         */
        void onInputMaxLength(String content);
    }

    /**
     * 设置输入长度监听器
     */
    public void setOnInputMaxLengthListener(OnInputMaxLengthListener listener) {
        // Passing null stops notifications; only one listener is kept at a time.
        mOnInputMaxLengthListener = listener;
    }

}
