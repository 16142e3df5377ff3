package com.ss.android.newmedia.data;

import android.app.Activity;
import android.app.AlertDialog;

import com.ss.android.common.network.StringUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * An alert the server holds: a dialog with one to three choices, each a button label and the url
 * it opens (none: the button only closes the dialog). It is due once the app has been in front
 * for time seconds in all.
 */
public class AlertData
{
    /** One button of the alert. */
    public static class Choice
    {
        public String text;
        public String url;
    }

    public long id;
    public String title;
    public String message;
    public int time;
    public final List<Choice> choices = new ArrayList<Choice>();

    public AlertData()
    {
    }

    /** Reads id, title, message, time and choices ([{"text", "url"}]) from the server's entry. */
    public boolean decodeFromJson(JSONObject jsonObject)
    {
        if(jsonObject == null)
            return false;
        id = jsonObject.optLong("id", 0L);
        title = jsonObject.optString("title", null);
        message = jsonObject.optString("message", null);
        time = jsonObject.optInt("time", 0);
        choices.clear();
        JSONArray array = jsonObject.optJSONArray("choices");
        if(array != null)
        {
            for(int i = 0; i < array.length(); i++)
            {
                JSONObject item = array.optJSONObject(i);
                if(item == null)
                    continue;
                Choice choice = new Choice();
                choice.text = item.optString("text", null);
                choice.url = item.optString("url", null);
                choices.add(choice);
            }
        }
        return isValid();
    }

    /** An id, a message and one to three choices, each with a label. */
    public boolean isValid()
    {
        if(id <= 0L || StringUtils.isEmpty(message) || choices.isEmpty() || choices.size() > 3)
            return false;
        for(Choice choice : choices)
        {
            if(StringUtils.isEmpty(choice.text))
                return false;
        }
        return true;
    }

    public int getTime()
    {
        return time;
    }

    public String getTitle()
    {
        return title;
    }

    /** Shows the alert over activity; null when the alert is not valid or the activity is finishing. */
    public AlertDialog createDialog(Activity activity)
    {
        if(activity == null || activity.isFinishing() || !isValid())
            return null;
        return new NoticeDialog(this).show(activity);
    }
}
