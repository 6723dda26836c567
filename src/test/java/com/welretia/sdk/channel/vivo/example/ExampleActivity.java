/*
 * Plays the game's side for the tests and the launcher. onCreate runs the SDK start-up that a game
 * puts in its Application, registers itself as the ads listener, calls initSDK with the params and
 * then builds a column of four buttons. Three buttons each ask VivoAdSDK.ShowAds for one ad type;
 * the fourth builds a statement dialog whose two buttons both log and close it. The listener
 * callbacks only log, and the tests search for those lines.
 */
package com.welretia.sdk.channel.vivo.example;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.welretia.sdk.IAdsListener;
import com.welretia.sdk.WelretiaSDK;
import com.welretia.sdk.channel.vivo.ad.ADType;
import com.welretia.sdk.channel.vivo.ad.VivoAdSDK;
import com.welretia.sdk.channel.vivo.util.StatementDialog;

/**
 * The game's part and no more: it starts the SDK and offers one button for each ad and one for
 * the statement dialog.
 */
public class ExampleActivity extends Activity implements IAdsListener {
    private static final String TAG = "Example";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // What the game does in its Application start.
        WelretiaSDK.getInstance().onAppCreate(getApplication());
        VivoAdSDK.getInstance().applicationOnCreate();

        VivoAdSDK.getInstance().adsListener = this;
        VivoAdSDK.getInstance().initSDK(this, WelretiaSDK.getInstance().getSDKParams());

        LinearLayout buttons = new LinearLayout(this);
        buttons.setOrientation(LinearLayout.VERTICAL);
        // The button order gives the indices ExampleLauncher presses: 0 banner, 1 interstitial, 2
        // video, 3 statement.
        addButton(buttons, "Banner", v -> VivoAdSDK.getInstance().ShowAds(ADType.BANNER));
        addButton(buttons, "Interstitial", v -> VivoAdSDK.getInstance().ShowAds(ADType.INTERSTITIAL));
        addButton(buttons, "Video", v -> VivoAdSDK.getInstance().ShowAds(ADType.VIDEO));
        // Both dialog buttons share one handler; its which argument tells them apart in the log.
        addButton(buttons, "Statement", v -> new StatementDialog.Builder(this)
                .setTitle("用户协议")
                .setMessage("请阅读并同意用户协议与隐私政策。")
                .setPositiveButtonClickListener("同意", this::onStatementClick)
                .setNegativeButtonClickListener("拒绝", this::onStatementClick)
                .create().show());
        // The column becomes child 0 of the content frame, and banners are added after it, which
        // the tests rely on.
        setContentView(buttons);
    }

    private void addButton(LinearLayout buttons, String text, View.OnClickListener listener) {
        Button button = new Button(this);
        button.setText(text);
        button.setOnClickListener(listener);
        buttons.addView(button);
    }

    private void onStatementClick(StatementDialog dialog, int which) {
        Log.i(TAG, "statement button " + which);
        dialog.dismiss();
    }

    @Override
    public void onAdsLoaded() {
        // Tests look for these exact messages, so changing them breaks their assertions.
        Log.i(TAG, "onAdsLoaded");
    }

    @Override
    public void onAdsComplete() {
        Log.i(TAG, "onAdsComplete");
    }
}
