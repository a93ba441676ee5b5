/*
 * Draws a one-month chart made of a horizontal grid, left-side value labels, a shaded reference
 * band and one or two daily value series. SetInfo stores the arrays, range and three levels, then
 * asks for a redraw. onDraw works out the margins, the bottom edge and the value-to-pixel scale
 * from the current view size. It draws the grid and labels through onDrawLineWithText, then uses
 * type to pick a band style and one of three series drawers. Those drawers read the layout fields
 * onDraw has just set. The paints are built once in the constructors and recolored while drawing.
 */
package com.taltatra.cloudhealth.sdk.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.taltatra.cloudhealth.sdk.utils.RenhUIUtils;

import java.util.List;

public class CanvasRectViewWithMonth extends View
{
    /**
     * First series, one value per day; index i is plotted i day-steps right of XPoint. While null,
     * only the grid, labels and band are drawn.
     */
    public float Data[];
    /**
     * Second series, read only when isTwoLine is true. It must be non-null then, because each
     * drawer reads its length outside any try block.
     */
    public float Data2[];
    private Paint paint_a, paint_b, paint_c, paint_d, paint_e, paint_f, paint_g, paint_h, paint_i, paint_j, paint_k, paint_l,
            paint_m, paint_x;
    /**
     * Selects the mode: 2, 3 and 4 each add their own band and series drawer. Any other value
     * leaves only the grid, the labels and the optional level-c label.
     */
    public int type;
    Context context;

    public CanvasRectViewWithMonth(Context context)
    {
        super(context);
        this.context = context;
        // The context field is assigned before onDrawPaint because the text paints size their text
        // through it.
        onDrawPaint();
    }

    public CanvasRectViewWithMonth(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        this.context = context;
        onDrawPaint();
    }

    public CanvasRectViewWithMonth(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
        this.context = context;
        onDrawPaint();
    }

    /**
     * Rounds to the nearest pixel by adding 0.5 before truncating. For example, 5dp at density 1.5
     * gives 7.5 + 0.5 = 8.
     */
    private int dp2px(int dp)
    {
        float density = getContext().getResources().getDisplayMetrics().density;
        return (int) (dp * density + 0.5f);
    }

    /**
     * 数值10处的红色横线画笔
     */
    private Paint tager;

    /**
     * Keeps the array references themselves, so later edits to those arrays show up on the next
     * redraw. max and min set the vertical range. levelA, levelB and levelC land in a, b and c.
     */
    public void SetInfo(float[] Data, float[] Data2, float max, float min, float levelA, float levelB, float levelC,
                        boolean TwoLine, int type)
    {
        this.Data = Data;
        this.Data2 = Data2;
        this.max = max;
        this.min = min;
        this.a = levelA;
        this.b = levelB;
        this.c = levelC;
        isTwoLine =   TwoLine;
        this.type = type;

        // Schedules onDraw instead of drawing immediately, so the new values take effect on the
        // next frame.
        invalidate();
    }

    //数值到像素的纵向比例
    float scaleZ;

