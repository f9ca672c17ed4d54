/*
 * Shows add-lock instructions chosen by the device type passed in the launch intent, then opens
 * FoundDeviceActivity to search for that type. launch stores the DeviceFilter under
 * "DEVICE_FILTER". init reads it back, fills the title, picture and instruction through showUI,
 * and sets up the action bar. PARKLOCK has two steps: the first next click brings in the second
 * instruction and the second click opens the search. For types other than BICYCLELOCK and
 * PARKLOCK, an action-bar icon opens the common-problems page.
 */
package com.quavatec.android.client.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.quavatec.android.client.R;
import com.quavatec.android.client.databinding.ActivityAddLockGuideBinding;
import com.quavatec.android.client.enumtype.DeviceFilter;

public class AddLockGuideActivity extends BaseActivity {
    private ActivityAddLockGuideBinding binding;
    private DeviceFilter filter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this,R.layout.activity_add_lock_guide);
        init(getIntent());
    }

    private void init(Intent intent)  {
        filter=(DeviceFilter)intent.getSerializableExtra("DEVICE_FILTER");
        // With no filter, init returns before showUI and initActionBar, so the layout's default
        // content stays and the action bar is not set up.
        if(filter==null) return;
        showUI(filter);
        initActionBar(R.string.menu_item_add_lock);

    }

    /** 根据锁类型,显示不同UI*/
    private void showUI(DeviceFilter filter) {
        // DOORLOCK, SAFELOCK and GLASSLOCK share the same title and instruction and differ only in
        // image. Any other type, such as BICYCLELOCK, keeps the layout's defaults.
        switch (filter){
            case DOORLOCK:
                binding.title.setText(R.string.words_touch_board);
                binding.image.setImageResource(R.mipmap.ic_guide_door);
                binding.instruction.setText(R.string.words_touch_board_info);
                break;
            case SAFELOCK:
                binding.title.setText(R.string.words_touch_board);
                binding.image.setImageResource(R.mipmap.ic_guide_safe);
                binding.instruction.setText(R.string.words_touch_board_info);
                break;
            case GLASSLOCK:
                binding.title.setText(R.string.words_touch_board);
                binding.image.setImageResource(R.mipmap.ic_guide_glass);
                binding.instruction.setText(R.string.words_touch_board_info);
                break;
            case PARKLOCK:
                binding.title.setText(R.string.words_unpack_pad);
                binding.image.setImageResource(R.mipmap.ic_guide_pad_1);
                binding.instruction.setText(R.string.words_pad_instruction_1);
                break;
            default:
        }
    }

    public static void launch(Activity activity, DeviceFilter deviceFilter){
        Intent intent=new Intent(activity,AddLockGuideActivity.class);
        intent.putExtra("DEVICE_FILTER",deviceFilter);
        activity.startActivity(intent);
    }
	
	public void onClick(View view){
        switch (view.getId()){
            case R.id.next:
                // The current step is read from the title text. Once the title equals the
                // second-step string, next opens the search. Any other title counts as step one,
                // so the second step's title, image and instruction are put in place.
                if(filter==DeviceFilter.PARKLOCK){
                    String doing=binding.title.getText().toString().trim();
                    if(doing.equals(getString(R.string.words_enter_addable_mode))){
                        FoundDeviceActivity.launch(this,filter);
                    }else{
                        binding.title.setText(R.string.words_enter_addable_mode);
                        binding.image.setImageResource(R.mipmap.ic_guide_pad_2);
                        binding.instruction.setText(R.string.words_pad_instruction_2);
                    }
                }else{
                    FoundDeviceActivity.launch(this,filter);
                }
                break;
            default:
        }
	}
	
	/** 添加actionbar的菜单项*/
	public boolean onCreateOptionsMenu(Menu menu) {
		//自行车锁和车位锁不显示故障排查
		if (filter!=DeviceFilter.BICYCLELOCK&&filter!=DeviceFilter.PARKLOCK) {
			// The item gets id 0 and an empty title, so only its icon shows, and it always sits in
			// the action bar.
			MenuItem menuitemAdd = menu.add(0, 0, 0, "");
			menuitemAdd.setIcon(R.mipmap.ic_problem);
			menuitemAdd.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
		}
		return super.onCreateOptionsMenu(menu);
	}
	
	public boolean onPrepareOptionsMenu(Menu menu) {
		return super.onPrepareOptionsMenu(menu);
	}
	
	/**
	 * Any selected item opens the instruction page, since the problem icon is the only item this
	 * class adds; the default handling still runs afterwards.
	 */
	public boolean onOptionsItemSelected(MenuItem item) {
		start_activity(AddLockInstructionActivity.class);
		return super.onOptionsItemSelected(item);
	}
	
}
