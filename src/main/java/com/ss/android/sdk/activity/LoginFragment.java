package com.ss.android.sdk.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ss.android.newmedia.R;
import com.ss.android.sdk.AuthHelper;
import com.ss.android.sdk.account.AccountManager;

/**
 * One button per platform; each signs in through AuthorizeActivity. Once signed in, the hosting
 * activity finishes with RESULT_OK.
 */
public class LoginFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.ss_login_fragment, container, false);
        ViewGroup platforms = (ViewGroup) view.findViewById(R.id.platform_layout);
        for (int i = 0; i < AccountManager.PLATFORM_KEYS.length; i++) {
            final String key = AccountManager.PLATFORM_KEYS[i];
            View item = inflater.inflate(R.layout.ss_platform_item, platforms, false);
            ((TextView) item.findViewById(R.id.name)).setText(AccountManager.PLATFORM_NAME_IDS[i]);
            item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(getActivity(), AuthorizeActivity.class);
                    intent.putExtra("platform", key);
                    startActivityForResult(intent, AuthHelper.REQUEST_AUTHORIZE);
                }
            });
            platforms.addView(item);
        }
        return view;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (AuthHelper.handleAuthResult(requestCode, resultCode, data)
                && AccountManager.getInstance().isLogin()) {
            getActivity().setResult(Activity.RESULT_OK);
            getActivity().finish();
        }
    }
}