    @Override
    protected void onDraw(Canvas canvas)
    {
        super.onDraw(canvas);
        x = dp2px(20);//左侧留出的距离
        y = dp2px(10);//顶部留出的距离
        // getHeight() / 10 * 9 is integer math, so a 1005px-tall view gives 100 * 9 = 900. The
        // 10dp margin is then subtracted, which leaves space under the plot for the day labels.
        Y = getHeight() / 10 * 9 - dp2px(10);//图的底部
        // Pixels per data unit; a value v is drawn at y + (max - v) * scaleZ. With max 99, min 20
        // and an 790px plot, scaleZ is 10 and a value of 89 sits 100px below the top line. If max
        // equals min, the float division yields infinity or NaN instead of throwing.
        scaleZ = (Y - y) / (max - min);
        width = getWidth();
        // Divides the plot height into six equal bands for the grid lines.
        hPerHeight = (Y - y) / 6;
        onDrawLineWithText(canvas);
        // The level-c label is drawn only in two-line mode and never for type 4, where no band is
        // tied to c.
        if (this.isTwoLine == true && type != 4)
        {
            canvas.drawText(
                    "" + (int) c, x - RenhUIUtils.DipToPx(context, 17), scaleZ * (max - c) + y + 10, paint_h);
        }
        if (type == 2)
        {
            // Paints are shared fields, so this color change stays on paint_b after this draw.
            paint_b.setColor(Color.parseColor("#209900CC"));
            // The band spans from level a at the top to level b at the bottom, because higher
            // values map to smaller y.
            canvas.drawRect(
                    x + dp2px(5), scaleZ * (max - a) + y, getWidth() - x, scaleZ * (max - b) +
                            y, paint_b);
            ondrawLine(canvas, scaleZ);
        } else if (type == 3)
        {
            canvas.drawRect(
                    x + dp2px(5), scaleZ * (max - a) + y, getWidth() - x, scaleZ * (max - b) +
                            y, paint_c);
            // In two-line mode a second band fills the space from level b down to level c.
            if (this.isTwoLine == true)
            {
                paint_b.setColor(Color.parseColor("#6066FFCC"));
                canvas.drawRect(
                        x + dp2px(5), scaleZ * (max - b) + y, getWidth() - x, scaleZ * (max - c) +
                                y, paint_b);
            }
            ondrawLine_xy(canvas, scaleZ);
        } else if (type == 4)
        {
            // This recolor stays on paint_c, so a later draw with type 3 fills its a-to-b band
            // with this color.
            paint_c.setColor(Color.parseColor("#409766FF"));
            //先画数值10处的红线
            canvas.drawLine(
                    x, scaleZ * (max - 10) + y, getWidth() - x, scaleZ * (max - 10) + y,
                    tager);
            canvas.drawRect(
                    x, scaleZ * (max - a) + y, getWidth() - x, scaleZ * (max - b) + y,
                    paint_c);
            ondrawLine_xt(canvas, scaleZ);
        }
    }

    public void onDrawLineWithText(Canvas c)
    {
        c.drawLine(x + dp2px(5), y, getWidth() - x, y, hLinePaint);//上面的一条线
        c.drawLine(
                x + dp2px(5), Y, getWidth() - x, Y, hLinePaint); //下面的一条线
        // i = 0 is skipped because the top line is already drawn. The loop stops before 6, where
        // the bottom line sits, so it draws five inner lines.
        for (int i = 0; i < 6; i++) {
            if (i != 0) {
                c.drawLine(
                        x + dp2px(5), y + i * hPerHeight, width - x, y + i * hPerHeight,
                        hLinePaint);//画横向网格线
            }
        }
        c.drawText("" + (int) max, x - RenhUIUtils.DipToPx(context, 17), y + 10, paint_d); //纵轴刻度文字
        c.drawText(
                "" + (int) a, x - RenhUIUtils.DipToPx(context, 17), scaleZ * (max - a) + y + 10, paint_e);
        c.drawText(
                "" + (int) b, x - RenhUIUtils.DipToPx(context, 17), scaleZ * (max - b) + y + 10, paint_f);
        c.drawText("" + (int) min, x - RenhUIUtils.DipToPx(context, 17), Y + 10, paint_g);
        // The cast binds before the division, so this is integer division. For example, 960 / 31
        // gives 30. The three day labels then sit at steps 1, 16 and 31 of that width.
        int dateWidth = (int) (getWidth() - x * 2) / 31;

        c.drawText(
                "前30天", dp2px(15) + dateWidth, Y + dp2px(20), paint_g);
        c.drawText(
                "前15天", dp2px(15) + dateWidth * 16, Y + dp2px(20), paint_g);
        c.drawText("前1天", dp2px(5) + dateWidth * 31, Y + dp2px(20), paint_g);//底部内容距离调整 20 是用来调整底部文字显示位置的,正数向下负数向上
    }

