package com.vivo.mobilead.manager;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

/**
 * Stand-in part of the Vivo ad SDK: plain placeholders in place of the ads' creatives, one solid
 * colour with a word on it.
 */
public class AdScreen {

    public static TextView view(Context context, String word, int color) {
        TextView view = new TextView(context);
        view.setText(word);
        view.setTextColor(Color.WHITE);
        view.setTextSize(20);
        view.setGravity(Gravity.CENTER);
        view.setPadding(0, 30, 0, 30);
        view.setBackgroundColor(color);
        return view;
    }

    /**
     * A full-screen placeholder that the user closes with a tap or Back.
     */
    public static Dialog show(Activity activity, String word, int color) {
        Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        TextView view = view(activity, word, color);
        view.setOnClickListener(v -> dialog.dismiss());
        dialog.setContentView(view);
        dialog.show();
        return dialog;
    }
}
