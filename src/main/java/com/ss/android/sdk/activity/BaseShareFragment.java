/*
 * Builds the sign-in choice screen from AccountManager's platform list and turns a platform tap
 * into a request to AuthorizeActivity. onActivityCreated must run before any button is made, since
 * it fills context, platforms and platformAdapter; subclasses then call createItemView for each
 * platform. Only an OK answer to request 10005 ends the hosting activity with RESULT_OK. Any other
 * result, including a cancel that carries "repeat_bind_error", goes to the base fragment.
 */
package com.ss.android.sdk.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ss.android.common.app.BaseFragment;
import com.ss.android.newmedia.R;
import com.ss.android.sdk.account.AccountManager;
import com.ss.android.sdk.model.PlatformAccount;

/**
 * The sign-in screen: one button per platform; a click asks AuthorizeActivity to authorize that
 * platform, and an authorized return closes the screen with RESULT_OK. Subclasses lay the buttons
 * out from platforms with platformAdapter.
 */
public class BaseShareFragment extends BaseFragment
{
    static final int REQUEST_AUTHORIZE = 10005;

    protected Context context;
    protected PlatformAccount platforms[];
    protected PlatformAdapter platformAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        return inflater.inflate(R.layout.ss_login_fragment, container, false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState)
    {
        super.onActivityCreated(savedInstanceState);
        // context is the activity itself, because AuthorizeActivity is started from it and the
        // inflater takes the activity's theme from it.
        context = getActivity();
        platforms = AccountManager.getInstance().getPlatforms();
        platformAdapter = new PlatformAdapter(LayoutInflater.from(context));
    }

    void onPlatformClick(PlatformAccount platform)
    {
        Intent intent = new Intent(context, AuthorizeActivity.class);
        intent.putExtra("platform", platform.platform);
        startActivityForResult(intent, REQUEST_AUTHORIZE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        // getActivity() is checked because a result can arrive after the fragment has been
        // detached, when there is no activity left to close.
        if (requestCode == REQUEST_AUTHORIZE && resultCode == Activity.RESULT_OK && getActivity() != null)
        {
            getActivity().setResult(Activity.RESULT_OK);
            getActivity().finish();
        }
        else
            super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Makes the button of one platform: its icon and name, clicking through onPlatformClick.
     */
    protected class PlatformAdapter
    {
        private final LayoutInflater inflater;

        PlatformAdapter(LayoutInflater inflater)
        {
            this.inflater = inflater;
        }

        public View createItemView(int position, final PlatformAccount platform, ViewGroup parent)
        {
            View view = inflater.inflate(R.layout.ss_platform_item, parent, false);
            ((ImageView)view.findViewById(R.id.ss_share_btn)).setImageResource(platform.iconRes);
            ((TextView)view.findViewById(R.id.ss_share_text)).setText(platform.nameRes);
            // The tag holds the position, so code that has only the view can tell which button it
            // is; the click itself uses the captured platform.
            view.setTag(Integer.valueOf(position));
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onPlatformClick(platform);
                }
            });
            return view;
        }
    }
}