    public float x = 50, y = 50, Y = 1000;
    private int width;
    private float hPerHeight;
    public float max = 99;
    /**
     * Only ondrawLine and ondrawLine_xy apply this red rule. Level a also marks the top of the
     * shaded band.
     */
    public float a = 89;//高于此值的点画成红色
    public float b = 40;
    /**
     * Lower edge of the second band in type 3, and the value shown by the level-c label.
     */
    public float c = 26;
    public float min = 20;
    private Paint hLinePaint;

    /**
     * Runs from every constructor. It creates all paints once so that onDraw allocates none;
     * drawing later changes only their colors.
     */
    public void onDrawPaint()
    {
        //画笔初始化
        tager = new Paint(Paint.ANTI_ALIAS_FLAG);
        tager.setColor(Color.RED);
        tager.setStrokeWidth(2);
        paint_a = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint_a.setStrokeWidth(dp2px(1));
        paint_a.setStyle(Paint.Style.FILL);
        paint_a.setColor(Color.parseColor("#666666"));
        paint_a.setAntiAlias(true);
        paint_b = new Paint();
        paint_b.setStrokeWidth(dp2px(1));
        paint_b.setARGB(122, 0x7F, 0xFF, 0xD4);
        paint_b.setStyle(Paint.Style.FILL);
        paint_b.setAntiAlias(true);

        paint_c = new Paint();
        paint_c.setStrokeWidth(dp2px(1));
        paint_c.setARGB(122, 0xFF, 0xB5, 0xC5);
        paint_c.setStyle(Paint.Style.FILL);
        paint_c.setAntiAlias(true);

        paint_d = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint_d.setColor(Color.parseColor("#666666"));
        paint_d.setTextSize(RenhUIUtils.DipToPx(context, 10));
        paint_e = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint_e.setColor(Color.parseColor("#666666"));
        paint_e.setTextSize(RenhUIUtils.DipToPx(context, 10));
        paint_f = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint_f.setColor(Color.parseColor("#666666"));
        paint_f.setTextSize(RenhUIUtils.DipToPx(context, 10));
        paint_g = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint_g.setColor(Color.parseColor("#666666"));
        paint_g.setTextSize(RenhUIUtils.DipToPx(context, 10));
        paint_h = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint_h.setColor(Color.parseColor("#666666"));
        paint_h.setTextSize(RenhUIUtils.DipToPx(context, 10));

        paint_i = new Paint();//第一条线画笔  蓝色
        paint_i.setStrokeWidth(dp2px(1));
        paint_i.setStyle(Paint.Style.FILL);
        paint_i.setColor(Color.parseColor("#00e8d8"));
        paint_i.setAntiAlias(true);
        //第二条线画笔
        paint_j = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint_j.setStrokeWidth(dp2px(1));
        paint_j.setStyle(Paint.Style.FILL);
        paint_j.setColor(Color.parseColor("#ff860e"));
        paint_j.setAntiAlias(true);
        paint_k = new Paint();
        paint_k.setStrokeWidth(dp2px(1));
        paint_k.setStyle(Paint.Style.FILL);
        paint_k.setColor(Color.parseColor("#ff850e"));
        paint_k.setAntiAlias(true);
        paint_l = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint_l.setStrokeWidth(dp2px(1));
        paint_l.setStyle(Paint.Style.FILL);
        paint_l.setColor(Color.parseColor("#10cf77"));
        paint_l.setAntiAlias(true);
        paint_m = new Paint();
        paint_m.setStrokeWidth(dp2px(1));
        paint_m.setStyle(Paint.Style.FILL);
        paint_m.setColor(Color.parseColor("#9a64ff"));
        paint_m.setAntiAlias(true);

        paint_x = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint_x.setStrokeWidth(dp2px(1));
        paint_x.setStyle(Paint.Style.FILL);
        paint_x.setColor(Color.parseColor("#e2a84a"));
        paint_x.setAntiAlias(true);

        // The stroke width is left at its default of zero, which Android draws as a one-pixel
        // hairline whatever the scale.
        hLinePaint = new Paint();
        hLinePaint.setColor(Color.LTGRAY);
        hLinePaint.setTextAlign(Paint.Align.CENTER);

    }

