/*
 * View binding for the activity_gateway layout, whose root is a LinearLayout holding gateway-name
 * and Wi-Fi password edit fields, a Wi-Fi name text, two labels and a submit button. inflate
 * creates the view tree and then calls bind. bind looks up each required view by id and either
 * builds an immutable holder or throws naming the first id it could not find.
 */
package com.quavatec.android.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quavatec.android.client.R;

public final class ActivityGatewayBinding implements ViewBinding {

    @NonNull
    public final EditText gatewayName;

    @NonNull
    public final Button submit;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvPwd;

    @NonNull
    public final TextView wifiName;

    @NonNull
    public final EditText wifiPwd;

    @NonNull
    private final LinearLayout rootView;

    /**
     * Private, so instances come only from bind after every view has been found.
     */
    private ActivityGatewayBinding(@NonNull LinearLayout rootView, @NonNull EditText gatewayName,
        @NonNull Button submit, @NonNull TextView tvName, @NonNull TextView tvPwd,
        @NonNull TextView wifiName, @NonNull EditText wifiPwd) {
        this.rootView = rootView;
        this.gatewayName = gatewayName;
        this.submit = submit;
        this.tvName = tvName;
        this.tvPwd = tvPwd;
        this.wifiName = wifiName;
        this.wifiPwd = wifiPwd;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityGatewayBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityGatewayBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is always inflated with attach set to false and added by hand afterwards, so
        // parent must be non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.activity_gateway, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind validates the new tree, so inflate fails the same way bind does if a view is
        // missing.
        return bind(root);
    }

    @NonNull
    public static ActivityGatewayBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup sets id before calling findViewById, so breaking out of the labelled block
        // carries the missing view's id to the error below. The order of the lookups decides which
        // id is reported when several views are missing.
        missingId: {
            id = R.id.gateway_name;
            EditText gatewayName = rootView.findViewById(id);
            if (gatewayName == null) {
                break missingId;
            }

            id = R.id.submit;
            Button submit = rootView.findViewById(id);
            if (submit == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_pwd;
            TextView tvPwd = rootView.findViewById(id);
            if (tvPwd == null) {
                break missingId;
            }

            id = R.id.wifi_name;
            TextView wifiName = rootView.findViewById(id);
            if (wifiName == null) {
                break missingId;
            }

            id = R.id.wifi_pwd;
            EditText wifiPwd = rootView.findViewById(id);
            if (wifiPwd == null) {
                break missingId;
            }

            // The cast requires the root to be a LinearLayout; any other root type throws
            // ClassCastException.
            return new ActivityGatewayBinding((LinearLayout) rootView, gatewayName, submit, tvName,
                tvPwd, wifiName, wifiPwd);
        }
        // getResourceName returns the full package:type/name form, which makes the missing view
        // identifiable in the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
