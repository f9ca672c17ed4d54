/*
 * Draws a divider beside each visible child of a RecyclerView, as a Drawable, a solid colour
 * rectangle or both. The two-argument constructor checks the orientation and loads the theme's
 * listDivider drawable. The other constructors run it first and then add a colour Paint or replace
 * the drawable. getItemOffsets reserves mDividerHeight pixels on the side where onDraw later
 * paints, and the orientation picks that side.
 */
package com.quavatec.android.client.view.recycler;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class RecycleViewDivider extends RecyclerView.ItemDecoration{
    //系统主题中的Divider 属性获取其中的值来作为线条分隔
    private static final int ATTRS[] ={android.R.attr.listDivider
    };


    private Paint mPaint;
    private Drawable mDivider;
    /**
     * Thickness in pixels, default 2; used both for the reserved offset and for the drawn bar.
     */
    private  int mDividerHeight = 2;
    private  int mOrientation;




    //执行分割线的宽度和颜色
    public RecycleViewDivider(Context context,int orientation,int dividerHeight,int DividerColor) {
        // The theme drawable loaded by the two-argument constructor stays set, so when the theme
        // supplies one it is drawn beneath the colour rectangle in the same bounds.
        this(context,orientation);
        this.mDividerHeight = dividerHeight;
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setColor(DividerColor);
        mPaint.setStyle(Paint.Style.FILL);
    }




    //执行分割线的Drawable
    public RecycleViewDivider(Context context,int orientation,int DrawableId) {
        this(context,orientation);
       mDivider = ContextCompat.getDrawable(context,DrawableId);
       // A drawable with no intrinsic height reports -1, and that value becomes the thickness.
       mDividerHeight = mDivider.getIntrinsicHeight();

    }


    public RecycleViewDivider(Context context, int orientation){
        // Any value other than VERTICAL or HORIZONTAL throws before a field is set.
        if(orientation != LinearLayoutManager.VERTICAL && orientation != LinearLayoutManager.HORIZONTAL){
            throw new IllegalArgumentException("请输入正确的参数！");
        }
        mOrientation = orientation;
        final TypedArray  typedArray = context.obtainStyledAttributes(ATTRS);
        mDivider = typedArray.getDrawable(0);
        typedArray.recycle();
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // Reserves space where onDraw puts the divider: on the right for VERTICAL, below for
        // HORIZONTAL.
        if(mOrientation == LinearLayoutManager.VERTICAL){
            outRect.set(0,0,mDividerHeight,0);
        }else{
            outRect.set(0,0,0,mDividerHeight);
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);
        if(mOrientation  == LinearLayoutManager.VERTICAL){
            drawVertical(c,parent);
        }else{
            drawHorizontal(c,parent);
        }
    }


    /**
     * Draws a bar across the padded width just below each attached child's bottom margin. For
     * example, a child ending at 100 with a margin of 4 and a thickness of 2 gets rows 104 to 106.
     */
    private void drawHorizontal(Canvas c, RecyclerView parent) {
        int left = parent.getPaddingStart();
        int right = parent.getMeasuredWidth() - parent.getPaddingEnd();
        final int childSize = parent.getChildCount();
        for(int i =  0;i<childSize;i++){
            final View child = parent.getChildAt(i);
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) child.getLayoutParams();
            final int top = child.getBottom() + layoutParams.bottomMargin;
            final int bottom = top + mDividerHeight;
            if(mDivider !=  null){
                mDivider.setBounds(left,top,right,bottom);
                mDivider.draw(c);
            }
            if(mPaint != null){
                c.drawRect(left,top,right,bottom,mPaint);
            }
        }
    }

    /**
     * Mirrors drawHorizontal: a bar over the padded height that starts at each child's right edge
     * plus its right margin.
     */
    private void drawVertical(Canvas c, RecyclerView parent) {
        final int top=  parent.getPaddingTop();
        final int bottom = parent.getMeasuredHeight() - parent.getPaddingBottom();
        final  int childSize = parent.getChildCount();
        for(int i = 0 ; i< childSize;i++){
            final View child  =  parent.getChildAt(i);
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) child.getLayoutParams();
            final int left  = child.getRight() + layoutParams.rightMargin;
            final int right = left + mDividerHeight;
            if(mDivider != null){
                mDivider.setBounds(left,top,right,bottom );
                mDivider.draw(c);
            }

            if(mPaint!= null){
                c.drawRect(left,top,right,bottom,mPaint);
            }
        }
    }

}
