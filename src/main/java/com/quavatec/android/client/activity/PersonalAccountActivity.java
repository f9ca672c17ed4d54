/*
 * Shows the user's account details, first from values cached in SPUtils and then from the server
 * each time the screen resumes, and sends each tap to the matching edit, binding or policy screen.
 * Changing the avatar runs in a chain: permission prompts, the gallery through CreateBmpFactory,
 * onActivityResult, scaling, a QiniuUploadManager upload, and finally an updateUserInfo call that
 * saves the new headUrl. The upload and save report their outcome as mHandler messages, so the
 * toast, the Glide load and pd.cancel run on the handler's thread. EventBus events update the
 * nickname, the security-question flag and the country. The receiverEvent flag decides whether a
 * country event is applied.
 */
package com.quavatec.android.client.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.quavatec.android.client.R;
import com.quavatec.android.client.databinding.ActivityMyinfoBinding;
import com.quavatec.android.client.eventmodel.MyEvent;
import com.quavatec.android.client.eventmodel.SetSafeQuestionEvent;
import com.quavatec.android.client.eventmodel.VerificationSuccesssEvent;
import com.quavatec.android.client.model.CityAreaCode;
import com.quavatec.android.client.model.ServerError;
import com.quavatec.android.client.model.UserInfoObj;
import com.quavatec.android.client.netapiUtil.AccountUtil;
import com.quavatec.android.client.netapiUtil.OperationVerificationUtil;
import com.quavatec.android.client.netapiUtil.UpdateUserInfoUtil;
import com.quavatec.android.client.qiniu.QiniuUploadManager;
import com.quavatec.android.client.qiniu.model.UploadObj;
import com.quavatec.android.client.retrofit.ApiService;
import com.quavatec.android.client.retrofit.RetrofitAPIManager;
import com.quavatec.android.client.utils.ActivityUtil;
import com.quavatec.android.client.utils.BitmapUtil;
import com.quavatec.android.client.utils.CommonUtils;
import com.quavatec.android.client.utils.CreateBmpFactory;
import com.quavatec.android.client.utils.DisplayUtil;
import com.quavatec.android.client.utils.ImageDownLoader;
import com.quavatec.android.client.utils.Mylog;
import com.quavatec.android.client.utils.NetworkUtil;
import com.quavatec.android.client.utils.SPUtils;
import com.quavatec.android.client.utils.LogUtil;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PersonalAccountActivity extends BaseActivity implements View.OnClickListener{
    private static final String POINT = "point";
    /**
     * These are message codes for mHandler. Success reloads the avatar from the cached headUrl,
     * and both codes close pd.
     */
    private static final int HANDLER_UPLOAD_SUCCESS = 1;
    private static final int HANDLER_UPLOAD_FAILD = 2;
    private ActivityMyinfoBinding binding;
    private String nickname;
    private String userName;
    private String mobile;
    private String email;
    private UserInfoObj userInfoObj;

    private CreateBmpFactory createBmpFactory;
    private String msg;
    private TextView nickNametext;
    private TextView passwordText;
    private ImageDownLoader mImageDownLoader;

    private int lastY;
    private int point;
    private int priTop;
    private int priBottom;
    private int bottom;
    /**
     * The Handler is built without a Looper while the activity is being constructed, so it runs
     * messages on the main thread.
     */
    private Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case HANDLER_UPLOAD_SUCCESS:
                    // Glide.with fails for a destroyed activity, so this path returns before
                    // loading the image.
                    if(isFinishing()||isDestroyed()){
                        return false;
                    }
                    // updateUserinfo stores this URL just before it sends the success message.
                    String mImageUrl = (String) SPUtils.get(
                            getApplicationContext(), "headUrl", "");
                    LogUtil.d("mImageUrl:" + mImageUrl);
                    Glide
                            .with(mContext)
                            .load(mImageUrl)
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .centerCrop()
                            .error(R.mipmap.avatar)
                            .into(binding.rivProtrait);

                    CommonUtils.showShortMessage(mContext, getResources()
                            .getString(R.string.Upload_avatar_suc));
                    pd.cancel();
                    break;
                case HANDLER_UPLOAD_FAILD:
                    CommonUtils.showShortMessage(mContext, getResources()
                            .getString(R.string.Upload_avatar_fail));
                    pd.cancel();
                    break;
            }
            return false;
        }
    });


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_myinfo);
        // Registration happens before init, so events such as MyEvent can reach this screen.
        registerEventBus();
        init(getIntent());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(VerificationSuccesssEvent verificationSuccesssEvent){
        if(verificationSuccesssEvent!=null){
            start_activity(ShowSafeQuestionActivity.class);
        }
    }


    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        init(intent);
    }

    private void init(Intent intent) {
        // 初始化界面顶部按钮
        initActionBar(R.string.personal_info);
        mImageDownLoader = ImageDownLoader.getInstance();
        nickNametext = getView(R.id.ic_rename_edit);
        passwordText = getView(R.id.myinfo_password_edit);
        initData();
        // 添加监听
        nickNametext.setOnClickListener(this);
        passwordText.setOnClickListener(this);
    }

    @Subscribe
    public void onSelectCountry(CityAreaCode cityAreaCode){
        // A country event is applied only while receiverEvent is true. It is set true on resume
        // and when the country picker opens, and false when the account-verification screen opens.
        if(cityAreaCode==null)return;
        if(receiverEvent)updateCity(cityAreaCode);
    }

    @Subscribe
    public void onSetSafeQuestion(SetSafeQuestionEvent setSafeQuestionEvent){
        if(setSafeQuestionEvent==null)return;
        // Only the local flag is updated and the binding refreshed, with no server call.
        userInfoObj.setSecurityQuestionSetted(true);
        binding.setUserInfo(userInfoObj);
    }

    private void updateCity(CityAreaCode cityAreaCode) {
        if(cityAreaCode ==null )return;
        Map<String, String> map = new HashMap<>();
        map.put("countryId", String.valueOf(cityAreaCode.getCountryId()));

        showLoadingDialog();
        // On success getUserInfo reloads the profile, and its callback closes the loading dialog.
        // On failure the dialog is closed here.
        UpdateUserInfoUtil.updateUserInfo(map,updated->{
            if(updated){
                getUserInfo();
            }else{
                dismissLoadingDialog();
            }
        });



    }

    /**
     * Fills the screen from cached values before the server responds. Missing keys default to ""
     * and false.
     */
    private void initData() {
        nickname = (String) SPUtils.get(mContext, "nickname", "");
        userName = (String) SPUtils.get(mContext, "userName", "");
        mobile = (String) SPUtils.get(mContext, "mobile", "");
        email = (String) SPUtils.get(mContext, "email", "");
        boolean hasSafeAnswer = (boolean) SPUtils.get(mContext, "has_safe_answer", false);
        Log.e("tag","本地存储:"+userName);
        userInfoObj=new UserInfoObj();
        userInfoObj.setNickname(nickname);
        userInfoObj.setUserid(userName);
        userInfoObj.setMobile(mobile);
        userInfoObj.setEmail(email);
        userInfoObj.setSecurityQuestionSetted(hasSafeAnswer);
        binding.setUserInfo(userInfoObj);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }

    // 打开相册
    private void openGallery() {
        // The factory is kept in a field because upLoadImage needs it to resolve the picked file's
        // path.
        createBmpFactory = new CreateBmpFactory(PersonalAccountActivity.this);
        createBmpFactory.OpenGallery();
    }

    // 点击头像事件
    private void doAvatarClick(){
        // The gallery opens only if the user accepts the explanation dialog and the system grants
        // the storage permission.
        showWriteStoragePermissionDialog(result->{
            if(result){
                requestStoragePermission(result2->{
                    if(result2){
                        openGallery();
                    }
                });
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cl_portrait:
                doAvatarClick();
                break;
            case R.id.ic_rename_edit:
                Intent intent = new Intent(mContext,
                        ModifyNickNameActivity.class);
                intent.putExtra("nickname",nickname);
                start_activity(intent);
                break;
            case R.id.cl_country:
                // Setting this before the picker opens makes sure the CityAreaCode event it posts
                // is applied.
                receiverEvent = true;
               SelectCity.launch(this,2);
                break;
            case R.id.cl_update_account:
                receiverEvent = false;
                ModifyAccountPasswordVerifyActivity.launch(this,userInfoObj);
                break;
            case R.id.myinfo_password_edit:
                start_activity(new Intent(mContext, ModifyPasswordActivity.class));
                break;
            case R.id.cl_bind_account:
                if(userName == null){
                    return;
                }
                Log.e("tag","userName:"+userName);
                if (userName.contains("@")){ // 邮箱
                    Log.e("tag","BindMoblileActivity:");
                    Intent intent0 = new Intent(mContext, BindMoblileActivity.class);
                     intent0.putExtra("mobile", mobile);
                    start_activity(intent0);
                }else {
                    Log.e("tag","BindEmailActivity:");
                    Intent intent1 = new Intent(mContext, BindEmailActivity.class);
                    // Email is re-read from the cache, which getUserInfo refreshes on each resume.
                    email = (String) SPUtils.get(mContext, "email", "");
                    intent1.putExtra("email",email);
                    start_activity(intent1);
                }
                break;
            case R.id.safe_question:
                doSafeQuestion();
                break;
            case R.id.tv_privacy_policy:
                start_activity(UserXiyiActivity.class);
                break;
            case R.id.tv_user_agreement: //服务条款
                start_activity(UserTermsActivity.class);
                break;
            case R.id.tv_point:
                PointDetailActivity.launch(this, point);
                break;
        }

    }

    private void doSafeQuestion() {
        // When a question is set, the user either passes verification first or sees it at once.
        // When none is set, RegisterSuccessActivity is opened with false.
        if(userInfoObj.isSecurityQuestionSetted()){
            if(OperationVerificationUtil.isNeedVerify()){
                OperationVerificationUtil.toVerActivity(this);
            }else {
                start_activity(ShowSafeQuestionActivity.class);
            }
        }else {
            RegisterSuccessActivity.launch(this,false);
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MyEvent event) {
        msg = event.getMsg();
        // Only flag 2 is treated as a nickname change, which is shown and written back to the
        // cache. msg is stored for every flag.
        if (event.getFlag() == 2) {
            nickname = msg;
            nickNametext.setText(nickname);
            SPUtils.put(mContext, "nickname", nickname);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed picks are ignored.
        if (resultCode == RESULT_OK) {
            upLoadImage(requestCode, resultCode, data);
        }
    }

    private void upLoadImage(int requestCode, int resultCode, Intent data) {
        // If the gallery was never opened from this instance, there is no factory and nothing is
        // uploaded.
        if(createBmpFactory==null)return;
        final String originalPath = createBmpFactory.getBitmapFilePath(requestCode,resultCode,data);
        if(originalPath==null||originalPath.length()==0){
            CommonUtils.showLongMessage(R.string.permission_denied);
            return;
        }
        Mylog.i(TAG,"originalPath："+originalPath,true);
        // pd stays visible until mHandler handles a success or failure message.
        pd.show();
        // The image is scaled to fit 200 dp by 200 dp in pixels. At density 3 that is 600 by 600.
        // If scaling returns an empty path, the original file is uploaded instead.
        String scalePicturePath = BitmapUtil.scalePictureBitmap(originalPath,DisplayUtil.dip2px(this,200),DisplayUtil.dip2px(this,200));
        String upLoadPath = originalPath;
        if(!TextUtils.isEmpty(scalePicturePath)){
            upLoadPath = scalePicturePath;
        }
        // The decoded bitmap is used only to check that the file is readable before the server is
        // told about the new key.
        Bitmap localImg = BitmapUtil.getLoacalBitmap(upLoadPath);
        QiniuUploadManager.getInstance().getTokenAndUpload("2", upLoadPath, new QiniuUploadManager.UpLoadListener() {
            @Override
            public void onGetToken(UploadObj uploadObj) {

            }

            @Override
            public void onGetTokenNetworkFail(Exception e) {
                // Failure callbacks post to mHandler instead of touching the UI directly.
                mHandler.sendEmptyMessage(HANDLER_UPLOAD_FAILD);
            }

            @Override
            public void uploadSuccess(String key, int percent, int totalSize) {
                // The uploaded key is saved to the profile only while the activity is still valid.
                if(localImg!=null&&!ActivityUtil.isInvalidActivity(PersonalAccountActivity.this)){
                    updateUserinfo(key);
                }

            }

            @Override
            public void uploadFail(String key) {
                mHandler.sendEmptyMessage(HANDLER_UPLOAD_FAILD);
            }
        });
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Resuming re-enables country events that were turned off when account verification
        // opened.
        receiverEvent = true;
        getUserInfo();
        displayUserIcon();
    }

    private void getUserInfo() {
        // The loading dialog is closed whatever the outcome, which also ends the dialog opened by
        // updateCity. On null data the current display is kept. The fields written to the cache
        // here are what initData reads on a later start.
        AccountUtil.getUserInfo(data->{
            dismissLoadingDialog();
            if(data!=null){
                userName = data.getUserid();
                email = data.getEmail();
                mobile = data.getMobile();
                SPUtils.put(mContext, "email", email);
                SPUtils.put(mContext, "mobile", mobile);
                SPUtils.put(mContext, "has_safe_answer", data.isSecurityQuestionSetted());
                SPUtils.put(mContext, "userName", userName);
                userInfoObj = data;
                binding.setUserInfo(data);
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Removes any pending upload messages so none are handled after the views are gone.
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    private void displayUserIcon() {
        LogUtil.d("", DBG);
        String avatarPic = (String) SPUtils.get(getApplicationContext(), "headUrl", "");
        // With no cached URL, the default avatar is shown with a zero (transparent) border.
        // Otherwise Glide loads the URL and the border becomes opaque white.
        if (avatarPic == null || avatarPic.equals("")) {
            binding.rivProtrait.setBorderColor(0);
            binding.rivProtrait.setImageDrawable(this.getResources().getDrawable(R.mipmap.avatar));
          
        } else {
            Glide.with(mContext)
                    .load(avatarPic)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .centerCrop()
                    .placeholder(R.mipmap.avatar)
                    .error(R.mipmap.avatar)
                    .into(binding.rivProtrait);
            binding.rivProtrait.setBorderColor(0xFFFFFFFF);
        }

    }

    private void updateUserinfo(final String headurl) {
        // Offline goes down the upload-failure path, so the failure toast shows and pd closes.
        if(!NetworkUtil.isNetConnected ()){
            mHandler.sendEmptyMessage(HANDLER_UPLOAD_FAILD);
            return;
        }
        ApiService apiService =  RetrofitAPIManager.provideClientApi();
        Map<String, String> map = new HashMap<String, String>();
        map.put("headUrl", headurl);
        Call<ServerError> userinfo = apiService.updateUserInfo(map);
        showLoadingDialog();
        userinfo.enqueue(new Callback<ServerError>() {
            @Override
            public void onResponse(Call<ServerError> call, Response<ServerError> response) {
               dismissLoadingDialog();
                // Success needs HTTP 200, a body and errorCode 0. The URL is cached before the
                // success message because the handler reads it back from SPUtils. Any other
                // errorCode shows the server's alert text.
                if (response.code() == 200 && response.body() != null) {
                    ServerError data = response.body();
                    if (data.errorCode == 0) {
                        SPUtils.put(mContext, "headUrl",headurl);
                        mHandler.sendEmptyMessage(HANDLER_UPLOAD_SUCCESS);
                    } else {
                        CommonUtils.showLongMessage(data.alert);
                    }
                }
            }

            @Override
            public void onFailure(Call<ServerError> call, Throwable t) {
               dismissLoadingDialog();
                CommonUtils.showLongMessage(R.string.Network_error_please_try_again);
            }
        });

    }

}
