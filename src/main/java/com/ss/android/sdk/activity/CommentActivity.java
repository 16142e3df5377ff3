/*
 * Shows an article's comments with paging, two sort orders, a digg/bury/repost menu per comment
 * and a write box that sends the user to login when needed. initData reads the intent extras,
 * resolves the article, restores a cached page for the active order, builds the adapter and
 * footer, and loads only if nothing was cached. loadMoreComments increments requestId and starts a
 * CommentLoader whose 1003/1004 messages reach onLoadResult through handleMessage, and results
 * carrying an older requestId are dropped. Two CommentList caches, one per order, sit behind
 * currentCache and the shown comments list, and both are saved on back press.
 */
package com.ss.android.sdk.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Message;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.ss.android.common.menu.ActionMenu;
import com.ss.android.common.menu.MenuItem;
import com.ss.android.common.menu.MenuListener;
import com.ss.android.common.network.WeakHandlerCallback;
import com.ss.android.common.network.IntentUtils;
import com.ss.android.common.network.Logger;
import com.ss.android.common.network.NetworkMonitor;
import com.ss.android.common.network.NetworkUtils;
import com.ss.android.common.network.PopupListener;
import com.ss.android.common.network.StringUtils;
import com.ss.android.common.network.WeakHandler;
import com.ss.android.common.tracking.Analytics;
import com.ss.android.newmedia.AppRuntime;
import com.ss.android.newmedia.AppUtil;
import com.ss.android.newmedia.R;
import com.ss.android.newmedia.app.CommentHost;
import com.ss.android.newmedia.app.PopupHelper;
import com.ss.android.sdk.Article;
import com.ss.android.sdk.AuthHelper;
import com.ss.android.sdk.CommentPoster;
import com.ss.android.sdk.ItemType;
import com.ss.android.sdk.NightModeListener;
import com.ss.android.sdk.account.AccountManager;
import com.ss.android.sdk.account.CommentAdapter;
import com.ss.android.sdk.account.CommentList;
import com.ss.android.sdk.account.CommentLoader;
import com.ss.android.sdk.model.Comment;
import com.ss.android.sdk.model.CommentPage;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the loader's handler callback, the poster's CommentHost and the popup and night-mode
 * listener, so results, new comments and theme changes all return into this one activity.
 */
public class CommentActivity extends ThemedActivity implements WeakHandlerCallback, PopupListener, CommentHost, NightModeListener {

    /**
     * 标题栏右侧的排序问题
     */
    protected TextView sortButton;

    /**
     * 写评论TextView
     */
    protected TextView writeCommentView;

    /**
     * 标题栏右侧的loading状态
     */
    protected ProgressBar loadingProgress;

    // 真正负责显示评论列表的listview
    protected ListView listView;

    /**
     * 用以显示评论的ListView的footer(footer上显示loadmore/network_error/no_ad提示)
     */
    protected TextView footerText;

    /**
     * Obtained from helper in initData; when non-null it supplies the poster and adapter and
     * follows night-mode changes, and when null a plain CommentPoster and CommentAdapter are used.
     */
    protected AdActivityHelper themeHelper = null;

    /**
     * {@link CommentList#banned} 的state
     */
    protected boolean banned = false;

    /**
     * Set to true again in initData and cleared on the first onResume, so the hint-dialog check
     * runs once per instance.
     */
    protected boolean firstResume = true;

    /**
     * 是否需要显示双column
     */
    protected boolean dualMode = false;

    /** 菜单弹出的位置 */
    protected int selectedPosition = -1;

    /** 重新登录之后，发送的评论 */
    protected Comment pendingComment = null;

    /**
     * Drives the list footer through its loading, load-more and error states, and is reset before
     * each new state is chosen.
     */
    protected CommentLoadMoreFooter footerHelper;

    protected PopupHelper popupHelper;
    protected AccountManager accountManager;

    protected NetworkMonitor networkMonitor;

    protected Article article;

    protected View emptyView;

    protected CommentAdapter adapter;

    /** 包含的评论列表(可能与头部置顶列表是同一个列表) */
    protected List comments;

    /** 头条置顶的评论列表 */
    protected List dualComments;

    /**
     * Created in the constructor so it exists before initData starts a load; it receives loader
     * results and runs hideHintRunnable, which onDestroy removes.
     */
    protected final WeakHandler handler;