    List<Integer> list;
    public String[] XLabel;
    public String[] YLabel;
    public float XLength;
    public float YLength;
    public float XScale, YScale;
    public float XScale1;
    public float XPoint = 100;
    public float YPoint = 1000;
    public boolean isTwoLine = false;//是否画第二条线



    /**
     * Draws the type 2 series. Values below 30 count as missing and leave gaps. The second series
     * treats any non-positive value as missing.
     */
    public void ondrawLine(Canvas canvas, float scale)
    {
        if (Data == null) return;
        // Thirty steps cover the width between the side margins, so 31 points fit. With width 1080
        // and x = 60, each step is 32px. Starting from XPoint = 78, index 30 lands at 1038.
        XScale = (getWidth() - x * 2) / 30.0F;//x轴刻度，一格表示1天
        YScale = scale * 30;
        XPoint = dp2px(26);//x轴起始位置
        YLength = Y - y;

        // Draws each segment back to the previous point. At i = 0, Data[i - 1] throws an index
        // exception that the empty catch swallows, so segments start at i = 1.
        for (int i = 0; i < Data.length; i++)
        {
            try
            {
                // Both ends must be at least 30. For {25, 40, 50}, only the segment from index 1
                // to index 2 is drawn.
                if (Data[i - 1] >= 30 && Data[i] >= 30)
                {
                    paint_i.setColor(Color.parseColor("#00e8d8"));
                    canvas.drawLine(
                            XPoint + (i - 1) * XScale, (max - Data[i - 1]) * scale + y, XPoint + i * XScale, (max - Data[i]) * scale + y, paint_i);
                }
            } catch (Exception e)
            {
            }
        }
        // Dots are drawn after all segments so that they sit on top of the lines.
        for (int i = 0; i < Data.length; i++)
        {
            try
            {
                if (Data[i] >= 30)
                {
                    // The shared paint is recolored for every dot, so each dot's color depends
                    // only on its own value.
                    if (Data[i] > a)
                    {
                        paint_i.setColor(Color.RED);
                    } else
                    {
                        paint_i.setColor(Color.parseColor("#00e8d8"));
                    }
                    canvas.drawCircle(
                            XPoint + i * XScale, (max - Data[i]) * scale + y, dp2px(2), paint_i);
                }
            } catch (Exception e)
            {
            }
        }

        if (isTwoLine == true)
        {
            for (int i = 0; i < Data2.length; i++)//第二条线
            {
                try
                {
                    // The dot is drawn before Data2[i - 1] is read. At i = 0 the dot is still
                    // drawn even though the segment check throws.
                    if (Data2[i] > 0)
                    {
                        canvas.drawCircle(
                                XPoint + i * XScale, (max - Data2[i]) * scale + y, dp2px(2), paint_j);
                    }
                    if (Data2[i - 1] > 0 && Data2[i] > 0)
                    {
                        canvas.drawLine(
                                XPoint + (i - 1) * XScale, (max - Data2[i - 1]) * scale + y, XPoint + i *
                                        XScale, (max - Data2[i]) * scale + y, paint_j);
                    }
                } catch (Exception e)
                {
                }
            }
        }
    }

