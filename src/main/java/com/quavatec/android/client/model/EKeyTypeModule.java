/*
 * Pairs one of four e-key type codes with a localized title that is looked up once, when the
 * object is built.
 */
package com.quavatec.android.client.model;

import com.quavatec.android.client.R;
import com.quavatec.android.client.utils.ResGetUtils;

public class EKeyTypeModule {
    public static final int TIMED = 0;
    public static final int PERMANENT = 1;
    public static final int ONE_TIME = 2;
    public static final int LOOP = 3;

    private int moduleType;
    private String title;

    public EKeyTypeModule(int moduleType) {
        this.moduleType = moduleType;
        // The title is resolved only here; a code outside 0 to 3 matches no case and leaves title
        // null.
        switch (moduleType){
            case TIMED: title= ResGetUtils.getString(R.string.words_pwd_timed);break;
            case PERMANENT: title= ResGetUtils.getString(R.string.words_pwd_permanent);break;
            case ONE_TIME: title= ResGetUtils.getString(R.string.words_pwd_single);break;
            case LOOP: title= ResGetUtils.getString(R.string.words_pwd_cyclic);break;
        }
    }

    public static EKeyTypeModule getInstance(int moduleType){
        // Builds a new object on each call, exactly as the constructor does.
        return new EKeyTypeModule(moduleType);
    }

    public int getModuleType() {
        return moduleType;
    }

    public String getTitle() {
        return title;
    }
}