    /**
     * Taken from themeHelper when it provides one, otherwise a default CommentPoster; opened for
     * plain writes and for quoted reposts.
     */
    protected CommentPoster commentPoster;

    /**
     * Both flags come from the intent, are forwarded to LoginActivity, and decide whether slide
     * transitions are played.
     */
    protected boolean useSwipe = false;
    protected boolean useAnim = false;

    /** 是否正在加载评论 */
    protected boolean loading;
    /** sortByHot为true时使用的评论缓存 */
    protected CommentList hotSortCache;
    /** sortByHot为false时使用的评论缓存 */
    protected CommentList recentSortCache;
    /** 当前评论的缓存 */
    protected CommentList currentCache;
    /** 排序方式 */
    protected boolean sortByHot;
    /** 评论列表初始化 */
    protected boolean initialized;

    protected boolean loaded;

    /** 评论loading请求的编号，确保加载更多和loading顺序的时序关系 */
    protected int requestId;

    /** 回复，赞，踩控件 */
    protected MenuItem diggItem, buryItem, repostItem;
    /**
     * Receives picks from the menu built in showCommentMenu, whose items use ids 1 (digg), 2
     * (bury) and 3 (repost).
     */
    MenuListener menuItemListener;

    /**
     * Held weakly, so this reference alone does not keep the first-run hint dialog alive.
     */
    WeakReference<Dialog> hintDialogRef;
    final Runnable hideHintRunnable = new DialogDismissRunnable(this);

    /**
     * Set in onActivityResult and read and cleared in onResume, which picks the login follow-up
     * from it.
     */
    private boolean returnedFromLogin = false;

    /**
     * requestId starts at 0, so the first loadMoreComments call sends request 1.
     */
    public CommentActivity() {
        super();
        handler = new WeakHandler(this);
        loaded = false;
        requestId = 0;
    }

    // 一级评论<转发>
    void onRepostClick() {
        // 清理之前的pending记录
        pendingComment = null;

        // selectedPosition comes from the last showCommentMenu call; if the list has changed since
        // and the index no longer fits, nothing happens.
        if (null == article ||
            null == comments || selectedPosition < 0 || selectedPosition >= comments.size()) {
            return;
        }

        trackAction("repost_menu");

        // When logged in the poster opens quoting this comment; otherwise the comment is kept in
        // pendingComment and LoginActivity is started, so onActivityResult can open the quoted
        // poster after login.
        final Comment comment = (Comment)comments.get(selectedPosition);
        if (accountManager.isLogin()) {
            final String quoteWord = comment.getQuoteText(accountManager);
            commentPoster.show(article, quoteWord, comment.id);
        } else {
            pendingComment = comment;
            // 跳转至登陆页
            Intent intent = new Intent(this, LoginActivity.class);
            intent.putExtra("use_swipe", useSwipe);
            intent.putExtra("use_anim", useAnim);
            // Request code 12 is the one onActivityResult treats as a login return.
            startActivityForResult(intent, 12);
            if (useAnim || useSwipe) {
                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
            }
        }
    }