    /**
     * Draws the type 4 series in two fixed colors. It has no red highlight, and any non-positive
     * value counts as missing.
     */
    public void ondrawLine_xt(Canvas canvas, float scale)
    {
        if (Data == null) return;
        XScale = (getWidth() - x * 2) / 30.0F;
        YScale = scale * 30;

        XPoint = dp2px(26);
        YLength = Y - y;

        for (int i = 0; i < Data.length; i++)
        {
            try
            {
                // A zero or negative value at either end skips the segment, so days without data
                // leave breaks in the line.
                if (Data[i - 1] > 0 && Data[i] > 0)
                {
                    canvas.drawLine(
                            XPoint + (i - 1) * XScale, (max - Data[i - 1]) * scale + y, XPoint + i *
                                    XScale, (max - Data[i]) * scale + y, paint_m);
                }
            } catch (Exception e)
            {
            }
        }
        for (int i = 0; i < Data.length; i++)
        {
            try
            {
                if (Data[i] > 0)
                {
                    paint_m.setColor(Color.parseColor("#9a64ff"));
                    canvas.drawCircle(
                            XPoint + i * XScale, (max - Data[i]) * scale + y, dp2px(2), paint_m);
                }
            } catch (Exception e)
            {
            }
        }
        if (isTwoLine == true)
        {
            for (int i = 0; i < Data2.length; i++)//第二条线
            {
                try
                {
                    if (Data2[i] > 0)
                    {
                        canvas.drawCircle(
                                XPoint + i * XScale, (max - Data2[i]) * scale + y, dp2px(2), paint_x);
                    }
                    if (Data2[i - 1] > 0 && Data2[i] > 0)
                    {
                        canvas.drawLine(
                                XPoint + (i - 1) * XScale, (max - Data2[i - 1]) * scale + y, XPoint + i *
                                        XScale, (max - Data2[i]) * scale + y, paint_x);
                    }
                } catch (Exception e)
                {
                }
            }
        }
    }

    /**
     * Draws the type 3 series: orange points with red dots above level a. The second series is in
     * green, and non-positive values leave gaps.
     */
    public void ondrawLine_xy(Canvas canvas, float scale)
    {
        if (Data == null) return;//没有数据就不画了
        XScale = (getWidth() - x * 2) / 30.0F;
        YScale = scale * 30;

        XPoint = dp2px(26);
        YLength = Y - y;

        for (int i = 0; i < Data.length; i++)
        {
            try
            {
                if (Data[i - 1] > 0 && Data[i] > 0)
                {
                    // The color is reset before each segment because the dot pass below turns this
                    // same paint red.
                    paint_k.setColor(Color.parseColor("#ff850e"));
                    canvas.drawLine(
                            XPoint + (i - 1) * XScale, (max - Data[i - 1]) * scale + y, XPoint + i *
                                    XScale, (max - Data[i]) * scale + y, paint_k);
                }
            } catch (Exception e)
            {
            }
        }
        for (int i = 0; i < Data.length; i++)
        {
            try
            {
                if (Data[i] > 0)
                {
                    if (Data[i] > a)
                    {
                        paint_k.setColor(Color.RED);
                    } else
                    {
                        paint_k.setColor(Color.parseColor("#ff850e"));
                    }
                    canvas.drawCircle(
                            XPoint + i * XScale, (max - Data[i]) * scale + y, dp2px(2), paint_k);
                }
            } catch (Exception e)
            {
            }
        }

        if (isTwoLine == true)
        {

            // As in the other drawers, the index exception at i = 0 is caught after the first dot
            // has already been drawn.
            for (int i = 0; i < Data2.length; i++)
            {
                try
                {
                    if (Data2[i] > 0)
                    {
                        canvas.drawCircle(
                                XPoint + i * XScale, (max - Data2[i]) * scale + y, dp2px(2), paint_l);
                    }
                    if (Data2[i - 1] > 0 && Data2[i] > 0)
                    {
                        canvas.drawLine(
                                XPoint + (i - 1) * XScale, (max - Data2[i - 1]) * scale + y, XPoint + i *
                                        XScale, (max - Data2[i]) * scale + y, paint_l);
                    }
                } catch (Exception e)
                {
                }
            }
        }
    }


}
