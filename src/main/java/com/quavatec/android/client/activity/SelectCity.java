/*
 * Country or area picker with a letter index, a search box and recent choices. init reads the
 * caller class and a type, builds up to three recent entries from stored preferences, requests the
 * country list and adds a floating letter overlay window. When type is 1, the recent entries are
 * listed first, area codes are shown and each pick is saved as the newest recent entry. A pick
 * then either starts the caller class with the chosen entry as an extra or, when there is no
 * caller class, is posted on the default EventBus and this screen finishes. The overlay window is
 * removed in onDestroy, and also before a reused instance reloads.
 */
package com.quavatec.android.client.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.quavatec.android.client.R;
import com.quavatec.android.client.model.CityAreaCode;
import com.quavatec.android.client.netapiUtil.CommonApiUtil;
import com.quavatec.android.client.utils.SPUtils;
import com.quavatec.android.client.view.MyLetterListView;
import com.quavatec.android.client.utils.LogUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class SelectCity extends BaseActivity implements TextWatcher {

    protected ListView mCityLit;
    protected MyLetterListView letterListView;
    protected EditText searchView;
    private ArrayList<CityAreaCode> allCityNames;
    private HashMap<String, Integer> alphaIndexer;// 存放存在的汉语拼音首字母和与之对应的列表位置
    private String[] sections;// 存放存在的汉语拼音首字母
    private Handler handler;
    private OverlayThread overlayThread; // 隐藏首字母对话框
    private TextView overlay; // 对话框首字母textview
    private BaseAdapter adapter;
    private ArrayList<CityAreaCode> mCityNames;
    /**
     * Activity to start with the chosen entry; it is null when the type variant of launch is used,
     * and then a selection posts an event instead.
     */
    private Class originClazz;
    /**
     * Recent entries, all in the recent-search group; the first is always added, so after
     * recentCity the list holds one to three entries.
     */
    private List<CityAreaCode> citys;
    /**
     * Defaults to 0 when absent; only the value 1 turns on recent entries, area codes and saving.
     */
    private int type;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_city);
        mCityLit = findViewById(R.id.listview);
        letterListView = findViewById(R.id.letter_list_view);
        searchView = findViewById(R.id.et_search);
        LogUtil.d("intent:"+getIntent().getComponent().getClassName(),DBG);
        init(getIntent());
    }

    private void init(Intent intent){
        // Either extra may be absent, because each of the two launch methods sets only one of
        // them.
        originClazz = (Class) intent.getSerializableExtra("CLAZZ");
        type = intent.getIntExtra("type",0);
        initActionBar(getString(R.string.title_select_country_area));
        recentCity();
        getCountryList();
        letterListView.setOnTouchingLetterChangedListener(new LetterListViewListener());
        // init also runs from onNewIntent, so the index, the handler and the overlay are rebuilt
        // for the new extras.
        alphaIndexer = new HashMap<>();
        handler = new Handler();
        overlayThread = new OverlayThread();
        initOverlay();
        mCityLit.setOnItemClickListener(new CityListOnItemClick());
        searchView.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                searchView.setCursorVisible(true);
            }
        });
        searchView.addTextChangedListener(this);
    }

    private void recentCity(){
        citys  = new ArrayList<>();
        String groupName =getString(R.string.recent_search);
        String code0 = (String)SPUtils.get(this,"area_code0","");
        String country = (String)SPUtils.get(this,"city0","");
        // Slot 0 falls back to the last saved "area_code" and "city" keys, and then to the default
        // code and country from resources.
        if (TextUtils.isEmpty(code0)){
            code0 = (String)SPUtils.get(this,"area_code",getString(R.string.default_area_code));
            country = (String)SPUtils.get(this,"city",getString(R.string.default_country));
        }
        citys.add(new CityAreaCode(groupName,country,code0));
        String code1 = (String)SPUtils.get(this,"area_code1","");
        String country1 = (String)SPUtils.get(this,"city1","");
        // Slots 1 and 2 are added only when a code was saved for them.
        if (!TextUtils.isEmpty(code1)){
            citys.add(new CityAreaCode(groupName,country1,code1));
        }
        String code2 = (String)SPUtils.get(this,"area_code2","");
        String country2 = (String)SPUtils.get(this,"city2","");
        if (!TextUtils.isEmpty(code2)){
            citys.add(new CityAreaCode(groupName,country2,code2));
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (overlay != null) {
            handler.removeCallbacks(overlayThread);
            WindowManager windowManager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
            // Takes out the window that initOverlay added; overlay is then nulled so the window is
            // not removed twice.
            windowManager.removeViewImmediate(overlay);
            overlay = null;
        }
    }

    public static void launch(Activity activity, Class originClazz){
        Intent intent = new Intent(activity,SelectCity.class);
        intent.putExtra("CLAZZ",originClazz);
        activity.startActivity(intent);
    }

    public static void launch(Activity activity, int type){
        Intent intent = new Intent(activity,SelectCity.class);
        intent.putExtra("type",type);
        activity.startActivity(intent);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
       // A reused instance drops its overlay, then loads the new extras, a new overlay and list request.
       if (overlay != null) {
           handler.removeCallbacks(overlayThread);
           WindowManager windowManager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
           windowManager.removeViewImmediate(overlay);
           overlay = null;
       }
       init(intent);
    }

    private void getCountryList() {
         showLoadingDialog();
         // A null result keeps whatever list is already shown; the loading dialog is dismissed in
         // both cases.
         CommonApiUtil.getCountryList(type,allCityNames->{
             if(allCityNames!=null){
                 this.allCityNames = allCityNames;
                 mCityNames = new ArrayList<>();
                 if (type==1){
                     mCityNames.addAll(citys);
                 }
                 // allCityNames keeps only the server list, which search filters, while mCityNames
                 // is the list the adapter shows.
                 mCityNames.addAll(this.allCityNames);
                 setAdapter(mCityNames);
             }
             delayDismissLoadingDialog();
         });
    }

    private void selectCity(CityAreaCode cityAreaCode){
        if (type ==1){
           updateCity(cityAreaCode);
        }

        // The caller class is started without finishing this screen; only the event path calls
        // finish.
        if (originClazz != null) {
            Intent intent = new Intent(this, originClazz);
            intent.putExtra(CityAreaCode.class.getName(), cityAreaCode);
            startActivity(intent);
        } else {
            EventBus.getDefault().post(cityAreaCode);
            finish();
        }
    }

    private void updateCity(CityAreaCode cityAreaCode){
        // Puts the pick first, then removes its first older copy by code so that it appears once;
        // for recent [A,B,C] and a pick of B this gives [B,A,B,C] and then [B,A,C].
        citys.add(0,cityAreaCode);
        SPUtils.put(mContext,"area_code",cityAreaCode.getCode());
        SPUtils.put(mContext,"city",cityAreaCode.getName());
        for (int i = 1; i <citys.size(); i++) {
            CityAreaCode savedCity = citys.get(i);
            if (cityAreaCode.getCode().equals(savedCity.getCode())){
                citys.remove(i);
                break;
            }
        }
        // Only the first three entries are saved, to slots 0 to 2; picking a new D from [A,B,C]
        // saves D, A and B, while the list in memory keeps four.
        for (int i = 0; i <citys.size() && i<3; i++) {
            CityAreaCode savedCity = citys.get(i);
            SPUtils.put(mContext,"area_code"+i,savedCity.getCode());
            SPUtils.put(mContext,"city"+i,savedCity.getName());
        }
    }

    private void setAdapter(List<CityAreaCode> list) {
        if (list != null) {
            // A new adapter is built each time because its constructor recomputes the letter index
            // for this list.
            adapter = new ListAdapter(this, list);
            mCityLit.setAdapter(adapter);
        }
    }

    private void initOverlay() {
        overlay = (TextView) LayoutInflater.from(this).inflate(R.layout.overlay, null);
        overlay.setVisibility(View.INVISIBLE);
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams(
                WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.TYPE_APPLICATION,
                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                PixelFormat.TRANSLUCENT);
        WindowManager windowManager = (WindowManager) this.getSystemService(Context.WINDOW_SERVICE);
        windowManager.addView(overlay, lp);
    }

    // 为ListView填充数据
    private class ListAdapter extends BaseAdapter {
        private List<CityAreaCode> list;
        private LayoutInflater inflater;

        public ListAdapter(Context context, List<CityAreaCode> list) {
            this.inflater = LayoutInflater.from(context);
            this.list = list;
            // Rebuilds the shared index fields and replaces those of any earlier adapter.
            alphaIndexer = new HashMap<String, Integer>();
            // sections is indexed by row, so only rows that start a group hold a name and the
            // others stay null.
            sections = new String[list.size()];

            for (int i = 0; i < list.size(); i++) {
                // 当前汉语拼音首字母
                String currentStr = list.get(i).getGroup();
                // 上一个汉语拼音首字母，如果不存在为“ ”
                String previewStr = (i - 1) >= 0 ? list.get(i - 1).getGroup() : " ";
                // For groups [R,R,A,A,B] this records R at 0, A at 2 and B at 4; a group that
                // appears again later overwrites its earlier position.
                if (!previewStr.equals(currentStr)) {
                    String name = list.get(i).getGroup();
                    alphaIndexer.put(name, i);
                    sections[i] = name;
                }
            }
        }

        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public Object getItem(int position) {
            return list.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Rows are reused through the tag set below, so every field is set again on each call.
            ViewHolder holder = null;
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.list_item, null);
                holder = new ViewHolder();
                holder.alpha = convertView.findViewById(R.id.alpha);
                holder.name = convertView.findViewById(R.id.name);
                holder.code = convertView.findViewById(R.id.code);
                holder.view_item_top_line = convertView.findViewById(R.id.view_item_top_line);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            holder.name.setText(list.get(position).getName());
            // Area codes show only for type 1; otherwise the code text is cleared so that a reused
            // row shows none.
            if (type == 1){
                holder.code.setText(list.get(position).getCode());
            }else {
                holder.code.setText("");
            }
            String currentStr = list.get(position).getGroup();
            // 上一个汉语拼音首字母，如果不存在为“ ”
            String previewStr = (position - 1) >= 0 ? list.get(position - 1).getGroup() : " ";
            // Uses the same group-start test as the constructor: a row that starts a group shows
            // its header and hides the divider line above it.
            if (!previewStr.equals(currentStr)) {
                holder.alpha.setVisibility(View.VISIBLE);
                holder.alpha.setText(currentStr);
                holder.view_item_top_line.setVisibility(View.GONE);
            } else {
                holder.alpha.setVisibility(View.GONE);
                holder.view_item_top_line.setVisibility(View.VISIBLE);
            }
            return convertView;
        }

        private class ViewHolder {
            TextView alpha;
            TextView name;
            TextView code;
            View view_item_top_line;
        }

    }

    private class LetterListViewListener implements MyLetterListView.OnTouchingLetterChangedListener {
        @Override
        public void onTouchingLetterChanged(final String s) {
            // Letters that have no group in the current list are ignored.
            if (alphaIndexer.get(s) != null) {
                int position = alphaIndexer.get(s);
                mCityLit.setSelection(position);
                overlay.setText(sections[position]);
                overlay.setVisibility(View.VISIBLE);
                // Clearing the pending hide first means each new letter restarts the 700 ms timer.
                handler.removeCallbacks(overlayThread);
                // 延迟后执行，让overlay为不可见
                handler.postDelayed(overlayThread, 700);
            }
        }
    }

    // 设置overlay不可见
    private class OverlayThread implements Runnable {
        @Override
        public void run() {
            // Runs through the handler made by new Handler() in init, so it runs on the looper of
            // the thread that called init, not on a separate thread.
            overlay.setVisibility(View.GONE);
        }
    }

    class CityListOnItemClick implements AdapterView.OnItemClickListener {

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // Reads from the current adapter, so positions match the filtered rows.
            CityAreaCode areaCode = (CityAreaCode) mCityLit.getAdapter().getItem(position);
            selectCity(areaCode);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        LogUtil.d("s:" + s+" start:"+start+" count:"+count+" after:"+after,DBG);
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        LogUtil.d("s:" + s+" start:"+start+" count:"+count+" before:"+before,DBG);
        // The list has not arrived yet; mCityNames also stays null until it does.
        if (allCityNames == null) return;
        ArrayList<CityAreaCode> shownCities =new ArrayList<>();
        // A query keeps entries whose name or group contains the text, ignoring case, and searches
        // only the server entries, so recent entries are hidden while text is typed.
        if (s.length()>0){
            LogUtil.d("allCityNames:" + allCityNames.size(),DBG);
            for (CityAreaCode cityName : allCityNames) {
                if (cityName.getName().toLowerCase().contains(s.toString().toLowerCase()) || cityName.getGroup().toLowerCase().contains(s.toString().toLowerCase())) {
                    shownCities.add(cityName);
                }
            }
        }else {
           // An empty query restores the full list, with the recent entries first for type 1.
           if (type==1){
               shownCities.addAll(citys);
           }
           shownCities.addAll(allCityNames);
        }
        LogUtil.d("更新数据:" + shownCities.size(),DBG);
        // mCityNames is changed in place and given to a new adapter, which rebuilds the section
        // positions for the shown rows.
        mCityNames.clear();
        mCityNames.addAll(shownCities);
        setAdapter(mCityNames);
    }

    @Override
    public void afterTextChanged(Editable s) {
        LogUtil.d("s:" + s,DBG);
    }
}
