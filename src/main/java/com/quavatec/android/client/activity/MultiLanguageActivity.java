/*
 * Lets the user pick the app language from a list and apply it. The row names come from the string
 * array mul_lan, and the chosen row index selPos is also the index into lanLocale, so the two must
 * keep the same order and length. The adapter tracks which row is checked, and the save menu item
 * applies the matching locale, stores it through SPUtils and restarts MainActivity in a fresh
 * task. Index 0 means following the system language.
 */
package com.quavatec.android.client.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.brirozo.rvmvvmlib.CommomRvAdapter;
import com.brirozo.rvmvvmlib.CommomViewHolder;
import com.quavatec.android.client.MyApplication;
import com.quavatec.android.client.R;
import com.quavatec.android.client.databinding.ActivityMultiLanguageBinding;
import com.quavatec.android.client.databinding.ItemMultiLanBinding;
import com.quavatec.android.client.utils.AppUtil;
import com.quavatec.android.client.utils.SPUtils;

import java.util.Arrays;
import java.util.Locale;

public class MultiLanguageActivity extends BaseActivity {

    private ActivityMultiLanguageBinding binding;

    private String lanArray[];
    ItemMultiLanBinding lastSelItemBinding;
    private int selPos;
    /**
     * Entry 0 is the system locale as read when the activity is created. Entries 2 and 3 both map
     * to the traditional Chinese locale, so those two rows give the same result. Example: index 10
     * maps to language "pt" with country "BR".
     */
    private Locale lanLocale[] = {
            AppUtil.getSystemLanguage(),
            Locale.SIMPLIFIED_CHINESE,
            Locale.TRADITIONAL_CHINESE,
            Locale.TRADITIONAL_CHINESE,
            Locale.ENGLISH,
            new Locale("es"),
            Locale.FRENCH,
            new Locale("ru"),
            Locale.GERMAN,
            new Locale("pt"),
            new Locale("pt", "BR"),
            Locale.ITALIAN,
            new Locale("nl"),
            new Locale("pl"),
            new Locale("sk"),
            new Locale("sr", "RS"),
            new Locale("vi"),
            Locale.JAPANESE,
            Locale.KOREAN,
            new Locale("ms", "MY"),
            new Locale("iw"),
            new Locale("hu"),
            new Locale("cs"),
            new Locale("ar"),
            new Locale("bg"),
            new Locale("sv"),
            new Locale("el"),
            new Locale("tr"),
            new Locale("lt"),
            new Locale("et"),
            new Locale("uk"),
            new Locale("da"),
            new Locale("ro"),
    };



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_multi_language);
        init();
    }

    private void init() {
        initActionBar(R.string.mul_lan);
        lanArray = getResources().getStringArray(R.array.mul_lan);
        // The "lan_pos" value holds the index written by the last save, and defaults to 0, the
        // system language.
        selPos = (int) SPUtils.get(mContext, "lan_pos", 0);

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        CommomRvAdapter<String> adapter = new CommomRvAdapter<String>(Arrays.asList(lanArray), R.layout.item_multi_lan) {
            @Override
            public void onBind(CommomViewHolder holder, String s, int position) {
                ItemMultiLanBinding itemBinding = (ItemMultiLanBinding) holder.getItemBinding();
                itemBinding.name.setText(lanArray[position]);
                // The row that matches selPos is checked and remembered in lastSelItemBinding, so
                // the next tap can uncheck it without rebinding the list.
                if (selPos == position) {
                    lastSelItemBinding = itemBinding;
                    itemBinding.ivCheck.setImageResource(R.drawable.checkbox_circle_checked);
                } else {
                    itemBinding.ivCheck.setImageResource(R.drawable.checkbox_circle_unchecked);
                }
                itemBinding.getRoot().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A tap only moves the check mark and selPos in memory. Nothing is applied
                        // until the save item is chosen.
                        if (lastSelItemBinding != null) {
                            lastSelItemBinding.ivCheck.setImageResource(R.drawable.checkbox_circle_unchecked);
                        }
                        selPos = position;
                        lastSelItemBinding = itemBinding;

                        itemBinding.ivCheck.setImageResource(R.drawable.checkbox_circle_checked);
                    }
                });
            }
        };

        binding.recyclerView.setAdapter(adapter);
    }

    private void updateLan(Locale locale,boolean isSys) {
        // For the system choice, empty language and country are stored instead of the locale's
        // codes. Any other choice stores its codes; for example, index 10 stores "pt" and "BR".
        if (isSys) {
            SPUtils.put(mContext, "language", "");
            SPUtils.put(mContext, "country", "");
        }else{
            SPUtils.put(mContext, "language", locale.getLanguage());
            SPUtils.put(mContext, "country", locale.getCountry());
        }
        // A flag named "try_again_update_language" is set to true on every save, whichever
        // language was picked.
        SPUtils.put(mContext, "try_again_update_language", true);
        Intent intent = new Intent(this, MainActivity.class);
        // NEW_TASK combined with CLEAR_TASK drops every activity in the current task, so every
        // screen is rebuilt from MainActivity in the new language.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        menu.add(0, 0, 0, R.string.words_save)
                .setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only one menu item is added, so any selection here takes the save path. It applies the
        // locale to the application context and this activity first, then writes the preferences
        // and restarts, and stores "lan_pos" last.
        AppUtil.setLan(MyApplication.getInstance().getApplicationContext(),lanLocale[selPos]);
        AppUtil.setLan(this,lanLocale[selPos]);
        updateLan(lanLocale[selPos],selPos==0);
        SPUtils.put(mContext,"lan_pos",selPos);
        return super.onOptionsItemSelected(item);
    }
}
