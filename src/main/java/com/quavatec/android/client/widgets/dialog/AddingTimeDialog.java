/*
 * Shows a centered dialog that cannot be cancelled, listing a lock code and its added-time entries
 * in a RecyclerView. onCreate inflates and binds the layout, and setData fills the code text and
 * attaches an adapter whose rows bind each LockAddingTimeObj through the item layout's lock
 * variable. The submit button only dismisses. Because binding is assigned in onCreate, setData
 * works only once the dialog has been shown.
 */
package com.quavatec.android.client.widgets.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StyleRes;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.brirozo.rvmvvmlib.CommomRvAdapter;
import com.brirozo.rvmvvmlib.CommomViewHolder;
import com.quavatec.android.client.R;
import com.quavatec.android.client.databinding.DialogAddingTimeBinding;
import com.quavatec.android.client.databinding.ItemAddingTimeBinding;
import com.quavatec.android.client.model.LockAddingTimeObj;

import java.util.List;

public class AddingTimeDialog extends Dialog {

    /**
     * Set only by the one-argument constructor; initListView hands it to the list's layout
     * manager.
     */
    private Context context;
    private DialogAddingTimeBinding binding;

    public AddingTimeDialog(@NonNull Context context) {
        super(context, R.style.DialogLayout);
        this.context = context;
    }

    public AddingTimeDialog(@NonNull Context context, @StyleRes int themeResId) {
        super(context, themeResId);
    }

    protected AddingTimeDialog(@NonNull Context context, boolean cancelable, @Nullable OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView, because requesting a window feature after content is
        // set throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_adding_time);
        binding = DataBindingUtil.bind(findViewById(R.id.rootView));
        initView();
    }

    private void initView() {
        Window window = getWindow();
        window.setGravity(Gravity.CENTER);
        // -2 is WRAP_CONTENT for both width and height, so the window takes the size of the
        // inflated layout.
        window.setLayout(-2, -2);
        // A transparent window background removes the default dialog frame, so only the layout's
        // own background shows.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Back presses and outside taps do not close it, so tvSubmit is the only way out.
        setCancelable(false);

        binding.tvSubmit.setOnClickListener(view -> dismiss());
    }


    public void setData(String lockCode, List<LockAddingTimeObj> list){
        binding.tvLockCode.setText(lockCode);
        initListView(list);
    }

    private void initListView(List<LockAddingTimeObj> list){
        // Each call builds a new layout manager and adapter, so a second setData replaces the list
        // instead of appending to it.
        binding.rvContent.setLayoutManager(new LinearLayoutManager(context));
        CommomRvAdapter<LockAddingTimeObj> adapter = new CommomRvAdapter<LockAddingTimeObj>(list, R.layout.item_adding_time) {

            @Override
            public void onBind(CommomViewHolder holder, LockAddingTimeObj bean, int position) {
                ((ItemAddingTimeBinding) holder.getItemBinding()).setLock(bean);
            }
        };
        binding.rvContent.setAdapter(adapter);
    }

}