    // 一级评论<点赞>/<踩>
    void onCommentAction(boolean isDigg) {
        // Uses the index stored by showCommentMenu and silently returns if it is out of range.
        if (null == comments ||
                selectedPosition < 0 || selectedPosition >= comments.size()) {
            return;
        }
        if (isDigg) {
            trackAction("digg_menu");
        } else {
            trackAction("bury_menu");
        }
        Comment comment = (Comment) comments.get(selectedPosition);
        // A digg refreshes the row in place through the adapter with the ListView, while a bury
        // marks the comment and redraws the whole list.
        if (isDigg) {
            adapter.refreshDiggInList(comment, listView);
        } else {
            adapter.diggOrBury(comment, isDigg);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     *  一级评论<弹出菜单>
     *  当评论被点击时，弹出menu
     */
    void showCommentMenu(View view, int position) {
        // Positions outside the current list are ignored, so a stale click cannot open a menu.
        if (null == comments || position < 0 || position >= comments.size()) {
            return;
        }

        helper.setUserActive(this, true);

        trackAction("click_comment");
        // Stored for the menu callbacks, which read the comment back from this index.
        selectedPosition = position;

        final Comment comment = (Comment) comments.get(position);

        String digg;
        String bury;
        // The "exist" label is used for whichever action the user has already taken; with neither
        // taken both plain labels are used.
        if (comment.userDigg) {
            digg = getString(R.string.ss_action_digg_exist);
            bury = getString(R.string.ss_action_bury);
        } else if (comment.userBury) {
            digg = getString(R.string.ss_action_digg);
            bury = getString(R.string.ss_action_bury_exist);

        } else {
            digg = getString(R.string.ss_action_digg);
            bury = getString(R.string.ss_action_bury);
        }

        // Each chosen string is used as a format pattern filled with the comment's current count.
        diggItem.setTitle(String.format(digg, comment.diggCount));
        buryItem.setTitle(String.format(bury, comment.buryCount));

        ActionMenu menu = new ActionMenu(this);
        menu.addItem(diggItem);
        menu.addItem(buryItem);
        // Repost is offered only while commenting is not banned for this article.
        if (!banned) {
            menu.addItem(repostItem);
        }
        menu.setMenuListener(menuItemListener);
        menu.showAt(view);
    }


    @Override
    protected int getWindowMode() {
        // Returns 0 for the default window mode and 1 otherwise; onThemeChanged recolors the
        // footer only in mode 0.
        if (helper.isDefaultWindowMode()) {
            return 0;
        } else {
            return 1;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.ss_comment_activity;
    }

    @Override
    protected int getWindowBgColor() {
        return R.color.ss_comment_window_bg;
    }

    @Override
    protected boolean isSwipeBackEnabled() {
        return useSwipe;
    }

    @Override
    protected void initData() {
        // The caller's extras are read before super.initData, and allow_network_image defaults to
        // true when absent.
        Intent intent = getIntent();

        boolean allowNetworkImage = true;
        if (intent != null) {
            allowNetworkImage = intent.getBooleanExtra("allow_network_image", true);
            useSwipe = intent.getBooleanExtra("use_swipe", false);
            useAnim = intent.getBooleanExtra("use_anim", false);
        }

        super.initData();

        themeHelper = helper.getAdActivityHelper(this);

        accountManager = AccountManager.getInstance();
        article = accountManager.getCurrentArticle();

        ItemType fakeItemType = ItemType.ARTICLE;
        long fakeGroupId = -1;
        if (intent != null) {
            // A group id of -1 means no override; the item type defaults to code 4 when the extra
            // is missing.
            fakeGroupId = intent.getLongExtra("intent_fake_groupid", -1);
            fakeItemType = ItemType.fromCode(intent.getIntExtra("intent_fake_itemtype", 4));
            dualMode = intent.getBooleanExtra("use_dual_mode", false);
        }

        // A positive fake group id replaces the current article only if the id or the item type
        // differs. If fromCode gives null, the current article is kept.
        if (fakeGroupId > 0) {
            if (article == null
                    || article.groupId != fakeGroupId
                    || article.itemType != fakeItemType) {
                if (fakeItemType != null) {
                    article = helper.getArticle(fakeGroupId, fakeItemType);
                }
            }
        }

        // Without an article the activity finishes before any views, caches or adapter are set up.
        if (article == null) {
            finish();
            return;
        }

        // Starts a timed "enter_comment" event keyed by the article's group id.
        Analytics.trackTimedEvent(this, "enter_comment", null, article.groupId, 0L);

        trackAction("enter");

        networkMonitor = new NetworkMonitor(this, this);
        
        firstResume = true;
        sortByHot = true;
        
        // Dual mode always starts in recent order, and the sort button stays hidden.
        if (dualMode) {
            // 区分开头条状态下
            sortByHot = false;
        }
        
        loading = false;

        initialized = true;

        if (themeHelper != null) {
            themeHelper.attach(this);
            commentPoster = themeHelper.createCommentPoster(this);
        }
        if (commentPoster == null) {
            commentPoster = new CommentPoster(this);
        }
        // Registers this activity, a CommentHost, as the poster's callback.
        commentPoster.setCallback(this);

        final LayoutInflater inflater = LayoutInflater.from(this);

        /*
         * 标题栏
         */
        sortButton = rightButton;
        if (!this.dualMode) {
            sortButton.setVisibility(View.VISIBLE);
        }
        // Sets the title and the button label for the starting order; in dual mode it also hides
        // the button.
        updateSortLabel();
        sortButton.setOnClickListener(new SortClickListener(this));

        if (dualMode) {
            // 双列模式下隐藏sortButton
            sortButton.setVisibility(View.GONE);
        }

        loadingProgress = progressBar;

        /*
         * 写评论文本框
         */
        writeCommentView = (TextView) findViewById(R.id.ss_write_comment);
        writeCommentView.setOnClickListener(new WriteCommentClickListener(this));

        /*
         * 无评论的空view
         */
        emptyView = findViewById(R.id.empty_view);

        // The ids 1, 2 and 3 identify digg, bury and repost when the listener receives a pick.
        diggItem = new MenuItem(1, getString(R.string.ss_action_digg), null);
        buryItem = new MenuItem(2, getString(R.string.ss_action_bury), null);
        repostItem = new MenuItem(3, getString(R.string.ss_action_repost), null);
        menuItemListener = new CommentCallbackListener(this);

        useSwipe = true;

        // 读取本地的缓存
        CommentList cache = helper.getCachedComments(article, sortByHot);
        /* 双android,第一屏的状态就是直接使用服务器返回的数据，并不需要先获取cache里面的评论信息 */
        if (dualMode == false && cache != null) {
            // 在双android模式下，缓存只会写，但是不会读
            Logger.debug("CommentActivity", "get cached comments: " + article.groupId + " " + sortByHot);
            // The cached banned state applies before any load, so the menu and write box honor it
            // at once.
            banned = cache.banned;
            if (sortByHot) {
                // The cache is copied into a new CommentList stored in the slot for the current
                // order.
                hotSortCache = new CommentList(cache);
            } else {
                recentSortCache = new CommentList(cache);
            }
        }
        /*
         * listview
         */
        dualComments = new ArrayList<>();
        comments = new ArrayList<>();
        // A missing cache becomes an empty list whose offset is the article's comment count, so
        // toggleSortOrder can tell an article with no comments (offset 0, shows the empty view)
        // from one not yet loaded.
        if (hotSortCache == null) {
            hotSortCache = new CommentList();
            hotSortCache.offset = article.commentCount;
        }
        if (recentSortCache == null) {
            recentSortCache = new CommentList();
            recentSortCache.offset = article.commentCount;
        }
        // The visible list starts as a copy of the active cache's items; later loads append to
        // both.
        currentCache = sortByHot ? hotSortCache : recentSortCache;
        if (!currentCache.items.isEmpty()) {
            comments.addAll(currentCache.items);
        }

        if (themeHelper != null) {
            adapter = themeHelper.createCommentAdapter(this, dualMode);
        } else {
            adapter = new CommentAdapter(this, null, dualMode);
        }
        adapter.setItem(article);

        listView = (ListView) findViewById(R.id.ss_list);
        // Inflated against the ListView for layout parameters but not attached; addFooterView then
        // adds it as non-selectable.
        View footerView = inflater.inflate(
                R.layout.ss_new_comment_footer, listView, false);
        View footerContent = footerView.findViewById(R.id.ss_footer_content);
        footerHelper = new CommentLoadMoreFooter(this, footerContent);

        footerText = (TextView)footerView.findViewById(R.id.ss_text);
        listView.addFooterView(footerView, null, false);

        adapter.setComments(comments);
        adapter.setTopComments(dualComments);
        // The total count is set only when positive; with an offset of 0 the adapter keeps its own
        // default.
        if (currentCache.offset > 0) {
            adapter.setTotalCount(currentCache.offset);
        }

        adapter.setNetworkImageEnabled(allowNetworkImage);
        bindAdapter(adapter);

        listView.setAdapter(adapter);
        listView.setOnScrollListener(new CommentScrollListener(this));
        listView.setOnItemClickListener(new CommentItemClickListener(this));

        footerHelper.reset();
        emptyView.setVisibility(View.GONE);

        // A cached page is shown without any request; the network is used only when nothing was
        // cached.
        if (comments.isEmpty()) {
            loadMoreComments();
        }
    }

    @Override
    public void handleMessage(Message msg) {
        if (isViewDestroyed()) {
            return;
        }

        // 1003 means success and 1004 failure; any other code, or an obj that is not a
        // CommentPage, is ignored.
        boolean success;
        switch (msg.what) {
        case 1003:
            success = true;
            break;
        case 1004:
            success = false;
            break;
        default:
            return;
        }

        if (msg.obj instanceof CommentPage) {
            onLoadResult(success, (CommentPage)msg.obj);
        }

    }

    void onLoadResult(boolean success, CommentPage page) {
        // A reply whose requestId is not the latest is dropped without touching loading; for
        // example, prependComment increments requestId while a hot-order load is running, so that
        // page never reaches the recent list.
        if (article == null || page == null || requestId != page.requestId) {
            // 如果不是特定loadmore请求，直接退出
            return;
        }

        loading = false;
        loadingProgress.setVisibility(View.GONE);
        if (!dualMode) {
            // 非双列模式下，显示顶部右侧的sortButton
            sortButton.setVisibility(View.VISIBLE);
        }
        footerHelper.reset();
        if (!success) {
            // Error codes 12, 14 and 15 pick the network, auth and data footers; any other code
            // shows the generic error.
            switch (page.errorCode) {
            case 12:
                footerHelper.showNetworkError();
                break;

            case 14:
                footerHelper.showAuthError();
                break;

            case 15:
                footerHelper.showDataError();
                break;

            default:
                footerHelper.showError();
                break;
            }
        } else {
            // The size before merging is kept for the branch where no new comments arrive.
            final int len = comments.size();
            
            banned = page.banComment;
            if (banned && article != null) {
                article.banComment = true;
            }
            updateWriteHint();
            currentCache.banned = banned;
            // The cache time is stamped only on its first successful load.
            if (currentCache.time <= 0) {
                currentCache.time = System.currentTimeMillis();
            }
            // The total is the next request offset: a page at offset 20 returning 20 comments
            // makes the next loadMoreComments ask from 40.
            currentCache.total = page.offset + page.count;

            if (page.comments != null && !page.comments.isEmpty()) {
                // Top comments are replaced only in dual mode, only for the first page, and only
                // when the server sent some.
                if (dualMode && page.offset == 0) {
                    if (page.topComments != null && !page.topComments.isEmpty()) {
                        dualComments.clear();
                        dualComments.addAll(page.topComments);
                    }                    
                }
                // Items chosen by mergeNewItems are appended to both the shown list and the active
                // cache, keeping the two in step.
                final List newItems = AppUtil.mergeNewItems(comments, page.comments);
                comments.addAll(newItems);
                currentCache.items.addAll(newItems);
                int total = comments.size();
                currentCache.hasMore = page.hasMore;
                // The total is the larger of the shown size and the server's count; e.g. 40 shown
                // with totalCount 35 gives 40, and hasMore is forced to false.
                if (page.totalCount > total) {
                    total = page.totalCount;
                } else {
                    /**
                     * 从返回数据来看，过了最后一位了
                     */
                    currentCache.hasMore = false;
                }
                
                adapter.setTotalCount(total);
                // Both orders' offsets and the article's count share this total, so switching
                // order keeps the same count.
                hotSortCache.offset = total;
                recentSortCache.offset = total;
                article.commentCount = total;
                if (currentCache.hasMore) {
                    footerHelper.showLoadMore();
                }
                adapter.notifyDataSetChanged();
            } else {
                /**
                 * 没有返回新的评论
                 */
                article.commentCount = len;
                currentCache.hasMore = false;
                hotSortCache.offset = len;
                recentSortCache.offset = len;
                if (comments.isEmpty()) {
                    emptyView.setVisibility(View.VISIBLE);
                }
            }

        }
    }

    @Override
    public void toggleNightMode() {

        // Ignored while inactive; otherwise the helper's night mode is flipped and the theme
        // redrawn.
        if (!isActive()) {
            return;
        }

        boolean isNightMode = helper.isNightMode();

        helper.setNightMode(!isNightMode);
        refreshTheme();
    }

    @Override
    public void prependComment(Comment comment) {
        // Comments with no text are ignored, as is everything once the view is destroyed or
        // without an article.
        if (isViewDestroyed() || article == null || null == comment ||
                StringUtils.isEmpty(comment.text)) {
            return;
        }
        emptyView.setVisibility(View.GONE);
        // Inserted at the top of both caches so the new comment appears whichever order is shown
        // later.
        recentSortCache.items.add(0, comment);
        hotSortCache.items.add(0, comment);
        if (!sortByHot) {
            comments.add(0, comment);
            adapter.notifyDataSetChanged();
        } else {
            // toggleSortOrder returns early while loading, so the running request is abandoned by
            // incrementing requestId and clearing loading.
            if (loading) {
                // 如果正在loading
                requestId++;
                loading = false;
            }
            // Switches from hot order to recent order, whose rebuilt list starts with the new
            // comment.
            toggleSortOrder();
        }
        // Scrolls to the top so the new comment is in view.
        listView.setSelection(0);
    }

    @Override
    protected void onThemeChanged() {
        super.onThemeChanged();

        // Footer color and adapter redraw follow the theme only in window mode 0.
        if (windowMode == 0) {
            // 主题切换
            if (themeHelper != null) {
                themeHelper.setNightMode(nightMode);
            }

            int colorResId = nightMode ? R.color.list_footer_text_night : R.color.list_footer_text;
            footerText.setTextColor(getResources().getColor(colorResId));
            
            if (!comments.isEmpty()) {
                adapter.notifyDataSetChanged();
            }
        }
    }

    protected void trackAction(String action) {
        Analytics.trackEvent(this, "comment", action);
    }

    @Override
    protected int getNightBgColor() {
        return R.color.ss_comment_window_bg_night;
    }

    @Override
    protected void onActivityResult(int requestCode,  int resultCode,  Intent data) {
        // Request 12 is the login started from this activity; the poster reopens only if the user
        // is now logged in and it is not already open.
        if (requestCode == 12) {
            returnedFromLogin = true;
            if (article != null && accountManager.isLogin() && !commentPoster.isShowing()) {
                // With no pending comment the poster opens as a plain write with no quote and
                // comment id 0.
                String quoteWord = null;
                long commentId = 0;
                if (pendingComment != null) {
                    quoteWord = pendingComment.getQuoteText(accountManager);
                    commentId = pendingComment.id;
                }
                commentPoster.show(article, quoteWord, commentId);
                pendingComment = null;
            }
        } else if (AuthHelper.handleAuthResult(requestCode, resultCode, data)) {
            returnedFromLogin = true;
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    protected void onBackClicked() {
        trackAction("back_button");
        onBackPressed();
    }

    @Override
    public void showPopupAt(int x, int y) {
        if (popupHelper == null) {
            popupHelper = new PopupHelper(this);
        }
        if (writeCommentView != null) {
            popupHelper.show(writeCommentView, x, y);
        }
    }

    @Override
    public void onBackPressed() {
        // Both caches are saved before the finishing check, so the order-specific lists survive
        // even if finishing is already under way.
        helper.saveCachedComments(this.article, this.hotSortCache, true);
        helper.saveCachedComments(this.article, this.recentSortCache, false);
        
        if (isFinishing()) {
            return;
        }
        Intent intent = null;
        // When this activity is the task's root, the app's launch intent is started after finish
        // so the user is not left outside the app.
        if (isTaskRoot()) {
            intent = IntentUtils.getLaunchIntent(this, getPackageName());
        }
        
        finish();
        
        if (intent != null) {
            startActivity(intent);
            return;
        }
        
        // The slide-back animation plays only when no launch intent was started.
        if (useAnim || useSwipe) {
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
        }
    }

    @Override
    protected void onDestroy() {
        if (popupHelper != null) {
            popupHelper.dismiss();
        }
        // Removes a pending dismissal so the runnable does not fire after the activity is gone.
        handler.removeCallbacks(hideHintRunnable);
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();

        if (networkMonitor != null) {
            networkMonitor.pause();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        // The hint dialog appears only on this instance's first resume and only once for the app,
        // as recorded by AppRuntime's flag.
        if (firstResume) {
            firstResume = false;
            AppRuntime runtime = AppRuntime.getInstance();
            if (!runtime.isCommentHintShown()) {
                runtime.setCommentHintShown(true);
                final Dialog dialog = new Dialog(this, R.style.slide_hint_dialog);
                dialog.setContentView(R.layout.comment_hint);
                dialog.setCancelable(true);
                dialog.setCanceledOnTouchOutside(true);
                dialog.getWindow().setGravity(Gravity.CENTER);
                dialog.show();

                hintDialogRef = new WeakReference(dialog);

                // The hint dismissal is scheduled for 8000 ms after showing.
                handler.postDelayed(hideHintRunnable, 8 *1000);
            }
        }

        if (networkMonitor != null) {
            networkMonitor.resume();
        }

        // After a login return AccountManager handles the result; otherwise SplashActivity is
        // notified, and the flag is cleared each time.
        if (returnedFromLogin) {
            AccountManager.handleLoginResult(this, this.useAnim, this.useSwipe);
        } else {
            SplashActivity.onActivityResume(this);
        }
        returnedFromLogin = false;
    }

    protected void updateWriteHint() {
        // A banned article disables the write box and shows the banned hint instead of the write
        // hint.
        writeCommentView.setEnabled(!banned);
        if (banned) {
            writeCommentView.setText(R.string.ss_ban_comment_hint);
        } else {
            writeCommentView.setText(R.string.ss_write_comment_hint);
        }
    }

    protected void updateSortLabel() {

        if (dualMode) {
            sortButton.setVisibility(View.GONE);
            titleView.setText(R.string.ss_title_comments);
        } else {
            // The button names the order it would switch to, while the title names the current
            // one; the button is shown selected in recent order.
            if (sortByHot) {
                sortButton.setText(R.string.ss_label_sort_by_time);
                titleView.setText(R.string.ss_title_comments_hot);
            } else {
                sortButton.setText(R.string.ss_label_sort_by_hot);
                titleView.setText(R.string.ss_title_comments_recent);
            }
            sortButton.setSelected(!sortByHot);
        }
    }

    void toggleSortOrder() {
        // Dual mode ignores sort changes and keeps the button hidden.
        if (dualMode) {
            // 双列模式下屏蔽sortButton点击事件
            sortButton.setVisibility(View.GONE);
            return;
        }


        // Switching is refused mid-load, since the reply would be merged into whichever cache is
        // current.
        if (loading) {
            return;
        }
        sortByHot = !sortByHot;
        currentCache = sortByHot ? hotSortCache : recentSortCache;
        
        if (sortByHot) {
            // 按热度排序
            trackAction("hot_order");
        } else {
            // 按时间排序
            trackAction("time_order");
        }
        
        updateSortLabel();

        // The shown list is rebuilt from the newly active cache before deciding whether to fetch.
        comments.clear();
        comments.addAll(currentCache.items);
        adapter.notifyDataSetChanged();

        footerHelper.reset();
        emptyView.setVisibility(View.GONE);

        // An empty list with offset 0 shows the empty view; empty with offset above 0 loads; a
        // full list with no more stops; 5 or more items, or no network, shows the load-more
        // footer; fewer than 5 with network, e.g. 3 cached, loads at once.
        if (comments.isEmpty()) {
            if (currentCache.offset == 0) {
                emptyView.setVisibility(View.VISIBLE);
                return;
            }
        } else if (!currentCache.hasMore) {
            return;
        } else if (comments.size() >= 5 || !NetworkUtils.isNetworkAvailable(this)) {
            footerHelper.showLoadMore();
            return;
        }

        loadMoreComments();
    }

    protected void onWriteCommentClick() {
        // Clears any pending repost so a login started here reopens the poster without a quote.
        pendingComment = null;
        if (article != null) {
            Analytics.trackEvent(this, "xiangping", "write_comment");

            if (accountManager.isLogin()) {
                // 发送评论
                commentPoster.show(article, null, 0);

            } else {
                // 跳转至登陆页
                Intent intent = new Intent(this, LoginActivity.class);

                intent.putExtra("use_swipe", useSwipe);
                intent.putExtra("use_anim", useAnim);
                startActivityForResult(intent, 12);

                if (useAnim || useSwipe) {
                    overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                }
            }
        }
    }

    void loadMoreComments() {
        // Only one request runs at a time; toggleSortOrder and the scroll listener both rely on
        // this guard.
        if (loading) {
            return;
        }

        loading = true;

        loadingProgress.setVisibility(View.VISIBLE);
        // The sort button is hidden while loading and shown again by onLoadResult outside dual
        // mode.
        sortButton.setVisibility(View.GONE);

        Analytics.trackEvent(this, "xiangping", "more_comment");

        footerHelper.showLoading();

        // The cache total is the next offset, so the first load asks from 0.
        int offset = currentCache.total;

        // Each request gets a fresh id, making any earlier reply stale in onLoadResult.
        requestId++;

        long thdGroupId = 0;
        // The third-party group id is sent only with the first page; later pages send 0.
        if (offset == 0 && article != null) {
            /* 第一屏时附带thdGroupId */
            thdGroupId = article.getThirdPartyGroupId();
        }
        // Requests 20 comments from the computed offset in the current order and mode.
        CommentPage page = new CommentPage(
                                requestId,
                                article,
                                sortByHot,
                                false,
                                offset, 20,
                                this.dualMode,
                                thdGroupId);

        // The loader reports back through handler, which delivers to handleMessage on this
        // activity.
        new CommentLoader(this, handler, page).start();
    }

}
