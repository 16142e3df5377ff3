/*
 * Feeds a ListView with comment rows, optionally split into a top-comments section and an
 * all-comments section, each headed by a disabled header row. getCount, getItemViewType and
 * getComment share one position scheme built from topComments and comments, and getView uses it to
 * choose between a CommentHolder row and a SectionHolder header. Rows re-tint only when the app's
 * night mode differs from the mode the holder last drew. Holder click listeners call
 * openUserProfile and refreshDiggState, and the lifecycle callbacks cancel avatar requests and
 * release an avatar loader the adapter built itself.
 */
package com.ss.android.sdk.account;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.ColorFilter;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.ss.android.common.app.LifecycleListener;
import com.ss.android.common.network.CancelChecker;
import com.ss.android.common.network.NetworkUtils;
import com.ss.android.common.network.StringUtils;
import com.ss.android.common.network.UIUtils;
import com.ss.android.common.tracking.Analytics;
import com.ss.android.newmedia.AppRuntime;
import com.ss.android.newmedia.AvatarLoader;
import com.ss.android.newmedia.BaseImageManager;
import com.ss.android.newmedia.R;
import com.ss.android.newmedia.app.BaseActivity;
import com.ss.android.sdk.ContentItem;
import com.ss.android.sdk.activity.BrowserActivity;
import com.ss.android.sdk.model.Comment;
import com.ss.android.sdk.view.ActionAnimView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class CommentAdapter extends BaseAdapter implements LifecycleListener {

    /**
     * Row kinds reported by getItemViewType; in a sectioned list only TYPE_ITEM rows are enabled.
     */
    private static final int TYPE_ITEM = 0;
    private static final int TYPE_SECTION = 1;
    
    /**
     * When true, profile and browser launches carry a use_anim extra and, from an Activity
     * context, a slide-in transition.
     */
    protected boolean useAnim = false;
    
    /**
     * Never null after construction or the setters; in a sectioned list topComments are placed
     * before comments.
     */
    List topComments;
    List comments;
    /**
     * Maps each AccountManager platform key to the localized from-label followed by that
     * platform's name; filled once in the constructor.
     */
    HashMap sourceLabels;
    
    /**
     * Server total used by the all-comments header, which shows the larger of this and the loaded
     * list size.
     */
    int totalCount;

    AppRuntime appRuntime;
    Context mContext;
    LayoutInflater mInflater;
    TimeFormatter timeFormatter;
    
    /**
     * Given to an avatar loader the adapter builds itself, and cancelled in onDestroy.
     */
    final CancelChecker avatarRequests;
    /**
     * True only when no loader was passed in, so resume and destroy reach only a loader this
     * adapter created.
     */
    final boolean ownsDisplayer;
    final AvatarLoader avatarDisplayer;
    final BaseImageManager imageLoader;
    /**
     * Applied to avatars while a row is in night mode and cleared to null in day mode.
     */
    final ColorFilter nightFilter;
    final boolean roundAvatar;
    
    /**
     * Day and night palettes are read once in the constructor; bindHolder picks one set by
     * holder.night.
     */
    final int nicknameColor;
    final int timeColor;
    final ColorStateList diggTextColors;
    final int increaseTextColor;
    final int contentColor;
    
    final int nicknameNightColor;
    final int timeNightColor;
    final ColorStateList diggTextNightColors;
    final int increaseTextNightColor;
    final int contentNightColor;
    
    /**
     * Set only when the context is a BaseActivity, letting showToast use its custom toast with an
     * icon.
     */
    BaseActivity mActivity;
    final boolean sectioned;
    final int sectionColor;
    final int sectionNightColor;
    final String sectionFormat;
    final String topSectionFormat;
    
    /**
     * Source of the group id sent with digg and bury actions; may stay null.
     */
    ContentItem item;

    /**
     * Without a BaseActivity it falls back to a plain toast of the message and the icon is
     * dropped.
     */
    private void showToast(int icon, int msg) {
        if (mActivity != null)
            mActivity.showCustomToast(icon, msg);
        else
            UIUtils.displayToast(mContext, msg);
    }
    
    /**
     * Builds or recycles a header row. Position 0 with top comments uses the top format and the
     * top list size; any other header uses the general format with the larger of totalCount and
     * comments.size(), e.g. totalCount 40 with 20 loaded shows 40.
     */
    protected View getSectionView(int position, View convertView, ViewGroup parent) {
        final SectionHolder sh;
        if (convertView == null) {
            convertView = mInflater.inflate(getSectionLayout(), parent, false);
            sh = new SectionHolder();
            sh.container = convertView;
            sh.title = (TextView) convertView.findViewById(R.id.section_text);
            convertView.setTag(sh);
        } else {
            sh = (SectionHolder) convertView.getTag();
        }
        
        String format;
        int arg;
        if (!topComments.isEmpty() && position == 0) {
            format = topSectionFormat;
            arg = topComments.size();
        } else {
            format = sectionFormat;
            arg = totalCount >= comments.size() ? totalCount : comments.size();
        }
        
        sh.title.setText(String.format(format, arg));
        
        int color;
        
        boolean night = appRuntime.isNightMode();
        // SectionHolder.night starts false, so the color is set only on a switch to night and on
        // each later switch; a fresh day-mode header keeps the layout's own color.
        if (sh.night != night) {
            sh.night = night;
            color = night ? sectionNightColor : sectionColor;
            sh.title.setTextColor(color);
        }

        // The first header gets the top-edge background and later headers the middle one, each in
        // its night or day variant.
        int bg = (position == 0 ?
                (night ? R.drawable.up_topbar_comment_night  : R.drawable.up_topbar_comment) :
                (night ? R.drawable.middle_topbar_comment_night : R.drawable.middle_topbar_comment));
        UIUtils.setViewBackground(sh.container, bg);
        
        return convertView;
    }
    
    /**
     * Convenience constructor that asks for rounded avatars.
     */
    public CommentAdapter(Context context, AvatarLoader displayer, boolean sectioned) {
        this(context, displayer, sectioned, true);
    }
    
    @Override
    public void onResume() {
        // A loader supplied by the caller is left for its owner to resume.
        if (ownsDisplayer)
            avatarDisplayer.resume();
    }

    /**
     * Only read when a header is drawn, so a new value shows after the next rebind.
     */
    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    /**
     * Hook run at the end of each comment row bind so subclasses can fill extra views; does
     * nothing by default.
     */
    protected void onBindExtra(View v, CommentHolder holder) {
        
    }
    
    /**
     * Applies the palette for holder.night to every themed view of a row. getView calls it only
     * when holder.night has just changed, so colors are not reapplied on every scroll.
     */
    protected void bindHolder(CommentHolder holder) {
        int normalTextColor = holder.night ? nicknameNightColor : nicknameColor;
        int hintTextColor = holder.night ? timeNightColor : timeColor;
        ColorStateList diggTextColors = holder.night ? this.diggTextNightColors : this.diggTextColors;
        int diggRes = 0;
        if (holder.night) {
            diggRes = R.drawable.ss_comment_digg_night;
        } else {
            diggRes = R.drawable.ss_comment_digg;
        }
        holder.userName.setTextColor(normalTextColor);
        holder.timeText.setTextColor(hintTextColor);
        holder.diggCount.setTextColor(diggTextColors);
        holder.diggAnim.setTextColor(holder.night ? increaseTextNightColor : increaseTextColor);
        holder.contentText.setTextColor(holder.night ? contentNightColor : contentColor);

        int resId = holder.night ? R.drawable.comment_item_bg_night : R.drawable.comment_item_bg;
		// Row layouts may lack this view; the divider below is checked the same way.
		if(holder.contentBackground != null) {
		    UIUtils.setViewBackground(holder.contentBackground, resId);
		}
        
        // Subclasses that return true show the digg icon as the count's background instead of a
        // drawable to its right.
        if (isDiggIconInline()) {
            UIUtils.setViewBackground(holder.diggCount, diggRes);
        } else {
            holder.diggCount.setCompoundDrawablesWithIntrinsicBounds(0, 0, diggRes, 0);
        }
        
        if(holder.divider != null) {
                resId = holder.night ? R.drawable.doubleline_comment_night : R.drawable.doubleline_comment;
                holder.divider.setBackgroundResource(resId);
        }
        
        // Passing null removes the night filter when a row returns to day mode.
        holder.avatar.setColorFilter(holder.night ? nightFilter : null);
    }
    
    /**
     * Does nothing without a comment or when AppRuntime turns profile clicks off. A positive
     * userId opens the app's profile screen; otherwise an http or https userUrl opens in
     * BrowserActivity; any other user opens nothing.
     */
    void openUserProfile(CommentHolder holder, boolean avatar) {
        if (holder == null || holder.comment == null || !appRuntime.isProfileClickEnabled())
            return;
         
        // Logged before the user checks below, so a tap is counted even when no screen opens.
        String label = avatar ? "click_avatar" : "click_name";
        Analytics.trackEvent(mContext, "comment", label);
            
        Comment cm = holder.comment;
        if (cm.userId > 0) {
            Intent intent = appRuntime.getProfileIntent(mContext, cm.userId, cm.userName, cm.avatarUrl, 0);
            // getProfileIntent may return null, in which case nothing opens.
            if(intent != null) {
                intent.putExtra("use_anim", useAnim);
                mContext.startActivity(intent);
                if(mContext instanceof Activity && useAnim){
                    ((Activity)mContext).overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                }
            }
        } else if (!StringUtils.isEmpty(cm.userUrl)) {
            // The scheme check is case-insensitive, but the URL is parsed with its original
            // casing.
            String url = cm.userUrl.toLowerCase();
            if (url.startsWith("http://") || url.startsWith("https://")) {
                // Any exception while starting the browser is dropped, leaving the list as it was.
                try {
                    Intent intent = new Intent(mContext, BrowserActivity.class);
                    intent.putExtra("use_anim", useAnim);
                    intent.setData(Uri.parse(cm.userUrl));
                    mContext.startActivity(intent);
                    if(mContext instanceof Activity && useAnim){
                        ((Activity)mContext).overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                    }
                } catch (Exception ex) {
                    
                }
            }
        }
    }
    
    /**
     * Scans only the attached children of listView. When a row shows this comment the loop stops
     * on its holder; if none does, holder ends as the last CommentHolder seen, whose comment
     * differs, so refreshDiggState falls back to notifyDataSetChanged. With no comment rows
     * attached nothing happens.
     */
    public void refreshDiggInList(Comment comment, ListView listView) {
        if (listView == null)
            return;
       
        int childCount = listView.getChildCount();
        CommentHolder holder = null;
        for ( int i = 0; i < childCount; ++i ) {
            View child = listView.getChildAt(i);
            Object secTag = child.getTag();
            if (secTag instanceof CommentHolder) {
                holder = (CommentHolder) secTag;
                if (holder.comment == comment) {
                    break;
                }
            }
        }
        
        if (holder != null) {
            refreshDiggState(comment, holder);
        }
    }
    
    /**
     * Records a digg on comment and shows it. A null comment or holder stops here, before the
     * user-action flag is set.
     */
    void refreshDiggState(Comment comment, CommentHolder holder) {
        if(comment == null) return;
        if(holder == null) return;
        
        AccountManager am = AccountManager.getInstance();
        if (am.isLogin() && am.getUserId() == comment.userId) {
        }

        appRuntime.setHasUserAction(mContext, true);
        
        // When the holder shows this comment the digg is applied and the row patched in place;
        // otherwise no digg is made and the list is only redrawn from its data.
        if (holder != null && holder.comment == comment) {
            // False means a toast already explained why nothing changed (own comment, already dugg
            // or buried), so the row is left alone.
            boolean success = diggOrBury(comment, true);
           
            if(success) {
                    // diggCount already holds the incremented value; the count view is disabled
                    // once the user has dugg.
                    holder.diggCount.setEnabled(!comment.userDigg);
                    holder.diggCount.setText(String.valueOf(comment.diggCount));

                    if (appRuntime.isDiggAnimEnabled())
                        holder.diggAnim.playAnim();
            }
        } else {
            notifyDataSetChanged();
        }
    }

    public void setItem(ContentItem item) {
        this.item = item;
    }
    
    /**
     * Reads every color, format and size from resources once. A null displayer makes the adapter
     * build and own an AvatarLoader sharing avatarRequests and imageLoader; a given one is used as
     * is and its lifecycle stays with the caller.
     */
    public CommentAdapter(Context context, AvatarLoader displayer, boolean sectioned, boolean roundAvatar) {
        this.sectioned = sectioned;
        this.roundAvatar = roundAvatar;
        mContext = context;
        if (mContext instanceof BaseActivity)
            mActivity = (BaseActivity) mContext;

        appRuntime = AppRuntime.getInstance();
        mInflater = LayoutInflater.from(context);

        nightFilter = AppRuntime.getNightColorFilter();
        topComments = new ArrayList();
        comments = new ArrayList();
        
        // source labels
        sourceLabels = new HashMap();
        String fromLabel = context.getString(R.string.ss_from);
        String label;
        // PLATFORM_KEYS and PLATFORM_NAME_IDS are walked by the same index, so the name array must
        // be at least as long as the key array.
        for (int i = 0; i < AccountManager.PLATFORM_KEYS.length; i++) {
            label = fromLabel + context.getString(AccountManager.PLATFORM_NAME_IDS[i]);
            sourceLabels.put(AccountManager.PLATFORM_KEYS[i], label);
        }
        
        // time formatter
        timeFormatter = new TimeFormatter(context);
        
        // imageLoader
        imageLoader = new BaseImageManager(context);
        
        Resources res = context.getResources();

        final int avatarSize = res.getDimensionPixelSize(R.dimen.ss_new_avatar_size);
        
        avatarRequests = new CancelChecker();
        
        if (displayer != null) {
            avatarDisplayer = displayer;
            ownsDisplayer = false;
        } else {
            ownsDisplayer = true;
            avatarDisplayer = new AvatarLoader(getAvatarRes(), avatarRequests, imageLoader, avatarSize, false, res.getDimensionPixelSize(R.dimen.ss_new_avatar_radius), this.roundAvatar);
        }
        
        nicknameColor = res.getColor(R.color.ss_comment_nickname);
        timeColor = res.getColor(R.color.ss_comment_time);
        diggTextColors = res.getColorStateList(R.color.ss_comment_digg_text);
        increaseTextColor = res.getColor(R.color.anim_increase_text);
        contentColor = res.getColor(R.color.ss_comment_content);

        nicknameNightColor = res.getColor(R.color.ss_comment_nickname_night);
        timeNightColor = res.getColor(R.color.ss_comment_time_night);
        diggTextNightColors = res.getColorStateList(R.color.ss_comment_digg_text_night);
        increaseTextNightColor = res.getColor(R.color.anim_increase_text_night);
        contentNightColor = res.getColor(R.color.ss_comment_content_night);
        
        sectionFormat = res.getString(R.string.ss_comment_section_fmt);
        topSectionFormat = res.getString(R.string.ss_comment_section_top_fmt);
        
        sectionColor = res.getColor(R.color.ss_comment_section);
        sectionNightColor = res.getColor(R.color.ss_comment_section_night);
    }
    
    /**
     * Subclasses can override to supply another header layout; it must contain R.id.section_text.
     */
    public int getSectionLayout() {
        return R.layout.ss_comment_section;
    }
    
    /**
     * Forwarded to the avatar loader whether it is owned or shared.
     */
    public void setNetworkImageEnabled(boolean enabled) {
        avatarDisplayer.setNetworkEnabled(enabled);
    }

    @Override
    public void onPause() {

    }

    @Override
    public void onStop() {

    }

    @Override
    public void onDestroy() {
        // avatarRequests is cancelled before an owned loader is destroyed; a shared loader is left
        // running.
        if(avatarRequests != null) {
            avatarRequests.cancel();
        }
        if (ownsDisplayer)
            avatarDisplayer.destroy();
    }
    
    /**
     * A null list becomes an empty one so position math never sees null; a non-null list is kept
     * by reference, not copied.
     */
    public void setTopComments(List list) {
        if (list == null)
            topComments = new ArrayList();
        else
            topComments = list;
    }

    /**
     * Same null handling as setTopComments.
     */
    public void setComments(List list) {
        if (list == null)
            comments = new ArrayList();
        else
            comments = list;
    }
    
    /**
     * Applies a digg or bury to comment locally and reports whether it did. It refuses with a
     * toast when the comment is the logged-in user's own or was already dugg or buried; otherwise
     * it sets the flag, bumps the count and returns true.
     */
    public boolean diggOrBury(Comment comment, boolean digg) {
        AccountManager am = AccountManager.getInstance();
        boolean isMe = am.isLogin() && am.getUserId() == comment.userId;
        boolean sent = false;
        
        if(isMe) {
            showToast(0, R.string.ss_hint_digg_self_comment);
        } else if (comment.userDigg) {
            showToast(0, R.string.ss_hint_digg);
        } else if (comment.userBury) {
            showToast(0, R.string.ss_hint_bury);
        } else {
            String action;
            if (digg) {
                action = "digg";
                comment.userDigg = true;
                ++comment.diggCount;
            } else {
                action = "bury";
                comment.userBury = true;
                ++comment.buryCount;
                
                showToast(R.drawable.ic_toast_bury, R.string.ss_comment_bury_ok);
            }
            sent = true;
            // With no network the local change still stands and true is returned, but nothing is
            // sent.
            if (NetworkUtils.isNetworkAvailable(mContext)) {
                // 0 is sent as the group id when no item is set.
                long groupId = this.item != null ? this.item.itemId : 0;
                // The action is reported on a separate thread with a null handler, so no result
                // comes back to the adapter.
                CommentActionThread thread = new CommentActionThread(mContext, null, action, comment, groupId);
                thread.start();
            }
        }
        
        return sent;
    }

    @Override
    public boolean areAllItemsEnabled() {
        // Sectioned lists contain header rows that isEnabled reports as disabled.
        return !sectioned;
    }

    /**
     * Maps a list position to a comment, or null for a header or out-of-range position. With 2 top
     * comments, 0 is the top header, 1 and 2 are topComments[0] and [1], 3 is the second header
     * and 4 maps to comments[0]. With no top comments, 0 is the only header and position p maps to
     * comments[p-1].
     */
    public Comment getComment(int position) {
        Comment comment = null;
        if (position >= 0) {
            if (sectioned) {
                int topSectionPos = 0;
                if (!topComments.isEmpty())
                    topSectionPos = topComments.size() + 1;
                if (position == 0 || position == topSectionPos)
                    return null;
                if (position < topSectionPos) {
                    int index = position - 1;
                    comment = index < topComments.size() ? (Comment) topComments.get(index) : null;
                    return comment;
                }
                // Skips the top block with its header plus the second header; with no top comments
                // this subtracts just 1.
                if (position >= topSectionPos)
                    position -= topSectionPos + 1;
            }
            comment = position < comments.size() ? (Comment) comments.get(position) : null;
        }
        
        return comment;
    }

    @Override
    public int getCount() {
        // A section and its header count only when the section is non-empty, e.g. 2 top and 5
        // other comments give 3 + 6 = 9 rows; both empty gives 0.
        int count;
        if (!sectioned) {
            count = comments.size();
        } else {
            count = 0;
            count += topComments.isEmpty() ? 0 : topComments.size() + 1;
            count += comments.isEmpty() ? 0 : comments.size() + 1;
        }
        
        return count;
    }

    @Override
    public Object getItem(int position) {
        return getComment(position);
    }

    @Override
    public long getItemId(int position) {
        // Positions serve as ids, so ids shift whenever the lists change.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Headers sit at 0 and, with top comments, at topComments.size() + 1; every other position
        // is a comment row.
        int result;
        
        if (!sectioned) {
            result = TYPE_ITEM;
        } else {
            int topSecPos = topComments.isEmpty() ? 0 : topComments.size() + 1;
            
            if (topSecPos > 0 && position >= topSecPos)
                result = position == topSecPos ? TYPE_SECTION : TYPE_ITEM;
            else
                result = position == 0 ? TYPE_SECTION : TYPE_ITEM;
        }

        return result;
    }
    
    /**
     * 获取各行布局的layout  id
     */
    public int getRowLayout() {
        return R.layout.ss_new_comment_row;
    }
    
    /**
     * 获取默认的头像资源id
     */
    public int getAvatarRes(){
        return roundAvatar? R.drawable.ss_avatar_rounded : R.drawable.ss_avatar_rounded;
    }
    
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Comment rows reuse a CommentHolder stored as the view's tag, and headers go to
        // getSectionView. getViewTypeCount keeps the two kinds in separate recycle pools, so each
        // tag cast meets its own holder type.
        int itemType = getItemViewType(position);
        if (!sectioned || itemType ==TYPE_ITEM) {
            final CommentHolder holder;
            View v = convertView;
            if (v == null) {

                v = mInflater.inflate(getRowLayout(), parent, false);

                holder = new CommentHolder(this);
                holder.itemView = v;
                holder.divider = v.findViewById(R.id.divider);
                holder.contentBackground= v.findViewById(R.id.comment_item_bg);
                holder.avatar = (ImageView) v.findViewById(R.id.ss_avatar);
                holder.userName = (TextView) v.findViewById(R.id.ss_user);
                holder.verifiedMark = v.findViewById(R.id.mark_v);
                holder.timeText = (TextView) v.findViewById(R.id.comment_time);
                holder.userContainer = v.findViewById(R.id.user_container);
                holder.diggLayout = v.findViewById(R.id.digg_layout);
                holder.diggCount = (TextView) v.findViewById(R.id.digg_count);
                holder.contentText = (TextView) v.findViewById(R.id.ss_content);
                holder.diggAnim = (ActionAnimView) v.findViewById(R.id.digg_anim);
                
                if (holder.diggLayout != null)
                    holder.diggLayout.setOnClickListener(holder.diggClick);
                // avatar and userContainer must exist in the row layout, while diggLayout may be
                // absent.
                holder.avatar.setOnClickListener(holder.avatarClick);
                holder.userContainer.setOnClickListener(holder.nameClick);

                v.setTag(holder);

            } else {
                holder = (CommentHolder) v.getTag();
            }
    
            // Reassigned on every bind so the holder's listeners act on the comment now shown.
            holder.comment = getComment(position);
            Comment comment;
            comment = holder.comment;
            holder.userName.setText(comment.userName);
    
            if (comment.verified) {
                holder.verifiedMark.setVisibility(View.VISIBLE);
            } else {
                holder.verifiedMark.setVisibility(View.INVISIBLE);
            }
            // createTime is in seconds; the cast comes before the multiply, so the milliseconds
            // are computed in long.
            holder.timeText.setText(timeFormatter.formatTime((long) comment.createTime * 1000));
            
            holder.diggCount.setText(String.valueOf(comment.diggCount));
            if(holder.diggLayout != null)
                holder.diggLayout.setEnabled(!comment.userDigg);
            holder.diggCount.setEnabled(!comment.userDigg);
            holder.contentText.setText(comment.text);
            
            // Without night-mode support rows keep the layout's day colors, since holder.night
            // stays false and bindHolder is never called.
            if (appRuntime.isNightModeSupported()) {
                boolean night = appRuntime.isNightMode();
                if (holder.night != night) {
                    holder.night = night;
                    bindHolder(holder);
                }
            }
            
            if (sectioned) {
                int topCount = topComments.isEmpty() ? 0 : topComments.size() + 1;
                
                boolean lastItem = (position + 1 == getCount());
                int resId = 0;
                boolean hideDivider = false;
                // The divider is hidden below the last row and below the last top comment, e.g.
                // position 2 with 2 top comments, where the next row is a header.
                if(lastItem || (position + 1 == topCount)) {
                    hideDivider = true;
                }
                // Only the last row gets the bottom-edge background; others get the middle one.
                if (lastItem) {
                    resId = holder.night ? R.drawable.down_commentlistbg_comment_night : R.drawable.down_commentlistbg_comment;
                } else {
                    resId = holder.night ? R.drawable.middle_commentlistbg_comment_night : R.drawable.middle_commentlistbg_comment;
                }
                UIUtils.setViewBackground(holder.itemView, resId);
                if(holder.divider != null) {
                	holder.divider.setVisibility(hideDivider ? View.GONE: View.VISIBLE);
                }
            }

            String avatarUrl = comment.avatarUrl;
            // Called on every bind, so a recycled avatar view is pointed at the current comment's
            // URL.
            avatarDisplayer.display(holder.avatar, avatarUrl);
            
            onBindExtra(v, holder);
        
            return v;
        } else {
            return getSectionView(position, convertView, parent);
        }
    }

    @Override
    public int getViewTypeCount() {
        // Must match the kinds getItemViewType can return.
        return sectioned ? 2 : 1;
    }

    protected boolean isDiggIconInline() {
        return false;
    }

    @Override
    public boolean isEnabled(int position) {
        // Header rows report disabled in a sectioned list; every row is enabled otherwise.
        return !sectioned || getItemViewType(position) == TYPE_ITEM;
    }

}
