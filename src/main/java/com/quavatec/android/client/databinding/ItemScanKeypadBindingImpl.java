/*
 * Binds a keypad scan list row. A name string and a nullable Boolean drive the row's text, two
 * text colours, the icon background drawable and whether a second text view is shown. Each setter
 * stores its value, sets a bit in mDirtyFlags and requests a rebind; executeBindings later takes
 * and clears those bits and updates only the views whose inputs changed. Bit 0x1 marks the name,
 * 0x2 the Boolean and 0x4 a full refresh from invalidateAll, so mask 0x6 covers the Boolean-driven
 * views and 0x5 covers the name text. The flags are read and written under the binding's own lock.
 */
package com.quavatec.android.client.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.quavatec.android.client.R;
import com.quavatec.android.client.customview.FontTextView;

public class ItemScanKeypadBindingImpl extends ItemScanKeypadBinding {

    /**
     * With no included layouts and no id map, mapBindings collects the bound views only through
     * their tags in the layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds  = null;

    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final FontTextView mboundView4;

    /**
     * Starts with every bit set so the binding counts as pending; the constructor's invalidateAll
     * then replaces it with the full-refresh bit 0x4.
     */
    private long mDirtyFlags = -1L;

    public ItemScanKeypadBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has five slots: index 0 is the root layout, 1 to 3 go to the parent's image,
        // tvName and tvSignal, and 4 is the extra text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ItemScanKeypadBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
        );
        // Clears the tag that mapBindings used to find each view, once the view is held in a
        // field.
        this.image.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (FontTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.tvName.setTag(null);
        this.tvSignal.setTag(null);
        setRootTag(root);
        // Schedules a first pass so every view gets its values even before any setter is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigned rather than OR-ed: 0x4 alone makes both masks in executeBindings match, so
            // any older bits add nothing.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids other than 52 and 37 return false and the value is ignored; a value of the wrong
        // type fails the cast with ClassCastException.
        if (52 == variableId) {
            setName((String) variable);
        }
        else if (37 == variableId) {
            setIsAdable((Boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setName(@Nullable String Name) {
        this.mName = Name;
        synchronized(this) {
            // Only bit 0x1 is set, so the next pass rewrites the text and leaves the colours,
            // drawable and visibility alone.
            mDirtyFlags |= 0x1L;
        }
        // Listeners registered for property 52 hear of the change at once, before the views are
        // redrawn on the next pass.
        notifyPropertyChanged(52);
        super.requestRebind();
    }

    @Override
    public void setIsAdable(@Nullable Boolean IsAdable) {
        this.mIsAdable = IsAdable;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags in one locked step means a setter that runs during the
        // pass sets a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String Name = mName;
        java.lang.Boolean IsAdable = mIsAdable;
        boolean isAdable = false;
        int mboundView4Visibility = 0;
        int tvNameTextColor = 0;
        Drawable imageBackground = null;
        int tvSignalTextColor = 0;

        // Example: after setName alone the flags are 0x1, so 0x1 & 0x6 is 0 and this block is
        // skipped while 0x1 & 0x5 passes; after invalidateAll, 0x4 matches both masks.
        if ((dirtyFlags & 0x6L) != 0) {
            // a null value counts as false
            isAdable = ViewDataBinding.safeUnbox(IsAdable);
            if((dirtyFlags & 0x6L) != 0) {
                if(isAdable) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
            }
            // A null or false value gives textColor9 on both texts, the unable circle background
            // and a GONE extra view; true gives textColor3, textColor6, the main-colour circle and
            // VISIBLE.
            tvNameTextColor = isAdable ? getColorFromResource(tvName, R.color.textColor3) : getColorFromResource(tvName, R.color.textColor9);
            tvSignalTextColor = isAdable ? getColorFromResource(tvSignal, R.color.textColor6) : getColorFromResource(tvSignal, R.color.textColor9);
            imageBackground = AppCompatResources.getDrawable(image.getContext(), isAdable ? R.drawable.circle_bg_main_color : R.drawable.circle_bg_unable);
            mboundView4Visibility = isAdable ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x6L) != 0) {
            ViewBindingAdapter.setBackground(this.image, imageBackground);
            this.mboundView4.setVisibility(mboundView4Visibility);
            this.tvName.setTextColor(tvNameTextColor);
            this.tvSignal.setTextColor(tvSignalTextColor);
        }
        // Runs on a name change or a full refresh; a change to the Boolean alone leaves the text
        // untouched.
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.tvName, Name);
        }
    }

    /**
     * No observable fields are registered, since the parent was given a count of 0, so only the
     * setters and invalidateAll mark this binding dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
