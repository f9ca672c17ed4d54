// Stand-in for the camera SDK (not served by any registry): base of its screens, holding the presenter.
package com.xm.activity.base;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.xm.ui.widget.XTitleBar;

public abstract class XMBaseActivity<P> extends Activity implements XTitleBar.OnLeftClickListener {
    protected P presenter;
    /** Screen width in pixels. */
    protected int screenWidth;

    public abstract P getPresenter();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        screenWidth = getResources().getDisplayMetrics().widthPixels;
        presenter = getPresenter();
    }

    /** The stand-in shows no wait dialog, so there is none to close. */
    public void hideWaitDialog() {
    }

    /** Opens another screen, passing this screen's extras on (such as the camera id). */
    public void turnToActivity(Class<?> cls) {
        Intent intent = new Intent(this, cls);
        if (getIntent() != null && getIntent().getExtras() != null) {
            intent.putExtras(getIntent().getExtras());
        }
        startActivity(intent);
    }

    @Override
    public void onLeftclick() {
        finish();
    }
}
