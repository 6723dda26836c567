/*
 * Dialog built through a nested Builder from a title, a scrollable message and up to two buttons.
 * All resources are looked up by name with getIdentifier in the app's own package, so the layouts,
 * style and ids must exist in the host app. create() inflates the main layout, puts the message
 * into its center area with margins, appends a button row and sets the click handlers. Each button
 * is hidden when its text is null. A click passes the dialog and the DialogInterface button
 * constant to the caller's listener.
 */
package com.welretia.sdk.channel.vivo.util;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.method.ScrollingMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

public class StatementDialog extends Dialog {

    public StatementDialog(Context context) {
        super(context);
    }

    public StatementDialog(Context context, int theme) {
        super(context, theme);
    }

    /**
     * Setters return the builder for chaining; create() reads the fields at the moment it runs, so
     * every setting must be made before it.
     */
    public static class Builder {

        private Context context;
        private String title;
        private ProtocalDialogCallback mCallback;
        private String message;
        private String positiveButtonText;
        private String negativeButtonText;
        private DialogClickListener positiveButtonClickListener;
        private DialogClickListener negativeButtonClickListener;
        /**
         * A negative value leaves the message's inflated alpha alone; addCenterView applies it
         * only when it is 0 or more.
         */
        private float contentAlpha = -1;

        //---center_layout---
        private static final int centerLaoutTopMarging = 2;
        /**
         * Margin sizes are in dp and become pixels in create(), e.g. 20 dp at density 2.0 gives 40
         * px.
         */
        private static final int centerLaoutBottomMarging = 4;
        private static final int centerLaoutLeftMarging = 20;
        private static final int centerLaoutRightMarging = 20;

        /**
         * Set by create() and then filled by addCenterView(), which relies on create() having
         * found the center view.
         */
        private LinearLayout contentLayout;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setmCallback(ProtocalDialogCallback callback) {
            mCallback = callback;
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        public Builder setPositiveButtonClickListener(String positiveButtonText, DialogClickListener listener) {
            this.positiveButtonText = positiveButtonText;
            this.positiveButtonClickListener = listener;
            return this;
        }

        public Builder setNegativeButtonClickListener(String negativeButtonText, DialogClickListener listener) {
            this.negativeButtonText = negativeButtonText;
            this.negativeButtonClickListener = listener;
            return this;
        }

        /**
         * Each call inflates a new view tree and a new dialog. It returns null when the layout has
         * no center_layout view.
         */
        public StatementDialog create() {

            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            // instantiate the dialog with the custom Theme

            StatementDialog protocolDialog = new StatementDialog(context, getResourceId("protocolDialog", "style"));
            View layout = inflater.inflate(getResourceId("dialog_protocol", "layout"), null);

            // set the dialog title
            ((TextView) layout.findViewById(getResourceId("title", "id"))).setText(title);

            // set the center layout
            contentLayout = layout.findViewById(getResourceId("center_layout", "id"));
            // The early return happens before the button row is added, so callers must check for
            // null.
            if (contentLayout == null) {
                return null;
            }
            LinearLayout.LayoutParams centerLayoutParams = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            // When the parent is a LinearLayout, weight 50 against the button row's weight 1 gives
            // almost all spare space to the message area.
            centerLayoutParams.weight = 50;
            centerLayoutParams.setMargins((int) UiHelper.dp2px(context, centerLaoutLeftMarging), (int) UiHelper.dp2px(context, centerLaoutTopMarging),
                    (int) UiHelper.dp2px(context, centerLaoutRightMarging), (int) UiHelper.dp2px(context, centerLaoutBottomMarging));
            contentLayout.setLayoutParams(centerLayoutParams);
            addCenterView();
            //  add the bottom view
            View bottomView = inflater.inflate(getResourceId("protocol_base_dialog_bottom", "layout"), null);

            LinearLayout.LayoutParams bottomLayoutParams = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT, (int) UiHelper.dp2px(context, 40));
            bottomLayoutParams.weight = 1;
            bottomLayoutParams.setMargins((int) UiHelper.dp2px(context, 15), (int) UiHelper.dp2px(context, 12),
                    (int) UiHelper.dp2px(context, 15), (int) UiHelper.dp2px(context, 12));

            bottomView.setLayoutParams(bottomLayoutParams);

            ViewGroup root = (ViewGroup) layout;
            // The row is added after the inflated children, so the buttons always come last in the
            // root.
            root.addView(bottomView);

            // In the case of 'positiveButtonClickListener'
            if (positiveButtonText != null) {
                ((TextView) bottomView.findViewById(getResourceId("positiveTextView", "id"))).setText(positiveButtonText);
                // Text without a listener shows a button that does nothing when clicked.
                if (positiveButtonClickListener != null) {
                    ((TextView) bottomView.findViewById(getResourceId("positiveTextView", "id")))
                            .setOnClickListener(new View.OnClickListener() {
                                public void onClick(View v) {
                                    // The dialog is not dismissed here; closing it is left to the
                                    // listener.
                                    positiveButtonClickListener.onClick(protocolDialog, DialogInterface.BUTTON_POSITIVE);
                                }
                            });
                }
            } else {
                ((TextView) bottomView.findViewById(getResourceId("positiveTextView", "id"))).setVisibility(View.GONE);
            }

            // In the case of 'negativeButtonClickListener'
            if (negativeButtonText != null) {
                ((TextView) bottomView.findViewById(getResourceId("negativeButtonText", "id"))).setText(negativeButtonText);
                // The negative button uses the view id "negativeButtonText", not a name matching
                // "positiveTextView".
                if (negativeButtonClickListener != null) {
                    ((TextView) bottomView.findViewById(getResourceId("negativeButtonText", "id")))
                            .setOnClickListener(new View.OnClickListener() {
                                public void onClick(View v) {
                                    negativeButtonClickListener.onClick(protocolDialog, DialogInterface.BUTTON_NEGATIVE);
                                }
                            });
                }
            } else {
                ((TextView) bottomView.findViewById(getResourceId("negativeButtonText", "id"))).setVisibility(View.GONE);
            }

            // Full width and wrapped height for the whole content added to the dialog window.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);

            // set the protocolDialog layout
            protocolDialog.addContentView(layout, layoutParams);
            return protocolDialog;
        }

        /**
         * Inflates a fresh content view on each call and appends it, so every call adds another
         * copy of the message.
         */
        protected void addCenterView() {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View centerView = inflater.inflate(getResourceId("protocol_dialog_content", "layout"), null);

            TextView centerContent = centerView.findViewById(getResourceId("message", "id"));
            // A scrolling movement method lets a long message scroll inside its TextView.
            centerContent.setMovementMethod(ScrollingMovementMethod.getInstance());
            centerContent.setText(message);
            centerContent.setPadding(0, 0, 0, (int) UiHelper.dp2px(context, 12));
            if (contentAlpha >= 0) {
                centerContent.setAlpha(contentAlpha);
            }
            contentLayout.addView(centerView);
        }

        /**
         * getIdentifier returns 0 when no resource of that name and type exists in the app's
         * package.
         */
        private int getResourceId(String str, String type) {
            return context.getResources().getIdentifier(str, type, context.getPackageName());
        }

    }

    /**
     * which is DialogInterface.BUTTON_POSITIVE or BUTTON_NEGATIVE, depending on the button
     * clicked.
     */
    public interface DialogClickListener {
        void onClick(StatementDialog dialog, int which);
    }
}
